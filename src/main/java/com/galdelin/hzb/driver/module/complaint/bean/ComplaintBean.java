/*
 * One complaint as listed by the complaint list reply, read-only through getters.
 * MyComplaintActivity passes its id to the detail screen when the row is tapped.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

public class ComplaintBean {
    /**
     * Key used to open ComplaintDetailActivity.
     */
    private int id;
    private String waybillNo;
    private String shipper;
    private long complaintTime;
    private int complaintType;
    private String complaintDesc;
    private int status;

    public int getId() {
        return id;
    }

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

    public int getStatus() {
        return status;
    }
}
