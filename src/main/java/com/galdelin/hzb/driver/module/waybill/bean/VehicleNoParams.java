package com.galdelin.hzb.driver.module.waybill.bean;

public class VehicleNoParams {
    private String vehicleNo;

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
