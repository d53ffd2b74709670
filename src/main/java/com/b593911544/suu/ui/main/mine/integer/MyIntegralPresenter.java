/*
 * Presenter for the points screen: it sends two HTTP requests with OkGo and passes the decoded
 * results to the attached MyIntegralMvpView. Each request is tagged with this presenter. Each
 * callback first maps the raw body onto ApiResult and then converts its data field into the target
 * type. The view is reached through getMvpView() inside the callbacks, so the results land on
 * whatever view is attached when the response arrives.
 */
package com.b593911544.suu.ui.main.mine.integer;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.Sign;
import com.b593911544.suu.data.network.TaskResponse;
import com.b593911544.suu.ui.base.BasePresenter;
import com.b593911544.suu.utils.GsonUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class MyIntegralPresenter<V extends MyIntegralMvpView> extends BasePresenter<V>
        implements MyIntegralMvpPresenter<V> {
    private static final String TAG = "LoginPresenter";

    /**
     * Dagger builds the presenter through this empty constructor; the generated factory calls it
     * directly.
     */
    @Inject
    public MyIntegralPresenter() {
    }

    @Override
    public void initTask() {
        // A GET with no parameters. The body comes back as a plain string and is decoded by hand
        // in onSuccess.
        OkGo.<String>get("https://203.0.113.10:8080/rjra/api/record/listTask")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // isSuccessful on the parsed ApiResult chooses between showing the task
                        // data and showing the server's message.
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            // apiResult.data is converted into TaskResponse through
                            // GsonUtils.covert before the view is updated.
                            TaskResponse task = GsonUtils.covert(apiResult.data, TaskResponse.class);
                            getMvpView().updateTaskView(task);
                        } else {
                            getMvpView().showWarnMessage(apiResult.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // After the default handling runs, a fixed warning text is shown for
                        // network or HTTP failures.
                        super.onError(response);
                        getMvpView().showWarnMessage("请求失败");
                    }
                });
    }

    @Override
    public void getSignList() {
        // MyApplication.user.getId() is read while the request is built, so MyApplication.user
        // must already be set when this method is called.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/sign/signList")
                .tag(this)
                .params("id", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        // Unlike initTask, an unsuccessful result shows nothing here. A null
                        // conversion result is also skipped, so updateSignListView only ever
                        // receives a non-null Sign.
                        if (apiResult.isSuccessful()) {
                            Sign sign = GsonUtils.covert(apiResult.data, Sign.class);
                            if (sign != null) {
                                getMvpView().updateSignListView(sign);
                            }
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
