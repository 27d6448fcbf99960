package com.galdelin.hzb.driver.module.bill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class BIllDetailPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bizPayFeeVoList;

        public String getBizPayFeeVoList() {
            return bizPayFeeVoList;
        }
    }
}
