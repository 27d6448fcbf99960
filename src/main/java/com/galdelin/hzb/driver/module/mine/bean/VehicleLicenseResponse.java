/*
 * Wraps one vehicle license record that carries audit metadata: creation and update times, user
 * ids and names, plus isDel and verifyStatus. Alongside these are the license details, image paths
 * and owner fields that VehicleLicenseRequest also has, apart from address and scrapDate. The
 * record is a non-static inner class held in data, and each accessor only reads or writes its own
 * field. Several fields share names with the request but not types, so copying values between the
 * two needs explicit conversions. The record also keeps a vehiclePlateColor text next to the code.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class VehicleLicenseResponse extends BasePOJO {

    /**
     * Null until setData is called, so callers must check it before chaining calls such as
     * getData().getVehicleNo().
     */
    private VehicleLicense data;

    public VehicleLicense getData() {
        return data;
    }

    public void setData(VehicleLicense data) {
        this.data = data;
    }

    /**
     * Non-static, so an instance can only be created through an enclosing VehicleLicenseResponse,
     * as in response.new VehicleLicense(). No toString is defined, so printing one shows only the
     * class name and hash code.
     */
    public class VehicleLicense {

        /**
         * These three fields come before the rest and use the same names and String type as in
         * VehicleLicenseRequest, so they can be copied across without conversion.
         */
        private String ownerPhone;// 所有人电话
        private String ownerType;// 所有人类型  0.所有人属于司机 1.有单独所有人
        private String peopleVehiclePic;// 人车合影照片

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public String getPeopleVehiclePic() {
            return peopleVehiclePic;
        }

        public void setPeopleVehiclePic(String peopleVehiclePic) {
            this.peopleVehiclePic = peopleVehiclePic;
        }

        /**
         * A String identifier, separate from vehicleId and verificationId, which are Strings too.
         * Keep them distinct when matching records.
         */
        private String id;
        /**
         * The create and update timestamps are Strings, not parsed dates. Sorting or comparing
         * them as text only gives a time order if every value uses the same fixed-width format, so
         * parse them first when order matters.
         */
        private String createTime;
        private String createUserName;
        private String updateTime;
        private String updateUserName;
        private String createUserId;
        private String updateUserId;
        private String vehicleId;
        private String verificationId;
        private String vehicleNo;
        private String engineNo;
        private String vehicleVin;
        private String issueNo;
        private String vehicleOwner;
        /**
         * A String, matching the request field of the same name, but the update-response records
         * hold expireTime as a long, so mixing them needs a conversion.
         */
        private String expireTime;
        private String useType;
        private String registerTime;
        private String vehicleCategory;
        private String energyType;
        /**
         * Kept next to vehiclePlateColorCode. Nothing here keeps the two consistent, so changing
         * one leaves the other as it was.
         */
        private String vehiclePlateColor;
        private String vehiclePlateColorCode;
        /**
         * A primitive double, the same type as in the request, so it copies directly. An absent
         * value reads as 0.0.
         */
        private double loadWeight;
        private String vehicleTypeCode;
        private String vehicleTypeName;
        private String vehicleWeight;
        private String vehicleBrand;
        private String vehicleTotalLength;
        /**
         * A double here but a String in the request. Sending it back needs String.valueOf, for
         * example 12.0 becomes "12.0". Reading the request value needs Double.parseDouble, which
         * throws on empty, null or non-numeric text.
         */
        private double qasiTractionWeight;
        /**
         * A String here while the request uses a double, the reverse of qasiTractionWeight.
         * Converting to the request type needs parsing, which throws NumberFormatException for ""
         * and NullPointerException for null.
         */
        private String totalWeight;
        private String issueTime;
        private String issueOrganizations;
        private String vehicleLength;
        private String vehicleWidth;
        private String vehicleHeight;
        /**
         * Held as text, so compare it with equals rather than ==, and allow for null when the
         * record was filled without it.
         */
        private String verifyStatus;
        /**
         * Also text, so the same equals-based comparison and null handling apply.
         */
        private String isDel;
        /**
         * The three image path fields share names and the String type with VehicleLicenseRequest,
         * so a fetched record can refill a request unchanged.
         */
        private String vehicleLicenseFrontUrl;
        private String vehicleLicenseBackUrl;
        private String inspectAnnuallyUrl;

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

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getVehicleVin() {
            return vehicleVin;
        }

        public void setVehicleVin(String vehicleVin) {
            this.vehicleVin = vehicleVin;
        }

        public String getIssueNo() {
            return issueNo;
        }

        public void setIssueNo(String issueNo) {
            this.issueNo = issueNo;
        }

        public String getVehicleOwner() {
            return vehicleOwner;
        }

        public void setVehicleOwner(String vehicleOwner) {
            this.vehicleOwner = vehicleOwner;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public String getVehicleCategory() {
            return vehicleCategory;
        }

        public void setVehicleCategory(String vehicleCategory) {
            this.vehicleCategory = vehicleCategory;
        }

        public String getEnergyType() {
            return energyType;
        }

        public void setEnergyType(String energyType) {
            this.energyType = energyType;
        }

        public String getVehiclePlateColor() {
            return vehiclePlateColor;
        }

        public void setVehiclePlateColor(String vehiclePlateColor) {
            this.vehiclePlateColor = vehiclePlateColor;
        }

        public String getVehiclePlateColorCode() {
            return vehiclePlateColorCode;
        }

        public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
            this.vehiclePlateColorCode = vehiclePlateColorCode;
        }

        public double getLoadWeight() {
            return loadWeight;
        }

        public void setLoadWeight(double loadWeight) {
            this.loadWeight = loadWeight;
        }

        public String getVehicleTypeCode() {
            return vehicleTypeCode;
        }

        public void setVehicleTypeCode(String vehicleTypeCode) {
            this.vehicleTypeCode = vehicleTypeCode;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        public String getVehicleWeight() {
            return vehicleWeight;
        }

        public void setVehicleWeight(String vehicleWeight) {
            this.vehicleWeight = vehicleWeight;
        }

        public String getVehicleBrand() {
            return vehicleBrand;
        }

        public void setVehicleBrand(String vehicleBrand) {
            this.vehicleBrand = vehicleBrand;
        }

        public String getVehicleTotalLength() {
            return vehicleTotalLength;
        }

        public void setVehicleTotalLength(String vehicleTotalLength) {
            this.vehicleTotalLength = vehicleTotalLength;
        }

        public double getQasiTractionWeight() {
            return qasiTractionWeight;
        }

        /**
         * Takes a primitive, so null cannot be passed. A record that never calls this keeps 0.0.
         */
        public void setQasiTractionWeight(double qasiTractionWeight) {
            this.qasiTractionWeight = qasiTractionWeight;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        /**
         * Stores whatever text is given, including null or non-numeric text. Nothing here checks
         * that it parses as a number.
         */
        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        public String getIssueOrganizations() {
            return issueOrganizations;
        }

        public void setIssueOrganizations(String issueOrganizations) {
            this.issueOrganizations = issueOrganizations;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public String getVehicleWidth() {
            return vehicleWidth;
        }

        public void setVehicleWidth(String vehicleWidth) {
            this.vehicleWidth = vehicleWidth;
        }

        public String getVehicleHeight() {
            return vehicleHeight;
        }

        public void setVehicleHeight(String vehicleHeight) {
            this.vehicleHeight = vehicleHeight;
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

        public String getVehicleLicenseFrontUrl() {
            return vehicleLicenseFrontUrl;
        }

        public void setVehicleLicenseFrontUrl(String vehicleLicenseFrontUrl) {
            this.vehicleLicenseFrontUrl = vehicleLicenseFrontUrl;
        }

        public String getVehicleLicenseBackUrl() {
            return vehicleLicenseBackUrl;
        }

        public void setVehicleLicenseBackUrl(String vehicleLicenseBackUrl) {
            this.vehicleLicenseBackUrl = vehicleLicenseBackUrl;
        }

        public String getInspectAnnuallyUrl() {
            return inspectAnnuallyUrl;
        }

        public void setInspectAnnuallyUrl(String inspectAnnuallyUrl) {
            this.inspectAnnuallyUrl = inspectAnnuallyUrl;
        }
    }
}
