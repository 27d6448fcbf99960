/*
 * Carries the result of reading a bank card: getData returns a DataBean with the card number and
 * bank name, or null when no data was assigned.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/ocr/bankCard. */
public class OcrBackCardPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bankcardNo;
        private String bankName;

        public String getBankcardNo() {
            return bankcardNo;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
