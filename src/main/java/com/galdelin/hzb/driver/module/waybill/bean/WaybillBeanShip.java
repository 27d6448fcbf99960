/*
 * Holds one ship waybill as a serializable data object: region codes, names and addresses for both
 * ends, goods and weights, planned and actual times, info-fee payment data, coordinates, driver
 * and party contacts, and QR-code entries. Most members are plain accessors over private fields
 * and share no state beyond the instance. A few getters change what they return: getWaybillQrCode
 * gives "" and getSpecialRequest gives "无" when Utils.isEmpty reports the stored value empty, and
 * getRequireShipType can reset its field to 0. getStartCode and getEndCode pick the most specific
 * region code for each end. The nested WaybillQrCodeMapDTO holds the code and name pairs kept in
 * waybillQrCodeMap.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.util.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance writes every non-static field, including the waybillQrCodeMap list. It
 * fails at runtime with NotSerializableException if the list implementation or any element in it
 * is not serializable.
 */
public class WaybillBeanShip extends BasePOJO implements Serializable {
    /**
     * Fixed stream identifier: earlier serialized forms stay readable only while this value and
     * the field layout stay compatible. Changing it makes them fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4985571329534414613L;
    /**
     * Integer codes in rising order, from 1 and then 500 up to 800. As static final compile-time
     * constants, they are inlined into code that uses them, so that code must be recompiled if a
     * value changes.
     */
    public final static int TYPE_YZF = 1;
    public final static int TYPE_DJC = 500;
    public final static int TYPE_DCC = 550;
    public final static int TYPE_YSZ = 600;
    public final static int TYPE_YSD = 700;
    public static final int TYPE_YQS = 800;
    /**
     * 待支付
     */
    public static final String INFO_FEE_PAY_PENDING_PAYMENT = "1";
    /**
     * 支付中
     */
    public static final String INFO_FEE_PAY_ING = "3";
    /**
     * 已取消
     */
    public static final String INFO_FEE_PAY_CANCEL = "5";
    /**
     * 已支付
     */
    public static final String INFO_FEE_PAY_PAID = "7";
    /**
     * 已完成
     */
    public static final String INFO_FEE_PAY_COMPLETED = "9";
    /**
     * 支付失败
     */
    public static final String INFO_FEE_PAY_FAILED = "11";
    /**
     * 已退款
     */
    public static final String INFO_FEE_PAY_Refunded = "13";

    /**
     * 信息费ID
     **/
    private String infoFeeId;
    /**
     * 信息费支付状态
     **/
    private String infoFeePayStatus;
    /**
     * Bill number of the info-fee payment, stored and returned as given, next to infoFeeId and
     * infoFeePayStatus.
     */
    private String infoFeeBillNo;
    /**
     * 信息费开关
     **/
    private int isInfoFee;
    /**
     * 信息费金额
     **/
    private float infoFee;
    /***
     * 是否显示生成路线按钮
     */
    private boolean isDisplayLine;
    /**
     * Kept apart from waybillStatus: each int has its own accessors, and neither accessor reads or
     * writes the other field.
     */
    private int status;
    /**
     * Int flag that defaults to 0 until set. WaybillPoundInfoBean carries a field with the same
     * name and type.
     */
    private int isPriceVisible;
    /**
     * Order number field separate from orderNo. Both are plain strings with their own accessors.
     */
    private String cloudMarketOrderNo;
    /***
     * 收货方统一社会信用代码
     */
    private String receiverUnicode;
    private int orderType;
    private String vehicleTypeName;
    private String poundImage;
    private double shippingWeight;
    /**
     * 运单详情中纳税人识别号
     */
    private String taxId;
    /**
     * The explicit 0 equals the Java default, so a waybill whose destination was never set reports
     * (0, 0). Through these getters, that cannot be told apart from a real point at those
     * coordinates.
     */
    private double destLng = 0;
    private double destLat = 0;
    private int id;
    /**
     * Region codes on the consigner side; getStartCode tries county first, then city, then
     * province.
     */
    private String consignerProvinceCode; //发货地区
    private String consignerCityCode; //发货地区
    /**
     * Region codes on the receiver side; getEndCode uses the same county, city, province order.
     */
    private String receiverProvinceCode; //收货地区
    private String receiverCityCode; //收货地区

    private String consignerCountyCode; //发货地区
    private String receiverCountyCode; //收货地区
    /***
     * 实际装货重量
     */
    private double realGoodsWeight;
    /**
     * Int code that is 0 until set. The class only stores and prints it.
     */
    private int packageType;
    /***
     * 实际类型
     */
    private int realShiprierType;
    /***
     * 调度类型
     */
    private Integer dispatchType;
    /**
     * 发货地址
     */
    private String consignerAddress; //发货地址
    private String consignerProvinceName; //发货地址
    private String consignerCityName; //发货地址
    private String consignerCountyName; //发货地址
    /**
     * 收货地址
     */
    private String receiverAddress; //收货地址

