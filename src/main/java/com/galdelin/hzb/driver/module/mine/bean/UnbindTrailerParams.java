/*
 * Request body of a vehicle number and a trailer number, set through setters only. Either field
 * stays null if its setter is not called.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/bizVehicle/trailer/unbind. */
public class UnbindTrailerParams {
    private String vehicleNo;
    private String trailerNo;

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }
}
