/*
 * Server reply for the ship list, nested one level deep: the ShipItemBean entries sit under
 * data.list, so callers read getData().getList().
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

public class ShipDataPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ShipItemBean> list;

        public List<ShipItemBean> getList() {
            return list;
        }
    }
}
