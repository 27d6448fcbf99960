/*
 * Carries the fields read from a vehicle licence: plate, type, owners, dates, identifiers, model,
 * issuer, weights, dimensions and nature. All are Strings with getters only, and none is parsed or
 * checked. Several names match SaveCarVerifyInfoParams directly, while others differ and need
 * explicit mapping.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/ocr/vehicleLicense. */
public class VehicleLicenseInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String plateNo;
        /**
         * vehicleType is free text here, while the save request carries vehicleTypeCode, so a
         * name-based copy does not fill it.
         */
        private String vehicleType;
        /**
         * vehicleOwner and owner are separate fields; only vehicleOwner shares its name with a
         * field of the save request.
         */
        private String vehicleOwner;
        private String owner;
        /**
         * issueDate and registerDate are named differently from issueTime and registerTime in the
         * save request, so each needs an explicit assignment.
         */
        private String issueDate;
        private String registerDate;
        private String vehicleIdNo;
        private String brandModel;
        private String issueOrganizations;
        private String engineNo;
        /**
         * The weights stay text, so values such as decimals or units pass through untouched.
         */
        private String vehicleWeight;
        private String clDrwTn;
        private String qasiTractionWeight;
        private String totalWeight;
        /**
         * vclLng, vclWdt and vclHgt are Strings; any int field they feed must be parsed first, and
         * non-integer text cannot be stored in an int.
         */
        private String vclLng;
        private String vclWdt;
        private String vclHgt;
        private String issueNo;
        private String nature;

        public String getPlateNo() {
            return plateNo;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleOwner() {
            return vehicleOwner;
        }

        public String getOwner() {
            return owner;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getVehicleIdNo() {
            return vehicleIdNo;
        }

        public String getBrandModel() {
            return brandModel;
        }

        public String getIssueOrganizations() {
            return issueOrganizations;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public String getVehicleWeight() {
            return vehicleWeight;
        }

        public String getClDrwTn() {
            return clDrwTn;
        }

        public String getQasiTractionWeight() {
            return qasiTractionWeight;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getVclLng() {
            return vclLng;
        }

        public String getVclWdt() {
            return vclWdt;
        }

        public String getVclHgt() {
            return vclHgt;
        }

        public String getIssueNo() {
            return issueNo;
        }

        public String getNature() {
            return nature;
        }
    }
}
