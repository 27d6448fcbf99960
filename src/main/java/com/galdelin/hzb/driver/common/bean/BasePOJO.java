package com.galdelin.hzb.driver.common.bean;

/**
 * Envelope of every backend reply: the status code (0 is success) and its message.
 * Subclasses add the typed data field.
 */
public class BasePOJO {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
