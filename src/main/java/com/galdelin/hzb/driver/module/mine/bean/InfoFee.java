/*
 * One information-fee record with bill and waybill numbers, consigner, receiver, unit price, fee
 * amount, pay, waybill and refund statuses, and creation time, all getter-only.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class InfoFee {
    private String billNo;
    private String waybillNo;
    private String consigner;
    private String receiver;
    /**
     * Amounts are doubles, so arithmetic on them carries binary rounding error; for example 0.1 +
     * 0.2 gives 0.30000000000000004. Round them before display or comparison.
     */
    private double priceTaxUnitDown;
    private double infoFeeAmount;
    private int payStatus;
    private int waybillStatus;
    private int isRefund;
    private String createTime;

    public String getBillNo() {
        return billNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getConsigner() {
        return consigner;
    }

    public String getReceiver() {
        return receiver;
    }

    public double getPriceTaxUnitDown() {
        return priceTaxUnitDown;
    }

    public double getInfoFeeAmount() {
        return infoFeeAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public String getCreateTime() {
        return createTime;
    }
}
