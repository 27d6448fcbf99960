package com.galdelin.hzb.driver.module.waybill.bean;

import org.litepal.crud.LitePalSupport;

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
