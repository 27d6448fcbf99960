/*
 * Lets a driver view and submit their qualification certificate details: name, certificate number,
 * an id-card prefix field, two dates and front/back photos. On start it loads the saved record,
 * fills the form and the certificate images, and copies the values into the shared
 * qualificationData object. The record's status decides whether the form is locked or editable.
 * When locked, tapping a photo previews it. When editable, tapping a photo uploads a new one, with
 * photoType set just before so the upload callback knows which side it is for, and the date fields
 * open a picker. Submitting overwrites qualificationData from the fields, posts it, and on success
 * opens the result screen and closes this one.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.bean.BasePOJO
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityQualificationVerificationBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import java.util.Calendar

class QualificationVerificationActivity : BaseViewBindingActivity<ActivityQualificationVerificationBinding>(),
    View.OnClickListener, UploadImageListener {

    /**
     * Which certificate side the pending upload belongs to. 1 is the front and 2 is the back; 0
     * means no side has been chosen yet. onUploadSuccess reads it when the upload finishes, so it
     * must be assigned before PhotoUtil.upload is started.
     */
    var photoType = 0

    /**
     * The single request body that is filled in stages: by the loaded record, by each upload, by
     * each date pick, and finally by qualificationVerify from the text fields, then sent as is.
     */
    private val qualificationData = QualificationVerificationParams()

    override fun onCreateViewBinding(): ActivityQualificationVerificationBinding {
        return ActivityQualificationVerificationBinding.inflate(layoutInflater);
    }

    /**
     * Starts the detail request first. The photo click listeners are not set here but only once
     * that request succeeds, so the images do nothing until the record has loaded.
     */
    override fun initView() {
        getVerifyDetail()
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.btnSubmit.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)
        mViewBinding.qualificationCertificateUseDate.setOnClickListener(this)

    }

    companion object {
        /**
         * Opens this screen with no extras; all data comes from the detail request.
         */
        fun runActivity(activity: Activity) {
            val intent = Intent(activity, QualificationVerificationActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initData() {

    }

    /**
     * Called by PhotoUtil, possibly off the main thread, so the work is posted to the UI thread
     * and dropped if the activity is already closing. The URL goes into whichever field photoType
     * selects. For example, photoType 2 hides picHint2, stores the URL as the back picture and
     * shows it in ivDriverBack. Any other value leaves the form untouched.
     */
    override fun onUploadSuccess(imageUrl: String) {
        runOnUiThread(Runnable {
            if (isFinishing) return@Runnable
            when (photoType) {
                1 -> {
                    mViewBinding.picHint1.visibility = View.GONE
                    qualificationData.qualificationCertificateFrontPic = imageUrl
                    Glide.with(this).load(imageUrl)
                        .apply(
                            RequestOptions().centerCrop()
                        )
                        .into(mViewBinding.ivDriverFront)
                }

                2 -> {
                    mViewBinding.picHint2.visibility = View.GONE
                    qualificationData.qualificationCertificateBackPic = imageUrl
                    Glide.with(this).load(imageUrl)
                        .apply(
                            RequestOptions().centerCrop()
                        )
                        .into(mViewBinding.ivDriverBack)
                }
            }
        })
    }

    /**
     * Shows the failure text on the UI thread; photoType and the stored pictures stay as they
     * were.
     */
    override fun onUploadFailed(errorMsg: String) {
        runOnUiThread(Runnable {
            ToastUtil.showShortToast(this, errorMsg)
        })
    }

    /**
     * Requests the saved qualification record tagged with TAG. On success it fills the form, locks
     * or unlocks it by status and wires the photo listeners. On failure it only shows a toast.
     */
    private fun getVerifyDetail() {
        MKClient.getDownloadService().getVerifyDetail(TAG)
            .enqueue(object : MKCallback<PersonalDetailPOJO>() {
                override fun onSuccess(pojo: PersonalDetailPOJO?) {
                    if (isFinishing) {
                        return
                    }
                    // Stops here when the response, its data or its driverLicense is null, leaving
                    // the form empty and the photos without click handlers.
                    pojo?.let {
                        if (it.data == null || it.data.driverLicense == null) return
                    } ?: return

                    // Every field below is read from data.qualification, not from the
                    // driverLicense value that gates this block.
                    pojo?.data?.driverLicense?.let {
                        mViewBinding.driverName.setText(
                            pojo.data.qualification.name ?: ""
                        )
                        mViewBinding.quInfo.setText(
                            pojo.data.qualification.qualificationCertificate ?: ""
                        )
                        mViewBinding.endDate.setText(
                            TimeUtils.formatCurrentToYYYY_MM_DD(
                                pojo.data.qualification.qualificationCertificateExpireDate
                            )
                        )
                        mViewBinding.qualificationCertificateUseDate.setText(
                            TimeUtils.formatCurrentToYYYY_MM_DD(
                                pojo.data.qualification.qualificationCertificateUseDate
                            )
                        )
                        mViewBinding.idLast6.setText(
                            pojo.data.qualification.idCardPrefix
                        )
                        // These copies make a later submit resend the saved pictures and text
                        // unless the user changes them.
                        qualificationData.qualificationCertificateFrontPic =
                            pojo.data.qualification.qualificationCertificateFrontPic
                        qualificationData.qualificationCertificateBackPic =
                            pojo.data.qualification.qualificationCertificateBackPic
                        qualificationData.idCardPrefix =
                            pojo.data.qualification.idCardPrefix
                        qualificationData.name =
                            pojo.data.qualification.name
                        qualificationData.qualificationCertificate =
                            pojo.data.qualification.qualificationCertificate

                        // Only the front hint is hidden from the loaded record; picHint2 stays as
                        // laid out even when a back picture exists.
                        if (!TextUtils.isEmpty(pojo.data.qualification.qualificationCertificateFrontPic)) {
                            mViewBinding.picHint1.visibility = View.GONE
                        }

                        setStatusText(pojo.data.qualification.verifyStatusOrig, mViewBinding.title)
                        // When isVerifyStatus returns true the inputs are disabled and submit is
                        // hidden, so the screen is read-only. Otherwise everything is editable and
                        // submit is shown.
                        if (PersonalDetailPOJO.isVerifyStatus(pojo.data.qualification.verifyStatusOrig)) {
                            inputStatus(false)
                            mViewBinding.btnSubmit.visibility = View.GONE
                        } else {
                            inputStatus(true)
                            mViewBinding.btnSubmit.visibility = View.VISIBLE
                        }

                        Glide.with(this@QualificationVerificationActivity)
                            .load(pojo.data.qualification.qualificationCertificateFrontPic)
                            .apply(
                                RequestOptions().centerCrop()
                            )
                            .into(mViewBinding.ivDriverFront)

                        Glide.with(this@QualificationVerificationActivity)
                            .load(pojo.data.qualification.qualificationCertificateBackPic)
                            .apply(
                                RequestOptions().centerCrop()
                            )
                            .into(mViewBinding.ivDriverBack)

                        // The status is checked again on each tap, from the same loaded pojo. A
                        // locked record with no front picture shows the no_pic toast, with one it
                        // opens the preview, and an editable record starts an upload for side 1.
                        mViewBinding.ivDriverFront.setOnClickListener {
                            if (PersonalDetailPOJO.isVerifyStatus(pojo.data.qualification.verifyStatusOrig)) {
                                if (TextUtils.isEmpty(pojo.data.qualification.qualificationCertificateFrontPic)) {
                                    ToastUtil.showShortToast(
                                        this@QualificationVerificationActivity,
                                        getString(R.string.no_pic)
                                    )
                                } else {
                                    PhotoPreviewActivity.runActivity(
                                        this@QualificationVerificationActivity, PhotoItemBean(
                                            pojo.data.qualification.qualificationCertificateFrontPic

                                        )
                                    )
                                }
                            } else {
                                photoType = 1
                                PhotoUtil.get()
                                    .upload(this@QualificationVerificationActivity, this@QualificationVerificationActivity)
                            }
                        }
                        // Same as the front listener but for the back picture and photoType 2.
                        mViewBinding.ivDriverBack.setOnClickListener {
                            if (PersonalDetailPOJO.isVerifyStatus(pojo.data.qualification.verifyStatusOrig)) {
                                if (TextUtils.isEmpty(pojo.data.qualification.qualificationCertificateBackPic)) {
                                    ToastUtil.showShortToast(
                                        this@QualificationVerificationActivity,
                                        getString(R.string.no_pic)
                                    )
                                } else {
                                    PhotoPreviewActivity.runActivity(
                                        this@QualificationVerificationActivity, PhotoItemBean(
                                            pojo.data.qualification.qualificationCertificateBackPic

                                        )
                                    )
                                }
                            } else {
                                photoType = 2
                                PhotoUtil.get()
                                    .upload(this@QualificationVerificationActivity, this@QualificationVerificationActivity)
                            }
                        }
                    }

                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                }

                // Toasts the error unless the activity is finishing; the form stays as it was.
                override fun onFail(errorMsg: String, errorCode: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@QualificationVerificationActivity, errorMsg)
                }
            })
    }

    /**
     * Enables or disables the five text and date inputs together; the photo views are not touched
     * here because their listeners check the status themselves.
     */
    private fun inputStatus(status: Boolean) {
        mViewBinding.endDate.isEnabled = status
        mViewBinding.qualificationCertificateUseDate.isEnabled = status
        mViewBinding.quInfo.isEnabled = status
        mViewBinding.idLast6.isEnabled = status
        mViewBinding.driverName.isEnabled = status
    }

    /**
     * Back closes the screen, submit sends the form, and the two date fields open the picker.
     * Other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.btn_submit -> {
                qualificationVerify()
            }

            R.id.end_date -> {
                // The picker has no range limits because both bounds are passed as null.
                chooseDate(
                    "选择结束有效期",
                    null,
                    null,
                    OnTimeSelectListener { date, v ->
                        mViewBinding.endDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                        Log.d(
                            TAG,
                            "date $date"
                        )
                        // The picked date is turned into the same text shown in the field and then
                        // converted with TimeUtils.getTime_yyyy_MM_dd, so the stored value matches
                        // what the field displays.
                        qualificationData.qualificationCertificateExpireDate =
                            TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                    }

                )
            }



            R.id.qualification_certificate_use_date -> {
                chooseDate(
                    "选择从业资格证初次领证日期",
                    null,
                    null,
                    OnTimeSelectListener { date, v ->
                        mViewBinding.qualificationCertificateUseDate.text =
                            TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                        Log.d(
                            TAG,
                            "date $date"
                        )
                        // One pick fills both the start date and the use date with the same
                        // converted value.
                        qualificationData.qualificationCertificateStartDate =
                            TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                        qualificationData.qualificationCertificateUseDate =
                            TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                    }

                )
            }


        }
    }


    /**
     * Refreshes qualificationData from the visible fields before sending, so edits typed by hand
     * replace the loaded values. The start and use dates keep whatever the loader or the picker
     * put there.
     */
    private fun qualificationVerify() {
        qualificationData.idCardPrefix = mViewBinding.idLast6.text.toString().trim()
        qualificationData.name = mViewBinding.driverName.text.toString().trim()
        qualificationData.qualificationCertificate = mViewBinding.quInfo.text.toString().trim()
        // The expiry date is converted again from the field text, so it also covers the case where
        // the loaded date was never changed with the picker.
        qualificationData.qualificationCertificateExpireDate =
            TimeUtils.getTime_yyyy_MM_dd(mViewBinding.endDate.text.toString().trim())
        Log.d(TAG, "qualificationData $qualificationData")
        // Sends the whole accumulated object. Success is handled by opening the next screen, and
        // failure only shows a toast, so the user can retry.
        MKClient.getDownloadService().qualificationVerification(
            TAG, qualificationData
        ).enqueue(object : MKCallback<BasePOJO>() {
            override fun onSuccess(pojo: BasePOJO?) {
                if (isFinishing) {
                    return
                }
                // Opens the success screen with TYPE_12 before closing this one, so going back
                // does not return to the submitted form.
                SubmitSuccessActivity.runActivity(
                    this@QualificationVerificationActivity,
                    SubmitSuccessActivity.TYPE_12
                )
                finish()
            }

            override fun onFail(errorMsg: String, errorCode: Int) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showShortToast(this@QualificationVerificationActivity, errorMsg)
            }

            override fun onComplete() {}
        })
    }

    /**
     * Builds and shows a time picker attached to qualificationCl. The caller's listener receives
     * the chosen Date, and startDate and endDate bound the selectable range.
     */
    private fun chooseDate(
        title: String,
        startDate: Calendar?,
        endDate: Calendar?,
        result: OnTimeSelectListener
    ) {
        // The keyboard is hidden first so it does not cover the picker.
        Utils.hideSoftKeyb(this)
        val pvTime = TimePickerBuilder(
            this,
            result
        )
            .setDecorView(mViewBinding.qualificationCl as ViewGroup?)
            .setTitleText(title)
            .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
            .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
            .setRangDate(
                startDate, endDate
            )
            .build()

        //设置默认时间
        val selectedDate = Calendar.getInstance()
        // The picker always opens on the current moment, not on the date already shown in the
        // field.
        pvTime.setDate(selectedDate)
        pvTime.show()
    }

    /**
     * 设置认证状态文本的方法
     *
     * @param status 认证状态码
     */
    fun setStatusText(status: Int, textView: TextView) {
        // Maps a status code to the title text and the visibility of isVerify. For example, 4
        // shows verify_fail in red with isVerify hidden, and 3 shows verify_pass with isVerify
        // visible. A code not listed here changes nothing.
        when (status) {
            0 -> {
                textView.setText(getString(R.string.upload_qu_license))
                mViewBinding.isVerify.visibility = View.GONE
            }
            // Only this branch sets a text color; the other branches leave the color as it is.
            2, 4 -> {
                textView.setText(getString(R.string.verify_fail))
                textView.setTextColor(Color.RED)
                mViewBinding.isVerify.visibility = View.GONE
            }
            5, 3 -> {
                textView.setText(getString(R.string.verify_pass))
                mViewBinding.isVerify.visibility = View.VISIBLE
            }
            1 -> {
                textView.setText(getString(R.string.verifying))
                mViewBinding.isVerify.visibility = View.GONE
            }
        }
    }


}
