/*
 * Holds one history entry with its type, time, amount and balance. All four are kept as text, so
 * the list row shows them exactly as received.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class TransactionRecords {
    private String transType;
    private String transTime;
    private String transAmount;
    private String balance;

    public String getTransType() {
        return transType;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getBalance() {
        return balance;
    }
}
