package com.galdelin.hzb.driver.module.wallet.bean;

public class CarCaptionTransferParams {
    private String transferAmount;
    private String payeeName;
    private String payeePhone;
    private String paymentBillNo;
    private String upstreamBillNo;

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public void setPaymentBillNo(String paymentBillNo) {
        this.paymentBillNo = paymentBillNo;
    }

    public void setUpstreamBillNo(String upstreamBillNo) {
        this.upstreamBillNo = upstreamBillNo;
    }
}
