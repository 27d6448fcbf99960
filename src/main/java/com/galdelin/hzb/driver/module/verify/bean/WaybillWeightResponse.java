/*
 * Reports two weights as ints, so a reply can only carry whole numbers and each reads 0 when
 * unassigned; getData is null if no data was set.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/bizWaybill/waybillWeight. */
public class WaybillWeightResponse extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int shippingWeight;
        private int landedWeight;

        public int getShippingWeight() {
            return shippingWeight;
        }

        public int getLandedWeight() {
            return landedWeight;
        }
    }
}
