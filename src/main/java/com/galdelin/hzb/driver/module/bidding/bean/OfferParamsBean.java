/*
 * Write-only offer request. offer is a boxed Double, so an unset offer stays null rather than 0.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

public class OfferParamsBean {
    private String orderNo;
    private Double offer;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOffer(Double offer) {
        this.offer = offer;
    }
}
