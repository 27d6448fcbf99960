/*
 * Shows the driver's paged list of operating partners (运营伙伴) and lets the driver do four things
 * from a row: view its collection agreement, make it the default payee, unbind it, or call its
 * mobile number. getData loads pages into the shared mItems list, which mixes CarCaptain rows with
 * string marker rows for loading and no-data. Each kind of item is drawn by its own registered
 * binder. refreshData resets paging and runs on onResume, on pull-to-refresh and after a
 * successful set-default or unbind call, while pull-up loads the next page as long as the server
 * reports more. Row taps reach onItemClick, which opens confirm dialogs whose positive buttons
 * send the network requests.
 */
package com.galdelin.hzb.driver.module.carcaptain.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.bean.BasePOJO
import com.galdelin.hzb.driver.common.dialog.AlertEnableCaptainDialog
import com.galdelin.hzb.driver.common.dialog.AlertSetDefaultDialog
import com.galdelin.hzb.driver.common.dialog.AlertUnbindCaptainDialog
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu
import com.galdelin.hzb.driver.common.http.MKCallback
import com.galdelin.hzb.driver.common.http.MKClient
import com.galdelin.hzb.driver.common.util.ToastUtil
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.databinding.ActivityMyCarCaptionBinding
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder
import com.galdelin.hzb.driver.module.carcaptain.bean.CarCaptainListResponse
import com.galdelin.hzb.driver.module.carcaptain.bean.CarCaptionDefaultRequest
import com.galdelin.hzb.driver.module.carcaptain.bean.CarCaptionDefaultResponse
import com.galdelin.hzb.driver.module.carcaptain.viewbinder.MyCarCaptainItemViewBinder
import com.galdelin.hzb.driver.module.home.ui.SignAgreementActivity
import com.galdelin.hzb.driver.module.verify.bean.CarCaptain
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.drakeet.multitype.MultiTypeAdapter

/*
车队列表
*/
class MyCarCaptionActivity : BaseViewBindingToolbarActivity<ActivityMyCarCaptionBinding?>(), OnItemClickListener {
  /**
   * Holds the server's isHasNextPage flag despite its name: true means another page exists, so
   * pull-up calls getData and a successful page advances mPageNum. False makes pull-up show the
   * no-more-data footer instead.
   */
  private var isLoadFinish = false
  /**
   * One-based page to request next. refreshData resets it to 1, and getData treats page 1 as a
   * replace rather than an append.
   */
  private var mPageNum = 1
  private var mPageSize = 10
  /**
   * The adapter uses this same list (see initRecyclerView), so every change here must be followed
   * by notifyDataSetChanged. Besides CarCaptain rows it can hold the string markers "item_loading"
   * and "item_nodata".
   */
  private var mItems = ArrayList<Any>()
  private var mAdapter: MultiTypeAdapter? = null

  override fun onCreateViewBinding(): ActivityMyCarCaptionBinding {
    return ActivityMyCarCaptionBinding.inflate(layoutInflater)
  }

  override fun createToolbarViewBinding(): IncludeToolbarBinding {
    return mViewBinding!!.toolbar
  }

  override fun initData() {

  }

  override fun getToolBarTitle(): String {
    return "运营伙伴"
  }

  override fun initView() {
    initRecyclerView()
    smartRefresh()
  }

  override fun onResume() {
    super.onResume()
    // Refetches every time the screen comes back, restarting from page 1.
    refreshData()
  }

  /**
   * 主动调用刷新
   */
  private fun refreshData() {
    isLoadFinish = false
    mPageNum = 1
    getData()
  }

  private fun initRecyclerView() {
    mAdapter = MultiTypeAdapter()
    // Binders are keyed by item class, one for partner rows and one for string marker rows. The
    // item binder gets this activity as its listener, which is how onItemClick receives row taps.
    mAdapter!!.register(CarCaptain::class.java, MyCarCaptainItemViewBinder(this))
    mAdapter!!.register(String::class.java, RecyclerViewCommonBinder())
    val manager = LinearLayoutManager(this)
    mViewBinding!!.recyclerview.layoutManager = manager
    mViewBinding!!.recyclerview.adapter = mAdapter
    mAdapter!!.items = mItems
  }

