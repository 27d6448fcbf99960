/*
 * Paged list reply: data holds one page of WaybillBean items and hasNextPage, which tells whether
 * another page exists and is false unless the reply sets it.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/bizWaybill/list. */
public class WaybillPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<WaybillBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<WaybillBean> getList() {
            return list;
        }
    }
}
