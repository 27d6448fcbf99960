package com.galdelin.hzb.driver.module.wallet.bean;

public class TransportPayBean {
    private String amount;
    private String payee;
    private String mobile;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
