/*
 * Carries the road transport data for one vehicle as a request object: verification and vehicle
 * ids, vehicle category, expiry date, business number and name, vehicle number, certificate, and
 * two URL fields. Every field is a String that starts as null. Each setter stores its argument
 * unchanged with no checks, so the caller must enforce format and presence rules before using the
 * object.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/*
 * 初始化道路运输导入请求参数
 * */
public class VehicleRoadRequest {
    private String verificationId;
    /**
     * The expiry date is plain text. No date type or pattern is enforced, so whatever string the
     * caller sets is what the object holds.
     */
    private String roadTransportExpireDate;
    private String roadTransportBusinessNo;
    private String roadTransportVehicleNo;
    private String roadTransportBusinessName;
    private String roadTansportCertificate;
    private String roadTransportUrl;
    private String transportPermitUrl;
    private String vehicleCategory;
    /**
     * vehicleId and verificationId are set independently, and nothing here checks that they belong
     * together.
     */
    private String vehicleId;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public String getRoadTansportCertificate() {
        return roadTansportCertificate;
    }

    public void setRoadTansportCertificate(String roadTansportCertificate) {
        this.roadTansportCertificate = roadTansportCertificate;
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

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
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
}