    private String receiverProvinceName; //收货地址
    private String receiverCityName; //收货地址
    private String receiverCountyName; //收货地址
    /**
     * 要求船舶长度
     */
    private String requireShipLength;
    /**
     * 要求船舶类型
     */
    private int requireShipType; //要求船舶类型

    /**
     * 货物重量
     */
    private double goodsWeight;
    /**
     * Third goods weight next to goodsWeight and realGoodsWeight. All three are set independently
     * and nothing here derives one from another.
     */
    private double grabGoodsWeight;
    /**
     * 货物名称
     */
    private String goodsName;
    /**
     * 货物类型
     */
    private String goodsType;


    /**
     * Waybill state as an int, 0 until set; it is stored separately from status.
     */
    private int waybillStatus;

    /**
     * Order time as a long, 0 when never set; the time fields below follow the same pattern.
     */
    private long orderTime;
    /**
     * 运单编号
     */
    private String waybillNo;

    /**
     * Plan and real times for loading and unloading are independent longs. No accessor checks
     * their order or fills one from another.
     */
    private long shipPlanTime; //计划装货时间
    private long shipRealTime; //实际发货时间

    private long unloadingPlanTime; //预计卸货时间
    private long unloadingRealTime; //实际卸货时间
    private long createTime; //创建时间
    /**
     * Raw text; getSpecialRequest substitutes a fixed value when this is empty, but toString
     * prints the raw field.
     */
    private String specialRequest;
    /**
     * 运费价格
     */
    private double transportPay;

    /**
     * 船号
     */
    private String shipNo;
    /**
     * Driver contact fields live alongside shipNo, so each waybill records who operates the
     * vessel.
     */
    private String driverName; //司机名称
    private String driverPhone; //司机电话

    /**
     * 发货方
     */
    private String consigner;
    /**
     * Name and phone complement consigner; all three are set separately, and any of them may be
     * null.
     */
    private String consignerName;
    private String consignerPhone;
    /**
     * 收货方
     */
    private String receiver;
    private String receiverName;
    private String receiverPhone;

    private String orderNo;//订单号

    /**
     * Tare and gross weights are stored as given. No accessor computes net weight from them or
     * checks that gross exceeds tare.
     */
    private double tareWeight;//皮重

    private double grossLoadingWeight;//毛重

    /**
     * Raw QR code text; getWaybillQrCode substitutes "" when Utils.isEmpty reports this empty.
     */
    private String waybillQrCode;
    /**
     * Code and name pairs for the QR code. Its accessors store and return the same list reference,
     * so changes made through either side are visible to the holder.
     */
    private List<WaybillQrCodeMapDTO> waybillQrCodeMap;
    /**
     * Origin coordinates default to 0 in the same way as destLng and destLat.
     */
    private double originLng = 0;
    private double originLat = 0;

    public int getIsPriceVisible() {
        return isPriceVisible;
    }

    public void setIsPriceVisible(int isPriceVisible) {
        this.isPriceVisible = isPriceVisible;
    }

    public String getInfoFeeId() {
        return infoFeeId;
    }

