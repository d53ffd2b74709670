package com.b593911544.suu.data.config;

/**
 * Connection states of a heater. The codes are small Integers (the Integer cache holds them), so
 * the same object comes back from every getCode() and callers may compare them with ==.
 */
public enum DeviceStatus {
    WAIT_CONNECT(0, "未连接"),
    CONNECT_SUCCESS(1, "已连接"),
    CONNECTING(2, "连接中"),
    CONNECT_DISCONNECTE(3, "连接断开");

    private final Integer code;
    private final String value;

    DeviceStatus(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public static String getValueByCode(Integer code) {
        for (DeviceStatus status : values()) {
            if (status.code.equals(code)) {
                return status.value;
            }
        }
        return "";
    }
}
