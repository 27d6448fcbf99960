/*
 * Reply whose data is a list of tax-source configurations; the list is returned as stored and is
 * null if never assigned.
 */
package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

public class TaxConfigPOJO extends BasePOJO {
    private List<TaxConfigBean> data;

    public List<TaxConfigBean> getData() {
        return data;
    }
}
