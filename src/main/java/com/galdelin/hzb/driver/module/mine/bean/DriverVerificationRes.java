package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/driver/personal/driverVerification. */
public class DriverVerificationRes extends BasePOJO {
}
