package com.galdelin.hzb.driver.module.mine.bean;

public class DriverId {
    private int driverId;

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }
}
