/*
 * Holds one vehicle's registration, licence, insurance, road-transport and owner data as a mutable
 * bean whose only behaviour is field access and a text dump. Every field is private and reached
 * only through its getter and setter, which store and return the value as given with no checks,
 * trimming or conversion, so null and empty strings pass through unchanged. Most values are
 * strings, including dates, weights and codes, while ownerType and three dimensions are int and
 * isDefault and isDepend are Integer. A few fields start with preset values, and every other
 * object field starts null. No equals or hashCode is declared, so two instances holding the same
 * values compare unequal and hash apart in collections.
 */
package com.galdelin.hzb.driver.module.verify.bean;

/**
 * 车辆对象
 */
public class MainVehicleDto {
    /**
     * Picture fields here and below are plain strings; this class neither loads nor checks what
     * they refer to.
     */
    private String commercialInsurancePic;
    /**
     * Dates such as this one are stored as strings with no enforced format, so any expiry or
     * ordering check has to parse them outside this class.
     */
    private String compulsoryInsuranceExpireDate;
    private String compulsoryInsurancePic;
    private String dependDeclarePic;
    private String driveLicense;
    private String energyType;
    private String engineNo;
    private String expireTime;
    /**
     * Explicitly null, which is also the default for an unset object field, so getId returns null
     * and toString prints id='null' until setId is called.
     */
    private String id = null;
    private String inspectAnnuallyPic;
    private String insureCompany;
    /**
     * Integer rather than int, so it starts null, and unboxing getIsDefault() into an int throws
     * NullPointerException until a value has been set.
     */
    private Integer isDefault;
    /**
     * Follows the same rule as isDefault: it starts null, and unboxing it before setIsDepend has
     * been called throws NullPointerException.
     */
    private Integer isDepend;
    private String issueNo;
    private String issueOrganizations;
    private String issueTime;
    private String leaseAgreePic;
    private String loadWeight;
    private String ownerCreditCode;
    private String ownerDeclarePic;
    private String ownerPhone;
    /**
     * A primitive int, so an unset owner type reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int ownerType;
    private String peopleVehiclePic;
    /**
     * Weight values such as this one are free-form strings, and no numeric parsing or unit is
     * enforced here.
     */
    private String qasiTractionWeight;
    private String registerTime;
    /**
     * The field, its getter and setter, and its toString key all share this spelling, so renaming
     * it means changing every one of them together.
     */
    private String roadTansportCertificate;
    private String roadTransportBusinessNo;
    /**
     * Starts as an empty string rather than null, so getRoadTransportCopyPic returns "" until set,
     * and passing null to the setter replaces that default with null.
     */
    private String roadTransportCopyPic = "";
    /**
     * Also preset to an empty string, so toString prints roadTransportExpireDate='' for a fresh
     * instance instead of 'null'.
     */
    private String roadTransportExpireDate = "";
    private String roadTransportPic;
    private String scrapDate;
    private String totalWeight;
    private String trailerNo;
    private String useType;
    private String vehicleBrand;
    /**
     * Preset so that a fresh instance reports "1", and setVehicleCategory accepts any string,
     * including null or values outside the listed codes, without checking.
     */
    private String vehicleCategory = "1";  //车辆类型：0：挂车；1：货车；2:牵引车
    /**
     * Height, length and width are int and start at 0, unlike the string-typed vehicleTotalLength
     * and the roadTransport dimensions, so an unset dimension reads as 0.
     */
    private int vehicleHeight;
    private int vehicleLength;
    private String vehicleLicenseMainPic;
    private String vehicleLicenseSidePic;
    private String vehicleNo;
    /**
     * The plate colour code is independent of vehiclePlateColorCodeDisplayValue, and setting one
     * never updates the other.
     */
    private String vehiclePlateColorCode;
    private String vehicleTypeCode;
    private String vehicleType;
    private String vehicleOwner;
    private String vehicleVin;
    private String vehicleWeight;
    private int vehicleWidth;
    /**
     * This string is independent of the int vehicleLength, and no code here keeps the two
     * consistent.
     */
    private String vehicleTotalLength;
    private String volume;
    //车主类型显示名
    private String ownerTypeDisplayValue;
    //能源类型显示名
    private String energyTypeDisplayValue;
    //车牌颜色显示名
    private String vehiclePlateColorCodeDisplayValue;
    //道路运输证信息
    private String roadTransportVehicleNo;  //车牌号码
    private String roadTransportEconomicType;  //经济类型
    private String roadTransportBusinessScope; //经营范围
    private String roadTransportVehicleTypeCode;  //车辆类型编码
    private String roadTransportVehicleTypeName;  //车辆类型编码描述
    /**
     * Nothing links this tonnage to loadWeight or totalWeight; each is set on its own.
     */
    private String roadTransportTonnage;   //核定载重量
    private String roadTransportRemark;  //备注
    /**
     * These road-transport dimensions are strings in metres according to their notes, and they are
     * separate from the int vehicleHeight, vehicleWidth and vehicleLength fields; nothing here
     * copies or converts between the two sets.
     */
    private String roadTransportVehicleHeight;   //高:米
    private String roadTransportVehicleWidth;  //宽:米
    private String roadTransportVehicleLength;  //长:米
    private String roadTransportDateIssue;   //发证日期
    private String roadTransportAddress;  //地址
    private String roadTransportBusinessName;  //业户名称
    private String roadTransportFirstDate;  //初发证日期


