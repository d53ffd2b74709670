package com.b593911544.suu.data.network;

/**
 * One acupoint step of a course: where, how long and how hot (all shown as text).
 */
public class Points {
    private String name;
    private String time;
    private String temperature;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getTemperature() {
        return temperature;
    }
}
