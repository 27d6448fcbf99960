/*
 * Wraps the verification reply as the BasePOJO part plus a data object whose only field is a
 * remark. It has no setters, so callers only read it.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driver/personal/verification, ums/shipUser/personal/verification. */
public class PersonalVerifyResultPOJO extends BasePOJO {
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
