/*
 * Hosts a WebView that loads the URL passed in by runActivity and hands pages whose URL looks like
 * a WeChat or Alipay link to an external app through an intent. Launching that intent sets
 * payStatus to true. When the user comes back, onResume sees the flag, adds the parsed id as
 * "info_fee_id" and finishes with RESULT_OK for the caller's ActivityResultLauncher. If no app can
 * take the intent, payStatus goes back to false and the page stays open.
 */
package com.galdelin.hzb.driver.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.io.Serializable
import java.net.URISyntaxException

class CommonWebActivity : AppCompatActivity() {
    private var mWebView: WebView? = null
    /**
     * Parsed from the "id" extra string; it is null when the extra is missing or not an integer,
     * such as "12a".
     */
    private var id: Int? = null
    /**
     * Set to true just before an external payment app is launched; onResume reads it to close this
     * screen with a result.
     */
    var payStatus: Boolean? = false

    companion object {
        /**
         * Both url and id travel as strings, and onCreate turns id into an Int. The transition is
         * applied to the calling activity right after the launch.
         */
        fun runActivity(activity: Activity, launcher: ActivityResultLauncher<Intent>, url: String, id: String) {
            var intent = Intent(activity, CommonWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("id", id)
            launcher.launch(intent)
            activity.overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
    }

    fun back() {
        finish()
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commons_web)
        mWebView = findViewById<WebView>(R.id.mWebView)
        // The url extra is required; !! throws if the activity was started without it.
        val url = intent.getStringExtra("url")!!
        id = intent.getStringExtra("id")?.toIntOrNull()


        initWebView(url)
        findViewById<View>(R.id.iv_back).setOnClickListener {
            back()
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebView(url: String) {
        // Remote debugging of the page contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        mWebView?.webViewClient = WebViewClient()

        mWebView?.settings?.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            //设置是否使用WebView推荐的"viewport"
            useWideViewPort = true
            //缩放至屏幕的大小
            loadWithOverviewMode = true
            //是否支持缩放
            setSupportZoom(true)
            //启用内置缩放，并隐藏缩放按钮组
            builtInZoomControls = true
            displayZoomControls = false

            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true // 设置允许访问文件数据
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            // 设置默认编码
            defaultTextEncodingName = "utf-8"
            textZoom = 100
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
        }

        mWebView?.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Any certificate error cancels the load instead of going on with it.
                handler.cancel()
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            // Every navigation is loaded in this same WebView, and returning true tells WebView it
            // has been handled. JSHookAop.loadUrl runs before each loadUrl, as it does for the
            // first page.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                JSHookAop.loadUrl(view,url)
                view.loadUrl(url)

                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.i("GoodsDetailsPresent", url)
                // The hand-off happens once the page has finished, based only on substrings of its
                // URL. A URL that contains both "weixin" and "alipay" runs both branches.
                if (url.contains("weixin")) {
                    try {
                        // This replaces the activity's own intent, so onResume later puts the
                        // result extra on this payment intent and not on the launching one.
                        intent = Intent()
                        payStatus = true
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        payStatus = false
                        e.printStackTrace()
                    }
                }

                if (url.contains("alipay")) {
                    try {
                        // URI_INTENT_SCHEME parses "intent:" links into a full Intent. Clearing
                        // component and selector leaves only action, data and categories to pick
                        // the target, and CATEGORY_BROWSABLE is required.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        payStatus = true
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        ToastUtil.showShortToast(this@CommonWebActivity, "请检查是否安装支付宝情况")
                    } catch (e: ActivityNotFoundException) {
                        payStatus = false
                        ToastUtil.showShortToast(this@CommonWebActivity, "请检查是否安装支付宝情况")
                        e.printStackTrace()


                    }
                }
            }
        }
        mWebView?.let { JSHookAop.loadUrl(it, url) }
        mWebView?.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, while payStatus is still false. The result only
        // reflects that the payment app was launched.
        if (payStatus == true) {
            // The cast selects the Serializable overload of putExtra, so a null id can still be
            // passed.
            intent.putExtra("info_fee_id", id as Serializable?)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    override fun onDestroy() {
        // The WebView is hidden and its child views are removed before destroy(), all before
        // super.onDestroy runs.
        mWebView?.apply {
            visibility = View.GONE
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
