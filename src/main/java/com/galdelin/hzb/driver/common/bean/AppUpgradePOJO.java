/*
 * Backend reply envelope whose data field carries an AppUpgradeBean release.
 */
package com.galdelin.hzb.driver.common.bean;

public class AppUpgradePOJO extends BasePOJO {
    private AppUpgradeBean data;

    public AppUpgradeBean getData() {
        return data;
    }
}
