package com.galdelin.hzb.driver.module.bill.bean;

public class AddDissentParams {
}
