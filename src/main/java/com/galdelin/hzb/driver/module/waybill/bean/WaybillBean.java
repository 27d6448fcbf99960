/*
 * Holds the data of one waybill as a mutable, serializable bean: the parties and their contacts,
 * region names and codes, planned and actual times, weights, prices, info-fee payment data, images
 * and QR-code entries. Most accessors read or write one field with no checks. A few getters apply
 * defaults instead: an empty string for the QR code, "无" for the special request, and 0 for the
 * required car type. getStartCode and getEndCode pick the most specific region code that is filled
 * in. toString prints the stored fields directly, so it shows raw values rather than those getter
 * defaults, and the nested WaybillQrCodeMapDTO carries code and name pairs for the QR-code list.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance only succeeds if every non-transient field's runtime value is
 * serializable; the nested DTO list element type declares Serializable itself.
 */
public class WaybillBean extends BasePOJO implements Serializable {
    /**
     * Kept fixed so that bytes written by one build can be read back by another. Changing it makes
     * reading older serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4985571329534414613L;

    /**
     * Numeric type codes, listed out of numeric order (550 sits between 500 and 600). None of them
     * is 0, so an int field left at its Java default matches no code.
     */
    public static final int TYPE_DCC = 550;
    public static final int TYPE_YSZ = 600;
    public static final int TYPE_DJC = 500;
    public static final int TYPE_YSD = 700;
    public static final int TYPE_YQS = 800;//已签收

    /**
     * Lies outside the 500–800 series above, so a range test over those codes never includes it.
     */
    public static final int TYPE_YZF = 1;//已支付
    // 信息费支付状态
    public static final String INFO_FEE_PAY_PAID = "7";
    /**
     * These payment statuses are Strings of odd numbers from 1 to 13, so compare them with equals
     * against infoFeePayStatus; == compares references and can be false for equal text.
     */
    public static final String INFO_FEE_PAY_PENDING_PAYMENT = "1";
    public static final String INFO_FEE_PAY_ING = "3";
    public static final String INFO_FEE_PAY_CANCEL = "5"; //关闭
    public static final String INFO_FEE_PAY_COMPLETED = "9"; //支付完成
    public static final String INFO_FEE_PAY_FAILED = "11"; //失败
    public static final String INFO_FEE_PAY_Refunded = "13"; //已退款

    //信息费属性
    private int isInfoFee; //是否需要支付信息费。0-不需要支付，也没确认支付；1-需要支付，已确认支付
    /**
     * Unlike the other amounts this is a float, which keeps about seven significant digits. For
     * example, 123456.78f is stored as 123456.78125.
     */
    private float infoFee; //支付的信息费
    private String infoFeeId; //金融接口返回ID
    /**
     * Null until set; the setter accepts any string, including values outside the INFO_FEE_PAY_*
     * constants.
     */
    private String infoFeePayStatus; // 支付状态
    private String infoFeeBillNo; // 金融账单标识
    //发货方，承托方
    private String shipperUserName;
    private String settleUserName;

    private double goodsPrice; //货品单价

    /**
     * 是否展示订单价格信息，1是，0否
     */
    private int isPriceVisible;

    /**
     * 产品信息，0-不含税 大于0有税
     */
    private int goodsTransFlag;

    /**
     * The field read here is declared further down; Java allows a method to use a field declared
     * later in the class.
     */
    public int getInfoFeeConfig() {
        return infoFeeConfig;
    }

    public void setInfoFeeConfig(int infoFeeConfig) {
        this.infoFeeConfig = infoFeeConfig;
    }

    /**
     * A separate flag from isInfoFee; the class never keeps the two in step, and neither setter
     * restricts the value to 0 or 1.
     */
    private int infoFeeConfig;//	运单级别是否需要支付信息费。0-不需要支付，也没确认支付；1-需要支付，已确认支付
    public String getSettleUserName() {
        return settleUserName;
    }

    public void setSettleUserName(String settleUserName) {
        this.settleUserName = settleUserName;
    }


