/*
 * Asks to use an existing wallet, naming the record id, the user id and name, the user type, the
 * certificate name and number, the manager mobile and the member number. Every field is set-only.
 * userId is an int and stays 0 when its setter is not called, while the String fields stay null.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/wallet/useExistWallet. */
public class ExistWalletBean {
    private String id;
    private int userId;
    private String userName;
    private String userType;
    private String certName;
    private String certNo;
    private String mgrMobile;
    private String mbrNo;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setMgrMobile(String mgrMobile) {
        this.mgrMobile = mgrMobile;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }
}
