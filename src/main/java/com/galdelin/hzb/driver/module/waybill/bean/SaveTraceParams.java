/*
 * Write-only request body for one track point: waybill and vehicle numbers, lat and lng as
 * doubles, spd as a float and gtm as a string. Any numeric field whose setter is never called
 * stays at 0.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/** Request body of bizApi/appTrack/saveSingle. */
public class SaveTraceParams {
    private String waybillNo;
    private String vehicleNo;
    private double lat;
    private double lng;
    private float spd;
    private String gtm;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setSpd(float spd) {
        this.spd = spd;
    }

    public void setGtm(String gtm) {
        this.gtm = gtm;
    }
}
