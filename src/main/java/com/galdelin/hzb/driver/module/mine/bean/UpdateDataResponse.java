/*
 * Holds a list of document records for a driver or vehicle. Each record carries its document kind,
 * review status, expiry values, warning level and verification identifiers. The outer object only
 * stores the list through getData and setData. Each inner DataResponse is a plain holder whose
 * modeType is matched against the five String constants it declares. Every accessor reads or
 * writes exactly one field and nothing here enforces a call order, so callers decide when values
 * are filled.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class UpdateDataResponse extends BasePOJO {
    /**
     * Null until setData is called. A null list and an empty list are different states, and
     * callers have to check for both before iterating.
     */
    private ArrayList<DataResponse> data;

    public ArrayList<DataResponse> getData() {
        return data;
    }

    public void setData(ArrayList<DataResponse> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing UpdateDataResponse, as in
     * outer.new DataResponse(). The static String constants inside it are allowed because each is
     * a compile-time constant initialised with a literal.
     */
    public class DataResponse {
        //身份证件信息
        public static final String ID_CARD = "1";
        //驾驶证信息
        public static final String DRIVER_LICENSE = "2";
        //资格证书
        public static final String QUALIFICATION_CERTIFICATE = "3";
        //机动车驾驶证
        public static final String DRIVE_LICENSE = "4";
        //道路运输证
        public static final String TRANSPORT_CERTIFICATE = "5";


        /**
         * Declared apart from the other fields and not included in toString, so it never shows up
         * in that text.
         */
        private String vehicleId; //车辆信息ID

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        private String verificationLog; //审核备注
        private String verificationId;
        private String warnLevel; //预警级别
        /**
         * A primitive long, so a record built without setExpireTime reads as 0, and 0 cannot be
         * told apart from a missing value. The expireDays field beside it is kept as a String
         * instead.
         */
        private long expireTime;
        /**
         * Compare it with the constants using equals, for example DRIVER_LICENSE.equals(modeType).
         * That form returns false instead of throwing when modeType is null, while == would
         * compare references rather than text.
         */
        private String modeType; //1：证件  2 驾驶证 3.资格证书 4:机动车驾驶证 5:道路运输证
        private String expireDays; //距离过期天数
        private String veriNo;
        private String name;
        /**
         * Kept as a String here, while UpdateNotifyResponse.DataResponse stores the same name as
         * an int. Moving a value between the two needs Integer.parseInt or String.valueOf.
         */
        private String reviewStatus; //0：未认证  1：审核中  2：审核通过  3 拒绝
        /**
         * An int that defaults to 0 when never set, so an absent value and an explicit 0 look the
         * same.
         */
        private int isIdCard; // 1 证件照通过
        private String vehicleCategory; // 车牌类型（1 小于3.5 2 大于3.5）提交时使用

        public int getIsIdCard() {
            return isIdCard;
        }

        public void setIsIdCard(int isIdCard) {
            this.isIdCard = isIdCard;
        }

        public String getVehicleCategory() {
            return vehicleCategory;
        }

        public void setVehicleCategory(String vehicleCategory) {
            this.vehicleCategory = vehicleCategory;
        }

        public String getVerificationId() {
            return verificationId;
        }

        public void setVerificationId(String verificationId) {
            this.verificationId = verificationId;
        }

        public String getWarnLevel() {
            return warnLevel;
        }

        public void setWarnLevel(String warnLevel) {
            this.warnLevel = warnLevel;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getModeType() {
            return modeType;
        }

        public void setModeType(String modeType) {
            this.modeType = modeType;
        }

        public String getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(String expireDays) {
            this.expireDays = expireDays;
        }

        public String getVeriNo() {
            return veriNo;
        }

        public void setVeriNo(String veriNo) {
            this.veriNo = veriNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getVerificationLog() {
            return verificationLog;
        }

        public void setVerificationLog(String verificationLog) {
            this.verificationLog = verificationLog;
        }

        @Override
        public String toString() {
            // Joins the fields into one line in the order written here, leaving out vehicleId.
            // Text fields are wrapped in single quotes, so a null shows as 'null'. reviewStatus,
            // expireTime and isIdCard are printed without quotes.
            return "DataResponse{" +
                    "verificationId='" + verificationId + '\'' +
                    ", warnLevel='" + warnLevel + '\'' +
                    ", expireTime=" + expireTime +
                    ", modeType='" + modeType + '\'' +
                    ", expireDays='" + expireDays + '\'' +
                    ", veriNo='" + veriNo + '\'' +
                    ", name='" + name + '\'' +
                    ", reviewStatus=" + reviewStatus +
                    ", vehicleCategory='" + vehicleCategory + '\'' +
                    ", isIdCard=" + isIdCard +
                    ", verificationLog='" + verificationLog + '\'' +
                    '}';
        }
    }
}
