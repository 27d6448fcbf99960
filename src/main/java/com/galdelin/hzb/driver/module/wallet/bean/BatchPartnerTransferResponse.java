/*
 * Holds the batch transfer reply, whose data is an untyped list, so callers must inspect or cast
 * each element themselves.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/transportPay/batchPartnerTransfer. */
public class BatchPartnerTransferResponse extends BasePOJO {
    private ArrayList<Object> data;

    public ArrayList<Object> getData() {
        return data;
    }
}
