/*
 * Carries a single partner transfer: the amount, the payee name and phone, and the payment and
 * upstream bill numbers, each a plain String with a getter and setter. It holds a subset of the
 * CarCaptionBean fields, leaving out the ids, the account numbers and the payer side.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of bizApi/transportPay/partnerTransfer. */
public class CarCaptionTransferParams {
    /**
     * Held as text, so the amount is sent exactly as the caller formatted it.
     */
    private String transferAmount;
    private String payeeName;
    private String payeePhone;
    private String paymentBillNo;
    private String upstreamBillNo;

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public String getPaymentBillNo() {
        return paymentBillNo;
    }

    public void setPaymentBillNo(String paymentBillNo) {
        this.paymentBillNo = paymentBillNo;
    }

    public String getUpstreamBillNo() {
        return upstreamBillNo;
    }

    public void setUpstreamBillNo(String upstreamBillNo) {
        this.upstreamBillNo = upstreamBillNo;
    }
}
