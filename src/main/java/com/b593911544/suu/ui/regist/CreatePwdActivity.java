/*
 * Final registration screen: it collects a nickname and password, registers them against the
 * mobile number held in MyApplication.mobile, then logs in straight away. registUser posts the
 * register form and, on success, stores the password in MyApplication.pwd and calls loginUser,
 * which sends both values as JSON. A successful login copies the Authorization response header
 * into OkGo's common headers and SharedPreferences, then opens MainActivity. A failed login or a
 * network error sends the user to LoginActivity instead. Every request is tagged with the activity
 * so onDestroy can cancel whatever is still pending.
 */
package com.b593911544.suu.ui.regist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.PwdRequest;
import com.b593911544.suu.ui.login.LoginActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.CommonUtils;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.b593911544.suu.utils.windows.MyStatusBarUtil;
import com.b593911544.suu.view.StateButton;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

public class CreatePwdActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_nickname)
    EditText mEtNickName;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.btn_regist)
    StateButton mBtnRegist;

    /**
     * Starts the screen with an empty Intent, so the mobile number is not passed here. It must
     * already be set in MyApplication.mobile before registUser runs.
     */
    public static void navToCreatePwdActivity(Context context) {
        Intent intent = new Intent(context, CreatePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pwd);
        // Binds the @BindView fields and the onClick handler. This has to follow setContentView so
        // that the views exist.
        ButterKnife.bind(this);
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorTitleBar));
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending register or login calls tagged with this activity, so their callbacks do
        // not show dialogs or start activities after the activity is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.et_nickname, R.id.btn_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The nickname field is listed in @OnClick, but a tap on it does nothing.
            case R.id.et_nickname:
                break;
            case R.id.btn_regist:
                // Only the password is trimmed, so a nickname made only of spaces passes the empty
                // check below.
                String name = mEtNickName.getText().toString();
                String pwd = mEtPwd.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    TipDialog.show(CreatePwdActivity.this, "昵称不能为空", 0, 0);
                    return;
                }
                // Whatever CommonUtils.isLetterDigit rejects stops here with a tip, and no request
                // is sent.
                if (!CommonUtils.isLetterDigit(pwd)) {
                    TipDialog.show(CreatePwdActivity.this, "密码长度最小为6位", 0, 0);
                    return;
                }
                registUser(name, pwd);
                break;
        }
    }

    private void registUser(String name, final String pwd) {
        WaitDialog.show(CreatePwdActivity.this, "处理中...");
        // Form-encoded POST. The mobile number comes from app-wide state, not from this screen's
        // fields.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/register")
                .tag(this)
                .params("mobile", MyApplication.mobile)
                .params("name", name)
                .params("password", pwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WaitDialog.dismiss();
                        Gson gson = new Gson();
                        // Gson fills ApiResult from the raw body, and isSuccessful and message
                        // then decide which branch runs.
                        ApiResult result = gson.fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            TipDialog.show(CreatePwdActivity.this, "注册成功", 0, 2);
                            // Saved before loginUser runs, because that method reads the password
                            // back from MyApplication.pwd rather than taking it as a parameter.
                            MyApplication.pwd = pwd;
                            loginUser();
                        } else {
                            TipDialog.show(CreatePwdActivity.this, result.message, 0, 0);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        WaitDialog.dismiss();
                        TipDialog.show(CreatePwdActivity.this, "请求失败", 0, 0);
                    }
                });
    }

    private void loginUser() {
        WaitDialog.show(CreatePwdActivity.this, "登录中...");
        // Unlike registration, the login body is JSON built from a PwdRequest holding the stored
        // mobile and password.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/login")
                .tag(this)
                .upJson(new Gson().toJson(new PwdRequest(MyApplication.mobile, MyApplication.pwd)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WaitDialog.dismiss();
                        Gson gson = new Gson();
                        ApiResult result = gson.fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // The Authorization header of the response becomes the token. Adding
                            // it to OkGo's common headers attaches it to later OkGo requests, and
                            // saving it under "token" together with the mobile keeps it in
                            // SharedPreferences.
                            String header = response.getRawResponse().header("Authorization");
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("Authorization", header);
                            OkGo.getInstance().addCommonHeaders(headers);
                            SharedPreferencesHelper.setParam(CreatePwdActivity.this, "token", header);
                            SharedPreferencesHelper.setParam(CreatePwdActivity.this, "mobile", MyApplication.mobile);
                            MainActivity.navToMainActivity(CreatePwdActivity.this);
                            finish();
                        } else {
                            TipDialog.show(CreatePwdActivity.this, result.message, 0, 0);
                            LoginActivity.navToLoginActivity(CreatePwdActivity.this);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        WaitDialog.dismiss();
                        TipDialog.show(CreatePwdActivity.this, "请求失败", 0, 0);
                        LoginActivity.navToLoginActivity(CreatePwdActivity.this);
                        finish();
                    }
                });
    }
}
