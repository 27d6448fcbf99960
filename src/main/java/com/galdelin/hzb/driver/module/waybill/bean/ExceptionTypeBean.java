package com.galdelin.hzb.driver.module.waybill.bean;

import org.litepal.crud.LitePalSupport;

/** Dictionary entry kept in the local LitePal database. */
public class ExceptionTypeBean extends LitePalSupport {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
