/*
 * Request body for moving an account from oldMobile to newMobile with an SMS code and a type
 * string; the setters keep values as given, with no check that the two numbers differ.
 */
package com.galdelin.hzb.driver.module.login.bean;

public class UpdatePhoneNumParams {
    private String oldMobile;
    private String newMobile;
    private String smsText;
    private String type;

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setSmsText(String smsText) {
        this.smsText = smsText;
    }

    public void setType(String type) {
        this.type = type;
    }
}
