/*
 * Carries a single bill number as the request body, with both a getter and a setter.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of bizApi/transportPay/transport. */
public class BillNo {
    private String billNo;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
