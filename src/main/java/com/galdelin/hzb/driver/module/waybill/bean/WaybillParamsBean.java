/*
 * Mutable paging query for the list endpoints: pageNum and pageSize pick the page, waybillStatus
 * holds several status codes in one array, and waybillNo holds a single number.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/** Request body of bizApi/bizWaybill/list, bizApi/bizShipWaybill/list. */
public class WaybillParamsBean {
    private int pageNum;
    private int pageSize;
    /**
     * The array is kept by reference and not copied, so later edits to the caller's array change
     * this request too.
     */
    private int[] waybillStatus;
    private String waybillNo;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int[] waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