    /**
     * Each road-transport accessor pair below is a plain pass-through, and setting one leaves
     * vehicleNo and the other fields untouched, so the two plate numbers can differ.
     */
    public String getRoadTransportVehicleNo() {
        return roadTransportVehicleNo;
    }

    public void setRoadTransportVehicleNo(String roadTransportVehicleNo) {
        this.roadTransportVehicleNo = roadTransportVehicleNo;
    }

    public String getRoadTransportEconomicType() {
        return roadTransportEconomicType;
    }

    public void setRoadTransportEconomicType(String roadTransportEconomicType) {
        this.roadTransportEconomicType = roadTransportEconomicType;
    }

    public String getRoadTransportBusinessScope() {
        return roadTransportBusinessScope;
    }

    public void setRoadTransportBusinessScope(String roadTransportBusinessScope) {
        this.roadTransportBusinessScope = roadTransportBusinessScope;
    }

    public String getRoadTransportVehicleTypeCode() {
        return roadTransportVehicleTypeCode;
    }

    public void setRoadTransportVehicleTypeCode(String roadTransportVehicleTypeCode) {
        this.roadTransportVehicleTypeCode = roadTransportVehicleTypeCode;
    }

    public String getRoadTransportVehicleTypeName() {
        return roadTransportVehicleTypeName;
    }

    public void setRoadTransportVehicleTypeName(String roadTransportVehicleTypeName) {
        this.roadTransportVehicleTypeName = roadTransportVehicleTypeName;
    }

    public String getRoadTransportTonnage() {
        return roadTransportTonnage;
    }

    public void setRoadTransportTonnage(String roadTransportTonnage) {
        this.roadTransportTonnage = roadTransportTonnage;
    }

    public String getRoadTransportRemark() {
        return roadTransportRemark;
    }

    public void setRoadTransportRemark(String roadTransportRemark) {
        this.roadTransportRemark = roadTransportRemark;
    }

    public String getRoadTransportVehicleHeight() {
        return roadTransportVehicleHeight;
    }

    public void setRoadTransportVehicleHeight(String roadTransportVehicleHeight) {
        this.roadTransportVehicleHeight = roadTransportVehicleHeight;
    }

    public String getRoadTransportVehicleWidth() {
        return roadTransportVehicleWidth;
    }

    public void setRoadTransportVehicleWidth(String roadTransportVehicleWidth) {
        this.roadTransportVehicleWidth = roadTransportVehicleWidth;
    }

    public String getRoadTransportVehicleLength() {
        return roadTransportVehicleLength;
    }

    public void setRoadTransportVehicleLength(String roadTransportVehicleLength) {
        this.roadTransportVehicleLength = roadTransportVehicleLength;
    }

    public String getRoadTransportDateIssue() {
        return roadTransportDateIssue;
    }

    public void setRoadTransportDateIssue(String roadTransportDateIssue) {
        this.roadTransportDateIssue = roadTransportDateIssue;
    }

    public String getRoadTransportAddress() {
        return roadTransportAddress;
    }

