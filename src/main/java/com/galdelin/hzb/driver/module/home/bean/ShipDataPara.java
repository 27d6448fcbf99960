package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Reply of setting the default ship; it carries no data the app reads.
 */
public class ShipDataPara extends BasePOJO {
}
