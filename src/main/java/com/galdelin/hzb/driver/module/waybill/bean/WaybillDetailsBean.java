/*
 * Reply wrapper whose data is one WaybillBean; getData returns null if the reply had none.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/bizWaybill/getVOById. */
public class WaybillDetailsBean extends BasePOJO {
    private WaybillBean data;

    public WaybillBean getData() {
        return data;
    }
}
