/*
 * Extends BasePOJO with a data field holding a single RefuelRecord, returned as stored and null
 * until set.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class RefuelRecordResponse extends BasePOJO {

    private RefuelRecord data;

    public RefuelRecord getData() {
        return data;
    }

    public void setData(RefuelRecord data) {
        this.data = data;
    }
}
