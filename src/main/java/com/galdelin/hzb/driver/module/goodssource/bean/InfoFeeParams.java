/*
 * Wraps a single info-fee bill id as a request body.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

public class InfoFeeParams {
    private int id;

    public InfoFeeParams(int id) {
        this.id = id;
    }
}
