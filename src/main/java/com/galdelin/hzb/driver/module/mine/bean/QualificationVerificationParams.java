/*
 * Holds the qualification certificate details for a driver qualification verification request, as
 * one getter and one setter per field. Its name, idCardPrefix, qualificationCertificate and the
 * use and expire dates share their names with QualificationResponse.DataBean, so those values can
 * be copied across field by field. The start date and the photo fields have no same-named
 * counterpart in that reply.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/driver/qualification/verification. */
public class QualificationVerificationParams {
    private String name;
    private String idCardPrefix;
    private String qualificationCertificate;
    /**
     * All three certificate dates are primitive long and default to 0 until set; the reply carries
     * only the use and expire dates, so a start date has to come from elsewhere when refilling
     * this body from it.
     */
    private long qualificationCertificateStartDate;
    private long qualificationCertificateUseDate;
    private long qualificationCertificateExpireDate;
    /**
     * Photo fields end in Pic here but are named driverQualificationFrontUrl and
     * driverQualificationBackUrl in QualificationResponse, so copying between the two needs an
     * explicit mapping.
     */
    private String qualificationCertificateFrontPic;
    private String qualificationCertificateBackPic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardPrefix() {
        return idCardPrefix;
    }

    public void setIdCardPrefix(String idCardPrefix) {
        this.idCardPrefix = idCardPrefix;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public long getQualificationCertificateStartDate() {
        return qualificationCertificateStartDate;
    }

    public void setQualificationCertificateStartDate(long qualificationCertificateStartDate) {
        this.qualificationCertificateStartDate = qualificationCertificateStartDate;
    }

    public long getQualificationCertificateUseDate() {
        return qualificationCertificateUseDate;
    }

    public void setQualificationCertificateUseDate(long qualificationCertificateUseDate) {
        this.qualificationCertificateUseDate = qualificationCertificateUseDate;
    }

    public long getQualificationCertificateExpireDate() {
        return qualificationCertificateExpireDate;
    }

    public void setQualificationCertificateExpireDate(long qualificationCertificateExpireDate) {
        this.qualificationCertificateExpireDate = qualificationCertificateExpireDate;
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
}
