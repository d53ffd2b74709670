/*
 * Keeps an app-wide, in-memory registry of DeviceWrapper entries keyed by Bluetooth address, held
 * in one static list that every method reads or edits. Each lookup is a linear scan that calls
 * equals on the given address, so a null address throws. Because put adds only addresses not yet
 * present, the other methods treat the first match as the only one. isHaveContect asks BleManager
 * about each stored address in turn.
 */
package com.b593911544.suu.data;

import com.b593911544.suu.data.config.DeviceStatus;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceList {
    public static List<DeviceWrapper> wrapperList = new ArrayList<>();

    public static boolean isExist(String address) {
        for (DeviceWrapper wrapper : wrapperList) {
            if (address.equals(wrapper.address))
                return true;
        }
        return false;
    }
    public static boolean changeBleDevice(BleDevice device, String address) {
        for (DeviceWrapper wrapper : wrapperList) {
            if (address.equals(wrapper.address)) {
                wrapper.bleDevice = device;
                return true;
            }
        }
        return false;
    }
    /**
     * Removing inside the for-each loop works here only because the method returns at once, before
     * the iterator advances again.
     */
    public static boolean remove(String address) {
        for (DeviceWrapper wrapper : wrapperList) {
            if (address.equals(wrapper.address)) {
                wrapperList.remove(wrapper);
                return true;
            }
        }
        return false;
    }
    /**
     * Scans the whole list without stopping early; if any entry already has this address, the new
     * wrapper is dropped and the existing one is kept.
     */
    public static void put(DeviceWrapper wrapper) {
        boolean isRepeat = false;
        for (DeviceWrapper deviceWrapper : wrapperList) {
            if (wrapper.address.equals(deviceWrapper.address))
                isRepeat = true;
        }
        if (!isRepeat)
            wrapperList.add(wrapper);
    }
    public static DeviceWrapper getDeviceWrapper(String address) {
        for (DeviceWrapper wrapper : wrapperList) {
            if (address.equals(wrapper.address))
                return wrapper;
        }
        return null;
    }
    /**
     * Returns a boxed Integer so that an absent address yields null; callers must check for null
     * before unboxing into an int.
     */
    public static Integer getDeviceWrapperIndex(String address) {
        for (int i = 0; i < wrapperList.size(); i++) {
            if (address.equals(wrapperList.get(i).address))
                return i;
        }
        return null;
    }
    public static boolean changeContectStatus(String address, Integer status) {
        for (DeviceWrapper wrapper : wrapperList) {
            if (address.equals(wrapper.address)) {
                DeviceStatus.CONNECT_SUCCESS.getCode();
                wrapper.status = status;
                return true;
            }
        }
        return false;
    }
    /**
     * Unlike the other setters, this keeps looping after a match and does not report whether the
     * address was found.
     */
    public static void changeWork(String address, boolean isWork) {
        for (DeviceWrapper wrapper : wrapperList) {
            if (address.equals(wrapper.address)) {
                wrapper.isWork = isWork;
            }
        }

    }
    public static boolean isHaveContect() {
        for (DeviceWrapper wrapper : wrapperList) {
            if (BleManager.getInstance().isConnected(wrapper.address))
                return true;
        }
        return false;
    }
}
