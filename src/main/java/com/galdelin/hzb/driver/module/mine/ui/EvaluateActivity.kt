/*
 * Lists the driver's evaluations in a RecyclerView and splits them into two tabs by the evaluate
 * value 0 or 1. A single fetch method requests the list for the current tab. It runs on onResume,
 * on tab clicks, on pull-to-refresh and on load-more, and each time it replaces mItems with the
 * reply and redraws the adapter. A progress dialog opens at the start of every fetch and closes in
 * onComplete along with the refresh and load-more indicators. Tapping an item's comment button
 * opens DriverEvaluateActivity for that entry, behind a fast-click guard.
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
import com.galdelin.hzb.driver.common.util.FastClickUtil
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.databinding.ActivityEvaluateBinding
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity
import com.galdelin.hzb.driver.module.mine.bean.DriverEvaluateResponse
import com.galdelin.hzb.driver.module.mine.viewbinder.EvaluateViewBinder
import com.moor.imkf.utils.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 评价
 **/
class EvaluateActivity : BaseViewBindingToolbarActivity<ActivityEvaluateBinding?>(),
    View.OnClickListener, OnItemClickListener {
    /**
     * Holds the current tab, 0 or 1, so that resume, refresh and load-more fetch the same tab the
     * user last chose.
     */
    private var evaluate = 0
    var mAdapter: MultiTypeAdapter? = null
    /**
     * The adapter is given this same list object, so new data reaches the screen by replacing its
     * contents and then notifying the adapter.
     */
    var mItems: ArrayList<DriverEvaluateResponse.DriverEvaluate> = ArrayList()
    /**
     * Starts at 1 and changes only in the else branch of onSuccess, which needs it to differ from
     * 1; in the code shown, every reply therefore takes the first branch and replaces the list.
     */
    private var mPage = 1
    override fun onCreateViewBinding(): ActivityEvaluateBinding {
        return ActivityEvaluateBinding.inflate(layoutInflater)
    }

    override fun createToolbarViewBinding(): IncludeToolbarBinding? {
        return mViewBinding?.toolbar
    }

    override fun getToolBarTitle(): String {
        return "我的评价"
    }

    override fun initView() {
        mViewBinding?.noEvaluate?.setOnClickListener(this)
        mViewBinding?.evaluated?.setOnClickListener(this)
        initRecyclerView()
    }

    override fun initData() {
        // Refresh and load-more both run the same full fetch for the current tab, so a load-more
        // replaces the list instead of appending to it.
        mViewBinding?.refreshLayout?.setOnRefreshListener { v: RefreshLayout -> getEvaluateData(evaluate) }
        mViewBinding?.refreshLayout?.setOnLoadMoreListener { v: RefreshLayout -> getEvaluateData(evaluate) }
    }

    override fun onResume() {
        super.onResume()
        getEvaluateData(evaluate)
    }

    private fun initRecyclerView() {
        // 声明一个适配器
        mAdapter = MultiTypeAdapter()
        // Binds each DriverEvaluate item through EvaluateViewBinder, passing this activity and 1
        // as its arguments.
        mAdapter!!.register(
            DriverEvaluateResponse.DriverEvaluate::class.java,
            EvaluateViewBinder(
                this,
                1
            )
        )
        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mViewBinding?.recyclerView?.adapter = mAdapter
        mAdapter!!.setItems(mItems)
    }

    private fun getEvaluateData(evaluate: Int) {
        // Shown before each request and hidden only by stopLoading in onComplete.
        CustomProgressDialog.showLoading(this)
        // Always asks for page 1 with a size of 999, so one reply holds up to 999 entries for the
        // requested evaluate value.
        MKClient.getDownloadService().getDriverEvaluatePage(TAG, evaluate, 1, 999)
            .enqueue(object : MKCallback<DriverEvaluateResponse>() {
                override fun onSuccess(response: DriverEvaluateResponse?) {
                    // A null reply or null data leaves both the current list and the no-data image
                    // unchanged.
                    if (response == null || response.data == null) {
                        return
                    }
                    // Hidden first and then shown again just below when the first-page list is
                    // null or empty, so an empty tab shows the image over a cleared list.
                    mViewBinding?.ivNodata?.visibility = View.GONE
                    LogUtils.d("getEvaluateData", "onSuccess size " + response.data.list?.size)
                    if (mPage == 1) {
                        if (response.data == null || Utils.isEmpty(response.data.list)) {
                            mViewBinding?.ivNodata?.visibility = View.VISIBLE
                        }
                        // Clearing before adding makes each first-page reply replace the list
                        // rather than append to it; orEmpty turns a null list into an empty one.
                        mItems.clear()
                        mItems.addAll(response.data.list.orEmpty())
                    } else {
                        if (response.data == null || Utils.isEmpty(response.data.list)) {
                        } else {
                            mItems.clear()
                            mItems.addAll(response.data.list!!)
                            mPage++
                        }
                    }
                    // setItems receives the same list reference again, and notifyDataSetChanged
                    // then redraws every row.
                    mAdapter!!.setItems(mItems)
                    mAdapter!!.notifyDataSetChanged()
                }

                // Only shows the message and logs it; the list keeps its previous contents.
                override fun onFail(errorMsg: String, code: Int) {
                    ToastUtil.showShortToast(this@EvaluateActivity, errorMsg)
                    LogUtils.e("TAGG", "getEvaluateData onFail")
                }

                override fun onComplete() {
                    // When the activity is finishing, the dialog and the refresh indicators are
                    // left as they are.
                    if (isFinishing) {
                        return
                    }
                    LogUtils.d("getEvaluateData", "onComplete ")
                    CustomProgressDialog.stopLoading()
                    mViewBinding?.refreshLayout?.finishRefresh()
                    mViewBinding?.refreshLayout?.finishLoadMore()
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.no_evaluate -> {
                mViewBinding?.evaluatedLine?.visibility = View.INVISIBLE
                mViewBinding?.noEvaluateLine?.visibility = View.VISIBLE
                // The request uses the argument, so starting it before evaluate is updated still
                // fetches the new tab; the stored value then serves later resumes and refreshes.
                getEvaluateData(0)
                evaluate = 0
            }
            R.id.evaluated -> {
                mViewBinding?.noEvaluateLine?.visibility = View.INVISIBLE
                mViewBinding?.evaluatedLine?.visibility = View.VISIBLE
                getEvaluateData(1)
                evaluate = 1
            }
        }
    }

    /**
     * view!! throws on a null view, and only taps on view_comments are handled.
     */
    override fun onItemClick(view: View?, position: Int) {
        when (view!!.id) {
            R.id.view_comments -> {
                // A second tap inside the fast-click window is only logged, so the same screen is
                // not opened twice.
                if (FastClickUtil.isFastClick()) {
                    LogUtils.d("onItemClick", "不要重复点击")
                } else {
                    //评价打开评价Activity
                    if (mItems[position].evaluate == 0) {
                        // Items with evaluate 0 and with evaluate 1 both open
                        // DriverEvaluateActivity with the tapped entry; any other value opens
                        // nothing.
                        DriverEvaluateActivity.runActivity(this, mItems[position])
                    } else if (mItems[position].evaluate == 1) {
                        DriverEvaluateActivity.runActivity(this, mItems[position])
                    }
                }
                LogUtils.d("onItemClick", "wearMedal")
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since it loads its own data in onResume.
         */
        fun runActivity(activity: Activity) {
            activity.startActivity(Intent(activity, EvaluateActivity::class.java))
        }
    }
}
