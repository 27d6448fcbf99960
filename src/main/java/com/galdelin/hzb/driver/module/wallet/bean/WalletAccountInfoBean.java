/*
 * Holds account opening data: user id, name and type, certificate name and number, validity dates,
 * photos and manager mobile. It implements Serializable, so WalletInfoBean, which is also
 * Serializable, can carry it as a field. certName and certNo have getters but no setters, so they
 * come only from a parsed reply. userId, userName and userType can only be written.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import java.io.Serializable;

/** Request body of pay/wallet/create. */
public class WalletAccountInfoBean implements Serializable {
    private int userId;
    private String userName;
    private String userType;
    private String certName;
    private String certNo;
    /**
     * A boxed Long, so a missing date stays null instead of 0. Unboxing a null date throws a
     * NullPointerException.
     */
    private Long certStartDate;
    private Long certEndDate;
    private String certFrontPhoto;
    private String certBackPhoto;
    private String mgrMobile;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public Long getCertStartDate() {
        return certStartDate;
    }

    public void setCertStartDate(Long certStartDate) {
        this.certStartDate = certStartDate;
    }

    public Long getCertEndDate() {
        return certEndDate;
    }

    public void setCertEndDate(Long certEndDate) {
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

    public String getMgrMobile() {
        return mgrMobile;
    }

    public void setMgrMobile(String mgrMobile) {
        this.mgrMobile = mgrMobile;
    }
}
