package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Reply with one goods source; callers read the public data field.
 */
public class GoodsPOJO extends BasePOJO {

    public GoodsSourceBean data;
}
