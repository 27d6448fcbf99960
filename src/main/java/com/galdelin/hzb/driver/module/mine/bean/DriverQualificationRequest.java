/*
 * Carries a qualification submission: holder name, idCardPrefix, front and back image URLs, a
 * verificationId, the qualificationCertificate string and two long dates. Each field is stored and
 * returned as set with no checks or conversion, so unset strings read null and unset dates read 0.
 * toString builds a one-line summary for logging.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class DriverQualificationRequest {
    private String name;
    /**
     * Image URLs are plain strings; nothing here checks their format or that both sides are
     * present.
     */
    private String driverQualificationFrontUrl;
    private String driverQualificationBackUrl;
    private String verificationId;
    /**
     * Held as a String, so any leading zeros or letters in the prefix are kept as entered.
     */
    private String idCardPrefix;

    private String qualificationCertificate;
    /**
     * The expire and use dates are independent longs; nothing here checks that one comes before
     * the other or that either is non-zero.
     */
    private long qualificationCertificateExpireDate;
    private long qualificationCertificateUseDate;

    public String getIdCardPrefix() {
        return idCardPrefix;
    }

    public void setIdCardPrefix(String idCardPrefix) {
        this.idCardPrefix = idCardPrefix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDriverQualificationFrontUrl() {
        return driverQualificationFrontUrl;
    }

    public void setDriverQualificationFrontUrl(String driverQualificationFrontUrl) {
        this.driverQualificationFrontUrl = driverQualificationFrontUrl;
    }

    public String getDriverQualificationBackUrl() {
        return driverQualificationBackUrl;
    }

    public void setDriverQualificationBackUrl(String driverQualificationBackUrl) {
        this.driverQualificationBackUrl = driverQualificationBackUrl;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public long getQualificationCertificateExpireDate() {
        return qualificationCertificateExpireDate;
    }

    public void setQualificationCertificateExpireDate(long qualificationCertificateExpireDate) {
        this.qualificationCertificateExpireDate = qualificationCertificateExpireDate;
    }

    public long getQualificationCertificateUseDate() {
        return qualificationCertificateUseDate;
    }

    public void setQualificationCertificateUseDate(long qualificationCertificateUseDate) {
        this.qualificationCertificateUseDate = qualificationCertificateUseDate;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null field prints as the text null inside its quotes
        // rather than throwing.
        return "DriverQualificationRequest{" +
                "name='" + name + '\'' +
                ", driverQualificationFrontUrl='" + driverQualificationFrontUrl + '\'' +
                ", driverQualificationBackUrl='" + driverQualificationBackUrl + '\'' +
                ", verificationId='" + verificationId + '\'' +
                ", qualificationCertificate='" + qualificationCertificate + '\'' +
                ", qualificationCertificateExpireDate='" + qualificationCertificateExpireDate + '\'' +
                ", qualificationCertificateUseDate='" + qualificationCertificateUseDate + '\'' +
                '}';
    }
}