    public void setRoadTransportAddress(String roadTransportAddress) {
        this.roadTransportAddress = roadTransportAddress;
    }

    public String getRoadTransportBusinessName() {
        return roadTransportBusinessName;
    }

    public void setRoadTransportBusinessName(String roadTransportBusinessName) {
        this.roadTransportBusinessName = roadTransportBusinessName;
    }

    public String getRoadTransportFirstDate() {
        return roadTransportFirstDate;
    }

    public void setRoadTransportFirstDate(String roadTransportFirstDate) {
        this.roadTransportFirstDate = roadTransportFirstDate;
    }

    /**
     * vehicleType and vehicleTypeCode are stored separately, and setting either leaves the other
     * as it was.
     */
    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Display values are stored apart from the codes they describe, and setOwnerType,
     * setEnergyType and setVehiclePlateColorCode never refresh them, so callers must set both
     * sides to keep them matching.
     */
    public String getOwnerTypeDisplayValue() {
        return ownerTypeDisplayValue;
    }

    public void setOwnerTypeDisplayValue(String ownerTypeDisplayValue) {
        this.ownerTypeDisplayValue = ownerTypeDisplayValue;
    }

    public String getEnergyTypeDisplayValue() {
        return energyTypeDisplayValue;
    }

    public void setEnergyTypeDisplayValue(String energyTypeDisplayValue) {
        this.energyTypeDisplayValue = energyTypeDisplayValue;
    }

    public String getVehiclePlateColorCodeDisplayValue() {
        return vehiclePlateColorCodeDisplayValue;
    }

    public void setVehiclePlateColorCodeDisplayValue(String vehiclePlateColorCodeDisplayValue) {
        this.vehiclePlateColorCodeDisplayValue = vehiclePlateColorCodeDisplayValue;
    }

    public String getCommercialInsurancePic() {
        return commercialInsurancePic;
    }

    public void setCommercialInsurancePic(String commercialInsurancePic) {
        this.commercialInsurancePic = commercialInsurancePic;
    }

    public String getCompulsoryInsuranceExpireDate() {
        return compulsoryInsuranceExpireDate;
    }

    public void setCompulsoryInsuranceExpireDate(String compulsoryInsuranceExpireDate) {
        this.compulsoryInsuranceExpireDate = compulsoryInsuranceExpireDate;
    }

    public String getCompulsoryInsurancePic() {
        return compulsoryInsurancePic;
    }

    public void setCompulsoryInsurancePic(String compulsoryInsurancePic) {
        this.compulsoryInsurancePic = compulsoryInsurancePic;
    }

    public String getDependDeclarePic() {
        return dependDeclarePic;
    }

    public void setDependDeclarePic(String dependDeclarePic) {
        this.dependDeclarePic = dependDeclarePic;
    }

    public String getDriveLicense() {
        return driveLicense;
    }

    public void setDriveLicense(String driveLicense) {
        this.driveLicense = driveLicense;
    }

    public String getEnergyType() {
        return energyType;
    }

    /**
     * Stores only the code, and energyTypeDisplayValue keeps its previous text until it is set
     * separately.
     */
    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns null for an instance whose id was never set, because the field is initialised to
     * null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInspectAnnuallyPic() {
        return inspectAnnuallyPic;
    }

    public void setInspectAnnuallyPic(String inspectAnnuallyPic) {
        this.inspectAnnuallyPic = inspectAnnuallyPic;
    }

    public String getInsureCompany() {
        return insureCompany;
    }

    public void setInsureCompany(String insureCompany) {
        this.insureCompany = insureCompany;
    }

    /**
     * Returns the boxed value, which may be null. Check for null before unboxing, and compare with
     * equals, since == on two Integer results compares references.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    /**
     * Accepts null, which returns the flag to its initial unset state.
     */
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getIsDepend() {
        return isDepend;
    }

