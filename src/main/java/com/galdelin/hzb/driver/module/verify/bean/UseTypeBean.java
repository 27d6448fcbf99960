package com.galdelin.hzb.driver.module.verify.bean;

public class UseTypeBean {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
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
