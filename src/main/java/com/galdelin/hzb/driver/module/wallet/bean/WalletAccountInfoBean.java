package com.galdelin.hzb.driver.module.wallet.bean;

public class WalletAccountInfoBean {
    private int userId;
    private String userType;
    private String certName;
    private String certNo;
    private String mgrMobile;
    private long certEndDate;
    private String certFrontPhoto;
    private String certBackPhoto;
    private long certStartDate;
    private String userName;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getMgrMobile() {
        return mgrMobile;
    }

    public void setMgrMobile(String mgrMobile) {
        this.mgrMobile = mgrMobile;
    }

    public long getCertEndDate() {
        return certEndDate;
    }

    public void setCertEndDate(long certEndDate) {
        this.certEndDate = certEndDate;
    }

    public String getCertFrontPhoto() {
        return certFrontPhoto;
    }

    public void setCertFrontPhoto(String certFrontPhoto) {
        this.certFrontPhoto = certFrontPhoto;
    }

    public String getCertBackPhoto() {
        return certBackPhoto;
    }

    public void setCertBackPhoto(String certBackPhoto) {
        this.certBackPhoto = certBackPhoto;
    }

    public long getCertStartDate() {
        return certStartDate;
    }

    public void setCertStartDate(long certStartDate) {
        this.certStartDate = certStartDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
