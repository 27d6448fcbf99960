/*
 * Shows one tab's paged list of waybills for the driver and routes each row's buttons to detail,
 * pickup QR codes, weighing, unloading, rejection, refuel, cancel and evaluation screens. The
 * transport_type value read from MMKVManager picks truck ("1") or ship ("2") mode, which decides
 * the row binder registered in initData, the list endpoint getData calls and the handler
 * onItemClick runs. refreshData resets mPage to 1 and calls getData; onLoadMore calls getData
 * again only while the last response said another page exists, and each successful load rewrites
 * the shared mItems and notifies mAdapter. onResume reloads the list and asks the server for
 * pending void requests, and a truck load then looks for an in-transit waybill to decide whether
 * the draggable float button is shown.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BaseDataPOJO;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertDialogUtils;
import com.galdelin.hzb.driver.common.dialog.AlertIsInvalidWaybillDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.dialog.OnDialogClickListener;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.HttpManager;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.ObserverImp;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.common.view.QRCodePreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverBean;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverPlace;
import com.galdelin.hzb.driver.module.home.present.GoodsInFoFeePresent;
import com.galdelin.hzb.driver.module.map.FloatDragView;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.mine.constant.WXLaunch;
import com.galdelin.hzb.driver.module.waybill.bean.ConchPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.OilGasBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhoneParam;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.RejectWaybillParams;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;
import com.galdelin.hzb.driver.module.waybill.bean.TrackSettingRes;
import com.galdelin.hzb.driver.module.waybill.bean.VehicleNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJOShip;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillVoidParams;
import com.galdelin.hzb.driver.module.waybill.viewbinder.WaybillItemShipViewBinder;
import com.galdelin.hzb.driver.module.waybill.viewbinder.WaybillItemViewBinder;
import com.moor.imkf.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选项卡中的，单个运单列表
 */

