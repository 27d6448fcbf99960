/*
 * Verification reply shaped like PersonalVerifyResultPOJO: the BasePOJO part plus a data object
 * whose only field is a remark, read-only.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driver/qualification/driverCard. */
public class VerifyPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verifyRemark;

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
