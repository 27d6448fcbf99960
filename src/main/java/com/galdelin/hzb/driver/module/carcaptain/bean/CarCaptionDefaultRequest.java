package com.galdelin.hzb.driver.module.carcaptain.bean;

public class CarCaptionDefaultRequest {
}
