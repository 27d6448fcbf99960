/*
 * Holds one goods-source record as a mutable bag of values. Each field is written only by its
 * setter and read back by its getter, with no validation, conversion or cross-field logic, so
 * callers see exactly what was stored. Places come in parallel forms that the class never
 * reconciles: text names for both ends, numeric codes for the receiver only, and
 * latitude/longitude pairs. Primitive fields start at 0, 0.0 or false, so an unset value reads
 * like a real zero. toString renders each field declared here, and the fixed serialVersionUID
 * keeps Java serialization stable as fields change.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.io.Serializable;

/**
 * toString does not call super.toString(), so whatever BasePOJO holds is not in the printed text.
 */
public class GoodsSourceBean
  extends BasePOJO
  implements Serializable
{
  /**
   * Pinned explicitly so Java serialization does not derive the ID from the class shape. Adding a
   * field keeps old serialized forms readable, but changing this number makes each previously
   * serialized instance fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -4985571329534414613L;
  /**
   * Both work-chat URLs are plain strings with no format check; null stays null and prints as
   * 'null' in toString.
   */
  private String consignerWeChatWorkUrl;
  private String receiverWeChatWorkUrl;
  private String settleUserName;
  /**
   * Stored as a bare int code that the class never maps to a meaning, so any int passes through
   * unchanged, including 0 when it was never set.
   */
  private int settlementWeightType;
  /**
   * Kept as a raw long with no unit conversion. surplusTime is a separate field and is not derived
   * from this deadline here, so the two can disagree if only one is set.
   */
  private long biddingDeadline;
  private int biddingStatus;
  /**
   * This field, goodsWeight and grabGoodsWeight are independent floats. Setting one never updates
   * another, so any arithmetic between them has to happen in the caller.
   */
  private float canAllocationGoodsWeight;
  private String cloudMarketOrderNo;
  private String consigner;
  private String consignerAddress;
  private String consignerCityName;
  private String consignerCountyName;
  private String consignerName;
  private String consignerPhone;
  private String consignerProvinceName;
  private long createTime;
  /**
   * Coordinates default to 0.0 when their setters are never called. That is a valid position
   * rather than a missing marker, so callers cannot tell an unset point from a real 0,0.
   */
  private double destLat;
  private double destLng;
  private String goodsName;
  /**
   * Held as a float, which keeps about seven significant digits: setGoodsPrice(1234567.89f) stores
   * 1234567.875 and prints as 1234567.9. The double-typed pay fields keep about fifteen.
   */
  private float goodsPrice;
  private String goodsType;
  private float goodsWeight;
  private float grabGoodsWeight;
  private String handlingType;
  /**
   * A primitive int, so a record built without setId reads id 0 rather than null.
   */
  private int id;
  /**
   * The field is named isDisplayLine, but its accessors are isDisplayLine() and
   * setDisplayLine(boolean). JavaBeans introspection therefore reports the property as
   * displayLine, while reflection on fields sees isDisplayLine, so a mapper binding by field name
   * and one binding by accessor use different keys.
   */
  private boolean isDisplayLine;
  /**
   * isInfoFee and isPriceVisible are ints, not booleans, with getIs accessors. Bean introspection
   * names their properties isInfoFee and isPriceVisible, and any int value is accepted.
   */
  private int isInfoFee;
  private int isPriceVisible;
  private double offer;
  private String orderNo;
  private int orderPublishType;
  private long orderTime;
  /**
   * orderType, orderPublishType, publicRelease, biddingStatus and status are separate int codes
   * stored as given. The class attaches no meaning to them and enforces no combination among them.
   */
  private int orderType;
  private double originLat;
  private double originLng;
  private int packageType;
  private double priceTaxUnitDown;
  private int pricingType;
  private int publicRelease;
  /**
   * A String rather than a number, so whatever text is supplied is kept verbatim and is never
   * parsed or range-checked here.
   */
  private String reasonableTonnage;
  private String receiver;
  private String receiverAddress;
  /**
   * Receiver codes are ints held apart from the matching name fields. Setting a code never updates
   * a name or the reverse, and 0 is both the default and a storable value.
   */
  private int receiverCityCode;
  private String receiverCityName;
  private int receiverCountyCode;
  private String receiverCountyName;
  private String receiverName;
  private String receiverPhone;
  private int receiverProvinceCode;
  private String receiverProvinceName;
  private String receiverUnicode;
  private String requireCarLength;
  private int requireCarType;
  /**
   * requireLastEntruckingTime and requireLastArrivalTime are independent longs; no check keeps one
   * before the other.
   */
  private long requireLastArrivalTime;
  private long requireLastEntruckingTime;
  private int shipperOrderCount;
  private double shipperTransportPay;
  private int status;
  private long surplusTime;
  private double transportPay;
  /**
   * infoFee and the isInfoFee flag are set independently; nothing here zeroes the fee when the
   * flag changes.
   */
  private float infoFee;

  public String getConsignerWeChatWorkUrl()
  {
    return this.consignerWeChatWorkUrl;
  }

  public void setConsignerWeChatWorkUrl(String consignerWeChatWorkUrl) {
    this.consignerWeChatWorkUrl = consignerWeChatWorkUrl;
  }

  public String getReceiverWeChatWorkUrl() {
    return this.receiverWeChatWorkUrl;
  }

  public void setReceiverWeChatWorkUrl(String receiverWeChatWorkUrl) {
    this.receiverWeChatWorkUrl = receiverWeChatWorkUrl;
  }

  public String getSettleUserName() {
    return this.settleUserName;
  }

  public void setSettleUserName(String settleUserName) {
    this.settleUserName = settleUserName;
  }

  public int getSettlementWeightType() {
    return this.settlementWeightType;
  }

  public void setSettlementWeightType(int settlementWeightType) {
    this.settlementWeightType = settlementWeightType;
  }

  /**
   * Declared among the accessors rather than with the other fields, but it is an ordinary instance
   * field. It is serialized with the rest and printed by toString.
   */
  private String shipperUserName;
  public String getShipperUserName() {
    return this.shipperUserName;
  }

  public void setShipperUserName(String shipperUserName) {
    this.shipperUserName = shipperUserName;
  }

  public int getIsPriceVisible() {
    return this.isPriceVisible;
  }

  public void setIsPriceVisible(int isPriceVisible) {
    this.isPriceVisible = isPriceVisible;
  }

  public String getReasonableTonnage() {
    return this.reasonableTonnage;
  }

  public void setReasonableTonnage(String reasonableTonnage) {
    this.reasonableTonnage = reasonableTonnage;
  }

  public int getPricingType() {
    return this.pricingType;
  }

  public void setPricingType(int pricingType) {
    this.pricingType = pricingType;
  }

  public double getTransportPay() {
    return this.transportPay;
  }

  public void setTransportPay(double transportPay) {
    this.transportPay = transportPay;
  }

  public float getInfoFee() {
    return this.infoFee;
  }

  public int getIsInfoFee()
  {
    return this.isInfoFee;
  }
  public void setIsInfoFee(int isInfoFee) {
    this.isInfoFee = isInfoFee;
  }

  /**
   * Stores the float exactly as given, negatives included; its place after the isInfoFee accessors
   * has no effect.
   */
  public void setInfoFee(float infoFee) {
    this.infoFee = infoFee;
  }

  public boolean isDisplayLine() {
    return this.isDisplayLine;
  }

  /**
   * Its parameter drops the is prefix, matching the displayLine bean property that isDisplayLine()
   * reads.
   */
  public void setDisplayLine(boolean displayLine) {
    this.isDisplayLine = displayLine;
  }

  public int getStatus() {
    return this.status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getReceiverUnicode() {
    return this.receiverUnicode;
  }

  public void setReceiverUnicode(String receiverUnicode) {
    this.receiverUnicode = receiverUnicode;
  }

  public int getReceiverProvinceCode() {
    return this.receiverProvinceCode;
  }

  public void setReceiverProvinceCode(int receiverProvinceCode) {
    this.receiverProvinceCode = receiverProvinceCode;
  }

  public int getReceiverCountyCode() {
    return this.receiverCountyCode;
  }

  public void setReceiverCountyCode(int receiverCountyCode) {
    this.receiverCountyCode = receiverCountyCode;
  }

  public int getReceiverCityCode() {
    return this.receiverCityCode;
  }

  public void setReceiverCityCode(int receiverCityCode) {
    this.receiverCityCode = receiverCityCode;
  }

  public String getCloudMarketOrderNo() {
    return this.cloudMarketOrderNo;
  }

  public void setCloudMarketOrderNo(String cloudMarketOrderNo) {
    this.cloudMarketOrderNo = cloudMarketOrderNo;
  }

  public int getOrderType() {
    return this.orderType;
  }

  public void setOrderType(int orderType) {
    this.orderType = orderType;
  }

  public int getId() {
    return this.id;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * Returns the value as last set. It is not recomputed from biddingDeadline or the current clock,
   * so it does not shrink on its own.
   */
  public long getSurplusTime() {
    return this.surplusTime;
  }

  public void setSurplusTime(long surplusTime) {
    this.surplusTime = surplusTime;
  }

  public long getCreateTime() {
    return this.createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public int getOrderPublishType() {
    return this.orderPublishType;
  }

  public void setOrderPublishType(int orderPublishType) {
    this.orderPublishType = orderPublishType;
  }

  public long getBiddingDeadline() {
    return this.biddingDeadline;
  }

  public void setBiddingDeadline(long biddingDeadline) {
    this.biddingDeadline = biddingDeadline;
  }

  public int getPublicRelease() {
    return this.publicRelease;
  }

  public void setPublicRelease(int publicRelease) {
    this.publicRelease = publicRelease;
  }

  public int getBiddingStatus() {
    return this.biddingStatus;
  }

  public void setBiddingStatus(int biddingStatus) {
    this.biddingStatus = biddingStatus;
  }

  /**
   * offer is a double kept apart from transportPay and shipperTransportPay; none of the three is
   * derived from another inside the class.
   */
  public double getOffer() {
    return this.offer;
  }

  public void setOffer(double offer) {
    this.offer = offer;
  }

  public long getOrderTime() {
    return this.orderTime;
  }

  public void setOrderTime(long orderTime) {
    this.orderTime = orderTime;
  }

  public double getShipperTransportPay() {
    return this.shipperTransportPay;
  }

  public void setShipperTransportPay(double shipperTransportPay) {
    this.shipperTransportPay = shipperTransportPay;
  }

  public double getPriceTaxUnitDown() {
    return this.priceTaxUnitDown;
  }

  public void setPriceTaxUnitDown(double priceTaxUnitDown) {
    this.priceTaxUnitDown = priceTaxUnitDown;
  }

  public int getShipperOrderCount() {
    return this.shipperOrderCount;
  }

  public void setShipperOrderCount(int shipperOrderCount) {
    this.shipperOrderCount = shipperOrderCount;
  }

  public double getOriginLat() {
    return this.originLat;
  }

  public void setOriginLat(double originLat) {
    this.originLat = originLat;
  }

  public double getOriginLng() {
    return this.originLng;
  }

  public void setOriginLng(double originLng) {
    this.originLng = originLng;
  }

  public double getDestLat() {
    return this.destLat;
  }

  public void setDestLat(double destLat) {
    this.destLat = destLat;
  }

  public double getDestLng() {
    return this.destLng;
  }

  public void setDestLng(double destLng) {
    this.destLng = destLng;
  }

  public float getCanAllocationGoodsWeight() {
    return this.canAllocationGoodsWeight;
  }

  public void setCanAllocationGoodsWeight(float canAllocationGoodsWeight) {
    this.canAllocationGoodsWeight = canAllocationGoodsWeight;
  }

  public String getConsignerPhone() {
    return this.consignerPhone;
  }

  public void setConsignerPhone(String consignerPhone) {
    this.consignerPhone = consignerPhone;
  }

  public String getConsigner() {
    return this.consigner;
  }

  public void setConsigner(String consigner) {
    this.consigner = consigner;
  }

  public String getReceiverName() {
    return this.receiverName;
  }

  public void setReceiverName(String receiverName) {
    this.receiverName = receiverName;
  }

  public String getReceiverPhone() {
    return this.receiverPhone;
  }

  public void setReceiverPhone(String receiverPhone) {
    this.receiverPhone = receiverPhone;
  }

  public String getReceiver() {
    return this.receiver;
  }

  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }

  public long getRequireLastArrivalTime() {
    return this.requireLastArrivalTime;
  }

  public void setRequireLastArrivalTime(long requireLastArrivalTime) {
    this.requireLastArrivalTime = requireLastArrivalTime;
  }

  public float getGoodsPrice() {
    return this.goodsPrice;
  }

  public void setGoodsPrice(float goodsPrice) {
    this.goodsPrice = goodsPrice;
  }

  public int getPackageType() {
    return this.packageType;
  }

  public void setPackageType(int packageType) {
    this.packageType = packageType;
  }

  public String getGoodsName() {
    return this.goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public String getConsignerAddress() {
    return this.consignerAddress;
  }

  public void setConsignerAddress(String consignerAddress) {
    this.consignerAddress = consignerAddress;
  }

  public String getConsignerProvinceName() {
    return this.consignerProvinceName;
  }

  public void setConsignerProvinceName(String consignerProvinceName) {
    this.consignerProvinceName = consignerProvinceName;
  }

  public String getConsignerCityName() {
    return this.consignerCityName;
  }

  public void setConsignerCityName(String consignerCityName) {
    this.consignerCityName = consignerCityName;
  }

  public String getConsignerCountyName() {
    return this.consignerCountyName;
  }

  public void setConsignerCountyName(String consignerCountyName) {
    this.consignerCountyName = consignerCountyName;
  }

  public String getReceiverAddress() {
    return this.receiverAddress;
  }

  public void setReceiverAddress(String receiverAddress) {
    this.receiverAddress = receiverAddress;
  }

  public String getReceiverProvinceName() {
    return this.receiverProvinceName;
  }

  public void setReceiverProvinceName(String receiverProvinceName) {
    this.receiverProvinceName = receiverProvinceName;
  }

  public String getReceiverCityName() {
    return this.receiverCityName;
  }

  public void setReceiverCityName(String receiverCityName) {
    this.receiverCityName = receiverCityName;
  }

  public String getReceiverCountyName() {
    return this.receiverCountyName;
  }

  public void setReceiverCountyName(String receiverCountyName) {
    this.receiverCountyName = receiverCountyName;
  }

  public String getRequireCarLength() {
    return this.requireCarLength;
  }

  public void setRequireCarLength(String requireCarLength) {
    this.requireCarLength = requireCarLength;
  }

  public int getRequireCarType() {
    return this.requireCarType;
  }

  public void setRequireCarType(int requireCarType) {
    this.requireCarType = requireCarType;
  }

  public float getGoodsWeight() {
    return this.goodsWeight;
  }

  public void setGoodsWeight(float goodsWeight) {
    this.goodsWeight = goodsWeight;
  }

  public float getGrabGoodsWeight() {
    return this.grabGoodsWeight;
  }

  public void setGrabGoodsWeight(float grabGoodsWeight) {
    this.grabGoodsWeight = grabGoodsWeight;
  }

  public String getGoodsType() {
    return this.goodsType;
  }

  public void setGoodsType(String goodsType) {
    this.goodsType = goodsType;
  }

  public String getHandlingType() {
    return this.handlingType;
  }

  public void setHandlingType(String handlingType) {
    this.handlingType = handlingType;
  }

  public String getConsignerName() {
    return this.consignerName;
  }

  public void setConsignerName(String consignerName) {
    this.consignerName = consignerName;
  }

  public long getRequireLastEntruckingTime() {
    return this.requireLastEntruckingTime;
  }

  public void setRequireLastEntruckingTime(long requireLastEntruckingTime) {
    this.requireLastEntruckingTime = requireLastEntruckingTime;
  }

  public String getOrderNo() {
    return this.orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  /**
   * Builds a one-line dump of each field declared in this class, in a fixed order that differs
   * from declaration order. Text fields are wrapped in single quotes and numbers are not: id 7
   * with goodsName "Steel" gives GoodsSourceBean{id=7, ... goodsName='Steel'. A null String
   * renders as 'null' through string concatenation, so it looks the same as the literal text null.
   */
  public String toString()
  {
    // A field added to the class appears here only when appended to this chain by hand; the chain
    // ends with isPriceVisible followed by the closing brace.
    return "GoodsSourceBean{id=" + this.id +
      ", consignerAddress='" + this.consignerAddress + '\'' + 
      ", consignerProvinceName='" + this.consignerProvinceName + '\'' + 
      ", consignerCityName='" + this.consignerCityName + '\'' + 
      ", consignerCountyName='" + this.consignerCountyName + '\'' + 
      ", consignerName='" + this.consignerName + '\'' + 
      ", consignerPhone='" + this.consignerPhone + '\'' + 
      ", consigner='" + this.consigner + '\'' + 
      ", receiverAddress='" + this.receiverAddress + '\'' + 
      ", receiverProvinceName='" + this.receiverProvinceName + '\'' + 
      ", receiverCityName='" + this.receiverCityName + '\'' + 
      ", receiverCountyName='" + this.receiverCountyName + '\'' + 
      ", receiverName='" + this.receiverName + '\'' + 
      ", receiverPhone='" + this.receiverPhone + '\'' + 
      ", receiver='" + this.receiver + '\'' + 
      ", shipperUserName='" + this.shipperUserName + '\'' + 
      ", requireCarLength='" + this.requireCarLength + '\'' + 
      ", requireCarType=" + this.requireCarType + 
      ", goodsName='" + this.goodsName + '\'' + 
      ", goodsWeight=" + this.goodsWeight + 
      ", grabGoodsWeight=" + this.grabGoodsWeight + 
      ", canAllocationGoodsWeight=" + this.canAllocationGoodsWeight + 
      ", goodsType='" + this.goodsType + '\'' + 
      ", handlingType='" + this.handlingType + '\'' + 
      ", requireLastEntruckingTime=" + this.requireLastEntruckingTime + 
      ", requireLastArrivalTime=" + this.requireLastArrivalTime + 
      ", orderNo='" + this.orderNo + '\'' + 
      ", packageType=" + this.packageType + 
      ", settlementWeightType=" + this.settlementWeightType + 
      ", goodsPrice=" + this.goodsPrice + 
      ", originLat=" + this.originLat + 
      ", originLng=" + this.originLng + 
      ", destLat=" + this.destLat + 
      ", destLng=" + this.destLng + 
      ", shipperOrderCount=" + this.shipperOrderCount + 
      ", priceTaxUnitDown=" + this.priceTaxUnitDown + 
      ", shipperTransportPay=" + this.shipperTransportPay + 
      ", orderTime=" + this.orderTime + 
      ", createTime=" + this.createTime + 
      ", orderPublishType=" + this.orderPublishType + 
      ", biddingDeadline=" + this.biddingDeadline + 
      ", publicRelease=" + this.publicRelease + 
      ", biddingStatus=" + this.biddingStatus + 
      ", offer=" + this.offer + 
      ", surplusTime=" + this.surplusTime + 
      ", orderType=" + this.orderType + 
      ", receiverUnicode='" + this.receiverUnicode + '\'' + 
      ", receiverProvinceCode=" + this.receiverProvinceCode + 
      ", receiverCountyCode=" + this.receiverCountyCode + 
      ", receiverCityCode=" + this.receiverCityCode + 
      ", cloudMarketOrderNo='" + this.cloudMarketOrderNo + '\'' + 
      ", settleUserName='" + this.settleUserName + '\'' + 
      ", consignerWeChatWorkUrl='" + this.consignerWeChatWorkUrl + '\'' + 
      ", receiverWeChatWorkUrl='" + this.receiverWeChatWorkUrl + '\'' + 
      ", status=" + this.status + 
      ", isInfoFee=" + this.isInfoFee +
      ", infoFee=" + this.infoFee +
      ", isDisplayLine=" + this.isDisplayLine +
      ", pricingType=" + this.pricingType +
      ", transportPay=" + this.transportPay +
      ", reasonableTonnage='" + this.reasonableTonnage + '\'' + 
      ", isPriceVisible=" + this.isPriceVisible + '}';
  }

  /**
   * Static accessor returning the pinned serialVersionUID; it reads the constant and touches no
   * instance state.
   */
  public static long getSerialVersionUID() {
    return serialVersionUID;
  }
}
