/*
 * Backend reply envelope whose data field is one plain string.
 */
package com.galdelin.hzb.driver.common.bean;

public class StringDataPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
