/*
 * Shows a face verification web page in a WebView and answers the page's file upload requests with
 * a short video recorded by the camera. runActivity either opens this screen with the URL in the
 * SCAN_URL extra or hands the URL to the system. initView loads that URL, exposes a JavaScript
 * bridge and installs a chrome client whose file chooser hooks store the WebView's callback in
 * mUploadMessage or mUploadMessageArray and then call pickFile. pickFile asks for the camera
 * permission and starts video capture, and onActivityResult delivers the recorded video's Uri to
 * the waiting callback and clears it.
 */
package com.galdelin.hzb.driver.module.wallet.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.gson.Gson
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.databinding.ActivityWalletFaceScanBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.websocket.jsbridge.BridgeWebViewClient
import com.galdelin.hzb.driver.module.websocket.jsbridge.MainJavascrotInterface
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class WalletFaceScanActivity : BaseViewBindingActivity<ActivityWalletFaceScanBinding>() {

    fun pickFile() {
        // The explain and forward-to-settings handlers do nothing with their scope, so no reason
        // or settings dialog is shown from here before the request callback runs.
        PermissionX.init(this).permissions(
            Manifest.permission.CAMERA
        )
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String?> ->
            }
            .request { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?> ->
                if (allGranted) {
                    openVideo()
                } else {
                    // Answering the stored callbacks with null ends the WebView's pending chooser
                    // request. Nulling them afterwards keeps onActivityResult from answering them
                    // a second time.
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                    mUploadMessageArray?.onReceiveValue(null)
                    mUploadMessageArray = null
                }
        }
    }
    fun openVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // EXTRA_DURATION_LIMIT is given in seconds, so the recorder stops after 10 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        startActivityForResult(intent, RESULT_CODE)
    }
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null
    /**
     * Serves as the request code for the capture intent and is matched again in onActivityResult.
     */
    var RESULT_CODE = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == RESULT_CODE) {
            // There is nothing to answer when no chooser request is waiting, for example after a
            // permission denial has already cleared both callbacks.
            if (null == mUploadMessage && null == mUploadMessageArray) {
                return
            }
            // A cancelled or failed capture yields null, which still answers the callback so the
            // page is not left waiting.
            val result = if (intent == null || resultCode != RESULT_OK) null else intent.data
            if (null != mUploadMessage && null == mUploadMessageArray) {
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
            }
            if (null == mUploadMessage && null != mUploadMessageArray) {
                // The array callback needs an array, so a single video becomes a one-element array
                // and a missing video stays null.
                mUploadMessageArray!!.onReceiveValue(if (result != null) arrayOf(result) else null)
                mUploadMessageArray = null
            }
        }
    }
    override fun initData() {

    }

    companion object {
        const val SCAN_URL = "SCAN_URL"

        @JvmStatic
        fun runActivity(activity: Activity, url: String, verifyType: Int) {
            Log.d("TAGG", "认证url $url")
            when (verifyType) {
                0 -> {
                    val intent = Intent(activity, WalletFaceScanActivity::class.java)
                    intent.putExtra(WalletFaceScanActivity.SCAN_URL, url)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    Log.d("TAGG", "微信认证 $verifyType")
                }
                1 -> {
                    val uri = Uri.parse(url)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    Log.d("TAGG", "支付宝认证 $verifyType")
                }
            }
        }
    }

    override fun onCreateViewBinding(): ActivityWalletFaceScanBinding  = ActivityWalletFaceScanBinding.inflate(layoutInflater)

    override fun initView() {
        mViewBinding.tvTitle.setText(R.string.title_scan_face)
        mViewBinding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A missing extra falls back to an empty URL instead of passing null on.
        val url = intent.getStringExtra(SCAN_URL) ?: ""
        // The analytics SDK's JS hook receives the WebView and the URL before the WebView itself
        // loads the URL.
        JSHookAop.loadUrl(mViewBinding.web, url)
        mViewBinding.web.loadUrl(url)

        //添加js注入 和js互调
        mViewBinding.web.addJavascriptInterface(
            MainJavascrotInterface(
                mViewBinding.web.getCallbacks(),
                mViewBinding.web
            ), "android"
        )
        mViewBinding.web.setGson(Gson())
        val webSettings: WebSettings = mViewBinding.web.getSettings()

        //网页内容的宽度自动适应屏幕
        webSettings.setUseWideViewPort(true)
        /** 告诉WebView启用JavaScript执行。默认的是false。  */
        webSettings.setJavaScriptEnabled(true)
        /** 禁用缓存  */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setDisplayZoomControls(true)
        /** 设置布局方式  */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setLoadsImagesAutomatically(true) //支持自动加载图片
        webSettings.setPluginState(WebSettings.PluginState.ON) //设置插件的加载
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH) //提高网页绘制优先级
        webSettings.supportMultipleWindows()
        webSettings.setNeedInitialFocus(true)
        //根据Android版本兼容http和https混合的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the web contents is turned on only when the app is built
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets an https page load some http content.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
        }
        //初始化页面监听器
        mViewBinding.web.setWebViewClient(object : BridgeWebViewClient(WalletFaceScanWebListener(this)) {})
        // Both file chooser paths lead into pickFile. The openFileChooser overloads all end in the
        // one-argument version, which stores a single-Uri callback, while onShowFileChooser stores
        // the array callback.
        mViewBinding.web.setWebChromeClient(object :WebChromeClient(){
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                mUploadMessage = uploadMsg
                pickFile()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mUploadMessageArray = filePathCallback
                pickFile()
                // Returning true tells the WebView that the app will invoke filePathCallback
                // itself, which pickFile and onActivityResult then do.
                return true
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.content.removeAllViews()
        mViewBinding.web.destroy()
    }
}
