package com.galdelin.hzb.driver.module.wallet.bean;

public class BindBankcardParams {
    private String accNo;
    private String bnkName;
    private String accName;
    private String accMobile;
    private String mbrNo;
    private String accType;
    private String isCmbAcc;
    private String bnkId;

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getBnkName() {
        return bnkName;
    }

    public void setBnkName(String bnkName) {
        this.bnkName = bnkName;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccMobile() {
        return accMobile;
    }

    public void setAccMobile(String accMobile) {
        this.accMobile = accMobile;
    }

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setIsCmbAcc(String isCmbAcc) {
        this.isCmbAcc = isCmbAcc;
    }

    public void setBnkId(String bnkId) {
        this.bnkId = bnkId;
    }
}
