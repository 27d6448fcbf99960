/*
 * Carries one VehicleOwnerData record in data, null until setData stores a value.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class VehicleOwnerInfo extends BasePOJO {

    private VehicleOwnerData data;

    public VehicleOwnerData getData() {
        return data;
    }

    public void setData(VehicleOwnerData data) {
        this.data = data;
    }
}
