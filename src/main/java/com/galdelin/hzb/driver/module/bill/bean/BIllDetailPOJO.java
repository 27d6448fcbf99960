/*
 * Reply whose data wraps bizPayFeeVoList. Either level may be null when the reply lacks it, so
 * callers should check both.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/bizBill/detail. */
public class BIllDetailPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ArrayList<BillDetailBean> bizPayFeeVoList;

        public ArrayList<BillDetailBean> getBizPayFeeVoList() {
            return bizPayFeeVoList;
        }
    }
}
