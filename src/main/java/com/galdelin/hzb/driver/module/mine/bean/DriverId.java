/*
 * Wraps one driver id; as a primitive int it reads 0 unless setDriverId is called.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/vehicleOwnerUser/getVehicleOwnerUser. */
public class DriverId {
    private int driverId;

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }
}
