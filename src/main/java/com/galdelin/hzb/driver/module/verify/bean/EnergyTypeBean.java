package com.galdelin.hzb.driver.module.verify.bean;

public class EnergyTypeBean {
}
