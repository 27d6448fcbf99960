/*
 * Wraps one DriverStatusBean in data beside whatever BasePOJO holds.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driver/status. */
public class DriverStatusPOJO extends BasePOJO {
    private DriverStatusBean data;

    public DriverStatusBean getData() {
        return data;
    }
}
