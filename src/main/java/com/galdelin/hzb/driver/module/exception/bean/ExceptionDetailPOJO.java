package com.galdelin.hzb.driver.module.exception.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class ExceptionDetailPOJO extends BasePOJO {
}
