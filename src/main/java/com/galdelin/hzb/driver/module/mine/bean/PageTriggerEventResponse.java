package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of ums/pageTriggerEvent/insertPageTriggerEvent. */
public class PageTriggerEventResponse extends BasePOJO {
}
