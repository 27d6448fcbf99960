/*
 * Holds four strings for a payment step: host, token, bill number and payment channels. Each has a
 * plain getter and setter, nothing checks that all four are set, and unset ones read back as null.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class PayParams {
    private String host;
    private String token;
    private String billNo;
    private String paymentChannels;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getPaymentChannels() {
        return paymentChannels;
    }

    public void setPaymentChannels(String paymentChannels) {
        this.paymentChannels = paymentChannels;
    }
}
