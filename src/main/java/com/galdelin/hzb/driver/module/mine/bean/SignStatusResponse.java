/*
 * Extends BasePOJO with a data field whose SignStatus holds three int codes, a signTime string and
 * a url string; callers read getData() and then its fields.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class SignStatusResponse extends BasePOJO {

    private SignStatus data;

    public SignStatus getData() {
        return data;
    }

    public void setData(SignStatus data) {
        this.data = data;
    }


    /**
     * Inner class, so creating one directly needs an enclosing SignStatusResponse; its int codes
     * default to 0 when absent, which cannot be told apart from an explicit 0.
     */
    public class SignStatus {
        private int status;
        private int isElectronic;
        private int signStatus;
        private String signTime;
        private String url;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsElectronic() {
            return isElectronic;
        }

        public void setIsElectronic(int isElectronic) {
            this.isElectronic = isElectronic;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }
    }
}
