/*
 * Collects the data of a vehicle license submission. This covers image paths for the license front
 * and back, the periodic inspection result and a person-with-vehicle photo, plus the printed
 * license details, dimensions, weights and owner contact fields. Each setter stores its argument
 * unchanged and each getter returns it, with no validation, so dates, units and codes must already
 * be in the form the receiver expects. Unlike the response classes in this package it does not
 * extend BasePOJO. toString renders the stored values on one line for inspection.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every String field
 * null and both double fields at 0.0 until the setters fill them.
 */
public class VehicleLicenseRequest {
    /**
     * Not included in toString, so it never appears in that text even when set.
     */
    private String vehicleId; //车辆信息ID
    /**
     * The three URL fields and peopleVehiclePic are plain Strings with no format check here.
     * VehicleLicenseResponse.VehicleLicense declares all four with the same names and String type,
     * so a value read from there can be set here directly.
     */
    private String vehicleLicenseFrontUrl;  //行驶证正面路径
    private String vehicleLicenseBackUrl;   // 行驶证背面路径
    private String inspectAnnuallyUrl;      // 定期检测结果路经
    private String verificationId;  //身份证件ID
    private String vehicleNo;   // 车牌
    private String engineNo;    //发动机号
    private String vehicleVin;  //车辆识别代号
    private String issueNo; //备案号（副本展示）
    private String vehicleOwner;// 所有人
    private String address;// 住址
    /**
     * A String here, whereas both update-response records declare expireTime as a long. Values
     * moving between them need parsing or formatting, and there is no direct assignment.
     */
    private String expireTime;// 使用有效期
    private String useType;// 使用性质
    private String registerTime;// 注册日期
    private String vehicleCategory;// 机动车类型
    /**
     * A primitive double, so a request built without setLoadWeight carries 0.0 rather than leaving
     * the value out. For example, toString then shows loadWeight=0.0.
     */
    private double loadWeight;// 核定载质量  单位t
    private String vehicleTypeCode;// 车辆类型代码
    private String vehicleTypeName;// 车辆类型名称
    private String energyType;// 能源种类
    /**
     * Kept as a String, the same as in the response record, so it can be copied across without
     * conversion.
     */
    private String vehicleWeight;// 车辆质量
    private String vehicleBrand;// 厂牌型号
    /**
     * A String here but a double in VehicleLicenseResponse.VehicleLicense. Copying from the
     * response needs String.valueOf, which turns 12.0 into "12.0". Copying the other way needs
     * Double.parseDouble, which throws NumberFormatException for "" or non-numeric text and
     * NullPointerException for null.
     */
    private String qasiTractionWeight;// 准牵引总质量
    /**
     * A double here but a String in the response record, the reverse of qasiTractionWeight.
     * Reading it back therefore needs parsing, and an unset value is sent as 0.0.
     */
    private double totalWeight;// 总质量
    private String issueTime;// 发证日期
    private String issueOrganizations;// 发证单位
    private String vehicleLength;// 车辆长
    private String vehicleWidth;// 车辆宽
    private String vehicleHeight;// 车辆高
    /**
     * Only the code is carried here, while the response record also holds a separate
     * vehiclePlateColor text that has no counterpart in this request.
     */
    private String vehiclePlateColorCode;// 车牌颜色
    private String vehicleTotalLength;// 长度 
    private String peopleVehiclePic;// 人车合影照片
    private String ownerPhone;// 所有人电话
    private String scrapDate;// 车辆报废日期
    /**
     * Compared as text, so check it with calls such as "1".equals(ownerType), which return false
     * on null instead of throwing.
     */
    private String ownerType;// 所有人类型  0.所有人属于司机 1.有单独所有人

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getPeopleVehiclePic() {
        return peopleVehiclePic;
    }

    public void setPeopleVehiclePic(String peopleVehiclePic) {
        this.peopleVehiclePic = peopleVehiclePic;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public String getVehicleTotalLength() {
        return vehicleTotalLength;
    }

    public void setVehicleTotalLength(String vehicleTotalLength) {
        this.vehicleTotalLength = vehicleTotalLength;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getVehicleLicenseFrontUrl() {
        return vehicleLicenseFrontUrl;
    }

    public void setVehicleLicenseFrontUrl(String vehicleLicenseFrontUrl) {
        this.vehicleLicenseFrontUrl = vehicleLicenseFrontUrl;
    }

    public String getVehicleLicenseBackUrl() {
        return vehicleLicenseBackUrl;
    }

    public void setVehicleLicenseBackUrl(String vehicleLicenseBackUrl) {
        this.vehicleLicenseBackUrl = vehicleLicenseBackUrl;
    }

    public String getInspectAnnuallyUrl() {
        return inspectAnnuallyUrl;
    }

    public void setInspectAnnuallyUrl(String inspectAnnuallyUrl) {
        this.inspectAnnuallyUrl = inspectAnnuallyUrl;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public double getLoadWeight() {
        return loadWeight;
    }

    /**
     * Stores the value exactly as given. There is no rounding or sign check, so a negative number
     * or NaN passes through unchanged and appears as such in toString.
     */
    public void setLoadWeight(double loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getQasiTractionWeight() {
        return qasiTractionWeight;
    }

    public void setQasiTractionWeight(String qasiTractionWeight) {
        this.qasiTractionWeight = qasiTractionWeight;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    /**
     * Same behaviour as setLoadWeight: the tonnage is stored unchanged, with no range check.
     */
    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }


    /**
     * Lists every field except vehicleId, in declaration order. Text values are quoted, so a null
     * prints as 'null'. The two doubles are unquoted and use Double.toString, so 12.5 prints as
     * 12.5 but 10000000 prints as 1.0E7.
     */
    @Override
    public String toString() {
        return "VehicleLicenseRequest{" +
                "vehicleLicenseFrontUrl='" + vehicleLicenseFrontUrl + '\'' +
                ", vehicleLicenseBackUrl='" + vehicleLicenseBackUrl + '\'' +
                ", inspectAnnuallyUrl='" + inspectAnnuallyUrl + '\'' +
                ", verificationId='" + verificationId + '\'' +
                ", vehicleNo='" + vehicleNo + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", vehicleVin='" + vehicleVin + '\'' +
                ", issueNo='" + issueNo + '\'' +
                ", vehicleOwner='" + vehicleOwner + '\'' +
                ", address='" + address + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", useType='" + useType + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", vehicleCategory='" + vehicleCategory + '\'' +
                ", loadWeight=" + loadWeight +
                ", vehicleTypeCode='" + vehicleTypeCode + '\'' +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                ", energyType='" + energyType + '\'' +
                ", vehicleWeight='" + vehicleWeight + '\'' +
                ", vehicleBrand='" + vehicleBrand + '\'' +
                ", qasiTractionWeight='" + qasiTractionWeight + '\'' +
                ", totalWeight=" + totalWeight +
                ", issueTime='" + issueTime + '\'' +
                ", issueOrganizations='" + issueOrganizations + '\'' +
                ", vehicleLength='" + vehicleLength + '\'' +
                ", vehicleWidth='" + vehicleWidth + '\'' +
                ", vehicleHeight='" + vehicleHeight + '\'' +
                ", vehiclePlateColorCode='" + vehiclePlateColorCode + '\'' +
                ", vehicleTotalLength='" + vehicleTotalLength + '\'' +
                ", peopleVehiclePic='" + peopleVehiclePic + '\'' +
                ", ownerPhone='" + ownerPhone + '\'' +
                ", scrapDate='" + scrapDate + '\'' +
                ", ownerType='" + ownerType + '\'' +
                '}';
    }
}
