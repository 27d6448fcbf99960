/*
 * Carries the sign status as plain text in data, beside BasePOJO's fields; nothing here parses it.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driver/getOperatorAgreementSignStatus. */
public class CarCaptainStatusResponse extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
