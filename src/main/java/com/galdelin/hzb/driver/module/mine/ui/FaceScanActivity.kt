/*
 * Shows a face-verification web page inside a WebView and turns the page's navigation into a
 * native result screen. initView reads the page URL and a business type from the launching intent,
 * loads the page, registers a JavaScript bridge and configures the WebView settings. A load
 * listener watches each URL that starts loading. A success or error page opens
 * SubmitSuccessActivity with a type chosen by busType, then closes this screen. When the page asks
 * for a file, camera permission is requested and a short video is recorded. onActivityResult then
 * hands the video Uri back through whichever WebView callback was stored. runActivity decides
 * whether to open this screen or hand the URL to an outside app.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.google.gson.Gson
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.databinding.ActivityFaceScanBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.websocket.jsbridge.BridgeWebViewClient
import com.galdelin.hzb.driver.module.websocket.jsbridge.MainJavascrotInterface
import com.moor.imkf.utils.LogUtils
import com.permissionx.guolindev.PermissionX

/**
 * 人脸识别页面
 */
class FaceScanActivity : BaseViewBindingActivity<ActivityFaceScanBinding>() {
    override fun onCreateViewBinding(): ActivityFaceScanBinding {
        return ActivityFaceScanBinding.inflate(layoutInflater);
    }

    override fun initView() {
        mViewBinding.tvTitle.setText(R.string.title_scan_face)
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }

        // A missing SCAN_URL extra falls back to an empty string rather than null.
        val url = intent.getStringExtra(SCAN_URL) ?: ""
        // busType is only compared with "3" in the load listener, so a missing extra ("") always
        // takes the non-"3" branches.
        busType = intent.getStringExtra("extra_bus_type") ?: ""

        mViewBinding.web.loadUrl(url)
        // The object is exposed to page scripts under the name "android", so scripts on the page
        // reach it as window.android.
        mViewBinding.web.addJavascriptInterface(
            MainJavascrotInterface(mViewBinding.web.callbacks, mViewBinding.web), "android"
        );
        mViewBinding.web.setGson(Gson())
        val settings = mViewBinding.web.settings
        settings.javaScriptEnabled = true
        //支持双击缩放
        settings.useWideViewPort = true;
        //取消缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setDisplayZoomControls(true)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        settings.useWideViewPort = true;
        settings.loadWithOverviewMode = true

        settings.loadsImagesAutomatically = true;
        settings.pluginState = WebSettings.PluginState.ON
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //支持多窗口
        settings.supportMultipleWindows()
        settings.setNeedInitialFocus(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the page is on only when the app is flagged debuggable in its
            // manifest.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets a secure page still load some insecure subresources,
                // such as images.
                settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        val listener = object : BridgeWebViewClient.OnLoadJSListener {
            override fun onLoadStart(tempurl: String) {
                // The check uses contains, so the success page also matches with a query string,
                // for example a URL ending "h5/success.html?id=1".
                if (tempurl.contains("h5/success.html")) {
                    // busType "3" selects TYPE_9 here and TYPE_10 in the error branch. Any other
                    // value selects TYPE_3 or TYPE_4.
                    if (busType == "3") {
                        SubmitSuccessActivity.runActivity(
                            this@FaceScanActivity, SubmitSuccessActivity.TYPE_9
                        )
                    } else {
                        SubmitSuccessActivity.runActivity(
                            this@FaceScanActivity, SubmitSuccessActivity.TYPE_3
                        )
                    }
                    // Finishing after the launch removes this page from the back stack, so Back
                    // from the result screen does not return to the web page.
                    finish();
                }
                if (tempurl.contains("h5/error.html")) {
                    if (busType == "3") {
                        SubmitSuccessActivity.runActivity(
                            this@FaceScanActivity, SubmitSuccessActivity.TYPE_10
                        )
                    } else {
                        SubmitSuccessActivity.runActivity(
                            this@FaceScanActivity, SubmitSuccessActivity.TYPE_4
                        )
                    }
                    finish();
                }
            }

            override fun onLoadFinished(url: String) {
            }
        }
        val bridgeWebViewClient = object : BridgeWebViewClient(listener) {}
        mViewBinding.web.setWebViewClient(bridgeWebViewClient)
        mViewBinding.web.setWebChromeClient(object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback must be kept until it is answered. Returning true tells the WebView
                // that onReceiveValue will be called later, from the permission denial or from
                // onActivityResult.
                mUploadMessageArray = filePathCallback
                pickFile()
                return true
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?
            ) {
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                // The single-Uri callback is stored in its own field, and onActivityResult answers
                // whichever of the two fields is set.
                mUploadMessage = uploadMsg
                pickFile()
            }
        })
    }

    fun pickFile() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
            }
            .onForwardToSettings { scope, deniedList ->
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openVideo()
                } else {
                    // On denial both callbacks are answered with null and cleared, which releases
                    // the page's file input so it can ask again.
                    mUploadMessageArray?.onReceiveValue(null)
                    mUploadMessageArray = null
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                }
            }
    }


    fun openVideo() {
        // A video is recorded rather than an image picked. EXTRA_DURATION_LIMIT is in seconds, so
        // recording stops at 10 seconds.
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        //录制的时长
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        // The result returns to onActivityResult under RESULT_CODE.
        startActivityForResult(intent, RESULT_CODE)

    }

    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null

    var mUploadMessage: ValueCallback<Uri>? = null

    /**
     * RESULT_CODE is 0, so onActivityResult reacts only to request code 0.
     */
    var RESULT_CODE = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == RESULT_CODE) {
            // With no pending callback, the result does not belong to a page request and is
            // ignored.
            if (mUploadMessage == null && mUploadMessageArray == null) return

            if (mUploadMessage != null && mUploadMessageArray == null) {
                // A cancelled capture or an empty result intent gives null. For example,
                // RESULT_CANCELED passes null to the page.
                val result =
                    if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
            }
            // The array callback gets a one-element array holding the video Uri. Null is sent
            // instead of an empty array when nothing came back, which tells the WebView the
            // chooser was cancelled.
            if (mUploadMessage == null && mUploadMessageArray != null) {
                var result: Uri? = null
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.data
                }
                if (result != null) {
                    mUploadMessageArray!!.onReceiveValue(
                        arrayOf(
                            result
                        )
                    )
                } else {
                    mUploadMessageArray!!.onReceiveValue(null)
                }
                mUploadMessageArray = null
            }
        }
    }

    override fun initData() {

    }

    companion object {
        const val SCAN_URL = "SCAN_URL"

        @JvmStatic
        fun runActivity(activity: Activity, url: String?, verifyType: Int?, busType: String?) {
            LogUtils.d("FaceScanActivity", "runActivity 人脸认证url $url");
            // verifyType 0 opens this screen in the app, and 1 hands the URL to whichever app
            // handles ACTION_VIEW. Null or any other value starts nothing.
            if (verifyType == 0) {
                val intent = Intent(activity, FaceScanActivity::class.java)
                intent.putExtra(SCAN_URL, url)
                intent.putExtra("extra_bus_type", busType)
                activity.startActivity(intent)

                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                LogUtils.d("微信认证", " $verifyType");
            } else if (verifyType == 1) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.putExtra("extra_bus_type", busType)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                LogUtils.d("支付宝认证", " $verifyType");
            }
        }
    }

    var busType: String = ""


    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.content.removeAllViews()
        mViewBinding.web.destroy()
    }
}
