/*
 * Carries the wallet info reply, whose data holds a single WalletInfoBean rather than a list.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of pay/wallet/info. */
public class WalletInfoPOJO extends BasePOJO {
    private WalletInfoBean data;

    public WalletInfoBean getData() {
        return data;
    }
}
