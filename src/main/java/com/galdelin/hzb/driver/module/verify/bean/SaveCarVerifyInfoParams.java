/*
 * Collects everything entered or recognized for one vehicle before it is saved: licence and
 * insurance pictures, plate and type codes, owner details, dimensions, weights, dates and a
 * road-transport block. It is a flat holder with a getter and setter for most fields, and nothing
 * is validated or derived, so each value is kept exactly as the caller assigned it. Text fields
 * start null, int fields start 0 and Integer fields start null until set.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import java.io.Serializable;

/** Request body of ums/bizVehicle/save/byDriver. */
public class SaveCarVerifyInfoParams implements Serializable {
    /**
     * Every field is a String, int or Integer, so Java serialization of the whole object needs no
     * custom code; with no serialVersionUID declared, adding, removing or retyping a field changes
     * the computed one and older serialized copies fail to load. The picture fields are strings
     * whose form this class never checks.
     */
    private String vehicleLicenseMainPic;
    private String vehicleLicenseSidePic;
    private String inspectAnnuallyPic;
    /**
     * vehicleCategory is free text; no set of allowed values is enforced here.
     */
    private String vehicleCategory;
    private String vehicleNo;
    /**
     * Type and plate colour travel as String codes; nothing in this class maps a code to a label.
     */
    private String vehicleTypeCode;
    private String vehiclePlateColorCode;
    private String trailerNo;
    private String energyType;
    /**
     * vehicleWeight, totalWeight and qasiTractionWeight are Strings, as are the same-named fields
     * of VehicleLicenseInfoPOJO.DataBean, so recognized values copy over without parsing;
     * loadWeight has no counterpart there.
     */
    private String vehicleWeight;
    /**
     * These three are ints defaulting to 0, so text such as a recognized length must be parsed
     * before setVehicleLength; "4500" becomes 4500, while a value like "4.5" cannot be held and an
     * unset dimension is sent as 0.
     */
    private int vehicleLength;
    private int vehicleWidth;
    private int vehicleHeight;
    /**
     * issueOrganizations, vehicleOwner, brandModel, engineNo, issueNo and clDrwTn share their
     * names and String type with fields of VehicleLicenseInfoPOJO.DataBean, so those copy across
     * one to one.
     */
    private String issueOrganizations;
    /**
     * The recognized licence names its dates registerDate and issueDate, so they must be mapped
     * explicitly; a name-based copy would leave registerTime and issueTime null.
     */
    private String registerTime;
    private String issueTime;
    private String vehicleOwner;
    private String useType;
    private String vehicleVin;
    private String vehicleBrand;
    private String engineNo;
    private String issueNo;
    /**
     * All date fields here, including the insurance, road transport and scrap dates, are plain
     * Strings with no imposed format, so any comparison or expiry check has to parse them first.
     */
    private String expireTime;
    private String totalWeight;
    private String qasiTractionWeight;
    private String loadWeight;
    private String compulsoryInsuranceExpireDate;
    /**
     * isDefault, isDepend and ownerType are Integer rather than int, so they can be left null,
     * whereas the int fields always carry a number.
     */
    private Integer isDefault;
    private String compulsoryInsurancePic;
    private String commercialInsurancePic;
    /**
     * id is a String, while the save reply returns the vehicle id as an int.
     */
    private String id;
    private String insureCompany;
    /**
     * vehicleTotalLength is a String, unlike the int vehicleLength, so it can carry fractional or
     * empty text.
     */
    private String vehicleTotalLength;
    private Integer isDepend;
    private String roadTransportPic;
    private String roadTransportCopyPic;
    private String peopleVehiclePic;
    private String ownerDeclarePic;
    private String dependDeclarePic;
    /**
     * The spelling roadTansportCertificate matches RoadTransportInfoPOJO.DataBean, which keeps a
     * by-name copy between them working.
     */
    private String roadTansportCertificate;
    private String roadTransportExpireDate;
    private Integer ownerType;
    /**
     * Owner phone and credit code are stored as given; no length or character check happens here.
     */
    private String ownerPhone;
    private String brandModel;
    private String clDrwTn;
    private String roadTransportBusinessNo;
    private String ownerCreditCode;
    private String volume;
    private String scrapDate;
    /**
     * From roadTransportVehicleNo down, every field matches a String field of
     * RoadTransportInfoPOJO.DataBean by name and type; these have setters but no getters in this
     * class, so they are filled through it but not read back through it.
     */
    private String roadTransportVehicleNo;
    private String roadTransportEconomicType;
    private String roadTransportBusinessScope;
    private String roadTransportVehicleTypeCode;
    private String roadTransportVehicleTypeName;
    private String roadTransportTonnage;
    private String roadTransportRemark;
    private String roadTransportVehicleHeight;
    private String roadTransportVehicleWidth;
    private String roadTransportVehicleLength;
    private String roadTransportDateIssue;
    private String roadTransportAddress;
    private String roadTransportBusinessName;
    private String roadTransportFirstDate;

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

    public String getInspectAnnuallyPic() {
        return inspectAnnuallyPic;
    }

