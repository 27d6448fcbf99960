package com.galdelin.hzb.driver.module.location;

/**
 * Record of one freight-tracking SDK call (type, driver phone, request as JSON, result) for the backend.
 */
public class SdkRecordParams {
    private String type;
    private String phone;
    private String content;
    private String code;
    private String msg;

    public SdkRecordParams(String type, String phone, String content, String code, String msg) {
        this.type = type;
        this.phone = phone;
        this.content = content;
        this.code = code;
        this.msg = msg;
    }
}
