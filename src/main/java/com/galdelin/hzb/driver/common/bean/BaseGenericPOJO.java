package com.galdelin.hzb.driver.common.bean;

/**
 * Reply whose data type is given by the caller.
 */
public class BaseGenericPOJO<T> extends BasePOJO {
    private T data;

    public T getData() {
        return data;
    }
}
