/*
 * Loads the home screen's four data sets over HTTP with OkGo and hands each one to the attached
 * view. Each method fires one asynchronous request tagged with this presenter. The success
 * callback parses the common ApiResult wrapper, converts its data into a typed list and passes a
 * non-empty list to the matching update method on getMvpView(). Failed requests, unsuccessful
 * results and empty lists only write a warning log and leave the view unchanged. When a success
 * response arrives, initBanner and getGiftList also hide the loading indicator before any parsing.
 */
package com.b593911544.suu.ui.main.home.index;

import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.BannerModel;
import com.b593911544.suu.data.network.KnowledgeFirst;
import com.b593911544.suu.data.network.KnowledgeSecond;
import com.b593911544.suu.data.network.OnlineGiftList;
import com.b593911544.suu.ui.base.BasePresenter;
import com.b593911544.suu.utils.GsonUtils;
import com.b593911544.suu.utils.ListUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter<V extends HomeMvpView> extends BasePresenter<V> implements HomeMvpPresenter<V> {

    private static final String TAG = "HomePresenter";

    @Inject
    public HomePresenter() {
    }

    @Override
    public void initBanner() {
        // Plain GET with no parameters; tag(this) marks the request with this presenter so OkGo
        // can cancel this presenter's requests by tag.
        OkGo.<String>get("https://203.0.113.10:8080/rjra/api/banner/showBanner")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Called before parsing, so the loader is hidden whether or not the
                        // ApiResult reports success.
                        getMvpView().hideLoading();

                        // The body is first read into the generic ApiResult wrapper, and only its
                        // success flag decides whether data is used.
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            // data is written back to JSON and parsed again so the elements come
                            // out as BannerModel objects, whatever generic form the wrapper first
                            // gave them.
                            List<BannerModel> bannerList = GsonUtils.fromJsonList(new Gson().toJson(apiResult.data), BannerModel.class);
                            // An empty result leaves the current banner in place instead of
                            // clearing it.
                            if (!ListUtils.isEmpty(bannerList)) {
                                getMvpView().updateBannerView(bannerList);
                            } else {
                                Logger.w("Banner为空");
                            }
                        } else {
                            Logger.w("Banner获取异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Keeps StringCallback's default error handling, then logs; the view is
                        // not told about the failure.
                        super.onError(response);
                        Logger.w("Banner请求失败");
                    }
                });

    }

    @Override
    public void initFirstList() {
        // Top-level knowledge list; the loading indicator is not touched on any path of this
        // request.
        OkGo.<String>get("https://203.0.113.10:8080/rjra/api/knowledge/listKnowledge")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            // Same JSON round trip as the banner, this time targeting
                            // KnowledgeFirst.
                            List<KnowledgeFirst> firstList = GsonUtils.fromJsonList(new Gson().toJson(apiResult.data), KnowledgeFirst.class);
                            if (!ListUtils.isEmpty(firstList)) {
                                getMvpView().updateFirstListView(firstList);
                            } else {
                                Logger.w("knowledgeFirst为空");
                            }
                        } else {
                            Logger.w("knowledgeFirsts获取异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("knowledgeFirsts请求失败");
                    }
                });
    }

    @Override
    public void initSecondList(long id) {
        // POST with the parent entry's id as a form parameter; the id is also appended to every
        // warning log so a failure can be traced to the entry requested.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/knowledge/getKnowledgeDetail")
                .tag(this)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            List<KnowledgeSecond> secondList = GsonUtils.fromJsonList(new Gson().toJson(apiResult.data), KnowledgeSecond.class);
                            if (!ListUtils.isEmpty(secondList)) {
                                // Each reply is delivered as it arrives, with nothing tying it
                                // back to the id that was requested.
                                getMvpView().updateSecondListView(secondList);
                            } else {
                                Logger.w("knowledgeSecond为空" + id);
                            }
                        } else {
                            Logger.w("knowledgeSecond获取异常" + id);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("knowledgeSecond请求失败" + id);
                    }
                });
    }

    @Override
    public void getGiftList() {
        // Requests the gift list with typeid fixed at 1.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/gift/giftList")
                .tag(this)
                .params("typeid", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();

                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            List<OnlineGiftList> giftList = GsonUtils.fromJsonList(new Gson().toJson(apiResult.data), OnlineGiftList.class);
                            // An empty gift list is dropped without a warning log, unlike in the
                            // other three methods.
                            if (!ListUtils.isEmpty(giftList)) {
                                getMvpView().updateGiftListView(giftList);
                            }
                        } else {
                            Logger.w("礼品获取异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("礼品请求失败");
                    }
                });
    }
}
