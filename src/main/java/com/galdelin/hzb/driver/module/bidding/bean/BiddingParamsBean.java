/*
 * Write-only holder of a paged bidding query: it has setters but no getters. The int fields stay 0
 * and grabResult stays null unless they are set.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

public class BiddingParamsBean {
    private int pageNum;
    private int pageSize;
    private int biddingStatus;
    private String grabResult;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBiddingStatus(int biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public void setGrabResult(String grabResult) {
        this.grabResult = grabResult;
    }
}
