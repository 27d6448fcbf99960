/*
 * Licence fields carried in the data of DrivingLicenseInfoPOJO, all kept as Strings with getters
 * only, so no date or number is parsed here.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class DrivingLicenseInfoBean {
    private String name;
    private String licenseNo;
    private String licenseFileNo;
    private String drivingModel;
    private String vehicleTypeNo;
    /**
     * Dates and the term are raw text; filling a long field such as
     * DriverVerificationParams.licenseEffectiveDate needs a conversion first.
     */
    private String firstIssueDate;
    private String issueOrganizations;
    private String expiryStartDate;
    private String expiryTerm;

    public String getName() {
        return name;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getLicenseFileNo() {
        return licenseFileNo;
    }

    public String getDrivingModel() {
        return drivingModel;
    }

    public String getVehicleTypeNo() {
        return vehicleTypeNo;
    }

    public String getFirstIssueDate() {
        return firstIssueDate;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public String getExpiryStartDate() {
        return expiryStartDate;
    }

    public String getExpiryTerm() {
        return expiryTerm;
    }
}
