/*
 * Shows a waybill's refuel web page: runActivity puts the URL and waybill number into the intent,
 * initView sets up the WebView, and initData loads the URL or closes the screen if there is none.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.databinding.ActivityRefuelXituoBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;

/**
 * The refuelling partner's H5 page for one waybill. The login URL comes from getFetchLoginUrl
 * (extra "url") and already names the refuel waybill; its number is only logged here. Back walks
 * the page history before closing the screen.
 */
public class RefuelActivity extends BaseViewBindingActivity<ActivityRefuelXituoBinding> {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_REFUEL_WAYBILL_NO = "refuel_waybill_no";

    public static void runActivity(Activity activity, String url, String refuelWaybillNo) {
        Intent intent = new Intent(activity, RefuelActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_REFUEL_WAYBILL_NO, refuelWaybillNo);
        activity.startActivity(intent);
        // overridePendingTransition must come straight after startActivity, because it applies to
        // the transition that call just began.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityRefuelXituoBinding onCreateViewBinding() {
        return ActivityRefuelXituoBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        WebSettings settings = mViewBinding.webview.getSettings();
        // Scripts and DOM storage (localStorage, sessionStorage) are switched on for the page;
        // they are off by default in a WebView.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays the page out at its own viewport width, then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The partner's pages, payment included, stay inside this screen.
        mViewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // The waybill number is only logged; a missing extra prints "null".
        Log.d(TAG, "refuel waybill " + getIntent().getStringExtra(EXTRA_REFUEL_WAYBILL_NO));
        if (url != null) {
            mViewBinding.webview.loadUrl(url);
        } else {
            // With no URL there is nothing to load, so the screen closes at once rather than
            // staying blank.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back goes to the previous page and the key is consumed by
        // returning true. On the first page, the activity's normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mViewBinding.webview.canGoBack()) {
            mViewBinding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
