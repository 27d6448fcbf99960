/*
 * Requests a cash withdrawal, naming the member, the destination account number and the amount as
 * text. Only the account number can be read back.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/payment/withDrawCash. */
public class WithdrawParams {
    private String mbrNo;
    private String accNo;
    private String tranAmt;

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }
}
