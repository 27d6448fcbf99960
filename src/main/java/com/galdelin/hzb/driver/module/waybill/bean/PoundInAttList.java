/*
 * Element type of the poundInAttList field of WayBillAttachmentParams; holds one file URL set
 * through its only setter.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class PoundInAttList {
    private String fileUrl;

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
