package com.galdelin.hzb.driver.module.websocket.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView of the JS bridge. It keeps the callbacks waiting for a page's reply, keyed by callback
 * id, which MainJavascrotInterface completes, and the Gson the screen hands in for bridge data.
 */
public class BridgeWebView extends WebView {

    /** Completes a call the native side made into the page. */
    public interface OnBridgeCallback {
        void onCallBack(String data);
    }

    private final Map<String, OnBridgeCallback> mCallbacks = new HashMap<>();
    private Gson mGson;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map<String, OnBridgeCallback> getCallbacks() {
        return mCallbacks;
    }

    public void setGson(Gson gson) {
        mGson = gson;
    }
}
