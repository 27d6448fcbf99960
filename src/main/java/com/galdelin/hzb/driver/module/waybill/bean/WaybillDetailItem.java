/*
 * Read-only title, content and photo flag; with no setters, new WaybillDetailItem() stays null,
 * null, false.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class WaybillDetailItem {
    private String title;
    private String content;
    private boolean photo;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isPhoto() {
        return photo;
    }
}
