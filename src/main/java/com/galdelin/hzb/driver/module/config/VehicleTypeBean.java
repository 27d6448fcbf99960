/*
 * Holds one vehicle-type option as a label, a value and a selection flag, and LitePalSupport lets
 * LitePal save it locally. After construction, label, value and flag can be read, and only the
 * flag can be changed.
 */
package com.galdelin.hzb.driver.module.config;

import org.litepal.crud.LitePalSupport;

/**
 * Vehicle type from the config dictionary, kept in the local database.
 */
public class VehicleTypeBean extends LitePalSupport {
    private String label;
    private String value;
    private boolean select;

    public VehicleTypeBean() {
    }

    public VehicleTypeBean(String label, String value, boolean select) {
        this.label = label;
        this.value = value;
        this.select = select;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only the in-memory flag changes; the stored row stays as it was until the object is saved
     * again.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
