package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class WalletInfoPOJO extends BasePOJO {
    private WalletInfoBean data;

    public WalletInfoBean getData() {
        return data;
    }
}
