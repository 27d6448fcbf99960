/*
 * Wraps one page of CostBean records under data, beside BasePOJO's common reply fields. A caller
 * reads getList for the rows and isHasNextPage to decide whether to ask for another page; data
 * itself can be null.
 */
package com.galdelin.hzb.driver.module.cost.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/bizWaybillPayment/carrierPayment. */
public class CostPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<CostBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<CostBean> getList() {
            return list;
        }
    }
}
