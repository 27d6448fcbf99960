/*
 * Shows the driver a swipeable list of goods sources matched to the phone's current position and
 * lets them open one of them. The flow runs as a chain of callbacks. initData checks that location
 * services are on and that permissions are granted. startLocation asks the AMap client for a
 * single high-accuracy fix. onLocationChanged passes the coordinates to getData, which queries the
 * server and fills mItems and the pager, or shows the failure dialog. initView must have created
 * pagerAdapter before any response arrives, and onDestroy releases the location client.
 */
package com.galdelin.hzb.driver.module.goodssource.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.dialog.AlertMatchGoodsFailedDialog
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.DialogUtil
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.databinding.ActivityPreferredGoodsSourceBinding
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity
import com.galdelin.hzb.driver.module.goodssource.adapter.GoodsPagerAdapter
import com.galdelin.hzb.driver.module.goodssource.adapter.ScaleTransformer
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The activity is its own click listener for the three buttons and its own AMap location listener,
 * so both kinds of callback arrive on this instance.
 */
class PreferredGoodsSourceActivity : BaseViewBindingActivity<ActivityPreferredGoodsSourceBinding>(),
    View.OnClickListener, AMapLocationListener {


    companion object {
        /**
         * overridePendingTransition is called right after startActivity, so the slide animation
         * applies to this transition.
         */
        fun runActivity(activity: Activity) {
            val intent = Intent(activity, PreferredGoodsSourceActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    /**
     * Assigned only in initView; a network response handled before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: GoodsPagerAdapter

    /**
     * Starts at 1 and is copied into pageNum on each query, then incremented after every non-empty
     * result.
     */
    private var mPage = 1
    /**
     * Created lazily on the first startLocation call and set back to null in onDestroy after
     * release.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * One params object is reused, and getData overwrites every field it sends before each
     * request.
     */
    private val mQueryGoodsSourceListParams = QueryGoodsSourceListParams()

    /**
     * Replaced, not appended, on each successful response, so its index matches the pager page
     * read by the immediate-order button.
     */
    var mItems: ArrayList<GoodsSourceBean> = ArrayList()


    override fun onCreateViewBinding(): ActivityPreferredGoodsSourceBinding {
        return ActivityPreferredGoodsSourceBinding.inflate(layoutInflater)


    }

    override fun initView() {

        mViewBinding.ivBack.setOnClickListener(this)
        mViewBinding.switchToNextOrder.setOnClickListener(this)
        mViewBinding.immediateOrder.setOnClickListener(this)


        pagerAdapter = GoodsPagerAdapter()
        mViewBinding.viewPager2.adapter = pagerAdapter
        mViewBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The position is zero-based but shown one-based: position 0 displays "当前第1个".
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBinding.currentNum.text = "当前第" + (position + 1) + "个"
            }
        })

        // 设置缓冲页面数量
        mViewBinding.viewPager2.offscreenPageLimit = 3

        // A ViewPager2's first child is its internal RecyclerView. The 80 px side padding, with
        // clipping off, lets the neighbouring pages peek in at the edges.
        val recyclerView = mViewBinding.viewPager2.getChildAt(0) as RecyclerView
        recyclerView.setPadding(80, 0, 80, 0)
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false


        val compositePageTransformer = CompositePageTransformer()
        // Adds a 1 px gap between pages; ScaleTransformer runs after it in the order it was added.
        compositePageTransformer.addTransformer(MarginPageTransformer(1))
        compositePageTransformer.addTransformer(ScaleTransformer())
        mViewBinding.viewPager2.setPageTransformer(compositePageTransformer)

    }

    override fun initData() {
        // When location services are off, only the open-location dialog is shown, and no query is
        // ever made.
        if (Utils.isLocServiceEnable(this)) {
            val permissionList = ArrayList<String>()
            // On API 29 and above, background location must be requested separately, so it is
            // added to the list there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            PermissionX.init(this)
                .permissions(permissionList)
                .onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String> ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "即将申请的权限是程序必须依赖的权限",
                        "去设置"
                    )
                }
                .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去应用程序设置中手动开启权限",
                        "去设置"
                    )
                }
                .request { allGranted: Boolean, _: List<String?>?, deniedList: List<String?> ->
                    if (allGranted) {
                        startLocation()
                    } else {
                        ToastUtil.showShortToast(this, "您拒绝了如下权限：$deniedList")
                    }
                }
        } else {
            DialogUtil.showOpenLocationDialog(this)
        }
    }


    override fun onClick(v: View?) {


        // A null view matches no branch, but the click is still tracked below.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.switch_to_next_order -> {
                // ViewPager2 keeps the requested index within the adapter's range, so on the last
                // page this does not move.
                mViewBinding.viewPager2.currentItem = mViewBinding.viewPager2.currentItem + 1
            }

            R.id.immediate_order -> {
                // This early return skips the shared tracking call at the end, so it tracks the
                // click itself first.
                if (mItems.size == 0) {
                    ToastUtil.showShortToast(this, "暂无货源!")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Opens the item under the current page and then finishes, so pressing back from
                // the detail screen does not return here.
                GoodsSourceDetailActivity.runActivity(
                    this,
                    mItems.get(mViewBinding.viewPager2.currentItem),
                    ""
                )
                finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * Builds a query for up to 50 sources near the given coordinates, using page mPage and fixed
     * values for orderPublishType and isFind.
     */
    private fun getData(lat: Double, lon: Double) {

        if (mQueryGoodsSourceListParams == null) return
        mQueryGoodsSourceListParams.pageNum = mPage
        mQueryGoodsSourceListParams.pageSize = 50
        mQueryGoodsSourceListParams.orderPublishType = 1
        mQueryGoodsSourceListParams.isFind = 1
        mQueryGoodsSourceListParams.lat = lat
        mQueryGoodsSourceListParams.lng = lon

        Log.d(TAG, "mQueryGoodsSourceListParams: $mQueryGoodsSourceListParams")

        // The loading indicator shown here is stopped only by the request's onComplete callback.
        CustomProgressDialog.showLoading(this, "正在为您匹配最优货源", false)
        MKClient.getDownloadService().queryGoodsSourceList(TAG, mQueryGoodsSourceListParams)
            .enqueue(object : MKCallback<GoodsSourcePOJO?>() {
                override fun onSuccess(pojo: GoodsSourcePOJO?) {
                    // Once the activity is finishing, the response is ignored so that no views or
                    // dialogs are touched.
                    if (isFinishing) {
                        return
                    }
                    // A null body or null data changes nothing on screen and shows no dialog.
                    if (pojo != null && pojo.data != null) {
                        if (pojo.data != null && !Utils.isEmpty(pojo.data.list)) {
                            mViewBinding.noDataIv.visibility = View.GONE
                            mViewBinding.viewPager2.visibility = View.VISIBLE
                            mPage++
                            mItems.clear() //先清空所有数据
                            mItems.addAll(pojo.data.list)
                            pagerAdapter.setData(mItems)

                            mViewBinding.totalNum.text = "共匹配" + mItems.size + "个,"
                            mViewBinding.currentNum.text = "当前第" + 1 + "个"
                        } else {
                            // A response with an empty list is treated like a failure: the pager
                            // is hidden, the empty image is shown and the failure dialog opens.
                            mViewBinding.viewPager2.visibility = View.GONE
                            mViewBinding.noDataIv.visibility = View.VISIBLE
                            showAlertMatchGoodsFailedDialog()

                        }
                    }
                }

                // A request error gets the same empty-state view and dialog as an empty result,
                // with the message and code logged.
                override fun onFail(errorMsg: String, code: Int) {
                    if (isFinishing) {
                        return
                    }
                    Log.e(TAG, "onFail: $errorMsg  $code")
                    mViewBinding.noDataIv.visibility = View.VISIBLE
                    mViewBinding.viewPager2.visibility = View.GONE
                    showAlertMatchGoodsFailedDialog()

                }

                override fun onComplete() {
                    if (isFinishing) {
                        return
                    }
                    CustomProgressDialog.stopLoading()
                }
            })
    }


    /**
     * 开始定位
     */
    private fun startLocation() {
        try {
            // The client is built and configured only once; later calls reuse it. isOnceLocation
            // means each start yields one callback.
            if (mLocationClient == null) {
                mLocationClient = AMapLocationClient(this)
                //设置定位参数
                val option = AMapLocationClientOption()
                mLocationClient!!.setLocationListener(this)
                //设置高精度模式 hight_Accuracy
                option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //设置是否为单次定位
                option.isOnceLocation = true
                mLocationClient!!.setLocationOption(option)
            }
            //开始定位
            mLocationClient!!.startLocation()
        } catch (exception: java.lang.Exception) {
            Log.d(TAG, "Exception: $exception")
        }
    }

    /**
     * Location is stopped and the listener unregistered before the client is destroyed, so no
     * callback reaches a finished activity.
     */
    override fun onDestroy() {
        mLocationClient?.stopLocation()
        mLocationClient?.unRegisterLocationListener(this)
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }


    /**
     * 定位监听
     * @param amapLocation
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // In the AMap SDK an errorCode of 0 means a valid fix; anything else ends the flow with a
        // long toast.
        if (amapLocation != null && amapLocation.errorCode == 0) {

            Log.d(TAG, "aMapLocation: $amapLocation")
            Log.d(TAG, "latitude: " + amapLocation.latitude)
            Log.d(TAG, "longitude: " + amapLocation.longitude)
            getData(amapLocation.latitude, amapLocation.longitude)
        } else {
            Log.e(TAG, "定位信息获取失败,无法获取到最优货源")
            ToastUtil.showLongToast(this, "定位信息获取失败,无法获取到最优货源")
        }
    }


    /**
     * The confirm button closes both the dialog and this screen, while the other button only
     * dismisses the dialog. The listener is set on the shared instance after the dialog has been
     * shown.
     */
    private fun showAlertMatchGoodsFailedDialog() {
        val dialog = AlertMatchGoodsFailedDialog.getInstance()
        AlertMatchGoodsFailedDialog.showConfirmDialog(
            this@PreferredGoodsSourceActivity,
            "提示",
            "无适配到货源，请到货源大厅选单"
        )
        dialog.setOnDialogButtonClickListener(object :
            AlertMatchGoodsFailedDialog.OnDialogButtonClickListener {
            override fun onPositiveButtonClick(dialog: AlertDialog) {
                dialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick(dialog: AlertDialog) {
                dialog.dismiss()
            }
        })
    }
}
