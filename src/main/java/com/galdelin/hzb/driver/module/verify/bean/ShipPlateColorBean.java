package com.galdelin.hzb.driver.module.verify.bean;

public class ShipPlateColorBean {
    private String label;

    public String getLabel() {
        return label;
    }
}
