/*
 * Lets a user set a new password for a mobile number passed in the intent, then signs them in with
 * it. navToSetNewPwdActivity supplies the number, and setUp closes the screen when it is missing.
 * onClick checks both entries and calls forSetPwd. A successful reset chains into login, which
 * stores the returned token the same way PwdFragment does before opening MainActivity. Both
 * requests are tagged with the activity.
 */
package com.b593911544.suu.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.PwdRequest;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.CommonUtils;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class SetNewPwdActivity extends CommonBaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd_repet)
    EditText mEtPwdRepet;

    /**
     * 导航至新密码设置页
     */
    public static void navToSetNewPwdActivity(Context context, String mobile) {
        // The mobile travels as the "mobile" extra, which setUp reads back.
        Intent intent = new Intent(context, SetNewPwdActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    /**
     * Starts empty and is replaced in setUp by the intent extra. It becomes null if the extra is
     * absent, which setUp treats the same as empty.
     */
    String mobile = "";

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_new_pwd);
        ButterKnife.bind(this);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        mobile = getIntent().getStringExtra("mobile");
        if (TextUtils.isEmpty(mobile)) {
            // finish only schedules the close. setUp still returns normally, and the bound views
            // stay usable until the activity goes away.
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_new_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_new_pwd:
                // The checks run in order: empty password, empty confirmation, mismatch, then
                // CommonUtils.isLetterDigit. The first failure shows its warning and stops. For
                // example, "abc" typed in both boxes passes the first three checks and reaches
                // isLetterDigit.
                String pwd = mEtPwd.getText().toString().trim();
                String repeatPwd = mEtPwdRepet.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showWarnMessage("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(repeatPwd)) {
                    showWarnMessage("确认密码不能为空");
                    return;
                }
                // The comparison happens after trimming, so entries that differ only in
                // surrounding spaces count as equal.
                if (!pwd.equals(repeatPwd)) {
                    showWarnMessage("两次密码输入不一致");
                    return;
                }
                if (!CommonUtils.isLetterDigit(pwd)) {
                    showWarnMessage("密码长度最小为6位");
                } else {
                    forSetPwd(mobile, pwd);
                }
                break;
        }
    }


    /**
     * 设置新密码修改密码
     */
    private void forSetPwd(String mobile, String pwd) {
        showLoading("修改中...");
        String url = "https://203.0.113.10:8080/rjra/api/user/forsetPwd";
        PostRequest<String> postRequest = OkGo.<String>post(url).tag(this);
        // Unlike the login call below, this request sends mobile and pwd as form parameters rather
        // than a JSON body.
        postRequest.params("mobile", mobile);
        postRequest.params("pwd", pwd);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                String json = response.body();
                ApiResult result = new Gson().fromJson(json, ApiResult.class);
                if (result.isSuccessful()) {
                    showFinshMessage("新密码设置成功");
                    // The freshly set password is reused with the same mobile to sign in straight
                    // away, and login shows its own loading dialog.
                    login(mobile, pwd);
                } else {
                    showWarnMessage(result.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                // A failed reset leaves the user on this screen to retry, unlike a failed login.
                showErrorMessage("请求失败");
            }
        });
    }

    /**
     * 密码登录
     */
    private void login(String mobile, String pwd) {
        showLoading("登录中...");
        String url = "https://203.0.113.10:8080/rjra/login";
        PostRequest<String> postRequest = OkGo.<String>post(url).tag(this);

        postRequest.upJson(new Gson().toJson(new PwdRequest(mobile, pwd)));

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                String json = response.body();
                ApiResult result = new Gson().fromJson(json, ApiResult.class);
                if (result.isSuccessful()) {
                    // Token handling mirrors PwdFragment. The Authorization header is added to
                    // OkGo's common headers, then saved with the mobile in preferences and the
                    // static field.
                    String token = response.getRawResponse().header("Authorization");
                    HttpHeaders headers = new HttpHeaders();
                    headers.put("Authorization", token);
                    OkGo.getInstance().addCommonHeaders(headers);
                    SharedPreferencesHelper.setParam(SetNewPwdActivity.this, "token", token);
                    SharedPreferencesHelper.setParam(SetNewPwdActivity.this, "mobile", mobile);
                    MyApplication.mobile = mobile;
                    MainActivity.navToMainActivity(SetNewPwdActivity.this);
                    finish();
                } else {
                    showWarnMessage(result.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                showWarnMessage("请求失败");
                // On a failed login the activity opens LoginActivity and closes itself, so the
                // user retries from the regular login screen.
                LoginActivity.navToLoginActivity(SetNewPwdActivity.this);
                finish();
            }
        });
    }
}
