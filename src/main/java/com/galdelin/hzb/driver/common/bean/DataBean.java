package com.galdelin.hzb.driver.common.bean;

/**
 * Reply that carries no data the app reads.
 */
public class DataBean extends BasePOJO {
}
