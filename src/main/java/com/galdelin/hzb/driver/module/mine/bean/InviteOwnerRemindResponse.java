/*
 * Reply whose data holds a long id and an owner name; getData returns null when data was never
 * assigned, so check it before reading either value.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/bizDriver/getInviteOwnerRemind. */
public class InviteOwnerRemindResponse extends BasePOJO {
    private InviteOwnerRemind data;

    public InviteOwnerRemind getData() {
        return data;
    }

    public static class InviteOwnerRemind {
        private long id;
        private String ownerName;

        public long getId() {
            return id;
        }

        public String getOwnerName() {
            return ownerName;
        }
    }
}
