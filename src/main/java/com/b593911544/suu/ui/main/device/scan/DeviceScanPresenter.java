/*
 * Implements the scan presenter over a list of DeviceWrapper entries that the caller owns. sort
 * orders the list in place by rssi. isCurrentExist and changeCurrentStatus find the first entry
 * whose address equals the given MAC, and a status change refreshes the view through
 * notifyAdapter. connect and registConectStatus have empty bodies.
 */
package com.b593911544.suu.ui.main.device.scan;

import com.b593911544.suu.data.DeviceWrapper;
import com.b593911544.suu.ui.base.BasePresenter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class DeviceScanPresenter<V extends DeviceScanMvpView> extends BasePresenter<V>
        implements DeviceScanMvpPresenter<V> {

    private static final String TAG = "LoginPresenter";

    @Inject
    public DeviceScanPresenter() {
    }


    @Override
    public void sort(List<DeviceWrapper> scanData) {
        // Sorts ascending by rssi. For rssi -80 and -50, compare(-80, -50) returns -1, so -80
        // comes first. Comparing rather than subtracting avoids int overflow.
        Collections.sort(scanData, new Comparator<DeviceWrapper>() {
            @Override
            public int compare(DeviceWrapper o1, DeviceWrapper o2) {
                int x = o1.rssi;
                int y = o2.rssi;
                return (y > x) ? -1 : ((y == x) ? 0 : 1);
            }
        });
    }

    @Override
    public void connect(String mac, List<DeviceWrapper> scanData) {

    }

    @Override
    public void registConectStatus(String mac, List<DeviceWrapper> scanData) {

    }


    @Override
    public DeviceWrapper isCurrentExist(String mac, List<DeviceWrapper> list) {
        for (DeviceWrapper wrapper : list) {
            // mac must not be null, since mac.equals is called on it. An entry with a null address
            // simply does not match.
            if (mac.equals(wrapper.address)) {
                return wrapper;
            }
        }
        return null;
    }

    @Override
    public boolean changeCurrentStatus(String mac, Integer status, List<DeviceWrapper> list) {
        for (DeviceWrapper wrapper : list) {
            if (mac.equals(wrapper.address)) {
                wrapper.status = status;
                notifyMyAdapter();
                return true;
            }
        }
        return false;
    }

    private void notifyMyAdapter() {
        // Any exception from the view is swallowed, so changeCurrentStatus still returns true
        // after the status is set.
        try {
            if (getMvpView() != null) {
                getMvpView().notifyAdapter();
            }
        } catch (Exception e) {
        }
    }


}
