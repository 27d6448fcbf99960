/*
 * Reply wrapper whose data holds a list of WaybillPoundInfoBean with no paging flag, unlike
 * WaybillPOJO; data or list may be null when absent.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/bizWaybill/queryWaybillPoundInfo, bizApi/bizShipWaybill/queryWaybillPoundInfo. */
public class WaybillPoundInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ArrayList<WaybillPoundInfoBean> list;

        public ArrayList<WaybillPoundInfoBean> getList() {
            return list;
        }
    }
}
