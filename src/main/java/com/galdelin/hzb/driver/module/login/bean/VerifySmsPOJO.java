/*
 * Reply of SMS verification whose data is a single string, returned unchanged.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class VerifySmsPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
