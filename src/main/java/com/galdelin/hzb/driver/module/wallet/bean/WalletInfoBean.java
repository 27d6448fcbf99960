package com.galdelin.hzb.driver.module.wallet.bean;

public class WalletInfoBean {
    private String mgrMobile;
    private String mbrNo;
    private String status;
    private WalletAccountInfoBean openAccountInfo;
    private String certName;
    private String result;

    public String getMgrMobile() {
        return mgrMobile;
    }

    public String getMbrNo() {
        return mbrNo;
    }

    public String getStatus() {
        return status;
    }

    public WalletAccountInfoBean getOpenAccountInfo() {
        return openAccountInfo;
    }

    public String getCertName() {
        return certName;
    }

    public String getResult() {
        return result;
    }
}
