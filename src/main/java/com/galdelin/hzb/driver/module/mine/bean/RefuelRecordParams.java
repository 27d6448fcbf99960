/*
 * Paged query body for refuel records, holding a page number, page size and driver phone. It has
 * only setters; an unset page number or size stays 0.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of bizApi/waybillRefuel/waybillRefuelRecord. */
public class RefuelRecordParams {
    private int pageNum;
    private int pageSize;
    private String driverPhone;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}
