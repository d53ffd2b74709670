/*
 * Declares the view callbacks for a completed exchange order and for a received delivery address.
 */
package com.b593911544.suu.ui.main.home.gift;

import com.b593911544.suu.data.network.AddressResponse;
import com.b593911544.suu.ui.base.MvpView;

public interface GiftDetaiMvpView extends MvpView {

    /**
     * 提交兑换订单成功后的回调
     */
    void changeSuccess();

    /**
     * 获取到收货地址信息
     */
    void getTakeInfoSuccess(AddressResponse address);
}
