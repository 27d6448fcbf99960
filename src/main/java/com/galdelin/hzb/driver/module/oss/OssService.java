/*
 * Runs an upload as a chain: check the local file, request STS credentials, put the file to the
 * bucket with a fresh client, then ask the backend for the stored object's URL and hand it to the
 * listener. Each step's callback starts the next, and a failure at any step ends the chain with
 * one onUploadFailed. The endpoint from the latest credentials is kept in a static field so
 * getOSSClient can build clients later without a new request.
 */
package com.galdelin.hzb.driver.module.oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.common.bean.ImageTemporaryUrl;
import com.galdelin.hzb.driver.common.bean.OssData;
import com.galdelin.hzb.driver.common.bean.OssInfo;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;

import java.io.File;
import java.util.UUID;

/**
 * Uploads pictures to the object store (OSS). The backend hands out short-lived STS credentials with
 * the store's endpoint and bucket (sysApi getAppToken); after the upload it gives the file's URL
 * (sysApi getTemporaryUrl). Listeners are called on the main thread.
 */
public class OssService {

    /**
     * Also passed as the first argument of both backend requests, not only used as the log tag.
     */
    private static final String TAG = "OssService";
    /**
     * OSS SDK callbacks post through this handler, so fetchUrl and the put-failure report start on
     * the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Endpoint named by the last credentials reply, used by getOSSClient.
     */
    private static volatile String sEndpoint;

    private OssService() {
    }

    public static OssService newInstance() {
        return new OssService();
    }

    /**
     * Client for the given STS credentials, at the endpoint of the last credentials reply (the API
     * host's oss/ path before any).
     */
    public OSSClient getOSSClient(String accessKeyId, String accessKeySecret, String securityToken) {
        String endpoint = sEndpoint != null ? sEndpoint : MKClient.getUrl() + "oss/";
        return createClient(endpoint, accessKeyId, accessKeySecret, securityToken);
    }

    /**
     * Uploads the file at path under product/yyyyMMdd/ with a random name and reports its URL (or
     * why it failed) to listener.
     */
    public void asyncUploadImage(String path, UploadImageListener listener) {
        // Checked before any request, so a missing file costs no network call; this failure is
        // reported on the calling thread before the method returns.
        if (Utils.isEmpty(path) || !new File(path).exists()) {
            listener.onUploadFailed("图片文件不存在");
            return;
        }
        MKClient.getDownloadService().getOssToken(TAG).enqueue(new MKCallback<OssInfo>() {
            @Override
            public void onSuccess(OssInfo ossInfo) {
                OssData data = ossInfo.getData();
                // A reply lacking data, endpoint or bucket is rejected before sEndpoint is
                // written, so the last usable endpoint is kept.
                if (data == null || Utils.isEmpty(data.getEndpoint()) || Utils.isEmpty(data.getBucketName())) {
                    listener.onUploadFailed("获取上传凭证失败");
                    return;
                }
                // Stored before the put starts, so later getOSSClient calls use this endpoint even
                // if the upload fails.
                sEndpoint = data.getEndpoint();
                upload(data, path, listener);
            }

            @Override
            public void onFail(String msg, int code) {
                listener.onUploadFailed(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds a client from the credentials just received, for this one upload, instead of going
     * through getOSSClient.
     */
    private void upload(OssData data, String path, UploadImageListener listener) {
        OSSClient client = createClient(data.getEndpoint(), data.getAccessKeyId(), data.getAccessKeySecret(),
                data.getSecurityToken());
        // A random name keeps uploads apart: "/x/photo.png" becomes product/<yyyyMMdd>/<uuid>.png.
        String objectKey = "product/" + TimeUtils.formatTime_yyyyMMdd(System.currentTimeMillis()) + "/"
                + UUID.randomUUID() + extension(path);
        PutObjectRequest request = new PutObjectRequest(data.getBucketName(), objectKey, path);
        // asyncPutObject returns at once; the outcome arrives in the callback below.
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putRequest, PutObjectResult result) {
                LogUtil.i(TAG, "uploaded " + objectKey);
                // Posting to MAIN runs fetchUrl on the main thread, whatever thread the SDK calls
                // back on.
                MAIN.post(() -> fetchUrl(objectKey, listener));
            }

            @Override
            public void onFailure(PutObjectRequest putRequest, ClientException clientException,
                                  ServiceException serviceException) {
                // Prefers the client-side error, then the server's raw message, else logs an empty
                // reason.
                LogUtil.e(TAG, "upload failed: " + (clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getRawMessage() : ""));
                // The listener gets one fixed message whatever the cause; the details go only to
                // the log.
                MAIN.post(() -> listener.onUploadFailed("图片上传失败，请重试"));
            }
        });
    }

    private void fetchUrl(String objectKey, UploadImageListener listener) {
        MKClient.getDownloadService().getTemporaryUrl(TAG, objectKey).enqueue(new MKCallback<ImageTemporaryUrl>() {
            @Override
            public void onSuccess(ImageTemporaryUrl url) {
                // A reply without a URL counts as failure, so onUploadSuccess is reached only with
                // a value Utils.isEmpty accepts.
                if (Utils.isEmpty(url.getData())) {
                    listener.onUploadFailed("获取图片地址失败");
                } else {
                    listener.onUploadSuccess(url.getData());
                }
            }

            @Override
            public void onFail(String msg, int code) {
                listener.onUploadFailed(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private static OSSClient createClient(String endpoint, String accessKeyId, String accessKeySecret,
                                          String securityToken) {
        ClientConfiguration configuration = new ClientConfiguration();
        // 15 s to connect, 30 s per socket read, and at most 2 retries after an error.
        configuration.setConnectionTimeout(15 * 1000);
        configuration.setSocketTimeout(30 * 1000);
        configuration.setMaxErrorRetry(2);
        // An endpoint with a path (a store behind a gateway) keeps that path in object URLs.
        configuration.setCustomPathPrefixEnable(true);
        // Uses the MKApplication instance as context, not the caller's.
        return new OSSClient(MKApplication.getInstance(), endpoint,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), configuration);
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        // The extension is kept only when the last dot comes after the last slash: "/a/b/p.png"
        // gives ".png", while "/a.b/p" (dot 2, slash 4) and "/a/p" (dot -1) fall back to ".jpg".
        return dot > path.lastIndexOf('/') ? path.substring(dot) : ".jpg";
    }
}
