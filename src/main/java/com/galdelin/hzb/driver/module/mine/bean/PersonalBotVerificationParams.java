/*
 * Identity data to submit: name, card number, validity dates, and front and back picture URLs,
 * each with a plain getter and setter. Its fields match PersonalVerificationVo in name and type,
 * so values read from there can be copied across one for one.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/shipUser/personal/verification. */
public class PersonalBotVerificationParams {
    private String name;
    private String idCardNo;
    /**
     * Both dates are boxed Longs and may be left null, and nothing checks that the start comes
     * before the expiry.
     */
    private Long idCardExpireFrom;
    private Long idCardExpireDate;
    private String idCardFrontPic;
    private String idCardBackPic;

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
}
