/*
 * Types data as SaveCarVerifyInfoParams, so the detail reply and that class share one shape.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/bizVehicle/detail. */
public class CarDetailPOJO extends BasePOJO {
    private SaveCarVerifyInfoParams data;

    public SaveCarVerifyInfoParams getData() {
        return data;
    }
}
