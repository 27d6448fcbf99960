/*
 * Carries a waybill exception report: the waybill number, the exception type and description, and
 * attachment strings. It matches ComplaintParamsBean field for field apart from the names, and
 * every field is write-only.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/** Request body of bizApi/tranException/saveWaybillException. */
public class ExceptionParamsBean {
    private String waybillNo;
    private String exceptionType;
    private String exceptionDesc;
    private String[] attachments;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public void setAttachments(String[] attachments) {
        this.attachments = attachments;
    }
}
