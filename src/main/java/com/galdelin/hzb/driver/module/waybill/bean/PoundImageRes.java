/*
 * A response wrapper whose data field carries one pound-slip record for a waybill: the pickup and
 * unloading weights as doubles in tonnes, the two slip numbers and the two photo URLs. Apart from
 * what BasePOJO contributes, data is the only field, and it stays null until set.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 *
 * 磅单图片展示
 *
 */
public class PoundImageRes extends BasePOJO {

    /**
     * Null until set, so readers must check it before using getData().
     */
    private PoundImageData data;

    public PoundImageData getData() {
        return data;
    }

    public void setData(PoundImageData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so code that creates one directly needs an enclosing instance, as
     * in res.new PoundImageData().
     */
    public class PoundImageData{

        /**
         * 货运单号
         */
        private String waybillNo;
        /**
         * 装货重量(单位“T”)
         */
        private double shippingWeight;
        /**
         * 卸货重量(单位“T”)
         */
        private double landedWeight;
        /**
         * 提货磅单编号
         */
        private String shippingPoundNo;
        /**
         * 卸货磅单编号
         */
        private String landedPoundNo;
        /**
         * 提货照片(要对应说明为车牌图片或者磅单图片)
         */
        private String shippingPoundUrl;
        /**
         *  卸货照片(要对应说明为车牌图片或者磅单图片)
         */
        private String landedPoundUrl;

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        /**
         * Returns 0.0 if never set, which looks the same as a real zero reading.
         */
        public double getShippingWeight() {
            return shippingWeight;
        }

        public void setShippingWeight(double shippingWeight) {
            this.shippingWeight = shippingWeight;
        }

        /**
         * The difference between the two weights is not stored; 30.0 loaded and 29.5 landed give
         * 0.5 only if a caller subtracts them.
         */
        public double getLandedWeight() {
            return landedWeight;
        }

        public void setLandedWeight(double landedWeight) {
            this.landedWeight = landedWeight;
        }

        public String getShippingPoundNo() {
            return shippingPoundNo;
        }

        public void setShippingPoundNo(String shippingPoundNo) {
            this.shippingPoundNo = shippingPoundNo;
        }

        public String getLandedPoundNo() {
            return landedPoundNo;
        }

        public void setLandedPoundNo(String landedPoundNo) {
            this.landedPoundNo = landedPoundNo;
        }

        public String getShippingPoundUrl() {
            return shippingPoundUrl;
        }

        public void setShippingPoundUrl(String shippingPoundUrl) {
            this.shippingPoundUrl = shippingPoundUrl;
        }

        public String getLandedPoundUrl() {
            return landedPoundUrl;
        }

        public void setLandedPoundUrl(String landedPoundUrl) {
            this.landedPoundUrl = landedPoundUrl;
        }

        @Override
        public String toString() {
            // All seven fields are printed, with the weights in Double's default form, such as
            // 30.0.
            return "PoundImageData{" +
                    "waybillNo='" + waybillNo + '\'' +
                    ", shippingWeight=" + shippingWeight +
                    ", landedWeight=" + landedWeight +
                    ", shippingPoundNo='" + shippingPoundNo + '\'' +
                    ", landedPoundNo='" + landedPoundNo + '\'' +
                    ", shippingPoundUrl='" + shippingPoundUrl + '\'' +
                    ", landedPoundUrl='" + landedPoundUrl + '\'' +
                    '}';
        }
    }
}
