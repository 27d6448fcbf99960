/*
 * Write-only body for raising a dissent: contents holds the text and billIds the bills it covers.
 * The setter keeps the array reference it is given.
 */
package com.galdelin.hzb.driver.module.bill.bean;

/** Request body of bizApi/bizBill/dissent/add. */
public class AddDissentParams {
    private int[] billIds;
    private String contents;

    public int[] getBillIds() {
        return billIds;
    }

    public void setBillIds(int[] billIds) {
        this.billIds = billIds;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
