package com.galdelin.hzb.driver.module.exception.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/tranException/exceptionDetail. */
public class ExceptionDetailPOJO extends BasePOJO {
}
