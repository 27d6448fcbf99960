package com.galdelin.hzb.driver.module.config;

import org.litepal.crud.LitePalSupport;

/**
 * Ship length from the config dictionary, kept in the local database.
 */
public class ShipLengthBean extends LitePalSupport {
    private String label;

    public String getLabel() {
        return label;
    }
}
