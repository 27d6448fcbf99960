package com.galdelin.hzb.driver.module.websocket.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the JS-bridge pages (face scan). Every page keeps loading inside the WebView,
 * and the listener hears when a page starts and finishes, which is how the face-scan screens see
 * the result pages (h5/success.html, h5/error.html).
 */
public class BridgeWebViewClient extends WebViewClient {

    public interface OnLoadJSListener {
        void onLoadStart(String url);

        void onLoadFinished(String url);
    }

    private final OnLoadJSListener mListener;

    public BridgeWebViewClient(OnLoadJSListener listener) {
        mListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mListener != null && url != null) {
            mListener.onLoadStart(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null && url != null) {
            mListener.onLoadFinished(url);
        }
    }
}
