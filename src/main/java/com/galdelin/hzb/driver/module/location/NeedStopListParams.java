/*
 * Request body of waybill numbers; the setter keeps the caller's array itself, not a copy.
 */
package com.galdelin.hzb.driver.module.location;

public class NeedStopListParams {
    private String[] waybillNoList;

    public void setWaybillNoList(String[] waybillNoList) {
        this.waybillNoList = waybillNoList;
    }
}
