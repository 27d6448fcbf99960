/*
 * Reply whose data is a list of CityBean trees, beside BasePOJO's common fields.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

public class CityPOJO extends BasePOJO {
    private List<CityBean> data;

    public List<CityBean> getData() {
        return data;
    }
}