    /**
     * The six-decimal precision in the field's Javadoc is not enforced here: the setter stores the
     * double exactly as passed.
     */
    public double getPriceTaxUnitDown() {
        return priceTaxUnitDown;
    }

    public void setPriceTaxUnitDown(double priceTaxUnitDown) {
        this.priceTaxUnitDown = priceTaxUnitDown;
    }

    /**
     * 不含税单价，6位有效小数
     */
    private double priceTaxUnitDown;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes images changes
     * this bean.
     */
    public ArrayList<ImageBean> getPictureSign() {
        return pictureSign;
    }

    /**
     * Takes an ArrayList rather than a List, so callers holding another List type must convert
     * before setting.
     */
    public void setPictureSign(ArrayList<ImageBean> pictureSign) {
        this.pictureSign = pictureSign;
    }

    public String getShipperUserName() {
        return shipperUserName;
    }

    public void setShipperUserName(String shipperUserName) {
        this.shipperUserName = shipperUserName;
    }

    /**
     * 货品单价
     */
    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * 是否展示订单价格信息，1是，0否
     */
    public int getIsPriceVisible() {
        return isPriceVisible;
    }

    public void setIsPriceVisible(int isPriceVisible) {
        this.isPriceVisible = isPriceVisible;
    }

    /**
     * 产品信息，0-不含税 大于0有税
     */
    public int getGoodsTransFlag() {
        return goodsTransFlag;
    }

    public void setGoodsTransFlag(int goodsTransFlag) {
        this.goodsTransFlag = goodsTransFlag;
    }


    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public String getLandedNo() {
        return landedNo;
    }

    public void setLandedNo(String landedNo) {
        this.landedNo = landedNo;
    }

    public String getRefuelWaybillNo() {
        return refuelWaybillNo;
    }

    public void setRefuelWaybillNo(String refuelWaybillNo) {
        this.refuelWaybillNo = refuelWaybillNo;
    }

    /**
     * 车主评价状态，0-未评价，1-已评价
     */
    private int evaluateStatus;
    /**
     * 运单是否显示，数值"1"表示显示，"0"表示隐藏
     */
    private int isVisible;
    /**
     * 图片
     */
    private ArrayList<ImageBean> picture;
    /**
     * Declared as ArrayList like picture, while waybillQrCodeMap is declared as a plain List.
     */
    private ArrayList<ImageBean> pictureSign;
    /**
     * 运单生成类型 1专车助手 3油+链
     */
    private int orderGenerateType;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 加油金额
     */
    private double refuelAmount;
    /**
     * 自行计费模式（非高速的） 1：过磅计费（装货过磅， 卸货过磅） 2：一口价计费 3：计时计费 4：里程计费（装货过磅或空驶） 5:柜计费 6：面单计费
     */
    private int pricingType;
    private String containerNo;
    private String shippingNo;//船运单号
    private String landedNo;//提货单号
    private String refuelWaybillNo; //加油+链运单号

