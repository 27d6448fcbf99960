package com.galdelin.hzb.driver.common.http;

import android.os.Handler;
import android.os.Looper;

import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.environment.utils.PropertyUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend client: one Retrofit over OkHttp with Gson, at PropertyUtils.getApiBaseUrl().
 * <p>
 * Callers pass their screen TAG as the HTTP_HEADER_TAG header of each call. That value stays on the
 * call so cancelRequest(TAG) can find it; on the wire the header carries the login token stored in
 * MMKV under "token" instead (none when logged out).
 */
public class MKClient {

    /**
     * Header that tags a call with its caller and carries the token to the server.
     */
    public static final String HTTP_HEADER_TAG = "HTTP_HEADER_TAG";

    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());
    private static OkHttpClient sOkHttpClient;
    private static IDownloadService sDownloadService;

    private MKClient() {
    }

    public static synchronized IDownloadService getDownloadService() {
        if (sDownloadService == null) {
            sDownloadService = new Retrofit.Builder()
                    .baseUrl(getUrl())
                    .client(getOkHttpClient())
                    // Callbacks touch views: they always run on the main thread.
                    .callbackExecutor(MAIN_THREAD::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(IDownloadService.class);
        }
        return sDownloadService;
    }

    /**
     * The API base URL, ending in '/'.
     */
    public static String getUrl() {
        return PropertyUtils.getApiBaseUrl();
    }

    /**
     * Cancels every queued or running call tagged with tag; their callbacks are not run.
     */
    public static synchronized void cancelRequest(String tag) {
        if (sOkHttpClient == null || tag == null) {
            return;
        }
        for (Call call : sOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().header(HTTP_HEADER_TAG))) {
                call.cancel();
            }
        }
        for (Call call : sOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().header(HTTP_HEADER_TAG))) {
                call.cancel();
            }
        }
    }

    private static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        String token = MMKVManager.get().decodeString("token");
                        Request.Builder builder = chain.request().newBuilder();
                        if (token == null || token.isEmpty()) {
                            builder.removeHeader(HTTP_HEADER_TAG);
                        } else {
                            builder.header(HTTP_HEADER_TAG, token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return sOkHttpClient;
    }
}
