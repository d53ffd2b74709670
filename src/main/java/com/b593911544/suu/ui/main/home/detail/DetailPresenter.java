/*
 * Fetches a knowledge item's detail and adds or removes it from the user's favourites through
 * form-encoded POST requests, then reports back to the attached view. Each request is tagged with
 * the presenter and handled in a StringCallback. The body is parsed into ApiResult, and its
 * success flag picks between sending data to the view and showing a warning. The two favourite
 * calls show a loading indicator before the request and hide it in both callbacks. Both read the
 * user id from MyApplication.user, which must be set before they run.
 */
package com.b593911544.suu.ui.main.home.detail;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.DetailResponse;
import com.b593911544.suu.ui.base.BasePresenter;
import com.b593911544.suu.utils.GsonUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class DetailPresenter<V extends DetailMvpView> extends BasePresenter<V>
        implements DetailMvpPresenter<V> {
    private static final String TAG = "DetailPresenter";

    @Inject
    public DetailPresenter() {

    }
    //拿到详情页的数据
    @Override
    public void initDetailData(final long id,long userId) {
        // The userId is sent as given rather than read from MyApplication.user, so the caller
        // decides which user the detail is requested for.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/knowledge/getDetail")
                .tag(this)
                .params("id",id)
                .params("userId",userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The envelope is parsed first, and its success flag, not the callback
                        // alone, decides between the data branch and the warning branch.
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()){
                            // apiResult.data is converted into DetailResponse by GsonUtils. The
                            // view is updated only when that result is non-null and a view is
                            // still attached; otherwise the id is logged so the missing detail can
                            // be traced.
                            DetailResponse detailResponses=GsonUtils.covert(apiResult.data,DetailResponse.class);
                            if (detailResponses!=null&&getMvpView()!=null){
                                getMvpView().updateView(detailResponses);
                            }else {
                                Logger.i("detailResponses为空" + id);
                            }
                        }else {
                            getMvpView().showWarnMessage("详情页获取数据失败");
                            Logger.w("detailResponses获取异常"+id);
                        }

                    }

                    // onError covers a request that produced no usable response. The base handler
                    // runs first, then the id is logged and a warning is shown.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("detailResponses请求失败" + id);
                        getMvpView().showWarnMessage("详情页请求数据失败");
                    }
                });
    }

    @Override
    public void notLike(long knoId) {
        // The loading indicator appears before the request, and each callback hides it first, so
        // every outcome clears it.
        getMvpView().showLoading("取消收藏...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/like/notLike")
                .tag(this)
                .params("knoId",knoId)
                .params("userId", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();
                        ApiResult apiResult = new Gson().fromJson(response.body(),ApiResult.class);
                        if (apiResult.isSuccessful()){
                            getMvpView().showFinshMessage("取消收藏成功");
                            // notLikeSuccess lets the view change its favourite state. On a failed
                            // envelope only a warning is shown, and the view's state is left as it
                            // was.
                            getMvpView().notLikeSuccess();
                        }else {
                            getMvpView().showWarnMessage("取消收藏失败");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        getMvpView().hideLoading();
                        getMvpView().showWarnMessage("取消收藏请求失败");
                    }
                });
    }

    @Override
    public void createLike(long knoId) {
        // createLike mirrors notLike with the same parameters. It hides the loading indicator in
        // both callbacks.
        getMvpView().showLoading("进行收藏...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/like/createLike")
                .tag(this)
                .params("knoId",knoId)
                .params("userId", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();
                        ApiResult apiResult = new Gson().fromJson(response.body(),ApiResult.class);
                        if (apiResult.isSuccessful()){
                            getMvpView().showFinshMessage("收藏成功");
                            // The view is told through createLikeSuccess only when the envelope
                            // reports success.
                            getMvpView().createLikeSuccess();
                        }else {
                            getMvpView().showWarnMessage("收藏失败");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        getMvpView().hideLoading();
                        getMvpView().showWarnMessage("收藏请求失败");
                    }
                });

    }
}
