/*
 * Details of a personal verification and a certificate record, held as two nested objects.
 * PersonalVerificationVo repeats the fields of PersonalDetailPOJO.Personal. The static status
 * check delegates to PersonalDetailPOJO, so both classes share one rule.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Data of the BaseGenericPOJO reply of ums/shipUser/getDetailsById. */
public class PersonalBotDetailPOJO {
    private PersonalVerificationVo personalVerificationVo;
    private BizAdaptationCertificateVo bizAdaptationCertificateVo;

    public PersonalVerificationVo getPersonalVerificationVo() {
        return personalVerificationVo;
    }

    public BizAdaptationCertificateVo getBizAdaptationCertificateVo() {
        return bizAdaptationCertificateVo;
    }

    /** Same rule as {@link PersonalDetailPOJO#isVerifyStatus(int)}. */
    public static boolean isVerifyStatus(int verifyStatus) {
        // Because this method delegates instead of copying the rule, a change in
        // PersonalDetailPOJO changes this result too; for example, 3 gives true and 4 gives false.
        return PersonalDetailPOJO.isVerifyStatus(verifyStatus);
    }

    /**
     * Identity data with boxed Long dates that may be null, a raw verifyStatusOrig and the
     * face-check status.
     */
    public static class PersonalVerificationVo {
        private String name;
        private String idCardNo;
        private Long idCardExpireFrom;
        private Long idCardExpireDate;
        private String idCardFrontPic;
        private String idCardBackPic;
        private int verifyStatusOrig;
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
            // Any value other than 1 gives false, so 2 counts as not done.
            return faceVerifyStatus == 1;
        }
    }

    /**
     * Certificate data whose dates are primitive longs that read 0 when unset. Its status is named
     * verifyStatus, unlike the verifyStatusOrig of the other nested class.
     */
    public static class BizAdaptationCertificateVo {
        private String shipUserName;
        private String shipUserCardNo;
        private long shipUserCardNoForceDate;
        private long shipUserCardNoInvalidDate;
        private String shipUserCardFrontPic;
        private String certificateAuthority;
        private int verifyStatus;

        public String getShipUserName() {
            return shipUserName;
        }

        public String getShipUserCardNo() {
            return shipUserCardNo;
        }

        public long getShipUserCardNoForceDate() {
            return shipUserCardNoForceDate;
        }

        public long getShipUserCardNoInvalidDate() {
            return shipUserCardNoInvalidDate;
        }

        public String getShipUserCardFrontPic() {
            return shipUserCardFrontPic;
        }

        public String getCertificateAuthority() {
            return certificateAuthority;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }
    }
}
