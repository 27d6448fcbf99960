/*
 * Request body binding a driver to a vehicle with a type string; vehicleId is held as a String
 * here, while ChangeDriverParams holds it as an int.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/bizVehicle/vehicleChangeDriver. */
public class DriverVehicleBinding {
    private int driverId;
    private String vehicleId;
    private String type;

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
