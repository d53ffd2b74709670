/*
 * Presenter for the mine screen that sends OkGo POST requests for the user profile, today's
 * sign-in and the weekly sign list, then pushes each outcome to the attached view. A successful
 * profile fetch stores the user in the static MyApplication.user. signIn and getSignList both read
 * that user's id, so the profile must be loaded before either is called. Every response body is
 * first parsed as an ApiResult envelope, and its data part is converted on its own into the
 * concrete type.
 */
package com.b593911544.suu.ui.main.mine;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.data.ApiResult;
import com.b593911544.suu.data.network.Sign;
import com.b593911544.suu.data.network.TUser;
import com.b593911544.suu.ui.base.BasePresenter;
import com.b593911544.suu.utils.GsonUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Generic over the view type so subclasses of MineMvpView can be attached; getMvpView() returns
 * the view held by BasePresenter.
 */
public class MinePresenter<V extends MineMvpView> extends BasePresenter<V> implements MineMvpPresenter<V> {

    private static final String TAG = "MinePresenter";

    @Inject
    public MinePresenter() {
        super();
    }


    @Override
    public void getUserProfile(String mobile) {
        // The request is tagged with this presenter, so OkGo can cancel every request from it as a
        // group by that tag.
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/user/getUserDetail")
                .tag(this)
                .params("mobile", mobile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The envelope is parsed first; isSuccessful and message come from it, and
                        // only data is converted into TUser below.
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            TUser tUser = GsonUtils.covert(result.data, TUser.class);
                            // A successful envelope whose data cannot be converted is still
                            // reported to the user as a failure.
                            if (tUser == null) {
                                getMvpView().showErrorMessage("获取用户信息失败");
                            } else {
                                // Replaces the shared static user; signIn and getSignList read its
                                // id for their requests.
                                MyApplication.user = tUser;
                                getMvpView().updateInfo();
                            }
                        } else {
                            getMvpView().showWarnMessage(result.message);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Clears any loading indicator before the error message, so a spinner is
                        // not left over the error.
                        getMvpView().hideLoading();
                        getMvpView().showErrorMessage("请求失败");
                    }
                });

    }

    @Override
    public void signIn() {
        // With no cached user there is no id to send, so it returns before any loading indicator
        // is shown.
        if (MyApplication.user == null) {
            return;
        }
        // Both callbacks below call hideLoading, so this indicator is cleared on success, server
        // rejection and network failure.
        getMvpView().showLoading("签到中...");
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/sign/signIn")
                .tag(this)
                .params("id", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        getMvpView().hideLoading();
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            getMvpView().showFinshMessage("签到成功");
                            // Tells the view that today is now signed, with no boolean; the list
                            // request uses updateSign(boolean) instead.
                            getMvpView().updataSign();
                        } else {
                            getMvpView().showWarnMessage(result.message);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        getMvpView().hideLoading();
                        getMvpView().showErrorMessage("签到失败");
                    }
                });
    }

    @Override
    public void getSignList() {
        OkGo.<String>post("https://203.0.113.10:8080/rjra/api/sign/signList")
                .tag(this)
                .params("id", MyApplication.user.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult result = new Gson().fromJson(response.body(), ApiResult.class);
                        if (result.isSuccessful()) {
                            Sign sign = GsonUtils.covert(result.data, Sign.class);
                            if (sign != null) {
                                // Today's weekday name is trimmed to its last character to match
                                // the server's day field. For example, on a Wednesday the name is
                                // 星期三, substring(2) leaves 三, and the loop then looks for the
                                // entry whose day is contained in 三.
                                String weekOfDate = getWeekOfDate(new Date());
                                weekOfDate = weekOfDate.substring(2);
                                //对比是否签到
                                for (Sign.SignList day : sign.list) {
                                    // Stops at the first matching entry. If no entry matches, or
                                    // sign is null, the view gets no update.
                                    if (weekOfDate.contains(day.day)) {
                                        getMvpView().updateSign(day.sign);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On network failure only a warning is shown; the view's sign state is
                        // left unchanged.
                        getMvpView().showWarnMessage("请求失败");
                    }
                });

    }

    /**
     * Returns the full Chinese weekday name for the given date, using the device's default
     * Calendar time zone.
     */
    public String getWeekOfDate(Date date) {

        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

        Calendar cal = Calendar.getInstance();

        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so w falls in 0..6 and indexes
        // weekOfDays directly.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (w < 0)

            w = 0;

        return weekOfDays[w];

    }

}
