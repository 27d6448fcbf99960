/*
 * Write-only request body with a single vehicle number, null until setVehicleNo is called.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/** Request body of bizApi/trackSetting/getAppTrackSetting. */
public class VehicleNoParams {
    private String vehicleNo;

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
