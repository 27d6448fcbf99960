/*
 * Subclassing LitePalSupport lets instances be saved to and loaded from the app's local SQLite
 * database through LitePal. The four fields have getters only, so nothing in this class assigns
 * them; they are filled from outside, as LitePal does when it loads rows.
 */
package com.galdelin.hzb.driver.module.location;

import org.litepal.crud.LitePalSupport;

/**
 * Tax-source configuration of the freight-tracking SDK, kept in the local database.
 */
public class TaxConfigBean extends LitePalSupport {
    private String taxId;
    private String androidAppId;
    private String androidAppSecurity;
    private String enterpriseSenderCode;

    public String getTaxId() {
        return taxId;
    }

    public String getAndroidAppId() {
        return androidAppId;
    }

    public String getAndroidAppSecurity() {
        return androidAppSecurity;
    }

    public String getEnterpriseSenderCode() {
        return enterpriseSenderCode;
    }
}
