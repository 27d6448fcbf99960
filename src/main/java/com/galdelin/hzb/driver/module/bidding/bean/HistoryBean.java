/*
 * Read-only fields. HistoryBiddingItemViewBinder shows createUserName as the bidder, offer with a
 * 元/吨 suffix, and createTime through TimeUtils.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

/**
 * One earlier offer on a bidding order.
 */
public class HistoryBean {
    private String createUserName;
    private double offer;
    private long createTime;

    public String getCreateUserName() {
        return createUserName;
    }

    public double getOffer() {
        return offer;
    }

    public long getCreateTime() {
        return createTime;
    }
}
