package com.galdelin.hzb.driver.module.carcaptain.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class CarCaptainListResponse extends BasePOJO {
}
