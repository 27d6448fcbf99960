/*
 * Wraps one BidSupplyInfo as the data payload of a response, next to the shared fields of
 * BasePOJO; data stays null until set.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * @PackageName:com.galdelin.hzb.driver.module.home.bean
 * @Description:竞标消息推送 返回
 * @public BidSupplyResponse
 */

public class BidSupplyResponse extends BasePOJO {
    private BidSupplyInfo data ;

    public BidSupplyInfo getData() {
        return data;
    }

    public void setData(BidSupplyInfo data) {
        this.data = data;
    }
}
