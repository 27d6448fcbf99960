/*
 * Identity-card details read back for one verification, inside a nested data object with getters
 * only.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driverIdCard/info/{verificationId}. */
public class IdCardResponse extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String idCardNo;
        /**
         * Both validity dates are boxed Longs and may be null. Unboxing a null into a long throws
         * NullPointerException, so callers must check first.
         */
        private Long idCardExpireFrom;
        private Long idCardExpire;
        private String idCardFrontUrl;
        private String idCardBackUrl;

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public Long getIdCardExpireFrom() {
            return idCardExpireFrom;
        }

        public Long getIdCardExpire() {
            return idCardExpire;
        }

        public String getIdCardFrontUrl() {
            return idCardFrontUrl;
        }

        public String getIdCardBackUrl() {
            return idCardBackUrl;
        }
    }
}
