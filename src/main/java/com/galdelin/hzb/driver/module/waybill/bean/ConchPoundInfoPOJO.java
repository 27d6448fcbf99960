/*
 * Carries a weighing reply shared by two waybill endpoints, giving the tare, gross loading and
 * shipping weights under data. They are primitive doubles, so a weight left unfilled reads as 0.0
 * and cannot be told apart from a real zero.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/bizWaybill/queryConchPound, bizApi/bizShipWaybill/queryConchPound. */
public class ConchPoundInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double tareWeight;
        private double grossLoadingWeight;
        private double shippingWeight;

        public double getTareWeight() {
            return tareWeight;
        }

        public double getGrossLoadingWeight() {
            return grossLoadingWeight;
        }

        public double getShippingWeight() {
            return shippingWeight;
        }
    }
}
