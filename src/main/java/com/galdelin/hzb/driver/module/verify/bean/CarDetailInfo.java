/*
 * Nests the vehicle's id and category, both as Strings, in data beside BasePOJO's fields.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/bizVehicle/selectDetailByVehicleNo. */
public class CarDetailInfo extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Getters only: nothing in this class sets id or vehicleCategory.
     */
    public static class DataBean {
        private String id;
        private String vehicleCategory;

        public String getId() {
            return id;
        }

        public String getVehicleCategory() {
            return vehicleCategory;
        }
    }
}
