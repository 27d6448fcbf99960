package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

/** Dictionary entry kept in the local LitePal database. */
public class UseTypeBean extends LitePalSupport {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
