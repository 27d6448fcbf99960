/*
 * Holds the newest app release the backend reports: its version, change description and Android
 * download URL. Only getters are exposed, so values come in through deserialization.
 */
package com.galdelin.hzb.driver.common.bean;

import java.io.Serializable;

/**
 * Latest app version as published by the backend.
 */
public class AppUpgradeBean implements Serializable {
    /**
     * Fixed id so a serialized instance stays readable while the fields keep their shape.
     */
    private static final long serialVersionUID = 1L;

    private String appVersion;
    private String functionDesc;
    private String androidAppUpdateUrl;
    /** 1: the update is mandatory */
    private int isForce;

    public String getAppVersion() {
        return appVersion;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public String getAndroidAppUpdateUrl() {
        return androidAppUpdateUrl;
    }

    public int getIsForce() {
        return isForce;
    }
}
