/*
 * A vehicle agreement's standard flag and attachment list, read-only. It implements Serializable
 * so Java serialization can carry it.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleProtocolData implements Serializable {
    private boolean isStandard;
    private ArrayList<Attachment> attachmentList;

    /**
     * The getter is getIsStandard, not isStandard, and it returns false when the flag was never
     * set.
     */
    public boolean getIsStandard() {
        return isStandard;
    }

    public ArrayList<Attachment> getAttachmentList() {
        return attachmentList;
    }
}
