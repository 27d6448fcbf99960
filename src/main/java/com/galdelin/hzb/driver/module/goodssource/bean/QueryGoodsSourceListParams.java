/*
 * Carries the filter and paging values for a goods-source list query as a mutable, serializable
 * bean. Callers fill it through setters and read it through getters, with no defaults beyond
 * Java's own and no validation. Region codes and entrucking-time bounds are boxed, so null can
 * mark a filter left unset. Paging, coordinates and the int flags are primitives that read 0 or
 * 0.0 when never set. Several filters that are ints or floats on GoodsSourceBean, such as
 * requireCarType, pricingType, packageType and goods weight, are Strings here and pass through
 * unparsed.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;

public class QueryGoodsSourceListParams
  implements Serializable
{
  /**
   * Primitive ints, so an unset page number or size reads 0. Setters accept 0 or negatives
   * unchanged, and nothing here derives an offset from them.
   */
  private int pageNum;
  private int pageSize;
  /**
   * Integer rather than int, so the value is null when never set, distinct from a stored 0.
   * Province, city and county codes are independent, so a city code with no province code is
   * accepted.
   */
  private Integer consignerProvinceCode;
  private Integer consignerCityCode;
  private Integer consignerCountyCode;
  private Integer receiverProvinceCode;
  private Integer receiverCityCode;
  private Integer receiverCountyCode;
  private String requireCarType;
  private String requireShipType;
  private String requireCarLength;
  /**
   * Weight bounds are Strings, so "5", "5.0" and "abc" are all stored verbatim, and a begin
   * greater than the end is not rejected.
   */
  private String goodsWeightBegin;
  private String goodsWeightEnd;
  /**
   * Nullable Long bounds: with only the begin set, the end stays null, and no check keeps begin at
   * or before end.
   */
  private Long requireLastEntruckingTimeBegin;
  private Long requireLastEntruckingTimeEnd;
  private String orderNo;
  private String goodsName;
  private String shipperUserName;
  private String pricingType;
  private String serviceType;
  private String packageType;
  /**
   * orderPublishType and isGroup are primitive ints, so unlike the boxed filters they can never be
   * left null and read 0 when unset.
   */
  private int orderPublishType;
  private int isGroup;

  public int getIsGroup() {
    return this.isGroup;
  }

  public void setIsGroup(int isGroup) {
    this.isGroup = isGroup;
  }

  /**
   * lng, lat and isFind are independent primitives defaulting to 0.0, 0.0 and 0; setting one never
   * sets the others.
   */
  private double lng;
  private double lat;
  private int isFind;
  /**
   * Pinned serialization ID. Its position after the fields has no effect, and changing it breaks
   * reading of previously serialized instances.
   */
  private static final long serialVersionUID = 6576524425904114702L;

  public int getIsFind()
  {
    return this.isFind;
  }

  public void setIsFind(int isFind) {
    this.isFind = isFind;
  }

  public double getLng() {
    return this.lng;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  public double getLat() {
    return this.lat;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public int getOrderPublishType() {
    return this.orderPublishType;
  }

  public void setOrderPublishType(int orderPublishType) {
    this.orderPublishType = orderPublishType;
  }

  public Long getRequireLastEntruckingTimeBegin()
  {
    return this.requireLastEntruckingTimeBegin;
  }
  public void setRequireLastEntruckingTimeBegin(Long requireLastEntruckingTimeBegin) {
    this.requireLastEntruckingTimeBegin = requireLastEntruckingTimeBegin;
  }
  public Long getRequireLastEntruckingTimeEnd() {
    return this.requireLastEntruckingTimeEnd;
  }
  public void setRequireLastEntruckingTimeEnd(Long requireLastEntruckingTimeEnd) {
    this.requireLastEntruckingTimeEnd = requireLastEntruckingTimeEnd;
  }

  public Integer getConsignerCityCode() {
    return this.consignerCityCode;
  }

  public void setConsignerCityCode(Integer consignerCityCode) {
    this.consignerCityCode = consignerCityCode;
  }

  public Integer getReceiverProvinceCode() {
    return this.receiverProvinceCode;
  }

  public void setReceiverProvinceCode(Integer receiverProvinceCode) {
    this.receiverProvinceCode = receiverProvinceCode;
  }

  public Integer getReceiverCityCode() {
    return this.receiverCityCode;
  }

  public void setReceiverCityCode(Integer receiverCityCode) {
    this.receiverCityCode = receiverCityCode;
  }

  public Integer getReceiverCountyCode() {
    return this.receiverCountyCode;
  }

  public void setReceiverCountyCode(Integer receiverCountyCode) {
    this.receiverCountyCode = receiverCountyCode;
  }

  public String getRequireCarType() {
    return this.requireCarType;
  }

  public void setRequireCarType(String requireCarType) {
    this.requireCarType = requireCarType;
  }

  public String getRequireShipType() {
    return this.requireShipType;
  }

  public void setRequireShipType(String requireShipType) {
    this.requireShipType = requireShipType;
  }

  public String getRequireCarLength() {
    return this.requireCarLength;
  }

  public void setRequireCarLength(String requireCarLength) {
    this.requireCarLength = requireCarLength;
  }

  public String getGoodsWeightBegin() {
    return this.goodsWeightBegin;
  }
  public void setGoodsWeightBegin(String goodsWeightBegin) {
    this.goodsWeightBegin = goodsWeightBegin;
  }
  public String getGoodsWeightEnd() {
    return this.goodsWeightEnd;
  }
  public void setGoodsWeightEnd(String goodsWeightEnd) {
    this.goodsWeightEnd = goodsWeightEnd;
  }
  public int getPageNum() {
    return this.pageNum;
  }
  public void setPageNum(int pageNum) {
    this.pageNum = pageNum;
  }
  public int getPageSize() {
    return this.pageSize;
  }
  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }
  public Integer getConsignerCountyCode() {
    return this.consignerCountyCode;
  }
  public void setConsignerCountyCode(Integer consignerCountyCode) {
    this.consignerCountyCode = consignerCountyCode;
  }
  public Integer getConsignerProvinceCode() {
    return this.consignerProvinceCode;
  }
  public void setConsignerProvinceCode(Integer consignerProvinceCode) {
    this.consignerProvinceCode = consignerProvinceCode;
  }
  public String getOrderNo() {
    return this.orderNo;
  }
  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }
  public String getGoodsName() {
    return this.goodsName;
  }
  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public String getShipperUserName() {
    return this.shipperUserName;
  }

  public void setShipperUserName(String shipperUserName) {
    this.shipperUserName = shipperUserName;
  }

  public String getPricingType() {
    return this.pricingType;
  }
  public void setPricingType(String pricingType) {
    this.pricingType = pricingType;
  }
  public String getServiceType() {
    return this.serviceType;
  }
  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }
  public String getPackageType() {
    return this.packageType;
  }
  public void setPackageType(String packageType) {
    this.packageType = packageType;
  }

  /**
   * Renders pageNum through orderPublishType in a fixed order; isGroup, lng, lat and isFind are
   * not part of the text. Boxed codes print null when unset and quoted String fields print 'null',
   * so a fresh instance begins QueryGoodsSourceListParams{pageNum=0, pageSize=0,
   * consignerProvinceCode=null.
   */
  public String toString()
  {
    return "QueryGoodsSourceListParams{pageNum=" + this.pageNum + 
      ", pageSize=" + this.pageSize + 
      ", consignerProvinceCode=" + this.consignerProvinceCode + 
      ", consignerCityCode=" + this.consignerCityCode + 
      ", consignerCountyCode=" + this.consignerCountyCode + 
      ", receiverProvinceCode=" + this.receiverProvinceCode + 
      ", receiverCityCode=" + this.receiverCityCode + 
      ", receiverCountyCode=" + this.receiverCountyCode + 
      ", requireCarType='" + this.requireCarType + '\'' + 
      ", requireShipType='" + this.requireShipType + '\'' + 
      ", requireCarLength='" + this.requireCarLength + '\'' + 
      ", goodsWeightBegin='" + this.goodsWeightBegin + '\'' + 
      ", goodsWeightEnd='" + this.goodsWeightEnd + '\'' + 
      ", requireLastEntruckingTimeBegin=" + this.requireLastEntruckingTimeBegin + 
      ", requireLastEntruckingTimeEnd=" + this.requireLastEntruckingTimeEnd + 
      ", orderNo='" + this.orderNo + '\'' + 
      ", goodsName='" + this.goodsName + '\'' + 
      ", shipperUserName='" + this.shipperUserName + '\'' + 
      ", pricingType='" + this.pricingType + '\'' + 
      ", serviceType='" + this.serviceType + '\'' + 
      ", packageType='" + this.packageType + '\'' + 
      ", orderPublishType=" + this.orderPublishType + '}';
  }

  /**
   * Static accessor for the pinned serialVersionUID; it reads only the constant.
   */
  public static long getSerialVersionUID() {
    return serialVersionUID;
  }
}
