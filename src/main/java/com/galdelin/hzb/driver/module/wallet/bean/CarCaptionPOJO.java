/*
 * Carries the partner transfer bill list reply, holding one CarCaptionBean per row in data on top
 * of the BasePOJO fields.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import java.util.ArrayList;

/** Reply of bizApi/transportPay/partnerTransferBillList. */
public class CarCaptionPOJO extends BasePOJO {
    private ArrayList<CarCaptionBean> data;

    public ArrayList<CarCaptionBean> getData() {
        return data;
    }
}
