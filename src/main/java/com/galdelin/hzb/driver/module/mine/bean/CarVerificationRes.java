package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/bizVehicle/save/mainAndTrailerVehicle. */
public class CarVerificationRes extends BasePOJO {
}
