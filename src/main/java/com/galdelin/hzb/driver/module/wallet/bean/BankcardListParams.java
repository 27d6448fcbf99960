package com.galdelin.hzb.driver.module.wallet.bean;

public class BankcardListParams {
    private String mbrNo;

    public BankcardListParams(String mbrNo) {
        this.mbrNo = mbrNo;
    }
}
