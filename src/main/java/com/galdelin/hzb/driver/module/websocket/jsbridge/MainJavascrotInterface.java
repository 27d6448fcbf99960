package com.galdelin.hzb.driver.module.websocket.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Map;

/**
 * The object a bridge page sees as window.android. A page answers a native call with
 * android.response(data, callbackId); the waiting callback is removed and run on the UI thread.
 */
public class MainJavascrotInterface {
    private final Map<String, BridgeWebView.OnBridgeCallback> mCallbacks;
    private final WebView mWebView;

    public MainJavascrotInterface(Map<String, BridgeWebView.OnBridgeCallback> callbacks, WebView webView) {
        mCallbacks = callbacks;
        mWebView = webView;
    }

    @JavascriptInterface
    public void response(String data, String callbackId) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        mWebView.post(() -> {
            BridgeWebView.OnBridgeCallback callback = mCallbacks.remove(callbackId);
            if (callback != null) {
                callback.onCallBack(data);
            }
        });
    }
}
