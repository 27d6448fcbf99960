/*
 * Wraps one CarCaptain in data, beside whatever BasePOJO holds.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driver/getOperator. */
public class CarCaptainResponse extends BasePOJO {
    private CarCaptain data;

    public CarCaptain getData() {
        return data;
    }
}
