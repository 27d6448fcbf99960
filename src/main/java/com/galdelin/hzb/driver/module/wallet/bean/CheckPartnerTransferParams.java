package com.galdelin.hzb.driver.module.wallet.bean;

public class CheckPartnerTransferParams {
    private String driverId;

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
