/*
 * Verification details of a driver, split into three nested sections (personal identity, driving
 * licence and qualification certificate) plus a failure message. Each section carries its own raw
 * verifyStatusOrig. The static isVerifyStatus is the one rule shown for reading an int status as
 * passed or not. PersonalBotDetailPOJO delegates to the same method, so changing it affects both
 * classes.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driver/verification/detail. */
public class PersonalDetailPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** Statuses 3 (system review passed) and 5 (manual review passed) count as verified. */
    public static boolean isVerifyStatus(int verifyStatus) {
        // Any other value, such as 4 or 0, gives false; that includes an unset int status field,
        // which reads 0.
        return verifyStatus == 3 || verifyStatus == 5;
    }

    /**
     * Any of the three sections may be null, since none has a default value; failInfo is a plain
     * string returned unchanged.
     */
    public static class DataBean {
        private String failInfo;
        private Personal personal;
        private DriverLicense driverLicense;
        private Qualification qualification;

        public String getFailInfo() {
            return failInfo;
        }

        public Personal getPersonal() {
            return personal;
        }

        public DriverLicense getDriverLicense() {
            return driverLicense;
        }

        public Qualification getQualification() {
            return qualification;
        }
    }

    /**
     * Identity section whose dates are boxed Longs and may be null, so check them before unboxing.
     */
    public static class Personal {
        private String name;
        private String idCardNo;
        private Long idCardExpireFrom;
        private Long idCardExpireDate;
        private String idCardFrontPic;
        private String idCardBackPic;
        private int verifyStatusOrig;
        /**
         * Kept as an int; isFaceVerifyStatus reduces it to a boolean, so a value such as 2 reports
         * false.
         */
        private int faceVerifyStatus;

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public Long getIdCardExpireFrom() {
            return idCardExpireFrom;
        }

        public Long getIdCardExpireDate() {
            return idCardExpireDate;
        }

        public String getIdCardFrontPic() {
            return idCardFrontPic;
        }

        public String getIdCardBackPic() {
            return idCardBackPic;
        }

        public int getVerifyStatusOrig() {
            return verifyStatusOrig;
        }

        /** The backend sends faceVerifyStatus as 1 (done) or 0. */
        public boolean isFaceVerifyStatus() {
            return faceVerifyStatus == 1;
        }
    }

    /**
     * Licence section whose three dates are primitive longs that read 0 when unset. Its image
     * fields are named licenseCardFrontPic and licenseCardBackPic, not driverLicenseFrontUrl and
     * driverLicenseBackUrl as in DriverLicenseResponse.
     */
    public static class DriverLicense {
        private String name;
        private String licenseNo;
        private String licenseFileNo;
        private String vehicleTypeNo;
        private String issueOrganizations;
        private long issueDate;
        private long licenseEffectiveDate;
        private long licenseExpireDate;
        private String licenseCardFrontPic;
        private String licenseCardBackPic;
        private int verifyStatusOrig;

        public String getName() {
            return name;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getLicenseFileNo() {
            return licenseFileNo;
        }

        public String getVehicleTypeNo() {
            return vehicleTypeNo;
        }

        public String getIssueOrganizations() {
            return issueOrganizations;
        }

        public long getIssueDate() {
            return issueDate;
        }

        public long getLicenseEffectiveDate() {
            return licenseEffectiveDate;
        }

        public long getLicenseExpireDate() {
            return licenseExpireDate;
        }

        public String getLicenseCardFrontPic() {
            return licenseCardFrontPic;
        }

        public String getLicenseCardBackPic() {
            return licenseCardBackPic;
        }

        public int getVerifyStatusOrig() {
            return verifyStatusOrig;
        }
    }

    /**
     * Qualification section; idCardPrefix is a string kept as sent, and the two certificate dates
     * are primitive longs that read 0 when unset.
     */
    public static class Qualification {
        private String name;
        private String idCardPrefix;
        private String qualificationCertificate;
        private long qualificationCertificateUseDate;
        private long qualificationCertificateExpireDate;
        private String qualificationCertificateFrontPic;
        private String qualificationCertificateBackPic;
        /**
         * Raw status; like the other two sections, this class offers no check of its own and
         * leaves reading the number to the outer static method.
         */
        private int verifyStatusOrig;

        public String getName() {
            return name;
        }

        public String getIdCardPrefix() {
            return idCardPrefix;
        }

        public String getQualificationCertificate() {
            return qualificationCertificate;
        }

        public long getQualificationCertificateUseDate() {
            return qualificationCertificateUseDate;
        }

        public long getQualificationCertificateExpireDate() {
            return qualificationCertificateExpireDate;
        }

        public String getQualificationCertificateFrontPic() {
            return qualificationCertificateFrontPic;
        }

        public String getQualificationCertificateBackPic() {
            return qualificationCertificateBackPic;
        }

        public int getVerifyStatusOrig() {
            return verifyStatusOrig;
        }
    }
}
