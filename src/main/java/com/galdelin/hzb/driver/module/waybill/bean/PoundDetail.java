/*
 * Serializable holder for a single file URL, read only through its getter.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

public class PoundDetail implements Serializable {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
