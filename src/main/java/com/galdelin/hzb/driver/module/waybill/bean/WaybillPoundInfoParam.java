/*
 * Collects the input for reporting pound data on a waybill: a loaded and an empty weighing, each
 * with a slip number, a weight and a list image URL, along with a container number, a pound type
 * and the reporting location. It is a plain mutable holder with accessors only and does not
 * implement Serializable.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class WaybillPoundInfoParam {
    private String waybillNo;
    private String containerNo;
    private String shippingNo;
    private String landedNo;//空车磅单
    /**
     * Both weights default to 0.0, so a weighing that was never set cannot be told apart from a
     * zero reading.
     */
    private double shippingWeight; //发车毛重
    private double landedWeight; //空车皮重
    /**
     * Stored as a primitive int but exposed through Integer accessors, so the stored value can
     * never be null.
     */
    private int poundType;
    private String shippingListUrl;
    private String landedListUrl;
    private String reportingAddress;//上报地点
    public String getReportingAddress() {
        return reportingAddress;
    }

    public void setReportingAddress(String reportingAddress) {
        this.reportingAddress = reportingAddress;
    }
    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getLandedNo() {
        return landedNo;
    }

    public void setLandedNo(String landedNo) {
        this.landedNo = landedNo;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public double getShippingWeight() {
        return shippingWeight;
    }

    public void setShippingWeight(double shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public double getLandedWeight() {
        return landedWeight;
    }

    public void setLandedWeight(double landedWeight) {
        this.landedWeight = landedWeight;
    }

    /**
     * Boxes the int on return, so the result is never null and is 0 when the type was never set.
     */
    public Integer getPoundType() {
        return poundType;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException before the field changes.
     */
    public void setPoundType(Integer integer) {
        this.poundType = integer;
    }

    public String getShippingListUrl() {
        return shippingListUrl;
    }

    public void setShippingListUrl(String shippingListUrl) {
        this.shippingListUrl = shippingListUrl;
    }

    public String getLandedListUrl() {
        return landedListUrl;
    }

    public void setLandedListUrl(String landedListUrl) {
        this.landedListUrl = landedListUrl;
    }

    /**
     * reportingAddress is left out, so the printed text does not show the reporting location,
     * while every other field appears.
     */
    @Override
    public String toString() {
        return "WaybillPoundInfoParam{" +
                "waybillNo='" + waybillNo + '\'' +
                ", containerNo='" + containerNo + '\'' +
                ", shippingNo='" + shippingNo + '\'' +
                ", landedNo='" + landedNo + '\'' +
                ", shippingWeight=" + shippingWeight +
                ", landedWeight=" + landedWeight +
                ", poundType=" + poundType +
                ", shippingListUrl='" + shippingListUrl + '\'' +
                ", landedListUrl='" + landedListUrl + '\'' +
                '}';
    }
}
