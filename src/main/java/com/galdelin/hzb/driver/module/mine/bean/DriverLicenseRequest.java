/*
 * Carries a driver license submission: holder name, front and back image URLs, a verificationId,
 * vehicleTypeNo with its display name, license and file numbers, issuing body and three long
 * dates. Fields are set and read through plain accessors with no checks, so unset strings stay
 * null and unset dates stay 0. There is no toString override, so logging an instance prints only
 * the class name and hash.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class DriverLicenseRequest {
    private String name;
    /**
     * The image fields here are named driverLicenseFrontUrl and driverLicenseBackUrl, while
     * DriverCardVerificationParams names its image fields licenseCardFrontPic and
     * licenseCardBackPic; no code in either class copies one to the other.
     */
    private String driverLicenseFrontUrl;
    private String driverLicenseBackUrl;
    private String verificationId;
    private String vehicleTypeNo;
    private String vehicleTypeName;
    private String licenseNo;
    /**
     * Dates are longs like their counterparts in DriverCardVerificationParams, so values can be
     * passed across without parsing.
     */
    private long issueDate;
    private long licenseEffectiveDate;
    private long licenseExpireDate;
    private String issueOrganizations;
    private String licenseFileNo;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public String getDriverLicenseFrontUrl() {
        return driverLicenseFrontUrl;
    }

    public void setDriverLicenseFrontUrl(String driverLicenseFrontUrl) {
        this.driverLicenseFrontUrl = driverLicenseFrontUrl;
    }

    public String getDriverLicenseBackUrl() {
        return driverLicenseBackUrl;
    }

    public void setDriverLicenseBackUrl(String driverLicenseBackUrl) {
        this.driverLicenseBackUrl = driverLicenseBackUrl;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getVehicleTypeNo() {
        return vehicleTypeNo;
    }

    public void setVehicleTypeNo(String vehicleTypeNo) {
        this.vehicleTypeNo = vehicleTypeNo;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getLicenseFileNo() {
        return licenseFileNo;
    }

    public void setLicenseFileNo(String licenseFileNo) {
        this.licenseFileNo = licenseFileNo;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public long getLicenseEffectiveDate() {
        return licenseEffectiveDate;
    }

    public void setLicenseEffectiveDate(long licenseEffectiveDate) {
        this.licenseEffectiveDate = licenseEffectiveDate;
    }

    public long getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public void setLicenseExpireDate(long licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }
}
