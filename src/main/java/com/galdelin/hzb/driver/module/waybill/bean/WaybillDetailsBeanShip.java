/*
 * Ship counterpart of WaybillDetailsBean with the same shape, except that data is a
 * WaybillBeanShip.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/bizShipWaybill/getVOById. */
public class WaybillDetailsBeanShip extends BasePOJO {
    private WaybillBeanShip data;

    public WaybillBeanShip getData() {
        return data;
    }
}
