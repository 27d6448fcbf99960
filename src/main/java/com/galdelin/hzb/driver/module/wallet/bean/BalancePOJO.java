/*
 * Holds three wallet amounts as doubles in a Serializable DataBean, which can be passed on its
 * own; being binary floats, 0.1 + 0.2 gives 0.30000000000000004, so displayed sums need rounding.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.io.Serializable;

/** Reply of pay/wallet/balance. */
public class BalancePOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private double avaBal;
        private double frzBal;
        private double billMny;

        public double getAvaBal() {
            return avaBal;
        }

        public double getFrzBal() {
            return frzBal;
        }

        public double getBillMny() {
            return billMny;
        }
    }
}
