/*
 * Login reply; getData yields the DriverInfoBean of the logged-in driver, or null if data was
 * never assigned.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class LoginPOJO extends BasePOJO {
    private DriverInfoBean data;

    public DriverInfoBean getData() {
        return data;
    }
}
