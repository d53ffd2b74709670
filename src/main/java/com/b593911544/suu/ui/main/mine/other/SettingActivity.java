/*
 * Shows a settings screen whose only actions are going back and signing out. Signing out
 * overwrites the stored token and mobile and drops the Authorization header from the default
 * headers of later OkGo requests. It also clears the user and mobile held in MyApplication, then
 * starts the login screen in a fresh task.
 */
package com.b593911544.suu.ui.main.mine.other;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.ui.login.LoginActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.lzy.okgo.OkGo;

/**
 * 设置：退出登录
 */
public class SettingActivity extends CommonBaseActivity {
    @BindView(R.id.title)
    TextView mTitle;

    public static void navToSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        mTitle.setText("设置");
    }

    @OnClick({R.id.iv_back, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }

    /**
     * 清除自动登录用的 token 和手机号，回到登录页并关闭其余页面
     */
    private void logout() {
        SharedPreferencesHelper.setParam(this, "token", "");
        SharedPreferencesHelper.setParam(this, "mobile", "");
        // Without this, requests made after sign-out would still carry the previous credential.
        OkGo.getInstance().getCommonHeaders().remove("Authorization");
        // Cleared only after the stored values and header, so every place this screen touches is
        // reset before the login screen starts.
        MyApplication.user = null;
        MyApplication.mobile = null;
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the existing task, so
        // pressing back on the login screen cannot return to signed-in pages.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
