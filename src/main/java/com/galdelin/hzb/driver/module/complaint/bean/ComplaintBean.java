package com.galdelin.hzb.driver.module.complaint.bean;

public class ComplaintBean {
    private String complaintTime;
    private String waybillNo;
    private String shipper;
    private String complaintType;
    private String complaintDesc;
    private int status;
    private String id;

    public String getComplaintTime() {
        return complaintTime;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getShipper() {
        return shipper;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getComplaintDesc() {
        return complaintDesc;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