public class WaybillListFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the status code that initData reads back into
     * mWaybillStatus.
     */
    public static final String EXTRA_WAYBILL_STATUS = "waybill_status";
    /**
     * Bound through ButterKnife; initData dereferences it to attach the navigation click listener,
     * so it must already be bound when initData runs.
     */
    @BindView(R.id.go_to_navigation)
    RelativeLayout goToNavigationRL;
    /*起始页码*/
    private int mPage = 1;
    /*数据是否加载完毕*/
    private boolean isLoadFinish = false;
    private final boolean mIsLoading = false;
    /**
     * Captured in initData and used as the context for dialogs, toasts and activity launches; most
     * network callbacks test it for null or finishing before touching the UI.
     */
    private Activity mActivity;
    /**
     * Status code from the arguments: 0 means the all-statuses tab, -1 makes both list loaders
     * return without a request, and any other value is sent as the only status filter. The row
     * binders also receive it.
     */
    private int mWaybillStatus = 0;

    /**
     * Request body reused by every truck list load; getTruckWaybillData creates it lazily and
     * search replaces it, so a waybill number set by search stays in later truck refreshes and
     * page loads until another search replaces it. Ship loads build their own body and do not read
     * it.
     */
    private WaybillParamsBean waybillParamsBean;

    /**
     * Read in initData and again in each getData; onItemClick uses the last value read. A value
     * other than "1" or "2" makes initData, getData and onItemClick skip every mode-specific
     * branch.
     */
    private String transportType;
    /**
     * Refuel page address from the last successful getFetchLoginUrl response, kept as a field so
     * that request's onComplete can put it in the reported event.
     */
    private String url;
    /**
     * Rebuilt on each pickup button press from the waybill's QR code map and handed to
     * QRCodePreviewActivity, which starts at index 0.
     */
    private ArrayList<PhotoItemBean> tmpQrCodeList = null;
    /**
     * Progress dialog used by rejection, ship weighing and receiver lookups; the list loaders and
     * the refuel request use CustomProgressDialog instead, which onStop also closes.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Receiver rows built by the receiver lookups for a multi-receiver waybill; each lookup clears
     * and refills it and passes it whole to SelectUnloadUnitActivity. onEventMainThread also needs
     * it non-empty before repeating a lookup.
     */
    public ArrayList<WaybillBean> WaybillBeanList = new ArrayList<WaybillBean>();

    /**
     * Truck waybill whose multi-receiver unload was last started; together with tempId it lets the
     * refresh_waybilllist_muti event run the same receiver lookup again.
     */
    WaybillBean tempWaybillBean;
    WaybillBeanShip tempWaybillBeanShip;
    /**
     * First in-transit (status 600) waybill found by getAppTrackSetting; the navigation button and
     * the float view open navigation for it. It is only overwritten when a later list has a status
     * 600 row, so otherwise it keeps the earlier waybill.
     */
    private WaybillBean mWaybillBean;
    /**
     * Error text from a failed refuel request, copied into the reported event by onComplete.
     */
    private String oilErrorMsg = "";
    /**
     * Singleton view returned by FloatDragView.getInstance, kept so hideFloatView can reach it;
     * null until showFloatView first runs.
     */
    private FloatDragView floatView;
    /**
     * Set the first time the overlay settings screen is opened, so later track-setting answers in
     * this fragment instance do not open it again.
     */
    private boolean overlayPermissionRequested = false;

    /**
     * Builds the fragment with its status code in the arguments; for example newInstance(600)
     * makes a tab whose list requests [600], while newInstance(0) makes one that requests the six
     * codes listed in the loaders.
     */
    public static WaybillListFragment newInstance(int waybillStatus) {

        Bundle args = new Bundle();
        args.putInt(EXTRA_WAYBILL_STATUS, waybillStatus);
        WaybillListFragment fragment = new WaybillListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used: every request in this class goes directly through MKClient or
        // HttpManager.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_recyclerview;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {

        // Stored once so asynchronous callbacks can test the same activity reference later.
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        // A missing argument falls back to 0, the all-statuses tab; getArguments is non-null when
        // the fragment was built by newInstance.
        mWaybillStatus = getArguments().getInt(EXTRA_WAYBILL_STATUS, 0);
        transportType = MMKVManager.get().decodeString("transport_type");

        // Only one bean type is registered with the adapter, so mItems must hold rows of that
        // mode's type (plus String rows for the common binder).
        if (transportType.equals("1")) {
            initRecyclerView();
        } else if (transportType.equals("2")) {
            initShipRecyclerView();
        }

        // AndroidX only allows registerForActivityResult before the fragment reaches STARTED, so
        // this call cannot move to a later point without throwing. On RESULT_OK with data, the
        // returned info_fee_id (or -1 if the extra is absent) is passed to getPayStatus on a new
        // background thread.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                        int id = result.getData().getIntExtra("info_fee_id", -1);
                        new Thread(() -> {
                            getPayStatus(id);
                        }).start();
                    }
                });

        //去导航
        goToNavigationRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mWaybillBean is set only when getAppTrackSetting found a status 600 row; without
                // one the button just shows a toast.
                if (mWaybillBean != null) {
                    CustomAmapRouteNaviActivity.runActivity(mActivity, mWaybillBean);
                } else {
                    ToastUtil.showShortToast(mActivity, "无运单");
                }
            }
        });

    }

    /**
     * Ship mode: WaybillBeanShip rows are bound by WaybillItemShipViewBinder, which gets this
     * fragment as its click listener and the tab status, while String items use the common binder.
     * The adapter is pointed at the shared mItems, so later loads only change mItems and call
     * notifyDataSetChanged.
     */
    private void initShipRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(WaybillBeanShip.class, new WaybillItemShipViewBinder(this, mWaybillStatus));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    /**
     * Truck counterpart of initShipRecyclerView, registering WaybillBean rows with
     * WaybillItemViewBinder.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(WaybillBean.class, new WaybillItemViewBinder(this, mWaybillStatus));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }


    private void getData() {

        // The mode is reread on every load so the request follows the stored value. Both loaders
        // read mPage, so callers set it first: refreshData and search set 1, onLoadMore keeps the
        // next page value left by the last success.
        transportType = MMKVManager.get().decodeString("transport_type");

        if (transportType.equals("1")) {
            getTruckWaybillData();
        } else if (transportType.equals("2")) {
            getShipWaybillData();
        }


    }

    /**
     * Loads page mPage of truck waybills into mItems. A page-1 response replaces the list, a later
     * page is appended, and mPage moves to page + 1 only when the server says another page exists.
     * After each success that reaches the adapter update, getAppTrackSetting scans the new rows.
     */
    private void getTruckWaybillData() {

        // A -1 status tab never sends a list request.
        if (mWaybillStatus == -1) {
            Log.d("TAGG", "mWaybillStatus == -1");
            return;
        }

        if (waybillParamsBean == null) {
            waybillParamsBean = new WaybillParamsBean();
        }

        // Ten rows per page; the page number comes from mPage.
        waybillParamsBean.setPageSize(10);
        waybillParamsBean.setPageNum(mPage);
        // The requested page is captured so the callback decides replace or append by the page it
        // asked for, even if mPage changes before the response arrives.
        final int page = mPage;

        // Status 0 sends the fixed set of six codes; any other tab sends only its own code, for
        // example [550].
        if (mWaybillStatus == 0) {
            int waybillStatus[] = {500, 550, 600, 700, 800, 1};
            waybillParamsBean.setWaybillStatus(waybillStatus);
        } else {
            int waybillStatus[] = {mWaybillStatus};
            waybillParamsBean.setWaybillStatus(waybillStatus);
        }
        Log.d("TAGG", "waybillParamsBean " + waybillParamsBean.toString());

        // Closed in onComplete, or by onStop if the fragment stops first.
        CustomProgressDialog.showLoading(mActivity, "加载中...");
        MKClient.getDownloadService().getWaybillList(TAG, waybillParamsBean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO t) {
                // Responses arriving after the activity is gone or finishing are dropped without
                // touching the list.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // A null body or data shows the empty view and leaves mItems and mPage unchanged.
                if (t == null || t.getData() == null) {
                    showNoData();
                } else {
                    // isLoadFinish stores hasNextPage, so true means more pages exist and
                    // onLoadMore may fetch again.
                    isLoadFinish = t.getData().isHasNextPage();
                    if (page == 1) {
                        // An empty first page shows the empty view and returns early, so mItems is
                        // not cleared here, the adapter is not notified and getAppTrackSetting is
                        // skipped.
                        if (t.getData() == null || Utils.isEmpty(t.getData().getList())) {
                            showNoData();
                            return;
                        }
                        mItems.clear();
                        mItems.addAll(t.getData().getList());
                    } else if (t.getData() != null && !Utils.isEmpty(t.getData().getList())) {
                        mItems.addAll(t.getData().getList());
                    }
                    // Example: page 1 returns hasNextPage true, so mPage becomes 2 and the next
                    // load-more asks for page 2; if it returns false, mPage stays 1 and onLoadMore
                    // shows no-more-data.
                    if (isLoadFinish) {
                        mPage = page + 1;
                    }
                    mAdapter.notifyDataSetChanged();
                    // Must run after mItems holds the new rows, since it scans them for the first
                    // status 600 waybill.
                    getAppTrackSetting();
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Shows the error and the empty view, then reports page "10", event "10-1", the
                // endpoint path, the request body as JSON and the error text through reportError.
                ToastUtil.showShortToast(getActivity(), errorMsg);
                showNoData();
                Log.e("TAGG", "getWaybillList onFail" + errorMsg);

                PageTriggerEventParams params = new PageTriggerEventParams();
                params.setPage("10");//运单列表页面
                params.setTriggerEvent("10-1"); //加载数据
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/bizWaybill/list");
                responseArgs.setRequestParameters(JSON.toJSONString(waybillParamsBean));
                responseArgs.setErrorMsg(errorMsg);
                params.setResponseArgs(JSON.toJSONString(responseArgs));

                reportError(params);//上报

            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Stops the refresh or load-more animation and closes the loading dialog for
                // success and failure alike, unless the activity is gone.
                finishSmartRefreshLayout();
                CustomProgressDialog.stopLoading();
                Log.d("TAGG", "WaybillListFragment getWaybillList onComplete");
            }

        });
    }

    /**
     * Ship counterpart of getTruckWaybillData, building a new request body on each call. Unlike
     * the truck path, a null body returns without the empty view, failures only show a toast,
     * getAppTrackSetting is not called, and mPage advances to page + 1 after every success except
     * a null body or an empty first page, whatever hasNextPage says.
     */
    private void getShipWaybillData() {

        if (mWaybillStatus == -1) {
            Log.d("TAGG", "mWaybillStatus == -1");
            return;
        }

        WaybillParamsBean params = new WaybillParamsBean();

        //上拉加载

        params.setPageSize(10);
        params.setPageNum(mPage);
        final int page = mPage;

        Log.d("TAGG", "WaybillListFragment mWaybillStatus " + mWaybillStatus);

        if (mWaybillStatus == 0) {
            int waybillStatus[] = {500, 550, 600, 700, 800, 1};
            params.setWaybillStatus(waybillStatus);
        } else {
            int waybillStatus[] = {mWaybillStatus};
            params.setWaybillStatus(waybillStatus);
        }

        // Closed by onComplete, or by onStop if the fragment stops first.
        CustomProgressDialog.showLoading(mActivity);

        MKClient.getDownloadService().getShipWaybillList(TAG, params).enqueue(new MKCallback<WaybillPOJOShip>() {
            @Override
            public void onSuccess(WaybillPOJOShip t) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (t == null || t.getData() == null) {
                    return;
                }
                isLoadFinish = t.getData().isHasNextPage();
                if (page == 1) {
                    if (t.getData() == null || Utils.isEmpty(t.getData().getList())) {
                        showNoData();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(t.getData().getList());
                } else if (t.getData() != null && !Utils.isEmpty(t.getData().getList())) {
                    mItems.addAll(t.getData().getList());
                }

                mPage = page + 1;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), errorMsg);
            }

            @Override
            public void onComplete() {

                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                finishSmartRefreshLayout();
                CustomProgressDialog.stopLoading();
            }
        });
    }


    /**
     * EventBus subscriber run on the main thread; event types are compared as exact strings. The
     * grab-success event reloads only the status 500 tab, the refresh event reloads any tab that
     * receives it, and the multi-receiver event reloads and may repeat the last truck receiver
     * lookup.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        if ("com.galdelin.hzb.drivergraborder_success".equals(event.getEventType())) {
            //刷新抢单列表，抢单成功后刷新
            if (mWaybillStatus == 500) {
                refreshData();
            }
        } else if ("com.galdelin.hzb.driverrefresh_waybilllist".equals(event.getEventType())) {
            refreshData();
        } else if ("com.galdelin.hzb.driverevent_refresh_waybilllist_muti".equals(event.getEventType())) {
            refreshData();
            // The repeat needs an earlier lookup: tempId stays -1 until a multi-receiver truck
            // waybill's unload button has been pressed, and WaybillBeanList is empty until a
            // lookup returned rows.
            if (WaybillBeanList != null && WaybillBeanList.size() > 0 && tempId != -1) {
                getWayBillReceiverPlace(tempId, tempWaybillBean);
            }

        }
    }


    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isLoadFinish false means the last response reported no next page, or nothing has loaded
        // yet, so the footer switches to no-more-data; true fetches page mPage.
        if (!isLoadFinish) {//已加载完全部
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onResume() {
        // Each return to the fragment checks for pending void requests and reloads from page 1,
        // which also reruns the overlay check after the user comes back from the overlay settings
        // screen.
        super.onResume();

        getWaybillApply();
        refreshData();
    }

    public void refreshData() {
        // The page reset must come before getData, which copies mPage into the request.
        mPage = 1;
        getData();
    }


    @Override
    public void onItemClick(View view, int position) {
        // Dispatches on the mode last read from storage; each handler casts the row in mItems to
        // that mode's bean type.
        if (transportType.equals("1")) {
            handleTruckItem(view, position);
        } else if (transportType.equals("2")) {
            handleShipItem(view, position);
        }

    }

    /**
     * Routes a truck row click by view id: the row opens the detail screen, the action button pays
     * or advances the waybill by status, and the other ids open the QR preview, rejection dialog,
     * refuel page, cancel-reason screen or evaluation screen.
     */
    private void handleTruckItem(View view, int position) {

        Log.e("handleTruckItem", "===> " + mItems.get(position).toString());

        WaybillBean waybill = (WaybillBean) mItems.get(position);
        int id = view.getId();
        if (id == R.id.item_waybill) {
            //基础按钮点击
            WaybillDetailActivity.runActivity(mActivity, waybill);
        } else if (id == R.id.btn_action) {

            // Payment comes first: when a pay status exists, the waybill status is not 1 and the
            // fee config is not 2, a pay status of "3" or "1" starts payment with the bill number
            // on a new thread and ends the click, so the status actions below are skipped.
            if (waybill.getInfoFeePayStatus() != null && waybill.getWaybillStatus() != 1) {
                if (waybill.getInfoFeeConfig() != 2) {
                    //跳转到开单费支付
                    if (waybill.getInfoFeePayStatus().equals("3") || waybill.getInfoFeePayStatus().equals("1")) {
                        new Thread(() -> {
                            toPay(waybill.getInfoFeeBillNo());
                        }).start();
                        return;
                    }
                }
            }


            //按钮点击
            if (waybill.getWaybillStatus() == 550) {
                //已提货
                // 起运磅重
                StartoffReportActivity.runActivity(mActivity, waybill);
            } else if (waybill.getWaybillStatus() == 500) {
                //已接单
                // 提货
                tmpQrCodeList = new ArrayList<>();
                // One preview item per QR code entry, carrying its name and code; an empty map
                // opens the preview with an empty list.
                for (int i = 0; i < waybill.getWaybillQrCodeMap().size(); i++) {
                    tmpQrCodeList.add(new PhotoItemBean(waybill.getWaybillQrCodeMap().get(i).getName(), waybill.getWaybillQrCodeMap().get(i).getCode(), true));
                }
                QRCodePreviewActivity.runActivity(mActivity, 0, tmpQrCodeList);
            } else if (waybill.getWaybillStatus() == 600) {
                //运输中 卸货
                if (waybill.getOrderType() == 1 || waybill.getOrderType() == 2) {
                    // Order types 1 and 2 open the arrival report directly; type 0 first fetches
                    // the receivers so the driver can pick an unload unit, and any other type does
                    // nothing.
                    ArrivedReportActivity.runActivity(mActivity, waybill);
                } else if (waybill.getOrderType() == 0) {
                    //多单
                    tempId = waybill.getId();
                    // Kept so the refresh_waybilllist_muti event can run the same lookup again.
                    tempWaybillBean = waybill;
                    getWayBillReceiverPlace(tempId, waybill);
                }
            }
        } else if (id == R.id.iv_qr) {
            //二维码
            PhotoPreviewActivity.runActivity(mActivity, (new PhotoItemBean(waybill.getWaybillQrCode(), true)));
        } else if (id == R.id.refuse_bill) {
            //移除
            showRejectWaybillDialog(waybill);
        } else if (id == R.id.refuel_amount_bt) {
            //申请加油
            getFetchLoginUrl(waybill);
        } else if (id == R.id.cancel_bill_btn) {
            cancelReason(waybill);
        } else if (id == R.id.view_comments) {
            ViewEvaluateActivity.runActivity(mActivity, waybill);
        }
    }

    private void cancelReason(WaybillBean waybill) {
        //取消原因
        CancelReasonActivity.runActivity(mActivity,waybill);
    }

    /**
     * Ship counterpart of handleTruckItem: pay status "3" or "1" starts payment with the info fee
     * id whatever the waybill status, 550 fetches pound weights before the start-off report, 500
     * shows the pickup QR codes and 600 opens the ship arrival report. Refuel, cancel and
     * evaluation ids are not handled for ships.
     */
    private void handleShipItem(View view, int position) {

        WaybillBeanShip waybill = (WaybillBeanShip) mItems.get(position);
        int id = view.getId();
        if (id == R.id.item_waybill) {
            //基础按钮点击
            WaybillDetailShipActivity.runActivity(mActivity, waybill);
        } else if (id == R.id.btn_action) {

            if (waybill.getInfoFeePayStatus() != null) {
                if (waybill.getInfoFeePayStatus().equals("3") || waybill.getInfoFeePayStatus().equals("1")) {
                    new Thread(() -> {
                        toPay(waybill.getInfoFeeId());
                    }).start();
                    return;
                }
            }

            //按钮点击
            if (waybill.getWaybillStatus() == 550) {
                //已提货
                // 起运磅重
                mProgressDialogUtil.showProgressDialog();
                // The progress dialog shown just above is closed in this request's onComplete.
                queryWaybillPoundShipInfo(waybill);
            } else if (waybill.getWaybillStatus() == 500) {
                //已接单
                // 提货
                tmpQrCodeList = new ArrayList<>();
                for (int i = 0; i < waybill.getWaybillQrCodeMap().size(); i++) {
                    tmpQrCodeList.add(new PhotoItemBean(waybill.getWaybillQrCodeMap().get(i).getName(), waybill.getWaybillQrCodeMap().get(i).getCode(), true));
                }
                QRCodePreviewActivity.runActivity(mActivity, 0, tmpQrCodeList);
            } else if (waybill.getWaybillStatus() == 600) {
                //运输中 卸货
                ArrivedReportShipActivity.runActivity(mActivity, waybill);
            }
        } else if (id == R.id.iv_qr) {
            //二维码
            PhotoPreviewActivity.runActivity(mActivity, (new PhotoItemBean(waybill.getWaybillQrCode(), true)));
        } else if (id == R.id.refuse_bill) {
            //移除
            showRejectWaybillDialog(waybill);
        }


    }

    // 获取加油站登录链接
    private void getFetchLoginUrl(WaybillBean waybill) {
        // Asks the server for a refuel page address using the stored driver phone number and the
        // waybill's refuel number, then opens RefuelActivity with it; an empty address only shows
        // a toast.
        CustomProgressDialog.showLoading(getActivity());
        String phoneno = MMKVManager.get().decodeString("driver_phoneno");
        MKClient.getDownloadService().getFetchLoginUrl(TAG, phoneno, waybill.getRefuelWaybillNo()).enqueue(new MKCallback<OilGasBean>() {
            @Override
            public void onSuccess(OilGasBean t) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Stored in the url field so onComplete can report the returned address.
                url = t.getData().getUrl();
                LogUtils.d("油气地址", "getFetchLoginUrl=> " + url);
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.showShortToast(getActivity(), "获取加油链接失败");
                } else {
                    RefuelActivity.runActivity(getActivity(), url, waybill.getRefuelWaybillNo());
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Kept for the report built in onComplete.
                oilErrorMsg = errorMsg;
                ToastUtil.showShortToast(getActivity(), errorMsg);
            }

            @Override
            public void onComplete() {
                // Closes the loading dialog, then reports page "8", event "8-1", the request path
                // with the returned address, the refuel waybill number, the stored error text,
                // device details as JSON and the app version, for success and failure alike.
                CustomProgressDialog.stopLoading();
                PageTriggerEventParams params = new PageTriggerEventParams();
                params.setPage("8");
                params.setTriggerEvent("8-1"); //加油
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("请求地址：bizApi/bizWaybill/getFetchLoginUrl; 返回的H5加油页面地址：" + url);
                responseArgs.setRequestParameters(waybill.getRefuelWaybillNo());
                responseArgs.setErrorMsg(oilErrorMsg);
                params.setResponseArgs(JSON.toJSONString(responseArgs));
                PhoneParam phoneParam = new PhoneParam();
                phoneParam.setDeviceId(Utils.getDeviceId(mActivity));
                phoneParam.setDeviceName(Utils.getDevice());
                phoneParam.setDeviceType(Utils.getDeviceType(mActivity));
                phoneParam.setDeviceVersion(Utils.getDeviceVersion());
                phoneParam.setManufacturer(Utils.getManufacturer());
                phoneParam.setBrand(Utils.getBrand());
                params.setPhoneInfo(JSON.toJSONString(phoneParam));
                params.setLoginVersion(Utils.getVersionName());
                reportError(params);
                LogUtils.d("加油按钮", params.toString());
            }
        });
    }

    /**
     * Hands the bill or fee number to WXLaunch.WXLaunchMiniProgram with the fragment's activity;
     * both item handlers call it from a new thread.
     */
    public void toPay(String orderNo) {
        WXLaunch.WXLaunchMiniProgram(mActivity, orderNo);
    }

    /**
     * Registered in initData; its callback passes the returned info_fee_id to getPayStatus.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = null;

    private void getPayStatus(int id) {
        // Queries payment status for the fee id and shows the message GoodsInFoFeePresent maps
        // from the returned data; a status of 7 reloads the list from page 1. The data is read as
        // a numeric string, since it goes through Integer.parseInt.
        HttpManager.Companion.getWorkHttpService().getOrderPaymentStatus(TAG, id)
                .subscribe(new ObserverImp<BaseDataPOJO>() {
                    @Override
                    protected void onErr(int errorCode, String errorMsg) {
                        ToastUtil.showLongToast(getActivity(), errorMsg);
                    }

                    @Override
                    protected void doNext(BasePOJO basePOJO) {
                        BaseDataPOJO basePOJO1 = (BaseDataPOJO) basePOJO;
                        int statu = Integer.parseInt(basePOJO1.getData());
                        ToastUtil.showLongToast(getActivity(), GoodsInFoFeePresent.Companion.statusMsg(basePOJO1.getData()));
                        if (statu == 7) {
                            refreshData();
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                });

    }


    /**
     * 拒绝运单
     *
     * @param waybill
     */
    private void showRejectWaybillDialog(WaybillBean waybill) {
        // Asks for confirmation; on confirm the dialog closes, a progress dialog shows and the
        // truck reject request is sent with the order and waybill numbers. Success reloads from
        // page 1, failure shows a toast, and onComplete closes the progress dialog; cancel only
        // closes the confirmation dialog.
        AlertDialogUtils.showConfirmDialog(getActivity(), "", "是否拒绝此单货源?", new OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick(@NonNull AlertDialog dialog) {
                dialog.dismiss();
                mProgressDialogUtil.showProgressDialog();
                MKClient.getDownloadService().rejectWaybill(TAG, new RejectWaybillParams(waybill.getOrderNo(), waybill.getWaybillNo()))
                        .enqueue(new MKCallback<BasePOJO>() {
                            @Override
                            public void onSuccess(BasePOJO t) {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                refreshData();
                            }

                            @Override
                            public void onFail(String errorMsg, int errorCode) {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                ToastUtil.showShortToast(mActivity, errorMsg);
                            }

                            @Override
                            public void onComplete() {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                mProgressDialogUtil.closeProgressDialog();
                            }
                        });
            }

            @Override
            public void onNegativeButtonClick(@NonNull AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 拒绝运单
     *
     * @param waybill
     */
    private void showRejectWaybillDialog(WaybillBeanShip waybill) {
        // Same flow for ship waybills through the ship reject endpoint; the parameter type picks
        // this overload from handleShipItem.
        AlertDialogUtils.showConfirmDialog(getActivity(), "", "是否拒绝此单货源?", new OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick(@NonNull AlertDialog dialog) {
                dialog.dismiss();
                mProgressDialogUtil.showProgressDialog();
                MKClient.getDownloadService().rejectShipWaybill(TAG, new RejectWaybillParams(waybill.getOrderNo(), waybill.getWaybillNo()))
                        .enqueue(new MKCallback<BasePOJO>() {
                            @Override
                            public void onSuccess(BasePOJO t) {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                refreshData();
                            }

                            @Override
                            public void onFail(String errorMsg, int errorCode) {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                ToastUtil.showShortToast(mActivity, errorMsg);
                            }

                            @Override
                            public void onComplete() {
                                if (mActivity == null || mActivity.isFinishing()) {
                                    return;
                                }
                                mProgressDialogUtil.closeProgressDialog();
                            }
                        });
            }

            @Override
            public void onNegativeButtonClick(@NonNull AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }


    private void queryWaybillPoundInfo(final WaybillBean waybill) {

        // Fetches pound weights for a truck waybill; on code 0 it copies tare, gross loading and
        // shipping weight onto the passed bean and opens the start-off report with it, otherwise
        // it shows the server message. A null body or data returns with no message.
        CustomProgressDialog.showLoading(mActivity);

        MKClient.getDownloadService().queryConchPound(TAG, waybill.getWaybillNo()).enqueue(new MKCallback<ConchPoundInfoPOJO>() {
            @Override
            public void onSuccess(ConchPoundInfoPOJO t) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (t == null || t.getData() == null) {
                    return;
                }

                if (t.getCode() == 0) {
                    waybill.setTareWeight(t.getData().getTareWeight());
                    waybill.setGrossLoadingWeight(t.getData().getGrossLoadingWeight());
                    waybill.setShippingWeight(t.getData().getShippingWeight());

                    StartoffReportActivity.runActivity(mActivity, waybill);
                } else {
                    ToastUtil.showShortToast(mActivity, t.getMsg());
                }

            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(mActivity, errorMsg);
                Log.e("TAGG", "queryWaybillPoundInfo onFail :" + errorMsg + " code " + errorCode);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
            }
        });


    }

    private void queryWaybillPoundShipInfo(final WaybillBeanShip waybill) {

        // Ship counterpart of queryWaybillPoundInfo; the caller shows mProgressDialogUtil first,
        // and onComplete closes it for every outcome, including when the activity is finishing.
        MKClient.getDownloadService().queryConchPoundShip(TAG, waybill.getWaybillNo()).enqueue(new MKCallback<ConchPoundInfoPOJO>() {
            @Override
            public void onSuccess(ConchPoundInfoPOJO t) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (t == null || t.getData() == null) {
                    return;
                }

                if (t.getCode() == 0) {
                    waybill.setTareWeight(t.getData().getTareWeight());
                    waybill.setGrossLoadingWeight(t.getData().getGrossLoadingWeight());
                    waybill.setShippingWeight(t.getData().getShippingWeight());

                    StartOffReportShipActivity.runActivity(mActivity, waybill);
                } else {
                    ToastUtil.showShortToast(mActivity, t.getMsg());
                }

            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(mActivity, errorMsg);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }


    public void autoStartoffReport(final String waybillNo) {
        // Requests page 1 of status 550 waybills, ten rows, and opens the start-off report for the
        // first row whose waybill number equals waybillNo. A waybill outside those ten rows, or no
        // match, does nothing; failures are ignored and no loading dialog is shown.
        WaybillParamsBean paramsBean = new WaybillParamsBean();

        paramsBean.setPageSize(10);
        paramsBean.setPageNum(1);

        int waybillStatus[] = {550};
        paramsBean.setWaybillStatus(waybillStatus);

        MKClient.getDownloadService().getWaybillList(TAG, paramsBean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO t) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (t == null || t.getData() == null) {
                    return;
                }
                if (Utils.isEmpty(t.getData().getList())) {
                    return;
                }
                for (WaybillBean waybill : t.getData().getList()) {
                    if (waybill.getWaybillNo().equals(waybillNo)) {
                        StartoffReportActivity.runActivity(mActivity, waybill);
                        break;
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(String errorMsg, int errorCode) {

            }
        });

    }

    /**
     * 查询运单列表，对第一条运单弹出拒绝运单的弹窗
     */
    public void refreshDataAndReject() {
        // Sets mPage to 1 and sends its own page-1 request rather than calling getData, so the
        // list shown is not updated. The all-statuses tab sends an empty status array here instead
        // of the six codes.
        mPage = 1;
        WaybillParamsBean paramsBean = new WaybillParamsBean();

        paramsBean.setPageSize(10);
        paramsBean.setPageNum(mPage);

        if (mWaybillStatus == 0) {
            int waybillStatus[] = {};
            paramsBean.setWaybillStatus(waybillStatus);
        } else {
            int waybillStatus[] = {mWaybillStatus};
            paramsBean.setWaybillStatus(waybillStatus);
        }

        MKClient.getDownloadService().getWaybillList(TAG, paramsBean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO t) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (t == null || t.getData() == null) {
                    return;
                }
                if (Utils.isEmpty(t.getData().getList())) {
                    return;
                }

                //如果有运单，则显示拒绝运单的弹窗
                if (t.getData().getList().get(0) != null) {
                    // Only the first returned waybill gets the truck rejection dialog.
                    showRejectWaybillDialog(t.getData().getList().get(0));
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getWayBillReceiverPlace(int waybillId, WaybillBean mWaybillBean) {
        // Fetches the receivers of a multi-receiver truck waybill and turns each into a
        // WaybillBean: receiver and destination fields come from the receiver, while tax id, truck
        // number, driver, waybill number, consigner fields, weights and id come from the parent.
        // The parameter named mWaybillBean shadows the field, so the copies come from the clicked
        // waybill, not the in-transit one.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().wayBillOrderReceiverData(TAG, waybillId).enqueue(new MKCallback<ReceiverPlace>() {
            @Override
            public void onSuccess(ReceiverPlace t) {
                if (t == null || t.getData() == null) {
                    return;
                }

                // Cleared before refilling, so a response with three receivers leaves exactly
                // three rows whatever the previous lookup held.
                WaybillBeanList.clear();
                for (int i = 0; i < t.getData().size(); i++) {
                    WaybillBean waybillBean = new WaybillBean();
                    ReceiverBean receiverBean = t.getData().get(i);
                    waybillBean.setCloudMarketOrderNo(receiverBean.getCloudMarketOrderNo());
                    waybillBean.setReceiver(receiverBean.getReceiver());
                    waybillBean.setReceiverName(receiverBean.getReceiverName());
                    waybillBean.setReceiverPhone(receiverBean.getReceiverPhone());
                    // Numeric region codes are stored as strings through String.valueOf.
                    waybillBean.setReceiverCityCode(String.valueOf(receiverBean.getReceiverCityCode()));
                    waybillBean.setReceiverCityName(receiverBean.getReceiverCityName());
                    waybillBean.setReceiverProvinceCode(String.valueOf(receiverBean.getReceiverProvinceCode()));
                    waybillBean.setReceiverProvinceName(receiverBean.getReceiverProvinceName());
                    waybillBean.setReceiverUnicode(receiverBean.getReceiverUnicode());
                    waybillBean.setReceiverCountyCode(String.valueOf(receiverBean.getReceiverCountyCode()));
                    waybillBean.setReceiverAddress(receiverBean.getReceiverAddress());
                    waybillBean.setDestLat(receiverBean.getDestLat());
                    waybillBean.setDestLng(receiverBean.getDestLng());
                    waybillBean.setStatus(receiverBean.getStatus());
                    waybillBean.setTaxId(mWaybillBean.getTaxId());
                    waybillBean.setTruckNo(mWaybillBean.getTruckNo());
                    waybillBean.setDriverName(mWaybillBean.getDriverName());
                    waybillBean.setWaybillNo(mWaybillBean.getWaybillNo());
                    waybillBean.setConsignerCountyCode(mWaybillBean.getConsignerCountyCode());
                    waybillBean.setConsignerAddress(mWaybillBean.getConsignerAddress());
                    waybillBean.setRealGoodsWeight(mWaybillBean.getRealGoodsWeight());
                    waybillBean.setGoodsWeight(mWaybillBean.getGoodsWeight());
                    waybillBean.setId(mWaybillBean.getId());
                    WaybillBeanList.add(waybillBean);
                }

                // The screen is started on the UI thread of mActivity with the whole list;
                // failures are only logged, and onComplete closes the progress dialog.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SelectUnloadUnitActivity.runActivity(mActivity, WaybillBeanList);
                    }
                });
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                Log.e("TAGG", "getWayBillReceiverPlace onFail errorMsg :" + errorMsg + " code " + errorCode);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    private void getWayBillReceiverPlaceShip(int waybillId, WaybillBeanShip mWaybillBean) {
        // Ship counterpart that still builds WaybillBean rows, storing the ship number in the
        // truck number field.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().wayBillOrderReceiverShipData(TAG, waybillId).enqueue(new MKCallback<ReceiverPlace>() {
            @Override
            public void onSuccess(ReceiverPlace t) {
                if (t == null || t.getData() == null) {
                    return;
                }

                WaybillBeanList.clear();
                for (int i = 0; i < t.getData().size(); i++) {
                    WaybillBean waybillBean = new WaybillBean();
                    ReceiverBean receiverBean = t.getData().get(i);
                    waybillBean.setCloudMarketOrderNo(receiverBean.getCloudMarketOrderNo());
                    Log.d("TAGG", "getCloudMarketOrderNo " + receiverBean.getCloudMarketOrderNo());
                    waybillBean.setReceiver(receiverBean.getReceiver());
                    waybillBean.setReceiverName(receiverBean.getReceiverName());
                    waybillBean.setReceiverPhone(receiverBean.getReceiverPhone());
                    waybillBean.setReceiverCityCode(String.valueOf(receiverBean.getReceiverCityCode()));
                    waybillBean.setReceiverCityName(receiverBean.getReceiverCityName());
                    waybillBean.setReceiverProvinceCode(String.valueOf(receiverBean.getReceiverProvinceCode()));
                    waybillBean.setReceiverProvinceName(receiverBean.getReceiverProvinceName());
                    waybillBean.setReceiverUnicode(receiverBean.getReceiverUnicode());
                    waybillBean.setReceiverCountyCode(String.valueOf(receiverBean.getReceiverCountyCode()));
                    waybillBean.setReceiverAddress(receiverBean.getReceiverAddress());
                    waybillBean.setDestLat(receiverBean.getDestLat());
                    waybillBean.setDestLng(receiverBean.getDestLng());
                    waybillBean.setStatus(receiverBean.getStatus());
                    waybillBean.setTaxId(mWaybillBean.getTaxId());
                    waybillBean.setTruckNo(mWaybillBean.getShipNo());
                    waybillBean.setDriverName(mWaybillBean.getDriverName());
                    waybillBean.setWaybillNo(mWaybillBean.getWaybillNo());
                    waybillBean.setConsignerCountyCode(mWaybillBean.getConsignerCountyCode());
                    waybillBean.setConsignerAddress(mWaybillBean.getConsignerAddress());
                    waybillBean.setRealGoodsWeight(mWaybillBean.getRealGoodsWeight());
                    waybillBean.setGoodsWeight(mWaybillBean.getGoodsWeight());
                    waybillBean.setId(mWaybillBean.getId());
                    WaybillBeanList.add(waybillBean);
                }

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SelectUnloadUnitActivity.runActivity(mActivity, WaybillBeanList);
                    }
                });
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                Log.e("TAGG", "getWayBillReceiverPlace onFail errorMsg :" + errorMsg + " code " + errorCode);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Id of the last multi-receiver truck waybill whose unload was started; -1 until then, which
     * blocks the repeat lookup in onEventMainThread.
     */
    int tempId = -1;

    public void search(String inputStr) {
        // Replaces the truck request body with one holding only the typed waybill number and
        // reloads from page 1; getTruckWaybillData then fills in page size, page number and
        // status.
        waybillParamsBean = new WaybillParamsBean();
        waybillParamsBean.setWaybillNo(inputStr);
        mPage = 1;
        getData();
    }


    private void getWaybillApply() {
        // Asks for waybills the platform wants to void; only the first entry gets a dialog.
        // Agreeing or rejecting calls this method again from onComplete, so dialogs follow one
        // after another until the server returns an empty list.
        MKClient.getDownloadService().getWaybillApply(TAG).enqueue(new MKCallback<WaybillVoidParams>() {
            @Override
            public void onSuccess(WaybillVoidParams t) {
                if (t == null || t.getData() == null) {
                    Log.e(TAG, "getWaybillApply  " + (t == null ? null : t.getData()));
                    return;
                }
                if (t.getData().size() > 0) {
                    showIsInvalidWaybillDialog(t.getData().get(0).getWaybillNo(), t.getData().get(0).getVoidApplyMsg());
                } else {
                    Log.d(TAG, "getWaybillApply  没有作废的运单 ");
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                Log.e(TAG, "getWaybillApply onFail errorMsg :" + errorMsg + " code " + errorCode);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //作废运单
    private void showIsInvalidWaybillDialog(String waybillNo, String voidApplyMsg) {
        // Builds an HTML-styled message with the waybill number and void reason in a set color,
        // shows it through the static showConfirmDialog, then sets the button listener on the
        // singleton instance; confirm agrees to the void, cancel rejects it, and each closes the
        // dialog first.
        AlertIsInvalidWaybillDialog alertIsInvalidWaybillDialog = AlertIsInvalidWaybillDialog.getInstance();

        String submitText = "<font color=\"#9A1F2B\">" + waybillNo + "</font>" + "因" +
                "<font color=\"#9A1F2B\">" + voidApplyMsg + "</font>" + "由平台方发起作废，请确认是否取消该运单";
        AlertIsInvalidWaybillDialog.showConfirmDialog(getActivity(), "", submitText);
        alertIsInvalidWaybillDialog.setOnDialogButtonClickListener(new AlertIsInvalidWaybillDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(@NonNull AlertDialog dialog) {
                dialog.dismiss();
                agreeVoidWaybill(waybillNo);
            }

            @Override
            public void onNegativeButtonClick(@NonNull AlertDialog dialog) {
                dialog.dismiss();
                rejectVoidWaybillApply(waybillNo);
            }
        });

    }

    private void rejectVoidWaybillApply(String waybillNo) {
        // Declines the void request; the toast reports the outcome and onComplete asks for the
        // next pending request.
        MKClient.getDownloadService().rejectVoidWaybillApply(TAG, waybillNo).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO t) {
                ToastUtil.showShortToast(mActivity, "不取消成功");
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                ToastUtil.showShortToast(mActivity, errorMsg);
                Log.e(TAG, "rejectVoidWaybillApply onFail errorMsg :" + errorMsg + " code " + errorCode);
            }

            @Override
            public void onComplete() {
                getWaybillApply();
            }
        });
    }

    private void agreeVoidWaybill(String waybillNo) {

        // Accepts the void request, passing "android" as the last argument; onComplete checks for
        // the next pending request whatever the outcome.
        MKClient.getDownloadService().voidWaybill(TAG, waybillNo, "android").enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO t) {
                ToastUtil.showShortToast(mActivity, "确认取消成功");
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                ToastUtil.showShortToast(mActivity, errorMsg);
                Log.e(TAG, "agreeVoidWaybill onFail errorMsg :" + errorMsg + " code " + errorCode);
            }

            @Override
            public void onComplete() {
                getWaybillApply();
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        // Closes any CustomProgressDialog loading dialog when the fragment stops;
        // mProgressDialogUtil dialogs are left to their own requests.
        CustomProgressDialog.stopLoading();
    }

    /**
     * @Description 获取埋点配置-是否显示货车图标
     */
    private void getAppTrackSetting() {

        // Scans mItems for the first status 600 waybill, asks the track setting for its truck
        // number and shows or hides the float button from the answer. Rows are cast to
        // WaybillBean, and the truck loader is the only caller; if no row matches but mWaybillBean
        // was set before, the earlier waybill is used.
        if (mItems.size() == 0) return;
        for (int i = 0; i < mItems.size(); i++) {
            WaybillBean waybillBean = (WaybillBean) mItems.get(i);
            if (waybillBean.getWaybillStatus() == 600) {//运输中的运单
                mWaybillBean = waybillBean;
                LogUtils.e(TAG, "运输中的运单");
                break;
            }
        }
        if (mWaybillBean == null) {
            LogUtils.e(TAG, "getAppTrackSetting mWaybillBean is null");
            return;
        }

        VehicleNoParams params = new VehicleNoParams();
        params.setVehicleNo(mWaybillBean.getTruckNo());
        MKClient.getDownloadService().getAppTrackSetting(TAG, params).enqueue(new MKCallback<TrackSettingRes>() {
            @Override
            public void onSuccess(TrackSettingRes data) {
                Log.d(TAG, "getAppTrackSetting onSuccess: ");
                // True shows the float view on Android 6.0 and later once overlays are allowed,
                // and shows nothing below 6.0; false hides it.
                boolean canTrack = data.getData();
                if (canTrack) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //判断是否有全局浮层权限
                        boolean canDraw = Settings.canDrawOverlays(mActivity);

                        // Without overlay permission the user is sent once to this package's overlay
                        // settings. onResume reloads the list, which calls this method again, so
                        // the float view can appear once permission is granted.
                        if (!canDraw) {
                            // Example: first true answer without permission opens the settings
                            // screen and sets the flag; after returning, onResume reloads, this
                            // runs again, and with permission granted the float view appears, or
                            // without it nothing more happens.
                            if (!overlayPermissionRequested) {
                                overlayPermissionRequested = true;
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + mActivity.getPackageName()));
                                startActivity(intent);
                            }
                        } else {
                            showFloatView();
                        }
                    }
                } else {
                    hideFloatView();
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                Log.e(TAG, "getAppTrackSetting onFail: " + errorMsg);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getAppTrackSetting onComplete");
            }
        });
    }

    private void showFloatView() {
        //单例
        floatView = FloatDragView.getInstance();
        floatView.showFloatView(mActivity);
        floatView.setOnClickListener(new FloatDragView.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAmapRouteNaviActivity.runActivity(mActivity, mWaybillBean);
                hideFloatView();
            }
        });
    }

    public void hideFloatView() {
        // Does nothing if showFloatView has never run.
        if (floatView != null) {
            floatView.hideFloatView();
        }
    }
}
