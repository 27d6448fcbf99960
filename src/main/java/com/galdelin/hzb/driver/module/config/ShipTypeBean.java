/*
 * Ship type entry kept in the local database through LitePal, holding a label, a value and a
 * select flag that callers can toggle.
 */
package com.galdelin.hzb.driver.module.config;

import org.litepal.crud.LitePalSupport;

/**
 * Ship type from the config dictionary, kept in the local database.
 */
public class ShipTypeBean extends LitePalSupport {
    private String label;
    private String value;
    private boolean select;

    /**
     * Empty constructor for LitePal, which creates instances when it reads rows.
     */
    public ShipTypeBean() {
    }

    public ShipTypeBean(String label, String value, boolean select) {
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

    public void setSelect(boolean select) {
        this.select = select;
    }
}
