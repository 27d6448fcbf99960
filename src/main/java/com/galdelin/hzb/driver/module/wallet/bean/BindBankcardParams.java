/*
 * Collects what is needed to bind a bank card for a member: holder name, account number, account
 * mobile, account type, bank name and id, and isCmbAcc. Fields are filled one setter at a time
 * before the request is sent. Only the name, account number, mobile and bank name have getters, so
 * the other fields are read only when the object is serialized.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/wallet/bankcard/bind. */
public class BindBankcardParams {
    private String mbrNo;
    private String accName;
    private String accNo;
    private String accMobile;
    private String accType;
    private String bnkName;
    private String bnkId;
    /**
     * Kept as a String rather than a boolean, so the text sent is exactly whatever the caller
     * sets.
     */
    private String isCmbAcc;

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getAccMobile() {
        return accMobile;
    }

    public void setAccMobile(String accMobile) {
        this.accMobile = accMobile;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getBnkName() {
        return bnkName;
    }

    public void setBnkName(String bnkName) {
        this.bnkName = bnkName;
    }

    public void setBnkId(String bnkId) {
        this.bnkId = bnkId;
    }

    public void setIsCmbAcc(String isCmbAcc) {
        this.isCmbAcc = isCmbAcc;
    }
}
