/*
 * Shows a driver's verification overview, with one row each for identity, driver license,
 * qualification, vehicle binding and contract, and a status label on each row. On every resume it
 * sends two independent requests, one for verification detail and one for driver status, and their
 * callbacks fill in the labels. The detail callback also sets the shared flags
 * personalVerifyStatus and isFaceVerified. Click handling reads personalVerifyStatus, and the
 * label text for statuses 3 and 5 reads isFaceVerified. A face-recognition prompt opens while face
 * verification is not done, and onStop cancels it.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.AlertDialog
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.AlertFaceRecognitionDialog
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.databinding.ActivityDriverDataHomeBinding
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity

/**
 * 资料首页
 */
class DriverDataHomeActivity : BaseViewBindingToolbarActivity<ActivityDriverDataHomeBinding>(),
    View.OnClickListener {
    /**
     * Updated by each complete detail response. It stays false until one arrives, so until then
     * tapping license or qualification only shows a toast.
     */
    var personalVerifyStatus = false
    /**
     * Read once when the activity object is created, so later changes in storage are not seen
     * here. It is sent with the driver-status request and decides whether detail errors are
     * toasted.
     */
    var transportType = MMKVManager.get().decodeString("transport_type")

    /**
     * Assigned before the labels are set in the detail callback, so statuses 3 and 5 read the
     * value from the same response.
     */
    var isFaceVerified = false //是否人脸识别

    /**
     * Keeps the helper from the last prompt so a later verified response, or onStop, can cancel
     * it; null until the prompt is first shown.
     */
    var dialogUtils: AlertFaceRecognitionDialog? = null

    override fun onCreateViewBinding(): ActivityDriverDataHomeBinding {
        return ActivityDriverDataHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding!!.identityPage.setOnClickListener(this)
        mViewBinding!!.driverPage.setOnClickListener(this)
        mViewBinding!!.quPage.setOnClickListener(this)
        mViewBinding!!.contractPage.setOnClickListener (this)
        mViewBinding!!.toolbar.tvTitle.text = getString(R.string.verify_car)
        // Only type DRIVERTYPE_1 makes the vehicle row visible and clickable; DRIVERTYPE_2 hides
        // it. Any other type keeps the layout's visibility with no listener attached.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            mViewBinding!!.carBindPage.visibility = View.VISIBLE
            mViewBinding!!.carBindPage.setOnClickListener(this)

        }
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            mViewBinding!!.carBindPage.visibility = View.GONE

        }

    }

    override fun initData() {

    }

    /**
     * Re-queried on every resume, so returning from a sub-page shows updated statuses.
     */
    override fun onResume() {
        super.onResume()
        getVerifyDetail()

    }

    override fun createToolbarViewBinding(): IncludeToolbarBinding? {
        return mViewBinding!!.toolbar
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.title_driver_home)
    }

    /**
     * 获取认证详情
     */
    private fun getVerifyDetail() {
        // Both requests are enqueued one after the other and their callbacks can finish in either
        // order. Each callback writes only its own views.
        MKClient.getDownloadService().getVerifyDetail(TAG).enqueue(object :
            MKCallback<PersonalDetailPOJO?>() {
            override fun onSuccess(pojo: PersonalDetailPOJO?) {
                if (isFinishing) return
                // If personal or license data is missing, no label changes and the earlier text
                // stays; a null qualification alone does not stop the update.
                if (pojo == null || pojo.data == null || pojo.data!!.personal == null || pojo.data!!.driverLicense == null) return
                personalVerifyStatus =
                    PersonalDetailPOJO.isVerifyStatus(pojo.data!!.personal!!.verifyStatusOrig)

                mViewBinding!!.authExceptionReminder.text = pojo.data!!.failInfo
                isFaceVerified = pojo.data!!.personal!!.isFaceVerifyStatus
                Log.e("TAGG", "getVerifyDetail isFaceVerified:" + isFaceVerified)
                // Each unverified response calls showFaceRecognitionDialog again; a verified one
                // cancels any open prompt.
                if (!isFaceVerified) {
                    showFaceRecognitionDialog()
                } else {
                    dialogUtils?.cancelConfirmDialog()
                }
                // Example: status 3 with isFaceVerified false shows "待人脸识别" instead of the pass
                // text.
                setStatusText(pojo.data!!.personal!!.verifyStatusOrig, mViewBinding!!.vName)
                setStatusText(pojo.data!!.driverLicense!!.verifyStatusOrig, mViewBinding!!.vDriver)
                // Qualification is optional; when it is null its label keeps its previous text.
                pojo.data!!.qualification?.let { setStatusText(it.verifyStatusOrig, mViewBinding!!.vQu) }

            }

            override fun onFail(errorMsg: String, code: Int) {
                if (isFinishing) return
                Log.e("TAGG", "getVerifyDetail errorMsg:" + errorMsg)
                // Failures are toasted only when transport type is "1"; for other types they are
                // only logged.
                if (transportType == "1"){
                    ToastUtil.showShortToast(this@DriverDataHomeActivity, errorMsg)
                }


            }

            override fun onComplete() {
                if (isFinishing) return
            }
        })
        MKClient.getDownloadService().getDriverStatus(TAG, transportType).enqueue(object : MKCallback<DriverStatusPOJO?>() {
            override fun onSuccess(pojo: DriverStatusPOJO?) {
                // Any response without data leaves the vehicle and contract labels unchanged.
                if (pojo?.data == null) return
                // Example: vehicleCount 2 shows vehicleNo, while 0 shows the not-added text.
                if (pojo.data!!.vehicleCount > 0) {
                    mViewBinding!!.vCar.text = pojo.data!!.vehicleNo
                } else {
                    mViewBinding!!.vCar.text = getString(R.string.no_added)
                }

                if (pojo.data!!.isSign) {
                    mViewBinding!!.vContract.text = getString(R.string.contact_verified)
                } else {
                    mViewBinding!!.vContract.text = getString(R.string.no_verify)
                }


            }

            override fun onComplete() {}
            override fun onFail(errorMsg: String, code: Int) {
            }
        })
    }


    /**
     * Same mapping as setStatusText but returns text only, with null for any unlisted status.
     */
    fun getStatusText(status: Int): String? {
        return when (status) {
            0 ->  getString(R.string.no_verify)
            1 -> getString(R.string.verifying)
            3 ->  if (isFaceVerified) getString(R.string.verify_pass) else "待人脸识别"
            2, 4 ->  getString(R.string.verify_fail)
            5 -> if (isFaceVerified) getString(R.string.verify_pass) else "待人脸识别"
            else -> null
        }

    }
    /**
     * Statuses 2 and 4 show failure in red, while 0, 1, 3 and 5 share one color. Any other value
     * leaves both the text and the color unchanged.
     */
    fun setStatusText(status: Int, textView: TextView) {
        when (status) {
            0 -> {
                textView.text = getString(R.string.no_verify)
                textView.setTextColor(Color.parseColor("#1F000000"))
            }
            1 -> {
                textView.text = getString(R.string.verifying)
                textView.setTextColor(Color.parseColor("#1F000000"))
            }
            3, 5 -> {
                if (isFaceVerified){
                    textView.text = getString(R.string.verify_pass)
                }else{
                    textView.text = "待人脸识别"
                }

                textView.setTextColor(Color.parseColor("#1F000000"))
            }
            2, 4 -> {
                textView.text = getString(R.string.verify_fail)
                textView.setTextColor(Color.RED)
            }
        }
    }

    /**
     * Identity, vehicle and contract rows open directly. The license and qualification rows need
     * identity verification to have passed first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.identity_page -> IdentityActivity.runActivity(this)
            R.id.driver_page -> {
                if (personalVerifyStatus) {
                    DriverLicenseActivity.runActivity(this)
                } else {
                    ToastUtil.showShortToast(this, "请先进行实名认证后在进行其他项审核")
                }
            }

            R.id.qu_page -> {
                if (personalVerifyStatus) {
                    QualificationVerificationActivity.runActivity(this)
                } else {
                    ToastUtil.showShortToast(this, "请先进行实名认证后在进行其他项审核")
                }
            }

            R.id.car_bind_page -> {
                CarListActivity.runActivity(this)
            }
            R.id.contract_page -> {
                SignContractActivity.runActivity(this, 4)
            }
        }
    }
    /**
     * Positive dismisses the prompt and opens FaceVerifyActivity. On return, onResume queries
     * again and cancels the prompt if face verification is now done. Negative only dismisses it.
     */
    private fun showFaceRecognitionDialog(){

        dialogUtils = AlertFaceRecognitionDialog.getInstance()
        dialogUtils!!.showConfirmDialog(this, "","您还未进行人脸识别，请识别")
        dialogUtils!!.setOnDialogButtonClickListener(object :
            AlertFaceRecognitionDialog.OnDialogButtonClickListener {
            override fun onPositiveButtonClick(dialog: AlertDialog) {
                dialog.dismiss()
                FaceVerifyActivity.runActivity(this@DriverDataHomeActivity, false,"")
            }

            override fun onNegativeButtonClick(dialog: AlertDialog) {
                dialog.dismiss()

            }

        })
    }
    /**
     * Closes the prompt when the screen is no longer visible. dialogUtils is kept, so the next
     * unverified response after resume shows the prompt again.
     */
    override fun onStop() {
        super.onStop()
        if (dialogUtils != null) {
            dialogUtils!!.cancelConfirmDialog()
            Log.e("TAGG", "cancelConfirmDialog")
        }


    }
}
