/*
 * Reuses SaveShipVerifyInfoParams as its data, so a fetched ship has the same fields that a save
 * sends.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/ship/info/{id}. */
public class ShipDetailPOJO extends BasePOJO {
    private SaveShipVerifyInfoParams data;

    public SaveShipVerifyInfoParams getData() {
        return data;
    }
}
