/*
 * Server reply for the driver's profile. Its data carries two integer ids, name, mobile,
 * headerPortrait and an integer verifyStatus, all exposed only through getters.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class DriverInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * With no setters, each field keeps its Java default (0 or null) unless something writes the
     * private fields directly.
     */
    public static class DataBean {
        private int id;
        private int userId;
        private String name;
        private String mobile;
        private String headerPortrait;
        private int verifyStatus;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeaderPortrait() {
            return headerPortrait;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }
    }
}
