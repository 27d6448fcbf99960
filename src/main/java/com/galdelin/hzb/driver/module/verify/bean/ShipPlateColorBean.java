package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

public class ShipPlateColorBean extends LitePalSupport {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
