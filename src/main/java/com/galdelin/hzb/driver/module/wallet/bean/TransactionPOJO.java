/*
 * Carries the newer history reply, where records sit under data and then records rather than list.
 * They hold the same TransactionRecords type that TransactionListPOJO uses.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of pay/payment/transactionNew/list. */
public class TransactionPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ArrayList<TransactionRecords> records;

        public ArrayList<TransactionRecords> getRecords() {
            return records;
        }
    }
}
