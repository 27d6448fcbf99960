/*
 * Write-only request body: a waybill number plus two lists of attachment entries, PoundInAttList
 * and PoundOutAttList, each entry holding one file URL.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.util.ArrayList;

/** Request body of bizApi/bizWaybill/addOrupdateWayBillAttachment. */
public class WayBillAttachmentParams {
    private String waybillNo;
    /**
     * Both lists are stored by reference, so changes the caller makes to its list after the setter
     * also show up here.
     */
    private ArrayList<PoundInAttList> poundInAttList;
    private ArrayList<PoundOutAttList> poundOutAttList;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setPoundInAttList(ArrayList<PoundInAttList> poundInAttList) {
        this.poundInAttList = poundInAttList;
    }

    public void setPoundOutAttList(ArrayList<PoundOutAttList> poundOutAttList) {
        this.poundOutAttList = poundOutAttList;
    }
}
