/*
 * Holds the identity-card details for a personal verification request as a plain bean with one
 * getter and one setter per field. A caller fills it through the setters before it is sent, and
 * every field stays null until set.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/driver/personal/verification. */
public class PersonalVerificationParams {
    private String name;
    private String idCardNo;
    /**
     * Boxed Long, unlike the primitive long dates of the qualification request bodies, so the
     * card's validity start and end can stay null instead of defaulting to 0 when the setters are
     * never called.
     */
    private Long idCardExpireFrom;
    private Long idCardExpireDate;
    /**
     * Front and back photos are kept as strings, the same form the detail screens pass to photo
     * rows.
     */
    private String idCardFrontPic;
    private String idCardBackPic;
    private String address;
    private String organ;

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

    public Long getIdCardExpireDate() {
        return idCardExpireDate;
    }

    public void setIdCardExpireDate(Long idCardExpireDate) {
        this.idCardExpireDate = idCardExpireDate;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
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
