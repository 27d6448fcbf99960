package com.galdelin.hzb.driver.module.verify.bean;

public class VehiclePlateColorBean {
    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()

    // TODO method save()
}
