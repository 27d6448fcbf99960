package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.List;

public class BankListPOJO extends BasePOJO {
    private List<BankInfoBean> data;

    public List<BankInfoBean> getData() {
        return data;
    }
}
