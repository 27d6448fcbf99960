package com.galdelin.hzb.driver.module.mine.bean;

public class InfoFee {
    private String billNo;
    private String waybillNo;
    private int payStatus;
    private String priceTaxUnitDown;
    private String consigner;
    private String receiver;
    private String infoFeeAmount;
    private String createTime;
    private int waybillStatus;
    private int isRefund;

    public String getBillNo() {
        return billNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPriceTaxUnitDown() {
        return priceTaxUnitDown;
    }

    public String getConsigner() {
        return consigner;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getInfoFeeAmount() {
        return infoFeeAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public int getIsRefund() {
        return isRefund;
    }
}
