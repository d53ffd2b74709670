/*
 * Sends two OkGo POST requests for the gift detail screen and reports results through
 * getMvpView(): getTakeInfo fetches the user's saved delivery address, and createOrder submits an
 * exchange order. Both tag the request with the presenter and parse the body into ApiResult with
 * Gson. Only a successful ApiResult leads to a view callback for the address; for orders, failure
 * shows a warning.
 */
package com.b593911544.suu.ui.main.home.gift;

import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.AddressResponse;
import com.b593911544.suu.ui.base.BasePresenter;
import com.b593911544.suu.utils.GsonUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class GiftDetailPresenter<V extends GiftDetaiMvpView> extends BasePresenter<V> implements GiftDetaiMvpPresenter<V> {

    private static final String TAG = "LoginPresenter";

    @Inject
    public GiftDetailPresenter() {
    }

    @Override
    public void getTakeInfo(long userId) {
        // The user id goes as form parameter "id".
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/order/getTakeInfo")
                .tag(this)
                .params("id", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();
                        Gson mGson = new Gson();
                        ApiResult result = mGson.fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            try {
                                // The ApiResult data is converted to AddressResponse; a null
                                // result or a conversion exception produces no callback, so the
                                // activity keeps its empty-address row.
                                AddressResponse address = GsonUtils.covert(result.data, AddressResponse.class);
                                if (address != null) {
                                    getMvpView().getTakeInfoSuccess(address);
                                }
                            } catch (Exception e) {
                                //doing nothing
                            }

                        } else {
                            // A non-successful result is only logged.
                            Logger.w("getTakeInfo获取异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("礼品请求失败");
                    }
                });
    }

    @Override
    public void createOrder(String body) {
        // The loading indicator shown here is hidden on both the success and the error path.
        getMvpView().showLoading("保存中...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/order/createOrserForm")
                .tag(this)
                .upJson(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();

                        Gson mGson = new Gson();
                        ApiResult result = mGson.fromJson(response.body(), ApiResult.class);
                        // Success hands control back to the activity's changeSuccess; otherwise a
                        // generic failure warning is shown.
                        if (result.isSuccessful()) {
                            getMvpView().changeSuccess();
                        } else {
                            getMvpView().showWarnMessage("兑换失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        getMvpView().hideLoading();
                        getMvpView().showWarnMessage("兑换请求失败");
                    }
                });
    }

}
