/*
 * Performs the two server calls behind RegistActivity and reports the results to the attached
 * view. getSmsCode posts the mobile with flag 0 and, on success, tells the view to start its
 * countdown. checkSmsCode posts the mobile and code with flag 1 and, on success, asks the view to
 * open password creation. Both parse the body into ApiResult and show its message when the server
 * reports a failure.
 */
package com.b593911544.suu.ui.regist;

import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.ui.base.BasePresenter;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class RegistPresenter<V extends RegistMvpView> extends BasePresenter<V> implements RegistMvpPresenter<V> {
    private static final String TAG = "LoginPresenter";

    @Inject
    public RegistPresenter() {
    }

    @Override
    public void getSmsCode(String mobile) {
        // The loading dialog opened here is hidden in both onSuccess and onError.
        getMvpView().showLoading("发送中...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/sendSmsCode")
                .tag(this)
                .params("mobile", mobile)
                .params("flag", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();
                        Gson gson = new Gson();
                        ApiResult result = gson.fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // The countdown starts only after the server confirms the send, so a
                            // failed send starts no countdown.
                            getMvpView().startCountDown();
                            getMvpView().showFinshMessage(result.message);
                        } else {
                            getMvpView().showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        getMvpView().hideLoading();
                        getMvpView().showErrorMessage("请求失败");
                    }
                });
    }

    @Override
    public void checkSmsCode(final String mobile, String code) {
        getMvpView().showLoading("验证中...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/checkSmsCode")
                .tag(this)
                .params("mobile", mobile)
                .params("code", code)
                .params("flag", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WaitDialog.dismiss();
                        Gson gson = new Gson();
                        ApiResult result = gson.fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            // The number the user submitted, not any value from the server, is
                            // what the next screen registers with.
                            getMvpView().openCreatePwdActivity(mobile);
                        } else {
                            getMvpView().showWarnMessage(result.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        getMvpView().showWarnMessage("请求失败");
                    }
                });
    }
}
