/*
 * Order number and waybill number, fixed at construction because the class has no setters or
 * getters.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/** Request body of bizApi/bizShipWaybill/reject, bizApi/bizWaybill/reject. */
public class RejectWaybillParams {
    private String orderNo;
    private String waybillNo;

    public RejectWaybillParams(String orderNo, String waybillNo) {
        this.orderNo = orderNo;
        this.waybillNo = waybillNo;
    }
}
