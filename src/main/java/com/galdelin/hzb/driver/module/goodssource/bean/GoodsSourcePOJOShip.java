/*
 * Holds one page of the ship goods-source reply. It has the same rows and next-page flag as the
 * truck page but no total count, so a caller can only page forward until hasNextPage is false.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

/**
 * One page of the ship goods-source list.
 */
public class GoodsSourcePOJOShip extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private List<GoodsSourceBeanShip> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<GoodsSourceBeanShip> getList() {
            return list;
        }
    }
}
