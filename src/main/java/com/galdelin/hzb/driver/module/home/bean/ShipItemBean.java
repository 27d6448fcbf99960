/*
 * Describes one ship. Its values from the list are read-only, and two boolean flags can be written
 * by callers to choose which controls the item shows.
 */
package com.galdelin.hzb.driver.module.home.bean;

/**
 * One ship of the driver's ship list.
 */
public class ShipItemBean {
    private String id;
    private String shipNo;
    private String shipType;
    private String shipUserName;
    private double shipWide;
    private double loadWeight;
    /**
     * verifyStatus is a String here, while the driver profile uses an int for its verifyStatus.
     */
    private String verifyStatus;
    private String failInfo;
    /**
     * defaultValue is a double, not a boolean, so any test for the default ship has to compare
     * numbers.
     */
    private double defaultValue;
    /** edit controls shown */
    private boolean isEdit;
    /** set-default control shown */
    private boolean isEditDefault;

    public String getId() {
        return id;
    }

    public String getShipNo() {
        return shipNo;
    }

    public String getShipType() {
        return shipType;
    }

    public String getShipUserName() {
        return shipUserName;
    }

    public double getShipWide() {
        return shipWide;
    }

    public double getLoadWeight() {
        return loadWeight;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Both flags start false and change only through these setters.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean isEditDefault() {
        return isEditDefault;
    }

    public void setEditDefault(boolean isEditDefault) {
        this.isEditDefault = isEditDefault;
    }
}
