/*
 * Carries the fields read from a road transport certificate: numbers, business name, scope,
 * vehicle type, tonnage, dimensions and dates. They are all Strings exposed through getters only.
 * Each of them has a same-named String setter in SaveCarVerifyInfoParams, so a recognized
 * certificate can be copied into a save request field by field.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/ocr/roadTransport. */
public class RoadTransportInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No value is parsed or checked; numeric items such as tonnage and dimensions stay text, and
     * any that were never assigned read as null.
     */
    public static class DataBean {
        /**
         * The spelling roadTansportCertificate matches the field and setter in
         * SaveCarVerifyInfoParams, so a name-based copy between the two finds it; renaming only
         * one side breaks that match.
         */
        private String roadTansportCertificate;
        private String roadTransportBusinessNo;
        private String roadTransportVehicleNo;
        private String roadTransportEconomicType;
        private String roadTransportBusinessScope;
        private String roadTransportVehicleTypeCode;
        private String roadTransportVehicleTypeName;
        private String roadTransportTonnage;
        private String roadTransportRemark;
        /**
         * Height, width and length stay Strings here and in the save request, so they copy across
         * without parsing, unlike the int vehicleLength, vehicleWidth and vehicleHeight.
         */
        private String roadTransportVehicleHeight;
        private String roadTransportVehicleWidth;
        private String roadTransportVehicleLength;
        /**
         * Issue and first dates are plain text; no date format is imposed here.
         */
        private String roadTransportDateIssue;
        private String roadTransportAddress;
        private String roadTransportBusinessName;
        private String roadTransportFirstDate;

        public String getRoadTansportCertificate() {
            return roadTansportCertificate;
        }

        public String getRoadTransportBusinessNo() {
            return roadTransportBusinessNo;
        }

        public String getRoadTransportVehicleNo() {
            return roadTransportVehicleNo;
        }

        public String getRoadTransportEconomicType() {
            return roadTransportEconomicType;
        }

        public String getRoadTransportBusinessScope() {
            return roadTransportBusinessScope;
        }

        public String getRoadTransportVehicleTypeCode() {
            return roadTransportVehicleTypeCode;
        }

        public String getRoadTransportVehicleTypeName() {
            return roadTransportVehicleTypeName;
        }

        public String getRoadTransportTonnage() {
            return roadTransportTonnage;
        }

        public String getRoadTransportRemark() {
            return roadTransportRemark;
        }

        public String getRoadTransportVehicleHeight() {
            return roadTransportVehicleHeight;
        }

        public String getRoadTransportVehicleWidth() {
            return roadTransportVehicleWidth;
        }

        public String getRoadTransportVehicleLength() {
            return roadTransportVehicleLength;
        }

        public String getRoadTransportDateIssue() {
            return roadTransportDateIssue;
        }

        public String getRoadTransportAddress() {
            return roadTransportAddress;
        }

        public String getRoadTransportBusinessName() {
            return roadTransportBusinessName;
        }

        public String getRoadTransportFirstDate() {
            return roadTransportFirstDate;
        }
    }
}
