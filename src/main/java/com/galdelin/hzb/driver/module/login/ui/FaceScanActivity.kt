/*
 * Shows a face-verification web page in a WebView and turns the page's navigation into a result
 * screen. runActivity either opens this screen with the URL or hands the URL to an outside viewer,
 * depending on verifyType. initView sets up the WebView, a JavaScript bridge named "android", a
 * client that watches the URLs being loaded for success and error pages, and a chrome client that
 * keeps the page's file-chooser callback. That callback drives pickFile, which asks for the camera
 * and records a short video; onActivityResult passes the video's Uri back to the stored callback
 * and then clears it.
 */
package com.galdelin.hzb.driver.module.login.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.google.gson.Gson
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.databinding.ActivityFaceScanBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.websocket.jsbridge.BridgeWebViewClient
import com.galdelin.hzb.driver.module.websocket.jsbridge.MainJavascrotInterface
import com.moor.imkf.utils.LogUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class FaceScanActivity :
    BaseViewBindingActivity<ActivityFaceScanBinding>() {
    /**
     * Request code used both to launch the video capture and to match its result, so the two must
     * stay equal.
     */
    var RESULT_CODE = 0
    /**
     * File-chooser callback that takes an array, stored by onShowFileChooser and set back to null
     * once onActivityResult has answered it.
     */
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null

    /**
     * File-chooser callback that takes a single Uri, stored by the one-argument openFileChooser
     * and cleared the same way as the array form.
     */
    var mUploadMessage: ValueCallback<Uri>? = null

    var busType = ""
    override fun onCreateViewBinding(): ActivityFaceScanBinding {
        return ActivityFaceScanBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding.tvTitle.setText(R.string.title_scan_face)
        mViewBinding.ivBack.setOnClickListener { view: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // If the extra is missing, the empty string is what gets loaded.
        val url = intent.getStringExtra(SCAN_URL) ?: ""
        JSHookAop.loadUrl(mViewBinding.web, url)
        mViewBinding.web.loadUrl(url)
        // 1，添加接口给 web
        mViewBinding.web.addJavascriptInterface(
            MainJavascrotInterface(
                mViewBinding.web.getCallbacks(), mViewBinding.web
            ), "android"
        )
        mViewBinding.web.setGson(Gson())
        //设置属性
        val webSetting = mViewBinding.web.settings
        //支持与js
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true
        webSetting.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
        webSetting.displayZoomControls = true
        webSetting.layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NORMAL
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.loadsImagesAutomatically = true
        webSetting.pluginState = android.webkit.WebSettings.PluginState.ON
        webSetting.setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH)
        webSetting.supportMultipleWindows()
        webSetting.setNeedInitialFocus(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the page is turned on only when the app's FLAG_DEBUGGABLE flag
            // is set.
            android.webkit.WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets a secure page load some insecure content.
                webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        //设置监听
        mViewBinding.web.webViewClient = object : BridgeWebViewClient(object : BridgeWebViewClient.OnLoadJSListener {
            override fun onLoadStart(tempurl: String) {
                // Matching is by substring, so any URL containing the path, even with a query
                // string, counts; each match opens the result screen (TYPE_1 for success, TYPE_2
                // for error) and then closes this one.
                if (tempurl.contains("h5/success.html")) {
                    ResultFaceAuthActivity.runActivity(
                        this@FaceScanActivity,
                        ResultFaceAuthActivity.TYPE_1
                    )
                    finish()
                }
                if (tempurl.contains("h5/error.html")) {
                    ResultFaceAuthActivity.runActivity(
                        this@FaceScanActivity,
                        ResultFaceAuthActivity.TYPE_2
                    )
                    finish()
                }
            }

            override fun onLoadFinished(url: String) {}
        }) {
        }
        mViewBinding.web.webChromeClient = object : WebChromeClient() {
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>, AcceptType: String,
                capture: String,
            ) {
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, AcceptType: String) {
                openFileChooser(uploadMsg)
            }

            // The other two openFileChooser overloads end up here, so the single-Uri path always
            // stores its callback before the capture starts.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                mUploadMessage = uploadMsg
                pickFile()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                mUploadMessageArray = filePathCallback
                pickFile()
                // Returning true means the app will call filePathCallback itself, which
                // onActivityResult does, passing null when nothing was recorded.
                return true
            }
        }
    }

    override fun initData() {}
    fun pickFile() {
        // The explain and forward handlers are empty, so no reason is shown and the user is never
        // sent to settings.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> -> }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> -> }
            .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                // the recorder is opened whatever the permission outcome
                openVideo()
            }
    }
    /**
     * 录像
     */
    fun openVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // The limit is in seconds, so recording stops after 10 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        startActivityForResult(intent, RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == RESULT_CODE) {
            // With no stored callback, the capture result is dropped.
            if (null == mUploadMessage && null == mUploadMessageArray) return
            if (mUploadMessage != null && mUploadMessageArray == null) {
                // A cancelled capture or a missing intent gives null, which the page reads as no
                // file chosen.
                val result: Uri? =
                    if (intent != null && resultCode == Activity.RESULT_OK) intent.data else null
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
            }
            if (mUploadMessage == null && mUploadMessageArray != null) {
                val result: Uri? =
                    if (intent != null && resultCode == Activity.RESULT_OK) intent.data else null
                // The array callback gets a one-element array, or null when there is no Uri.
                mUploadMessageArray!!.onReceiveValue(if (result != null) arrayOf(result) else null)
                mUploadMessageArray = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the child views from the content container when the screen is destroyed.
        mViewBinding.content.removeAllViews()
    }

    companion object {
        const val SCAN_URL = "SCAN_URL"
        /**
         * With verifyType 0 the URL opens in this screen, with 1 it goes to whichever app handles
         * ACTION_VIEW, and with null or any other value nothing is started apart from the log
         * line.
         */
        @JvmStatic
        fun runActivity(activity: Activity, url: String?, verifyType: Int?) {
            LogUtils.d("FaceScanActivity", "runActivity 人脸认证url $url")
            if (verifyType != null && verifyType == 0) {
                val faceScanIntent = Intent(activity, FaceScanActivity::class.java)
                faceScanIntent.putExtra(SCAN_URL, url)
                activity.startActivity(faceScanIntent)
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                LogUtils.d("微信认证", " $verifyType")
            } else if (verifyType != null && verifyType == 1) {
                val uri = Uri.parse(url)
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                LogUtils.d("支付宝认证", " $verifyType")
            }
        }
    }
}
