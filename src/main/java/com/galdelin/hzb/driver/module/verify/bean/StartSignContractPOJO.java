/*
 * data is one plain string with no further structure here; it stays null until assigned, so
 * callers should check it before use.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/seal/getContractUrl, bizApi/seal/startDriverSealFlow, bizApi/seal/startShipUserSealFlow, bizApi/seal/getShipUserContractUrl, bizApi/seal/signLicenseAgreement. */
public class StartSignContractPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
