/*
 * Shows the mobile-and-password login form and performs the login request. onCreateView inflates
 * the layout and binds the views, and onClick validates the input and calls loginUser. loginUser
 * posts the credentials as JSON. On success it stores the Authorization token as a common header
 * and in preferences, then opens MainActivity. Requests are tagged with the fragment so that
 * onDestroy can cancel any still in flight.
 */
package com.b593911544.suu.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.PwdRequest;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.ui.regist.RegistActivity;
import com.b593911544.suu.utils.CommonUtils;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.b593911544.suu.view.StateButton;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class PwdFragment extends Fragment {
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.btn_login)
    StateButton mBtnLogin;
    @BindView(R.id.tv_regist)
    TextView mTvRegist;

    /**
     * Returns a fresh instance with no arguments, so the fragment needs nothing from its host.
     */
    public static PwdFragment getInstance() {
        return new PwdFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pwd_login, container, false);
        // Fills the @BindView fields and routes the three @OnClick ids to onClick, so both must
        // happen before any input is read.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels every OkGo request tagged with this fragment, so pending login calls are dropped
        // when the fragment is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }


    @OnClick({R.id.tv_forget_pwd, R.id.btn_login, R.id.tv_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                ForgetPwdActivity.navToForgetPwdActivity(getActivity());
                break;
            case R.id.btn_login:
                // Both inputs are trimmed, so a mobile made only of spaces counts as empty and
                // surrounding spaces never reach the server.
                String mobile = mEtMobile.getText().toString().trim();
                String pwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    TipDialog.show(getActivity(), "手机号不能为空", 0, 0);
                } else if (!CommonUtils.isLetterDigit(pwd)) {
                    TipDialog.show(getActivity(), "密码长度最小为6位", 0, 0);
                } else {
                    loginUser(mobile, pwd);
                }
                break;
            case R.id.tv_regist:
                RegistActivity.navToRegistActivity(getContext());
                break;

        }

    }

    /**
     * 密码登录
     */
    private void loginUser(String mobile, String pwd) {
        // The wait dialog stays up until one of the two callbacks dismisses it.
        WaitDialog.show(getActivity(), "登录中...");
        String url = "https://203.0.113.10:8080/rjra/login";
        PostRequest<String> postRequest = OkGo.<String>post(url).tag(this);

        // Credentials go as a JSON body built from PwdRequest, unlike the form parameters that
        // SetNewPwdActivity uses for its reset call.
        postRequest.upJson(new Gson().toJson(new PwdRequest(mobile, pwd)));

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                WaitDialog.dismiss();
                String json = response.body();
                ApiResult result = new Gson().fromJson(json, ApiResult.class);
                if (result.isSuccessful()) {
                    // The token comes from the Authorization response header, not from the JSON
                    // body. It is added to OkGo's common headers so later requests carry it, and
                    // it is saved under "token" together with the mobile so it persists in
                    // preferences.
                    String token = response.getRawResponse().header("Authorization");
                    HttpHeaders headers = new HttpHeaders();
                    headers.put("Authorization", token);
                    OkGo.getInstance().addCommonHeaders(headers);
                    SharedPreferencesHelper.setParam(getContext(), "token", token);
                    SharedPreferencesHelper.setParam(getContext(), "mobile", mobile);
                    // Keeps the signed-in number in a static field for the running process.
                    MyApplication.mobile = mobile;
                    MainActivity.navToMainActivity(getActivity());
                    // The host activity is finished so that Back does not return to the login
                    // screen.
                    getActivity().finish();
                } else {
                    TipDialog.show(getActivity(), result.message, 0, 0);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                WaitDialog.dismiss();
                // On a failed request the tip is shown, then a new LoginActivity is started and
                // the current one is finished.
                TipDialog.show(getActivity(), "请求失败", 0, 0);
                LoginActivity.navToLoginActivity(getActivity());
                getActivity().finish();
            }
        });
    }
}
