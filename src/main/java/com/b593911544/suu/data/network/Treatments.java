package com.b593911544.suu.data.network;

import java.util.List;

/**
 * One course of treatment of a knowledge entry (DetailResponse.treatments): its number, its
 * length in days (timeLo) and its steps.
 */
public class Treatments {
    private long id;
    private int orderNo;
    private int timeLo;
    private List<Points> points;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getTimeLo() {
        return timeLo;
    }

    public List<Points> getPoints() {
        return points;
    }

    public void setPoints(List<Points> points) {
        this.points = points;
    }
}
