/*
 * Carries the bank card list reply, adding a list of BankcardInfoBean cards in data to the fields
 * that BasePOJO supplies.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of pay/wallet/bankcard/list. */
public class BankCardListPOJO extends BasePOJO {
    private ArrayList<BankcardInfoBean> data;

    public ArrayList<BankcardInfoBean> getData() {
        return data;
    }
}
