/*
 * Extends BasePOJO with a data field whose AgreementData holds one string, driverUrl, read as
 * getData().getDriverUrl(); both stay null until set.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class AgreementResponse extends BasePOJO {

    private AgreementData data;

    public AgreementData getData() {
        return data;
    }

    public void setData(AgreementData data) {
        this.data = data;
    }

    /**
     * Inner, not static, so creating one directly needs an enclosing AgreementResponse instance.
     */
    public class AgreementData {
        private String driverUrl;

        public String getDriverUrl() {
            return driverUrl;
        }

        public void setDriverUrl(String driverUrl) {
            this.driverUrl = driverUrl;
        }
    }
}
