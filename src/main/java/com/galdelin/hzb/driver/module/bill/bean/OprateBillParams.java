/*
 * action is a free string and bizType an int, and neither is checked here. billIdList keeps the
 * array reference it is given and returns it from getBillIdList().
 */
package com.galdelin.hzb.driver.module.bill.bean;

/** Request body of bizApi/bizBill/operate. */
public class OprateBillParams {
    private int bizType;
    private String action;
    private int[] billIdList;

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int[] getBillIdList() {
        return billIdList;
    }

    public void setBillIdList(int[] billIdList) {
        this.billIdList = billIdList;
    }
}
