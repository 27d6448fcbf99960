package com.galdelin.hzb.driver.module.bill.bean;

public class InvoiceStatusBean {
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
