/*
 * Presenter that turns Bluetooth notifications into state changes on the shared device list.
 * setNotify subscribes to a device's notify characteristic, and each packet becomes a hex string
 * that updateDevice matches against the device with the same address, setting its completion or
 * working flags and asking the view to redraw. A stop code goes to handleStopHot, which either
 * resets the device or, if minutes remain, casts the view to DeviceFragment and restarts timer and
 * heating through it. contect starts a connection whose callbacks take no action.
 */
package com.b593911544.suu.ui.main.device;

import android.bluetooth.BluetoothGatt;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.data.DeviceList;
import com.b593911544.suu.data.DeviceWrapper;
import com.b593911544.suu.ui.base.BasePresenter;
import com.b593911544.suu.utils.blue.BlueUitls;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class DevicePresenter<V extends DeviceMvpView> extends BasePresenter<V>
        implements DeviceMvpPresenter<V> {
    private static final String TAG = "DevicePresenter";

    @Inject
    public DevicePresenter() {

    }

    @Override
    public void updateDevice(String address, String data) {
        for (DeviceWrapper device : DeviceList.wrapperList) {
            // The packet is tested inside the loop, so its parse repeats per device; a packet
            // containing "4242" never reaches the "42" branch.
            if(data.contains("4242")){
                // The last two hex characters carry the reported temperature: data ending in "3c"
                // gives temper 60.
                String hex = data.substring(data.length()-2);
                Integer temper = Integer.parseInt(hex,16);
                if(address.equals(device.address)){
                    // This returns from the whole method, so devices later in the list are not
                    // checked.
                    if(device.isComplete)
                        return;
                    // With a target of 55 and a reading of 60 the device is marked complete; with
                    // a target of 65 it stays incomplete.
                    if(device.temperature<=temper){
                        device.isComplete = true;
                        getMvpView().updateAdapter();
                    }else{
                        device.isComplete = false;
                        getMvpView().updateAdapter();
                    }
                }
            }else if(data.contains("42")){
                // The last two characters select the status: "43" working, "41" stop, "fe" the
                // warning below; comparisons are case-sensitive.
                String hot = data.substring(data.length()-2);
                Logger.i("onNotify加热状态反馈"+hot+"_address:"+address);
                if(address.equals(device.address)){
                    if(hot.equals("43")){
                        device.isWork = true;
                    }else if(hot.equals("41")){
                        Logger.e("address:" + address + "-收到停止加热指令剩余时间为" + device.time+"分");
                        handleStopHot(device);
                    }else if(hot.equals("fe")&&isViewAttached()){
                        getMvpView().showWarnMessage("有设备电量过低,请注意查看");
                    }
                    // The view is refreshed for any code on a matching address, including
                    // unrecognised ones.
                    getMvpView().updateAdapter();
                }
            }
        }
    }

    private void handleStopHot(DeviceWrapper device){
        if(device.isWork) {
            Logger.e("address:" + device.address + "-handleStopHot" + device.time + "分");
            // time holds minutes as a string; a non-numeric value makes valueOf throw.
            Integer time = Integer.valueOf(device.time);
            // Zero or negative minutes ends the run: flags and time are cleared and the fragment's
            // timer for this address is cancelled.
            if(time<=0){
                device.isWork = false;
                device.isComplete = false;
                device.time = "0";
                if(isViewAttached())
                    ((DeviceFragment)getMvpView()).cancelTimer(device.address);
            }else {
                if(isViewAttached()) {
                    Logger.e("address:" + device.address + "-handleStopHot" + device.time + "分重新设置剩余时间");
                    // Minutes remain, so the timer, temperature, time and heating command are set
                    // again from that remaining time, in this order.
                    DeviceFragment fragment = (DeviceFragment) getMvpView();
                    fragment.createTime(device, time);
                    fragment.setLongTemperature(device, device.temperature, 0);
                    fragment.setTime1(device, time, 0);
                    fragment.startHot(device, 0);
                }
            }
        }else {
            Logger.e("address:" + device.address + "-handleStopHot" + device.time + "分设备未工作");
        }
    }

    @Override
    public void setNotify(String address) {
        Logger.e("setNotify"+address);
        DeviceWrapper wrapper = DeviceList.getDeviceWrapper(address);
        BleDevice device = wrapper.bleDevice;
        // The callback keeps this call's address, so each packet is credited to the device it was
        // subscribed for.
        BleManager.getInstance().notify(
                device,
                MyApplication.SERVICE_UUID,
                MyApplication.NOTIFY_UUID,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {}
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String code = BlueUitls.bytesToHexString(data);
                        updateDevice(address,code);
                    }
                    @Override
                    public void onNotifyFailure(BleException exception) {}
                });
    }

    @Override
    public void contect(String address) {
        // Every connection callback is empty, so the outcome is not reported to the view.
        BleManager.getInstance().connect(address, new BleGattCallback() {
            @Override
            public void onStartConnect() {}
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
            }
            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            }
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            }
        });
    }
}
