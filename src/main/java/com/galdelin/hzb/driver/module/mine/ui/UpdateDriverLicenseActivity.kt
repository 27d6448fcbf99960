/*
 * Lets a driver add or edit a driver's licence: upload photos of the front and back, read them by
 * OCR into the form, correct the fields and submit them. runActivity passes verificationId,
 * is_edit and reviewStatus as extras. initData reads them and, in edit mode, getVerifyDetail fills
 * the form and the photo URLs from the server. A photo tap uploads through PhotoUtil, which calls
 * back onUploadSuccess; photoType, set just before the upload, decides which side the URL belongs
 * to and which OCR request runs. driverCardData is the one request object that uploads, OCR, date
 * pickers and deletes write into, and driverCardVerify copies the form back into it before
 * validating and sending it.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityUpdateDriverLicenseBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.DriverLicenseRequest
import com.galdelin.hzb.driver.module.mine.bean.DriverLicenseResponse
import com.galdelin.hzb.driver.module.mine.bean.UpdateNotifyResponse
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import com.moor.imkf.utils.LogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.Date

class UpdateDriverLicenseActivity : BaseViewBindingActivity<ActivityUpdateDriverLicenseBinding>(),
    View.OnClickListener,
    UploadImageListener {
    /**
     * Read from the "is_edit" extra; only when true does initData fetch the saved record.
     */
    private var isEdit = false
    /**
     * 1 means the front photo and 2 the back; onClick sets it before each upload and
     * onUploadSuccess reads it, so any other value makes the uploaded URL be ignored.
     */
    var photoType = 0
    /**
     * Compared with "4" in getVerifyDetail, to decide whether fields are editable and submit is
     * shown, and with "1" in reLoadPic, to hide the delete buttons.
     */
    private var reviewStatus: String? = null
    /**
     * Sent with the detail lookup and copied into the request on submit; stays null if the extra
     * was not passed.
     */
    private var verificationId: String? = null

    /**
     * The photo URLs here are set only by upload, detail load or delete; the text and date fields
     * are overwritten from the views on every submit.
     */
    private val driverCardData = DriverLicenseRequest()

    override fun onCreateViewBinding(): ActivityUpdateDriverLicenseBinding {
        return ActivityUpdateDriverLicenseBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Every listed view dispatches to onClick below, which branches on the view id.
     */
    override fun initView() {
        mViewBinding!!.toolbar.tvTitle.text = "驾驶证"
        mViewBinding!!.ivDriverFront.setOnClickListener(this)
        mViewBinding!!.ivDriverBack.setOnClickListener(this)
        mViewBinding!!.toolbar.ivBack.setOnClickListener(this)
        mViewBinding!!.btnSubmit.setOnClickListener(this)
        mViewBinding!!.firstDate.setOnClickListener(this)
        mViewBinding!!.startDate.setOnClickListener(this)
        mViewBinding!!.endDate.setOnClickListener(this)
    }

    /**
     * The extras must be read before getVerifyDetail, because its callback reads reviewStatus.
     */
    override fun initData() {
        verificationId = intent.getStringExtra("verificationId")
        LogUtils.d("verificationId = $verificationId")
        isEdit = intent.getBooleanExtra("is_edit", false)
        LogUtils.d("isEdit = $isEdit")
        reviewStatus = intent.getStringExtra("reviewStatus")
        LogUtils.d("reviewStatus == $reviewStatus")
        if (isEdit) {
            getVerifyDetail()
        }
    }

    /**
     * A photo tap uploads only while that side's URL is empty and otherwise previews the current
     * image, so replacing a photo means clearing it first with the delete button that reLoadPic
     * wires up.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_driver_front -> {
                if (Utils.isEmpty(driverCardData.driverLicenseFrontUrl)) {
                    // Set before the upload so that onUploadSuccess knows which side the returned
                    // URL is for.
                    photoType = 1
                    PhotoUtil.get().upload(this, this)
                } else {
                    PhotoPreviewActivity.runActivity(
                        this,
                        PhotoItemBean(driverCardData.driverLicenseFrontUrl)
                    )
                }
            }

            R.id.iv_driver_back -> {
                if (Utils.isEmpty(driverCardData.driverLicenseBackUrl)) {
                    photoType = 2
                    PhotoUtil.get().upload(this, this)
                } else {
                    PhotoPreviewActivity.runActivity(
                        this,
                        PhotoItemBean(driverCardData.driverLicenseBackUrl)
                    )
                }
            }

            R.id.iv_back -> {
                finish()
            }

            R.id.btn_submit -> {
                driverCardVerify()
            }

            R.id.start_date -> {
                // The start-of-validity picker runs from 50 years ago up to today.
                val startDate: Calendar = Calendar.getInstance()
                startDate.setTime(Date())
                // 设置日期区间，最小、最大日期(年)
                startDate.add(Calendar.YEAR, -50)
                val endDate = Calendar.getInstance()
                endDate.setTime(Date())
                // Adding 0 years leaves the upper bound at now, so a start of validity in the
                // future cannot be picked.
                endDate.add(Calendar.YEAR, 0)
                chooseDate(
                    "选择开始有效期",
                    startDate,
                    endDate
                ) { date, v ->
                    mViewBinding!!.startDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date $date")
                    // Formatting to yyyy-MM-dd and parsing that text back drops the picker's time
                    // of day, so the stored value carries only the day shown in the field.
                    driverCardData.licenseEffectiveDate =
                        TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                }
            }

            R.id.end_date -> {
                // The end-of-validity picker runs from today up to 50 years ahead.
                val startDate: Calendar = Calendar.getInstance()
                startDate.setTime(Date())
                // 设置日期区间，最小、最大日期(年)
                startDate.add(Calendar.YEAR, 0)
                val endDate = Calendar.getInstance()
                endDate.setTime(Date())
                endDate.add(Calendar.YEAR, 50)
                chooseDate(
                    "选择结束有效期",
                    startDate,
                    endDate
                ) { date, v ->
                    mViewBinding!!.endDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date $date")
                    driverCardData.licenseExpireDate =
                        TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                }
            }

            R.id.first_date -> {
                // The issue-date picker has the same range as the start date: 50 years back up to
                // today.
                val startDate: Calendar = Calendar.getInstance()
                startDate.setTime(Date())
                // 设置日期区间，最小、最大日期(年)
                startDate.add(Calendar.YEAR, -50)
                val endDate = Calendar.getInstance()
                endDate.setTime(Date())
                endDate.add(Calendar.YEAR, 0)
                chooseDate(
                    "选择领证日期",
                    startDate,
                    endDate
                ) { date, v ->
                    mViewBinding!!.firstDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date $date")
                    driverCardData.issueDate =
                        TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                }
            }
        }
        // Runs after every branch, the back button included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //根据图片cdn路径识别驾驶证
    private fun ocrDriverLicense(side: String) {
        // The request always sends the front URL; the OCR result fills both driverCardData and the
        // form fields, replacing whatever the user had typed in them.
        LogUtils.d("ocrDriverLicense", "side $side")
        LogUtils.d("ocrDriverLicense", driverCardData.driverLicenseFrontUrl)
        CustomProgressDialog.showLoading(this, "正在识别")
        MKClient.getDownloadService().ocrDrivingLicense(
            TAG,
            driverCardData.driverLicenseFrontUrl, side
        )
            .enqueue(object : MKCallback<DrivingLicenseInfoPOJO>() {
                override fun onSuccess(value: DrivingLicenseInfoPOJO?) {
                    // The reply can arrive after the screen has started closing, so the views are
                    // not touched then.
                    if (isFinishing) {
                        return
                    }
                    // A reply without data leaves the form unchanged and shows no message.
                    if (value?.data == null) {
                        return
                    }
                    val data = value.data
                    driverCardData.licenseNo = data!!.licenseNo
                    driverCardData.name = data.name
                    driverCardData.vehicleTypeNo = data.drivingModel
                    driverCardData.issueOrganizations = data.issueOrganizations
                    // OCR dates are parsed with the compact yyyyMMdd helper, while the fields are
                    // shown through formatToYYYY_MM_DD; submit later re-parses the shown text.
                    driverCardData.issueDate = TimeUtils.getTime_yyyyMMdd(data.firstIssueDate)
                    driverCardData.licenseExpireDate = TimeUtils.getTime_yyyyMMdd(data.expiryTerm)
                    driverCardData.licenseEffectiveDate = TimeUtils.getTime_yyyyMMdd(
                        data.expiryStartDate
                    )
                    mViewBinding!!.driverType.setText(data.drivingModel)
                    mViewBinding!!.authority.setText(data.issueOrganizations)
                    mViewBinding!!.firstDate.text = TimeUtils.formatToYYYY_MM_DD(
                        data.firstIssueDate
                    )
                    mViewBinding!!.startDate.text = TimeUtils.formatToYYYY_MM_DD(
                        data.expiryStartDate
                    )
                    mViewBinding!!.endDate.text = TimeUtils.formatToYYYY_MM_DD(
                        data.expiryTerm
                    )
                    mViewBinding!!.driverName.setText(data.name)
                    // A missing number is shown as an empty field rather than the text "null".
                    mViewBinding!!.driverNum.setText(data.licenseNo ?: "")
                }

                override fun onFail(errorMsg: String, errCode: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@UpdateDriverLicenseActivity, errorMsg)
                }

                // Hides the loader shown before the request, after either success or failure.
                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    //根据图片cdn路径识别驾驶证背面
    private fun ocrDriverLicenseBack(side: String) {
        LogUtils.d("ocrDriverLicenseBack", "side $side")
        // The back side fills only the file-number field; driverCardData.licenseFileNo is taken
        // from that field on submit.
        LogUtils.d("ocrDriverLicenseBack", driverCardData.driverLicenseBackUrl)
        CustomProgressDialog.showLoading(this, "正在识别")
        MKClient.getDownloadService().ocrDrivingLicense(
            TAG,
            driverCardData.driverLicenseBackUrl, side
        )
            .enqueue(object : MKCallback<DrivingLicenseInfoPOJO>() {
                override fun onSuccess(value: DrivingLicenseInfoPOJO?) {
                    if (isFinishing) {
                        return
                    }
                    if (value?.data == null) {
                        return
                    }
                    val data = value.data
                    // A missing file number is shown as an empty field.
                    mViewBinding!!.driverLicenseFileNumber.setText(data!!.licenseFileNo ?: "")
                }

                override fun onFail(errorMsg: String, errCode: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@UpdateDriverLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    /**
     * The work is posted with runOnUiThread so the views are updated on the main thread, whatever
     * thread PhotoUtil calls back on.
     */
    override fun onUploadSuccess(imageUrl: String?) {
        LogUtils.d("onUploadSuccess", "imageUrl $imageUrl")
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            when (photoType) {
                1 -> {
                    // The URL is stored before the image is shown, so a second tap previews this
                    // photo instead of uploading again.
                    driverCardData.driverLicenseFrontUrl = imageUrl
                    // Glide loads the uploaded image with corners rounded by 10 pixels.
                    Glide.with(this)
                        .load(imageUrl)
                        .apply(
                            RequestOptions().transform(
                                RoundedCorners(10)
                            )
                        )
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide handle the failure as usual; the
                                // delete button is not shown, because reLoadPic runs only on
                                // success.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Once the image is ready, reLoadPic shows the delete button for
                                // this side; returning false lets Glide still put the drawable
                                // into the view.
                                reLoadPic()
                                return false
                            }
                        })
                        .into(mViewBinding!!.ivDriverFront)
                    // OCR starts right after the load is requested and does not wait for Glide to
                    // finish.
                    ocrDriverLicense("front")
                }

                2 -> {
                    driverCardData.driverLicenseBackUrl = imageUrl
                    Glide.with(this)
                        .load(imageUrl)
                        .apply(
                            RequestOptions().transform(
                                RoundedCorners(10)
                            )
                        )
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                reLoadPic()
                                return false
                            }
                        })
                        .into(mViewBinding!!.ivDriverBack)
                    // The back side goes through its own OCR call, which fills only the file
                    // number.
                    ocrDriverLicenseBack("back")
                }
            }
        }
    }

    override fun onUploadFailed(errorMsg: String?) {
        // Only a toast is shown; photoType and the stored URLs stay as they were.
        runOnUiThread { ToastUtil.showShortToast(this@UpdateDriverLicenseActivity, errorMsg) }
    }

    private fun driverCardVerify() {
        // All fields are copied in before any check, so driverCardData holds the form values even
        // when validation stops the submit.
        driverCardData.verificationId = verificationId
        driverCardData.vehicleTypeNo = mViewBinding!!.driverType.text.toString().trim()
        driverCardData.licenseNo = mViewBinding!!.driverNum.text.toString().trim()
        driverCardData.licenseFileNo = mViewBinding!!.driverLicenseFileNumber.text.toString().trim()
        driverCardData.name = mViewBinding!!.driverName.text.toString().trim()
        driverCardData.issueOrganizations = mViewBinding!!.authority.text.toString().trim()
        // The dates are re-parsed from the shown text, so values from pickers, OCR and the detail
        // load all reach the request through the same format.
        driverCardData.licenseEffectiveDate = TimeUtils.getTime_yyyy_MM_dd(
            mViewBinding!!.startDate.text.toString().trim()
        )
        driverCardData.licenseExpireDate = TimeUtils.getTime_yyyy_MM_dd(
            mViewBinding!!.endDate.text.toString().trim()
        )
        driverCardData.issueDate = TimeUtils.getTime_yyyy_MM_dd(
            mViewBinding!!.firstDate.text.toString().trim()
        )
        Log.d(TAG, "data: $driverCardData")
        // Each check stops at the first empty or invalid field and shows one toast naming it.
        if (TextUtils.isEmpty(mViewBinding!!.driverName.text.toString().trim())) {
            ToastUtil.showShortToast(this, "请输入驾驶员名称")
            return
        }
        if (TextUtils.isEmpty(mViewBinding!!.driverNum.text.toString().trim())) {
            ToastUtil.showShortToast(this, "请输入驾驶证号")
            return
        }
        if (TextUtils.isEmpty(mViewBinding!!.driverLicenseFileNumber.text.toString().trim())) {
            ToastUtil.showShortToast(this, "请输入驾驶证档案编号")
            return
        }
        if (TextUtils.isEmpty(mViewBinding!!.driverType.text.toString().trim())) {
            ToastUtil.showShortToast(this, "请输入车型")
            return
        }
        // The vehicle type must also pass Utils.containsLetterAndDigit, or a toast asks for a
        // correct type.
        if (!Utils.containsLetterAndDigit(mViewBinding!!.driverType.text.toString().trim())) {
            ToastUtil.showShortToast(this, "请输入正确的准驾车型")
            return
        }
        if (TextUtils.isEmpty(mViewBinding!!.startDate.text.toString().trim())) {
            ToastUtil.showShortToast(this, "请输入开始有效期")
            return
        }
        if (TextUtils.isEmpty(mViewBinding!!.endDate.text.toString().trim())) {
            ToastUtil.showShortToast(this, "请输入结束有效期")
            return
        }
        if (TextUtils.isEmpty(mViewBinding!!.firstDate.text.toString().trim())) {
            ToastUtil.showShortToast(this, "请输入领证日期")
            return
        }
        // This compares the parsed values, so a start date on the same day as the end date is
        // rejected as well as an earlier end date.
        if (driverCardData.licenseEffectiveDate >= driverCardData.licenseExpireDate) {
            ToastUtil.showShortToast(this, "开始有效期应小于结束有效期")
            return
        }
        // The loader is stopped in onComplete, which runs without a finishing check.
        CustomProgressDialog.showLoading(this, "正在提交")
        MKClient.getDownloadService().saveDriverLicense(TAG, driverCardData)
            .enqueue(object : MKCallback<UpdateNotifyResponse>() {
                override fun onSuccess(value: UpdateNotifyResponse?) {
                    if (isFinishing) {
                        return
                    }
                    // On success this opens UpdateSuccessActivity; this screen is not finished
                    // here.
                    UpdateSuccessActivity.runActivity(this@UpdateDriverLicenseActivity)
                }

                override fun onFail(errorMsg: String, errCode: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@UpdateDriverLicenseActivity, errorMsg)
                    Log.e(TAG, "errorMsg $errorMsg")
                }

                override fun onComplete() {
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    private fun chooseDate(
        title: String,
        startDate: Calendar,
        endDate: Calendar,
        onTimeSelectListener: OnTimeSelectListener
    ) {
        // The keyboard is hidden first so that it does not cover the picker.
        Utils.hideSoftKeyb(this)
        // The picker is attached to the root view of this layout and limited to the range the
        // caller passes.
        val pickerView = TimePickerBuilder(this, onTimeSelectListener)
            .setDecorView(mViewBinding!!.rootView as ViewGroup?)
            .setTitleText(title)
            .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
            .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
            .setRangDate(startDate, endDate)
            .build()
        // The picker opens on now; the start and issue ranges end today and the end range begins
        // today, so now is inside every range used here.
        pickerView.setDate(Calendar.getInstance())
        pickerView.show()
    }

    private fun getVerifyDetail() {
        // Runs only in edit mode and shows no loading dialog; it fills the photos, their URLs and
        // all fields from the saved record.
        MKClient.getDownloadService().driverLicense(TAG, verificationId)
            .enqueue(object : MKCallback<DriverLicenseResponse>() {
                override fun onSuccess(value: DriverLicenseResponse?) {
                    if (isFinishing) {
                        return
                    }
                    if (value != null && value.data != null) {
                        Glide.with(this@UpdateDriverLicenseActivity)
                            .load(value.data!!.driverLicenseFrontUrl)
                            .apply(
                                RequestOptions().transform(
                                    RoundedCorners(10)
                                )
                            )
                            .into(mViewBinding!!.ivDriverFront)
                        // Storing the URL makes the front photo open a preview on tap and lets
                        // reLoadPic show its delete button.
                        driverCardData.driverLicenseFrontUrl = value.data!!.driverLicenseFrontUrl
                        Glide.with(this@UpdateDriverLicenseActivity)
                            .load(value.data!!.driverLicenseBackUrl)
                            .apply(
                                RequestOptions().transform(
                                    RoundedCorners(10)
                                )
                            )
                            .into(mViewBinding!!.ivDriverBack)
                        driverCardData.driverLicenseBackUrl = value.data!!.driverLicenseBackUrl
                        mViewBinding!!.driverName.setText(value.data!!.name ?: "")
                        mViewBinding!!.driverNum.setText(value.data!!.licenseNo ?: "")
                        mViewBinding!!.driverLicenseFileNumber
                            .setText(value.data!!.licenseFileNo ?: "")
                        mViewBinding!!.driverType.setText(value.data!!.vehicleTypeNo ?: "")
                        mViewBinding!!.authority.setText(value.data!!.issueOrganizations ?: "")
                        // Saved dates are shown through formatCurrentToYYYY_MM_DD, and submit
                        // parses that text back with getTime_yyyy_MM_dd.
                        mViewBinding!!.startDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(
                            value.data!!.licenseEffectiveDate
                        )
                        mViewBinding!!.endDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(
                            value.data!!.licenseExpireDate
                        )
                        mViewBinding!!.firstDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(
                            value.data!!.issueDate
                        )
                        // With reviewStatus "4" the fields stay editable and submit is shown; any
                        // other value, null included, hides submit and disables the fields.
                        if (TextUtils.equals(reviewStatus, "4")) {
                            mViewBinding!!.btnSubmit.visibility = View.VISIBLE
                            updateUI(true)
                        } else {
                            mViewBinding!!.btnSubmit.visibility = View.GONE
                            updateUI(false)
                        }
                    }
                }

                override fun onFail(errorMsg: String, errCode: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@UpdateDriverLicenseActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    // Runs after both success and failure, so the delete buttons match whichever
                    // URLs are stored by then.
                    reLoadPic()
                }
            })
    }

    /**
     * A side's delete button shows only when that side has a URL and reviewStatus is not "1". The
     * listeners are set again on every call, each one replacing the last.
     */
    fun reLoadPic() {
        if (!Utils.isEmpty(driverCardData.driverLicenseFrontUrl) &&
            !TextUtils.equals(reviewStatus, "1")
        ) {
            mViewBinding!!.driverFrontDelete.visibility = View.VISIBLE
        } else {
            mViewBinding!!.driverFrontDelete.visibility = View.GONE
        }
        if (!Utils.isEmpty(driverCardData.driverLicenseBackUrl) &&
            !TextUtils.equals(reviewStatus, "1")
        ) {
            mViewBinding!!.driverBackDelete.visibility = View.VISIBLE
        } else {
            mViewBinding!!.driverBackDelete.visibility = View.GONE
        }

        mViewBinding?.let { binding ->
            binding.driverFrontDelete.setOnClickListener {
                // Clearing to an empty string makes the next tap upload again and restores the
                // placeholder; fields already filled by OCR are kept.
                driverCardData.driverLicenseFrontUrl = ""
                binding.driverFrontDelete.visibility = View.GONE
                Glide.with(this).load(R.mipmap.identity_front_).into(binding.ivDriverFront)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        mViewBinding?.let { binding ->
            binding.driverBackDelete.setOnClickListener {
                // Same as the front side: the next tap on the back photo uploads again.
                driverCardData.driverLicenseBackUrl = ""
                binding.driverBackDelete.visibility = View.GONE
                Glide.with(this).load(R.mipmap.identity_back_).into(binding.ivDriverBack)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Disabled date fields get no clicks, so their pickers cannot open; the photo views are not
     * disabled, so previews still work.
     */
    private fun updateUI(isEnabled: Boolean) {
        mViewBinding?.let { binding ->
            binding.driverName.isEnabled = isEnabled
            binding.driverNum.isEnabled = isEnabled
            binding.driverLicenseFileNumber.isEnabled = isEnabled
            binding.driverType.isEnabled = isEnabled
            binding.authority.isEnabled = isEnabled
            binding.startDate.isEnabled = isEnabled
            binding.endDate.isEnabled = isEnabled
            binding.firstDate.isEnabled = isEnabled
            binding.firstDate.isEnabled = isEnabled
        }
    }

    companion object {
        /**
         * The extra keys must match the ones initData reads; is_edit decides whether the saved
         * record is loaded.
         */
        fun runActivity(
            activity: Activity,
            verificationId: String?,
            isEdit: Boolean,
            reviewStatus: String?
        ) {
            val intent = Intent(activity, UpdateDriverLicenseActivity::class.java)
            intent.putExtra("verificationId", verificationId)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("reviewStatus", reviewStatus)
            activity.startActivity(intent)
        }
    }
}
