package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

public class BankCardListPOJO extends BasePOJO {
    private ArrayList<BankcardInfoBean> data;

    public ArrayList<BankcardInfoBean> getData() {
        return data;
    }
}
