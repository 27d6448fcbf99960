/*
 * Requests a payment message code for one member, giving the transaction amount and type as text;
 * all three fields are write-only.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/payment/msgCode. */
public class PaymentMsgcodeParams {
    private String mbrNo;
    private String tranAmt;
    private String tranType;

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
