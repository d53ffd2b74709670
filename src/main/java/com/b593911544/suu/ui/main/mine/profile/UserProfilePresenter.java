/*
 * Sends profile edits and avatar uploads as OkGo POST requests and reports the outcome to the
 * attached view. updateAvatar returns the uploaded file's URL to the view, which keeps it until
 * the user saves. saveInfo, on success, chains getSelfDetail, which reloads the user from the
 * server, replaces MyApplication.user and asks the view to broadcast the change. A loading
 * indicator is shown before each user-triggered request and hidden in its callbacks.
 */
package com.b593911544.suu.ui.main.mine.profile;

import android.text.TextUtils;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.TUser;
import com.b593911544.suu.ui.base.BasePresenter;
import com.b593911544.suu.utils.GsonUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.io.File;

import javax.inject.Inject;

public class UserProfilePresenter<V extends UserProfileMvpView> extends BasePresenter<V> implements UserProfileMvpPresenter<V> {

    private static final String TAG = "LoginPresenter";

    @Inject
    public UserProfilePresenter() {
    }


    @Override
    public void updateAvatar(File head) {
        getMvpView().showLoading("上传中...");
        // Tagged with this presenter so the request can be cancelled by tag; the file goes as the
        // multipart field uploadFile.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/file/doUpload")
                .tag(this)
                .params("uploadFile", head)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();
                        // The body is taken as the URL itself with no JSON parsing; an empty body
                        // counts as a failed upload.
                        String url = response.body();

                        if (TextUtils.isEmpty(url)) {
                            getMvpView().showWarnMessage("头像上传失败");
                        } else {
                            // The URL is only stored on the view here; it reaches the profile when
                            // the user saves.
                            getMvpView().setAvatar(url);
                            getMvpView().showFinshMessage("操作成功，点击保存后立即生效");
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
    public void saveInfo(String userJson) {
        getMvpView().showLoading("上传中...");
        // The view's JSON is sent unchanged as the request body.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/setUserPassword")
                .tag(this)
                .upJson(userJson)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();
                        // The response is parsed into ApiResult; on failure its message is shown
                        // as the warning.
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            getMvpView().showFinshMessage("资料修改成功");
                            // The profile is refetched only after a successful save, so
                            // MyApplication.user is replaced with server data.
                            getSelfDetail();
                        } else {
                            getMvpView().showWarnMessage(apiResult.message);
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


    /**
     * Looks the user up by the current mobile; on success MyApplication.user becomes a new object,
     * so any code still holding the old reference keeps stale data.
     */
    private void getSelfDetail() {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/getUserDetail")
                .tag(this)
                .params("mobile", MyApplication.user.getMobile())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            TUser tUser = GsonUtils.covert(apiResult.data, TUser.class);
                            // A null result means the data could not be converted; this is only
                            // logged and the shared user is left unchanged.
                            if (tUser != null) {
                                MyApplication.user = tUser;
                                getMvpView().notifyUpdateUser();
                            } else {
                                Logger.e("获取个人资料失败");
                            }
                        } else {
                            getMvpView().showWarnMessage(apiResult.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // No message is shown here, so a failed refresh is silent while the save
                        // has already been reported as successful.
                        super.onError(response);
                    }

                });
    }


}
