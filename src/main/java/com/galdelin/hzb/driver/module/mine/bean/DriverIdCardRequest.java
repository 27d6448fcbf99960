/*
 * Identity-card data to save: name, card number, validity range, front and back image URLs,
 * address and issuing organ. Each field has a plain getter and setter with no validation, and
 * unset strings stay null.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/driverIdCard/save. */
public class DriverIdCardRequest {
    private String verificationId;
    private String name;
    private String idCardNo;
    /**
     * This is a boxed Long, so the start date can be left null. idCardExpire beside it is a
     * primitive long that reads 0 when unset, so the two dates treat a missing value differently.
     */
    private Long idCardExpireFrom;
    private long idCardExpire;
    /**
     * Image URLs are kept as plain strings, and nothing checks that they are well-formed.
     */
    private String idCardFrontUrl;
    private String idCardBackUrl;
    private String address;
    private String organ;

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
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

    public Long getIdCardExpireFrom() {
        return idCardExpireFrom;
    }

    public void setIdCardExpireFrom(Long idCardExpireFrom) {
        this.idCardExpireFrom = idCardExpireFrom;
    }

    public long getIdCardExpire() {
        return idCardExpire;
    }

    public void setIdCardExpire(long idCardExpire) {
        this.idCardExpire = idCardExpire;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrgan() {
        return organ;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }
}
