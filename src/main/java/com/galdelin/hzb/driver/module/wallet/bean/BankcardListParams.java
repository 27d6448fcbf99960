/*
 * Holds the member number whose cards are listed; it is fixed at construction and cannot be
 * changed.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/wallet/bankcard/list. */
public class BankcardListParams {
    private String mbrNo;

    public BankcardListParams(String mbrNo) {
        this.mbrNo = mbrNo;
    }
}
