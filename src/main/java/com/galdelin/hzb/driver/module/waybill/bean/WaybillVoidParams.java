/*
 * Wraps a list of WaybillVoid records under a data property, on top of what BasePOJO supplies.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class WaybillVoidParams extends BasePOJO {
    /**
     * Null until setData is called.
     */
    private ArrayList<WaybillVoid> data;

    public ArrayList<WaybillVoid> getData() {
        return data;
    }

    public void setData(ArrayList<WaybillVoid> data) {
        this.data = data;
    }
}
