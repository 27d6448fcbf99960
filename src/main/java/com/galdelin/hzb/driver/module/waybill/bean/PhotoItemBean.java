/*
 * Serializable photo entry with a path, an optional name and a base64 flag, so an instance can be
 * put into an Intent or Bundle extra.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

public class PhotoItemBean implements Serializable {
    private String name;
    private String path;
    /**
     * Stays false unless a constructor that takes the flag sets it; the one-argument constructor
     * leaves it false.
     */
    private boolean base64;

    public PhotoItemBean(String path) {
        this.path = path;
    }

    public PhotoItemBean(String path, boolean base64) {
        this.path = path;
        this.base64 = base64;
    }

    public PhotoItemBean(String name, String path, boolean base64) {
        this.name = name;
        this.path = path;
        this.base64 = base64;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isBase64() {
        return base64;
    }
}
