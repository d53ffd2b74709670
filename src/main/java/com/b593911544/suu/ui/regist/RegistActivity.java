/*
 * First registration screen: the user requests an SMS code for a mobile number, then submits the
 * number and code for checking. The work goes to the injected presenter, which calls back
 * startCountDown after a code is sent and openCreatePwdActivity once the code is accepted. setUp
 * must inject before it binds and attaches, and onDestroy detaches the presenter again. The
 * accepted number is saved to SharedPreferences and MyApplication.mobile, which CreatePwdActivity
 * then reads.
 */
package com.b593911544.suu.ui.regist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.base.BaseActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.b593911544.suu.utils.windows.MyStatusBarUtil;
import com.b593911544.suu.view.CountDownTextView;
import com.b593911544.suu.view.StateButton;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegistActivity extends BaseActivity implements RegistMvpView {

    @Inject
    RegistMvpPresenter<RegistMvpView> mPresenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvCountDown)
    CountDownTextView mCountDownTextView;
    private String TAG = "RegistActivity";
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_login)
    StateButton mBtnLogin;

    public static void navToRegistActivity(Context context) {
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        setContentView(R.layout.activity_regist);
        // Injection must come before onAttach below, otherwise mPresenter would still be null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorTitleBar));
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
        title.setText("用户注册");
        // Configures the countdown view once. No countdown runs until startCountDown is called.
        count();
    }

    @OnClick({R.id.et_mobile, R.id.et_code, R.id.ll, R.id.btn_login, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Taps on the two fields and on the ll container are bound but do nothing.
            case R.id.et_code:
                break;
            case R.id.et_mobile:
                break;
            case R.id.ll:

                break;
            case R.id.btn_login:
                String mobile = mEtMobile.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showWarnMessage("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showWarnMessage("验证码不能为空");
                    return;
                }

                // Only the presence of both values is checked here. The presenter asks the server
                // whether the code matches.
                mPresenter.checkSmsCode(mobile, code);
                break;
        }
    }

    private void count() {
        mCountDownTextView
                .setNormalText("获取验证码")
                .setCountDownText("重新获取(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {

                    }
                })
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long tick) {
                        Log.e("------", "onTick: " + tick);
                    }
                })
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {

                    }
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobile = mEtMobile.getText().toString().trim();
                        if (TextUtils.isEmpty(mobile)) {
                            showWarnMessage("手机号不能为空");
                            return;
                        }
                        mPresenter.getSmsCode(mobile);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in setUp and runs before super.onDestroy.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void startCountDown() {
        // Counts 60 ticks of the SECONDS interval set in count, which is one minute.
        mCountDownTextView.startCountDown(60);
    }

    @Override
    public void openCreatePwdActivity(String mobile) {
        // The number is stored in both places before navigation, because CreatePwdActivity reads
        // MyApplication.mobile for its register and login requests.
        SharedPreferencesHelper.setParam(this, "mobile", mobile);
        MyApplication.mobile = mobile;
        CreatePwdActivity.navToCreatePwdActivity(this);
    }
}
