package com.galdelin.hzb.driver.common.bean;

/**
 * Reply whose data may be any JSON value; callers only test it for null.
 */
public class BaseBuilderPOJO<T> extends BasePOJO {
    private T data;

    public T getData() {
        return data;
    }
}
