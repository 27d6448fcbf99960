/*
 * Reports whether the user must change the password; the flag defaults to false when unassigned,
 * and getData is null if no data was set.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/login/isModifyPwd. */
public class PasswordResponse extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean needChangePwd;

        public boolean isNeedChangePwd() {
            return needChangePwd;
        }
    }
}
