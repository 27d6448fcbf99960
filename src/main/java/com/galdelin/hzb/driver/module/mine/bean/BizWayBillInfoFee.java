package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class BizWayBillInfoFee extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private String list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public String getList() {
            return list;
        }
    }
}
