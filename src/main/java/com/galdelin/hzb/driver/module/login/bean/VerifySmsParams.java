/*
 * Request body for SMS verification of a mobile number, with a captcha token and text. role is a
 * primitive int, so it reads 0 unless setRole is called.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class VerifySmsParams {
    private String mobile;
    private String captchaToken;
    private String captchaText;
    private int role;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
