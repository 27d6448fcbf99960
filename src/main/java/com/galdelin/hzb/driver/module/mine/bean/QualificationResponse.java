/*
 * Wraps the qualification info reply as the BasePOJO part plus a data object of the driver's name,
 * card prefix, certificate number, two certificate dates and two photo URLs. Every member is
 * read-only.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driverQualification/info/{verificationId}. */
public class QualificationResponse extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String idCardPrefix;
        private String qualificationCertificate;
        /**
         * The use and expire dates are primitive long, so their getters return 0 rather than null
         * when no value was set; callers must treat 0 as absent themselves.
         */
        private long qualificationCertificateUseDate;
        private long qualificationCertificateExpireDate;
        /**
         * Front and back photos are URLs here, whereas the request body
         * QualificationVerificationParams names the same two photos
         * qualificationCertificateFrontPic and qualificationCertificateBackPic.
         */
        private String driverQualificationFrontUrl;
        private String driverQualificationBackUrl;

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

        public String getDriverQualificationFrontUrl() {
            return driverQualificationFrontUrl;
        }

        public String getDriverQualificationBackUrl() {
            return driverQualificationBackUrl;
        }
    }
}
