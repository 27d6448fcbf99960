/*
 * Request body of a driver's mobile, name and card id; there are setters only and no format check,
 * so each value is kept exactly as given.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class DriverInfoParams {
    private String mobile;
    private String driverName;
    private String cardId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
