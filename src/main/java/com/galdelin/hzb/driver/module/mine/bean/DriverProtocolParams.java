/*
 * Contract to submit, made of a contract type, a standard flag and a list of Attachment entries.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** Request body of ums/vehicleownershipcontract/driverAdd, ums/vehicleownershipcontract/edit. */
public class DriverProtocolParams implements Serializable {
    private int contractType;
    private boolean standard;
    /**
     * Both ArrayList and Attachment are Serializable, so the whole object can pass through Java
     * serialization. The setter keeps the caller's list, so later changes to it show here.
     */
    private ArrayList<Attachment> attachmentList;

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setStandard(boolean standard) {
        this.standard = standard;
    }

    public void setAttachmentList(ArrayList<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
