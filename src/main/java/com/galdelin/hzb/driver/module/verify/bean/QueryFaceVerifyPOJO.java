/*
 * Carries one boolean outcome in data, which reads as false when never assigned.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/seal/queryFaceVerify. */
public class QueryFaceVerifyPOJO extends BasePOJO {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
