/*
 * Request body for grabbing an order: the order number, the quantity exactly as the driver typed
 * it, and the scan code. It has setters only.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

public class GrabOrderParams {
    private String orderNo;
    private String grabGoodsWeight;
    /**
     * GoodsSourceDetailActivity passes the intent extra through unchanged, so this is null when
     * that extra was never set.
     */
    private String bizNumber;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setGrabGoodsWeight(String grabGoodsWeight) {
        this.grabGoodsWeight = grabGoodsWeight;
    }

    public void setBizNumber(String bizNumber) {
        this.bizNumber = bizNumber;
    }
}
