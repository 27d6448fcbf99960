/*
 * Shows the driver a list of documents that need updating and opens the matching update screen
 * when one is tapped. The list is fetched again on every onResume, pull-to-refresh and load-more.
 * Each fetch clears and refills the shared mItems list, which backs the adapter. A tap reads the
 * item's reviewStatus to set the edit flag, and its modeType and vehicleCategory pick the target
 * screen.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.databinding.ActivityDocumentUpdateBinding
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.mine.bean.UpdateDataResponse
import com.galdelin.hzb.driver.module.mine.viewbinder.DocumentUpdateItemViewBinder
import com.moor.imkf.utils.LogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @Description: 证件更新Activity
 */
class DocumentUpdateActivity : BaseViewBindingActivity<ActivityDocumentUpdateBinding>(),
    View.OnClickListener, OnItemClickListener {

    /**
     * Null until initRecyclerView runs. The response handler dereferences it with !!, so the list
     * must be set up before any response arrives.
     */
    var mAdapter: MultiTypeAdapter? = null

    /**
     * Passed to the adapter once in initRecyclerView. After that it is only cleared and refilled
     * in place, then followed by notifyDataSetChanged, so it should not be reassigned.
     */
    var mItems: ArrayList<UpdateDataResponse.DataResponse> = ArrayList()
    var photoType: Int = 0

    companion object {

        fun runActivity(activity: Activity) {
            val intent = Intent(activity, DocumentUpdateActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Intent extra keys. None of them is read or written in this class.
         */
        const val IS_EDIT = "is_edit"
        const val CAR_ID = "carId"
        const val REVIEW_STATUS = "reviewStatus"
        const val IS_ID_CARD = "isIdCard"
        const val VERIFICATION_ID = "verificationId"
        const val VEHICLE_ID = "vehicleId"// 车辆id
        const val CAR_TYPE = "carType"
        const val VEHICLE_CATEGORY = "vehicleCategory"
    }

    override fun onCreateViewBinding(): ActivityDocumentUpdateBinding =
        ActivityDocumentUpdateBinding.inflate(layoutInflater)

    override fun initView() {
        mViewBinding.toolbar.tvTitle.text = "证件更新"
        mViewBinding.toolbar.tvTitle.setTextColor(resources.getColor(R.color.all_black))
        mViewBinding.toolbar.ivBack.setOnClickListener(this)
    }

    override fun initData() {
        initRecyclerView()
        // Refresh and load-more both run the same full reload, and there is no paging. A load-more
        // clears the list and fetches it again rather than appending.
        mViewBinding.refreshLayout.setOnRefreshListener { getUpdateList() }
        mViewBinding.refreshLayout.setOnLoadMoreListener { getUpdateList() }

    }

    override fun onResume() {
        super.onResume()
        // Fetching here, not only on first load, means the list is current again after returning
        // from an update screen.
        getUpdateList()
    }

    /**
     * 需要更新的证件列表
     */

    private fun initRecyclerView() {
        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(
            UpdateDataResponse.DataResponse::class.java,
            DocumentUpdateItemViewBinder(this)
        )
        mViewBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerview.adapter = mAdapter
        mAdapter!!.setItems(mItems)
    }

    override fun onClick(v: View?) {
        // Only the toolbar back button is registered with this listener. Any other id falls
        // through to the tracking call alone.
        when (v?.id) {

            R.id.iv_back -> finish()

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onItemClick(view: View, position: Int) {
        val reviewStatus = mItems[position].reviewStatus
        LogUtils.d("position = $position")
        LogUtils.d("reviewStatus = $reviewStatus")
        // reviewStatus "-1" or "0" passes isEdit = false, and any other value, such as "1", passes
        // true. The raw status string is forwarded either way.
        if (reviewStatus == "-1"||reviewStatus=="0") {
            toDocumentActivity(position, false, reviewStatus)

        } else {
            toDocumentActivity(position, true, reviewStatus)

        }

    }

    /**
     * 跳转到对应证件的更新页面
     */
    private fun toDocumentActivity(position: Int, isEdit: Boolean, reviewStatus: String) {
        val verificationId = mItems[position].verificationId
        // modeType "1" to "5" each open a different update screen. Any other value, including
        // null, matches no branch and the tap does nothing.
        when (mItems[position].modeType) {

            "1" -> {
                // Only the identity screen also receives the item's isIdCard value.
                UpdateIdentityActivity.runActivity(
                    this,
                    verificationId,
                    isEdit,
                    reviewStatus,
                    mItems[position].isIdCard
                )
            }
            "2" -> {
                UpdateDriverLicenseActivity.runActivity(
                    this,
                    verificationId,
                    isEdit,
                    reviewStatus
                )
            }
            "3" -> {
                UpdateQualificationVerificationActivity.runActivity(
                    this,
                    verificationId,
                    isEdit,
                    reviewStatus
                )
            }
            "4" -> {
                // Both branches make the same call. A vehicleCategory other than "1" or "2" opens
                // nothing.
                if (mItems[position].vehicleCategory == "1") {
                    UpdateDriveLicenseActivity.runActivity(
                        this,
                        verificationId,
                        isEdit,
                        mItems[position].name,
                        reviewStatus, mItems[position].vehicleCategory,
                        mItems[position].vehicleId
                    )
                } else if (mItems[position].vehicleCategory == "2") {
                    UpdateDriveLicenseActivity.runActivity(
                        this,
                        verificationId,
                        isEdit,
                        mItems[position].name,
                        reviewStatus, mItems[position].vehicleCategory,
                        mItems[position].vehicleId
                    )
                }
                //车辆行驶证
            }

            "5" -> {
                //道路运输证
                if (mItems[position].vehicleCategory == "1") {
                    // The argument order differs from the driving-licence call above:
                    // vehicleCategory comes before reviewStatus, and name is not passed.
                    UpdateTransportCertificateActivity.runActivity(
                        this,
                        verificationId,
                        isEdit,
                        mItems[position].vehicleCategory,
                        reviewStatus,
                        mItems[position].vehicleId
                    )
                } else if (mItems[position].vehicleCategory == "2") {
                    UpdateTransportCertificateActivity.runActivity(
                        this,
                        verificationId,
                        isEdit,
                        mItems[position].vehicleCategory,
                        reviewStatus,
                        mItems[position].vehicleId
                    )
                }
            }


        }
    }

    /**
     * 需要更新的证件
     */
    private fun getUpdateList() {
        // The dialog stays up until onComplete stops it.
        CustomProgressDialog.showLoading(this, "加载中...")
        // TAG is passed along with the request.
        MKClient.getDownloadService().queryUpdateList(TAG)
            .enqueue(object : MKCallback<UpdateDataResponse>() {
                override fun onSuccess(pojo: UpdateDataResponse?) {
                    // A response that arrives after the activity starts finishing is dropped. A
                    // null body also leaves the current list and views unchanged.
                    if (isFinishing) return
                    if (null == pojo) return
                    // Clearing before the empty check means an empty or null data list leaves the
                    // screen empty, with the no-data image shown.
                    mItems.clear()

                    if (pojo.data == null || pojo.data.size == 0) {
                        mViewBinding.noDataIv.visibility = View.VISIBLE
                        ToastUtil.showShortToast(this@DocumentUpdateActivity, "没有要更新的证件")
                    } else {
                        mViewBinding.noDataIv.visibility = View.GONE
                        mItems.addAll(pojo.data)
                    }
                    // Runs on both the empty and the filled path, so stale rows from the previous
                    // fetch disappear in either case.
                    mAdapter!!.notifyDataSetChanged()
                    LogUtils.d("queryUpdateList$pojo")
                }

                override fun onFail(errorMsg: String, code: Int) {
                    // On failure the old items stay on screen, and only the error message is
                    // shown.
                    if (isFinishing) return
                    LogUtils.e("queryUpdateList", "onFail")
                    ToastUtil.showShortToast(this@DocumentUpdateActivity, errorMsg)
                }

                override fun onComplete() {
                    // Stops the loading dialog and ends both the refresh and load-more animations.
                    // Either gesture could have started this request.
                    CustomProgressDialog.stopLoading()
                    LogUtils.d("queryUpdateList", "onComplete")
                    mViewBinding.refreshLayout.finishRefresh()
                    mViewBinding.refreshLayout.finishLoadMore()
                }

            })
    }


}
