package com.galdelin.hzb.driver.module.exception.bean;

public class ExceptionListParamsBean {
}
