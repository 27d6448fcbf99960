/*
 * Holds the six values of a captcha request, each with a plain getter and setter and no
 * validation, so an unset field reads back as null. Callers fill it field by field. Nothing here
 * requires an order of calls or checks that mobile or captchaToken are present.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class CaptchaParams {
    private String appId;
    private String mobile;
    private String appType;
    private String captchaToken;
    private String host;
    private String sceneCode;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAppType() {
        return appType;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public String getHost() {
        return host;
    }

    public String getSceneCode() {
        return sceneCode;
    }
}
