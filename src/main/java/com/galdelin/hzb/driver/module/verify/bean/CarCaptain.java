/*
 * Carries one record of 19 fields that combine a vehicle number, a binding, an operator, agreement
 * and signing status, and a person's name, mobile and id card number. It extends BasePOJO and adds
 * only plain getters and setters plus toString. Nothing here validates, converts or relates the
 * fields, so the code that fills the bean decides what each one holds.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class CarCaptain extends BasePOJO {

    /**
     * createTime and bindTime are kept as Strings, unlike the two sign fields below. Their format
     * is whatever the setter was given, and no parsing happens here.
     */
    private String createTime;

    /**
     * signRemainSec and signExpireTime are the only primitive fields. They read 0, not null, until
     * set, so a zero can't be told apart from a missing value.
     */
    private long signRemainSec;

    private long signExpireTime;

    /**
     * Every status field (defaultOperatorStatus, operatorVerifyStatus, bindStatus,
     * agreementSignStatus, agreementStatus) is a free String, and no constant set or check limits
     * its values.
     */
    private String defaultOperatorStatus;

    private String operatorMobile;

    private String id;

    private String vehicleNo;

    private String bindId;

    private String mobile;

    private String operatorVerifyStatus;

    private String url;

    private String bindStatus;

    private String operatorName;

    private String agreementSignStatus;

    private String agreementStatus;

    private String operatorId;

    private String bindTime;

    private String name;

    private String idCardNo;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored number as is; it is not recomputed from signExpireTime, so the two can
     * disagree if only one of them is updated.
     */
    public long getSignRemainSec() {
        return signRemainSec;
    }

    public void setSignRemainSec(long signRemainSec) {
        this.signRemainSec = signRemainSec;
    }

    public long getSignExpireTime() {
        return signExpireTime;
    }

    public void setSignExpireTime(long signExpireTime) {
        this.signExpireTime = signExpireTime;
    }

    public String getDefaultOperatorStatus() {
        return defaultOperatorStatus;
    }

    public void setDefaultOperatorStatus(String defaultOperatorStatus) {
        this.defaultOperatorStatus = defaultOperatorStatus;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOperatorVerifyStatus() {
        return operatorVerifyStatus;
    }

    public void setOperatorVerifyStatus(String operatorVerifyStatus) {
        this.operatorVerifyStatus = operatorVerifyStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getAgreementSignStatus() {
        return agreementSignStatus;
    }

    public void setAgreementSignStatus(String agreementSignStatus) {
        this.agreementSignStatus = agreementSignStatus;
    }

    public String getAgreementStatus() {
        return agreementStatus;
    }

    public void setAgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * Prints all 19 fields, including name, mobile and idCardNo as stored, in an order unlike the
     * declarations: id comes first and the two long fields come last. String values are wrapped in
     * single quotes and a null prints as 'null', while the longs are unquoted, e.g.
     * signExpireTime=0 when never set.
     */
    @Override
    public String toString() {
        return "CarCaptain{" +
                "id='" + id + '\'' +
                ", vehicleNo='" + vehicleNo + '\'' +
                ", bindId='" + bindId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", operatorVerifyStatus='" + operatorVerifyStatus + '\'' +
                ", url='" + url + '\'' +
                ", bindStatus='" + bindStatus + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", operatorMobile='" + operatorMobile + '\'' +
                ", agreementSignStatus='" + agreementSignStatus + '\'' +
                ", agreementStatus='" + agreementStatus + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", bindTime='" + bindTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", name='" + name + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", defaultOperatorStatus='" + defaultOperatorStatus + '\'' +
                ", signExpireTime=" + signExpireTime +
                ", signRemainSec=" + signRemainSec +
                '}';
    }
}
