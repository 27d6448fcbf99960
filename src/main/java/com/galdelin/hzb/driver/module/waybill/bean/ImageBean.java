/*
 * Holds a single image URL string, with a getter and setter, and implements Serializable.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
