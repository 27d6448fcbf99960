/*
 * Wraps the bank dictionary reply, adding a list of text and value entries in data to the BasePOJO
 * fields.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of pay/wallet/unionpayDict. */
public class BankListPOJO extends BasePOJO {
    private ArrayList<BankInfoBean> data;

    public ArrayList<BankInfoBean> getData() {
        return data;
    }
}
