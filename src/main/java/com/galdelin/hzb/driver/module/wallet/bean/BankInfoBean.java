/*
 * Holds one dictionary entry that pairs a display text with its value; both can only be read.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class BankInfoBean {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
