/*
 * Presenter for the search screen that sends three POST calls to the search API through OkGo: one
 * lists the user's search history, one clears it, and one submits a keyword and gets back the
 * matching items. Each call sends the current user's id from MyApplication.user, so a user must be
 * loaded before any method runs. Each success handler parses the body into ApiResult and passes
 * results to the attached view only when the result reports success. Empty lists, unsuccessful
 * results and network errors are only logged, except that an empty search result is shown to the
 * user as a message.
 */
package com.b593911544.suu.ui.main.home.search;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.KnowledgeSecond;
import com.b593911544.suu.data.network.SearchHistory;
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

/**
 * Holds no state beyond what BasePresenter keeps. Each method fires its request and returns at
 * once, and the results reach the view later through the OkGo callbacks.
 */
public class SearchPresenter<V extends SearchMvpView> extends BasePresenter<V> implements SearchMvpPresenter<V> {
    private static final String TAG = "SearchPresenter";
    @Inject
    public SearchPresenter() {
    }

    @Override
    public void getSearch() {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/search/listHistory")
                .tag(this)
                .params("id", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            // The data field is turned back into JSON text so GsonUtils can parse
                            // it again as a typed list of SearchHistory objects.
                            String jsonString = new Gson().toJson(apiResult.data);
                            List<SearchHistory> histories = GsonUtils.fromJsonList(jsonString, SearchHistory.class);
                            // An empty or missing history leaves the view as it was rather than
                            // clearing it.
                            if (!ListUtils.isEmpty(histories)) {
                                getMvpView().updateHistoriesView(histories);
                            } else {
                                Logger.w("histories为空");
                            }
                        } else {
                            Logger.w("histories获取异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("histories请求失败");
                    }
                });
    }

    @Override
    public void clearSearch() {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/search/clearHistory")
                .tag(this)
                .params("id", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            // On success the view only gets a message; it is not asked to redraw
                            // the history list here.
                            getMvpView().showMessage("已清除历史记录");
                        } else {
                            Logger.w("清除历史记录异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("清除历史记录请求失败");
                    }
                });
    }

    @Override
    public void search(String keyword) {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/search/addSearch")
                .tag(this)
                .params("name", keyword)
                .params("id", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult apiResult = new Gson().fromJson(response.body(), ApiResult.class);
                        if (apiResult.isSuccessful()) {
                            List<KnowledgeSecond> knowledgeSecondList = GsonUtils.fromJsonList(new Gson().toJson(apiResult.data), KnowledgeSecond.class);
                            if (!ListUtils.isEmpty(knowledgeSecondList)) {
                                getMvpView().showResultView(knowledgeSecondList);
                            } else {
                                // An empty result is reported to the user, unlike an empty
                                // history, which is only logged.
                                getMvpView().showMessage("搜索不到匹配的内容");
                            }
                        } else {
                            Logger.w("搜索历史记录异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.w("清除历史记录请求失败");
                    }
                });
    }


}
