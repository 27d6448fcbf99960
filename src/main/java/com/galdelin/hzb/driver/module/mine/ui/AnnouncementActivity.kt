/*
 * Loads a web page passed in by the caller, with the stored login token added as a query
 * parameter. The toolbar back button closes the screen with a slide animation.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.WebViewUtil
import com.galdelin.hzb.driver.databinding.ActivityAnnouncementBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.moor.imkf.utils.LogUtils

class AnnouncementActivity : BaseViewBindingActivity<ActivityAnnouncementBinding>(), View.OnClickListener {
    var REPORT_URL =  ""

    companion object {
        const val JUMP_LINK_URL= "jumpLink"

        /**
         * jumpLink is stored under JUMP_LINK_URL and read back in initView.
         */
        fun runActivity(activity: Activity, jumpLink:String?) {
            val intent = Intent(activity, AnnouncementActivity::class.java)
            intent.putExtra(JUMP_LINK_URL,jumpLink)
            activity.startActivity(intent)
        }
    }

    override fun onCreateViewBinding(): ActivityAnnouncementBinding {
        return ActivityAnnouncementBinding.inflate(layoutInflater)
    }

    override fun initView() {
        var tvTitle = mViewBinding.toolbar.tvTitle
        tvTitle.text = ""
        var jumpLink =""

        // 地址加Token
        val token = MMKVManager.get().decodeString("token")
        // The token is joined with a literal "?token=", so a link ending in /notice with token abc
        // loads /notice?token=abc.
        jumpLink = intent.getStringExtra(JUMP_LINK_URL)+"?token="+token

        LogUtils.d("AnnouncementActivity","jumpLink = ${intent.getStringExtra(JUMP_LINK_URL)}")

        WebViewUtil(this).annualAccountWebView(mViewBinding.webview, jumpLink)
    }

    override fun initData() {
        back()
    }
    fun back(){
        mViewBinding.toolbar.ivBack.setOnClickListener {
            finish()
            // The transition is applied right after finish, so the screen leaves with the
            // left_in/right_out animation instead of the default one.
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
    }


    override fun onClick(v: View?) {

    }



}
