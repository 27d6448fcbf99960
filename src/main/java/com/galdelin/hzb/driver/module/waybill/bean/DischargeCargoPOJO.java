package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class DischargeCargoPOJO extends BasePOJO {
}