    /**
     * Stores the argument in infoFeeId, which getInfoFeeId returns.
     */
    public void setInfoFeeId(String isInfoFeeId) {
        this.infoFeeId = isInfoFeeId;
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

    public void setInfoFeePayStatus(String isInfoFeePayStatus) {
        this.infoFeePayStatus = isInfoFeePayStatus;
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

    /**
     * This accessor pair follows the boolean is-prefix convention, so bean introspection sees a
     * property named displayLine while the field keeps the name isDisplayLine.
     */
    public boolean isDisplayLine() {
        return isDisplayLine;
    }

    public void setDisplayLine(boolean displayLine) {
        isDisplayLine = displayLine;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCloudMarketOrderNo() {
        return cloudMarketOrderNo;
    }

    public void setCloudMarketOrderNo(String cloudMarketOrderNo) {
        this.cloudMarketOrderNo = cloudMarketOrderNo;
    }

    public String getReceiverUnicode() {
        return receiverUnicode;
    }

    public void setReceiverUnicode(String receiverUnicode) {
        this.receiverUnicode = receiverUnicode;
    }

    public int getOrderType() {
        return orderType;
    }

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

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getPoundImage() {
        return poundImage;
    }

    public void setPoundImage(String poundImage) {
        this.poundImage = poundImage;
    }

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

    public int getRealShiprierType() {
        return realShiprierType;
    }

    /**
     * Writes realShiprierType, the same field that getRealShiprierType returns.
     */
    public void setRealSHiprierType(int realShiprierType) {
        this.realShiprierType = realShiprierType;
    }

    /**
     * dispatchType is the only Integer field in the class, so it is null until set. Unboxing the
     * result into an int then throws NullPointerException.
     */
    public Integer getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(Integer dispatchType) {
        this.dispatchType = dispatchType;
    }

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

    public String getConsignerCountyCode() {
        return consignerCountyCode;
    }

    public void setConsignerCountyCode(String consignerCountyCode) {
        this.consignerCountyCode = consignerCountyCode;
    }

    public String getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public void setReceiverCountyCode(String receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    public double getRealGoodsWeight() {
        return realGoodsWeight;
    }

    public void setRealGoodsWeight(double realGoodsWeight) {
        this.realGoodsWeight = realGoodsWeight;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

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


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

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
     * When Utils.isEmpty reports the stored code empty, this returns "" instead of the stored
     * value. The field itself is left unchanged.
     */
    public String getWaybillQrCode() {
        if (Utils.isEmpty(waybillQrCode)) {
            return "";
        }
        return waybillQrCode;
    }

    public void setWaybillQrCode(String waybillQrCode) {
        this.waybillQrCode = waybillQrCode;
    }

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

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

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

    public String getShipNo() {
        return shipNo;
    }

    /**
     * Writes shipNo, which getShipNo returns and toString prints under the label truckNo.
     */
    public void setTruckNo(String shipNo) {
        this.shipNo = shipNo;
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

    public double getTransportPay() {
        return transportPay;
    }

    public void setTransportPay(double transportPay) {
        this.transportPay = transportPay;
    }

    /**
     * Returns the fixed text "无" in place of the stored value whenever Utils.isEmpty reports
     * specialRequest empty; the field is not modified.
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

    public String getRequireShipLength() {
        return requireShipLength;
    }

    public void setRequireShipLength(String requireShipLength) {
        this.requireShipLength = requireShipLength;
    }

    /**
     * Passes the int field to Utils.isEmpty. When that reports empty, the field is overwritten
     * with 0 before returning, so this getter can change stored state, and toString shows the
     * reset value after the call.
     */
    public int getRequireShipType() {
        if (Utils.isEmpty(requireShipType)) {
            requireShipType = 0;
        }
        return requireShipType;
    }

    /**
     * Writes requireShipType, the field read back through getRequireShipType.
     */
    public void setRequireCarType(int requireShipType) {
        this.requireShipType = requireShipType;
    }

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

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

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

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Returns the most specific consigner region code available. For example, with the county code
     * empty, the city code "C1" and the province code "P1", the first test fails, the second
     * passes and "C1" is returned. The province code is returned without any emptiness check, so
     * it may itself be empty or null.
     */
    public String getStartCode() {
        if (!Utils.isEmpty(consignerCountyCode)) {
            return consignerCountyCode;
        } else if (!Utils.isEmpty(consignerCityCode)) {
            return consignerCityCode;
        } else {
            return consignerProvinceCode;
        }
    }

    /**
     * Uses the same precedence for the receiver: county code, then city code, then province code,
     * with the province code returned unchecked as the last fallback.
     */
    public String getEndCode() {
        if (!Utils.isEmpty(receiverCountyCode)) {
            return receiverCountyCode;
        } else if (!Utils.isEmpty(receiverCityCode)) {
            return receiverCityCode;
        } else {
            return receiverProvinceCode;
        }
    }

    /**
     * Builds the text from raw fields, not getters, so specialRequest and waybillQrCode appear
     * without substitution and requireShipType as last stored. The prefix reads WaybillBean and
     * shipNo is labelled truckNo. The info-fee fields, status, isPriceVisible, isDisplayLine,
     * cloudMarketOrderNo, receiverUnicode, orderType and waybillQrCodeMap are not included, and
     * the output contains phone numbers and names.
     */
    @Override
    public String toString() {
        return "WaybillBean{" +
                "id=" + id +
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
                ", requireShipLength='" + requireShipLength + '\'' +
                ", requireShipType=" + requireShipType +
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
                ", truckNo='" + shipNo + '\'' +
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
                ", realShiprierType=" + realShiprierType +
                ", originLng=" + originLng +
                ", originLat=" + originLat +
                ", destLng=" + destLng +
                ", destLat=" + destLat +
                ", consignerCountyCode='" + consignerCountyCode + '\'' +
                ", receiverCountyCode='" + receiverCountyCode + '\'' +
                ", taxId='" + taxId + '\'' +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                '}';
    }

    /**
     * Returns the stored list reference as is: null when never set, and changes the caller makes
     * are shared with this object.
     */
    public List<WaybillQrCodeMapDTO> getWaybillQrCodeMap() {
        return waybillQrCodeMap;
    }

    public void setWaybillQrCodeMap(List<WaybillQrCodeMapDTO> waybillQrCodeMap) {
        this.waybillQrCodeMap = waybillQrCodeMap;
    }

    /**
     * Code and name pair stored in waybillQrCodeMap. It implements Serializable so that the outer
     * waybill's list can be serialized. With no serialVersionUID declared, the runtime derives its
     * stream identifier from the class structure, so changing its members changes that identifier.
     */
    public static class WaybillQrCodeMapDTO implements Serializable {
        private String code;
        private String name;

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
