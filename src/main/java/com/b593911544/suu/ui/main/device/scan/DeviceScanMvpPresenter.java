/*
 * Declares the presenter contract for the device scan screen: operations that connect, sort, look
 * up and update entries of a caller-owned list of DeviceWrapper scan results, keyed by MAC
 * address.
 */
package com.b593911544.suu.ui.main.device.scan;

import com.b593911544.suu.data.DeviceWrapper;
import com.b593911544.suu.di.PerActivity;
import com.b593911544.suu.ui.base.MvpPresenter;

import java.util.List;

@PerActivity
public interface DeviceScanMvpPresenter<V extends DeviceScanMvpView> extends MvpPresenter<V> {

    void connect(String mac, List<DeviceWrapper> scanData);

    void sort(List<DeviceWrapper> scanData);

    boolean changeCurrentStatus(String mac, Integer status, List<DeviceWrapper> scanData);

    void registConectStatus(String mac, List<DeviceWrapper> scanData);

    DeviceWrapper isCurrentExist(String mac, List<DeviceWrapper> scanData);
}
