/*
 * Carries the face-verification page address one level down, in data.url, so data must be checked
 * for null before reading it.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/** Reply of bizApi/seal/faceVerify/url. */
public class FaceVerifyUrlPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
