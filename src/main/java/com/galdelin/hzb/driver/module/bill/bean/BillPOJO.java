/*
 * Reply for one page of bills. DataBean carries the rows and hasNextPage, both read-only, which
 * default to null and false when absent.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/bizBill/bill/list. */
public class BillPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<BillBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<BillBean> getList() {
            return list;
        }
    }
}