  /**
   * 车队列表
   */
  private fun getData() {
    // Inserts the loading marker at index 0 before the request, and onComplete removes it through
    // hideLoading.
    showLoading()
    MKClient.getDownloadService().getOperatorList(
      "TAG",
      mPageNum,
      mPageSize
    ).enqueue(object : MKCallback<CarCaptainListResponse?>() {
      override fun onSuccess(pojo: CarCaptainListResponse?) {
        // A missing body or data replaces the list with the no-data row on any page, and returns
        // before mPageNum can advance.
        if (pojo == null || pojo.data == null) {
          showNoData()
          return
        }
        Log.d(TAG, "getOperatorList: " + pojo.data.list?.firstOrNull())
        // Example: page 1 returns 10 rows with hasNextPage true, so mItems becomes those 10 rows
        // and mPageNum becomes 2. Page 2 then returns 3 rows with false, so they are appended,
        // mPageNum stays 2 and the next pull-up ends with no more data.
        isLoadFinish = pojo.data.isHasNextPage
        // Page 1 replaces the list, and the clear also drops the loading marker that showLoading
        // inserted.
        if (mPageNum == 1) {
          if (pojo.data == null || Utils.isEmpty(pojo.data.list)) {
            showNoData()
            return
          } else {
            mItems.clear()
            mItems.addAll(pojo.data.list)
            if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
          }
        } else {
          // An empty later page leaves the rows already shown untouched.
          if (pojo.data == null || Utils.isEmpty(pojo.data.list)) {
          } else {
            mItems.addAll(pojo.data.list)
            if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
          }
        }
        // Advances only when the server reports another page, so the next load-more asks for the
        // following one.
        if (isLoadFinish) mPageNum++
      }

      override fun onFail(errorMsg: String, code: Int) {
        // A failure on page 1 replaces the list with the single no-data row. A failed later page
        // keeps the rows already shown.
        Log.e(TAG, "getOperatorList $errorMsg code $code")
        if (mPageNum == 1) showNoData()
      }

      // Closes both indicators because the same request serves pull-down refresh and pull-up
      // load-more.
      override fun onComplete() {
        hideLoading()
        Log.d(TAG, "getOperatorList onComplete")
        mViewBinding!!.smartrefreshlayout.finishRefresh() //关闭下拉刷新loading
        mViewBinding!!.smartrefreshlayout.finishLoadMore() //关闭上拉刷新loading
      }
    })
  }

  /**
   * 设置默认运营伙伴
   */
  private fun setDefaultOperatorSetting(carCaptain: CarCaptain) {
    val carCaptionDefaultRequest = CarCaptionDefaultRequest()
    // Sends the partner row's id as driverId and its operatorId as operatorId.
    carCaptionDefaultRequest.driverId = carCaptain.id
    carCaptionDefaultRequest.operatorId = carCaptain.operatorId
    Log.d(TAG, "carCaptionDefaultRequest: $carCaptionDefaultRequest")
    CustomProgressDialog.showLoading(this, "设置中...")
    MKClient.getDownloadService().defaultOperatorSetting(
      "TAG", carCaptionDefaultRequest
    ).enqueue(object : MKCallback<CarCaptionDefaultResponse?>() {
      override fun onSuccess(pojo: CarCaptionDefaultResponse?) {
        Log.d(TAG, "defaultOperatorSetting: " + pojo?.data)
        // Reloads from page 1 so the rows show the new default status.
        refreshData()
        ToastUtil.showShortToast(this@MyCarCaptionActivity, "启用运营伙伴成功")
      }

      override fun onFail(errorMsg: String, code: Int) {
        Log.e(TAG, "defaultOperatorSetting $errorMsg code $code")
        ToastUtil.showShortToast(this@MyCarCaptionActivity, errorMsg)
      }

      override fun onComplete() {
        CustomProgressDialog.stopLoading()
        Log.d(TAG, "defaultOperatorSetting onComplete")
      }
    })
  }