    /**
     * The setter stores any int; values other than the documented 0 and 1 are not rejected.
     */
    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    /**
     * Kept as an int flag rather than a boolean, so callers compare against 1 and 0; other values
     * pass through unchecked.
     */
    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * Returns the stored list directly; null until setPicture is called.
     */
    public ArrayList<ImageBean> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<ImageBean> picture) {
        this.picture = picture;
    }

    /**
     * The documented codes are 1 and 3, but the Java default of 0 applies until the setter runs.
     */
    public int getOrderGenerateType() {
        return orderGenerateType;
    }

    public void setOrderGenerateType(int orderGenerateType) {
        this.orderGenerateType = orderGenerateType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public double getRefuelAmount() {
        return refuelAmount;
    }

    public void setRefuelAmount(double refuelAmount) {
        this.refuelAmount = refuelAmount;
    }

    /**
     * The documented modes run from 1 to 6, so the default 0 matches no mode until the setter is
     * called.
     */
    public int getPricingType() {
        return pricingType;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    /**
     * This status and waybillStatus are independent fields with different code tables in their
     * Javadoc; nothing here converts or syncs one from the other.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 状态 1：已生成 2：已确认 3：已签收 4：已评价 5：已取消(承运商取消) 6：已取消(货主取消) 7：已计费 8：以开票 9：已对账 11 运费审核中 12运费审核完成
     */
    private int status;

    public String getCloudMarketOrderNo() {
        return cloudMarketOrderNo;
    }

    public void setCloudMarketOrderNo(String cloudMarketOrderNo) {
        this.cloudMarketOrderNo = cloudMarketOrderNo;
    }

    //云市场运单号
    private String cloudMarketOrderNo;


    private String receiverUnicode;

    public String getReceiverUnicode() {
        return receiverUnicode;
    }

    public void setReceiverUnicode(String receiverUnicode) {
        this.receiverUnicode = receiverUnicode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * 订单类型
     */
    private int orderType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * id
     */
    private int id;
    private String vehicleTypeName;

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * A single String, unlike the ImageBean lists used for picture and pictureSign.
     */
    public String getPoundImage() {
        return poundImage;
    }

    public void setPoundImage(String poundImage) {
        this.poundImage = poundImage;
    }

    /**
     * 装货磅单图片
     */
    private String poundImage;

    /**
     * 发货重量
     */
    private double shippingWeight;

    /**
     * Stored independently of goodsWeight, realGoodsWeight and grabGoodsWeight; no weight is
     * derived from another in this class.
     */
    public double getShippingWeight() {
        return shippingWeight;
    }

    public void setShippingWeight(double shippingWeight) {
        this.shippingWeight = shippingWeight;
    }


    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    /**
     * 税号
     */
    private String taxId;
    /**
     * 目的地经度
     */
    private double destLng;
    /**
     * 目的地纬度
     */
    private double destLat;


    /**
     * An unset coordinate stays 0.0, which cannot be told apart from a real zero; no range check
     * is applied.
     */
    public double getDestLng() {
        return destLng;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public double getDestLat() {
        return destLat;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    private int realCarrierType;

    public int getRealCarrierType() {
        return realCarrierType;
    }

    public void setRealCarrierType(int realCarrierType) {
        this.realCarrierType = realCarrierType;
    }

    /**
     * 调度类型：0:平台调度，1:自主调度
     */
    private Integer dispatchType;

    /**
     * A boxed Integer, so unlike the int fields it is null until set. Unboxing a null result into
     * an int throws NullPointerException.
     */
    public Integer getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(Integer dispatchType) {
        this.dispatchType = dispatchType;
    }

    /**
     * 发货地分站code
     */
    private String consignerProvinceCode;
    /**
     * 发货地分站code
     */
    private String consignerCityCode;
    /**
     * 收货地分站code
     */
    private String receiverProvinceCode;
    /**
     * 收货地分站code
     */
    private String receiverCityCode;

    /**
     * 发货地分站code
     */
    private String consignerCountyCode;
    /**
     * 收货地分站code
     */
    private String receiverCountyCode;

    /**
     * 真实拼货重量
     */
    private double realGoodsWeight;
    /**
     * 拼货类型
     * 1，零担，非标
     * 2：零担，标准
     * 3：整车，非标
     * 4：整车零担，标准
     * 5，零担 6，整车
     */
    private int packageType;

    /**
     * The bean keeps goodsWeight, grabGoodsWeight and realGoodsWeight as three separate values.
     */
    public double getRealGoodsWeight() {
        return realGoodsWeight;
    }

    public void setRealGoodsWeight(double realGoodsWeight) {
        this.realGoodsWeight = realGoodsWeight;
    }

    /**
     * The setter accepts any int; the Javadoc lists 1 to 6, and 0 is the unset default.
     */
    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    /**
     * 发货地分站
     */
    private String consignerCityName;
    /**
     * 收货地分站
     */
    private String receiverCityName;

    public String getConsignerCityName() {
        return consignerCityName;
    }

    public void setConsignerCityName(String consignerCityName) {
        this.consignerCityName = consignerCityName;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    /**
     * Planned and actual times are separate longs that start at 0; nothing checks that unloading
     * comes after shipping.
     */
    public long getShipRealTime() {
        return shipRealTime;
    }

    public void setShipRealTime(long shipRealTime) {
        this.shipRealTime = shipRealTime;
    }

    public long getUnloadingRealTime() {
        return unloadingRealTime;
    }

    public void setUnloadingRealTime(long unloadingRealTime) {
        this.unloadingRealTime = unloadingRealTime;
    }

    /**
     * 实际装货时间
     */
    private long shipRealTime;
    /**
     * 实际卸货时间
     */
    private long unloadingRealTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 皮重
     */
    private double tareWeight;
    /**
     * 毛重
     */
    private double grossLoadingWeight;

    /**
     * Net weight is not derived here, and nothing checks that gross is at least tare.
     */
    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public void setGrossLoadingWeight(double grossLoadingWeight) {
        this.grossLoadingWeight = grossLoadingWeight;
    }

    /**
     * 运单二维码
     */
    private String waybillQrCode;

    /**
     * When Utils.isEmpty judges the field empty, an empty string is returned in its place. The
     * field itself is not changed, so toString can still print the raw value.
     */
    public String getWaybillQrCode() {
        if (Utils.isEmpty(waybillQrCode)) {
            return "";
        }
        return waybillQrCode;
    }

    /**
     * Stores the value as given; the empty-to-"" substitution happens only on reading.
     */
    public void setWaybillQrCode(String waybillQrCode) {
        this.waybillQrCode = waybillQrCode;
    }

    /**
     * 发货人、收货人联系信息
     */
    private String consignerName;
    private String consignerPhone;
    private String receiverName;
    private String receiverPhone;

    public String getConsignerName() {
        return consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * Contact names and phones are stored as plain strings with no format checks.
     */
    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * 发货方公司
     */
    private String consigner;
    /**
     * 收货方公司
     */
    private String receiver;

    /**
     * 车牌号
     */
    private String truckNo;
    /**
     * 司机姓名
     */
    private String driverName;
    /**
     * 联系电话
     */
    private String driverPhone;

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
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

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * Stored as given; the class never computes freight from weight, unit price or pricingType.
     */
    public double getTransportPay() {
        return transportPay;
    }

    public void setTransportPay(double transportPay) {
        this.transportPay = transportPay;
    }

    /**
     * 运费
     */
    private double transportPay;
    /**
     * 特别要求
     */
    private String specialRequest;

    /**
     * Substitutes the display text "无" when Utils.isEmpty judges the field empty, for example
     * after setSpecialRequest(null). The field keeps the raw value, so toString and serialization
     * are not affected.
     */
    public String getSpecialRequest() {
        if (Utils.isEmpty(specialRequest)) {
            return "无";
        }
        return specialRequest;
    }

    public void setSpecialRequest(String specialRequest) {
        this.specialRequest = specialRequest;
    }

    public String getConsignerProvinceName() {
        return consignerProvinceName;
    }

    public void setConsignerProvinceName(String consignerProvinceName) {
        this.consignerProvinceName = consignerProvinceName;
    }

    public String getConsignerCountyName() {
        return consignerCountyName;
    }

    public void setConsignerCountyName(String consignerCountyName) {
        this.consignerCountyName = consignerCountyName;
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

    /**
     * 发货方省
     */
    private String consignerProvinceName;
    /**
     * 发货方区县
     */
    private String consignerCountyName;
    /**
     * 发货方地址
     */
    private String consignerAddress;
    /**
     * 收货方详细地址
     */
    private String receiverAddress;
    /**
     * 收货方省
     */
    private String receiverProvinceName;

    /**
     * 收货方区县
     */
    private String receiverCountyName;

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getReceiverCountyName() {
        return receiverCountyName;
    }

    public void setReceiverCountyName(String receiverCountyName) {
        this.receiverCountyName = receiverCountyName;
    }

    /**
     * 运货车长
     */
    private String requireCarLength;

    /**
     * A free-form String, while the required car type is an int code.
     */
    public String getRequireCarLength() {
        return requireCarLength;
    }

    public void setRequireCarLength(String requireCarLength) {
        this.requireCarLength = requireCarLength;
    }

    /**
     * Passes the int field to Utils.isEmpty. When that check reports empty, it writes 0 into the
     * field itself, not just into the return value, so the change persists for later reads,
     * toString and serialization.
     */
    public int getRequireCarType() {
        if (Utils.isEmpty(requireCarType)) {
            requireCarType = 0;
        }
        return requireCarType;
    }

    public void setRequireCarType(int requireCarType) {
        this.requireCarType = requireCarType;
    }

    /**
     * 要求运输车型
     */
    private int requireCarType;
    /**
     * 货物重量
     */
    private double goodsWeight;
    /**
     * 计毛重抢货重量
     */
    private double grabGoodsWeight;

    /**
     * Returns the stored value; realGoodsWeight and grabGoodsWeight are kept in their own fields.
     */
    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public double getGrabGoodsWeight() {
        return grabGoodsWeight;
    }

    public void setGrabGoodsWeight(double grabGoodsWeight) {
        this.grabGoodsWeight = grabGoodsWeight;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * 货物名称
     */
    private String goodsName;
    /**
     * 货物类型
     */
    private String goodsType;

    /**
     * Starts at 0 until set; no unit or time zone is applied in this class.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * 下单时间
     */
    private long orderTime;

    /**
     * The explicit 0 initializer equals Java's default, so an unset origin reads as (0, 0), the
     * same as a real point at those coordinates.
     */
    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    /**
     * 起运地点经度
     */
    private double originLng = 0;
    /**
     * 起运地点纬度
     */
    private double originLat = 0;

    /**
     * Null until set; nothing in this bean enforces uniqueness.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * 系统内唯一标识符
     */
    private String waybillNo;
    /**
     * 预计装货时间戳
     */
    private long shipPlanTime;

    /**
     * Stored as given; this class never compares plan times with actual times.
     */
    public long getShipPlanTime() {
        return shipPlanTime;
    }

    public void setShipPlanTime(long shipPlanTime) {
        this.shipPlanTime = shipPlanTime;
    }

    public long getUnloadingPlanTime() {
        return unloadingPlanTime;
    }

    public void setUnloadingPlanTime(long unloadingPlanTime) {
        this.unloadingPlanTime = unloadingPlanTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * 预计卸货时间戳
     */
    private long unloadingPlanTime;
    /**
     * 创建时间
     */
    private long createTime;

    /**
     * Holds the code table from the waybillStatus Javadoc, which differs from the table for
     * status.
     */
    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }


    /**
     * Picks the most specific consigner code that Utils.isEmpty does not judge empty, checking
     * county, then city, then province. For example, with county empty, city "B" and province "A"
     * it returns "B". If all three are empty, the province value is returned as stored, which may
     * be null or empty.
     */
    public String getStartCode() {
        if( !Utils.isEmpty(consignerCountyCode)){
            return consignerCountyCode;
        }

        if( !Utils.isEmpty(consignerCityCode)){
            return consignerCityCode;
        }

        return consignerProvinceCode;
    }


    /**
     * Mirrors getStartCode for the receiver: county, then city, then province. Keep the two in
     * step if a region level is added or reordered.
     */
    public String getEndCode() {
        if( !Utils.isEmpty(receiverCountyCode)){
            return receiverCountyCode;
        }

        if( !Utils.isEmpty(receiverCityCode)){
            return receiverCityCode;
        }

        return receiverProvinceCode;
    }

    /**
     * The code setters store values as given; getStartCode and getEndCode read the fields on each
     * call, so changes show up at once.
     */
    public String getConsignerProvinceCode() {
        return consignerProvinceCode;
    }

    public void setConsignerProvinceCode(String consignerProvinceCode) {
        this.consignerProvinceCode = consignerProvinceCode;
    }

    public String getConsignerCityCode() {
        return consignerCityCode;
    }

    public void setConsignerCityCode(String consignerCityCode) {
        this.consignerCityCode = consignerCityCode;
    }

    public String getConsignerCountyCode() {
        return consignerCountyCode;
    }

    public void setConsignerCountyCode(String consignerCountyCode) {
        this.consignerCountyCode = consignerCountyCode;
    }

    public String getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public void setReceiverProvinceCode(String receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public String getReceiverCityCode() {
        return receiverCityCode;
    }

    public void setReceiverCityCode(String receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public String getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public void setReceiverCountyCode(String receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    /**
     * 运单状态：1:已生成 2:已确认 3:已发货 4:已提货 5:已拼货 6:已离港 7:已到港 8:已签收 9:已回单 11:已取消
     */
    private int waybillStatus;

    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<WaybillQrCodeMapDTO> waybillQrCodeMap;

    public List<WaybillQrCodeMapDTO> getWaybillQrCodeMap() {
        return waybillQrCodeMap;
    }

    public void setWaybillQrCodeMap(List<WaybillQrCodeMapDTO> waybillQrCodeMap) {
        this.waybillQrCodeMap = waybillQrCodeMap;
    }

    /**
     * 是否展示在地图上
     */
    private boolean isDisplayLine;

    /**
     * Under JavaBeans naming, the isDisplayLine/setDisplayLine pair describes a property named
     * displayLine, not isDisplayLine.
     */
    public boolean isDisplayLine() {
        return isDisplayLine;
    }

    public void setDisplayLine(boolean displayLine) {
        isDisplayLine = displayLine;
    }

    public int getIsInfoFee() {
        return isInfoFee;
    }

    public void setIsInfoFee(int isInfoFee) {
        this.isInfoFee = isInfoFee;
    }

    public float getInfoFee() {
        return infoFee;
    }

    public void setInfoFee(float infoFee) {
        this.infoFee = infoFee;
    }

    public String getInfoFeeId() {
        return infoFeeId;
    }

    public void setInfoFeeId(String infoFeeId) {
        this.infoFeeId = infoFeeId;
    }

    public String getInfoFeePayStatus() {
        return infoFeePayStatus;
    }

    public String getInfoFeeBillNo() {
        return infoFeeBillNo;
    }

    public void setInfoFeeBillNo(String infoFeeBillNo) {
        this.infoFeeBillNo = infoFeeBillNo;
    }

    /**
     * Placed after the bill-number accessors but pairs with getInfoFeePayStatus; no compare
     * against INFO_FEE_PAY_* happens on set.
     */
    public void setInfoFeePayStatus(String infoFeePayStatus) {
        this.infoFeePayStatus = infoFeePayStatus;
    }

    /**
     * Reads fields directly rather than through getters, so the QR-code, special-request and
     * car-type defaults do not appear, and null fields print as "null". The lists print through
     * their own toString, and the output includes the names and phone numbers of the driver,
     * consigner and receiver. When a field is added, append it here for a complete dump.
     */
    @Override
    public String toString() {
        return "WaybillBean{" +
                "isInfoFee=" + isInfoFee +
                ", infoFee=" + infoFee +
                ", infoFeeId='" + infoFeeId + '\'' +
                ", infoFeePayStatus='" + infoFeePayStatus + '\'' +
                ", infoFeeBillNo='" + infoFeeBillNo + '\'' +
                ", shipperUserName='" + shipperUserName + '\'' +
                ", settleUserName='" + settleUserName + '\'' +
                ", goodsPrice=" + goodsPrice +
                ", id=" + id +
                ", consignerProvinceName='" + consignerProvinceName + '\'' +
                ", consignerCityName='" + consignerCityName + '\'' +
                ", consignerCountyName='" + consignerCountyName + '\'' +
                ", consignerAddress='" + consignerAddress + '\'' +
                ", consignerProvinceCode='" + consignerProvinceCode + '\'' +
                ", consignerCityCode='" + consignerCityCode + '\'' +
                ", receiverAddress='" + receiverAddress + '\'' +
                ", receiverProvinceName='" + receiverProvinceName + '\'' +
                ", receiverCityName='" + receiverCityName + '\'' +
                ", receiverCountyName='" + receiverCountyName + '\'' +
                ", receiverProvinceCode='" + receiverProvinceCode + '\'' +
                ", receiverCityCode='" + receiverCityCode + '\'' +
                ", requireCarLength='" + requireCarLength + '\'' +
                ", requireCarType=" + requireCarType +
                ", goodsWeight=" + goodsWeight +
                ", realGoodsWeight=" + realGoodsWeight +
                ", grabGoodsWeight=" + grabGoodsWeight +
                ", goodsName='" + goodsName + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", waybillStatus=" + waybillStatus +
                ", orderTime=" + orderTime +
                ", waybillNo='" + waybillNo + '\'' +
                ", shipPlanTime=" + shipPlanTime +
                ", shipRealTime=" + shipRealTime +
                ", unloadingPlanTime=" + unloadingPlanTime +
                ", unloadingRealTime=" + unloadingRealTime +
                ", createTime=" + createTime +
                ", specialRequest='" + specialRequest + '\'' +
                ", transportPay=" + transportPay +
                ", truckNo='" + truckNo + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", consigner='" + consigner + '\'' +
                ", consignerName='" + consignerName + '\'' +
                ", consignerPhone='" + consignerPhone + '\'' +
                ", receiver='" + receiver + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", tareWeight=" + tareWeight +
                ", grossLoadingWeight=" + grossLoadingWeight +
                ", shippingWeight=" + shippingWeight +
                ", poundImage='" + poundImage + '\'' +
                ", waybillQrCode='" + waybillQrCode + '\'' +
                ", packageType=" + packageType +
                ", dispatchType=" + dispatchType +
                ", realCarrierType=" + realCarrierType +
                ", originLng=" + originLng +
                ", originLat=" + originLat +
                ", destLng=" + destLng +
                ", destLat=" + destLat +
                ", consignerCountyCode='" + consignerCountyCode + '\'' +
                ", receiverCountyCode='" + receiverCountyCode + '\'' +
                ", taxId='" + taxId + '\'' +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                ", orderType=" + orderType +
                ", cloudMarketOrderNo='" + cloudMarketOrderNo + '\'' +
                ", status=" + status +
                ", pricingType=" + pricingType +
                ", refuelAmount=" + refuelAmount +
                ", remarks='" + remarks + '\'' +
                ", orderGenerateType=" + orderGenerateType +
                ", picture=" + picture +
                ", pictureSign=" + pictureSign +
                ", isVisible=" + isVisible +
                ", evaluateStatus=" + evaluateStatus +
                ", refuelWaybillNo='" + refuelWaybillNo + '\'' +
                ", goodsTransFlag=" + goodsTransFlag +
                ", containerNo='" + containerNo + '\'' +
                ", shippingNo='" + shippingNo + '\'' +
                ", landedNo='" + landedNo + '\'' +
                ", priceTaxUnitDown=" + priceTaxUnitDown +
                ", isPriceVisible=" + isPriceVisible +
                ", infoFeeConfig=" + infoFeeConfig +
                ", isDisplayLine=" + isDisplayLine +
                ", waybillQrCodeMap=" + waybillQrCodeMap +
                ", receiverUnicode='" + receiverUnicode + '\'' +
                '}';
    }

    /**
     * Static, so it can be created and serialized without an enclosing WaybillBean. It declares no
     * serialVersionUID, so the JVM computes one from the class structure, and that value changes
     * when members change.
     */
    public static class WaybillQrCodeMapDTO implements Serializable {
        /**
         * code : 唯一标识
         * name : 业务类型名称
         */

        private String code;
        /**
         * Both fields are null until set; per the note above, code is the unique key and name is
         * the business type label.
         */
        private String name;

        /**
         * Plain accessors with no checks; duplicate codes across list entries are not detected
         * here.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
