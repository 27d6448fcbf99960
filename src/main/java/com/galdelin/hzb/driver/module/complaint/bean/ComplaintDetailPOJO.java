/*
 * Wraps the single complaint detail returned in data; getData() is null if the reply carries none.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/complaint/getById, bizApi/complaint/getByWaybillNo. */
public class ComplaintDetailPOJO extends BasePOJO {
    private ComplaintDetailBean data;

    public ComplaintDetailBean getData() {
        return data;
    }
}
