/*
 * Holds the details of one ship for saving: type, numbers, load weight, dimensions, picture
 * strings, an affiliation flag and brand. Nothing is validated or derived; each setter stores its
 * value as given. ShipDetailPOJO reuses this class as its data, so the same shape serves both
 * sending and receiving a ship.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import java.io.Serializable;

/** Request body of ums/ship/save. */
public class SaveShipVerifyInfoParams implements Serializable {
    /**
     * shipType is a primitive int, so an unset type is sent as 0 rather than omitted.
     */
    private int shipType;
    /**
     * id is an Integer, so it can stay null when no id has been set, unlike the int fields.
     */
    private Integer id;
    private String shipPic;
    private String shipNo;
    private String loadWeight;
    private String aisNo;
    private String shipIdenNo;
    private String shipOperaNo;
    /**
     * Length, width and height are Strings, so fractional or empty text is kept without parsing.
     */
    private String shipLong;
    private String shipWide;
    private String shipHigh;
    /**
     * The picture fields are plain strings whose form this class never checks.
     */
    private String shipStatementPic;
    private String shipAffiliationPic;
    private String aisNoPic;
    private String shipOperaNoPic;
    /**
     * isAffiliation is an int defaulting to 0, so an unset flag and an explicit 0 look the same.
     */
    private int isAffiliation;
    private String shipBrands;
    /**
     * wayTypeName and id have setters but no getters in this class.
     */
    private String wayTypeName;

    public int getShipType() {
        return shipType;
    }

    public void setShipType(int shipType) {
        this.shipType = shipType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getShipPic() {
        return shipPic;
    }

    public void setShipPic(String shipPic) {
        this.shipPic = shipPic;
    }

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getAisNo() {
        return aisNo;
    }

    public void setAisNo(String aisNo) {
        this.aisNo = aisNo;
    }

    public String getShipIdenNo() {
        return shipIdenNo;
    }

    public void setShipIdenNo(String shipIdenNo) {
        this.shipIdenNo = shipIdenNo;
    }

    public String getShipOperaNo() {
        return shipOperaNo;
    }

    public void setShipOperaNo(String shipOperaNo) {
        this.shipOperaNo = shipOperaNo;
    }

    public String getShipLong() {
        return shipLong;
    }

    public void setShipLong(String shipLong) {
        this.shipLong = shipLong;
    }

    public String getShipWide() {
        return shipWide;
    }

    public void setShipWide(String shipWide) {
        this.shipWide = shipWide;
    }

    public String getShipHigh() {
        return shipHigh;
    }

    public void setShipHigh(String shipHigh) {
        this.shipHigh = shipHigh;
    }

    public String getShipStatementPic() {
        return shipStatementPic;
    }

    public void setShipStatementPic(String shipStatementPic) {
        this.shipStatementPic = shipStatementPic;
    }

    public String getShipAffiliationPic() {
        return shipAffiliationPic;
    }

    public void setShipAffiliationPic(String shipAffiliationPic) {
        this.shipAffiliationPic = shipAffiliationPic;
    }

    public String getAisNoPic() {
        return aisNoPic;
    }

    public void setAisNoPic(String aisNoPic) {
        this.aisNoPic = aisNoPic;
    }

    public String getShipOperaNoPic() {
        return shipOperaNoPic;
    }

    public void setShipOperaNoPic(String shipOperaNoPic) {
        this.shipOperaNoPic = shipOperaNoPic;
    }

    public int getIsAffiliation() {
        return isAffiliation;
    }

    public void setIsAffiliation(int isAffiliation) {
        this.isAffiliation = isAffiliation;
    }

    public String getShipBrands() {
        return shipBrands;
    }

    public void setShipBrands(String shipBrands) {
        this.shipBrands = shipBrands;
    }

    public void setWayTypeName(String wayTypeName) {
        this.wayTypeName = wayTypeName;
    }
}
