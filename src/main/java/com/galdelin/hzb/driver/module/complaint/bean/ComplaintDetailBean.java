/*
 * Full record of one complaint: the waybill and shipper, the complaint's time, type and
 * description, its attachments, its status and the handling reply. All fields are read-only
 * through getters.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

public class ComplaintDetailBean {
    private String waybillNo;
    private String shipper;
    private long complaintTime;
    private int complaintType;
    private String complaintDesc;
    /**
     * Null when the reply has no attachments field.
     */
    private String[] attachments;
    private int status;
    /**
     * The handling reply: its text, its time and the name of the user who dealt with it.
     */
    private String backDesc;
    private long backDate;
    private String dealUserName;

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getShipper() {
        return shipper;
    }

    public long getComplaintTime() {
        return complaintTime;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public String getComplaintDesc() {
        return complaintDesc;
    }

    public String[] getAttachments() {
        return attachments;
    }

    public int getStatus() {
        return status;
    }

    public String getBackDesc() {
        return backDesc;
    }

    public long getBackDate() {
        return backDate;
    }

    public String getDealUserName() {
        return dealUserName;
    }
}
