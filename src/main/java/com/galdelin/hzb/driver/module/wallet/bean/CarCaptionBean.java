/*
 * Holds one row of the partner transfer bill list: payee and payer ids, names, phones and
 * accounts, the transfer amount as text, and two bill numbers. Every data field is read-only. Only
 * selected can be changed, which makes it the one piece of per-row state a screen can alter.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import java.io.Serializable;

public class CarCaptionBean implements Serializable {
    private String payeeCtfId;
    private String payeeName;
    private String payeePhone;
    private String payeeAccountNo;
    private String payerName;
    private String payerPhone;
    private String payerCtfId;
    private String payerAccountNo;
    /**
     * The amount stays a String, so any arithmetic on it needs an explicit parse.
     */
    private String transferAmount;
    private String paymentBillNo;
    private String upstreamBillNo;
    /**
     * Starts as false for every new row and, unlike the other fields, can be changed through
     * setSelected.
     */
    private boolean selected;

    public String getPayeeCtfId() {
        return payeeCtfId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public String getPayerCtfId() {
        return payerCtfId;
    }

    public String getPayerAccountNo() {
        return payerAccountNo;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getPaymentBillNo() {
        return paymentBillNo;
    }

    public String getUpstreamBillNo() {
        return upstreamBillNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