    public void setInspectAnnuallyPic(String inspectAnnuallyPic) {
        this.inspectAnnuallyPic = inspectAnnuallyPic;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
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

    public int getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(int vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getQasiTractionWeight() {
        return qasiTractionWeight;
    }

    public void setQasiTractionWeight(String qasiTractionWeight) {
        this.qasiTractionWeight = qasiTractionWeight;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getCompulsoryInsuranceExpireDate() {
        return compulsoryInsuranceExpireDate;
    }

    public void setCompulsoryInsuranceExpireDate(String compulsoryInsuranceExpireDate) {
        this.compulsoryInsuranceExpireDate = compulsoryInsuranceExpireDate;
    }

    /**
     * Returns Integer; assigning the result to an int unboxes it and throws NullPointerException
     * when the field was never set.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public String getCompulsoryInsurancePic() {
        return compulsoryInsurancePic;
    }

    public void setCompulsoryInsurancePic(String compulsoryInsurancePic) {
        this.compulsoryInsurancePic = compulsoryInsurancePic;
    }

    public String getCommercialInsurancePic() {
        return commercialInsurancePic;
    }

    public void setCommercialInsurancePic(String commercialInsurancePic) {
        this.commercialInsurancePic = commercialInsurancePic;
    }

    /**
     * Takes the id as text, so an id of 57 from the save reply is set as "57".
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getInsureCompany() {
        return insureCompany;
    }

    public void setInsureCompany(String insureCompany) {
        this.insureCompany = insureCompany;
    }

    public String getVehicleTotalLength() {
        return vehicleTotalLength;
    }

    public void setVehicleTotalLength(String vehicleTotalLength) {
        this.vehicleTotalLength = vehicleTotalLength;
    }

    /**
     * Same unboxing rule as getIsDefault: null when unset.
     */
    public Integer getIsDepend() {
        return isDepend;
    }

    public void setIsDepend(Integer isDepend) {
        this.isDepend = isDepend;
    }

    public String getRoadTransportPic() {
        return roadTransportPic;
    }

    public void setRoadTransportPic(String roadTransportPic) {
        this.roadTransportPic = roadTransportPic;
    }

    public String getRoadTransportCopyPic() {
        return roadTransportCopyPic;
    }

    public void setRoadTransportCopyPic(String roadTransportCopyPic) {
        this.roadTransportCopyPic = roadTransportCopyPic;
    }

    public String getPeopleVehiclePic() {
        return peopleVehiclePic;
    }

    public void setPeopleVehiclePic(String peopleVehiclePic) {
        this.peopleVehiclePic = peopleVehiclePic;
    }

    public String getOwnerDeclarePic() {
        return ownerDeclarePic;
    }

    public void setOwnerDeclarePic(String ownerDeclarePic) {
        this.ownerDeclarePic = ownerDeclarePic;
    }

    public String getDependDeclarePic() {
        return dependDeclarePic;
    }

    public void setDependDeclarePic(String dependDeclarePic) {
        this.dependDeclarePic = dependDeclarePic;
    }

    public String getRoadTansportCertificate() {
        return roadTansportCertificate;
    }

    public void setRoadTansportCertificate(String roadTansportCertificate) {
        this.roadTansportCertificate = roadTansportCertificate;
    }

    public String getRoadTransportExpireDate() {
        return roadTransportExpireDate;
    }

    public void setRoadTransportExpireDate(String roadTransportExpireDate) {
        this.roadTransportExpireDate = roadTransportExpireDate;
    }

    /**
     * Null when unset; unboxing it to int throws NullPointerException.
     */
    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public String getClDrwTn() {
        return clDrwTn;
    }

    public void setClDrwTn(String clDrwTn) {
        this.clDrwTn = clDrwTn;
    }

    public String getRoadTransportBusinessNo() {
        return roadTransportBusinessNo;
    }

    public void setRoadTransportBusinessNo(String roadTransportBusinessNo) {
        this.roadTransportBusinessNo = roadTransportBusinessNo;
    }

    public String getOwnerCreditCode() {
        return ownerCreditCode;
    }

    public void setOwnerCreditCode(String ownerCreditCode) {
        this.ownerCreditCode = ownerCreditCode;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }

    public void setRoadTransportVehicleNo(String roadTransportVehicleNo) {
        this.roadTransportVehicleNo = roadTransportVehicleNo;
    }

    public void setRoadTransportEconomicType(String roadTransportEconomicType) {
        this.roadTransportEconomicType = roadTransportEconomicType;
    }

    public void setRoadTransportBusinessScope(String roadTransportBusinessScope) {
        this.roadTransportBusinessScope = roadTransportBusinessScope;
    }

    public void setRoadTransportVehicleTypeCode(String roadTransportVehicleTypeCode) {
        this.roadTransportVehicleTypeCode = roadTransportVehicleTypeCode;
    }

    public void setRoadTransportVehicleTypeName(String roadTransportVehicleTypeName) {
        this.roadTransportVehicleTypeName = roadTransportVehicleTypeName;
    }

    public void setRoadTransportTonnage(String roadTransportTonnage) {
        this.roadTransportTonnage = roadTransportTonnage;
    }

    public void setRoadTransportRemark(String roadTransportRemark) {
        this.roadTransportRemark = roadTransportRemark;
    }

    public void setRoadTransportVehicleHeight(String roadTransportVehicleHeight) {
        this.roadTransportVehicleHeight = roadTransportVehicleHeight;
    }

    public void setRoadTransportVehicleWidth(String roadTransportVehicleWidth) {
        this.roadTransportVehicleWidth = roadTransportVehicleWidth;
    }

    public void setRoadTransportVehicleLength(String roadTransportVehicleLength) {
        this.roadTransportVehicleLength = roadTransportVehicleLength;
    }

    public void setRoadTransportDateIssue(String roadTransportDateIssue) {
        this.roadTransportDateIssue = roadTransportDateIssue;
    }

    public void setRoadTransportAddress(String roadTransportAddress) {
        this.roadTransportAddress = roadTransportAddress;
    }

    public void setRoadTransportBusinessName(String roadTransportBusinessName) {
        this.roadTransportBusinessName = roadTransportBusinessName;
    }

    public void setRoadTransportFirstDate(String roadTransportFirstDate) {
        this.roadTransportFirstDate = roadTransportFirstDate;
    }
}
