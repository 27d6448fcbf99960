/*
 * Reply wrapping one agreement text in a nested data object; getContents returns the text
 * unchanged, and getData() is null if data was never assigned.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class AgreementPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String contents;

        public String getContents() {
            return contents;
        }
    }
}
