package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class BalancePOJO extends BasePOJO {
    private BalancePOJO.DataBean data;

    public BalancePOJO.DataBean getData() {
        return data;
    }

    public static class DataBean {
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
