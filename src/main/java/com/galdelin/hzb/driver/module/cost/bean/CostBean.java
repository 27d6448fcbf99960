package com.galdelin.hzb.driver.module.cost.bean;

public class CostBean {
}
