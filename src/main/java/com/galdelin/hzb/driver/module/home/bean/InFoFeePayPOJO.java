/*
 * Server reply whose data holds a single payChannelUrl string. Reaching it takes getData and then
 * getPayChannelUrl, and either step may return null.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class InFoFeePayPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String payChannelUrl;

        public String getPayChannelUrl() {
            return payChannelUrl;
        }
    }
}
