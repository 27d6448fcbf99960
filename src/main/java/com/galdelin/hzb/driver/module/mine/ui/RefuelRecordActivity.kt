/*
 * Shows the driver's refuel records as a paged list with pull-to-refresh and load-more. initView
 * sets up the adapter and the refresh listeners, and initData fetches the first page. getData
 * sends the current page number, the page size and the phone number stored under "user_mobile". On
 * success it replaces the rows for page 1 or appends them for later pages, and moves mPageNum
 * forward only when the server reports a next page. An empty first page becomes a single
 * "item_nodata" placeholder, and onComplete closes the loading dialog and both refresh indicators.
 */
package com.galdelin.hzb.driver.module.mine.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.MMKVManager
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.databinding.ActivityRefuelRecordBinding
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder
import com.galdelin.hzb.driver.module.mine.bean.RefuelRecordDetail
import com.galdelin.hzb.driver.module.mine.bean.RefuelRecordParams
import com.galdelin.hzb.driver.module.mine.bean.RefuelRecordResponse
import com.galdelin.hzb.driver.module.mine.viewbinder.RefuelRecordItemViewBinder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.drakeet.multitype.MultiTypeAdapter

class RefuelRecordActivity : BaseViewBindingToolbarActivity<ActivityRefuelRecordBinding>(), OnItemClickListener {
    /**
     * The shared row list holds RefuelRecordDetail rows or the one placeholder string; the adapter
     * reads this list, so every change needs notifyDataSetChanged.
     */
    private val mItems = ArrayList<Any>()
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * A 1-based page index that is sent as pageNum; refreshData resets it to 1.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    // Holds the server's "has next page" flag; load-more only fetches while it is true
    private var isLoadFinish: Boolean = false

    override fun onCreateViewBinding(): ActivityRefuelRecordBinding {
        return ActivityRefuelRecordBinding.inflate(layoutInflater)
    }

    override fun getToolBarTitle(): String {
        return "加油记录"
    }

    override fun createToolbarViewBinding(): IncludeToolbarBinding {
        return mViewBinding.toolbar
    }

    override fun initView() {
        initRecyclerView()
        smartRefresh()
    }

    override fun initData() {
        getData()
    }

    /**
     * Resetting to page 1 makes onSuccess take its first-page branch, which clears the old rows
     * instead of appending to them.
     */
    private fun refreshData() {
        isLoadFinish = false
        mPageNum = 1
        getData()
    }

    private fun initRecyclerView() {
        mAdapter = MultiTypeAdapter()
        mAdapter!!.register(RefuelRecordDetail::class.java, RefuelRecordItemViewBinder(this))
        // The String binder draws the "item_nodata" placeholder that showNoData inserts.
        mAdapter!!.register(String::class.java, RecyclerViewCommonBinder())
        val layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerview.layoutManager = layoutManager
        mViewBinding.recyclerview.adapter = mAdapter
        // The adapter is given this same list instance, so later changes to mItems appear once the
        // adapter is notified.
        mAdapter!!.items = mItems
    }

    private fun getData() {
        CustomProgressDialog.showLoading(this)
        val params = RefuelRecordParams()
        params.setPageNum(mPageNum)
        params.setPageSize(mPageSize)
        params.setDriverPhone(MMKVManager.get().decodeString("user_mobile"))
        Log.d(TAG, "refuelRecord: $params")
        MKClient.getDownloadService().waybillRefuelRecord("TAG", params).enqueue(object : MKCallback<RefuelRecordResponse>() {

            override fun onSuccess(pojo: RefuelRecordResponse?) {
                // A null response shows the placeholder whatever the page, which drops any rows
                // already loaded.
                if (pojo == null) {
                    showNoData()
                    return
                }
                // Missing data counts as "no next page", which stops load-more from fetching.
                isLoadFinish = pojo.getData()?.isHasNextPage ?: false
                // For example, page 1 with 10 rows replaces the list, and a later page 2 with 10
                // rows grows it to 20.
                if (mPageNum == 1) {
                    if (pojo.getData() == null || Utils.isEmpty(pojo.getData().getList())) {
                        showNoData()
                        return
                    }
                    mItems.clear()
                    mItems.addAll(pojo.getData().getList())
                } else if (pojo.getData() != null && !Utils.isEmpty(pojo.getData().getList())) {
                    mItems.addAll(pojo.getData().getList())
                }
                // If page 1 reports a next page, mPageNum becomes 2 and the next load-more
                // requests page 2; otherwise the number stays where it is.
                if (isLoadFinish) {
                    mPageNum++
                }
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
            }
            override fun onFail(errorMsg: String, code: Int) {
                Log.e(TAG, "getOperatorList $errorMsg code $code")
                ToastUtil.showShortToast(this@RefuelRecordActivity, errorMsg)
            }
            override fun onComplete() {
                CustomProgressDialog.stopLoading()
                Log.d(TAG, "getOperatorList onComplete")
                // Both indicators are finished because either gesture may have started this
                // request.
                mViewBinding.smartrefreshlayout.finishRefresh()
                mViewBinding.smartrefreshlayout.finishLoadMore()
            }
        })
    }

    override fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.item_waybill) {
            val refuelRecordDetail = mItems[position] as RefuelRecordDetail
        }
    }

    fun smartRefresh() {
        mViewBinding.smartrefreshlayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            refreshData()
        }
        mViewBinding.smartrefreshlayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            if (!isLoadFinish) {
                mViewBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else {
                getData()
            }
        }
    }

    /**
     * Replaces every row with the placeholder string, which only renders because String is
     * registered in initRecyclerView.
     */
    fun showNoData() {
        mItems.clear()
        mItems.add(0, "item_nodata")
        if (mAdapter == null) {
            mAdapter = MultiTypeAdapter()
        }
        mAdapter!!.notifyDataSetChanged()
    }

    companion object {
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, RefuelRecordActivity::class.java))
            // Applies the slide-in animation to the launch that startActivity has just begun.
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }
}
