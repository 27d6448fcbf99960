/*
 * Server reply whose data field holds a list of CarItemBean entries, returned as is by getData.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

public class CarListPOJO extends BasePOJO {
    private List<CarItemBean> data;

    public List<CarItemBean> getData() {
        return data;
    }
}
