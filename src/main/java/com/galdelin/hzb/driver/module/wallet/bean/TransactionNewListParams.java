/*
 * Describes a paged history query keyed by account id, using pageNo where TransactionListParams
 * uses pageNum. Both page fields are sent as 0 unless set.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/payment/transactionNew/list. */
public class TransactionNewListParams {
    private String accountId;
    private int pageNo;
    private int pageSize;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
