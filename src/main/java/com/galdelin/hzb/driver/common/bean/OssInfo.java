package com.galdelin.hzb.driver.common.bean;

/**
 * Reply with the temporary OSS upload credentials.
 */
public class OssInfo extends BasePOJO {
    private OssData data;

    public OssData getData() {
        return data;
    }
}
