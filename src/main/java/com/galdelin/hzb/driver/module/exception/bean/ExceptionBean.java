/*
 * Holds one reported transport exception as a list row: its id, waybill, type code, creation time,
 * description and status code. Without setters, the fields keep whatever the object was built
 * with.
 */
package com.galdelin.hzb.driver.module.exception.bean;

public class ExceptionBean {
    private int id;
    private String waybillNo;
    private int exceptionType;
    private long createTime;
    private String exceptionDesc;
    private int status;

    public int getId() {
        return id;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    /**
     * Codes 0 and 1 are the ones the list screen acts on; any other status gets no action button.
     */
    public int getStatus() {
        return status;
    }
}
