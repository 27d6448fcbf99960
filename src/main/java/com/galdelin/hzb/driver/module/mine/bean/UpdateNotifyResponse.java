/*
 * Wraps a single document record rather than a list. The record has the identifying, expiry,
 * warning and review fields of UpdateDataResponse.DataResponse, minus vehicleId, verificationLog,
 * isIdCard and vehicleCategory. Each accessor only reads or writes its own field.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class UpdateNotifyResponse extends BasePOJO {

    /**
     * Null until setData stores a record, so getData().getName() and similar chained calls throw
     * if it was never set.
     */
    private DataResponse data;

    public DataResponse getData() {
        return data;
    }

    public void setData(DataResponse data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing UpdateNotifyResponse. It defines
     * no toString, so printing it gives only the default class name and hash code.
     */
    public class DataResponse {

        private String verificationId;
        private String warnLevel;
        /**
         * A primitive long that defaults to 0 when unset.
         */
        private long expireTime;
        private String modeType;
        private String expireDays;
        private String veriNo;
        private String name;
        /**
         * An int, so an unset status reads as 0. The list-based UpdateDataResponse record keeps
         * the same field as a String, which means values copied across need converting.
         */
        private int reviewStatus;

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

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
    }
}
