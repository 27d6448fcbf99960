/*
 * Reply for a page of goods sources under bidding. DataBean holds the rows together with a flag
 * for whether another page follows.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import java.util.List;

public class BiddingPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Read through isHasNextPage(). No setter exists for either field, so both defaults, false
         * and null, hold until something outside this class fills them.
         */
        private boolean hasNextPage;
        private List<GoodsSourceBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<GoodsSourceBean> getList() {
            return list;
        }
    }
}
