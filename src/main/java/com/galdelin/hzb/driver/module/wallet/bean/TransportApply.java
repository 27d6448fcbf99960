/*
 * Carries a reply that is shared by two endpoints; its only payload is the bill number inside
 * data, read through getData().getBillNo().
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/transportPay/apply, bizApi/transportPay/partnerTransfer. */
public class TransportApply extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String billNo;

        public String getBillNo() {
            return billNo;
        }
    }
}
