/*
 * Carries a complaint: the waybill number, the complaint type and description, and an array of
 * attachment strings. Every field is set-only. The array is stored by reference, so changes the
 * caller makes before sending show up in the body.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/** Request body of bizApi/complaint/save. */
public class ComplaintParamsBean {
    private String waybillNo;
    private String complaintType;
    private String complaintDesc;
    private String[] attachments;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setComplaintDesc(String complaintDesc) {
        this.complaintDesc = complaintDesc;
    }

    public void setAttachments(String[] attachments) {
        this.attachments = attachments;
    }
}
