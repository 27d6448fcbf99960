package com.galdelin.hzb.driver.common.bean;

/**
 * Reply with a temporary URL for an uploaded image.
 */
public class ImageTemporaryUrl extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
