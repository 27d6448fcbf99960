package com.galdelin.hzb.driver.module.mine.bean;

import java.util.ArrayList;

public class DriverProtocolParams {
    private boolean standard;
    private ArrayList<Attachment> attachmentList;
    private int contractType;

    public void setStandard(boolean standard) {
        this.standard = standard;
    }

    public void setAttachmentList(ArrayList<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }
}
