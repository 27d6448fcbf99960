/*
 * Read-only description of one receiver: contact details, region codes and names, street address,
 * destination coordinates and a status. Nothing here sets the fields, so they come from outside
 * this class.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

/**
 * One unloading place (receiver) of an order or waybill.
 */
public class ReceiverBean {
    private String cloudMarketOrderNo;
    private String receiver;
    private String receiverName;
    private String receiverPhone;
    private String receiverUnicode;
    /**
     * Region codes are ints and default to 0 when absent, while the matching name strings default
     * to null.
     */
    private int receiverProvinceCode;
    private String receiverProvinceName;
    private int receiverCityCode;
    private String receiverCityName;
    /**
     * The county has a code field but no name field, unlike the province and city.
     */
    private int receiverCountyCode;
    private String receiverAddress;
    /**
     * destLat and destLng are primitive doubles, so a missing point reads as 0.0 rather than null.
     */
    private double destLat;
    private double destLng;
    /**
     * status is a bare int whose values are not defined in this class.
     */
    private int status;

    public String getCloudMarketOrderNo() {
        return cloudMarketOrderNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverUnicode() {
        return receiverUnicode;
    }

    public int getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public int getReceiverCityCode() {
        return receiverCityCode;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public int getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public double getDestLat() {
        return destLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public int getStatus() {
        return status;
    }
}
