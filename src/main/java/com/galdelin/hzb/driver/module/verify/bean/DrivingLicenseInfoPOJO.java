/*
 * Holds the recognised licence as a DrivingLicenseInfoBean in data, beside BasePOJO's fields.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/ocr/drivingLicense. */
public class DrivingLicenseInfoPOJO extends BasePOJO {
    private DrivingLicenseInfoBean data;

    public DrivingLicenseInfoBean getData() {
        return data;
    }
}
