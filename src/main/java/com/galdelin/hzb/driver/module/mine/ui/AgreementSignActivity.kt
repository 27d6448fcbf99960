/*
 * Shows the driver's vehicle affiliation agreement status and sends the driver to offline (seal)
 * or online signing. Each onResume fetches the contract state again, so the labels and fields
 * refresh after the driver returns from a signing screen. The response sets agreementUrl,
 * signStatus and isElectronic and updates two status labels. onClick then reads isElectronic and
 * agreementUrl to decide whether a tap is blocked with a toast or which screen opens. Until the
 * first successful response, isElectronic stays -1 and agreementUrl stays empty, so both paths are
 * open and online signing starts with AgreementOnlineActivity.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.databinding.ActivityAgreementSignBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.SignStatusResponse

/**
 * 车辆挂靠协议 签署
 */
class AgreementSignActivity : BaseViewBindingActivity<ActivityAgreementSignBinding>(),
    View.OnClickListener {


    //签署状态 0待签署 1待审核 2已签署  3已驳回 4已撤回 5已审核
    var signStatus = 0
    /**
     * Filled only when the server reports signStatus 0 or 2 with a non-empty url; a non-empty
     * value sends online signing to AgreementActivity with this address.
     */
    var agreementUrl = ""

    // 当前车辆签署状态0：线下签署;1:线上签署；-1：未设置
    var isElectronic = -1

    companion object {
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, AgreementSignActivity::class.java))
        }
    }

    override fun onCreateViewBinding(): ActivityAgreementSignBinding {
        return ActivityAgreementSignBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding.backIv.setOnClickListener(this)
        mViewBinding.sealSignAgreementCl.setOnClickListener(this)
        mViewBinding.onlineSignAgreementCl.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initData, which is empty, refreshes the status every time
        // the screen returns to the foreground.
        getDriverVehicleContract()
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_iv -> {
                finish()
            }
            R.id.seal_sign_agreement_cl -> {
                // Offline signing is blocked only when the vehicle is set to online; both 0 and -1
                // open the offline screen.
                if (isElectronic == 1) {
                    ToastUtil.showShortToast(this, "您已签署线上协议")
                } else {
                    AgreementOffLineActivity.runActivity(this)
                }
            }
            R.id.online_sign_agreement_cl -> {
                if (isElectronic == 0) {
                    ToastUtil.showShortToast(this, "您已签署线下协议")
                } else {
                    // With no contract URL the online flow starts from AgreementOnlineActivity;
                    // with one, the existing agreement opens directly.
                    if (Utils.isEmpty(agreementUrl)) {
                        AgreementOnlineActivity.runActivity(this)
                    } else {
                        AgreementActivity.runActivityNoFinish(this, agreementUrl)
                    }

                }


            }
            else -> {}
        }
    }

    private fun getDriverVehicleContract() {
        MKClient.getDownloadService()
            .getDriverVehicleContract(TAG)
            .enqueue(object : MKCallback<SignStatusResponse>() {

                override fun onSuccess(pojo: SignStatusResponse?) {
                    if (null == pojo || null == pojo.data) {
                        return
                    }

                    when (pojo.data.signStatus) {
                        0 -> { //待签署
                            mViewBinding.signStatus.text = "待签署"
                            mViewBinding.signStatus.setBackgroundResource(R.drawable.yellow_status_bg)
                            // An empty url leaves agreementUrl at whatever an earlier response
                            // stored.
                            if (!Utils.isEmpty(pojo.data.url)) {
                                agreementUrl = pojo.data.url
                            }
                        }
                        2 -> { //已签署
                            mViewBinding.signStatus.text = "已签署"
                            mViewBinding.signStatus.setBackgroundResource(R.drawable.audit_status_bg)
                            if (!Utils.isEmpty(pojo.data.url)) {
                                agreementUrl = pojo.data.url
                            }
                        }
                        else -> {//1待审核 3已驳回 4已撤回 5已审核
                            // For every other signStatus the URL is cleared, so a later tap on
                            // online signing goes to AgreementOnlineActivity.
                            agreementUrl = ""
                            Log.e(TAG, "getDriverVehicleContract data==null")
                        }
                    }

                    // This second field drives only the offline label; values other than 1, 3 and
                    // 5 leave its text and colours as they were.
                    when (pojo.data.status) {
                        1 -> {//审核中
                            // 待审核
                            mViewBinding.offLineSignStatus.text = "待审核"
                            mViewBinding.offLineSignStatus.setBackgroundResource(R.drawable.yellow_status_bg)
                            mViewBinding.offLineSignStatus.setTextColor(Color.parseColor("#E6000000"))
                        }
                        3 -> {//驳回
                            // 已驳回
                            mViewBinding.offLineSignStatus.text = "已驳回"
                            mViewBinding.offLineSignStatus.setBackgroundResource(R.drawable.red_status_bg)
                            mViewBinding.offLineSignStatus.setTextColor(Color.parseColor("#ffffff"))
                        }
                        5 -> { //审核通过
                            // 已审核
                            mViewBinding.offLineSignStatus.text = "已审核"
                            mViewBinding.offLineSignStatus.setBackgroundResource(R.drawable.audit_status_bg)
                            mViewBinding.offLineSignStatus.setTextColor(Color.parseColor("#E6000000"))
                        }
                      else->{
                      }
                    }

                    signStatus = pojo.data.signStatus
                    // 0：线下签署;1:线上签署；-1：未设置

                    isElectronic = pojo.data.isElectronic
                    // Only one of the two labels is shown: 1 shows the online signStatus label, 0
                    // shows the offline label, and -1 or any other value leaves visibility
                    // unchanged.
                    if (isElectronic == 1) {
                        mViewBinding.signStatus.visibility = View.VISIBLE
                        mViewBinding.offLineSignStatus.visibility = View.GONE
                    } else if (isElectronic == 0) {
                        mViewBinding.signStatus.visibility = View.GONE
                        mViewBinding.offLineSignStatus.visibility = View.VISIBLE
                    }
                }

                // Failure is only logged; the fields keep their previous values, so the buttons
                // act on the last known state.
                override fun onFail(errorMsg: String, code: Int) {
                    Log.e(TAG, "getDriverVehicleContract onFail: $errorMsg code $code")
                }

                override fun onComplete() {
                    Log.d(TAG, "getDriverVehicleContract onComplete")
                }
            })
    }


}
