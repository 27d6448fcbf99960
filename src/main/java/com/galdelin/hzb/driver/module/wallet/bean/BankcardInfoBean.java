/*
 * Holds one bound bank card as a read-only record with its table id, bank name, account number and
 * account mobile. There are no setters, so the values come from the parsed reply.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class BankcardInfoBean {
    private String tableId;
    private String bnkName;
    private String accNo;
    private String accMobile;

    public String getTableId() {
        return tableId;
    }

    public String getBnkName() {
        return bnkName;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getAccMobile() {
        return accMobile;
    }
}
