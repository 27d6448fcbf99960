/*
 * Holds the filter and paging values of one ship goods-source list query and is passed around as a
 * Serializable. Location filters use boxed Integer codes for each level, so a level can stay null
 * and unset, while page number, page size and publish type are primitives that default to 0.
 * Getters exist only for the vehicle, ship, length, loading-time and weight filters; the other
 * fields can be set here but not read back.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;

/**
 * Filter and page of the ship goods-source list.
 */
public class QueryGoodsSourceListParamsShip implements Serializable {
    /**
     * A fixed stream id keeps serialized copies readable after fields are added, as long as the
     * class stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both paging values are plain ints, so a query built without setting them sends 0 for each.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Primitive, so unlike the codes below it can never be left unset.
     */
    private int orderPublishType;
    /**
     * The consigner codes step from province to city to county. Any of them may be null, for
     * example when only a province is chosen.
     */
    private Integer consignerProvinceCode;
    private Integer consignerCityCode;
    private Integer consignerCountyCode;
    /**
     * The receiver codes mirror the consigner codes for the unloading end.
     */
    private Integer receiverProvinceCode;
    private Integer receiverCityCode;
    private Integer receiverCountyCode;
    /**
     * The type and length filters are kept as strings, so the values go out as given with no
     * parsing here.
     */
    private String requireCarType;
    private String requireShipType;
    private String requireCarLength;
    /**
     * The last-loading-time window is boxed: null leaves that end of the window open.
     */
    private Long requireLastEntruckingTimeBegin;
    private Long requireLastEntruckingTimeEnd;
    /**
     * The weight bounds are strings, so a range such as "10" to "30" goes out exactly as entered,
     * with no number check in this class.
     */
    private String goodsWeightBegin;
    private String goodsWeightEnd;
    /**
     * Pricing, service and package types are set-only string codes.
     */
    private String pricingType;
    private String serviceType;
    private String packageType;
    /**
     * The order number, goods name and shipper name are free-text filters with setters only.
     */
    private String orderNo;
    private String goodsName;
    private String shipperUserName;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrderPublishType(int orderPublishType) {
        this.orderPublishType = orderPublishType;
    }

    public void setConsignerProvinceCode(Integer consignerProvinceCode) {
        this.consignerProvinceCode = consignerProvinceCode;
    }

    public void setConsignerCityCode(Integer consignerCityCode) {
        this.consignerCityCode = consignerCityCode;
    }

    public void setConsignerCountyCode(Integer consignerCountyCode) {
        this.consignerCountyCode = consignerCountyCode;
    }

    public void setReceiverProvinceCode(Integer receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public void setReceiverCityCode(Integer receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public void setReceiverCountyCode(Integer receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    public String getRequireCarType() {
        return requireCarType;
    }

    public void setRequireCarType(String requireCarType) {
        this.requireCarType = requireCarType;
    }

    public String getRequireShipType() {
        return requireShipType;
    }

    public void setRequireShipType(String requireShipType) {
        this.requireShipType = requireShipType;
    }

    public String getRequireCarLength() {
        return requireCarLength;
    }

    public void setRequireCarLength(String requireCarLength) {
        this.requireCarLength = requireCarLength;
    }

    public Long getRequireLastEntruckingTimeBegin() {
        return requireLastEntruckingTimeBegin;
    }

    public void setRequireLastEntruckingTimeBegin(Long requireLastEntruckingTimeBegin) {
        this.requireLastEntruckingTimeBegin = requireLastEntruckingTimeBegin;
    }

    public Long getRequireLastEntruckingTimeEnd() {
        return requireLastEntruckingTimeEnd;
    }

    public void setRequireLastEntruckingTimeEnd(Long requireLastEntruckingTimeEnd) {
        this.requireLastEntruckingTimeEnd = requireLastEntruckingTimeEnd;
    }

    public String getGoodsWeightBegin() {
        return goodsWeightBegin;
    }

    public void setGoodsWeightBegin(String goodsWeightBegin) {
        this.goodsWeightBegin = goodsWeightBegin;
    }

    public String getGoodsWeightEnd() {
        return goodsWeightEnd;
    }

    public void setGoodsWeightEnd(String goodsWeightEnd) {
        this.goodsWeightEnd = goodsWeightEnd;
    }

    public void setPricingType(String pricingType) {
        this.pricingType = pricingType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setShipperUserName(String shipperUserName) {
        this.shipperUserName = shipperUserName;
    }
}
