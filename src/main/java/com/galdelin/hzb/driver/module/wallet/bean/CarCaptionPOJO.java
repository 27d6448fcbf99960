package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class CarCaptionPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
