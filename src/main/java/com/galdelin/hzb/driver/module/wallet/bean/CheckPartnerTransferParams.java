/*
 * Carries only the driver id to check; the field is write-only.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of bizApi/transportPay/checkPartnerTransfer. */
public class CheckPartnerTransferParams {
    private String driverId;

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
