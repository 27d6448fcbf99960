package com.galdelin.hzb.driver.module.verify.bean;

public class GetFaceUrlParams {
    private int verifyType;
    private String busType;
    private String billNo;
    private String callbackUrl;
    private int userId;
    private String roleType;
    private int id;

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setId(int id) {
        this.id = id;
    }
}
