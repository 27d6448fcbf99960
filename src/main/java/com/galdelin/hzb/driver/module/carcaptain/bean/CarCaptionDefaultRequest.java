package com.galdelin.hzb.driver.module.carcaptain.bean;

public class CarCaptionDefaultRequest {
    private String driverId;
    private String operatorId;

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
