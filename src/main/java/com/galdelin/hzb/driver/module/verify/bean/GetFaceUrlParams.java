/*
 * Write-only body: it has setters and no getters, so nothing in this class reads the fields back.
 * The int fields id, userId and verifyType are 0 until set, and the String fields stay null.
 */
package com.galdelin.hzb.driver.module.verify.bean;

/** Request body of bizApi/seal/faceVerify/url. */
public class GetFaceUrlParams {
    private int id;
    private int userId;
    private String roleType;
    private int verifyType;
    private String busType;
    private String billNo;
    private String callbackUrl;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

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
}
