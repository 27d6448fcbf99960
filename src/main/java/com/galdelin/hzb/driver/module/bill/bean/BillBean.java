/*
 * Serializable data holder for one bill. It carries identifiers, pricing cycle and type, invoice
 * and pay status, and total, remaining and paid amounts as floats. It also holds creation time,
 * route, truck and driver text, plus two flags for selection and expanded detail. Detail rows are
 * kept as a list of BillDetailBean and dissent records as a list of DissentBean, and toString
 * prints every field including both lists. The detail-list getter creates an empty list on demand,
 * so callers can add rows without a null check.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BillBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -1349750533511159470L;
    /**
     * The price visibility flag is stored as an int rather than a boolean, so callers compare it
     * against numbers. These accessors sit above the field they read and write.
     */
    public int getIsPriceVisible() {
        return isPriceVisible;
    }

    public void setIsPriceVisible(int isPriceVisible) {
        this.isPriceVisible = isPriceVisible;
    }
    private int id;
    private String billNo;
    private int priceCycle;
    private String invoiceStatus;
    private float totalAmount;
    private float remainAmount;
    private float paidAmount;
    private long createTime;
    private int payStatus;
    /**
     * Selection and detail-expansion flags start false for a new instance. They are not transient,
     * so they are serialized and printed like the other fields.
     */
    private boolean isSelect = false;
    private boolean isShowDetail = false;
    private String weightTotal;
    private String consignerAddress;
    private String receiverAddress;
    private String truckNo;
    private String driverName;
    /**
     * The prepayment is held as text, unlike the float amount fields above.
     */
    private String paidPrepayment;
    private String shipperUserNames;
    private int pricingType;
    private int isPriceVisible;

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

    public String getPaidPrepayment() {
        return paidPrepayment;
    }

    public void setPaidPrepayment(String paidPrepayment) {
        this.paidPrepayment = paidPrepayment;
    }

    /**
     * The accessor name is singular, but it reads and writes the shipperUserNames field.
     */
    public String getShipperUserName() {
        return shipperUserNames;
    }

    public void setShipperUserName(String shipperUserNames) {
        this.shipperUserNames = shipperUserNames;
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

    public String getWeightTotal() {
        return weightTotal;
    }

    public void setWeightTotal(String weightTotal) {
        this.weightTotal = weightTotal;
    }

    /**
     * The dissent list has no default: getDissentEntities returns null until a list is set.
     */
    private ArrayList<DissentBean> dissentEntities;
    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public ArrayList<DissentBean> getDissentEntities() {
        return dissentEntities;
    }

    public void setDissentEntities(ArrayList<DissentBean> dissentEntities) {
        this.dissentEntities = dissentEntities;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public void setShowDetail(boolean showDetail) {
        isShowDetail = showDetail;
    }

    private ArrayList<BillDetailBean> mBillDetailBeans;

    /**
     * Lazily creates and stores an empty list, so this getter never returns null, even after
     * setBillDetailBeans(null). It returns the stored list itself, so adding to it changes the
     * bill.
     */
    public ArrayList<BillDetailBean> getBillDetailBeans() {
        if (mBillDetailBeans == null) {
            mBillDetailBeans = new ArrayList<>();
        }
        return mBillDetailBeans;
    }

    public void setBillDetailBeans(ArrayList<BillDetailBean> billDetailBeans) {
        this.mBillDetailBeans = billDetailBeans;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public float getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(float remainAmount) {
        this.remainAmount = remainAmount;
    }

    public float getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(float paidAmount) {
        this.paidAmount = paidAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getPriceCycle() {
        return priceCycle;
    }

    public void setPriceCycle(int priceCycle) {
        this.priceCycle = priceCycle;
    }

    public int getPricingType() {
        return pricingType;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    @Override
    public String toString() {
        // Prints every field, including both child lists, whose elements print through their own
        // toString.
        return "BillBean{" +
                "id=" + id +
                ", billNo='" + billNo + '\'' +
                ", priceCycle=" + priceCycle +
                ", invoiceStatus='" + invoiceStatus + '\'' +
                ", totalAmount=" + totalAmount +
                ", remainAmount=" + remainAmount +
                ", paidAmount=" + paidAmount +
                ", createTime=" + createTime +
                ", payStatus=" + payStatus +
                ", isSelect=" + isSelect +
                ", isShowDetail=" + isShowDetail +
                ", weightTotal='" + weightTotal + '\'' +
                ", consignerAddress='" + consignerAddress + '\'' +
                ", receiverAddress='" + receiverAddress + '\'' +
                ", truckNo='" + truckNo + '\'' +
                ", driverName='" + driverName + '\'' +
                ", paidPrepayment='" + paidPrepayment + '\'' +
                ", shipperUserNames='" + shipperUserNames + '\'' +
                ", pricingType=" + pricingType +
                ", isPriceVisible=" + isPriceVisible +
                ", mBillDetailBeans=" + mBillDetailBeans +
                ", dissentEntities=" + dissentEntities +
                '}';
    }
}
