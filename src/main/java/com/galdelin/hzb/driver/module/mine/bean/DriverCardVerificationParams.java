/*
 * Holds one driver license record: vehicleTypeNo, holder name, issuing body, front and back image
 * strings, license and file numbers, three long date values and two verification status fields.
 * Every field is set and read through plain accessors with no checks or conversions, so a missing
 * string stays null, a missing date stays 0 and a missing flag stays false. It is Serializable
 * with a fixed serialVersionUID, and toString prints all twelve fields on one line.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;

public class DriverCardVerificationParams implements Serializable {
    /**
     * 驾驶证信息
     * <p>
     * "data": {
     * "vehicleTypeNo": "C1",
     * "issueDate": 1542028800000,
     * "issueOrganizations": "...",
     * "licenseCardFrontPic": "...",
     * "licenseCardBackPic": "...",
     * "licenseEffectiveDate": 1542028800000,
     * "licenseExpireDate": 1858563199000,
     * "licenseNo": "...",
     * "licenseFileNo": "..."
     * }
     */

    private static final long serialVersionUID = -810357699954619887L;

    /**
     * The sample value is a text code such as C1, so this stays a String rather than a number.
     */
    private String vehicleTypeNo;
    private String name;

    /**
     * This int status is kept apart from the boolean verifyStatus below; no code here derives one
     * from the other, so a caller that changes one must set the other itself.
     */
    private int verifyStatusOrig;

    /**
     * Dates are longs, matching the numeric sample values such as 1542028800000; the primitive
     * default of 0 cannot be told apart from an explicit zero.
     */
    private long issueDate;
    private String issueOrganizations;
    private String licenseCardFrontPic;
    private String licenseCardBackPic;
    private long licenseEffectiveDate;
    private long licenseExpireDate;
    private String licenseNo;
    private String licenseFileNo;

    private boolean verifyStatus;


    public String getLicenseFileNo() {
        return licenseFileNo;
    }

    public void setLicenseFileNo(String licenseFileNo) {
        this.licenseFileNo = licenseFileNo;
    }

    public int getVerifyStatusOrig() {
        return verifyStatusOrig;
    }

    public void setVerifyStatusOrig(int verifyStatusOrig) {
        this.verifyStatusOrig = verifyStatusOrig;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicenseCardBackPic() {
        return licenseCardBackPic;
    }

    public void setLicenseCardBackPic(String licenseCardBackPic) {
        this.licenseCardBackPic = licenseCardBackPic;
    }

    public boolean isVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVehicleTypeNo() {
        return vehicleTypeNo;
    }

    public void setVehicleTypeNo(String vehicleTypeNo) {
        this.vehicleTypeNo = vehicleTypeNo;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getLicenseCardFrontPic() {
        return licenseCardFrontPic;
    }

    public void setLicenseCardFrontPic(String licenseCardFrontPic) {
        this.licenseCardFrontPic = licenseCardFrontPic;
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

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while numbers and booleans are not, so a null
        // string prints as 'null' inside its quotes.
        return "DriverCardVerificationParams{" +
                "vehicleTypeNo='" + vehicleTypeNo + '\'' +
                ", name='" + name + '\'' +
                ", verifyStatusOrig=" + verifyStatusOrig +
                ", issueDate=" + issueDate +
                ", issueOrganizations='" + issueOrganizations + '\'' +
                ", licenseCardFrontPic='" + licenseCardFrontPic + '\'' +
                ", licenseCardBackPic='" + licenseCardBackPic + '\'' +
                ", licenseEffectiveDate=" + licenseEffectiveDate +
                ", licenseExpireDate=" + licenseExpireDate +
                ", licenseNo='" + licenseNo + '\'' +
                ", licenseFileNo='" + licenseFileNo + '\'' +
                ", verifyStatus=" + verifyStatus +
                '}';
    }

    /**
     * Static accessor for the constant; changing the constant itself makes instances serialized
     * earlier fail to deserialize with an InvalidClassException.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
