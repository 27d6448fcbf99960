/*
 * Mutable request body with a plain getter and setter per field and no checks, so whatever the
 * caller sets is what gets sent. It groups three document photo pairs, identity and licence text
 * fields, and dates held in three different Java types: primitive long, boxed Long and String. The
 * type decides what an unset date holds: an unset long stays 0, while an unset Long or String
 * stays null.
 */
package com.galdelin.hzb.driver.module.verify.bean;

/** Request body of ums/driver/personal/driverVerification. */
public class DriverVerificationParams {
    /**
     * Front and back photos of the ID card, driving licence and qualification certificate; each
     * side is set on its own, so one can be present without the other.
     */
    private String idCardFrontPic;
    private String idCardBackPic;
    private String licenseCardFrontPic;
    private String licenseCardBackPic;
    private String qualificationCertificateFrontPic;
    private String qualificationCertificateBackPic;
    private String idCardNo;
    /**
     * name and driverName are separate fields; setting one leaves the other unchanged.
     */
    private String name;
    private String driverName;
    /**
     * These match the String fields of the same names in DrivingLicenseInfoBean, so values can be
     * copied across without conversion.
     */
    private String vehicleTypeNo;
    private String licenseNo;
    private String licenseFileNo;
    private String issueOrganizations;
    private String qualificationCertificate;
    /**
     * Primitive long: never null and 0 until set, so an unset date cannot be told apart from an
     * explicit 0.
     */
    private long licenseEffectiveDate;
    private long licenseExpireDate;
    /**
     * Qualification dates are text, unlike the licence dates, so any formatting has to happen
     * before they are set.
     */
    private String qualificationCertificateStartDate;
    private String qualificationCertificateExpireDate;
    /**
     * Also a primitive long, so it reads 0 until set.
     */
    private long issueDate;
    /**
     * Boxed Long: stays null until set, and its setter accepts null.
     */
    private Long idCardExpireFrom;
    private Long idCardExpireDate;
    /**
     * A third qualification date, also kept as text.
     */
    private String qualificationCertificateUseDate;
    /**
     * Free text with no format rules in this class.
     */
    private String address;
    private String organ;

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    /**
     * Setters store the argument as given, with no trimming or null check.
     */
    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public String getLicenseCardFrontPic() {
        return licenseCardFrontPic;
    }

    public void setLicenseCardFrontPic(String licenseCardFrontPic) {
        this.licenseCardFrontPic = licenseCardFrontPic;
    }

    public String getLicenseCardBackPic() {
        return licenseCardBackPic;
    }

    public void setLicenseCardBackPic(String licenseCardBackPic) {
        this.licenseCardBackPic = licenseCardBackPic;
    }

    public String getQualificationCertificateFrontPic() {
        return qualificationCertificateFrontPic;
    }

    public void setQualificationCertificateFrontPic(String qualificationCertificateFrontPic) {
        this.qualificationCertificateFrontPic = qualificationCertificateFrontPic;
    }

    public String getQualificationCertificateBackPic() {
        return qualificationCertificateBackPic;
    }

    public void setQualificationCertificateBackPic(String qualificationCertificateBackPic) {
        this.qualificationCertificateBackPic = qualificationCertificateBackPic;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleTypeNo() {
        return vehicleTypeNo;
    }

    public void setVehicleTypeNo(String vehicleTypeNo) {
        this.vehicleTypeNo = vehicleTypeNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseFileNo() {
        return licenseFileNo;
    }

    public void setLicenseFileNo(String licenseFileNo) {
        this.licenseFileNo = licenseFileNo;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    /**
     * Returns 0, not null, when nothing was set.
     */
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

    public String getQualificationCertificateStartDate() {
        return qualificationCertificateStartDate;
    }

    public void setQualificationCertificateStartDate(String qualificationCertificateStartDate) {
        this.qualificationCertificateStartDate = qualificationCertificateStartDate;
    }

    public String getQualificationCertificateExpireDate() {
        return qualificationCertificateExpireDate;
    }

    public void setQualificationCertificateExpireDate(String qualificationCertificateExpireDate) {
        this.qualificationCertificateExpireDate = qualificationCertificateExpireDate;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * May return null; assigning the result to a primitive long unboxes it and throws
     * NullPointerException when unset.
     */
    public Long getIdCardExpireFrom() {
        return idCardExpireFrom;
    }

    public void setIdCardExpireFrom(Long idCardExpireFrom) {
        this.idCardExpireFrom = idCardExpireFrom;
    }

    /**
     * Same null rule as getIdCardExpireFrom.
     */
    public Long getIdCardExpireDate() {
        return idCardExpireDate;
    }

    public void setIdCardExpireDate(Long idCardExpireDate) {
        this.idCardExpireDate = idCardExpireDate;
    }

    public String getQualificationCertificateUseDate() {
        return qualificationCertificateUseDate;
    }

    public void setQualificationCertificateUseDate(String qualificationCertificateUseDate) {
        this.qualificationCertificateUseDate = qualificationCertificateUseDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrgan() {
        return organ;
    }

    /**
     * Set independently of issueOrganizations; nothing here keeps the two in step.
     */
    public void setOrgan(String organ) {
        this.organ = organ;
    }
}
