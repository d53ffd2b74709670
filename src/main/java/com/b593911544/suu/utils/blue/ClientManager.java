/*
 * Builds command byte arrays from GlobleData prefixes and writes them to BLE devices through
 * FastBle's BleManager, and checks or turns on the phone's Bluetooth adapter. Each command method
 * converts a hex text command with BlueUitls.stringToBytes and passes the bytes to sendData. For
 * setTemperature and setTime, a null device means the command goes to every wrapper in
 * DeviceList.wrapperList. Results arrive asynchronously through the caller's callback, so no
 * method here waits for a write to finish.
 */
package com.b593911544.suu.utils.blue;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.data.GlobleData;
import com.b593911544.suu.data.DeviceList;
import com.b593911544.suu.data.DeviceWrapper;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.orhanobut.logger.Logger;

public class ClientManager {

    /**
     * With a null device, the same bytes go to each wrapper in DeviceList.wrapperList, and every
     * one of those writes reports to the same writeRsp.
     */
    public static void setTemperature(DeviceWrapper device,int temperature, BleWriteCallback writeRsp) {
        // The temperature is appended as lowercase hex with no zero padding, so 60 becomes "3c".
        byte[] value = BlueUitls.stringToBytes(GlobleData.SET_TEMPERATURE + Integer.toHexString(temperature));
        if (device == null) {
            for (DeviceWrapper wrapper : DeviceList.wrapperList) {
                sendData(wrapper, value, writeRsp);
                Logger.e("ClientManager" + "setTemperature——" + temperature + "_address:" + wrapper.address);
            }
        } else {
            sendData(device, value, writeRsp);
            Logger.e("ClientManager" + "setTemperature——" + temperature + "_address:" + device.address);
        }
    }

    public static void setTime(DeviceWrapper device,int time, BleWriteCallback writeRsp) {
        // Pads to at least two hex digits: 5 becomes "05" and 20 becomes "14", while 256 or more
        // gives three digits.
        String result = time < 16 ? "0" + Integer.toHexString(time) : Integer.toHexString(time);
        byte[] value = BlueUitls.stringToBytes(GlobleData.SET_TIME + result);
        Log.e("ClientManager","setTime16——"+result);
        if (device == null) {
            for (DeviceWrapper wrapper : DeviceList.wrapperList) {
                sendData(wrapper, value, writeRsp);
                Logger.e("ClientManager" + "setTime——" + time + "_address:" + wrapper.address);
            }
        } else {
            Logger.e("ClientManager" + "setTime——" + time + "_address:" + device.address);
            sendData(device, value, writeRsp);
        }
    }

    public static void stopHot(DeviceWrapper device,BleWriteCallback writeRsp) {
        byte[] value = BlueUitls.stringToBytes(GlobleData.STOP_HOT);
        // Unlike setTemperature and setTime, there is no null-device broadcast here, so device
        // must be non-null.
        sendData(device, value, writeRsp);
    }

    public static void startHot(DeviceWrapper device,BleWriteCallback writeRsp) {
        // The flag is cleared before the write is queued, so it reads false even if the write
        // later fails.
        device.isComplete = false;
        byte[] value = BlueUitls.stringToBytes(GlobleData.START_HOT);
        sendData(device, value, writeRsp);
    }

    public static void reset(DeviceWrapper device,BleWriteCallback writeRsp) {
        byte[] value = BlueUitls.stringToBytes(GlobleData.RESET_DEVICE);
        sendData(device, value, writeRsp);
    }
    public static void disconnect(String address) {
        BleDevice device = DeviceList.getDeviceWrapper(address).bleDevice;
        BleManager.getInstance().disconnect(device);
    }

    /**
     * Every command goes through this single write path, using the same MyApplication.SERVICE_UUID and
     * MyApplication.WRITE_UUID pair that readSetting reads from.
     */
    public static void sendData(DeviceWrapper device, byte[] value, BleWriteCallback writeRsp) {
        // FastBle performs the write asynchronously; the outcome reaches writeRsp later, not
        // through this method's return.
        BleManager.getInstance().write(
                device.bleDevice,
                MyApplication.SERVICE_UUID,
                MyApplication.WRITE_UUID,
                value,
                writeRsp
        );
    }

    public static void readSetting(DeviceWrapper device, BleReadCallback rsp){
        BleManager.getInstance().read(device.bleDevice,MyApplication.SERVICE_UUID,MyApplication.WRITE_UUID,rsp);
    }

    public static void sendVibrate(DeviceWrapper wrapper, BleWriteCallback rsp) {
        byte[] value = BlueUitls.stringToBytes(GlobleData.VIBRATE);
        sendData(wrapper, value, rsp);
    }

    public static void setNameId(String address, String nameId, BleWriteCallback rsp) {
        // nameId is concatenated as text before conversion, so it must already be in the hex form
        // stringToBytes expects.
        byte[] value = BlueUitls.stringToBytes(GlobleData.NAME_ID + nameId);
        sendData(DeviceList.getDeviceWrapper(address), value, rsp);
    }

    public static boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, which counts as not
        // opened.
        return adapter != null && adapter.isEnabled();
    }

    public static void openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // enable() only starts turning the adapter on, so isBluetoothOpened may still return
            // false right after this call.
            adapter.enable();
        }
    }
}
