/*
 * Ship version of WaybillPOJO with the same paging shape: one page of WaybillBeanShip items plus
 * hasNextPage. Both data and list can be null if the reply lacks them.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/bizShipWaybill/list. */
public class WaybillPOJOShip extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<WaybillBeanShip> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<WaybillBeanShip> getList() {
            return list;
        }
    }
}