  private fun showSetDefaultDialog(carCaptain: CarCaptain) {
    val dialog = AlertSetDefaultDialog.getInstance()
    AlertSetDefaultDialog.showConfirmDialog(
      this, "", "您是否设置当前运营伙伴为默认收款人?"
    )
    dialog.onDialogButtonClickListener =
      object : AlertSetDefaultDialog.OnDialogButtonClickListener {
        override fun onPositiveButtonClick(dialog: AlertDialog) {
          dialog.dismiss()
        }

        override fun onNegativeButtonClick(dialog: AlertDialog) {
          dialog.dismiss()
        }
      }
  }

  override fun onItemClick(view: View, position: Int) {
    // Dispatches on the id of the tapped child view inside a row. The position indexes straight
    // into mItems, and the item there is cast to CarCaptain.
    if (view.id == R.id.car_caption_collection_agreement) {
      //收款协议查看
      val carCaptain1 = mItems[position] as CarCaptain
      SignAgreementActivity.runActivity(this, carCaptain1.url, carCaptain1.agreementStatus)
    } else if (view.id == R.id.set_default_switch_ll) {
      val carCaptain = mItems[position] as CarCaptain
      // Only a partner whose defaultOperatorStatus is "0" can be switched to default. Tapping the
      // switch of the current default only shows a toast, so a default cannot be cleared from this
      // screen.
      if (carCaptain.defaultOperatorStatus == "0") {
        //不是默认，启用切换
        showEnableCaptainDialog(carCaptain)
      } else {
        ToastUtil.showShortToast(this, "您必须默认启用一个运营伙伴!")
      }
    } else if (view.id == R.id.binding_tv) {
      showUnbindCaptainDialog(mItems[position] as CarCaptain)
    } else if (view.id == R.id.phone_ll) {
      val operatorMobile = (mItems[position] as CarCaptain).operatorMobile
      showPhoneDialog(operatorMobile)
    }
  }

