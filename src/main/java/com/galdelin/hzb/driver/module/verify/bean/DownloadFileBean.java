package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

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
