/*
 * A response type built on BasePOJO whose data field carries one evaluation record of type Data.
 * Data holds the evaluation id and type, an overall float score, six int ratings evaluate1 to
 * evaluate6 and a free-text description. It also holds the waybill number, truck number, shipper
 * user name, driver name, and loading and unloading addresses. Numeric fields are primitives, so
 * unset values read as 0, while unset String fields stay null.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class ViewEvaluateResponse extends BasePOJO {

    /**
     * This is null until setData is called, so callers must check getData() before reading Data.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so instances exist only with an enclosing
     * ViewEvaluateResponse and are created outside it as response.new Data().
     */
    public class Data {
        /*评价 id*/
        private String evaluateId;
        /*评价类型*/
        private int evaluateType;
        /*司机名称*/
        private String driverName;
        /*评分*/
        private float evaluateScore;
        /*评价 1*/
        private int evaluate1;
        /*评价 2*/
        private int evaluate2;
        /*评价 3*/
        private int evaluate3;
        /*评价 4*/
        private int evaluate4;
        /*评价 5*/
        private int evaluate5;
        /*评价 6*/
        private int evaluate6;
        /*评价描述 */
        private String evaluateDesc;
        /**
         * Like every String field in Data, this stays null when never set, whereas evaluateType,
         * evaluateScore and evaluate1 to evaluate6 read as 0.
         */
        private String waybillNo;
        /*车牌*/
        private String truckNo;
        /*货主用户名*/
        private String shipperUserName;
        /*装货地址*/
        private String consignerAddress;
        /*卸货地址*/
        private String receiverAddress;

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public void setConsignerAddress(String consignerAddress) {
            this.consignerAddress = consignerAddress;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * The six rating getters return raw ints with no range check. An unset rating is 0, which
         * cannot be told apart from a real 0.
         */
        public int getEvaluate1() {
            return evaluate1;
        }

        public void setEvaluate1(int evaluate1) {
            this.evaluate1 = evaluate1;
        }

        public int getEvaluate2() {
            return evaluate2;
        }

        public void setEvaluate2(int evaluate2) {
            this.evaluate2 = evaluate2;
        }

        public int getEvaluate3() {
            return evaluate3;
        }

        public void setEvaluate3(int evaluate3) {
            this.evaluate3 = evaluate3;
        }

        public int getEvaluate4() {
            return evaluate4;
        }

        public void setEvaluate4(int evaluate4) {
            this.evaluate4 = evaluate4;
        }

        public int getEvaluate5() {
            return evaluate5;
        }

        public void setEvaluate5(int evaluate5) {
            this.evaluate5 = evaluate5;
        }

        public int getEvaluate6() {
            return evaluate6;
        }

        public void setEvaluate6(int evaluate6) {
            this.evaluate6 = evaluate6;
        }

        public String getEvaluateDesc() {
            return evaluateDesc;
        }

        public void setEvaluateDesc(String evaluateDesc) {
            this.evaluateDesc = evaluateDesc;
        }

        public String getEvaluateId() {
            return evaluateId;
        }

        public void setEvaluateId(String evaluateId) {
            this.evaluateId = evaluateId;
        }

        /**
         * The score is returned as stored, with no rounding or range check, so 4.5 comes back as
         * 4.5 and an unset score as 0.0.
         */
        public float getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(float evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public int getEvaluateType() {
            return evaluateType;
        }

        public void setEvaluateType(int evaluateType) {
            this.evaluateType = evaluateType;
        }

        public String getShipperUserName() {
            return shipperUserName;
        }

        public void setShipperUserName(String shipperUserName) {
            this.shipperUserName = shipperUserName;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        @Override
        public String toString() {
            // Builds one line of text listing all seventeen fields. Strings are quoted and null
            // ones print as 'null', and numbers are unquoted, for example evaluateScore=4.5,
            // evaluate1=0.
            return "Banner{" +
                    "consignerAddress='" + consignerAddress + '\'' +
                    ", receiverAddress='" + receiverAddress + '\'' +
                    ", driverName='" + driverName + '\'' +
                    ", evaluate1=" + evaluate1 +
                    ", evaluate2=" + evaluate2 +
                    ", evaluate3=" + evaluate3 +
                    ", evaluate4=" + evaluate4 +
                    ", evaluate5=" + evaluate5 +
                    ", evaluate6=" + evaluate6 +
                    ", evaluateDesc='" + evaluateDesc + '\'' +
                    ", evaluateId='" + evaluateId + '\'' +
                    ", evaluateScore=" + evaluateScore +
                    ", evaluateType=" + evaluateType +
                    ", shipperUserName='" + shipperUserName + '\'' +
                    ", truckNo='" + truckNo + '\'' +
                    ", waybillNo='" + waybillNo + '\'' +
                    '}';
        }
    }
}
