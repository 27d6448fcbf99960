/*
 * Shows an agreement document from a URL passed in the launch intent: runActivity packs the URL
 * and a status as extras, and initData reads them and picks a viewer. A URL containing ".pdf" is
 * downloaded on a background thread and rendered in a PDFView. Any other non-empty URL is shown in
 * a configured WebView, and an empty one only triggers a toast. Exactly one of the two views is
 * visible at a time.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.view.ProgressWebView;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SignAgreementActivity extends BaseToolbarActivity {

    /**
     * Intent extra keys shared by runActivity and initData.
     */
    public static final String URL = "url";
    public static final String AGREEMENT_STATUS = "agreementStatus";
    @BindView(R.id.webview)
    ProgressWebView mWebView;
    @BindView(R.id.pdf_view)
    PDFView pdfView;

    private String url;
    private String agreementStatus;

    public static void runActivity(Activity activity, String url, String agreementStatus) {
        Intent intent = new Intent(activity, SignAgreementActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(AGREEMENT_STATUS, agreementStatus);
        activity.startActivity(intent);
        // The slide animation is applied right after starting, since the transition override must
        // follow startActivity.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_agreement;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra(URL);
        agreementStatus = getIntent().getStringExtra(AGREEMENT_STATUS);

        initToolBar("签订协议");

        if (!TextUtils.isEmpty(url)) {
            // A substring test, so "…/doc.pdf?v=2" also takes the PDF path while "…/sign.html"
            // loads in the WebView.
            if (url.contains(".pdf")) {
                pdfView.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
                loadWithPdf(url);
            } else {
                pdfView.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                initWebView(url);
            }
        } else {
            ToastUtil.showShortToast(SignAgreementActivity.this, "签订协议地址为空！");
        }
    }

    private void initWebView(String url) {
        Log.d("TAGG", "initWebView url " + url);
        WebSettings mWebSettings = mWebView.getSettings();
        // The URL goes to the analytics JS bridge hook before the WebView loads it; in-page
        // navigation below repeats the same pairing.
        JSHookAop.loadUrl(mWebView, url);
        mWebView.loadUrl(url);
        // 设置H5的缓存打开,默认关闭
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);// 支持缩放
        mWebSettings.setBuiltInZoomControls(true); // 启用内置缩放装置
        mWebSettings.setDisplayZoomControls(false); // 禁用缩放按钮
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        mWebSettings.setAllowFileAccess(true);// 设置可以访问文件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // 加上这一句话可以支持文字缩放
        mWebSettings.setTextZoom(100);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Compatibility mode lets an https page load some http subresources.
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容http和https
        // File URLs may not read other files or reach other origins, even though file access
        // itself is enabled above.
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Cancelling makes a page with an invalid certificate fail to load instead of
                // continuing.
                handler.cancel();//拒绝无效证书
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 在当前WebView中打开链接
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                // Returning true after loading into the same view keeps every link inside this
                // WebView rather than handing it to another app.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @OnClick(R.id.iv_back)
    void backAction() {
        back();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    private void loadWithPdf(String pdfUrl) {
        // A one-element array gives the anonymous task a final holder it can write on the worker
        // thread and read back in onPostExecute.
        InputStream[] input = new InputStream[1];

        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Open a stream from the URL
                    URL url = new URL(pdfUrl);
                    // Opened in doInBackground because network access on the main thread is not
                    // allowed; on IOException the slot stays null.
                    input[0] = url.openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread, where a null stream means opening failed
                // and only a toast is shown.
                if (input[0] == null) {
                    ToastUtil.showShortToast(SignAgreementActivity.this, "协议加载失败！");
                    return;
                }
                pdfView.fromStream(input[0])
                        .enableAnnotationRendering(true)
                        .load();
            }
        };
        asyncTask.execute();
    }
}
