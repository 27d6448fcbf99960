/*
 * Shows a driver's ID card record (name, number, validity dates, front and back photos), lets them
 * fill it in or correct it, and submits it or hands off to face verification. The flow starts in
 * initData. It reads the intent extras and may call getVerifyDetail, which fills both the views
 * and personalData from the server and then picks the button label and whether fields are
 * editable. Photo taps either upload through PhotoUtil, which calls back into onUploadSuccess
 * routed by photoType, or open a preview. Once both photo URLs exist, ocrIdCard overwrites the
 * fields with recognised values. personalData is the shared request body that every path writes
 * into, and personalVerify finally sends it.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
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
import com.galdelin.hzb.driver.common.util.IdCardCheckUtil
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityUpdateIdentityBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.DriverIdCardRequest
import com.galdelin.hzb.driver.module.mine.bean.IdCardResponse
import com.galdelin.hzb.driver.module.mine.bean.UpdateNotifyResponse
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import com.moor.imkf.utils.LogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.Date

/**
 * 更新身份证
 */
class UpdateIdentityActivity : BaseViewBindingActivity<ActivityUpdateIdentityBinding>(),
    View.OnClickListener, UploadImageListener {
    /**
     * Set from the "is_edit" extra; together with isIdCard == 2 it decides whether initData loads
     * the saved record.
     */
    private var isEdit: Boolean = false

    /**
     * 为 true 时提交按钮会提交身份证信息，提交成功后置为 false
     */
    private var isUploaded: Boolean = true
    /**
     * Compared only against "0", "1" and "4"; a null or any other value falls into the else
     * branches of each check.
     */
    private var reviewStatus: String? = null
    /**
     * Request body built up from several sources: the loaded record, uploaded photo URLs, OCR
     * results, date pickers and the text fields copied in personalVerify.
     */
    private var personalData = DriverIdCardRequest()
    /**
     * Set to 1 (front) or 2 (back) just before an upload starts, so onUploadSuccess knows which
     * image slot and URL field the returned URL belongs to.
     */
    private var photoType: Int = 0
    private var verificationId: String? = null
    private var transportType = "1"

    /**
     * Stays -1 when the extra is absent; the code only tests it against 1 and 2.
     */
    private var isIdCard = -1

    override fun onCreateViewBinding(): ActivityUpdateIdentityBinding {
        return ActivityUpdateIdentityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        transportType = MMKVManager.get().decodeString("transport_type") as String
        mViewBinding.toolbar.tvTitle.text = "身份证"
        mViewBinding.toolbar.ivBack.setOnClickListener(this)
        mViewBinding.btnUpdateFaceScan.setOnClickListener(this)
        mViewBinding.ivIdentityFront.setOnClickListener(this)
        mViewBinding.ivIdentityBack.setOnClickListener(this)
        mViewBinding.startDate.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)
    }



    /**
     * Must run before any click, since the button routing in onClick depends on the reviewStatus
     * and isIdCard read here.
     */
    override fun initData() {
        verificationId = intent.getStringExtra("verificationId")
        LogUtils.d("verificationId = $verificationId")
        isEdit = intent.getBooleanExtra("is_edit", false)
        LogUtils.d("isEdit = $isEdit")
        reviewStatus = intent.getStringExtra("reviewStatus")
        LogUtils.d("reviewStatus = $reviewStatus")
        isIdCard = intent.getIntExtra("isIdCard", -1)
        LogUtils.d("isIdCard = $isIdCard")

        // This is only the initial visibility; when getVerifyDetail returns data it sets
        // visibility again based on reviewStatus.
        if (reviewStatus == "1") {
            mViewBinding.btnUpdateFaceScan.visibility = View.GONE
        } else {
            mViewBinding.btnUpdateFaceScan.visibility = View.VISIBLE
        }
        if (isEdit || isIdCard == 2) {
            getVerifyDetail()
        }
    }

    /**
     * Loads the saved record for verificationId and mirrors each field into personalData, so that
     * an unchanged field is resubmitted with its stored value.
     */
    private fun getVerifyDetail() {
        MKClient.getDownloadService().driverIdCard(TAG, verificationId)
            .enqueue(object :
                MKCallback<IdCardResponse>() {
                override fun onSuccess(pojo: IdCardResponse?) {
                    // Skips all view work once the activity is closing, because the response can
                    // arrive after the user has left.
                    if (isFinishing) {
                        return
                    }
                    if (pojo?.data != null) {

                        val name = pojo.data!!.name ?: ""
                        mViewBinding.driverName.setText(name)
                        val idCardNo = pojo.data!!.idCardNo ?: ""
                        mViewBinding.driverIdNum.setText(idCardNo)
                        // The views show formatted dates while personalData keeps the raw time
                        // values used by the date-order check in personalVerify.
                        mViewBinding.startDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data!!.idCardExpireFrom)
                        mViewBinding.endDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data!!.idCardExpire)
                        personalData.name = pojo.data!!.name
                        personalData.idCardNo = pojo.data!!.idCardNo
                        personalData.idCardExpireFrom = pojo.data!!.idCardExpireFrom
                        personalData.idCardExpire = pojo.data!!.idCardExpire
                        Glide.with(this@UpdateIdentityActivity)
                            .load(pojo.data!!.idCardFrontUrl)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                            .into(mViewBinding.ivIdentityFront)
                        personalData.idCardFrontUrl = pojo.data!!.idCardFrontUrl
                        Glide.with(this@UpdateIdentityActivity)
                            .load(pojo.data!!.idCardBackUrl)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                            .into(mViewBinding.ivIdentityBack)
                        personalData.idCardBackUrl = pojo.data!!.idCardBackUrl
                        // Button mode: "4" shows "提交" with editable fields; "0" with isIdCard 2
                        // shows "人脸认证" with locked fields; "0" otherwise, and every other status,
                        // hides the button and locks the fields.
                        if (reviewStatus == "4") {
                            mViewBinding.btnUpdateFaceScan.visibility = View.VISIBLE
                            mViewBinding.btnUpdateFaceScan.text = "提交"
                            updateUI(true)
                        } else if (reviewStatus == "0") {
                            if (isIdCard == 2) {
                                mViewBinding.btnUpdateFaceScan.visibility = View.VISIBLE
                                mViewBinding.btnUpdateFaceScan.text = "人脸认证"
                                updateUI(false)
                            } else {
                                mViewBinding.btnUpdateFaceScan.visibility = View.GONE
                                mViewBinding.btnUpdateFaceScan.text = "人脸认证"
                                updateUI(false)
                            }
                        } else {
                            mViewBinding.btnUpdateFaceScan.visibility = View.GONE
                            mViewBinding.btnUpdateFaceScan.text = "人脸认证"
                            updateUI(false)
                        }
                    }
                }

                override fun onFail(errorMsg: String?, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@UpdateIdentityActivity, errorMsg)
                }

                // Runs reLoadPic from onComplete so the delete icons match the photo URLs now held
                // in personalData.
                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    reLoadPic()
                }
            })
    }

    /**
     * Toggles only the name, ID number and two date views; the photo slots stay tappable either
     * way.
     */
    private fun updateUI(b: Boolean) {
        mViewBinding?.apply {
            driverName.isEnabled = b
            driverIdNum.isEnabled = b
            startDate.isEnabled = b
            endDate.isEnabled = b
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            // Routing example: with reviewStatus "0" and isIdCard 1, the first tap submits because
            // isUploaded starts true. A successful save sets isUploaded to false, so the next tap
            // opens FaceVerifyActivity instead. Status "4" always submits.
            R.id.btn_update_face_scan -> if (reviewStatus == "0" && isIdCard == 1 && isUploaded) {
                personalVerify()
            } else if (reviewStatus == "4") {
                personalVerify()
            } else {
                FaceVerifyActivity.runActivity(this, false, "3")
            }

            R.id.iv_identity_front -> {
                photoType = 1
                // An empty URL means no photo yet, so tapping starts an upload. Clearing the URL
                // through deleteIv makes the slot uploadable again; otherwise the tap only
                // previews.
                if (Utils.isEmpty(personalData.idCardFrontUrl)) {
                    PhotoUtil.get().upload(this, this)
                } else {
                    PhotoPreviewActivity.runActivity(
                        this,
                        PhotoItemBean(personalData.idCardFrontUrl)
                    )
                }
            }

            R.id.iv_identity_back -> {
                photoType = 2
                if (Utils.isEmpty(personalData.idCardBackUrl)) {
                    PhotoUtil.get().upload(this, this)
                } else {
                    PhotoPreviewActivity.runActivity(this, PhotoItemBean(personalData.idCardBackUrl))
                }
            }

            // Passes null as the lower bound and today as the upper bound, so the picker rejects a
            // start date in the future.
            R.id.start_date -> {
                val startDate = Calendar.getInstance()
                startDate.time = Date()
                startDate.add(Calendar.YEAR, -50)
                val endDate = Calendar.getInstance()
                endDate.time = Date()
                endDate.add(Calendar.YEAR, +0)
                chooseDate("选择开始有效期", null, endDate) { date, v ->
                    mViewBinding.startDate.text =
                        TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    // Formatting to a date string and parsing it back drops the time of day, so
                    // personalVerify compares whole days.
                    personalData.idCardExpireFrom =
                        TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                }
            }

            // Lower bound is today and the upper bound is null, so the end date cannot be in the
            // past.
            R.id.end_date -> {
                val startDate = Calendar.getInstance()
                startDate.time = Date()
                startDate.add(Calendar.YEAR, +0)
                val endDate = Calendar.getInstance()
                endDate.time = Date()
                endDate.add(Calendar.YEAR, +50)
                chooseDate("选择结束有效期", startDate, null) { date, v ->
                    mViewBinding.endDate.text =
                        TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    personalData.idCardExpire =
                        TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                }
            }
        }
        // Reports every handled click to the analytics helper, the back button included.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Validates the ID number first, then copies the typed name and number over any value left by
     * loading or OCR. It checks the date order and only then posts personalData.
     */
    private fun personalVerify() {
        val driverIdNum = mViewBinding.driverIdNum.text.toString().trim()
        val checkIdCardProc = IdCardCheckUtil.checkIdCardProc(driverIdNum)
        if (!checkIdCardProc) {
            ToastUtil.showShortToast(this, "请输入正确的身份证号！")
            return
        }
        // verificationId is attached only at submit time, so the earlier paths never have to carry
        // it.
        personalData.verificationId = verificationId
        personalData.idCardNo = driverIdNum
        personalData.name = mViewBinding.driverName.text.toString().trim()
        LogUtils.i("身份证入参 $personalData")
        // Unless the end is 0L (a permanent card), the start must be strictly earlier than the
        // end. Equal dates are rejected too.
        if (personalData.idCardExpire != 0L && personalData.idCardExpireFrom >= personalData.idCardExpire) {
            //必须得是结束日期大于开始日期
            ToastUtil.showShortToast(this, "身份证有效期开始时间应小于结束时间")
            return
        }
        // The dialog is closed in onComplete of this request.
        CustomProgressDialog.showLoading(this, "正在更新")
        MKClient.getDownloadService().saveDriverIdCard(TAG, personalData)
            .enqueue(object :
                MKCallback<UpdateNotifyResponse?>() {
                override fun onSuccess(pojo: UpdateNotifyResponse?) {
                    if (isFinishing) {
                        return
                    }
                    Log.i(TAG, "$pojo")
                    // Only code 0 counts as success. A non-zero code leaves the form and the
                    // button unchanged, and this method shows no message.
                    if (pojo != null && pojo.code == 0) {
                        ToastUtil.showShortToast(this@UpdateIdentityActivity, "身份证上传成功")
                        // Switching isUploaded to false reroutes the next button tap to face
                        // verification, matching the new "人脸认证" label.
                        isUploaded = false
                        mViewBinding.btnUpdateFaceScan.text = "人脸认证"
                        updateUI(false)
                        // Status "4" closes the page after saving. Other statuses stay here so the
                        // user can go on to face verification.
                        if (reviewStatus == "4") {
                            finish()
                        }
                    }
                }

                override fun onFail(errorMsg: String?, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showLongToast(this@UpdateIdentityActivity, errorMsg)
                }

                // No isFinishing check here, so the loading dialog is closed even if the activity
                // is closing.
                override fun onComplete() {
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    /**
     * Wrapped in runOnUiThread so the views and Glide are used on the main thread whatever thread
     * the upload callback arrives on.
     */
    override fun onUploadSuccess(imageUrl: String?) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            when (photoType) {
                1 -> {
                    personalData.idCardFrontUrl = imageUrl
                    Glide.with(this).load(imageUrl)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Refreshes the delete icons once the new image is actually shown.
                                // Returning false lets Glide still put the image into the view.
                                reLoadPic()
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(mViewBinding.ivIdentityFront)
                    // Called after each upload, but ocrIdCard returns early until both URLs are
                    // set, so the second of the two uploads is the one that triggers recognition.
                    ocrIdCard()
                }

                2 -> {
                    personalData.idCardBackUrl = imageUrl
                    Glide.with(this).load(imageUrl)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                reLoadPic()
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(mViewBinding.ivIdentityBack)
                    ocrIdCard()
                }
            }
        }
    }

    /**
     * Only shows the error; photoType and the stored URLs are left as they were.
     */
    override fun onUploadFailed(errorMsg: String?) {
        runOnUiThread {
            ToastUtil.showShortToast(this, errorMsg)
        }
    }

    /**
     * Sends both photo URLs for recognition and overwrites name, number and both dates in
     * personalData and the views. Address and organ are filled only on this path.
     */
    private fun ocrIdCard() {
        if (Utils.isEmpty(personalData.idCardFrontUrl) || Utils.isEmpty(personalData.idCardBackUrl)) {
            return
        }
        CustomProgressDialog.showLoading(this, "正在识别身份证信息...")
        MKClient.getDownloadService().ocrIdcard(
            TAG,
            personalData.idCardFrontUrl,
            personalData.idCardBackUrl
        )
            .enqueue(object :
                MKCallback<OcrIdcardPOJO?>() {
                override fun onSuccess(pojo: OcrIdcardPOJO?) {
                    if (isFinishing) {
                        return
                    }
                    // A null response or null data returns without changing anything; the dialog
                    // is still closed in onComplete.
                    val data = pojo?.data ?: return
                    personalData.address = data.address
                    personalData.organ = data.organ
                    personalData.idCardNo = data.idcardNo
                    personalData.name = data.name
                    // The OCR date is parsed with getTime_yyyyMMdd for storage and formatted with
                    // formatToYYYY_MM_DD for display.
                    personalData.idCardExpireFrom =
                        TimeUtils.getTime_yyyyMMdd(data.expiryStartDate)
                    mViewBinding.startDate.setText(TimeUtils.formatToYYYY_MM_DD(data.expiryStartDate))
                    // A "长期" end date is stored as 0L and shown as text; personalVerify skips the
                    // date-order check when the end is 0L.
                    if (!Utils.isEmpty(data.expiryEndDate) && data.expiryEndDate == "长期") {
                        personalData.idCardExpire = 0L
                        mViewBinding.endDate.setText("长期")
                    } else {
                        personalData.idCardExpire = TimeUtils.getTime_yyyyMMdd(data.expiryEndDate)
                        mViewBinding.endDate.setText(TimeUtils.formatToYYYY_MM_DD(data.expiryEndDate))
                    }
                    mViewBinding.driverName.setText(data.name)
                    mViewBinding.driverIdNum.setText(data.idcardNo)
                    LogUtils.d("ocrIdCard", "$pojo")
                }

                override fun onFail(errorMsg: String?, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("ocrIdCard", "$errorMsg$code")
                    ToastUtil.showShortToast(this@UpdateIdentityActivity, errorMsg)
                }

                // When the activity is finishing, this returns before stopLoading, so the dialog
                // is not closed here.
                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("ocrIdCard", "onComplete")
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    /**
     * Shows a delete icon only when its URL is non-empty, reviewStatus is not "1" and isIdCard is
     * not 2. Each call replaces the delete listeners.
     */
    internal fun reLoadPic() {
        if (!Utils.isEmpty(personalData.idCardFrontUrl) && reviewStatus != "1") {
            if (isIdCard == 2) {
                mViewBinding!!.deleteIv.visibility = View.GONE
            } else {
                mViewBinding!!.deleteIv.visibility = View.VISIBLE
            }
        } else {
            mViewBinding!!.deleteIv.visibility = View.GONE
        }
        if (!Utils.isEmpty(personalData.idCardBackUrl) && reviewStatus != "1") {
            if (isIdCard == 2) {
                mViewBinding!!.deleteBackIv.visibility = View.GONE
            } else {
                mViewBinding!!.deleteBackIv.visibility = View.VISIBLE
            }
        } else {
            mViewBinding!!.deleteBackIv.visibility = View.GONE
        }
        LogUtils.d("reLoadPic", "reLoadPic")
        // Deleting sets the URL to "" and puts the placeholder back, so the next tap on that slot
        // uploads a new photo instead of previewing the old one.
        mViewBinding?.let {
            it.deleteIv.setOnClickListener { view ->
                personalData.idCardFrontUrl = ""
                it.deleteIv.visibility = View.GONE
                Glide.with(this).load(R.mipmap.identify_front_).into(it.ivIdentityFront)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        mViewBinding?.let {
            it.deleteBackIv.setOnClickListener { view ->
                personalData.idCardBackUrl = ""
                it.deleteBackIv.visibility = View.GONE
                Glide.with(this).load(R.mipmap.identify_back).into(it.ivIdentityBack)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * The extra keys written here must match the ones initData reads.
     */
    companion object {
        /**
         * @param isEdit  是否为编辑页
         */
        fun runActivity(
            activity: Activity,
            verificationId: String?,
            isEdit: Boolean,
            reviewStatus: String?,
            isIdCard: Int?
        ) {
            val it = Intent(activity, UpdateIdentityActivity::class.java)
            it.putExtra("verificationId", verificationId)
            it.putExtra("is_edit", isEdit)
            it.putExtra("reviewStatus", reviewStatus)
            it.putExtra("isIdCard", isIdCard)
            activity.startActivity(it)
        }
    }


    /**
     * Hides the keyboard so it doesn't cover the picker, attaches the picker to the root view and
     * applies the given range. Either bound may be null, as the two callers pass.
     */
    private fun chooseDate(
        title: String, startDate: Calendar?, endDate: Calendar?,
        onTimeSelectListener: OnTimeSelectListener
    ) {
        Utils.hideSoftKeyb(this)
        val pvTime: TimePickerView =
            TimePickerBuilder(this, onTimeSelectListener)
                .setDecorView(mViewBinding.rootView)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate).build()
        // Today is always the preselected date, even when the field already shows a different
        // date.
        val selectDate = Calendar.getInstance()
            .apply { this.time = Date() }
        pvTime.setDate(selectDate)
        pvTime.show()
    }

}
