/*
 * Handles the first step of password recovery: sending an SMS code to a number and then checking
 * it. setUp sets the layout, binds the views and sets up the countdown text. Clicking the
 * countdown text requests a code with flag 1, and a 60-second countdown starts only after the
 * server reports success. The verify button makes sure both trimmed fields are non-empty, then
 * posts mobile, code and flag 0. On success it opens SetNewPwdActivity with the number and
 * finishes, so pressing back does not return here.
 */
package com.b593911544.suu.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.ui.base.CommonBaseActivity;
import com.b593911544.suu.view.CountDownTextView;
import com.b593911544.suu.view.StateButton;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.concurrent.TimeUnit;

public class ForgetPwdActivity extends CommonBaseActivity {
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.tvCountDown)
    CountDownTextView mTvCountDown;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_ver)
    StateButton mBtnVer;

    /**
     * Static entry point that needs only a Context and passes no extras.
     */
    public static void navToForgetPwdActivity(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        // The layout must be set before ButterKnife.bind looks views up in the window, and count()
        // needs the countdown view that binding fills.
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        count();
    }

    private void count() {
        mTvCountDown.setNormalText("获取验证码")//设置倒计时前的文字
                .setCountDownText("重新获取(", "s)")
                .setCloseKeepCountDown(false)//页面关闭时是否保持倒计时状态
                .setCountDownClickable(false)//设置倒计时时文字是否可以点击
                .setShowFormatTime(false)//设置倒计时显示的时间是否是格式化后的，如：01:20
                .setIntervalUnit(TimeUnit.SECONDS)//设置倒计时间隔的单位
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {//设置倒计时开始的监听
                    @Override
                    public void onStart() {

                    }
                })
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {//设置倒计时间隔的监听
                    @Override
                    public void onTick(long time) {
                        Log.e("------", "onTick: " + time);
                    }
                })
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {//设置倒计时结束的监听
                    @Override
                    public void onFinish() {
                        Toast.makeText(ForgetPwdActivity.this, "倒计时完毕", Toast.LENGTH_SHORT).show();
                    }
                })
                .setOnClickListener(new View.OnClickListener() {// 设置点击事件
                    @Override
                    public void onClick(View v) {
                        // An empty number shows a TipDialog and sends no request, so the countdown
                        // does not start.
                        String mobile = mEtMobile.getText().toString().trim();
                        if (TextUtils.isEmpty(mobile)) {
                            TipDialog.show(ForgetPwdActivity.this, "手机号不能为空", 0, 0);
                        } else {
                            getSmsCode(mobile);
                        }
                    }
                });
    }

    /**
     * The loading dialog is closed first in both callbacks, before the result message is shown.
     */
    private void getSmsCode(String mobile) {
        showLoading("发送中...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/sendSmsCode")
                .tag(this)
                .params("mobile", mobile)
                .params("flag", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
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

    /**
     * iv_back has no field, only this click binding, and it simply closes the screen.
     */
    @OnClick({R.id.btn_ver, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ver:
                // The fields are trimmed, so input made only of spaces counts as empty and gets a
                // warning.
                String mobile = mEtMobile.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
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

    /**
     * The mobile captured here is the one passed to SetNewPwdActivity, so the next step acts on
     * the number that was just verified.
     */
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
                        WaitDialog.dismiss();
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            SetNewPwdActivity.navToSetNewPwdActivity(ForgetPwdActivity.this, mobile);
                            finish();
                        } else {
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        WaitDialog.dismiss();
                        showWarnMessage("请求失败");
                    }
                });
    }
}
