/*
 * Carries the fields read from an identity card: name, number, address, issuing organ and a
 * validity period. getData returns null until data is assigned.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/ocr/idcard. */
public class OcrIdcardPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String idcardNo;
        private String address;
        private String organ;
        /**
         * Both validity dates are raw strings with no parsing or format check here, so callers
         * must cope with whatever text arrives.
         */
        private String expiryStartDate;
        private String expiryEndDate;

        public String getName() {
            return name;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getAddress() {
            return address;
        }

        public String getOrgan() {
            return organ;
        }

        public String getExpiryStartDate() {
            return expiryStartDate;
        }

        public String getExpiryEndDate() {
            return expiryEndDate;
        }
    }
}
