/*
 * Action codes with distinct values from 0x01 to 0x09 that label kinds of event-bus messages about
 * devices, user data, addresses and connection state.
 */
package com.b593911544.suu.data.config;

public class BusAction {
    /**
     * 已连接设备
     */
    public static final Integer HAVE_DEVICE = 0x01;

    /**
     * 修改用户昵称
     */
    public static final Integer UPDATE_NICKNAME = 0x02;
    /**
     * 修改用户信息（通用）
     */
    public static final Integer UPDATE_USER = 0x03;
    public static final Integer HAVE_USER = 0x04;
    /**
     * 更改收货地址
     */
    public static final Integer UPDATE_ADDRESS = 0x05;


    /**
     * Declared as a primitive int while the rest are Integer, so comparisons that involve it unbox
     * the other operand.
     */
    public static final int HAVE_GIFT = 0x06;

    /**
     * 更改手机号
     */
    public static final Integer UPDATE_PHONE = 0x09;
    /**
     * 已连接
     */
    public static final Integer STATUS_CONNECTED = 0x07;
    /**
     * 断开连接
     */
    public static final Integer STATUS_DISCONNECTED = 0X08;
}
