/*
 * Lists the driver's medals in a three-column grid and lets the driver wear one or take the
 * current one off. initData loads the list once and runs the same full load again on
 * pull-to-refresh and on load-more, and each load replaces the whole list. Tapping a row's wear
 * button sends that medal's id, while the toolbar's right text sends 0. Both requests show a
 * progress dialog that their onComplete stops, and every callback returns early once the activity
 * is finishing.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.databinding.ActivityBadgeBinding
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity
import com.galdelin.hzb.driver.module.mine.bean.DriveMedalInfo
import com.galdelin.hzb.driver.module.mine.bean.DriveMedalInfoResponse
import com.galdelin.hzb.driver.module.mine.bean.WearMedalResponse
import com.galdelin.hzb.driver.module.mine.viewbinder.BadgeViewBinder
import com.moor.imkf.utils.LogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.drakeet.multitype.MultiTypeAdapter

class BadgeActivity : BaseViewBindingToolbarActivity<ActivityBadgeBinding>(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Created in initRecyclerView, which initView calls; later code dereferences it with !!.
     */
    var mAdapter: MultiTypeAdapter? = null
    /**
     * Set as the adapter's items in initRecyclerView; getDriveMedalInfo refills it in place, then
     * notifies the adapter, and onItemClick reads from it by position.
     */
    var mItems = ArrayList<DriveMedalInfo>()

    override fun createToolbarViewBinding(): IncludeToolbarBinding {
        return mViewBinding.toolbar
    }

    override fun getToolBarTitle(): String {
        return "我的徽章"
    }

    override fun initView() {
        // Turns the toolbar's right text into the take-off action that onClick handles.
        mViewBinding.toolbar.tvRight.visibility = View.VISIBLE
        mViewBinding.toolbar.tvRight.text = "摘下"
        mViewBinding.toolbar.tvRight.setOnClickListener(this)
        initRecyclerView()
    }

    override fun initData() {
        getDriveMedalInfo()
        // The load has no page argument, so pull-to-refresh and load-more both fetch the same full
        // list.
        mViewBinding.refreshLayout.setOnRefreshListener { refreshlayout ->
            getDriveMedalInfo()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener { refreshlayout ->
            getDriveMedalInfo()
        }
    }

    private fun initRecyclerView() {
        mAdapter = MultiTypeAdapter()
        // Registers BadgeViewBinder for DriveMedalInfo items and passes it this activity, which
        // implements OnItemClickListener.
        mAdapter!!.register(DriveMedalInfo::class.java, BadgeViewBinder(this))
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.recyclerView.adapter = mAdapter
        mAdapter!!.items = mItems
    }

    private fun getDriveMedalInfo() {
        CustomProgressDialog.showLoading(this, "加载中")
        MKClient.getDownloadService().getDriveMedalInfo(TAG)
            .enqueue(object : MKCallback<DriveMedalInfoResponse>() {
                override fun onSuccess(pojo: DriveMedalInfoResponse?) {
                    // Skips UI work once the activity is finishing, so the views of a closing
                    // screen are not updated.
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("getDriveMedalInfo", "onSuccess$pojo")
                    // Clearing first means a null body leaves the grid empty. On onFail the list
                    // is not cleared, so the previous items stay.
                    mItems.clear()
                    if (pojo != null && pojo.data != null) {
                        mItems.addAll(pojo.data)
                    }
                    // The empty-state image shows for a null body, null data or an empty list. For
                    // example, data of size 0 shows ivNodata over an empty grid.
                    if (pojo?.data == null || pojo.data.size == 0) {
                        mViewBinding.ivNodata.visibility = View.VISIBLE
                    } else {
                        mViewBinding.ivNodata.visibility = View.GONE
                    }
                    mAdapter!!.notifyDataSetChanged()
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.e("getDriveMedalInfo", "errorMsg:$errorMsg")
                    ToastUtil.showShortToast(this@BadgeActivity, errorMsg)
                }

                // Ends both the refresh and the load-more animations, since either gesture may
                // have started this load.
                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("getDriveMedalInfo", "onComplete ")
                    CustomProgressDialog.stopLoading()
                    mViewBinding.refreshLayout.finishRefresh()
                    mViewBinding.refreshLayout.finishLoadMore()
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only tv_right is handled here, but the click is tracked for any view id.
            R.id.tv_right -> {
                // medal id 0 takes the worn medal off
                wearMedal(0)
                LogUtils.d("onClick", "摘下")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreateViewBinding(): ActivityBadgeBinding {
        return ActivityBadgeBinding.inflate(layoutInflater)
    }



    override fun onItemClick(view: View?, position: Int) {
        // view is dereferenced with !!, so the binder must pass a non-null view.
        when (view!!.id) {
            R.id.wear_tv -> {
                // position indexes mItems directly, so it must be a valid index into the list
                // currently shown.
                wearMedal(mItems[position].medalId)
                LogUtils.d("onItemClick", "wearMedal$mItems[position].id")
            }
        }
    }



    private fun wearMedal(medalId: Int) {
        CustomProgressDialog.showLoading(this, "佩戴中")
        MKClient.getDownloadService().wearMedal(TAG, medalId)
            .enqueue(object : MKCallback<WearMedalResponse?>() {
                override fun onSuccess(pojo: WearMedalResponse?) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("wearMedal", "onSuccess$pojo ")
                    // medalId 0 is the take-off request sent from onClick, so the toast text
                    // follows the action that started the call. The medal list is not reloaded
                    // after a successful change.
                    if (medalId == 0) {
                        ToastUtil.showShortToast(this@BadgeActivity, "摘下成功")
                    } else {
                        ToastUtil.showShortToast(this@BadgeActivity, "佩戴成功")
                    }
                }

                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.e("wearMedal", "errorMsg:$errorMsg")
                    ToastUtil.showShortToast(this@BadgeActivity, errorMsg)
                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("wearMedal", "onComplete ")
                    CustomProgressDialog.stopLoading()
                }
            })
    }

    companion object {
        /**
         * Starts the screen with no extras, since all of its data is fetched in initData.
         */
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, BadgeActivity::class.java))
        }
    }
}
