/*
 * Holds the shipping-user certificate details for an adaptation-certificate verification request,
 * with a getter and setter for each field. The name, number, photo and issuing authority are
 * strings and the two dates are primitive longs.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/shipUser/adaptationCertificate/verification. */
public class QualificationBotVerificationParams {
    private String shipUserName;
    private String shipUserCardNo;
    /**
     * Primitive long, so this field and shipUserCardNoInvalidDate hold 0, never null, when their
     * setters are not called; a caller that leaves a date unset sends 0 rather than an empty
     * value.
     */
    private long shipUserCardNoForceDate;
    private long shipUserCardNoInvalidDate;
    /**
     * Only the front photo is carried here, while the driver bodies in this package carry both
     * front and back.
     */
    private String shipUserCardFrontPic;
    private String certificateAuthority;

    public String getShipUserName() {
        return shipUserName;
    }

    public void setShipUserName(String shipUserName) {
        this.shipUserName = shipUserName;
    }

    public String getShipUserCardNo() {
        return shipUserCardNo;
    }

    public void setShipUserCardNo(String shipUserCardNo) {
        this.shipUserCardNo = shipUserCardNo;
    }

    public long getShipUserCardNoForceDate() {
        return shipUserCardNoForceDate;
    }

    public void setShipUserCardNoForceDate(long shipUserCardNoForceDate) {
        this.shipUserCardNoForceDate = shipUserCardNoForceDate;
    }

    public long getShipUserCardNoInvalidDate() {
        return shipUserCardNoInvalidDate;
    }

    public void setShipUserCardNoInvalidDate(long shipUserCardNoInvalidDate) {
        this.shipUserCardNoInvalidDate = shipUserCardNoInvalidDate;
    }

    public String getShipUserCardFrontPic() {
        return shipUserCardFrontPic;
    }

    public void setShipUserCardFrontPic(String shipUserCardFrontPic) {
        this.shipUserCardFrontPic = shipUserCardFrontPic;
    }

    public String getCertificateAuthority() {
        return certificateAuthority;
    }

    public void setCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
    }
}
