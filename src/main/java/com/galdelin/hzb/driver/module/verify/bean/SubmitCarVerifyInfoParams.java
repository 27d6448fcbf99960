/*
 * Holds a role number and an array of ids; setIds keeps the caller's array itself, so later
 * changes to that array show up here.
 */
package com.galdelin.hzb.driver.module.verify.bean;

/** Request body of ums/verification/startVerifyBatch. */
public class SubmitCarVerifyInfoParams {
    private int role;
    private String[] ids;

    public void setRole(int role) {
        this.role = role;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }
}
