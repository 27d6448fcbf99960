/*
 * Holds one vehicle-length option as a label, a value and a selection flag, and LitePalSupport
 * lets LitePal save it locally. After construction only the label and the flag can be read, and
 * only the flag changed.
 */
package com.galdelin.hzb.driver.module.config;

import org.litepal.crud.LitePalSupport;

/**
 * Vehicle length from the config dictionary, kept in the local database.
 */
public class VehicleLengthBean extends LitePalSupport {
    private String label;
    private String value;
    private boolean select;

    public VehicleLengthBean() {
    }

    public VehicleLengthBean(String label, String value, boolean select) {
        this.label = label;
        this.value = value;
        this.select = select;
    }

    public String getLabel() {
        return label;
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
