/*
 * A response type built on BasePOJO whose data field carries one VehicleRoad record. VehicleRoad
 * repeats every field of VehicleRoadRequest under the same names, so values can be copied getter
 * to setter between the two types. It adds a record id, creation and update times, the names and
 * ids of the creating and updating users, an isDel value and a verifyStatus. All of these are
 * Strings, so unset values are null and callers must parse dates or compare status text
 * themselves.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class VehicleRoadResponse extends BasePOJO {

    /**
     * This is null until setData is called, so code reading getData() must handle null before
     * calling any VehicleRoad getter.
     */
    private VehicleRoad data;

    public VehicleRoad getData() {
        return data;
    }

    public void setData(VehicleRoad data) {
        this.data = data;
    }

    /**
     * VehicleRoad is a non-static inner class, so each instance needs an enclosing
     * VehicleRoadResponse. Code outside must create one as response.new VehicleRoad(), and every
     * instance keeps a hidden reference to its outer object.
     */
    public class VehicleRoad {
        /**
         * The fields from id through updateUserId describe the stored record itself, and
         * VehicleRoadRequest has none of them.
         */
        private String id;
        private String createTime;
        private String createUserName;
        private String updateTime;
        private String updateUserName;
        private String createUserId;
        private String updateUserId;
        private String verificationId;

        private String vehicleId;
        private String vehicleCategory;
        private String roadTransportExpireDate;
        private String roadTransportBusinessNo;
        private String roadTransportVehicleNo;
        private String roadTransportBusinessName;
        /**
         * roadTansportCertificate has the same name here as in VehicleRoadRequest, so the getter
         * and setter names match when copying between the two types.
         */
        private String roadTansportCertificate;
        private String roadTransportUrl;
        private String transportPermitUrl;
        /**
         * isDel and verifyStatus are kept as Strings, and nothing here maps them to booleans or
         * states, so callers must compare the exact text.
         */
        private String isDel;
        private String verifyStatus;

        public String getVehicleCategory() {
            return vehicleCategory;
        }

        public void setVehicleCategory(String vehicleCategory) {
            this.vehicleCategory = vehicleCategory;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVerificationId() {
            return verificationId;
        }

        public void setVerificationId(String verificationId) {
            this.verificationId = verificationId;
        }

        public String getRoadTansportCertificate() {
            return roadTansportCertificate;
        }

        public void setRoadTansportCertificate(String roadTansportCertificate) {
            this.roadTansportCertificate = roadTansportCertificate;
        }

        public String getRoadTransportExpireDate() {
            return roadTransportExpireDate;
        }

        public void setRoadTransportExpireDate(String roadTransportExpireDate) {
            this.roadTransportExpireDate = roadTransportExpireDate;
        }

        public String getRoadTransportBusinessNo() {
            return roadTransportBusinessNo;
        }

        public void setRoadTransportBusinessNo(String roadTransportBusinessNo) {
            this.roadTransportBusinessNo = roadTransportBusinessNo;
        }

        public String getRoadTransportVehicleNo() {
            return roadTransportVehicleNo;
        }

        public void setRoadTransportVehicleNo(String roadTransportVehicleNo) {
            this.roadTransportVehicleNo = roadTransportVehicleNo;
        }

        public String getRoadTransportBusinessName() {
            return roadTransportBusinessName;
        }

        public void setRoadTransportBusinessName(String roadTransportBusinessName) {
            this.roadTransportBusinessName = roadTransportBusinessName;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getRoadTransportUrl() {
            return roadTransportUrl;
        }

        public void setRoadTransportUrl(String roadTransportUrl) {
            this.roadTransportUrl = roadTransportUrl;
        }

        public String getTransportPermitUrl() {
            return transportPermitUrl;
        }

        public void setTransportPermitUrl(String transportPermitUrl) {
            this.transportPermitUrl = transportPermitUrl;
        }
    }

}
