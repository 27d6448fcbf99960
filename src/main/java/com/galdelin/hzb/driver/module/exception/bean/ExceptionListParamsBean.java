/*
 * Page request with write-only number and size; MyExceptionActivity sets both before each list
 * request.
 */
package com.galdelin.hzb.driver.module.exception.bean;

/** Request body of bizApi/tranException/driverExceptionList. */
public class ExceptionListParamsBean {
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
