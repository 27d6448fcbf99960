/*
 * Request body of ids plus a status string; both are setter-only, and the ids array is kept as
 * given, not copied.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class CancellationParams {
    private String[] ids;
    private String status;

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
