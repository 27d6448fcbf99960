/*
 * Request body holding the single vehicle id to make default, given once in the constructor and
 * never changed.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/bizVehicle/editDefault. */
public class SetDefaultCarParams {
    private String vehicleId;

    public SetDefaultCarParams(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
