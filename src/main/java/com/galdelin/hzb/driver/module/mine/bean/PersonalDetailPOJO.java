package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class PersonalDetailPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PersonalBean personal;
        private DriverLicenseBean driverLicense;
        private QualificationBean qualification;

        public PersonalBean getPersonal() {
            return personal;
        }

        public DriverLicenseBean getDriverLicense() {
            return driverLicense;
        }

        public QualificationBean getQualification() {
            return qualification;
        }

        public static class PersonalBean {
            private String name;
            private String idCardNo;
            private String idCardExpireFrom;
            private String idCardExpireDate;
            private String idCardFrontPic;
            private String idCardBackPic;

            public String getName() {
                return name;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            public String getIdCardExpireFrom() {
                return idCardExpireFrom;
            }

            public String getIdCardExpireDate() {
                return idCardExpireDate;
            }

            public String getIdCardFrontPic() {
                return idCardFrontPic;
            }

            public String getIdCardBackPic() {
                return idCardBackPic;
            }
        }

        public static class QualificationBean {
            private String qualificationCertificateUseDate;
            private String qualificationCertificateFrontPic;
            private String qualificationCertificateBackPic;
            private String name;
            private String qualificationCertificate;
            private String idCardPrefix;
            private String qualificationCertificateExpireDate;

            public String getQualificationCertificateUseDate() {
                return qualificationCertificateUseDate;
            }

            public String getQualificationCertificateFrontPic() {
                return qualificationCertificateFrontPic;
            }

            public String getQualificationCertificateBackPic() {
                return qualificationCertificateBackPic;
            }

            public String getName() {
                return name;
            }

            public String getQualificationCertificate() {
                return qualificationCertificate;
            }

            public String getIdCardPrefix() {
                return idCardPrefix;
            }

            public String getQualificationCertificateExpireDate() {
                return qualificationCertificateExpireDate;
            }
        }

        public static class DriverLicenseBean {
            private String licenseNo;
            private String licenseFileNo;
            private String vehicleTypeNo;
            private String issueDate;
            private String issueOrganizations;
            private long licenseEffectiveDate;
            private long licenseExpireDate;
            private String licenseCardFrontPic;
            private String licenseCardBackPic;
            private String name;

            public String getLicenseNo() {
                return licenseNo;
            }

            public String getLicenseFileNo() {
                return licenseFileNo;
            }

            public String getVehicleTypeNo() {
                return vehicleTypeNo;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public String getIssueOrganizations() {
                return issueOrganizations;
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

            public String getName() {
                return name;
            }
        }
    }
}
