package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class InviteOwnerRemindResponse extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }

    public static class InviteOwnerRemind {
        private String ownerName;
        private String id;

        public String getOwnerName() {
            return ownerName;
        }

        public String getId() {
            return id;
        }
    }
}
