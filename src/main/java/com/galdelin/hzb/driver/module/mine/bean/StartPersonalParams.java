package com.galdelin.hzb.driver.module.mine.bean;

public class StartPersonalParams {
    private int userId;
    private int verifyType;

    public StartPersonalParams(int userId, int verifyType) {
        this.userId = userId;
        this.verifyType = verifyType;
    }
}
