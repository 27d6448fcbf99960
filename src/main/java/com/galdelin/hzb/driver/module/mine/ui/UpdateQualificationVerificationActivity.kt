/*
 * Lets a driver view and edit a qualification certificate record: name, certificate number, ID
 * prefix, expiry and first-issue dates, and front and back photos. The single qualificationData
 * request object is the shared state. The detail request fills it, the date pickers and photo
 * uploads write into it, and qualificationVerify copies the text fields in just before it
 * validates and sends it. The launch extras decide whether this is an edit, and only then is the
 * existing record fetched; reviewStatus then decides whether the form can be changed. photoType
 * must be set by a photo tap before PhotoUtil starts an upload, because the upload callback reads
 * it to choose the slot.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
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
import com.galdelin.hzb.driver.databinding.ActivityUpdateQualificationVerificationBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.DriverQualificationRequest
import com.galdelin.hzb.driver.module.mine.bean.QualificationResponse
import com.galdelin.hzb.driver.module.mine.bean.UpdateNotifyResponse
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import com.moor.imkf.utils.LogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.Date

/**
 * Serves as its own click listener and as the upload listener handed to PhotoUtil, so every view
 * tap and every upload result comes back to this one instance.
 */
class UpdateQualificationVerificationActivity : BaseViewBindingActivity<ActivityUpdateQualificationVerificationBinding>(), View.OnClickListener,
    UploadImageListener {

    /**
     * Built once and changed in place: server values, picker dates, uploaded URLs and typed text
     * all land here, and this same object is sent on submit.
     */
    private val qualificationData = DriverQualificationRequest()
    private var isEdit = false
    /**
     * Compared as text: "4" opens the form for editing, and "1" keeps the photo delete buttons
     * hidden.
     */
    private var reviewStatus: String? = null
    private var verificationId: String? = null
    /**
     * Photo slot the next upload fills, 1 for front and 2 for back. It starts at 0, which matches
     * neither branch in onUploadSuccess, so a result that arrives before any photo tap changes
     * nothing.
     */
    private var photoType: Int = 0

    companion object {
        /**
         * The extra keys here must match the ones initData reads. Passing isEdit as false opens an
         * empty form that fetches nothing.
         */
        fun runActivity(activity: Activity, verificationId: String?, isEdit: Boolean, reviewStatus: String?) {
            val intent = Intent(activity, UpdateQualificationVerificationActivity::class.java)
            intent.putExtra("verificationId", verificationId)
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("reviewStatus", reviewStatus)
            activity.startActivity(intent)
        }

    }

    override fun onCreateViewBinding(): ActivityUpdateQualificationVerificationBinding {
        return ActivityUpdateQualificationVerificationBinding.inflate(layoutInflater)
    }

    /**
     * The delete buttons are not wired here; reLoadPic sets their listeners once there is
     * something to delete.
     */
    override fun initView() {
        mViewBinding.toolbar.tvTitle.text = "从业资格证"

        mViewBinding.ivDriverFront.setOnClickListener(this)
        mViewBinding.ivDriverBack.setOnClickListener(this)
        mViewBinding.toolbar.ivBack.setOnClickListener(this)
        mViewBinding.btnSubmit.setOnClickListener(this)
        mViewBinding.endDate.setOnClickListener(this)
        mViewBinding.qualificationCertificateUseDate.setOnClickListener(this)
    }

    /**
     * verificationId and reviewStatus are read before getVerifyDetail is called because its
     * request and its callback both use them. A missing is_edit extra counts as false.
     */
    override fun initData() {
        verificationId = intent.getStringExtra("verificationId")
        LogUtils.d("verificationId = $verificationId")

        isEdit = intent.getBooleanExtra("is_edit", false)
        LogUtils.d("verificationId isEdit = $isEdit")
        reviewStatus = intent.getStringExtra("reviewStatus")
        LogUtils.d("reviewStatus = $reviewStatus")
        if (isEdit) {
            getVerifyDetail()
        }
    }

    /**
     * The work is posted with runOnUiThread because it touches views and starts Glide loads. A
     * result that arrives while the activity is finishing is dropped.
     */
    override fun onUploadSuccess(imageUrl: String?) {
        runOnUiThread(Runnable {
            if (isFinishing) {
                return@Runnable
            }
            when (photoType) {
                1 -> {
                    // The URL is stored before the image loads, so a later submit carries it even
                    // if showing the image fails.
                    qualificationData.driverQualificationFrontUrl = imageUrl
                    Glide.with(this)
                        .load(imageUrl)
                        .apply(RequestOptions().transform(RoundedCorners(10)))
                        .listener(object : RequestListener<Drawable?> {
                            // Returning false leaves failure handling for the view to Glide.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            // Returning false lets Glide still set the drawable. reLoadPic then
                            // shows the delete button for the slot that now holds a URL, unless
                            // reviewStatus is "1".
                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                reLoadPic()
                                return false
                            }
                        })
                        .into(mViewBinding.ivDriverFront)
                }
                2 -> {
                    qualificationData.driverQualificationBackUrl = imageUrl
                    Glide.with(this)
                        .load(imageUrl)
                        .apply(RequestOptions().transform(RoundedCorners(10)))
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                reLoadPic()
                                return false
                            }
                        })
                        .into(mViewBinding.ivDriverBack)
                }
            }
        })
    }

    override fun onUploadFailed(errorMsg: String?) {
        runOnUiThread {
            ToastUtil.showShortToast(this@UpdateQualificationVerificationActivity, errorMsg)
        }
    }

    /**
     * Fetches the saved record for verificationId. A null response or null data leaves the form
     * untouched, but onComplete still runs reLoadPic so the delete buttons match the stored URLs.
     */
    private fun getVerifyDetail() {
        MKClient.getDownloadService()
            .driverQualification(TAG, verificationId)
            .enqueue(object : MKCallback<QualificationResponse?>() {
                override fun onSuccess(pojo: QualificationResponse?) {
                    if (isFinishing) {
                        return
                    }

                    if (pojo != null) {
                        if (pojo.data != null) {
                            mViewBinding.driverName.setText(pojo.data.name ?: "")
                            mViewBinding.quInfo.setText(pojo.data.qualificationCertificate ?: "")
                            // Dates are shown through the YYYY_MM_DD formatter, while their raw
                            // values go into qualificationData unchanged, so a date the user
                            // leaves alone is resubmitted exactly as received.
                            mViewBinding.endDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data.qualificationCertificateExpireDate)
                            mViewBinding.qualificationCertificateUseDate.text = TimeUtils.formatCurrentToYYYY_MM_DD(pojo.data.qualificationCertificateUseDate)
                            mViewBinding.idLast6.setText(pojo.data.idCardPrefix)

                            // The text fields are read again at submit, but the dates and photo
                            // URLs reach the request only through these copies, the pickers and
                            // the uploads.
                            qualificationData.name = pojo.data.name
                            qualificationData.qualificationCertificate = pojo.data.qualificationCertificate
                            qualificationData.qualificationCertificateExpireDate = pojo.data.qualificationCertificateExpireDate
                            qualificationData.idCardPrefix = pojo.data.idCardPrefix
                            qualificationData.qualificationCertificateUseDate = pojo.data.qualificationCertificateUseDate

                            Glide.with(this@UpdateQualificationVerificationActivity)
                                .load(pojo.data.driverQualificationFrontUrl)
                                .apply(RequestOptions().transform(RoundedCorners(10)))
                                .into(mViewBinding.ivDriverFront)
                            qualificationData.driverQualificationFrontUrl = pojo.data.driverQualificationFrontUrl
                            Glide.with(this@UpdateQualificationVerificationActivity)
                                .load(pojo.data.driverQualificationBackUrl)
                                .apply(RequestOptions().transform(RoundedCorners(10)))
                                .into(mViewBinding.ivDriverBack)
                            qualificationData.driverQualificationBackUrl = pojo.data.driverQualificationBackUrl

                            // Only status "4" allows changes: it shows submit and enables the text
                            // and date fields. Any other value, including null, hides submit and
                            // disables them.
                            if (reviewStatus == "4") {
                                mViewBinding.btnSubmit.visibility = View.VISIBLE
                                updateUI(true)
                            } else {
                                mViewBinding.btnSubmit.visibility = View.GONE
                                updateUI(false)
                            }
                        }
                    }
                }

                // A failed load only shows a toast and leaves the form as it was.
                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@UpdateQualificationVerificationActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    reLoadPic()
                }
            })
    }

    /**
     * Covers the text and date fields only; the photo views keep their click handling.
     */
    private fun updateUI(isEnabled: Boolean) {
        mViewBinding.apply {
            driverName.isEnabled = isEnabled
            quInfo.isEnabled = isEnabled
            endDate.isEnabled = isEnabled
            qualificationCertificateUseDate.isEnabled = isEnabled
            idLast6.isEnabled = isEnabled
        }
    }

    /**
     * A photo tap with no stored URL starts an upload for that slot. With a URL it opens a preview
     * instead, so a stored photo can be replaced here only after its delete button clears it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_driver_front -> {
                photoType = 1
                if (Utils.isEmpty(qualificationData.driverQualificationFrontUrl)) {
                    PhotoUtil.get().upload(this, this)
                } else {
                    PhotoPreviewActivity.runActivity(this, PhotoItemBean(qualificationData.driverQualificationFrontUrl))
                }
            }
            R.id.iv_driver_back -> {
                photoType = 2
                if (Utils.isEmpty(qualificationData.driverQualificationBackUrl)) {
                    PhotoUtil.get().upload(this, this)
                } else {
                    PhotoPreviewActivity.runActivity(this, PhotoItemBean(qualificationData.driverQualificationBackUrl))
                }
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_submit -> {
                qualificationVerify()
            }
            // The expiry picker's lower bound is today, and its upper bound is passed as null.
            R.id.end_date -> {
                var startDate: Calendar? = Calendar.getInstance()
                startDate!!.setTime(Date())
                startDate.add(Calendar.YEAR, 0)
                var endDate: Calendar? = Calendar.getInstance()
                endDate!!.setTime(Date())
                endDate.add(Calendar.YEAR, 50)
                chooseDate("选择结束有效期", startDate, null) { date: Date, _: View? ->
                    mViewBinding.endDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date " + date)
                    // The chosen Date is formatted to the day string and then converted by
                    // getTime_yyyy_MM_dd, so the stored value comes from the same day text that
                    // the view shows.
                    qualificationData.qualificationCertificateExpireDate = TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                }
            }
            // The first-issue picker's upper bound is today, and its lower bound is passed as
            // null.
            R.id.qualification_certificate_use_date -> {
                var startDate: Calendar? = Calendar.getInstance()
                startDate!!.setTime(Date())
                startDate.add(Calendar.YEAR, -50)
                var endDate: Calendar? = Calendar.getInstance()
                endDate!!.setTime(Date())
                //结束时间往后加0年
                endDate.add(Calendar.YEAR, 0)
                chooseDate("选择初次领证日期", null, endDate) { date: Date, _: View? ->
                    mViewBinding.qualificationCertificateUseDate.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                    Log.d(TAG, "date " + date)
                    qualificationData.qualificationCertificateUseDate = TimeUtils.getTime_yyyy_MM_dd(TimeUtils.formatTimeTo_yyyy_MM_dd(date))
                }
            }
        }
        // Runs after every branch, including ids that none of the branches above match, so each
        // click goes to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The text fields are copied in right before the checks so the latest typed values are the
     * ones checked and sent. Dates and photo URLs were already stored when they were chosen.
     */
    private fun qualificationVerify() {
        qualificationData.verificationId = verificationId
        qualificationData.name = mViewBinding.driverName.text.toString().trim()
        qualificationData.qualificationCertificate = mViewBinding.quInfo.text.toString().trim()
        qualificationData.idCardPrefix = mViewBinding.idLast6.text.toString().trim()
        Log.d(TAG, "qualificationData " + qualificationData)
        // Checks run in this order and stop at the first empty field with a toast, so one tap
        // shows one message. For example, with a name but a blank certificate number, the toast
        // names the certificate number and the expiry check never runs.
        if (Utils.isEmpty(qualificationData.name)) {
            ToastUtil.showShortToast(this, "姓名不能为空")
            return
        }
        if (Utils.isEmpty(qualificationData.qualificationCertificate)) {
            ToastUtil.showShortToast(this, "从业资格证号不能为空")
            return
        }
        if (Utils.isEmpty(qualificationData.qualificationCertificateExpireDate)) {
            ToastUtil.showShortToast(this, "结束有效期不能为空")
            return
        }
        if (Utils.isEmpty(qualificationData.idCardPrefix)) {
            ToastUtil.showShortToast(this, "身份证前6位不能为空")
            return
        }

        // The loading dialog is closed in onComplete, which has no isFinishing guard, so it is
        // dismissed after success and failure alike.
        CustomProgressDialog.showLoading(this, "正在提交")
        MKClient.getDownloadService()
            .saveDriverQualification(TAG, qualificationData)
            .enqueue(object : MKCallback<UpdateNotifyResponse?>() {
                override fun onSuccess(pojo: UpdateNotifyResponse?) {
                    if (isFinishing) {
                        return
                    }
                    // Opens the success screen on top of this one; this activity is not finished
                    // here.
                    UpdateSuccessActivity.runActivity(this@UpdateQualificationVerificationActivity)
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@UpdateQualificationVerificationActivity, errorMsg)
                }

                override fun onComplete() {
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    /**
     * Runs after the detail request completes and after each uploaded image is drawn. A delete
     * button is visible only when its slot holds a non-empty URL and reviewStatus is not "1". Each
     * call sets the click listeners again, which replaces the earlier ones rather than adding
     * more.
     */
    fun reLoadPic() {
        if (!Utils.isEmpty(qualificationData.driverQualificationFrontUrl) && reviewStatus != "1") {
            mViewBinding!!.driverFrontDelete.visibility = View.VISIBLE
        } else {
            mViewBinding!!.driverFrontDelete.visibility = View.GONE
        }
        if (!Utils.isEmpty(qualificationData.driverQualificationBackUrl) && reviewStatus != "1") {
            mViewBinding!!.driverBackDelete.visibility = View.VISIBLE
        } else {
            mViewBinding!!.driverBackDelete.visibility = View.GONE
        }
        LogUtils.d("reLoadPic","reLoadPic")
        mViewBinding?.apply {
            driverFrontDelete.setOnClickListener {
                // Clearing the URL to "" makes the next tap on the front view start an upload
                // instead of a preview. A submit made before a new upload sends the empty URL.
                qualificationData.driverQualificationFrontUrl = ""
                driverFrontDelete.visibility = View.GONE
                Glide.with(this@UpdateQualificationVerificationActivity)
                    .load(R.mipmap.identify_front_)
                    .into(ivDriverFront)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        mViewBinding?.apply {
            driverBackDelete.setOnClickListener {
                // Same reset for the back slot: the next tap on the back view uploads, and the
                // placeholder image takes the photo's place.
                qualificationData.driverQualificationBackUrl = ""
                driverBackDelete.visibility = View.GONE
                Glide.with(this@UpdateQualificationVerificationActivity)
                    .load(R.mipmap.identify_back)
                    .into(ivDriverBack)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * 日期选择器
     *
     * @param title
     * @param startDate
     * @param endDate
     * @param listener
     */
    private fun chooseDate(title: String, startDate: Calendar?, endDate: Calendar?, listener: OnTimeSelectListener) {
        // The keyboard is hidden first so it does not cover the picker.
        Utils.hideSoftKeyb(this)
        // Each caller passes a bound on one side only and null on the other. The picker is placed
        // inside qualificationCl.
        val pvTime = TimePickerBuilder(this@UpdateQualificationVerificationActivity, listener)
            .setDecorView(mViewBinding?.qualificationCl as ViewGroup?)
            .setTitleText(title)
            .setTitleColor(ContextCompat.getColor(this@UpdateQualificationVerificationActivity, R.color.black_333333))
            .setSubmitColor(ContextCompat.getColor(this@UpdateQualificationVerificationActivity, R.color.color_9A1F2B))
            .setCancelColor(ContextCompat.getColor(this@UpdateQualificationVerificationActivity, R.color.gray_888888))
            .setRangDate(startDate, endDate)
            .build()
        // Today lies inside both callers' ranges: the expiry picker starts at today and the
        // first-issue picker ends at today.
        pvTime.setDate(Calendar.getInstance()) //弹出前选中当前时间
        pvTime.show()
    }

}
