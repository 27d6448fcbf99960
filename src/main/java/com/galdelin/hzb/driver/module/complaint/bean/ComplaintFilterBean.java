/*
 * Filter chosen on the complaint filter screen: a status, a start time and an end time.
 * MyComplaintActivity copies all three into its list request when the filter event arrives.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

public class ComplaintFilterBean {
    /**
     * Boxed so it can be null; the value is copied unchanged into the request.
     */
    private Integer complaintStatus;
    private long startTime;
    private long endTime;

    public Integer getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(Integer complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
