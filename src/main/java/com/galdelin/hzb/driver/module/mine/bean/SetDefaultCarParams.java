package com.galdelin.hzb.driver.module.mine.bean;

public class SetDefaultCarParams {
}
