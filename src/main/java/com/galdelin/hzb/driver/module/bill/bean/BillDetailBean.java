/*
 * Serializable data holder for one detail row of a bill. It carries waybill number, completion
 * time, route, truck, driver, shipper, weight and price, plus the parent bill number, pricing
 * cycle and type. Unlike BillBean, its remaining, total and paid amounts are kept as strings, so
 * any arithmetic on them needs parsing first. Accessors are plain reads and writes with no checks,
 * and toString prints most fields for logging.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import java.io.Serializable;

public class BillDetailBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized detail rows compatible across builds while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -7970288523761331047L;

    /**
     * The price visibility flag is an int, and its accessors are placed before the field
     * declarations.
     */
    public int getIsPriceVisible() {
        return isPriceVisible;
    }

    public void setIsPriceVisible(int isPriceVisible) {
        this.isPriceVisible = isPriceVisible;
    }
    private String waybillNo;
    private long completeTime;
    private String consignerAddress;
    private String receiverAddress;
    private String truckNo;
    private String driverName;
    private int priceCycle;
    private String billNo;
    /**
     * Amounts are strings here, while BillBean holds fields of the same names as floats.
     */
    private String remainAmount;
    private String totalAmount;
    private String paidAmount;
    private int pricingType;

    private int isPriceVisible;


    /**
     * Weight and price are also text, and this class attaches no unit to them.
     */
    private String weight;
    private String price;
    private String shipperUserName;

    public String getShipperUserName() {
        return shipperUserName;
    }

    public void setShipperUserName(String shipperUserName) {
        this.shipperUserName = shipperUserName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * completeTime is a long timestamp whose unit this class does not fix.
     */
    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getPriceCycle() {
        return priceCycle;
    }

    public void setPriceCycle(int priceCycle) {
        this.priceCycle = priceCycle;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public int getPricingType() {
        return pricingType;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    @Override
    public String toString() {
        // Omits pricingType and isPriceVisible, so those two values do not appear in logged
        // output.
        return "BillDetailBean{" +
                "waybillNo='" + waybillNo + '\'' +
                ", completeTime=" + completeTime +
                ", consignerAddress='" + consignerAddress + '\'' +
                ", receiverAddress='" + receiverAddress + '\'' +
                ", truckNo='" + truckNo + '\'' +
                ", driverName='" + driverName + '\'' +
                ", priceCycle=" + priceCycle +
                ", billNo='" + billNo + '\'' +
                ", remainAmount='" + remainAmount + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", paidAmount='" + paidAmount + '\'' +
                ", weight='" + weight + '\'' +
                ", price='" + price + '\'' +
                ", shipperUserName='" + shipperUserName + '\'' +
                '}';
    }
}
