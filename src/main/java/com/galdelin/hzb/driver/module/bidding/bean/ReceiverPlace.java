package com.galdelin.hzb.driver.module.bidding.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

/**
 * Reply with the unloading places of an order.
 */
public class ReceiverPlace extends BasePOJO {
    private List<ReceiverBean> data;

    public List<ReceiverBean> getData() {
        return data;
    }
}
