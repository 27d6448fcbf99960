/*
 * Holds the activity only to show a toast, and configures a caller's WebView in one call: settings
 * and the link handler are applied first, and only then is the url checked, so a blank url leaves
 * the view configured but shows a short toast instead of loading.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up an in-app web page (annual account, announcements): scripts and storage on, web links
 * open in the same view.
 */
public class WebViewUtil {

    private final Activity mActivity;

    public WebViewUtil(Activity activity) {
        mActivity = activity;
    }

    public void annualAccountWebView(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning true after loading keeps http and https links in this same view; any
                // other scheme returns false, so the WebView handles it itself.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    view.loadUrl(link);
                    return true;
                }
                return false;
            }
        });
        if (Utils.isEmpty(url)) {
            ToastUtil.showShortToast(mActivity, "页面地址为空");
            return;
        }
        webView.loadUrl(url);
    }
}
