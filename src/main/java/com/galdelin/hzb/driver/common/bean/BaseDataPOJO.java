package com.galdelin.hzb.driver.common.bean;

/**
 * Reply whose data is a plain string, e.g. a payment status code.
 */
public class BaseDataPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
