/*
 * Immutable event-bus message that pairs an int code with an optional payload of type T; the
 * one-argument constructor leaves the payload null.
 */
package com.b593911544.suu.data.config;

/**
 * 事件总线事件定义
 */

public class BusEvent<T> {

    public static final int EVENT_CLOSE_ALL_ACTIVITY    = 10001;

    /**
     * The -1 initial value is always overwritten, since both constructors assign the code.
     */
    private int eventCode = -1;
    private T data;

    public BusEvent(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public BusEvent(int eventCode) {
        this(eventCode, null);
    }

    public int getCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
