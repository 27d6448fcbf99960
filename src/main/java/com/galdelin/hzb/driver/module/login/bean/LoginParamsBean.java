/*
 * Request body of a login attempt, with a smsLogin flag choosing the login mode and device details
 * such as brand, model, operating system and version. All fields are setter-only and unvalidated.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class LoginParamsBean {
    private String mobile;
    /**
     * This is a boxed Integer, unlike the other numeric fields. It stays null when never set,
     * while terminalType and smsLogin default to 0 and false.
     */
    private Integer userType;
    /** SHA-1 hex */
    private String password;
    private String captchaToken;
    private String captchaText;
    private int terminalType;
    private boolean smsLogin;
    private String source;
    private String operatingSystem;
    private String brand;
    private String model;
    private String imeiNum;
    private String loginVersion;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setSmsLogin(boolean smsLogin) {
        this.smsLogin = smsLogin;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setImeiNum(String imeiNum) {
        this.imeiNum = imeiNum;
    }

    public void setLoginVersion(String loginVersion) {
        this.loginVersion = loginVersion;
    }
}
