/*
 * Driver-licence details read back for one verification: holder name, licence and file numbers,
 * vehicle class, issuing authority, three dates, and front and back image URLs. All are
 * getter-only inside the nested data object.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driverLicense/info/{verificationId}. */
public class DriverLicenseResponse extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String licenseNo;
        private String licenseFileNo;
        private String vehicleTypeNo;
        private String issueOrganizations;
        /**
         * The three dates are primitive longs, so a missing date reads as 0 rather than null and
         * cannot be told apart from a real zero.
         */
        private long issueDate;
        private long licenseEffectiveDate;
        private long licenseExpireDate;
        private String driverLicenseFrontUrl;
        private String driverLicenseBackUrl;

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

        public String getDriverLicenseFrontUrl() {
            return driverLicenseFrontUrl;
        }

        public String getDriverLicenseBackUrl() {
            return driverLicenseBackUrl;
        }
    }
}
