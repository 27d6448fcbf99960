/*
 * Holds a paged bill query as write-only fields. Unset ints stay 0 and billNo stays null, and
 * there is no validation here, so every field a query needs must be set by its caller.
 */
package com.galdelin.hzb.driver.module.bill.bean;

/** Request body of bizApi/bizBill/bill/list. */
public class BillParams {
    private int pageNum;
    private int pageSize;
    private int queryType;
    private int payStatus;
    private int payType;
    private String billNo;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
