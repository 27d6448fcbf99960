package com.galdelin.hzb.driver.module.mine.bean;

public class DriverVehicleBinding {
    private String vehicleId;
    private int driverId;
    private String type;

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
