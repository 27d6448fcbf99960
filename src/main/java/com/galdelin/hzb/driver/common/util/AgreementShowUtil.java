package com.galdelin.hzb.driver.common.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows an agreement document: a PDF in the PDF view, anything else as a web page.
 */
public class AgreementShowUtil {

    private AgreementShowUtil() {
    }

    public static void loadWithWebView(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * The document is fetched on a worker thread (no network on the main thread) and handed to the
     * view on the main thread; a fetch failure shows a toast.
     */
    public static void loadWithPdfView(PDFView pdfView, String url) {
        new Thread(() -> {
            try {
                InputStream input = new URL(url).openStream();
                pdfView.post(() -> pdfView.fromStream(input).enableAnnotationRendering(true).load());
            } catch (IOException e) {
                LogUtil.e("AgreementShowUtil", "pdf " + url + ": " + e);
                pdfView.post(() -> ToastUtil.showShortToast(pdfView.getContext(), "协议加载失败"));
            }
        }).start();
    }
}
