package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/bizWaybill/waybillEvaluateInfo. */
public class WaybillEvaluateResponse extends BasePOJO {
}
