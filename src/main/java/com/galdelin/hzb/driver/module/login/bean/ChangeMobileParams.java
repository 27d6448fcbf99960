/*
 * Request body for changing the driver's mobile number, with a verification code and a captcha
 * token. driverId is a primitive int, so it reads 0 when never set.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class ChangeMobileParams {
    private String mobile;
    private String code;
    private int driverId;
    private String captchaToken;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }
}
