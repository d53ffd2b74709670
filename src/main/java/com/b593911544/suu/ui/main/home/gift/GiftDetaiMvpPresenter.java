/*
 * Declares the activity-scoped presenter contract for submitting an exchange order as a JSON
 * string and fetching a user's delivery address.
 */
package com.b593911544.suu.ui.main.home.gift;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface GiftDetaiMvpPresenter<V extends GiftDetaiMvpView> extends MvpPresenter<V> {

    /**
     * 提交兑换订单
     */
    void createOrder(String orderJson);
    /**
     * 拿到地址信息
     */
    void getTakeInfo(long userId);
}
