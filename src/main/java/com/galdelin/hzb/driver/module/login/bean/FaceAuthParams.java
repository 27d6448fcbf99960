/*
 * Mutable holder for face-recognition request parameters, exposed only through plain getters and
 * setters with no validation or conversion.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 人脸识别参数
 */
public class FaceAuthParams {
    private String callbackUrl;
    private String id;
    /**
     * Numeric fields start at 0 and string fields at null until a setter runs, so a reader cannot
     * tell an unset verifyType or userId from an explicit 0.
     */
    private int verifyType;
    private String roleType;
    private String busType;
    /**
     * billNo and busType are independent strings; nothing here links them or requires either to be
     * set.
     */
    private String billNo;
    private int userId;

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
