/*
 * Lets the signed-in user set a new password by typing it twice. The submit handler trims both
 * entries and stops with a warning when they differ or when CommonUtils.isLetterDigit rejects the
 * password. Otherwise it posts the new password with the user's mobile from MyApplication.user. A
 * loading indicator covers the request. A successful reply shows the server message and closes the
 * screen, and a rejected or failed one leaves it open.
 */
package com.b593911544.suu.ui.main.mine.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.PwdChangeRequest;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.utils.CommonUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 修改登录密码
 */
public class ChangePwdActivity extends CommonBaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd_repet)
    EditText mEtPwdRepet;

    public static void navToChangePwdActivity(Context context) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        mTitle.setText("修改密码");
    }

    @OnClick({R.id.iv_back, R.id.btn_new_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_new_pwd:
                // Both entries are trimmed, so spaces at either end are not part of the password
                // that is sent.
                String pwd = mEtPwd.getText().toString().trim();
                String repeatPwd = mEtPwdRepet.getText().toString().trim();
                // The match check runs first and returns. For example, "abc123" and "abc124" give
                // the mismatch warning, and isLetterDigit is never consulted.
                if (!pwd.equals(repeatPwd)) {
                    showWarnMessage("两次密码不一致");
                    return;
                }
                if (!CommonUtils.isLetterDigit(pwd)) {
                    showWarnMessage("密码长度最小为6位");
                } else {
                    // The account is identified by the mobile in MyApplication.user, not by
                    // anything the user types here.
                    changePassword(MyApplication.user.getMobile(), pwd);
                }
                break;
        }
    }

    private void changePassword(String mobile, String pwd) {
        showLoading("修改中...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/changePassword")
                .tag(this)
                .upJson(new Gson().toJson(new PwdChangeRequest(mobile, pwd)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            showFinshMessage(result.message);
                            finish();
                        } else {
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // hideLoading runs in both callbacks, so the indicator shown above always
                        // closes.
                        hideLoading();
                        showErrorMessage("请求失败");
                    }
                });
    }
}
