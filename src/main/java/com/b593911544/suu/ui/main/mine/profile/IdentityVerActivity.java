/*
 * Moves the signed-in account to a new mobile number in three server steps that must run in order.
 * Tapping the countdown text sends a code to the typed number and starts a 60-second countdown
 * once the server accepts. The verify button then checks that code, and only a successful check
 * calls changeMobile with the same number and code. When the change succeeds, the new number is
 * written to MyApplication.user, MyApplication.mobile and the stored "mobile" preference. An
 * UPDATE_PHONE event is then posted on RxBus and the screen closes. Every request shows a loading
 * indicator that both of its callbacks hide.
 */
package com.b593911544.suu.ui.main.mine.profile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.config.BusAction;
import com.b593911544.suu.data.config.BusEvent;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.b593911544.suu.view.CountDownTextView;
import com.b593911544.suu.view.StateButton;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.concurrent.TimeUnit;

/**
 * 更换手机号：验证码发到新手机号，验证通过后在服务端更换（changeMobile 再带上验证码）
 */
public class IdentityVerActivity extends CommonBaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.tvCountDown)
    CountDownTextView mTvCountDown;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_ver)
    StateButton mBtnVer;

    public static void navToIdentityVerActivity(Context context) {
        Intent intent = new Intent(context, IdentityVerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_identity_ver);
        ButterKnife.bind(this);
        mTitle.setText("更换手机号");
        // Configures the countdown view's idle and counting texts, counted in seconds. Its own
        // click listener, not onClick, sends the code.
        mTvCountDown.setNormalText("获取验证码")
                .setCountDownText("重新获取(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobile = mEtMobile.getText().toString().trim();
                        // An empty number is refused here, so no code request is made without a
                        // target number.
                        if (TextUtils.isEmpty(mobile)) {
                            showWarnMessage("手机号不能为空");
                        } else {
                            getSmsCode(mobile);
                        }
                    }
                });
    }

    /**
     * flag 0：发给尚未注册的手机号
     */
    private void getSmsCode(String mobile) {
        showLoading("发送中...");
        // The same flag value 0 is sent here and in checkSmsCode.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/sendSmsCode")
                .tag(this)
                .params("mobile", mobile)
                .params("flag", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // The countdown starts only after the server accepts the send, so a
                            // rejected or failed send leaves no countdown running.
                            mTvCountDown.startCountDown(60);
                            showFinshMessage(result.message);
                        } else {
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        showErrorMessage("请求失败");
                    }
                });
    }

    @OnClick({R.id.btn_ver, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ver:
                // The number is read again from the input at verify time, so a number edited after
                // the code was sent is the one that gets checked and then saved.
                String mobile = mEtMobile.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                // Checks run in order. An empty number warns first, then an empty code, and only
                // when both are present is the code checked.
                if (TextUtils.isEmpty(mobile)) {
                    showWarnMessage("手机号不能为空");
                } else if (TextUtils.isEmpty(code)) {
                    showWarnMessage("验证码不能为空");
                } else {
                    checkSmsCode(mobile, code);
                }
                break;
        }
    }

    private void checkSmsCode(String mobile, String code) {
        showLoading("验证中...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/checkSmsCode")
                .tag(this)
                .params("mobile", mobile)
                .params("code", code)
                .params("flag", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading indicator is hidden before changeMobile shows its own, so
                        // the two steps display separate messages.
                        hideLoading();
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // The same mobile and code are passed on, so changeMobile sends
                            // exactly the pair that was just verified.
                            changeMobile(mobile, code);
                        } else {
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        showErrorMessage("请求失败");
                    }
                });
    }

    private void changeMobile(String mobile, String code) {
        showLoading("更换中...");
        // The account is identified by MyApplication.user's id, and the code is sent again
        // alongside the new number.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/changeMobile")
                .tag(this)
                .params("id", MyApplication.user.getId())
                .params("mobile", mobile)
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // The new number is stored in memory and in preferences before the
                            // event is posted, so a screen reacting to UPDATE_PHONE reads the
                            // updated value. The preference key is the same one SettingActivity
                            // overwrites on sign-out.
                            MyApplication.user.setMobile(mobile);
                            MyApplication.mobile = mobile;
                            SharedPreferencesHelper.setParam(IdentityVerActivity.this, "mobile", mobile);
                            RxBus.get().post(new BusEvent(BusAction.UPDATE_PHONE));
                            showFinshMessage(result.message);
                            finish();
                        } else {
                            // On rejection the screen stays open and the local number is left
                            // unchanged.
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        showErrorMessage("请求失败");
                    }
                });
    }
}
