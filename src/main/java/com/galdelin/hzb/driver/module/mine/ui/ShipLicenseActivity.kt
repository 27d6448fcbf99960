/*
 * Shows and submits a ship user's certificate form. Creation starts a request for the saved
 * details. A response that has a certificate fills both the views and the shared
 * botVerificationParams object, then locks or unlocks the form by its verify status. Date picks,
 * picture uploads and clearing the picture each write into that same params object as they happen.
 * Submit re-reads the text fields into it and posts it, and closes the screen on success. Every
 * network callback checks isFinishing before it touches views.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.bean.BaseGenericPOJO
import com.galdelin.hzb.driver.common.bean.BasePOJO
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityBotLicenseBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.PersonalBotDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.QualificationBotVerificationParams
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean

import java.util.Calendar
import java.util.Date

class ShipLicenseActivity : BaseViewBindingActivity<ActivityBotLicenseBinding>(), View.OnClickListener, UploadImageListener {
    /**
     * Set only by dealDetails, so it stays null when no certificate came back. The picture click
     * reads its verify status through an elvis fallback of 0, which decides between preview and
     * upload.
     */
    private var mPersonalBotDetail: BaseGenericPOJO<PersonalBotDetailPOJO>? = null
    var photoType = 0
    /**
     * One request body for the whole screen, built up over several callbacks. The picture URL
     * reaches it only through dealDetails, onUploadSuccess or the clear button, because
     * qualificationVerify rewrites just the text and date fields.
     */
    private val botVerificationParams = QualificationBotVerificationParams()

    companion object {
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ShipLicenseActivity::class.java))
        }
    }

    override fun onCreateViewBinding(): ActivityBotLicenseBinding {
        return ActivityBotLicenseBinding.inflate(layoutInflater)
    }

    /**
     * The detail request is only enqueued here and its response arrives later, so the click
     * listeners below are in place before any result changes the views.
     */
    override fun initView() {
        getVerifyDetail()
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.btnSubmit.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)
        mViewBinding.startDate.setOnClickListener(this)
        mViewBinding.ivDriverFront.setOnClickListener(this)
        mViewBinding.clearImg.setOnClickListener(this)
    }

    override fun initData() {
    }

    /**
     * The upload listener may fire off the main thread, so view work is posted through
     * runOnUiThread. Skipping a finishing activity keeps Glide from loading into a screen that is
     * closing. The stored URL is what the next submit sends.
     */
    override fun onUploadSuccess(imageUrl: String) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            mViewBinding.picHint1.visibility = View.GONE
            botVerificationParams.shipUserCardFrontPic = imageUrl
            Glide.with(this).load(imageUrl).apply(RequestOptions().centerCrop())
                .into(mViewBinding.ivDriverFront)
            mViewBinding.clearImg.visibility = View.VISIBLE
        }
    }

    override fun onUploadFailed(errorMsg: String) {
        runOnUiThread { ToastUtil.showShortToast(this, errorMsg) }
    }

    /**
     * When the response or its data is null, nothing changes and the layout defaults remain. When
     * data exists but has no certificate, the form opens editable with the upload title and the
     * submit button shown.
     */
    private fun getVerifyDetail() {
        MKClient.getDownloadService().getShipUserDetails(TAG)
            .enqueue(object : MKCallback<BaseGenericPOJO<PersonalBotDetailPOJO>>() {
                override fun onSuccess(pojo: BaseGenericPOJO<PersonalBotDetailPOJO>?) {
                    if (pojo?.data == null || isFinishing) {
                        return
                    }
                    if (pojo.data.bizAdaptationCertificateVo != null) {
                        dealDetails(pojo)
                    } else {
                        Log.d(TAG, "Personal: else")
                        mViewBinding.isVerify.visibility = View.GONE
                        inputStatus(true)
                        mViewBinding.btnSubmit.visibility = View.VISIBLE
                        mViewBinding.title.text = getString(R.string.upload_bot_license)
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@ShipLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                }
            })
    }

    /**
     * Each server field is copied both into a view and into the params. A submit with no edits
     * therefore resends the same name, number, authority and picture. Both dates are converted
     * with toLong before formatting and storing.
     */
    private fun dealDetails(pojo: BaseGenericPOJO<PersonalBotDetailPOJO>) {
        Log.d(TAG, "Personal:" + pojo.data.bizAdaptationCertificateVo)
        mPersonalBotDetail = pojo
        mViewBinding.driverName.setText(pojo.data.bizAdaptationCertificateVo.shipUserName ?: "")
        mViewBinding.quInfo.setText(pojo.data.bizAdaptationCertificateVo.shipUserCardNo ?: "")
        mViewBinding.startDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data.bizAdaptationCertificateVo.shipUserCardNoForceDate.toLong()))
        mViewBinding.endDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data.bizAdaptationCertificateVo.shipUserCardNoInvalidDate.toLong()))
        mViewBinding.etCertAuth.setText(pojo.data.bizAdaptationCertificateVo.certificateAuthority)
        botVerificationParams.shipUserCardNoForceDate = pojo.data.bizAdaptationCertificateVo.shipUserCardNoForceDate.toLong()
        botVerificationParams.shipUserCardNoInvalidDate = pojo.data.bizAdaptationCertificateVo.shipUserCardNoInvalidDate.toLong()
        botVerificationParams.shipUserCardFrontPic = pojo.data.bizAdaptationCertificateVo.shipUserCardFrontPic
        botVerificationParams.certificateAuthority = pojo.data.bizAdaptationCertificateVo.certificateAuthority
        botVerificationParams.shipUserName = pojo.data.bizAdaptationCertificateVo.shipUserName
        botVerificationParams.shipUserCardNo = pojo.data.bizAdaptationCertificateVo.shipUserCardNo
        // A non-empty picture URL hides the upload hint, since the loaded image replaces it.
        if (!TextUtils.isEmpty(pojo.data.bizAdaptationCertificateVo.shipUserCardFrontPic)) {
            mViewBinding.picHint1.visibility = View.GONE
        } else {
            mViewBinding.clearImg.visibility = View.VISIBLE
        }
        // This branch is the only place the form is locked. A status accepted by isVerifyStatus
        // makes all fields read-only and hides submit and clear. Any other status reopens editing
        // and shows both.
        if (PersonalDetailPOJO.isVerifyStatus(pojo.data.bizAdaptationCertificateVo.verifyStatus)) {
            mViewBinding.isVerify.visibility = View.VISIBLE
            inputStatus(false)
            mViewBinding.btnSubmit.visibility = View.GONE
            mViewBinding.clearImg.visibility = View.GONE
            mViewBinding.title.text = getString(R.string.verify_suz)
        } else {
            mViewBinding.isVerify.visibility = View.GONE
            mViewBinding.clearImg.visibility = View.VISIBLE
            inputStatus(true)
            mViewBinding.btnSubmit.visibility = View.VISIBLE
            mViewBinding.title.text = getString(R.string.upload_bot_license)
        }
        Glide.with(this).load(pojo.data.bizAdaptationCertificateVo.shipUserCardFrontPic)
            .apply(RequestOptions().centerCrop()).into(mViewBinding.ivDriverFront)
    }

    /**
     * The picture view is not switched here. Its click is routed instead by the verify status
     * check in onClick.
     */
    private fun inputStatus(isVerify: Boolean) {
        //false 核验通过
        mViewBinding.endDate.isEnabled = isVerify
        mViewBinding.quInfo.isEnabled = isVerify
        mViewBinding.etCertAuth.isEnabled = isVerify
        mViewBinding.startDate.isEnabled = isVerify
        mViewBinding.driverName.isEnabled = isVerify
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.btn_submit -> {
                qualificationVerify()
            }

            R.id.end_date -> {
                // The picked Date carries a time of day because the picker opens at the current
                // moment. Formatting it to yyyy-MM-dd and parsing it back keeps only the day as
                // getTime_yyyy_MM_dd reads it. The displayed text and the stored value therefore
                // match.
                chooseDate("选择结束有效期", null, null) { date: Date, view: View? ->
                    mViewBinding.endDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date $date")
                    botVerificationParams.shipUserCardNoInvalidDate =
                        TimeUtils.getTime_yyyy_MM_dd(
                            TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                        )
                }
            }

            R.id.start_date -> {
                // Same day-only round trip as the end date, written to the force date field.
                chooseDate("选择结束有效期", null, null) { date: Date, view: View? ->
                    mViewBinding.startDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date $date")
                    botVerificationParams.shipUserCardNoForceDate =
                        TimeUtils.getTime_yyyy_MM_dd(
                            TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                        )
                }
            }

            // Clearing restores the placeholder drawable and empties the stored URL, so a later
            // submit sends an empty picture unless a new upload succeeds first.
            R.id.clear_img -> {
                Glide.with(this).load(R.drawable.icon_bot_licence)
                    .apply(RequestOptions().centerCrop()).into(mViewBinding.ivDriverFront)
                mViewBinding.ivDriverFront.setBackgroundResource(R.drawable.icon_bot_licence)
                mViewBinding.clearImg.visibility = View.GONE
                botVerificationParams.shipUserCardFrontPic = ""
            }

            // With no detail loaded, status 0 is passed in, so the outcome rests on how
            // isVerifyStatus treats 0. A verified certificate opens a preview of the server
            // picture. Otherwise an upload starts, and its result returns through onUploadSuccess
            // or onUploadFailed.
            R.id.iv_driver_front -> {
                if (PersonalDetailPOJO.isVerifyStatus(mPersonalBotDetail?.data?.bizAdaptationCertificateVo?.verifyStatus
                        ?: 0)
                ) {
                    PhotoPreviewActivity.runActivity(
                        this, PhotoItemBean(
                            mPersonalBotDetail?.data?.bizAdaptationCertificateVo?.shipUserCardFrontPic
                        )
                    )
                } else {
                    photoType = 1
                    PhotoUtil.get().upload(this, this)
                }
            }
        }
    }

    /**
     * Text fields are read fresh at submit time, trimmed, so edits made after loading are
     * included. Both dates are parsed again from the displayed text, which overwrites what the
     * picker callbacks stored. In effect the visible text is what gets sent.
     */
    private fun qualificationVerify() {
        botVerificationParams.shipUserName = mViewBinding.driverName.text.toString().trim()
        botVerificationParams.shipUserCardNo = mViewBinding.quInfo.text.toString().trim()
        botVerificationParams.certificateAuthority = mViewBinding.etCertAuth.text.toString().trim()
        botVerificationParams.shipUserCardNoInvalidDate =
            TimeUtils.getTime_yyyy_MM_dd(
                mViewBinding.endDate.text.toString().trim()
            )
        botVerificationParams.shipUserCardNoForceDate =
            TimeUtils.getTime_yyyy_MM_dd(
                mViewBinding.startDate.text.toString().trim()
            )
        MKClient.getDownloadService().adaptationCertificate(TAG, botVerificationParams)
            .enqueue(object : MKCallback<BasePOJO>() {
                // The response body is not examined. Any onSuccess closes the screen, and failures
                // stay on the form with a toast.
                override fun onSuccess(pojo: BasePOJO?) {
                    if (isFinishing) {
                        return
                    }
                    finish()
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@ShipLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * The keyboard is hidden first so it cannot cover the picker. The picker is attached to the
     * form's root layout and always opens at the current time, whatever date the field already
     * shows. Both range bounds go straight to setRangDate, and every caller here passes null for
     * them.
     */
    private fun chooseDate(
        title: String, startDate: Calendar?,
        endDate: Calendar?, onTimeSelectListener: OnTimeSelectListener
    ) {
        Utils.hideSoftKeyb(this)
        val pvTime = TimePickerBuilder(this, onTimeSelectListener)
            .setDecorView(mViewBinding.qualificationCl as ViewGroup)
            .setTitleText(title).setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
            .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
            .setRangDate(startDate, endDate)
            .build()
        val calendar = Calendar.getInstance()
        pvTime.setDate(calendar) // 弹出时选中当前时间
        pvTime.show()
    }
}
