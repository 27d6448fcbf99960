/*
 * Serializable entry with a sort order, a count and a URL, all fixed at construction. sort has no
 * getter, so it can only be read back through serialization or reflection.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;

public class Attachment implements Serializable {
    private int sort;
    private int num;
    private String attachmentUrl;

    public Attachment(int sort, int num, String attachmentUrl) {
        this.sort = sort;
        this.num = num;
        this.attachmentUrl = attachmentUrl;
    }

    public int getNum() {
        return num;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }
}
