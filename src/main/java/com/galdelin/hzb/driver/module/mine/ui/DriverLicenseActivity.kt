/*
 * Lets a driver view, fill in and submit their driver's licence for verification. On start it
 * fetches the saved licence record and copies it both into the input views and into the shared
 * driverCardData request object. It then either locks the form for preview or opens it for editing
 * and photo upload. Uploading a front or back photo goes through PhotoUtil, and the result comes
 * back through onUploadSuccess, which calls the OCR request for that side to prefill fields. Date
 * pickers and OCR also write into driverCardData, but submitting re-reads every text field into it
 * before validating and sending, so what the views show is what gets sent.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityDriverLicenseBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.DriverCardVerificationParams
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.VerifyPOJO
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import java.util.Calendar
import java.util.Date

/**
 * Screen for the driver's licence form. It acts as the click listener for its own buttons and date
 * fields, and as the upload callback for PhotoUtil.
 */
class DriverLicenseActivity:BaseViewBindingActivity<ActivityDriverLicenseBinding>(),View.OnClickListener ,
    UploadImageListener {
    /**
     * Called by the base activity to create the layout binding that every other method reaches
     * through mViewBinding.
     */
    override fun onCreateViewBinding(): ActivityDriverLicenseBinding {
        return ActivityDriverLicenseBinding.inflate(layoutInflater)
    }

    /**
     * Starts the detail request and wires the back, submit and three date views to onClick. The
     * two photo views get their listeners only when the detail request succeeds, so they do
     * nothing until then.
     */
    override fun initView() {
        getVerifyDetail()
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.btnSubmit.setOnClickListener(this)
        mViewBinding.firstDate.setOnClickListener(this)
        mViewBinding.startDate.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)

    }

    override fun initData() {

    }

    /**
     * Loads the saved licence record and decides whether the form is read-only or editable.
     * Nothing is filled in if the response, its data or its driverLicense is null.
     */
    private fun getVerifyDetail() {
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue (object : MKCallback<PersonalDetailPOJO>() {

            override fun onSuccess(pojo: PersonalDetailPOJO?) {
                // Network callbacks can arrive after the screen has been closed, so every callback
                // returns early once the activity is finishing, instead of touching its views.
                if (isFinishing) {
                    return
                }
                if (pojo != null && pojo.data!=null&&pojo.data.driverLicense!=null) {
                    if (pojo.data.driverLicense != null) {
                        mViewBinding.driverName.setText(pojo.data.driverLicense.name ?: "")
                        mViewBinding.driverNum.setText(pojo.data.driverLicense.licenseNo ?: "")
                        mViewBinding.driverLicenseFileNumber.setText(
                            pojo.data.driverLicense.licenseFileNo ?: ""
                        )
                        mViewBinding.driverType.setText(
                            pojo.data.driverLicense.vehicleTypeNo ?: ""
                        )
                        mViewBinding.authority.setText(
                            pojo.data.driverLicense.issueOrganizations ?: ""
                        )
                        // The three stored date values are turned into display text by
                        // TimeUtils.formatCurrentToYYYY_MM_DD. driverCardVerify later parses that
                        // text back with getTime_yyyy_MM_dd, so the two formats have to stay
                        // matching.
                        mViewBinding.startDate.setText(
                            TimeUtils.formatCurrentToYYYY_MM_DD(
                                pojo.data.driverLicense.licenseEffectiveDate
                            )
                        )
                        mViewBinding.endDate.setText(
                            TimeUtils.formatCurrentToYYYY_MM_DD(
                                pojo.data.driverLicense.licenseExpireDate
                            )
                        )
                        mViewBinding.firstDate.setText(
                            TimeUtils.formatCurrentToYYYY_MM_DD(
                                pojo.data.driverLicense.issueDate
                            )
                        )
                        // Mirrors the loaded record into the request object, so that unchanged
                        // image URLs are resubmitted with the form. The text fields are
                        // overwritten again from the views on submit.
                        driverCardData.vehicleTypeNo = pojo.data.driverLicense.vehicleTypeNo
                        driverCardData.licenseNo = pojo.data.driverLicense.licenseNo
                        driverCardData.name= pojo.data.driverLicense.name
                        driverCardData.issueOrganizations = pojo.data.driverLicense.issueOrganizations
                        driverCardData.licenseEffectiveDate = pojo.data.driverLicense.licenseEffectiveDate
                        driverCardData.licenseExpireDate = pojo.data.driverLicense.licenseExpireDate
                        driverCardData.issueDate = pojo.data.driverLicense.issueDate
                        driverCardData.licenseCardBackPic = pojo.data.driverLicense.licenseCardBackPic
                        driverCardData.licenseCardFrontPic = pojo.data.driverLicense.licenseCardFrontPic
                        // The hint overlay on each photo slot is hidden only when that side
                        // already has an image URL.
                        if (!TextUtils.isEmpty(pojo.data.driverLicense.licenseCardFrontPic)) {
                            mViewBinding.picHint1.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(pojo.data.driverLicense.licenseCardBackPic)) {
                            mViewBinding.picHint2.visibility = View.GONE
                        }
                        setStatusText(
                            pojo.data.driverLicense.verifyStatusOrig,
                            mViewBinding.title
                        )
                        // When PersonalDetailPOJO.isVerifyStatus is true for the status, the
                        // inputs are disabled and the submit button is hidden. Otherwise both are
                        // enabled, so the driver can correct and resubmit.
                        if (PersonalDetailPOJO.isVerifyStatus(pojo.data.driverLicense.verifyStatusOrig)) {
                            inputStatus(false)
                            mViewBinding.btnSubmit.visibility = View.GONE
                        } else {
                            inputStatus(true)
                            mViewBinding.btnSubmit.visibility = View.VISIBLE
                        }
                        Glide.with(this@DriverLicenseActivity)
                            .load(pojo.data.driverLicense.licenseCardFrontPic)
                            .apply(RequestOptions().centerCrop())
                            .into(mViewBinding.ivDriverFront)
                        Glide.with(this@DriverLicenseActivity)
                            .load(pojo.data.driverLicense.licenseCardBackPic)
                            .apply(RequestOptions().centerCrop())
                            .into(mViewBinding.ivDriverBack)
                        // Tapping the front photo opens a full-screen preview of the stored image
                        // when the form is locked. Otherwise it sets photoType to 1 before
                        // starting an upload, so that onUploadSuccess knows which side the
                        // returned URL belongs to.
                        mViewBinding.ivDriverFront.setOnClickListener {
                            if (PersonalDetailPOJO.isVerifyStatus(pojo.data.driverLicense.verifyStatusOrig)) {
                                PhotoPreviewActivity.runActivity(
                                    this@DriverLicenseActivity, PhotoItemBean(
                                        pojo.data.driverLicense.licenseCardFrontPic
                                    )
                                )
                            } else {
                                 photoType = 1
                                PhotoUtil.get().upload(
                                    this@DriverLicenseActivity,
                                    this@DriverLicenseActivity
                                )
                            }
                        }
                        // Same as the front photo, but for the back image, and it sets photoType
                        // to 2.
                        mViewBinding.ivDriverBack.setOnClickListener {
                            if (PersonalDetailPOJO.isVerifyStatus(pojo.data.driverLicense.verifyStatusOrig)) {
                                PhotoPreviewActivity.runActivity(
                                    this@DriverLicenseActivity, PhotoItemBean(
                                        pojo.data.driverLicense.licenseCardBackPic
                                    )
                                )
                            } else {
                                 photoType = 2
                                PhotoUtil.get().upload(
                                    this@DriverLicenseActivity,
                                    this@DriverLicenseActivity
                                )
                            }
                        }
                    }
                }
            }

            // Shows the server or network error as a toast and leaves the form empty.
            override fun onFail(errorMsg: String?, code: Int) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showShortToast(this@DriverLicenseActivity, errorMsg)
            }

            override fun onComplete() {
                if (isFinishing) {
                    return
                }
            }
        })
    }


    /**
     * Enables every text and date input when passed true and disables them all when passed false.
     * The photo views are not included here; their click handlers check the status themselves.
     */
    private fun inputStatus(isVerify: Boolean) {
        mViewBinding.startDate.isEnabled = isVerify
        mViewBinding.endDate.isEnabled = isVerify
        mViewBinding.driverType.isEnabled = isVerify
        mViewBinding.driverNum.isEnabled = isVerify
        mViewBinding.driverLicenseFileNumber.isEnabled = isVerify
        mViewBinding.firstDate.isEnabled = isVerify
        mViewBinding.authority.isEnabled = isVerify
        mViewBinding.driverName.isEnabled = isVerify
    }

    /**
     * Dispatches clicks by view id. Ids not listed here are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_submit -> {
                driverCardVerify()
            }
            // Range for the licence start date: from 50 years before now up to today. For example,
            // on a day in year Y the picker allows Y-50 through today.
            R.id.start_date -> {
                val startDate: Calendar = Calendar.getInstance()
                startDate.time = Date()
                startDate.add(Calendar.YEAR, -50)
                val start = Calendar.getInstance()
                start.time = Date()
                start.add(Calendar.YEAR, 0)
                // The picked date is formatted for display and then parsed back from that same
                // text for storage, so the stored value holds only the day. driverCardVerify
                // recomputes it from the field text anyway.
                chooseDate("选择开始有效期", startDate, start, OnTimeSelectListener { date, v ->
                    mViewBinding.startDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                    Log.d(TAG, "date $date")
                    driverCardData.licenseEffectiveDate =
                        TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                })
            }
            // Range for the expiry date: from today up to 50 years ahead.
            R.id.end_date -> {
                val startDate: Calendar = Calendar.getInstance()
                startDate.time = Date()
                startDate.add(Calendar.YEAR, 0)
                val start = Calendar.getInstance()
                start.time = Date()
                start.add(Calendar.YEAR, 50)
                chooseDate("选择结束有效期", startDate, start, OnTimeSelectListener { date, v ->
                    mViewBinding.endDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                    Log.d(TAG, "date $date")
                    driverCardData.licenseExpireDate =
                        TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                })

            }
            // Range for the first-issue date: from 50 years before now up to today, the same range
            // as the start date.
            R.id.first_date -> {
                val startDate: Calendar = Calendar.getInstance()
                startDate.time = Date()
                startDate.add(Calendar.YEAR, -50)
                val start = Calendar.getInstance()
                start.time = Date()
                start.add(Calendar.YEAR, 0)
                chooseDate("选择领证日期", startDate, start,  OnTimeSelectListener { date, v ->
                    mViewBinding.firstDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                    Log.d(TAG, "date $date")
                    driverCardData.issueDate = TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                })
            }
        }
    }



    /**
     * Request body shared by loading, the date pickers, the OCR callbacks, uploads and submit. The
     * images are set only by loading and uploads, while the text values are finally taken from the
     * views in driverCardVerify.
     */
    private val driverCardData : DriverCardVerificationParams = DriverCardVerificationParams()


    /**
     * Which photo slot the pending upload is for: 1 is the front and 2 is the back. It is set just
     * before PhotoUtil.upload and read in onUploadSuccess, where any other value makes the upload
     * result a no-op.
     */
    var photoType = 0
    /**
     * Sends the current front image URL, together with the given side label, to the licence OCR
     * service. Calling it before licenseCardFrontPic is set would send whatever value is there.
     */
    private fun ocrDriverLicense(side: String){
        Log.d(TAG,"side $side")
        Log.d(TAG," licenseCardFrontPic ${driverCardData.licenseCardFrontPic}")
        MKClient.getDownloadService().ocrDrivingLicense(TAG,  driverCardData.licenseCardFrontPic,side).enqueue(object : MKCallback<DrivingLicenseInfoPOJO>(){

            override fun onSuccess(pojo: DrivingLicenseInfoPOJO?) {
                if (isFinishing) {
                    return
                }
                // An empty response body ends the callback quietly and does not clear any fields.
                val info = pojo?.data?:return
                driverCardData.licenseNo = info.licenseNo
                driverCardData.name = info.name
                driverCardData.vehicleTypeNo = info.drivingModel
                driverCardData.issueOrganizations = info.issueOrganizations
                // OCR dates arrive in a compact yyyyMMdd form. They are parsed with
                // getTime_yyyyMMdd for storage and reformatted with formatToYYYY_MM_DD for
                // display, and that displayed text is what submit parses later.
                driverCardData.issueDate =  TimeUtils.getTime_yyyyMMdd(info.firstIssueDate)
                driverCardData.licenseExpireDate=  TimeUtils.getTime_yyyyMMdd(info.expiryTerm)
                driverCardData.licenseEffectiveDate =  TimeUtils.getTime_yyyyMMdd(info.expiryStartDate)
                // Recognised values replace anything the driver typed. The licence file number is
                // not taken from the front side; it comes from the back OCR.
                mViewBinding.driverType.setText(info.drivingModel) //车型
                mViewBinding.authority.setText(info.issueOrganizations) //发证机关
                mViewBinding.firstDate.setText(TimeUtils.formatToYYYY_MM_DD(info.firstIssueDate))
                mViewBinding.startDate.setText(TimeUtils.formatToYYYY_MM_DD(info.expiryStartDate))
                mViewBinding.endDate.setText(TimeUtils.formatToYYYY_MM_DD(info.expiryTerm))
                mViewBinding.driverName.setText(info.name)
                mViewBinding.driverNum.setText(info.licenseNo ?: "")
            }

            override fun onFail(errorMsg: String?, code: Int) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showShortToast(this@DriverLicenseActivity, errorMsg)
            }

            override fun onComplete() {
                if (isFinishing) {
                    return
                }
            }
        })
    }

    /**
     * OCR request for the back image. From the result, only the licence file number is used, to
     * fill its field.
     */
    private fun ocrDriverLicenseBack(side: String){
        Log.d(TAG,"side $side")
        Log.d(TAG," licenseCardFrontPic ${driverCardData.licenseCardBackPic}")
        MKClient.getDownloadService().ocrDrivingLicense(TAG,  driverCardData.licenseCardBackPic,side).enqueue(object : MKCallback<DrivingLicenseInfoPOJO>(){

            override fun onSuccess(pojo: DrivingLicenseInfoPOJO?) {
                if (isFinishing) {
                    return
                }
                val info = pojo?.data?:return
                // A null file number clears the field to empty rather than leaving the old text.
                mViewBinding.driverLicenseFileNumber.setText(info.licenseFileNo?:"")
            }

            override fun onFail(errorMsg: String?, code: Int) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showShortToast(this@DriverLicenseActivity, errorMsg)
            }

            override fun onComplete() {
                if (isFinishing) {
                    return
                }
            }
        })
    }

    /**
     * Upload callback from PhotoUtil. All work is posted to the UI thread, so the view changes run
     * there whatever thread the callback comes in on.
     */
    override fun onUploadSuccess(imageUrl: String?) {
        Log.d("TAGG","imageUrl $imageUrl")
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            // photoType picks the slot. The slot stores the new URL, hides its hint, shows the
            // image and then starts OCR, which reads the URL just stored, so the assignment must
            // come before the OCR call.
            when (photoType)  {
                    1 -> {
                        mViewBinding.picHint1.visibility=View.GONE
                        this.driverCardData.licenseCardFrontPic = imageUrl
                        Glide.with(this@DriverLicenseActivity).load(imageUrl)
                            .apply(RequestOptions().centerCrop())
                            .into(mViewBinding.ivDriverFront)
                        ocrDriverLicense("front")
                    }
                    2 -> {
                        mViewBinding.picHint2.visibility=View.GONE
                        this.driverCardData.licenseCardBackPic = imageUrl
                        Glide.with(this@DriverLicenseActivity).load(imageUrl)
                            .apply(RequestOptions().centerCrop())
                            .into(mViewBinding.ivDriverBack)
                        ocrDriverLicenseBack("back")

                    }
                }
        }
    }

    /**
     * Upload errors are only shown as a toast. photoType and the existing image stay as they were.
     */
    override fun onUploadFailed(errorMsg: String?) {
        runOnUiThread {
            ToastUtil.showShortToast(this@DriverLicenseActivity, errorMsg)
        }
    }
    /**
     * Builds the request from the current view text, validates it and submits it. Every field is
     * trimmed first, so input made only of spaces counts as empty.
     */
    private fun driverCardVerify() {
        this.driverCardData.vehicleTypeNo = mViewBinding.driverType.text.toString().trim()
        this.driverCardData.licenseNo = mViewBinding.driverNum.text.toString().trim()
        this.driverCardData.licenseFileNo = mViewBinding.driverLicenseFileNumber.text.toString().trim()
        this.driverCardData.name  = mViewBinding.driverName.text.toString().trim()
        this.driverCardData.issueOrganizations  = mViewBinding.authority.text.toString().trim()
        // The dates are parsed from the displayed text with getTime_yyyy_MM_dd. This is what keeps
        // the picker, loaded and OCR dates consistent, because all three end up as text in this
        // format.
        this.driverCardData.licenseEffectiveDate = TimeUtils.getTime_yyyy_MM_dd(mViewBinding.startDate.text.toString().trim())
        this.driverCardData.licenseExpireDate = TimeUtils.getTime_yyyy_MM_dd(mViewBinding.endDate.text.toString().trim())
        this.driverCardData.issueDate =  TimeUtils.getTime_yyyy_MM_dd(mViewBinding.firstDate.text.toString().trim())
        Log.d(TAG,"data: $driverCardData")
        // The checks run in a fixed order: name, licence number, file number, vehicle type,
        // vehicle type format, the three dates, then date order. The first one that fails shows a
        // toast and stops the submit.
        if (TextUtils.isEmpty(mViewBinding.driverName.text.toString().trim())) {
            ToastUtil.showLongToast(this, "请输入驾驶员名称")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.driverNum.text.toString().trim())) {
            ToastUtil.showLongToast(this, "请输入驾驶证号")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.driverLicenseFileNumber.text.toString().trim())) {
            ToastUtil.showLongToast(this, "请输入驾驶证档案编号")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.driverType.text.toString().trim())) {
            ToastUtil.showLongToast(this, "请输入车型")
            return
        }

        // The vehicle type is rejected whenever Utils.containsLetterAndDigit returns false for it.
        if (!com.galdelin.hzb.driver.common.util.Utils.containsLetterAndDigit(mViewBinding.driverType.text.toString().trim())) {
            ToastUtil.showLongToast(this, "请输入正确的准驾车型")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.startDate.text.toString().trim())) {
            ToastUtil.showLongToast(this, "请输入开始有效期")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.endDate.text.toString().trim())) {
            ToastUtil.showLongToast(this, "请输入结束有效期")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.firstDate.text.toString().trim())) {
            ToastUtil.showLongToast(this, "请输入领证有效期")
            return
        }
        // Compares the parsed start and expiry values, so a start date later than the expiry date
        // blocks submission. Equal dates pass.
        if (driverCardData.licenseEffectiveDate > driverCardData.licenseExpireDate) {
            ToastUtil.showShortToast(
                this,
                "开始有效日期不能大于结束有效日期！"
            )
            return
        }
        MKClient.getDownloadService().driverCardVerification(TAG,driverCardData).enqueue(object : MKCallback<VerifyPOJO>(){

            // On success it shows the server's remark, opens the success screen with TYPE_11 and
            // closes this form, so going back does not return to a submitted form.
            override fun onSuccess(pojo: VerifyPOJO?) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showShortToast(this@DriverLicenseActivity, pojo?.data?.verifyRemark)
                SubmitSuccessActivity.runActivity(this@DriverLicenseActivity,SubmitSuccessActivity.TYPE_11)
                finish()
            }

            // A failed submit keeps the form open with all entered data, so the driver can retry.
            override fun onFail(errorMsg: String?, code: Int) {
                if (isFinishing) {
                    return
                }
                ToastUtil.showShortToast(this@DriverLicenseActivity, errorMsg)
                Log.e(TAG,"errorMsg $errorMsg")
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Shows a date picker limited to the given range and sends the pick to the listener. The
     * keyboard is hidden first, so it does not cover the picker.
     */
    private fun chooseDate(
        title: String,
        startDate: Calendar,
        endDate: Calendar,
        listener: OnTimeSelectListener
    ) {
        Utils.hideSoftKeyb(this@DriverLicenseActivity)
        // The picker is attached to the layout's root view, and its colours come from the app's
        // colour resources.
        val pvTime = TimePickerBuilder(this@DriverLicenseActivity, listener)
            .setDecorView(mViewBinding.rootView )
            .setTitleText(title)
            .setTitleColor(
                ContextCompat.getColor(
                    this@DriverLicenseActivity,
                    R.color.black_333333
                )
            )
            .setSubmitColor(
                ContextCompat.getColor(
                    this@DriverLicenseActivity,
                    R.color.color_9A1F2B
                )
            )
            .setCancelColor(
                ContextCompat.getColor(
                    this@DriverLicenseActivity,
                    R.color.gray_888888
                )
            )
            .setRangDate(startDate, endDate)
            .build()

        // The wheel always opens on the current moment rather than on the field's existing value.
        // Today's date falls inside all three ranges, since each one starts or ends at now.
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }
    /**
     * Sets the title text from the status code and shows the isVerify marker only for 3 or 5. Code
     * 1 gives the verifying text, 2 or 4 the failure text in red, and 0 the upload prompt. Any
     * other code leaves the title and marker unchanged.
     */
    fun setStatusText(status: Int, textView: TextView) {
        when (status) {
            1 -> {
                textView.text = getString(R.string.verifying)
                mViewBinding.isVerify.visibility =View.GONE
            }
            3, 5 -> {
                textView.text = getString(R.string.verify_pass)
                mViewBinding.isVerify.visibility =View.VISIBLE
            }
            2, 4 -> {
                textView.text = getString(R.string.verify_fail)
                textView.setTextColor(Color.RED)
                mViewBinding.isVerify.visibility =View.GONE
            }
            0 -> {
                textView.text = getString(R.string.upload_driver_license)
                mViewBinding.isVerify.visibility =View.GONE
            }
        }
    }
    /**
     * Entry point for other screens. It passes no extras, because this screen loads its own data
     * from the server.
     */
    companion object {
       fun runActivity(activity: Activity){
          activity.startActivity(Intent(activity,DriverLicenseActivity::class.java))
       }
    }
}
