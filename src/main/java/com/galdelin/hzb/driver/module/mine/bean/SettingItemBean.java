/*
 * Read-only holder of one int type, which is 0 when never assigned.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class SettingItemBean {
    private int type;

    public int getType() {
        return type;
    }
}
