/*
 * Holds the order number, price and quantity the transport agreement screen is opened with. It is
 * Serializable so it can travel in an Intent extra.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;

public class TransportAgreementParams implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderNo;
    /**
     * For per-vehicle pricing GoodsSourceDetailActivity stores the fixed transport pay here
     * instead of a price per unit.
     */
    private double unitPrice;
    private double weight;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
