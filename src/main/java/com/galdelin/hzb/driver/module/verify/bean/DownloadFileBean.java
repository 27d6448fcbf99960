package com.galdelin.hzb.driver.module.verify.bean;

public class DownloadFileBean {
    private int value;
    private String remark;

    public int getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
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
