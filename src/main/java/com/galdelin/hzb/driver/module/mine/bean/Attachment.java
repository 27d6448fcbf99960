package com.galdelin.hzb.driver.module.mine.bean;

public class Attachment {
    private int num;
    private String attachmentUrl;

    public int getNum() {
        return num;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }
}
