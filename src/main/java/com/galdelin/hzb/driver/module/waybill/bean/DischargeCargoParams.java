/*
 * Carries the values for a cargo discharge record: the waybill and other numbers, the landed and
 * shipping weights, the real position, and image addresses, all held as Strings behind plain
 * getters and setters. Nothing is checked or converted here, so callers format numbers and
 * coordinates as text before setting them, and any field left unset stays null.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class DischargeCargoParams {
    private String cloudNo;
    /**
     * The weight is kept as text, such as "12.5", so no rounding or unit handling happens in this
     * class; parsing is left to whoever reads it.
     */
    private String landedWeight;
    /**
     * Latitude and longitude are text as well; each is null until set, and nothing checks that
     * both are given together.
     */
    private String realOriginLat;
    private String realOriginLng;
    private String waybillNo;
    //返回的车牌图片
    private String poundListUrl;
    //加载的图片地址
    private String upDownLoadListUrl;
    //重量
    private String shippingWeight;
    //凭证编号
    private String landedNo;
    //凭证地址
    private String reportingAddress;

    public String getReportingAddress() {
        return reportingAddress;
    }

    public void setReportingAddress(String reportingAddress) {
        this.reportingAddress = reportingAddress;
    }

    public String getLandedNo() {
        return landedNo;
    }

    public void setLandedNo(String landedNo) {
        this.landedNo = landedNo;
    }

    public String getShippingWeight() {
        return shippingWeight;
    }

    public void setShippingWeight(String shippingWeight) {
        this.shippingWeight = shippingWeight;
    }

    public String getPoundListUrl() {
        return poundListUrl;
    }

    public void setPoundListUrl(String poundListUrl) {
        this.poundListUrl = poundListUrl;
    }

    public String getUpDownLoadListUrl() {
        return upDownLoadListUrl;
    }

    public void setUpDownLoadListUrl(String upDownLoadListUrl) {
        this.upDownLoadListUrl = upDownLoadListUrl;
    }

    public String getCloudNo() {
        return cloudNo;
    }

    public void setCloudNo(String cloudNo) {
        this.cloudNo = cloudNo;
    }

    public String getLandedWeight() {
        return landedWeight;
    }

    public void setLandedWeight(String landedWeight) {
        this.landedWeight = landedWeight;
    }

    public String getRealOriginLat() {
        return realOriginLat;
    }

    public void setRealOriginLat(String realOriginLat) {
        this.realOriginLat = realOriginLat;
    }

    public String getRealOriginLng() {
        return realOriginLng;
    }

    public void setRealOriginLng(String realOriginLng) {
        this.realOriginLng = realOriginLng;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    @Override
    public String toString() {
        // The output lists eight fields; landedNo and reportingAddress are not printed, so a
        // logged instance will not show them.
        return "DischargeCargoParams{" +
                "cloudNo='" + cloudNo + '\'' +
                ", landedWeight='" + landedWeight + '\'' +
                ", realOriginLat='" + realOriginLat + '\'' +
                ", realOriginLng='" + realOriginLng + '\'' +
                ", waybillNo='" + waybillNo + '\'' +
                ", poundListUrl='" + poundListUrl + '\'' +
                ", upDownLoadListUrl='" + upDownLoadListUrl + '\'' +
                ", shippingWeight='" + shippingWeight + '\'' +
                '}';
    }
}
