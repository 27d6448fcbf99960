package com.galdelin.hzb.driver.module.complaint.bean;

public class ComplaintFilterBean {
}
