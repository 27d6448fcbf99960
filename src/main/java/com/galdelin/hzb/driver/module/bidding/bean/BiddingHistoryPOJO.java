/*
 * Reply carrying earlier offers as a bare list with no next-page flag. data has no setter.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

public class BiddingHistoryPOJO extends BasePOJO {
    private List<HistoryBean> data;

    public List<HistoryBean> getData() {
        return data;
    }
}
