package com.galdelin.hzb.driver.module.complaint.bean;

public class ComplaintDetailBean {
    private String waybillNo;
    private String shipper;
    private String complaintTime;
    private String complaintType;
    private String complaintDesc;
    private String attachments;
    private int status;
    private String backDesc;
    private String backDate;
    private String dealUserName;

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getShipper() {
        return shipper;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getComplaintDesc() {
        return complaintDesc;
    }

    public String getAttachments() {
        return attachments;
    }

    public int getStatus() {
        return status;
    }

    public String getBackDesc() {
        return backDesc;
    }

    public String getBackDate() {
        return backDate;
    }

    public String getDealUserName() {
        return dealUserName;
    }
}
