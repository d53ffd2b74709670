/*
 * Runs the SMS-code login page, which LoginActivity places as the second tab of its pager. setUp
 * binds the views and sets up the countdown text. Clicking that text requests a code, and a
 * 60-second countdown starts once the server reports success. The login button checks both fields
 * and posts them as JSON. A successful reply's Authorization response header becomes a common OkGo
 * header for later requests. It is saved with the mobile number to shared preferences and
 * MyApplication before MainActivity opens and the hosting activity finishes. Each request is
 * tagged with the fragment so onDestroy can cancel any still pending.
 */
package com.b593911544.suu.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.CodeRequest;
import com.b593911544.suu.ui.base.CommonBaseFragment;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.ui.regist.RegistActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.b593911544.suu.view.CountDownTextView;
import com.b593911544.suu.view.StateButton;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.util.concurrent.TimeUnit;

public class CodeFragment extends CommonBaseFragment {
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tvCountDown)
    CountDownTextView mTvCountDown;
    @BindView(R.id.btn_login)
    StateButton mBtnLogin;
    @BindView(R.id.tv_regist)
    TextView mTvRegist;

    /**
     * Returns a new instance with no arguments, so the fragment carries no state from its creator.
     */
    public static CodeFragment getInstance() {
        return new CodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_code_login,container,false);
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Binding must come first, because count() uses mTvCountDown, which stays null until bind
        // fills it.
        ButterKnife.bind(this,view);
        count();
    }

    /**
     * Reached through the debounced listeners set up by the binding class, and both ids arrive
     * here.
     */
    @OnClick({R.id.btn_login, R.id.tv_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both values are trimmed, so input made only of spaces counts as empty and shows
                // a warning instead of sending a request.
                String mobile = mEtMobile.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                if(TextUtils.isEmpty(mobile)){
                    showWarnMessage("手机号不能为空");
                }else if(TextUtils.isEmpty(code)){
                    showWarnMessage("验证码不能为空");
                }else {
                    codeLogin(mobile,code);
                }
                break;
            case R.id.tv_regist:
                RegistActivity.navToRegistActivity(getContext());
                break;
        }
    }

    private void codeLogin(String mobile, String code) {
        try {
            // Clears any token header left from an earlier login so this request carries none. Any
            // exception from the removal is ignored so the login still goes ahead.
            OkGo.getInstance().getCommonHeaders().remove("Authorization");
        } catch (Exception e) {
            //ignore
        }
        showLoading("登录中...");
        // Sends the number and code as a JSON body built from CodeRequest. The tag ties the call
        // to this fragment so onDestroy can cancel it.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/login")
                .tag(this)
                .upJson(new Gson().toJson(new CodeRequest(mobile, code)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Success is decided by the parsed ApiResult rather than by delivery
                        // alone, so a reply that arrives can still end in a warning that shows the
                        // server's message.
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // The token comes in the Authorization response header, not the body.
                            // Registering it as a common header makes every later OkGo request
                            // send it, and it is also stored under the key token.
                            String token = response.getRawResponse().header("Authorization");

                            HttpHeaders headers = new HttpHeaders();
                            headers.put("Authorization", token);
                            OkGo.getInstance().addCommonHeaders(headers);

                            SharedPreferencesHelper.setParam(getContext(),"token",token);
                            SharedPreferencesHelper.setParam(getContext(),"mobile",mobile);
                            MyApplication.mobile=mobile;
                            hideLoading();
                            showFinshMessage("登录成功");
                            // Finishing the hosting activity after starting MainActivity takes the
                            // login screen off the back stack.
                            MainActivity.navToMainActivity(getActivity());
                            getActivity().finish();
                        }else {
                            hideLoading();
                            showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Called when OkGo reports a failed request. The loading dialog closes
                        // before the error text appears.
                        super.onError(response);
                        hideLoading();
                        showErrorMessage("请求失败");
                    }
                });
    }

    private void getUserProfile(String mobile) {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/getUserDetail")
                .tag(this)
                .params("mobile",mobile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if(result.isSuccessful()){
                            MainActivity.navToMainActivity(getActivity());
                            getActivity().finish();
                        }else {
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
     * Sends flag 2 with the number, while ForgetPwdActivity sends flag 1 to the same endpoint. The
     * loading dialog is closed first in both callbacks, and a failed send leaves the text
     * clickable for another try.
     */
    private void getSmsCode(String mobile) {
        showLoading("发送中...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/sendSmsCode")
                .tag(this)
                .params("mobile",mobile)
                .params("flag",2)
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
     * Set up once per view creation. The click listener attached here is the only caller of
     * getSmsCode in this class.
     */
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
                        Toast.makeText(getActivity(), "倒计时完毕", Toast.LENGTH_SHORT).show();
                    }
                })
                .setOnClickListener(new View.OnClickListener() {// 设置点击事件
                    @Override
                    public void onClick(View v) {
                        // Checked here and not in onClick because the countdown text has its own
                        // listener and no ButterKnife click binding.
                        String mobile = mEtMobile.getText().toString().trim();
                        if(TextUtils.isEmpty(mobile)){
                            TipDialog.show(getActivity(),"手机号不能为空", 0, 0);
                        }else {
                            getSmsCode(mobile);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels every request still tagged with this fragment, so none of their callbacks run
        // against a destroyed fragment.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