  /**
   * 下拉刷新
   */
  fun smartRefresh() {
    mViewBinding!!.smartrefreshlayout.setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout? ->
      refreshData()
    })

    //上拉加载
    mViewBinding!!.smartrefreshlayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout: RefreshLayout? ->
      if (!isLoadFinish) {
        // The server reported no further page, so the footer switches to no-more-data instead of
        // sending a request.
        mViewBinding!!.smartrefreshlayout.finishLoadMoreWithNoMoreData()
      } else {
        getData()
      }
    })
  }

  /**
   * Replaces all rows with the single "item_nodata" marker, which RecyclerViewCommonBinder draws.
   */
  fun showNoData() {
    if (mItems == null) return
    mItems.clear()
    mItems.add(0, "item_nodata")
    if (mAdapter == null) mAdapter = MultiTypeAdapter()
    mAdapter!!.notifyDataSetChanged()
  }

  companion object {
    /**
     * Opens the screen with a slide-in-from-right transition.
     */
    fun runActivity(activity: Activity) {
      val intent = Intent(activity, MyCarCaptionActivity::class.java)
      activity.startActivity(intent)
      activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }
  }

  private fun showEnableCaptainDialog(carCaptain: CarCaptain) {
    val dialog = AlertEnableCaptainDialog.getInstance()
    dialog.showConfirmDialog(
      this, "", "您是否要设置当前运营伙伴为默认收款方?"
    )
    dialog.onDialogButtonClickListener =
      object : AlertEnableCaptainDialog.OnDialogButtonClickListener {
        // Confirming sends the set-default request for the partner taken from the tapped row;
        // cancelling only closes the dialog.
        override fun onPositiveButtonClick(dialog: AlertDialog) {
          dialog.dismiss()
          // 点击确认，执行相应操作
          setDefaultOperatorSetting(carCaptain)
        }

        override fun onNegativeButtonClick(dialog: AlertDialog) {
          dialog.dismiss()
        }
      }
  }

  private fun showUnbindCaptainDialog(carCaptain: CarCaptain) {
    val dialog = AlertUnbindCaptainDialog.getInstance()
    // The message string wraps the partner name in <b> and <font> tags.
    val content = "您确定要解绑<b>" + "<font>" + carCaptain.operatorName + "</font>" + "</b>" + "运营伙伴吗? 解绑后您将无法再选择他。"
    dialog.showConfirmDialog(this, "", content)
    dialog.onDialogButtonClickListener =
      object : AlertUnbindCaptainDialog.OnDialogButtonClickListener {
        override fun onPositiveButtonClick(dialog: AlertDialog) {
          dialog.dismiss()
          // 点击确认，执行相应操作
          unbindCaptain(carCaptain)
        }

        override fun onNegativeButtonClick(dialog: AlertDialog) {
          dialog.dismiss()
        }
      }
  }

  /**
   * bindId
   */
  private fun unbindCaptain(carCaptain: CarCaptain) {
    Log.d(TAG, "CarCaptain: $carCaptain")
    CustomProgressDialog.showLoading(this, "解绑中...")
    MKClient.getDownloadService().disassociate(
      "TAG", carCaptain.bindId
    ).enqueue(object : MKCallback<BasePOJO?>() {
      override fun onSuccess(pojo: BasePOJO?) {
        Log.d(TAG, "disassociate: " + pojo.toString())
        ToastUtil.showShortToast(this@MyCarCaptionActivity, "解绑运营伙伴成功!")
        // Restart from page 1 so the unbound partner is removed from the list.
        refreshData()
      }

      override fun onFail(errorMsg: String, code: Int) {
        Log.e(TAG, "disassociate $errorMsg code $code")
        ToastUtil.showShortToast(this@MyCarCaptionActivity, errorMsg)
      }

      override fun onComplete() {
        CustomProgressDialog.stopLoading()
        Log.d(TAG, "defaultOperatorSetting onComplete")
      }
    })
  }

  /**
   * 输入手机号码，点确认后弹出电话
   *
   * @param phoneNumber
   */
  fun showPhoneDialog(phoneNumber: String) {
    // The formatted number is used only as the button label; the call itself uses the raw
    // phoneNumber.
    val phoneStr = Utils.formatPhoneNumber(phoneNumber)
    //弹出拨打框
    val dia = DialBottomMenu(this)
    // The top button has no click handler.
    dia.setButtonAbove("拨打联系人", null)
    dia.setButtonMiddle(phoneStr) { v: View? ->
      if (!Utils.isSimCardInserted(this)) {
        ToastUtil.showShortToast(this, "请先插入sim卡")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        return@setButtonMiddle
      }
      if (TextUtils.isEmpty(phoneNumber)) {
        ToastUtil.showShortToast(this, "电话号为空！")
      } else {
        // Before reporting the result, PermissionX shows an explanation dialog for denied
        // permissions and a go-to-settings dialog for permissions that were permanently denied.
        PermissionX.init(this).permissions(Manifest.permission.CALL_PHONE)
          .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
            scope.showRequestReasonDialog(
              deniedList, "即将申请的权限是程序必须依赖的权限", "去设置"
            )
          }
          .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
            scope.showForwardToSettingsDialog(
              deniedList, "您需要去应用程序设置当中手动开启权限", "去设置"
            )
          }
          .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?> ->
            if (allGranted) {
              try {
                // ACTION_CALL places the call directly, which is why CALL_PHONE must be granted
                // first. Any exception from startActivity is shown as a toast.
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
              } catch (e: Exception) {
                ToastUtil.showShortToast(this, e.toString())
              }
            } else {
              ToastUtil.showShortToast(this, "您拒绝了如下权限：$deniedList")
            }
          }

      }
      // Records the click for analytics on the paths that do not return early.
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    dia.show()
  }

  fun showLoading() {
    if (mItems == null) return
    // Stops a second loading marker from being stacked if getData runs while one is already shown.
    if (!mItems.contains("item_loading")) {
      mItems.add(0, "item_loading")
      mAdapter!!.notifyDataSetChanged()
    }
  }

  fun hideLoading() {
    if (mItems == null) return
    if (mItems.contains("item_loading")) {
      // Removes the marker by value, so it works wherever the marker sits in the list.
      mItems.remove("item_loading")
      mAdapter!!.notifyDataSetChanged()
    }
  }
}
