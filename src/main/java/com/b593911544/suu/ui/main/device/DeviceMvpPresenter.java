/*
 * Presenter contract for the device screen: update a device from a received hex string, subscribe
 * to its notifications, and connect by address.
 */
package com.b593911544.suu.ui.main.device;

import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

@PerActivity
public interface DeviceMvpPresenter<V extends DeviceMvpView> extends MvpPresenter<V> {
    //更新状态
    void updateDevice(String address,String data);
    //注册开关监听
    void setNotify(String address);
    //连接设备
    void contect(String address);

}
