package com.b593911544.suu.data.network;

import java.util.List;

/**
 * One course of treatment of a knowledge entry (DetailResponse.treatments): its number, its
 * length in days (timeLo) and its steps.
 */
public class Treatments {
    private int orderNo;
    private int timeLo;
    private List<Points> points;

    public int getOrderNo() {
        return orderNo;
    }

    public int getTimeLo() {
        return timeLo;
    }

    public List<Points> getPoints() {
        return points;
    }
}
