/*
 * Carries a driver id and an operator id to set that operator as the driver's default; the caller
 * sets both strings before sending the request.
 */
package com.galdelin.hzb.driver.module.carcaptain.bean;

/** Request body of ums/driver/defaultOperatorSetting. */
public class CarCaptionDefaultRequest {
    private String driverId;
    private String operatorId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
