/*
 * Models one page of evaluation records: the outer class holds a Data page, Data holds paging
 * values and a list of DriverEvaluate rows, and each row describes one waybill's shipment,
 * vehicle, goods and evaluation state. Callers go through getData().getList() and then read row
 * fields; both data and list are null until set. Data and DriverEvaluate are inner classes, so
 * creating them directly needs an enclosing instance, for example response.new Data(). No field is
 * validated or converted.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.io.Serializable;
import java.util.ArrayList;

public class DriverEvaluateResponse extends BasePOJO {
    /**
     * "data": {
     * "total": 1,
     * "list": [
     * {
     * "shipRealTime": "2018-11-15 10:03",
     * "unloadingRealTime": "2018-11-15 11:06",
     * "vehicleTotalLength": 4.2,
     * "vehicleTypeCode": "VehicleType01",
     * "vehicleTypeName": "4.2米",
     * "waybillNo": "CS-2018111509482425",
     * "waybillStatus": 5
     * }
     * ],
     * "pageNum": 1,
     * "pageSize": 20,
     * "startRow": 0,
     * "endRow": 1,
     * "pages": 1,
     * "prePage": 1,
     * "nextPage": 1,
     * "isFirstPage": true,
     * "isLastPage": true,
     * "hasPreviousPage": false,
     * "hasNextPage": false,
     * "navigatePages": 8,
     * "navigatepageNums": [
     * 1
     * ],
     * "navigateFirstPage": 1,
     * "navigateLastPage": 1,
     * "firstPage": 1,
     * "lastPage": 1
     * }
     */

    private Data data;

    /**
     * Returns the stored page as is, null when no data was set.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Keeps a subset of the sample's paging keys: total, endRow, the first and last flags, the
     * previous and next flags, and the list.
     */
    public class Data {

        private int total;
        private int endRow;
        /**
         * These two fields keep the is prefix of their JSON keys, while their accessors are
         * isFirstPage/setFirstPage and isLastPage/setLastPage, so by bean naming the properties
         * are firstPage and lastPage.
         */
        private boolean isFirstPage;
        private boolean isLastPage;
        /**
         * The accessors isHasPreviousPage and isHasNextPage give bean properties that match these
         * field names; a missing flag reads false, so an absent hasNextPage looks the same as
         * being on the last page.
         */
        private boolean hasPreviousPage;
        private boolean hasNextPage;

        /**
         * Stored and returned as the same ArrayList reference; it is null if never set, so callers
         * should treat null and empty alike before paging on.
         */
        private ArrayList<DriverEvaluate> list;


        public int getEndRow() {
            return endRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public boolean isFirstPage() {
            return isFirstPage;
        }

        public void setFirstPage(boolean firstPage) {
            isFirstPage = firstPage;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public ArrayList<DriverEvaluate> getList() {
            return list;
        }

        public void setList(ArrayList<DriverEvaluate> list) {
            this.list = list;
        }
    }


    /**
     * "shipRealTime": "2018-11-15 10:03",
     * "unloadingRealTime": "2018-11-15 11:06",
     * "vehicleTotalLength": 4.2,
     * "vehicleTypeCode": "VehicleType01",
     * "vehicleTypeName": "4.2米",
     * "waybillNo": "CS-2018111509482425",
     * "settleUserName": "货主公司有限公司",
     * "waybillStatus": 5,
     * "consigner": "甘肃",
     * "receiver": "内蒙古自治区",
     * "goodsTypeName": "金属",
     * "goodsName": "钢铁"
     */
    public class DriverEvaluate implements Serializable {

        /**
         * Both times come as formatted strings in the sample, and each has a separate long twin;
         * the setters are independent, so nothing keeps a string and its long in step.
         */
        private String shipRealTime;
        private long shipRealTimeLong;
        private String unloadingRealTime;
        private long unloadingRealTimeLong;
        /**
         * The numeric length is kept beside vehicleTypeName; in the sample 4.2 here pairs with the
         * name text 4.2米, but the two are set separately.
         */
        private double vehicleTotalLength;
        private String vehicleTypeCode;
        private String vehicleTypeName;
        private String waybillNo;
        private String orderNo;
        /**
         * Status, goods type, package type and pricing type are raw ints with no mapping here; the
         * sample's waybillStatus of 5 is passed through unchanged.
         */
        private int waybillStatus;
        private int goodsType;
        /**
         * A plain int with no mapping here; an absent value reads as 0, the same as an explicit 0.
         */
        private int evaluate;
        /**
         * Free-text strings; in the sample consigner and receiver hold region names, and
         * goodsTypeName and goodsName hold text kept beside the int goodsType.
         */
        private String consigner;
        private String receiver;
        private String goodsName;
        private String goodsTypeName;
        private int packageType;
        private int pricingType;
        /**
         * A double with no unit stated here; it is 0.0 when absent.
         */
        private double realGoodsWeight;
        private String settleUserName;

        public long getShipRealTimeLong() {
            return shipRealTimeLong;
        }

        public void setShipRealTimeLong(long shipRealTimeLong) {
            this.shipRealTimeLong = shipRealTimeLong;
        }

        public long getUnloadingRealTimeLong() {
            return unloadingRealTimeLong;
        }

        public void setUnloadingRealTimeLong(long unloadingRealTimeLong) {
            this.unloadingRealTimeLong = unloadingRealTimeLong;
        }

        public String getSettleUserName() {
            return settleUserName;
        }

        public void setSettleUserName(String settleUserName) {
            this.settleUserName = settleUserName;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public String getConsigner() {
            return consigner;
        }

        public void setConsigner(String consigner) {
            this.consigner = consigner;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getPackageType() {
            return packageType;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public int getPricingType() {
            return pricingType;
        }

        public void setPricingType(int pricingType) {
            this.pricingType = pricingType;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getRealGoodsWeight() {
            return realGoodsWeight;
        }

        public void setRealGoodsWeight(double realGoodsWeight) {
            this.realGoodsWeight = realGoodsWeight;
        }

        public String getShipRealTime() {
            return shipRealTime;
        }

        public void setShipRealTime(String shipRealTime) {
            this.shipRealTime = shipRealTime;
        }

        public String getUnloadingRealTime() {
            return unloadingRealTime;
        }

        public void setUnloadingRealTime(String unloadingRealTime) {
            this.unloadingRealTime = unloadingRealTime;
        }

        public double getVehicleTotalLength() {
            return vehicleTotalLength;
        }

        public void setVehicleTotalLength(double vehicleTotalLength) {
            this.vehicleTotalLength = vehicleTotalLength;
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

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public int getWaybillStatus() {
            return waybillStatus;
        }

        public void setWaybillStatus(int waybillStatus) {
            this.waybillStatus = waybillStatus;
        }

    }

}
