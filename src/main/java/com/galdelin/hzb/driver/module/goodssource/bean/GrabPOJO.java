package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class GrabPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** info-fee bill id; empty when no fee is due */
        private String id;

        public String getId() {
            return id;
        }
    }
}
