package com.galdelin.hzb.driver.module.mine.bean;

public class SetDefaultCarParams {
    private String vehicleId;

    public SetDefaultCarParams(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
