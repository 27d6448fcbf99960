/*
 * Returns the outcome of saving a vehicle; DataBean.id is an int that reads 0 when unassigned,
 * while SaveCarVerifyInfoParams.setId takes a String, so the value needs converting before it is
 * passed back.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/bizVehicle/save/byDriver. */
public class SaveCarInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
