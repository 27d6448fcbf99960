/*
 * Shows the web page whose link is passed in the launching intent inside an embedded WebView, and
 * closes on the toolbar back icon. runActivity stores the link under JUMP_LINK_URL, and initView
 * reads it back from that same key.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.util.WebViewUtil
import com.galdelin.hzb.driver.databinding.ActivityAnnualAccountBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.moor.imkf.utils.LogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AnnualAccountActivity : BaseViewBindingActivity<ActivityAnnualAccountBinding>(), View.OnClickListener {
    var REPORT_URL = ""

    override fun initView() {
        // A missing extra becomes an empty string, so the WebView helper always gets a non-null
        // link.
        val jumpLink = intent.getStringExtra(JUMP_LINK_URL) ?: ""
        LogUtils.d("AnnualAccountActivity", "jumpLink = $jumpLink")
        WebViewUtil(this).annualAccountWebView(mViewBinding.webview, jumpLink)
    }

    override fun initData() {
        back()
    }

    fun back() {
        mViewBinding.toolbar.ivBack.setOnClickListener { v ->
            finish()
            // Called right after finish() so the closing uses the left_in/right_out transition.
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreateViewBinding(): ActivityAnnualAccountBinding {
        return ActivityAnnualAccountBinding.inflate(layoutInflater)
    }

    companion object {

        const val JUMP_LINK_URL = "jumpLink"


        /**
         * jumpLink may be null, and initView then falls back to an empty string.
         */
        fun runActivity(activity: Activity, jumpLink: String?) {
            val intent = Intent(activity, AnnualAccountActivity::class.java)
            intent.putExtra(JUMP_LINK_URL, jumpLink)
            activity.startActivity(intent)
        }
    }
}
