package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class CarDetailPOJO extends BasePOJO {
    private SaveCarVerifyInfoParams data;
    private String msg;

    public SaveCarVerifyInfoParams getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
    }
}
