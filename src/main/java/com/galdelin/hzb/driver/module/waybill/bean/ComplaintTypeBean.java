package com.galdelin.hzb.driver.module.waybill.bean;

public class ComplaintTypeBean {
}
