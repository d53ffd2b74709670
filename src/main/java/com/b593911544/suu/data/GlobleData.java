/*
 * Groups shared string constants: hex-digit strings for device advertising data and commands, the
 * device name to match, and the key and header names for the stored user token and mobile number.
 */
package com.b593911544.suu.data;

/**
 * Each field is a static final compile-time constant, so its value is inlined into any class that
 * uses it, and changing one requires recompiling those users.
 */
public class GlobleData {
    /**
     * 用来标示设备的名字的广播数据id
     */
    public static final String NAME_ID = "414B";
    /**
     * 蓝牙设备名称
     */
    public static final String DEVICE_NAME = "人健人艾";
    /**
     * 启动加热
     */
    public static final String START_HOT = "414601";
    /**
     * 停止加热
     */
    public static final String STOP_HOT = "414600";
    /**
     * 设置加热温度
     */
    public static final String SET_TEMPERATURE = "4144";
    /**
     * 设置加热时间
     */
    public static final String SET_TIME = "4145";
    /**
     * 设置振动模式
     */
    public static final String VIBRATE = "4147";
    /**
     * 读取设备设置信息
     */
    public static final String READ_SETTING = "43";
    /**
     * 重置设备
     */
    public static final String RESET_DEVICE = "4149";
    /**
     * token
     */
    public static final String USER_TOKEN = "token";
    /**
     * token头
     */
    public static final String USER_TOKEN_HEADER = "Authorization";
    /**
     * 移动电话
     */
    public static final String USER_MOBILE = "mobile";
    /**
     * 选择加热
     */
    public static final String SELECT_HOT = "414A";

}
