package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

/** Dictionary entry kept in the local LitePal database. */
public class DownloadFileBean extends LitePalSupport {
    private int value;
    private String remark;

    public int getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }
}
