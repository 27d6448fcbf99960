package com.galdelin.hzb.driver.module.mine.bean;

import java.util.List;

public class VehicleProtocolData {
    private boolean isStandard;
    private List<Attachment> attachmentList;

    public boolean getIsStandard() {
        return isStandard;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }
}
