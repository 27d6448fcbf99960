package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/bizVehicle/checkVehicle. */
public class CheckVehiclePOJO extends BasePOJO {
}
