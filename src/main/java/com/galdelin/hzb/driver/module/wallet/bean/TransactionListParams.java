/*
 * Describes a paged history query keyed by member number. pageNum and pageSize are ints that are
 * sent as 0 unless their setters run.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/payment/transaction/list. */
public class TransactionListParams {
    private String mbrNo;
    private int pageNum;
    private int pageSize;

    public void setMbrNo(String mbrNo) {
        this.mbrNo = mbrNo;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
