/*
 * Shows and submits identity-card verification, taking the driver flow when the stored transport
 * type is "1" and the ship flow otherwise. On start it fetches saved details, fills the name,
 * ID-number and validity fields, copies them into that flow's request object and locks the fields
 * if already verified. Tapping a card image previews it or starts an upload; the upload callback
 * stores the URL by photoType and, once both sides exist, runs OCR to refill the fields. The
 * face-scan button reads the fields back into the active request and submits it.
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
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.IdCardCheckUtil
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.PhotoUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityIdentityBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.PersonalBotDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.PersonalBotVerificationParams
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerifyResultPOJO
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Calendar
import java.util.Date

/**
 * 身份信息
 */
class IdentityActivity : BaseViewBindingActivity<ActivityIdentityBinding>(), View.OnClickListener,
    UploadImageListener {

    /**
     * Set by the image click handlers just before PhotoUtil.upload starts, and read later in
     * onUploadSuccess to decide which side the returned URL belongs to; 0 matches neither branch,
     * so the URL is ignored.
     */
    var photoType = 0 //1 身份证正面  2 身份证反面

    /**
     * Chosen once in initView from the key-value store; "1" selects the driver endpoints and
     * request object, and any other value selects the ship ones, both when loading and when
     * submitting.
     */
    private var transportType: String = "1"

    /**
     * Static entry point, so callers start this screen without building the Intent themselves.
     */
    companion object {
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, IdentityActivity::class.java))
        }
    }

    /**
     * Request body for the driver flow; it is filled in stages by the detail load, the date
     * pickers, the upload callback and OCR, and is then overwritten from the text fields in
     * personalVerify.
     */
    private val personalData = PersonalVerificationParams()

    /**
     * Request body for the ship flow; the detail load fills it from the ship response, and
     * personalBotVerify refreshes its text-based fields from the views before submitting.
     */
    private val personalBotData = PersonalBotVerificationParams()

    override fun onCreateViewBinding(): ActivityIdentityBinding {
        return ActivityIdentityBinding.inflate(layoutInflater)
    }

    /**
     * The detail request is sent before the click listeners are set, which is safe because its
     * callback only runs later on the main thread. The two card-image listeners are not set here;
     * they are attached inside the detail callbacks, so tapping an image does nothing until a
     * detail load has succeeded.
     */
    override fun initView() {
        transportType = MMKVManager.get().decodeString("transport_type")
        if (transportType == "1") {
            getVerifyDetail()
        } else {
            getBotVerifyDetail()
        }
        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.btnFaceScan.setOnClickListener(this)
        mViewBinding.startDate.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)
    }

    /**
     * Intentionally empty; all loading is started from initView.
     */
    override fun initData() {

    }

    /**
     * 身份认证信息详情-船舶
     */
    private fun getBotVerifyDetail() {
        // Loads the ship user's saved identity details. On success it fills the views and
        // personalBotData, sets the verified or unverified UI, and wires the card-image taps.
        // Failures only show the server message.
        MKClient.getDownloadService()
            .getShipUserDetails(TAG)
            .enqueue(object : MKCallback<BaseGenericPOJO<PersonalBotDetailPOJO>>() {

                override fun onSuccess(pojo: BaseGenericPOJO<PersonalBotDetailPOJO>?) {
                    // Network callbacks can arrive after the user has left the screen; returning
                    // here keeps a finishing activity's views and Glide requests untouched.
                    if (isFinishing) {
                        return
                    }
                    if (pojo?.data != null) {
                        // When the response has no verification object, nothing is filled and the
                        // image listeners stay unset.
                        if (pojo.data.personalVerificationVo != null) {
                            mViewBinding.driverName.setText(
                                pojo.data.personalVerificationVo.name ?: ""
                            )
                            mViewBinding.driverIdNum.setText(
                                pojo.data.personalVerificationVo.idCardNo ?: ""
                            )
                            mViewBinding.startDate.setText(
                                TimeUtils.formatCurrentToYYYY_MM_DD(
                                    pojo.data.personalVerificationVo.idCardExpireFrom
                                )
                            )
                            mViewBinding.endDate.setText(
                                TimeUtils.formatCurrentToYYYY_MM_DD(
                                    pojo.data.personalVerificationVo.idCardExpireDate
                                )
                            )
                            // Copying the loaded values into the request object means a
                            // resubmission keeps the existing pictures even when the user uploads
                            // nothing new.
                            personalBotData.idCardFrontPic =
                                pojo.data.personalVerificationVo.idCardFrontPic
                            personalBotData.idCardBackPic =
                                pojo.data.personalVerificationVo.idCardBackPic
                            personalBotData.idCardNo = pojo.data.personalVerificationVo.idCardNo
                            personalBotData.name = pojo.data.personalVerificationVo.name
                            personalBotData.idCardExpireFrom =
                                pojo.data.personalVerificationVo.idCardExpireFrom
                            personalBotData.idCardExpireDate =
                                pojo.data.personalVerificationVo.idCardExpireDate
                            // The placeholder hint for each side is hidden only when that side
                            // already has a picture URL; an empty or null URL leaves the hint
                            // visible.
                            if (!TextUtils.isEmpty(pojo.data.personalVerificationVo.idCardFrontPic)) {
                                mViewBinding.picHint1.visibility = View.GONE
                            }
                            if (!TextUtils.isEmpty(pojo.data.personalVerificationVo.idCardBackPic)) {
                                mViewBinding.picHint2.visibility = View.GONE
                            }
                            // Verified accounts get read-only fields and a verified title;
                            // unverified ones get editable fields and the upload title. The
                            // face-scan button is shown only for a verified account without face
                            // verification, relabelled as a supplementary face check.
                            if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personalVerificationVo.verifyStatusOrig)) {
                                mViewBinding.isVerify.visibility = View.VISIBLE //已实名认证
                                inputStatus(false)
                                mViewBinding.title.text = getString(R.string.verify_suz)
                                if (!pojo.data.personalVerificationVo.isFaceVerifyStatus()) {
                                    mViewBinding.btnFaceScan.text = "补充面部识别"
                                    mViewBinding.btnFaceScan.visibility = View.VISIBLE
                                } else {
                                    mViewBinding.btnFaceScan.visibility = View.GONE
                                }
                            } else {
                                mViewBinding.isVerify.visibility = View.GONE //未实名认证
                                inputStatus(true)
                                mViewBinding.title.text = getString(R.string.upload_id)
                            }

                            // Both images are loaded even when a URL is empty; the hint views set
                            // above decide what the user sees in that case.
                            Glide.with(this@IdentityActivity)
                                .load(pojo.data.personalVerificationVo.idCardFrontPic)
                                .apply(RequestOptions().centerCrop())
                                .into(mViewBinding.ivIdentityFront)

                            Glide.with(this@IdentityActivity)
                                .load(pojo.data.personalVerificationVo.idCardBackPic)
                                .apply(RequestOptions().centerCrop())
                                .into(mViewBinding.ivIdentityBack)

                            // The listener captures this response, so its verification status
                            // decides the action on every later tap: preview the stored picture
                            // when verified, otherwise mark the front side (1) and open the upload
                            // flow with this activity as the listener.
                            mViewBinding.ivIdentityFront.setOnClickListener { v ->
                                if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personalVerificationVo.verifyStatusOrig)) {
                                    PhotoPreviewActivity.runActivity(
                                        this@IdentityActivity,
                                        PhotoItemBean(pojo.data.personalVerificationVo.idCardFrontPic)
                                    )
                                } else {
                                    photoType = 1
                                    PhotoUtil.get().upload(this@IdentityActivity, this@IdentityActivity)
                                }
                                // Reports the tap to the analytics helper after the action has
                                // been started.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }

                            mViewBinding.ivIdentityBack.setOnClickListener { v ->
                                if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personalVerificationVo.verifyStatusOrig)) {
                                    PhotoPreviewActivity.runActivity(
                                        this@IdentityActivity,
                                        PhotoItemBean(pojo.data.personalVerificationVo.idCardBackPic)
                                    )
                                } else {
                                    photoType = 2
                                    PhotoUtil.get().upload(this@IdentityActivity, this@IdentityActivity)
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        }
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@IdentityActivity, errorMsg)
                }

                // Nothing is done on completion; the guard only returns early.
                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                }
            })
    }

    /**
     * 身份认证信息详情-司机
     */
    private fun getVerifyDetail() {
        // Driver counterpart of getBotVerifyDetail: the same steps using the personal section of
        // the response and filling personalData. It fills the screen only when both the personal
        // and the driver-license sections are present; if either is null the fields stay empty and
        // the image listeners stay unset.
        MKClient.getDownloadService().getVerifyDetail(TAG)
            .enqueue(object : MKCallback<PersonalDetailPOJO>() {

                override fun onSuccess(pojo: PersonalDetailPOJO?) {
                    if (isFinishing) {
                        return
                    }
                    if (pojo?.data != null) {
                        if (pojo.data.personal != null && pojo.data.driverLicense != null) {
                            mViewBinding.driverName.setText(
                                pojo.data.personal.name ?: ""
                            )
                            mViewBinding.driverIdNum.setText(
                                pojo.data.personal.idCardNo ?: ""
                            )
                            mViewBinding.startDate.setText(
                                TimeUtils.formatCurrentToYYYY_MM_DD(
                                    pojo.data.personal.idCardExpireFrom
                                )
                            )
                            mViewBinding.endDate.setText(
                                TimeUtils.formatCurrentToYYYY_MM_DD(
                                    pojo.data.personal.idCardExpireDate
                                )
                            )
                            personalData.idCardFrontPic = pojo.data.personal.idCardFrontPic
                            personalData.idCardBackPic = pojo.data.personal.idCardBackPic
                            personalData.idCardNo = pojo.data.personal.idCardNo
                            personalData.name = pojo.data.personal.name
                            personalData.idCardExpireFrom = pojo.data.personal.idCardExpireFrom
                            personalData.idCardExpireDate = pojo.data.personal.idCardExpireDate
                            if (!TextUtils.isEmpty(pojo.data.personal.idCardFrontPic)) {
                                mViewBinding.picHint1.visibility = View.GONE
                            }
                            if (!TextUtils.isEmpty(pojo.data.personal.idCardBackPic)) {
                                mViewBinding.picHint2.visibility = View.GONE
                            }
                            // Same verified/unverified split as the ship flow: verified locks the
                            // fields and may show the supplementary face check, unverified unlocks
                            // them.
                            if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personal.verifyStatusOrig)) {
                                mViewBinding.isVerify.visibility = View.VISIBLE //已实名认证
                                inputStatus(false)
                                mViewBinding.title.text = getString(R.string.verify_suz)
                                if (!pojo.data.personal.isFaceVerifyStatus()) {
                                    mViewBinding.btnFaceScan.text = "补充面部识别"
                                    mViewBinding.btnFaceScan.visibility = View.VISIBLE
                                } else {
                                    mViewBinding.btnFaceScan.visibility = View.GONE
                                }
                            } else {
                                mViewBinding.isVerify.visibility = View.GONE //未实名认证
                                inputStatus(true)
                                mViewBinding.title.text = getString(R.string.upload_id)
                            }
                            Glide.with(this@IdentityActivity)
                                .load(pojo.data.personal.idCardFrontPic)
                                .apply(RequestOptions().centerCrop())
                                .into(mViewBinding.ivIdentityFront)

                            Glide.with(this@IdentityActivity)
                                .load(pojo.data.personal.idCardBackPic)
                                .apply(RequestOptions().centerCrop())
                                .into(mViewBinding.ivIdentityBack)

                            // As in the ship flow, the response captured here fixes whether a tap
                            // previews the stored front picture or sets photoType to 1 and uploads
                            // a new one.
                            mViewBinding.ivIdentityFront.setOnClickListener { v ->
                                if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personal.verifyStatusOrig)) {
                                    PhotoPreviewActivity.runActivity(
                                        this@IdentityActivity,
                                        PhotoItemBean(pojo.data.personal.idCardFrontPic)
                                    )
                                } else {
                                    photoType = 1
                                    PhotoUtil.get().upload(this@IdentityActivity, this@IdentityActivity)
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }

                            mViewBinding.ivIdentityBack.setOnClickListener { v ->
                                if (PersonalDetailPOJO.isVerifyStatus(pojo.data.personal.verifyStatusOrig)) {
                                    PhotoPreviewActivity.runActivity(
                                        this@IdentityActivity,
                                        PhotoItemBean(pojo.data.personal.idCardBackPic)
                                    )
                                } else {
                                    photoType = 2
                                    PhotoUtil.get().upload(this@IdentityActivity, this@IdentityActivity)
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        }
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@IdentityActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                }
            })
    }

    /**
     * The parameter is true for an unverified account, so true enables editing of both dates, the
     * ID number and the name, and false makes them read-only.
     */
    private fun inputStatus(isVerify: Boolean) {
        mViewBinding.startDate.isEnabled = isVerify
        mViewBinding.endDate.isEnabled = isVerify
        mViewBinding.driverIdNum.isEnabled = isVerify
        mViewBinding.driverName.isEnabled = isVerify
    }

    /**
     * Dispatches the back button, both date fields and the submit button by view id; the card
     * images have their own lambdas. Every click, including one with a null view, is reported to
     * the analytics helper at the end.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            // The start-date picker allows dates from 50 years before today up to today, since a
            // validity start cannot be in the future.
            R.id.start_date -> {
                val startDate = Calendar.getInstance()
                val now = Date()
                startDate.time = now
                // Calendar.add with YEAR shifts only the year, so the month and day of today are
                // kept and only the year drops by 50.
                startDate.add(Calendar.YEAR, -50) //50年前的时间

                val endDate = Calendar.getInstance()
                val now2 = Date()
                endDate.time = now2
                endDate.add(Calendar.YEAR, 0) //小于等于当前时间

                // The picker result is shown as yyyy-MM-dd, and the stored value is derived from
                // that formatted text rather than from the raw Date, so the time-of-day part of
                // the selection is not carried over. Only personalData is updated here.
                chooseDate("选择开始有效期", startDate, endDate) { date, _ ->
                    mViewBinding.startDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date $date")
                    personalData.idCardExpireFrom = TimeUtils.getTime_yyyy_MM_dd(
                        TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    )
                }
            }

            // The end-date picker allows dates from today up to 50 years ahead, since a validity
            // end should not already be in the past.
            R.id.end_date -> {
                val startDate = Calendar.getInstance()
                val now = Date()
                startDate.time = now
                startDate.add(Calendar.YEAR, 0) //大于等于当前时间

                val endDate = Calendar.getInstance()
                val now2 = Date()
                endDate.time = now2
                endDate.add(Calendar.YEAR, 50) //未来50年后的时间

                chooseDate("选择结束有效期", startDate, endDate) { date, _ ->
                    mViewBinding.endDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date $date")
                    personalData.idCardExpireDate = TimeUtils.getTime_yyyy_MM_dd(
                        TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    )
                }
            }

            // Submission follows the same transport-type split as loading.
            R.id.btn_face_scan -> {
                if (transportType == "1") {
                    personalVerify()
                } else {
                    personalBotVerify()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 个人实名认证
     */
    private fun personalVerify() {
        // Validates the ID number before anything is copied, so a bad number leaves personalData
        // unchanged and sends no request.
        val idNum: String = mViewBinding.driverIdNum.text.toString().trim()
        if (!IdCardCheckUtil.checkIdCardProc(idNum)) {
            ToastUtil.showShortToast(this, "请输入正确的身份证号！")
            return
        }
        // The fields are read back at submit time, so manual edits win over values filled earlier
        // by the detail load or OCR.
        personalData.idCardNo = idNum
        personalData.name = mViewBinding.driverName.text.toString().trim()
        personalData.idCardExpireFrom = TimeUtils.getTime_yyyy_MM_dd(
            mViewBinding.startDate.text.toString().trim()
        )
        val endDateText = mViewBinding.endDate.text.toString().trim()
        // The "长期" (long-term) text means the card has no end date, so the expiry is sent as null
        // instead of being parsed.
        personalData.idCardExpireDate = if (endDateText == "长期") null else TimeUtils.getTime_yyyy_MM_dd(
            endDateText
        )
        Log.i(TAG, personalData.toString())
        val idCardExpireFrom: Long = personalData.idCardExpireFrom
        val idCardExpireDate: Long? = personalData.idCardExpireDate
        // The order check runs only when an end date exists; for example a start of 200 and an end
        // of 100 is rejected, while a long-term card always passes.
        if (idCardExpireDate != null && idCardExpireFrom > idCardExpireDate) {
            ToastUtil.showShortToast(this, "开始有效日期不能大于结束有效日期！")
            return
        }
        // On success the server's verification remark is shown and the screen closes; a response
        // without data leaves the screen open with no message.
        MKClient.getDownloadService()
                .personalVerification(TAG, personalData)
                .enqueue(object : MKCallback<PersonalVerifyResultPOJO>() {

                    override fun onSuccess(pojo: PersonalVerifyResultPOJO?) {
                        if (isFinishing) {
                            return
                        }
                        Log.i(TAG, pojo.toString())
                        if (pojo?.data != null) {
                            ToastUtil.showShortToast(this@IdentityActivity, pojo.data!!.verifyRemark)
                            finish()
                        }
                    }

                    override fun onFail(errorMsg: String, code: Int) {
                        if (isFinishing) {
                            return
                        }
                        ToastUtil.showShortToast(this@IdentityActivity, errorMsg)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * 船舶实名认证
     */
    private fun personalBotVerify() {
        // Ship submission copies the same four fields from the views, with no ID-number or
        // date-order validation, and always parses the end-date text.
        personalBotData.idCardNo = mViewBinding.driverIdNum.text.toString().trim()
        personalBotData.name = mViewBinding.driverName.text.toString().trim()
        personalBotData.idCardExpireFrom = TimeUtils.getTime_yyyy_MM_dd(
            mViewBinding.startDate.text.toString().trim()
        )
        personalBotData.idCardExpireDate = TimeUtils.getTime_yyyy_MM_dd(
            mViewBinding.endDate.text.toString().trim()
        )
        // Same result handling as the driver submission, except that both the remark and the error
        // text use long toasts.
        MKClient.getDownloadService()
                .personalBotVerification(TAG, personalBotData)
                .enqueue(object : MKCallback<PersonalVerifyResultPOJO>() {

                    override fun onSuccess(pojo: PersonalVerifyResultPOJO?) {
                        if (isFinishing) {
                            return
                        }
                        Log.i(TAG, pojo.toString())
                        if (pojo?.data != null) {
                            ToastUtil.showLongToast(this@IdentityActivity, pojo.data!!.verifyRemark)
                            finish()
                        }
                    }

                    override fun onFail(errorMsg: String, code: Int) {
                        if (isFinishing) {
                            return
                        }
                        ToastUtil.showLongToast(this@IdentityActivity, errorMsg)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Upload results may arrive off the main thread, so all view and state changes go through
     * runOnUiThread and are skipped once the activity is finishing.
     */
    override fun onUploadSuccess(imageUrl: String?) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            // The URL is written to both request objects, so either flow submits the newly
            // uploaded side, and OCR is attempted after each side is stored.
            when (photoType) {
                1 -> {
                    mViewBinding.picHint1.visibility = View.GONE
                    personalData.idCardFrontPic = imageUrl
                    personalBotData.idCardFrontPic = imageUrl
                    Glide.with(this)
                        .load(imageUrl)
                        .apply(RequestOptions().centerCrop())
                        .into(mViewBinding.ivIdentityFront)
                    ocrIdCard()
                }

                2 -> {
                    mViewBinding.picHint2.visibility = View.GONE
                    personalData.idCardBackPic = imageUrl
                    personalBotData.idCardBackPic = imageUrl
                    Glide.with(this)
                        .load(imageUrl)
                        .apply(RequestOptions().centerCrop())
                        .into(mViewBinding.ivIdentityBack)
                    ocrIdCard()
                }

                else -> {}
            }
        }
    }

    /**
     * Only the error text is shown; photoType and the stored URLs stay as they were.
     */
    override fun onUploadFailed(errorMsg: String?) {
        runOnUiThread { ToastUtil.showShortToast(this@IdentityActivity, errorMsg) }
    }

    /**
     * ocr 识别身份证
     */
    private fun ocrIdCard() {
        // OCR needs both sides in personalData. After the first upload it returns here; after the
        // second upload it proceeds. In the ship flow the loaded pictures go only into
        // personalBotData, so both sides must be uploaded on this screen before OCR runs.
        if (Utils.isEmpty(personalData.idCardFrontPic) || Utils.isEmpty(personalData.idCardBackPic)) {
            return
        }
        MKClient.getDownloadService()
                .ocrIdcard(TAG, personalData.idCardFrontPic, personalData.idCardBackPic)
                .enqueue(object : MKCallback<OcrIdcardPOJO>() {

                    // Fills address, issuing organ, ID number, name and validity dates from the
                    // recognised card into personalData. The ship request gets only the end date
                    // directly; its name, ID number and start date reach it later through the text
                    // fields read in personalBotVerify.
                    override fun onSuccess(pojo: OcrIdcardPOJO?) {
                        if (isFinishing || pojo?.data == null) {
                            return
                        }
                        personalData.address = pojo.data!!.address
                        personalData.organ = pojo.data!!.organ
                        personalData.idCardNo = pojo.data!!.idcardNo
                        personalData.name = pojo.data!!.name
                        // OCR dates are parsed with the compact yyyyMMdd helpers, while the view
                        // shows them reformatted as yyyy-MM-dd so the submit code can parse that
                        // text again.
                        personalData.idCardExpireFrom = TimeUtils.getTime_yyyyMMdd(pojo.data!!.expiryStartDate)
                        mViewBinding.startDate.text = TimeUtils.formatToYYYY_MM_DD(pojo.data!!.expiryStartDate)

                        // A recognised "长期" end date clears the driver expiry to null and sets the
                        // ship expiry to 0, and the field shows "长期" so personalVerify sends null
                        // again on submit.
                        if (!Utils.isEmpty(pojo.data!!.expiryEndDate) && pojo.data!!.expiryEndDate == "长期") {
                            personalData.idCardExpireDate = null
                            personalBotData.idCardExpireDate = 0
                            mViewBinding.endDate.text = "长期"
                        } else {
                            personalData.idCardExpireDate = TimeUtils.getTime_yyyyMMdd(pojo.data!!.expiryEndDate)
                            personalBotData.idCardExpireDate = TimeUtils.getTime_yyyyMMdd(pojo.data!!.expiryEndDate)
                            mViewBinding.endDate.text = TimeUtils.formatToYYYY_MM_DD(pojo.data!!.expiryEndDate)
                        }
                        // Writing the recognised name and number into the editable fields lets the
                        // user correct OCR mistakes before submitting.
                        mViewBinding.driverName.setText(pojo.data!!.name)
                        mViewBinding.driverIdNum.setText(pojo.data!!.idcardNo)
                        Log.d("TAGG", "ocrIdCard$pojo")
                    }

                    // OCR failure keeps whatever the fields held and only reports the error.
                    override fun onFail(errorMsg: String, code: Int) {
                        if (isFinishing) {
                            return
                        }
                        Log.d("TAGG", "ocrIdCard" + errorMsg + code)
                        ToastUtil.showShortToast(this@IdentityActivity, errorMsg)
                    }

                    override fun onComplete() {
                        if (isFinishing) {
                            return
                        }
                        Log.d("TAGG", "ocrIdCard onComplete")
                    }
                })
    }

    /**
     * Shows a date picker limited to the given range, with the listener receiving the selected
     * Date. The soft keyboard is hidden first so it does not cover the picker. The picker is
     * attached to the root view and starts on the current time, which lies inside both ranges used
     * by onClick, since one ends today and the other starts today.
     */
    private fun chooseDate(
        title: String,
        startDate: Calendar,
        endDate: Calendar,
        onTimeSelectListener: OnTimeSelectListener
    ) {
        Utils.hideSoftKeyb(this)
        val pvTime = TimePickerBuilder(this, onTimeSelectListener)
            .setDecorView(mViewBinding.rootView as ViewGroup)
            .setTitleText(title)
            .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
            .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
            .setRangDate(startDate, endDate)
            .build()
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }
}
