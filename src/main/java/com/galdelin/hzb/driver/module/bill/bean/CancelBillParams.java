package com.galdelin.hzb.driver.module.bill.bean;

/** Request body of bizApi/bizWaybill/operatorWaybill. */
public class CancelBillParams {
}
