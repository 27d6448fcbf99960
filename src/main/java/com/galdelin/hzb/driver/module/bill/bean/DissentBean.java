/*
 * Serializable, so it can be put into an Intent or Bundle extra. It holds one dissent's text and
 * creation time, both read-only.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import java.io.Serializable;

public class DissentBean implements Serializable {
    private String contents;
    private long createTime;

    public String getContents() {
        return contents;
    }

    public long getCreateTime() {
        return createTime;
    }
}
