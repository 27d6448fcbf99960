package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class TrackSettingRes extends BasePOJO {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
