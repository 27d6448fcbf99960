/*
 * Request body fixed in its constructor from a user id and a verify type; it has no getters or
 * setters.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/** Request body of ums/verification/startVerify. */
public class StartPersonalParams {
    private int userId;
    private int verifyType;

    public StartPersonalParams(int userId, int verifyType) {
        this.userId = userId;
        this.verifyType = verifyType;
    }
}
