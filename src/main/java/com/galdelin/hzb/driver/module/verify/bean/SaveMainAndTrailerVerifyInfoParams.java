/*
 * Pairs one main-vehicle object with one trailer object in a single body; both references start
 * null and each setter replaces only its own part. Unlike the other request beans here, it does
 * not implement Serializable.
 */
package com.galdelin.hzb.driver.module.verify.bean;

/** Request body of ums/bizVehicle/save/mainAndTrailerVehicle. */
public class SaveMainAndTrailerVerifyInfoParams {
    private MainVehicleDto mainVehicleDto;
    private VehicleTrailerDto vehicleTrailerDto;

    public MainVehicleDto getMainVehicleDto() {
        return mainVehicleDto;
    }

    public void setMainVehicleDto(MainVehicleDto mainVehicleDto) {
        this.mainVehicleDto = mainVehicleDto;
    }

    public VehicleTrailerDto getVehicleTrailerDto() {
        return vehicleTrailerDto;
    }

    public void setVehicleTrailerDto(VehicleTrailerDto vehicleTrailerDto) {
        this.vehicleTrailerDto = vehicleTrailerDto;
    }
}
