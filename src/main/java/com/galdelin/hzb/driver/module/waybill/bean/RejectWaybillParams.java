package com.galdelin.hzb.driver.module.waybill.bean;

public class RejectWaybillParams {
    private String orderNo;
    private String waybillNo;

    public RejectWaybillParams(String orderNo, String waybillNo) {
        this.orderNo = orderNo;
        this.waybillNo = waybillNo;
    }
}
