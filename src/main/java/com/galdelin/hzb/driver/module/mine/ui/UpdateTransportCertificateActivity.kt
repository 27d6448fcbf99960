/*
 * Lets a driver view or resubmit a vehicle's road transport certificate: a front photo, a second
 * photo, the certificate number, the business licence number and the expiry date. initData reads
 * the launch extras into fields and into the request object mData, and in edit mode
 * queryVehicleDetail fills the views and mData from the saved record. Tapping an empty photo slot
 * records the slot in photoType and hands off to PhotoUtil with this activity as listener.
 * onUploadSuccess then stores the returned URL, shows the image and sends front images to OCR,
 * which prefills the number fields. reLoadPic keeps the delete buttons in step with the stored
 * URLs, and submit copies the form into mData, checks it and posts it through saveVehicleRoad.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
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
import com.galdelin.hzb.driver.common.util.Utils.isEmpty
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity
import com.galdelin.hzb.driver.databinding.ActivityUpdateTransportCertificateBinding
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity
import com.galdelin.hzb.driver.module.mine.bean.UpdateNotifyResponse
import com.galdelin.hzb.driver.module.mine.bean.VehicleRoadRequest
import com.galdelin.hzb.driver.module.mine.bean.VehicleRoadResponse
import com.galdelin.hzb.driver.module.oss.OssService
import com.galdelin.hzb.driver.module.verify.bean.RoadTransportInfoPOJO
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean
import com.moor.imkf.utils.LogUtils
import java.util.Calendar
import java.util.Date

/**
修改认证 - 道路运输证信息
 */
