/*
 * Carries one vehicle or trailer record as a plain mutable bean: image references, registration
 * and licence details, owner data, dimensions, weights, insurance data and a group of road
 * transport fields. No logic runs beyond storing and returning values, so no call order is needed.
 * A few fields start with preset values that a reader sees before any setter runs: two empty
 * strings, a category of "2" and zero for the primitive int fields. toString is the only derived
 * output, and it writes every field into one string.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import java.io.Serializable;

/**
 * Implements Serializable without custom read or write hooks, so Java's default serialized form is
 * built from the instance fields. Renaming a field, removing one or changing its type changes that
 * form. Apart from those preset defaults, each instance starts with nulls and zeros, and nothing
 * checks for required fields.
 */
public class VehicleTrailerDto implements Serializable {

    /**
     * The picture fields from here to commercialInsurancePic hold whatever string a caller passes
     * in, with no format or emptiness check. Each stays null until its setter is called, except
     * roadTransportCopyPic.
     */
    private String vehicleLicenseMainPic;
    private String vehiclePlateColorCode;
    private String peopleVehiclePic;
    private String ownerDeclarePic;
    private String dependDeclarePic;
    private String leaseAgreePic;
    private String roadTransportPic;
    /**
     * Starts as an empty string rather than null, so getRoadTransportCopyPic on a fresh instance
     * returns "" and toString shows roadTransportCopyPic=''. Calling the setter with null still
     * replaces it with null.
     */
    private String roadTransportCopyPic = "";
    private String vehicleLicenseSidePic;
    private String inspectAnnuallyPic;
    private String compulsoryInsurancePic;
    private String commercialInsurancePic;
    private String vehicleNo;
    /**
     * Stored separately from vehiclePlateColorCode, with nothing linking the two. Setting one
     * never updates the other, so they agree only if the caller sets both. The same holds for
     * ownerTypeDisplayValue and energyTypeDisplayValue against their code fields.
     */
    private String vehiclePlateColorCodeDisplayValue;
    private String vehicleOwner;
    /**
     * Kept as a String, while vehicleLength, vehicleHeight and vehicleWidth below are ints. A
     * length value can therefore arrive in two forms that the class never compares or converts.
     */
    private String vehicleTotalLength;
    private String vehicleVin;
    private String vehicleType;
    private String vehicleTypeCode;
    private String engineNo;
    private String vehicleBrand;
    /**
     * A primitive int, so it reads 0 until set and can never hold null. The Integer getter and the
     * two setOwnerType overloads convert to and from this field.
     */
    private int ownerType;
    private String ownerTypeDisplayValue;

    private String driveLicense;
    private String ownerCreditCode;
    /**
     * Preset to "2", so a new instance reports this category even if no caller sets it. A caller
     * that needs another value must call setVehicleCategory, which also accepts null.
     */
    private String vehicleCategory = "2";

    /**
     * isDefault and isDepend are Integer objects, so they are null until set. toString prints them
     * as isDefault=null rather than 0.
     */
    private Integer isDefault;
    private Integer isDepend;
    private String issueNo;
    private String issueOrganizations;
    private String issueTime;
    private String expireTime;
    /**
     * The three dimension fields are primitive ints that default to 0. An unset dimension cannot
     * be told apart from a real zero, unlike the String dimension fields, which stay null when
     * unset.
     */
    private int vehicleLength;
    private int vehicleHeight;
    private int vehicleWidth;
    /**
     * Weights are stored as text with no parsing, so values such as "12.5" or "" pass through
     * unchanged. Any arithmetic must parse them where they are used.
     */
    private String loadWeight;
    private String vehicleWeight;
    private String ownerPhone;
    /**
     * The explicit null is the same as Java's default for a field. A new instance has no id until
     * setId is called.
     */
    private String id = null;
    private String registerTime;

    private String useType;

    private String qasiTractionWeight;
    private String energyType;
    private String energyTypeDisplayValue;
    private String compulsoryInsuranceExpireDate;
    private String insureCompany;

    /**
     * The accessors getRoadTansportCertificate and setRoadTansportCertificate and the toString
     * label all use this exact spelling. Renaming the field alone leaves those names as they are
     * but changes the serialized field name.
     */
    private String roadTansportCertificate;
    /**
     * Like roadTransportCopyPic, this starts as "" rather than null, so a fresh instance returns
     * an empty string from getRoadTransportExpireDate.
     */
    private String roadTransportExpireDate = "";
    private String scrapDate;
    private String totalWeight;

    private String trailerNo;
    private String roadTransportBusinessNo;
    private String volume;

    /**
     * The fields from here to roadTransportFirstDate are all Strings. Their height, width and
     * length values are therefore text, separate from the int vehicleHeight, vehicleWidth and
     * vehicleLength fields. Their accessors come first in the class, and their values come last in
     * toString.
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


    /**
     * Like every getter here, returns the stored reference as it is, with no copy or default
     * substitution. It yields null whenever the setter was never called or was called with null.
     */
    public String getRoadTransportVehicleNo() {
        return roadTransportVehicleNo;
    }

