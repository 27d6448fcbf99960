/*
 * Carries one VehicleProtocolData record in data, which stays null until setData stores a value.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class VehicleProtocol extends BasePOJO {

    private VehicleProtocolData data;

    public VehicleProtocolData getData() {
        return data;
    }

    public void setData(VehicleProtocolData data) {
        this.data = data;
    }
}
