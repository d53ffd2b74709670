/*
 * Mutable per-device record for one Bluetooth device, with its identity, connection status,
 * heating settings and progress, all as public fields that DeviceList edits directly.
 */
package com.b593911544.suu.data;

import com.clj.fastble.data.BleDevice;

public class DeviceWrapper {
    public String name;
    public String address;
    public BleDevice bleDevice;
    public Integer status = 0; // 0 未连接 ;1 连接成功；
    public boolean isWork = false;
    public boolean isComplete = false;//工作是否结束
    public int retryCount = 0;//重发次数
    public boolean tip = false;//是否提示是否开始加热
    public String time = "";//加热时间
    public int temperature;//设定的加热温度
    public int rssi = 0;

}
