/*
 * Holds one page of the truck goods-source reply: data carries the page's rows, the total count
 * and whether another page follows. Each field has a getter but no setter in this class.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

/**
 * One page of the truck goods-source list.
 */
public class GoodsSourcePOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        /**
         * Total count of matching sources, not the number of rows on this page.
         */
        private int total;
        private List<GoodsSourceBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public int getTotal() {
            return total;
        }

        public List<GoodsSourceBean> getList() {
            return list;
        }
    }
}
