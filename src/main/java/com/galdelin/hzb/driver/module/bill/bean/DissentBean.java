package com.galdelin.hzb.driver.module.bill.bean;

public class DissentBean {
    private String contents;
    private String createTime;

    public String getContents() {
        return contents;
    }

    public String getCreateTime() {
        return createTime;
    }
}
