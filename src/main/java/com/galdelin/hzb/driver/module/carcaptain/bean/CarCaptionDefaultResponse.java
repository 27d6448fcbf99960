/*
 * Reply of the default-operator setting; its data is kept as an untyped Object and read only
 * through getData().
 */
package com.galdelin.hzb.driver.module.carcaptain.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driver/defaultOperatorSetting. */
public class CarCaptionDefaultResponse extends BasePOJO {
    private Object data;

    public Object getData() {
        return data;
    }
}
