package com.galdelin.hzb.driver.module.bill.bean;

/** Request body of bizApi/bizWaybill/operatorWaybill: cancels a waybill with the driver's reason. */
public class CancelBillParams {
    private String waybillNo;
    private String cancelReason;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
