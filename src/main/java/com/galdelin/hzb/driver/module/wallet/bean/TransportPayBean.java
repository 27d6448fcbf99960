/*
 * Carries a transport payment application: the amount, the payee and the mobile, each a String
 * with a getter and setter. The amount is therefore sent in whatever text form the caller sets.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of bizApi/transportPay/apply. */
public class TransportPayBean {
    private String amount;
    private String payee;
    private String mobile;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
