/*
 * Reply whose data is a list of waybills; getData returns the stored list itself, and nothing here
 * swaps a missing list for an empty one.
 */
package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

import java.util.ArrayList;

public class NeedStopListResult extends BasePOJO {
    private ArrayList<WaybillBean> data;

    public ArrayList<WaybillBean> getData() {
        return data;
    }
}
