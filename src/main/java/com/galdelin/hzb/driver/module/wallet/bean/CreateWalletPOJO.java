/*
 * Carries the wallet creation reply, whose data nests a DataBean with a code, an id and the member
 * number, all read-only.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of pay/wallet/create. */
public class CreateWalletPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it is created without an outer CreateWalletPOJO instance.
     */
    public static class DataBean {
        private String code;
        private String id;
        private String mbrNo;

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getMbrNo() {
            return mbrNo;
        }
    }
}
