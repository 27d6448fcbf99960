/*
 * Paged query for the complaint list with status and time filters. It has setters only, and
 * MyComplaintActivity keeps one instance that it updates before every request.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

/** Request body of bizApi/complaint/list. */
public class ComplaintListParamsBean {
    /**
     * MyComplaintActivity counts pages from 1.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Boxed, so a filter with no status passes through as null.
     */
    private Integer complaintStatus;
    private long startTime;
    private long endTime;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setComplaintStatus(Integer complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
