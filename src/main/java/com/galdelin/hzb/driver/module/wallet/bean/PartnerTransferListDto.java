/*
 * Describes one entry of a batch partner transfer, with the same eleven data fields as
 * CarCaptionBean but write-only and without the selected flag. Its setters mirror CarCaptionBean's
 * getters one to one, so a row can be copied across field by field. A list of these is what
 * BatchPartnerTransferParams carries.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class PartnerTransferListDto {
    private String payeeCtfId;
    private String payeeName;
    private String payeePhone;
    private String payeeAccountNo;
    private String payerName;
    private String payerPhone;
    private String payerCtfId;
    private String payerAccountNo;
    /**
     * The amount travels as text, with no parsing or range check here, so it is passed on exactly
     * as given.
     */
    private String transferAmount;
    private String paymentBillNo;
    private String upstreamBillNo;

    public void setPayeeCtfId(String payeeCtfId) {
        this.payeeCtfId = payeeCtfId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public void setPayerCtfId(String payerCtfId) {
        this.payerCtfId = payerCtfId;
    }

    public void setPayerAccountNo(String payerAccountNo) {
        this.payerAccountNo = payerAccountNo;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setPaymentBillNo(String paymentBillNo) {
        this.paymentBillNo = paymentBillNo;
    }

    public void setUpstreamBillNo(String upstreamBillNo) {
        this.upstreamBillNo = upstreamBillNo;
    }
}
