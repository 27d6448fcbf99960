/*
 * Carries one ship goods-source order: order data, consigner, receiver, route coordinates, goods,
 * time limits and pricing. Most fields can only be read. The receiver's details, the cloud-market
 * order number and the destination coordinates have setters, so callers can fill in or replace
 * them. isDisplayLine is a flag callers can toggle. Being Serializable lets a whole order be put
 * into an Intent or Bundle.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;

/**
 * One ship goods source (order) as listed and shown in detail.
 */
public class GoodsSourceBeanShip implements Serializable {
    /**
     * A fixed serial version keeps serialized orders readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String orderNo;
    private int orderType;
    /**
     * Primitive longs, here and for the two requireLast times, so an absent time reads as 0.
     */
    private long orderTime;
    private String consigner;
    private String consignerName;
    private String consignerPhone;
    private String consignerAddress;
    private String consignerProvinceName;
    private String consignerCountyName;
    private String cloudMarketOrderNo;
    private String receiver;
    private String receiverName;
    private String receiverPhone;
    private String receiverUnicode;
    private String receiverAddress;
    /**
     * Receiver region codes are primitive ints, so an unset code reads as 0 rather than null.
     */
    private int receiverProvinceCode;
    private String receiverProvinceName;
    private int receiverCityCode;
    private String receiverCityName;
    private int receiverCountyCode;
    private String receiverCountyName;
    /**
     * Primitive doubles default to 0.0 when absent, which looks the same as a real zero
     * coordinate.
     */
    private double originLat;
    private double originLng;
    private double destLat;
    private double destLng;
    private String goodsName;
    private String goodsType;
    private int packageType;
    /**
     * Weights are floats while reasonableTonnage is a string, so comparing them needs parsing
     * first.
     */
    private float goodsWeight;
    private float canAllocationGoodsWeight;
    private String reasonableTonnage;
    private int requireShipType;
    private long requireLastEntruckingTime;
    private long requireLastArrivalTime;
    /**
     * pricingType and transportPay are boxed and can be null; unboxing either without a check
     * throws NullPointerException.
     */
    private Integer pricingType;
    private double priceTaxUnitDown;
    private Double transportPay;
    /**
     * isInfoFee is an int flag, with infoFee holding the amount beside it.
     */
    private int isInfoFee;
    private float infoFee;
    /**
     * Primitive boolean, so it starts false until setDisplayLine is called.
     */
    private boolean isDisplayLine;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getConsigner() {
        return consigner;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public String getConsignerProvinceName() {
        return consignerProvinceName;
    }

    public String getConsignerCountyName() {
        return consignerCountyName;
    }

    /**
     * Write-only here: no getter in this class exposes the value.
     */
    public void setCloudMarketOrderNo(String cloudMarketOrderNo) {
        this.cloudMarketOrderNo = cloudMarketOrderNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * Write-only here, like the cloud-market order number.
     */
    public void setReceiverUnicode(String receiverUnicode) {
        this.receiverUnicode = receiverUnicode;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    /**
     * The receiver's province, city and county codes can be set but not read back through this
     * class.
     */
    public void setReceiverProvinceCode(int receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public void setReceiverCityCode(int receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public void setReceiverCountyCode(int receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    public String getReceiverCountyName() {
        return receiverCountyName;
    }

    public double getOriginLat() {
        return originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public double getDestLat() {
        return destLat;
    }

    /**
     * Destination coordinates can be replaced, while the origin pair is read-only.
     */
    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getPackageType() {
        return packageType;
    }

    public float getGoodsWeight() {
        return goodsWeight;
    }

    public float getCanAllocationGoodsWeight() {
        return canAllocationGoodsWeight;
    }

    public String getReasonableTonnage() {
        return reasonableTonnage;
    }

    public int getRequireShipType() {
        return requireShipType;
    }

    public long getRequireLastEntruckingTime() {
        return requireLastEntruckingTime;
    }

    public long getRequireLastArrivalTime() {
        return requireLastArrivalTime;
    }

    /**
     * May be null; check before comparing with an int.
     */
    public Integer getPricingType() {
        return pricingType;
    }

    public double getPriceTaxUnitDown() {
        return priceTaxUnitDown;
    }

    /**
     * May be null; check before using it in arithmetic.
     */
    public Double getTransportPay() {
        return transportPay;
    }

    public int getIsInfoFee() {
        return isInfoFee;
    }

    public float getInfoFee() {
        return infoFee;
    }

    public boolean isDisplayLine() {
        return isDisplayLine;
    }

    /**
     * The parameter keeps the field's is-prefixed name, while the accessors drop it.
     */
    public void setDisplayLine(boolean isDisplayLine) {
        this.isDisplayLine = isDisplayLine;
    }
}
