package com.galdelin.hzb.driver.module.base.listener;

/**
 * Outcome of a picture upload through OssService: the stored file's URL, or the reason it failed.
 */
public interface UploadImageListener {
    void onUploadSuccess(String url);

    void onUploadFailed(String errorMsg);
}
