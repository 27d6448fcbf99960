package com.galdelin.hzb.driver.module.mine.bean;

public class PayParams {
    private String billNo;
    private String paymentChannels;
    private String host;
    private String token;

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setPaymentChannels(String paymentChannels) {
        this.paymentChannels = paymentChannels;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
