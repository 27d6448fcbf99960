/*
 * Request body with a vehicle id and a type string; vehicleId is a primitive int, so it reads 0
 * unless set.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/bizVehicle/vehicleChangeDriver. */
public class ChangeDriverParams {
    private int vehicleId;
    private String type;

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
