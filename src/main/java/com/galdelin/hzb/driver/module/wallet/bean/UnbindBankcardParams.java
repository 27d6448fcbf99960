/*
 * Identifies the card to unbind by its table id and the owning member number, both fixed at
 * construction.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

/** Request body of pay/wallet/bankcard/unbind. */
public class UnbindBankcardParams {
    private String tableId;
    private String mbrNo;

    public UnbindBankcardParams(String tableId, String mbrNo) {
        this.tableId = tableId;
        this.mbrNo = mbrNo;
    }
}
