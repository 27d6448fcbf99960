package com.galdelin.hzb.driver.module.verify.bean;

public class DrivingLicenseInfoBean {
    private String licenseNo;
    private String licenseFileNo;
    private String drivingModel;
    private String firstIssueDate;
    private String issueOrganizations;
    private String expiryStartDate;
    private String expiryTerm;
    private String name;
    private String vehicleTypeNo;

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getLicenseFileNo() {
        return licenseFileNo;
    }

    public String getDrivingModel() {
        return drivingModel;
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

    public String getName() {
        return name;
    }

    public String getVehicleTypeNo() {
        return vehicleTypeNo;
    }
}
