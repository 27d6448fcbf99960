/*
 * Write-only request body pairing a waybill number with the truck number to set on it; both stay
 * null until their setters run.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/** Request body of bizApi/bizWaybill/updateWaybillTruckNo. */
public class UpdateTruckNoParams {
    private String waybillNo;
    private String truckNo;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }
}
