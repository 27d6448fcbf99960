/*
 * Request body with a single phone string, set through its only setter.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class PhoneParams {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
