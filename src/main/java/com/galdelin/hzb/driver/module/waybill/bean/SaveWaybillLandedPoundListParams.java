/*
 * A Serializable holder for a waybill's unloading pound-list submission: delivered, received and
 * difference counts, document numbers, weights, unloading coordinates, the sub-waybill number and
 * image addresses. The numbers are doubles, so unset ones read 0.0 rather than null, while text
 * fields stay null. The fields are independent; no setter derives one value from another.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

public class SaveWaybillLandedPoundListParams implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form readable across compatible changes to the
     * fields, since Java does not compute a new one from the class shape.
     */
    private static final long serialVersionUID = -3347734376239494285L;
    /*"deliverNum":交付件数,
     *     "receiveNum":签收件数,
     *     "distanceNum":差异件数,
     * */
    private double deliverNum;
    /**
     * Counts are doubles, so fractional values are accepted as they are.
     */
    private double receiveNum;
    /**
     * Not computed from the other two counts. With deliverNum 10 and receiveNum 8 this stays 0.0
     * unless setDistanceNum(2) is called.
     */
    private double distanceNum;
    //交付地址CMR单号
    private String reportingAddress;
    //外检箱号
    private String containerNo;
    //提货单号
    private String shippingNo;
    //卸货单号
    private String landedNo;
    //装货重量
    private double shippingWeight;
    //重车重量
    private double grossLoadingWeight;
    //返回的车牌图片
    private String poundListUrl;
    //卸货位置的经纬度
    private double realOriginLat;
    /**
     * Coordinates are doubles here, unlike the String coordinates in DischargeCargoParams, and
     * unset ones give 0.0, 0.0, which is a real point rather than "no position".
     */
    private double realOriginLng;
    //分段号
    private String subWaybillNo;
    //加载的图片地址
    private String upDownLoadListUrl;
    //订单号
    private String waybillNo;

    public double getDeliverNum() {
        return deliverNum;
    }

    public void setDeliverNum(double deliverNum) {
        this.deliverNum = deliverNum;
    }

    public double getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(double receiveNum) {
        this.receiveNum = receiveNum;
    }

    public double getDistanceNum() {
        return distanceNum;
    }

    public void setDistanceNum(double distanceNum) {
        this.distanceNum = distanceNum;
    }

    public String getReportingAddress() {
        return reportingAddress;
    }

    public void setReportingAddress(String reportingAddress) {
        this.reportingAddress = reportingAddress;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public String getLandedNo() {
        return landedNo;
    }

    public void setLandedNo(String landedNo) {
        this.landedNo = landedNo;
    }

    public double getShippingWeight() {
        return shippingWeight;
    }

    /**
     * shippingWeight and grossLoadingWeight are set separately, and neither is checked against the
     * other.
     */
    public void setShippingWeight(double shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public void setGrossLoadingWeight(double grossLoadingWeight) {
        this.grossLoadingWeight = grossLoadingWeight;
    }

    public String getPoundListUrl() {
        return poundListUrl;
    }

    public void setPoundListUrl(String poundListUrl) {
        this.poundListUrl = poundListUrl;
    }

    public double getRealOriginLat() {
        return realOriginLat;
    }

    public void setRealOriginLat(double realOriginLat) {
        this.realOriginLat = realOriginLat;
    }

    public double getRealOriginLng() {
        return realOriginLng;
    }

    public void setRealOriginLng(double realOriginLng) {
        this.realOriginLng = realOriginLng;
    }

    public String getSubWaybillNo() {
        return subWaybillNo;
    }

    /**
     * Kept apart from waybillNo; both are sent as given, and neither is derived from the other.
     */
    public void setSubWaybillNo(String subWaybillNo) {
        this.subWaybillNo = subWaybillNo;
    }

    public String getUpDownLoadListUrl() {
        return upDownLoadListUrl;
    }

    public void setUpDownLoadListUrl(String upDownLoadListUrl) {
        this.upDownLoadListUrl = upDownLoadListUrl;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    @Override
    public String toString() {
        // All fifteen fields are printed, though in a different order from their declaration.
        return "SaveWaybillLandedPoundListParams{" +
                "grossLoadingWeight=" + grossLoadingWeight +
                ", poundListUrl='" + poundListUrl + '\'' +
                ", realOriginLat=" + realOriginLat +
                ", realOriginLng=" + realOriginLng +
                ", subWaybillNo='" + subWaybillNo + '\'' +
                ", shippingWeight=" + shippingWeight +
                ", upDownLoadListUrl='" + upDownLoadListUrl + '\'' +
                ", waybillNo='" + waybillNo + '\'' +
                ", containerNo='" + containerNo + '\'' +
                ", shippingNo='" + shippingNo + '\'' +
                ", landedNo='" + landedNo + '\'' +
                ", reportingAddress='" + reportingAddress + '\'' +
                ", deliverNum=" + deliverNum +
                ", receiveNum=" + receiveNum +
                ", distanceNum=" + distanceNum +
                '}';
    }
}
