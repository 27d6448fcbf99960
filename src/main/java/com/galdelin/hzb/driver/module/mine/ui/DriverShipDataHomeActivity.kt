/*
 * Shows a ship qualification screen with rows for identity, ship driver certificate, vehicle
 * binding and contract, and each row carries a status label. On every onResume, getVerifyDetail
 * sends two independent network requests, and their callbacks fill the labels. One request returns
 * the personal and certificate statuses, which go through getStatusText; the other returns the
 * vehicle count and the contract signing state. The personal result also sets
 * personalVerifyStatus, which onClick reads to decide whether the certificate row may open.
 * Returning from any screen a row opens triggers onResume, so the labels are fetched again.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.view.View
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.bean.BaseGenericPOJO
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.databinding.ActivityDriverBotDataHomeBinding
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean
import com.galdelin.hzb.driver.module.mine.bean.PersonalBotDetailPOJO
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity

/**
 * 船舶资质认证界面
 */
class DriverShipDataHomeActivity : BaseViewBindingToolbarActivity<ActivityDriverBotDataHomeBinding?>(),
    View.OnClickListener {
    /**
     * Stays false until a successful reply carries a personal verification object, so tapping the
     * certificate row before the first reply shows the toast instead of opening the screen.
     */
    var personalVerifyStatus = false // 个人是否认证完成

    /**
     * Read once when the activity object is constructed, not on each resume, and sent with
     * getDriverStatus; a value stored later is not seen by this instance.
     */
    val transportType = MMKVManager.get().decodeString("transport_type")

    override fun onCreateViewBinding(): ActivityDriverBotDataHomeBinding {
        return ActivityDriverBotDataHomeBinding.inflate(layoutInflater)
    }

    override fun createToolbarViewBinding(): IncludeToolbarBinding? {
        return mViewBinding?.toolbar
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.title_driver_home)
    }

    override fun initView() {
        mViewBinding?.identityPage?.setOnClickListener(this)
        mViewBinding?.driverPage?.setOnClickListener(this)
        mViewBinding?.contractPage?.setOnClickListener(this)
        // The !! throws if the binding or its toolbar is null; this sets the visible title text to
        // verify_bot directly, apart from getToolBarTitle.
        mViewBinding?.toolbar?.tvTitle!!.text = getString(R.string.verify_bot)


        // Only DRIVERTYPE_1 gets the car bind row shown and a click listener; DRIVERTYPE_2 hides
        // it, and any other value keeps the layout's own visibility with no listener, so the
        // car_bind_page branch of onClick cannot fire.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {   //司机类型
            mViewBinding?.carBindPage?.visibility = View.VISIBLE
            mViewBinding?.carBindPage?.setOnClickListener(this)
        }

        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            mViewBinding?.carBindPage?.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once in initData refreshes the labels after the user comes
        // back from any screen opened by onClick.
        getVerifyDetail()
    }

    private fun getVerifyDetail() {
        MKClient.getDownloadService().getShipUserDetails(TAG)
            .enqueue(object : MKCallback<BaseGenericPOJO<PersonalBotDetailPOJO?>?>() {
                override fun onSuccess(pojo: BaseGenericPOJO<PersonalBotDetailPOJO?>?) {
                    // Callbacks can arrive after the activity has started finishing; returning
                    // early keeps them from touching its views then.
                    if (isFinishing) {
                        return
                    }
                    if (pojo?.data == null) {
                        return
                    }

                    // 个人认证状态信息
                    if (pojo.data!!.personalVerificationVo != null) {
                        // The flag and the name label both come from verifyStatusOrig, while the
                        // certificate row below reads verifyStatus instead.
                        personalVerifyStatus =
                            PersonalBotDetailPOJO.isVerifyStatus(pojo.data!!.personalVerificationVo.verifyStatusOrig)
                        mViewBinding?.vName?.text = getStatusText(pojo.data!!.personalVerificationVo.verifyStatusOrig)
                    }

                    // 船舶驾驶员认证
                    if (pojo.data!!.bizAdaptationCertificateVo != null) {
                        mViewBinding?.vDriver?.text = getStatusText(pojo.data!!.bizAdaptationCertificateVo.verifyStatus)
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    ToastUtil.showShortToast(this@DriverShipDataHomeActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                }
            })

        // Runs alongside the request above, and the two replies may arrive in either order because
        // they write different views; a failure here leaves the previous vehicle and contract
        // labels unchanged.
        MKClient.getDownloadService().getDriverStatus(TAG, transportType)
            .enqueue(object : MKCallback<DriverStatusPOJO?>() {
                override fun onSuccess(pojo: DriverStatusPOJO?) {
                    if (pojo?.data == null) {
                        return
                    }
                    // A count of 0 or less shows the no_added string instead of a plate number.
                    if (pojo.data!!.vehicleCount > 0) {
                        mViewBinding?.vCar?.text = pojo.data!!.vehicleNo
                    } else {
                        mViewBinding?.vCar?.text = getString(R.string.no_added)
                    }

                    if (pojo.data!!.isSign) {
                        mViewBinding?.vContract?.text = getString(R.string.contact_verified)
                    } else {
                        mViewBinding?.vContract?.text = getString(R.string.no_verify)
                    }
                }

                override fun onComplete() {}
                override fun onFail(errorMsg: String, code: Int) {}
            })
    }

    /**
     * Maps a numeric status to a label: 0 is not verified, 1 is verifying, 2 and 4 are failed, and
     * 3 and 5 are passed, so status 4 shows the same text as 2. Any other value returns null,
     * which a TextView shows as empty text.
     */
    fun getStatusText(status: Int): String? {
        return when (status) {
            0 -> getString(R.string.no_verify)
            1 -> getString(R.string.verifying)
            2 -> getString(R.string.verify_fail)
            3 -> getString(R.string.verify_pass)

            4 -> getString(R.string.verify_fail)
            5 -> getString(R.string.verify_pass)
            else -> null
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.identity_page -> {
                IdentityActivity.runActivity(this)
            }
            R.id.driver_page -> {
                // The certificate screen opens only after a reply has marked the person as
                // verified.
                if (personalVerifyStatus) {
                    ShipLicenseActivity.runActivity(this)
                } else {
                    ToastUtil.showShortToast(this, "请先进行实名认证后在进行其他项审核")
                }
            }
            R.id.contract_page -> {
                // Passes 4 as the second argument of SignContractActivity.runActivity.
                SignContractActivity.runActivity(this, 4)
            }
            R.id.car_bind_page -> {
                CarListActivity.runActivity(this)
            }
        }
    }
}