    public void setIsDepend(Integer isDepend) {
        this.isDepend = isDepend;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getLeaseAgreePic() {
        return leaseAgreePic;
    }

    public void setLeaseAgreePic(String leaseAgreePic) {
        this.leaseAgreePic = leaseAgreePic;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getOwnerCreditCode() {
        return ownerCreditCode;
    }

    public void setOwnerCreditCode(String ownerCreditCode) {
        this.ownerCreditCode = ownerCreditCode;
    }

    public String getOwnerDeclarePic() {
        return ownerDeclarePic;
    }

    public void setOwnerDeclarePic(String ownerDeclarePic) {
        this.ownerDeclarePic = ownerDeclarePic;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    /**
     * Returns 0 on a fresh instance because the field is a primitive int.
     */
    public int getOwnerType() {
        return ownerType;
    }

    /**
     * Stores only the code, and ownerTypeDisplayValue keeps its old text until it is set
     * separately.
     */
    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getPeopleVehiclePic() {
        return peopleVehiclePic;
    }

    public void setPeopleVehiclePic(String peopleVehiclePic) {
        this.peopleVehiclePic = peopleVehiclePic;
    }

    public String getQasiTractionWeight() {
        return qasiTractionWeight;
    }

    public void setQasiTractionWeight(String qasiTractionWeight) {
        this.qasiTractionWeight = qasiTractionWeight;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getRoadTansportCertificate() {
        return roadTansportCertificate;
    }

    public void setRoadTansportCertificate(String roadTansportCertificate) {
        this.roadTansportCertificate = roadTansportCertificate;
    }

    public String getRoadTransportBusinessNo() {
        return roadTransportBusinessNo;
    }

    public void setRoadTransportBusinessNo(String roadTransportBusinessNo) {
        this.roadTransportBusinessNo = roadTransportBusinessNo;
    }

    /**
     * Returns "" rather than null until a setter call replaces it, because of the field's preset
     * value.
     */
    public String getRoadTransportCopyPic() {
        return roadTransportCopyPic;
    }

    public void setRoadTransportCopyPic(String roadTransportCopyPic) {
        this.roadTransportCopyPic = roadTransportCopyPic;
    }

    public String getRoadTransportExpireDate() {
        return roadTransportExpireDate;
    }

    public void setRoadTransportExpireDate(String roadTransportExpireDate) {
        this.roadTransportExpireDate = roadTransportExpireDate;
    }

    public String getRoadTransportPic() {
        return roadTransportPic;
    }

    public void setRoadTransportPic(String roadTransportPic) {
        this.roadTransportPic = roadTransportPic;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    /**
     * Returns "1" on a fresh instance because of the field's preset value.
     */
    public String getVehicleCategory() {
        return vehicleCategory;
    }

    /**
     * Performs no validation, so an empty, null or unlisted code is stored as given.
     */
    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    /**
     * Returns 0 when unset, because the int field has no null state.
     */
    public int getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(int vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public int getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(int vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public int getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(int vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getVehicleLicenseMainPic() {
        return vehicleLicenseMainPic;
    }

    public void setVehicleLicenseMainPic(String vehicleLicenseMainPic) {
        this.vehicleLicenseMainPic = vehicleLicenseMainPic;
    }

    public String getVehicleLicenseSidePic() {
        return vehicleLicenseSidePic;
    }

    public void setVehicleLicenseSidePic(String vehicleLicenseSidePic) {
        this.vehicleLicenseSidePic = vehicleLicenseSidePic;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    /**
     * Stores only the code, and vehiclePlateColorCodeDisplayValue is left unchanged.
     */
    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public String getVehicleTotalLength() {
        return vehicleTotalLength;
    }

    public void setVehicleTotalLength(String vehicleTotalLength) {
        this.vehicleTotalLength = vehicleTotalLength;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Concatenates every field as name=value pairs. String fields are wrapped in single quotes and
     * print as 'null' when unset, while int and Integer fields are unquoted, so a fresh instance
     * shows isDefault=null, ownerType=0 and vehicleCategory='1'.
     */
    @Override
    public String toString() {
        // The output order matches the declarations except vehicleWidth, which is printed beside
        // vehicleLength. A new field has to be added here by hand or it will be missing from the
        // output.
        return "MainVehicleDto{" +
                "commercialInsurancePic='" + commercialInsurancePic + '\'' +
                ", compulsoryInsuranceExpireDate='" + compulsoryInsuranceExpireDate + '\'' +
                ", compulsoryInsurancePic='" + compulsoryInsurancePic + '\'' +
                ", dependDeclarePic='" + dependDeclarePic + '\'' +
                ", driveLicense='" + driveLicense + '\'' +
                ", energyType='" + energyType + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", id='" + id + '\'' +
                ", inspectAnnuallyPic='" + inspectAnnuallyPic + '\'' +
                ", insureCompany='" + insureCompany + '\'' +
                ", isDefault=" + isDefault +
                ", isDepend=" + isDepend +
                ", issueNo='" + issueNo + '\'' +
                ", issueOrganizations='" + issueOrganizations + '\'' +
                ", issueTime='" + issueTime + '\'' +
                ", leaseAgreePic='" + leaseAgreePic + '\'' +
                ", loadWeight='" + loadWeight + '\'' +
                ", ownerCreditCode='" + ownerCreditCode + '\'' +
                ", ownerDeclarePic='" + ownerDeclarePic + '\'' +
                ", ownerPhone='" + ownerPhone + '\'' +
                ", ownerType=" + ownerType +
                ", peopleVehiclePic='" + peopleVehiclePic + '\'' +
                ", qasiTractionWeight='" + qasiTractionWeight + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", roadTansportCertificate='" + roadTansportCertificate + '\'' +
                ", roadTransportBusinessNo='" + roadTransportBusinessNo + '\'' +
                ", roadTransportCopyPic='" + roadTransportCopyPic + '\'' +
                ", roadTransportExpireDate='" + roadTransportExpireDate + '\'' +
                ", roadTransportPic='" + roadTransportPic + '\'' +
                ", scrapDate='" + scrapDate + '\'' +
                ", totalWeight='" + totalWeight + '\'' +
                ", trailerNo='" + trailerNo + '\'' +
                ", useType='" + useType + '\'' +
                ", vehicleBrand='" + vehicleBrand + '\'' +
                ", vehicleCategory='" + vehicleCategory + '\'' +
                ", vehicleHeight=" + vehicleHeight +
                ", vehicleLength=" + vehicleLength +
                ", vehicleWidth=" + vehicleWidth +
                ", vehicleLicenseMainPic='" + vehicleLicenseMainPic + '\'' +
                ", vehicleLicenseSidePic='" + vehicleLicenseSidePic + '\'' +
                ", vehicleNo='" + vehicleNo + '\'' +
                ", vehiclePlateColorCode='" + vehiclePlateColorCode + '\'' +
                ", vehicleTypeCode='" + vehicleTypeCode + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", vehicleOwner='" + vehicleOwner + '\'' +
                ", vehicleVin='" + vehicleVin + '\'' +
                ", vehicleWeight='" + vehicleWeight + '\'' +
                ", vehicleTotalLength='" + vehicleTotalLength + '\'' +
                ", volume='" + volume + '\'' +
                ", ownerTypeDisplayValue='" + ownerTypeDisplayValue + '\'' +
                ", energyTypeDisplayValue='" + energyTypeDisplayValue + '\'' +
                ", vehiclePlateColorCodeDisplayValue='" + vehiclePlateColorCodeDisplayValue + '\'' +
                ", roadTransportVehicleNo='" + roadTransportVehicleNo + '\'' +
                ", roadTransportEconomicType='" + roadTransportEconomicType + '\'' +
                ", roadTransportBusinessScope='" + roadTransportBusinessScope + '\'' +
                ", roadTransportVehicleTypeCode='" + roadTransportVehicleTypeCode + '\'' +
                ", roadTransportVehicleTypeName='" + roadTransportVehicleTypeName + '\'' +
                ", roadTransportTonnage='" + roadTransportTonnage + '\'' +
                ", roadTransportRemark='" + roadTransportRemark + '\'' +
                ", roadTransportVehicleHeight='" + roadTransportVehicleHeight + '\'' +
                ", roadTransportVehicleWidth='" + roadTransportVehicleWidth + '\'' +
                ", roadTransportVehicleLength='" + roadTransportVehicleLength + '\'' +
                ", roadTransportDateIssue='" + roadTransportDateIssue + '\'' +
                ", roadTransportAddress='" + roadTransportAddress + '\'' +
                ", roadTransportBusinessName='" + roadTransportBusinessName + '\'' +
                ", roadTransportFirstDate='" + roadTransportFirstDate + '\'' +
                '}';
    }
}
