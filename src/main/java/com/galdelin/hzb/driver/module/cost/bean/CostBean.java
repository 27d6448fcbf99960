/*
 * Carries the payment summary of one completed waybill as read-only fields: route addresses,
 * shipper, truck, driver, weight, unit price, and the total, paid and remaining amounts. Weight,
 * price and the three amounts are strings, so any sum or comparison of them needs parsing first.
 */
package com.galdelin.hzb.driver.module.cost.bean;

public class CostBean {
    private String waybillNo;
    /**
     * Primitive long, so an absent time reads as 0.
     */
    private long completeTime;
    private String consignerAddress;
    private String receiverAddress;
    private String shipperUserName;
    private String truckNo;
    private String driverName;
    private String weight;
    private String price;
    private String totalAmount;
    private String paidAmount;
    private String remainAmount;
    /**
     * An int flag, not a boolean; readers compare it against numeric codes themselves.
     */
    private int isPriceVisible;

    public String getWaybillNo() {
        return waybillNo;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getShipperUserName() {
        return shipperUserName;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getWeight() {
        return weight;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public int getIsPriceVisible() {
        return isPriceVisible;
    }
}