class UpdateTransportCertificateActivity : BaseViewBindingActivity<ActivityUpdateTransportCertificateBinding>(),
    UploadImageListener {

    private var verificationId: String? = null //审核Id
    /**
     * Read from the "is_edit" extra; only when true does initData fetch the saved record before
     * the user edits anything.
     */
    private var isEdit: Boolean = false
    /**
     * Only "4" leaves the submit button visible and the text fields enabled after loading, and "1"
     * hides both delete buttons in reLoadPic.
     */
    private var reviewStatus: String? = null //审核状态:1待审核 2审核中 3已认证 4已拒绝
    private var vehicleCategory: String? = null //车辆类型,1主车,2挂车
    private var vehicleId: String? = null

    /**
     * Slot the next upload result belongs to: 3 for the front image, 4 for the second one. It is
     * set just before PhotoUtil is called and read in onUploadSuccess; the default 1 matches
     * neither, so a result that arrives before any tap is dropped.
     */
    private var photoType: Int = 1

    /**
     * Request body built up across the screen from upload URLs, OCR results, the loaded record
     * and, in submit, the form text; submit and reLoadPic both read their state from it.
     */
    private var mData: VehicleRoadRequest = VehicleRoadRequest()

    /**
     * Only wires click listeners; anything that depends on the launch extras is set up in
     * initData.
     */
    override fun initView() {
        onClick()
    }

    override fun initData() {
        verificationId = intent.getStringExtra("verificationId")
        LogUtils.d("verificationId = $verificationId")

        isEdit = intent.getBooleanExtra("is_edit", false)
        LogUtils.d("verificationId isEdit = $isEdit")

        vehicleCategory = intent.getStringExtra("vehicleCategory")
        LogUtils.d("vehicleCategory = $vehicleCategory")
        // The title changes only for categories "1" and "2"; any other value, including null,
        // keeps the layout's title.
        if (vehicleCategory == "1") {
            mViewBinding!!.toolbar.tvTitle.text = "主车道路运输证"
        } else if (vehicleCategory == "2") {
            mViewBinding!!.toolbar.tvTitle.text = "挂车道路运输证"
        }

        reviewStatus = intent.getStringExtra("reviewStatus")
        LogUtils.d("reviewStatus = $reviewStatus")
        vehicleId = intent.getStringExtra("vehicleId")
        LogUtils.d("vehicleId = $vehicleId")

        // vehicleId is copied only when non-empty, so otherwise mData keeps its default.
        if (!isEmpty(vehicleId)) {
            mData.vehicleId = vehicleId
        }

        // Only here is the saved record fetched; that fetch is also what sets submit visibility
        // and whether the text fields are enabled.
        if (isEdit) {
            queryVehicleDetail()
        }
    }

    private fun onClick() {
        mViewBinding!!.toolbar.ivBack.setOnClickListener {
            finish()
        }
        // An empty URL means a new photo must be picked; once a URL is set the tap only previews
        // it, so the delete button has to clear the slot before it can be replaced.
        mViewBinding!!.ivTransportFront.setOnClickListener {
            if (isEmpty(mData.roadTransportUrl)) {
                //手动选择拍照还是相册
                photoType = 3
                PhotoUtil.get().upload(this, this)
            } else {
                PhotoPreviewActivity.runActivity(this, PhotoItemBean(mData.roadTransportUrl))
            }
        }
        // Same rule as the front image, with upload slot 4 and the second-page URL.
        mViewBinding!!.ivTransportExpire.setOnClickListener {
            if (isEmpty(mData.transportPermitUrl)) {
                //手动选择拍照还是相册
                photoType = 4
                PhotoUtil.get().upload(this, this)
            } else {
                PhotoPreviewActivity.runActivity(this, PhotoItemBean(mData.transportPermitUrl))
            }
        }

        // The picker's lower bound is today, because adding 0 years leaves startDate unchanged.
        // The chosen date is shown as yyyy-MM-dd and stored in mData as epoch milliseconds text.
        mViewBinding!!.tvTransportExpireEnd.setOnClickListener {
            val startDate = Calendar.getInstance()
            startDate.time = Date()
            startDate.add(Calendar.YEAR, 0)
            val endDate = Calendar.getInstance()
            endDate.time = Date()
            endDate.add(Calendar.YEAR, 50)
            chooseDate("道路运输证有效期至", startDate, null) { date: Date, v: View? ->
                mViewBinding!!.tvTransportExpireEnd.text = TimeUtils.formatTimeTo_yyyy_MM_dd(date)
                mData.roadTransportExpireDate = date.time.toString()
            }
        }

        mViewBinding!!.btnSubmit.setOnClickListener {
            submit()
        }
        mViewBinding!!.toolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The upload result is handled on the UI thread before any view is touched, and the
     * isFinishing check drops results that arrive after the screen closes.
     */
    override fun onUploadSuccess(imageUrl: String) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            if (photoType == 3) {
                setRoadTransportCertificateFront(imageUrl)
            } else if (photoType == 4) {
                setRoadTransportCertificateBack(imageUrl)
            }
        }
    }

    override fun onUploadFailed(errorMsg: String) {
        runOnUiThread {
            ToastUtil.showShortToast(this, errorMsg)
        }
    }

    /**
     * The URL is stored before the image loads so that reLoadPic, called from onResourceReady,
     * sees it. Returning false from both callbacks lets Glide go on and set the drawable itself.
     * If the load fails, the delete buttons keep their previous state.
     */
    private fun setRoadTransportCertificateFront(imageUrl: String) {
        mData.roadTransportUrl = imageUrl

        val load: RequestBuilder<Drawable?> = Glide.with(this).load(imageUrl)
            .apply(
                RequestOptions()
                    .transform(RoundedCorners(10))
            )
        load.listener(object : RequestListener<Drawable?> {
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
        load.into(mViewBinding!!.ivTransportFront)

        // OCR runs only for a non-empty URL; for this front image it may overwrite the number
        // fields.
        if (!isEmpty(imageUrl)) {
            ocrRoadTransport(imageUrl, "front")
        }
    }

    /**
     * Mirrors the front handler for the second page. OCR with "back" only logs, so no fields
     * change.
     */
    private fun setRoadTransportCertificateBack(imageUrl: String) {
        mData.transportPermitUrl = imageUrl

        val load: RequestBuilder<Drawable?> = Glide.with(this).load(imageUrl)
            .apply(
                RequestOptions()
                    .transform(RoundedCorners(10))
            )
        load.listener(object : RequestListener<Drawable?> {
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
        load.into(mViewBinding!!.ivTransportExpire)

        if (!isEmpty(imageUrl)) {
            ocrRoadTransport(imageUrl, "back")
        }
    }


    /**
     * Hides the keyboard first so the picker, attached to rlCarEdit, is not covered. The range is
     * passed through as given, and the initial selection is always the current time.
     */
    fun chooseDate(title: String, startDate: Calendar?, endDate: Calendar?, onTimeSelectListener: OnTimeSelectListener?) {
        Utils.hideSoftKeyb(this)
        val pvTime: TimePickerView = TimePickerBuilder(this, onTimeSelectListener)
            .setDecorView(mViewBinding!!.rlCarEdit)
            .setTitleText(title)
            .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
            .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
            .setRangDate(startDate, endDate).build()
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }

    /**
     * 查看车辆认证详情
     */
    private fun queryVehicleDetail() {
        // Fetches the saved record by verificationId. Only non-empty URLs are drawn, but both are
        // copied into mData even when empty, so the click handlers and submit see exactly what the
        // server returned.
        CustomProgressDialog.showLoading(this)
        MKClient.getDownloadService()
            .vehicleRoad(TAG, verificationId)
            .enqueue(object : MKCallback<VehicleRoadResponse?>() {
                override fun onSuccess(pojo: VehicleRoadResponse?) {
                    if (isFinishing) return
                    if (pojo != null && pojo.data != null) {
                        if (!isEmpty(pojo.data.roadTransportUrl)) {
                            Glide.with(this@UpdateTransportCertificateActivity)
                                .load(pojo.data.roadTransportUrl)
                                .apply(
                                    RequestOptions()
                                        .transform(RoundedCorners(10))
                                )
                                .into(mViewBinding!!.ivTransportFront)
                        }
                        mData.roadTransportUrl = pojo.data.roadTransportUrl

                        if (!isEmpty(pojo.data.transportPermitUrl)) {
                            Glide.with(this@UpdateTransportCertificateActivity)
                                .load(pojo.data.transportPermitUrl)
                                .apply(
                                    RequestOptions()
                                        .transform(RoundedCorners(10))
                                )
                                .into(mViewBinding!!.ivTransportExpire)
                        }
                        mData.transportPermitUrl = pojo.data.transportPermitUrl

                        // These are set straight from the record, overwriting whatever the fields
                        // held.
                        mViewBinding!!.etTransportNo.setText(pojo.data.roadTansportCertificate)
                        mViewBinding!!.etRoadTransportBusinessNo.setText(pojo.data.roadTransportBusinessNo)
                        // The expiry label changes only when the record has a date; the raw server
                        // value is passed to the formatter.
                        if (!isEmpty(pojo.data.roadTransportExpireDate)) {
                            mViewBinding!!.tvTransportExpireEnd.text = TimeUtils.formatTimeTo_yyyy_MM_dd(
                                pojo.data.roadTransportExpireDate
                            )
                        }
                        //判断是审核中还是再次认证
                        if (reviewStatus == "4") {
                            // Status "4" allows resubmission. Any other value, null included,
                            // hides submit and disables the three text inputs; the photo slots are
                            // not affected.
                            mViewBinding!!.btnSubmit.visibility = View.VISIBLE
                            updateUI(true)
                        } else {
                            mViewBinding!!.btnSubmit.visibility = View.GONE
                            updateUI(false)
                        }
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) return
                    ToastUtil.showShortToast(this@UpdateTransportCertificateActivity, errorMsg)
                }

                // Closes the dialog opened above and runs reLoadPic, because the Glide loads in
                // onSuccess have no listener that would refresh the delete buttons.
                override fun onComplete() {
                    if (isFinishing) return
                    CustomProgressDialog.stopLoading()
                    reLoadPic()
                }
            })
    }

    /**
     * The parameter shadows the isEdit field, and only the enabled state of the three inputs
     * changes. The method returns silently if the binding is null.
     */
    private fun updateUI(isEdit: Boolean) {
        val transportCertificateBinding = mViewBinding ?: return
        transportCertificateBinding.run {
            etTransportNo.isEnabled = isEdit
            etRoadTransportBusinessNo.isEnabled = isEdit
            tvTransportExpireEnd.isEnabled = isEdit
        }
    }

    /**
     * Form text is copied into mData before validation. The checks then run in a fixed order:
     * front URL, second URL, certificate number, expiry, licence number; the first failure shows a
     * toast and stops. The expiry that gets sent is whatever text the label currently shows.
     */
    private fun submit() {
        val requestTime = Date().time
        mData.verificationId = verificationId
        mData.vehicleCategory = vehicleCategory
        mData.roadTansportCertificate = mViewBinding!!.etTransportNo.text.toString()
        mData.roadTransportExpireDate = mViewBinding!!.tvTransportExpireEnd.text.toString()
        mData.roadTransportBusinessNo = mViewBinding!!.etRoadTransportBusinessNo.text.toString()

        if (isEmpty(mData.roadTransportUrl)) {
            ToastUtil.showShortToast(this, "运输证主页不能为空")
            return
        }
        if (isEmpty(mData.transportPermitUrl)) {
            ToastUtil.showShortToast(this, "运输证副页不能为空")
            return
        }
        if (isEmpty(mData.roadTansportCertificate)) {
            ToastUtil.showShortToast(this, "道路运输证号不能为空")
            return
        }
        if (isEmpty(mData.roadTransportExpireDate)) {
            ToastUtil.showShortToast(this, "道路运输证有效期不能为空")
            return
        }
        if (isEmpty(mData.roadTransportBusinessNo)) {
            ToastUtil.showShortToast(this, "道路运输证经营许可号不能为空")
            return
        }
        LogUtils.d(TAG, "data==> $mData")
        saveVehicleRoad()
    }

    /**
     * 提交道路运输证信息
     */
    private fun saveVehicleRoad() {
        // Posts mData. On success it opens UpdateSuccessActivity without finishing this screen.
        // onComplete closes the dialog and, unlike the other callbacks, has no isFinishing check.
        LogUtils.d(TAG, "VehicleRoad $mData")
        CustomProgressDialog.showLoading(this, "正在提交")
        MKClient.getDownloadService()
            .saveVehicleRoad(TAG, mData)
            .enqueue(object : MKCallback<UpdateNotifyResponse?>() {
                override fun onSuccess(pojo: UpdateNotifyResponse?) {
                    if (isFinishing) return
                    LogUtils.d(TAG, "onSuccess")
                    UpdateSuccessActivity.runActivity(this@UpdateTransportCertificateActivity)
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) return
                    LogUtils.d(TAG, "onFail")
                    ToastUtil.showShortToast(this@UpdateTransportCertificateActivity, errorMsg)
                }

                override fun onComplete() {
                    LogUtils.d(TAG, "onComplete")
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    /**
     * Only requestCode 19 with resultCode 20 is handled. The image path from
     * CameraActivity.getImagePath is uploaded through OssService with this activity as listener,
     * so the URL comes back through onUploadSuccess using the slot already stored in photoType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 19 && resultCode == 20) {
            val image = CameraActivity.getImagePath(data)
            if (!TextUtils.isEmpty(image)) {
                LogUtils.d("onActivityResult", "onActivityResult $image")
                OssService.newInstance().asyncUploadImage(image, this)
            }
        }
    }

    /**
     * side chooses what happens with the result. "front" fills both text fields and four mData
     * fields, including the vehicle number and business name, which have no input here but are
     * still sent by submit. "back" only logs, and any other value does nothing. Results overwrite
     * what the user typed.
     */
    private fun ocrRoadTransport(imgUrl: String, side: String) {
        CustomProgressDialog.showLoading(this, "识别中...")
        MKClient.getDownloadService()
            .ocrRoadTransport(TAG, imgUrl)
            .enqueue(object : MKCallback<RoadTransportInfoPOJO?>() {
                override fun onSuccess(pojo: RoadTransportInfoPOJO?) {
                    if (isFinishing) return
                    if (pojo != null && pojo.data != null) {
                        LogUtils.d("ocrRoadTransport", " ocr识别后台返回的信息： onSuccess: ${pojo.data}")
                        if (side == "front") {
                            mViewBinding!!.etTransportNo.setText(pojo.data.roadTansportCertificate)
                            mViewBinding!!.etRoadTransportBusinessNo.setText(pojo.data.roadTransportBusinessNo)

                            mData.roadTansportCertificate = pojo.data.roadTansportCertificate
                            mData.roadTransportBusinessNo = pojo.data.roadTransportBusinessNo
                            mData.roadTransportVehicleNo = pojo.data.roadTransportVehicleNo
                            mData.roadTransportBusinessName = pojo.data.roadTransportBusinessName
                            LogUtils.d("ocrRoadTransport", "front " + pojo.data)
                        } else if (side == "back") {
                            LogUtils.d("ocrRoadTransport", "ocrRoadTransport back ")
                        }
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) return
                    LogUtils.d("ocrRoadTransport", "errorMsg $errorMsg code $code")
                    ToastUtil.showShortToast(this@UpdateTransportCertificateActivity, errorMsg)
                }

                // The dialog opened here is closed only in onComplete, and only while the activity
                // is not finishing.
                override fun onComplete() {
                    if (isFinishing) return
                    CustomProgressDialog.stopLoading()
                    LogUtils.d("ocrRoadTransport", "onComplete")
                }
            })
    }

    /**
     * Each delete button shows only when its URL is non-empty and the status is not "1"; a null
     * status counts as not "1". For example, status "4" with only a front URL shows just the front
     * button.
     */
    private fun reLoadPic() {
        LogUtils.d("reviewStatus", this.reviewStatus)
        if ((!isEmpty(mData.roadTransportUrl)) && (reviewStatus != "1")) {
            mViewBinding!!.transportFrontDelete.visibility = View.VISIBLE
        } else {
            mViewBinding!!.transportFrontDelete.visibility = View.GONE
        }

        if ((!isEmpty(mData.transportPermitUrl)) && (reviewStatus != "1")) {
            mViewBinding!!.transportExpireDelete.visibility = View.VISIBLE
        } else {
            mViewBinding!!.transportExpireDelete.visibility = View.GONE
        }
        LogUtils.d("reLoadPic", "reLoadPic")
        // Listeners are set again on every call, replacing the earlier ones. Clearing a URL to ""
        // makes isEmpty treat the slot as empty, so the next tap starts a new upload, and the
        // placeholder image is restored.
        mViewBinding?.run {
            transportFrontDelete.setOnClickListener {
                mData.roadTransportUrl = ""
                transportFrontDelete.visibility = View.GONE
                Glide.with(this@UpdateTransportCertificateActivity)
                    .load(R.mipmap.identify_front_)
                    .into(ivTransportFront)
            }
        }
        mViewBinding?.run {
            transportExpireDelete.setOnClickListener {
                mData.transportPermitUrl = ""
                transportExpireDelete.visibility = View.GONE
                Glide.with(this@UpdateTransportCertificateActivity)
                    .load(R.mipmap.identify_back)
                    .into(ivTransportExpire)
            }
        }
    }

    override fun onCreateViewBinding(): ActivityUpdateTransportCertificateBinding {
        return ActivityUpdateTransportCertificateBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The extra keys must match the ones initData reads; note that "is_edit" is snake_case
         * while the other keys are camelCase.
         */
        fun runActivity(
            activity: Activity,
            verificationId: String?,
            isEdit: Boolean,
            vehicleCategory: String?,
            reviewStatus: String?,
            vehicleId: String?
        ) {
            val intent = Intent(activity, UpdateTransportCertificateActivity::class.java)
            intent.putExtra("verificationId", verificationId) //verificationId 审核id
            intent.putExtra("vehicleCategory", vehicleCategory) //vehicleCategory 车辆类型,1主车,2挂车
            intent.putExtra("is_edit", isEdit)
            intent.putExtra("reviewStatus", reviewStatus) //审核状态:1待审核 2审核中 3已认证 4已拒绝
            intent.putExtra("vehicleId", vehicleId) //车辆id
            activity.startActivity(intent)
        }
    }
}