    /**
     * Like every setter here, stores the argument directly, accepting null or an empty string, and
     * returns nothing. The last call wins when the same property is set more than once.
     */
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

    //    getter+setter方法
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

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getEnergyTypeDisplayValue() {
        return energyTypeDisplayValue;
    }

    public void setEnergyTypeDisplayValue(String energyTypeDisplayValue) {
        this.energyTypeDisplayValue = energyTypeDisplayValue;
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
     * Returns null on a new instance because the field is explicitly initialised to null. A caller
     * can use that to tell a record that has no id yet.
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
     * May return null because the field is an Integer. A caller that assigns the result to an int
     * triggers auto-unboxing and gets a NullPointerException in that case. getIsDepend behaves the
     * same way.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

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
     * Boxes the int field into an Integer, so this never returns null. A fresh instance gives 0,
     * and after setOwnerType(2) it gives 2.
     */
    public Integer getOwnerType() {
        return ownerType;
    }

    /**
     * Unboxes the argument into the int field. Passing null throws a NullPointerException before
     * the assignment, so the previous owner type stays in place.
     */
    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * Overload for a primitive argument. setOwnerType(1) binds here at compile time, while a call
     * with an Integer variable binds to the Integer overload above. Both end with the same int
     * value stored.
     */
    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerTypeDisplayValue() {
        return ownerTypeDisplayValue;
    }

    public void setOwnerTypeDisplayValue(String ownerTypeDisplayValue) {
        this.ownerTypeDisplayValue = ownerTypeDisplayValue;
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
     * Returns "" on a new instance because of the field's initial value. It returns null only
     * after setRoadTransportCopyPic(null).
     */
    public String getRoadTransportCopyPic() {
        return roadTransportCopyPic;
    }

    public void setRoadTransportCopyPic(String roadTransportCopyPic) {
        this.roadTransportCopyPic = roadTransportCopyPic;
    }

    /**
     * Returns "" until a value is set. A caller checking only for null will treat a fresh instance
     * as having an expiry date, so an empty-string check is also needed.
     */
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
     * Returns "2" unless setVehicleCategory has been called. This is the only String field here
     * with a non-empty preset value.
     */
    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    /**
     * Returns the int dimension, which is 0 both when never set and when set to zero.
     * getVehicleLength and getVehicleWidth behave the same way.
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

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public String getVehiclePlateColorCodeDisplayValue() {
        return vehiclePlateColorCodeDisplayValue;
    }

    public void setVehiclePlateColorCodeDisplayValue(String vehiclePlateColorCodeDisplayValue) {
        this.vehiclePlateColorCodeDisplayValue = vehiclePlateColorCodeDisplayValue;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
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
     * Builds one line from every field by string concatenation, so it never throws on null fields:
     * a null String appears as 'null' inside quotes. String values are wrapped in single quotes,
     * and the int and Integer values are written bare. The order differs from the declarations:
     * the picture, vehicle and owner fields come first, mostly alphabetical, and the road
     * transport group comes last.
     */
    @Override
    public String toString() {
        // For a freshly built instance, the result begins
        // VehicleTrailerDto{commercialInsurancePic='null', compulsoryInsuranceExpireDate='null'.
        // Further on it contains id='null', isDefault=null, ownerType=0, roadTransportCopyPic='',
        // roadTransportExpireDate='', vehicleCategory='2' and vehicleHeight=0, and it ends with
        // roadTransportFirstDate='null'}.
        return "VehicleTrailerDto{" +
                "commercialInsurancePic='" + commercialInsurancePic + '\'' +
                ", compulsoryInsuranceExpireDate='" + compulsoryInsuranceExpireDate + '\'' +
                ", compulsoryInsurancePic='" + compulsoryInsurancePic + '\'' +
                ", dependDeclarePic='" + dependDeclarePic + '\'' +
                ", driveLicense='" + driveLicense + '\'' +
                ", energyType='" + energyType + '\'' +
                ", energyTypeDisplayValue='" + energyTypeDisplayValue + '\'' +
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
                ", ownerTypeDisplayValue='" + ownerTypeDisplayValue + '\'' +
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
                ", vehiclePlateColorCodeDisplayValue='" + vehiclePlateColorCodeDisplayValue + '\'' +
                ", vehicleTypeCode='" + vehicleTypeCode + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", vehicleOwner='" + vehicleOwner + '\'' +
                ", vehicleVin='" + vehicleVin + '\'' +
                ", vehicleWeight='" + vehicleWeight + '\'' +
                ", vehicleTotalLength='" + vehicleTotalLength + '\'' +
                ", volume='" + volume + '\'' +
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
