/*
 * Describes a device by its id, name, type, version, manufacturer and brand, each a String with a
 * getter and setter. Nothing here fills it in, so every field stays null until its setter runs and
 * the values depend entirely on the caller.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class PhoneParam {
    private String deviceId;
    private String deviceName;
    private String deviceType;
    /**
     * Held as text, so the version is kept in exactly the form the caller supplies.
     */
    private String deviceVersion;
    private String manufacturer;
    private String brand;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
