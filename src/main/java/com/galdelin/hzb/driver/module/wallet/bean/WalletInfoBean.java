/*
 * Holds the wallet state for a member: member number, manager mobile, certificate name, status and
 * result text, plus the nested opening data. Every field is read-only. Because the class is
 * Serializable, the nested WalletAccountInfoBean must be Serializable too.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import java.io.Serializable;

public class WalletInfoBean implements Serializable {
    private String mbrNo;
    private String mgrMobile;
    private String certName;
    private String status;
    private String result;
    private WalletAccountInfoBean openAccountInfo;

    public String getMbrNo() {
        return mbrNo;
    }

    public String getMgrMobile() {
        return mgrMobile;
    }

    public String getCertName() {
        return certName;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public WalletAccountInfoBean getOpenAccountInfo() {
        return openAccountInfo;
    }
}
