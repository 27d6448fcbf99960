/*
 * Reply wrapper whose data carries a single dispatchType.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/bizWaybill/saveWaybillLandedPoundList, bizApi/bizShipWaybill/saveWaybillLandedPoundList. */
public class SaveWaybillLandedPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Boxed Integer, so getDispatchType can return null and callers must check before
         * unboxing.
         */
        private Integer dispatchType;

        public Integer getDispatchType() {
            return dispatchType;
        }
    }
}
