/*
 * Read-only record of a vehicle's owner: owner user id, vehicle id, name, mobile and owner type.
 * Every field is a String, including both ids and the type, so callers compare them as text.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class VehicleOwnerData {
    private String vehicleUserId;
    private String vehicleId;
    private String name;
    private String mobile;
    private String ownerType;

    public String getVehicleUserId() {
        return vehicleUserId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOwnerType() {
        return ownerType;
    }
}
