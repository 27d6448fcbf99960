/*
 * Write-only request holder for a paged history query on one order. Unset int fields stay 0 and
 * unset strings stay null.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

public class HistoryParamsBean {
    private String orderNo;
    private String createUserName;
    private int pageNum;
    private int pageSize;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
