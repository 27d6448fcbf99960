/*
 * Element type of the poundOutAttList field of WayBillAttachmentParams; holds one file URL set
 * through its only setter.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class PoundOutAttList {
    private String fileUrl;

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
