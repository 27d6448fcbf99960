package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/bizVehicle/trailer/unbind, ums/bizVehicle/vehicleChangeDriver. */
public class ChangeDriverResponse extends BasePOJO {
}
