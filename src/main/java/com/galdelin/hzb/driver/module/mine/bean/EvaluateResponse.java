package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/evaluate/pubDriverEvaluate, bizApi/evaluate/countermandEvaluate. */
public class EvaluateResponse extends BasePOJO {
}
