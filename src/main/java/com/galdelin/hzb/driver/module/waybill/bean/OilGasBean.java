/*
 * Carries a reply whose only payload is a URL string nested under data, read as
 * getData().getUrl().
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/bizWaybill/getFetchLoginUrl. */
public class OilGasBean extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
