/*
 * Drives the driver home screen: a looping image banner, a goods-source list, and a chain of
 * server-driven prompts. At view setup it asks for location and takes one fix. Coordinates load a
 * paged preferred list, and location failures and empty results fall back to one default page;
 * both write into the mItems list the adapter shows. Each resume reloads banners, restarts
 * auto-scroll and runs the prompt chain, where each step starts the next only when it has nothing
 * to show or its dialog is declined. Scanned QR codes become goods IDs for the presenter, whose
 * result opens the goods detail screen.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertDocumentDialog;
import com.galdelin.hzb.driver.common.dialog.AlertFailWinBidDialog;
import com.galdelin.hzb.driver.common.dialog.AlertInviteRegisterDialog;
import com.galdelin.hzb.driver.common.dialog.AlertOperatorAgreementDialog;
import com.galdelin.hzb.driver.common.dialog.AlertPaymentDialog;
import com.galdelin.hzb.driver.common.dialog.AlertWinBidDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.dialog.OnDialogClickListener;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.galdelin.hzb.driver.common.robot.RobotWebActivity;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BasePresentFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.carcaptain.ui.MyCarCaptionActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.home.adapter.BannerViewPagerAdapter;
import com.galdelin.hzb.driver.module.home.bean.BannerResponse;
import com.galdelin.hzb.driver.module.home.bean.BidSupplyInfo;
import com.galdelin.hzb.driver.module.home.bean.BidSupplyResponse;
import com.galdelin.hzb.driver.module.home.contact.GoodOrderDetailsContact;
import com.galdelin.hzb.driver.module.home.present.GoodsDetailsPresent;
import com.galdelin.hzb.driver.module.home.viewbinder.HomePageGoodsSourcetemViewBinder;
import com.galdelin.hzb.driver.module.mine.bean.BizWayBillInfoFee;
import com.galdelin.hzb.driver.module.mine.bean.InviteOwnerRemindResponse;
import com.galdelin.hzb.driver.module.mine.bean.UpdateNotifyResponse;
import com.galdelin.hzb.driver.module.mine.ui.AgreementOnlineActivity;
import com.galdelin.hzb.driver.module.mine.ui.AnnouncementActivity;
import com.galdelin.hzb.driver.module.mine.ui.AnnualAccountActivity;
import com.galdelin.hzb.driver.module.mine.ui.DocumentUpdateActivity;
import com.galdelin.hzb.driver.module.mine.ui.InfoFeeManageActivity;
import com.galdelin.hzb.driver.module.verify.bean.CarCaptain;
import com.galdelin.hzb.driver.module.verify.bean.OperatorPartnerResponse;
import com.galdelin.hzb.driver.module.wallet.bean.CheckPartnerTransferParams;
import com.galdelin.hzb.driver.module.wallet.bean.CheckPartnerTransferResponse;
import com.galdelin.hzb.driver.module.wallet.ui.WalletTransferActivity;
import com.moor.imkf.utils.LogUtils;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class HomePageFragment extends BasePresentFragment<GoodOrderDetailsContact.View, GoodOrderDetailsContact.Presenter>
    implements GoodOrderDetailsContact.View, OnItemClickListener, AMapLocationListener {
    /**
     * Used as the log tag and as the request tag passed to most of the network calls below.
     */
    private final static String TAG = "HomePageFragment";
    private TextView mAddressTv;
    private Activity mActivity;
    private ViewPager2 viewPager2;
    private LinearLayout indicatorContainer;
    private ImageView qrScan;
    private ImageView customerService;
    private TextView moreGoodsSource;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public MultiTypeAdapter mAdapter;
    /**
     * Backing list for the goods adapter, holding GoodsSourceBean rows or the single "item_nodata"
     * string placeholder. Code changes it in place and then calls notifyDataSetChanged.
     */
    public ArrayList<Object> mItems = new ArrayList<>();
    private RelativeLayout mPreferGoodsSourceRL;
    /**
     * Next preferred-list page to request. It advances only when the server reports another page,
     * and refresh and the default-list fallback reset it to 1.
     */
    private int mPage = 1;
    /**
     * Holds the hasNextPage flag from the last non-empty preferred page. True keeps load-more
     * enabled and advances mPage.
     */
    private boolean isLoadFinish = false;
    /**
     * Rebuilt from scratch by each list query, so no filter carries over between the preferred and
     * default requests.
     */
    private QueryGoodsSourceListParams mQueryGoodsSourceListParams;
    private boolean isPreferGoods = false;
    /**
     * Set during view setup through registerForActivityResult and null before that; scanQRcode
     * launches the scanner through it.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = null;
    private DraggingFloatButton draggingBt;
    /**
     * Posts autoScrollRunnable with a delay. Every scheduling path outside the runnable itself
     * calls removeCallbacks first, so at most one turn is pending at a time.
     */
    private Handler autoScrollHandler = new Handler();
    /**
     * After initBanner runs, holds the server banners padded with a copy of the last item at the
     * front and a copy of the first at the end, so N banners become N+2 entries.
     */
    private ArrayList<BannerResponse.Banner> bannerImages = new ArrayList<>();
    /**
     * One indicator dot per real banner; stays empty when the server returns a single banner.
     */
    private ArrayList<ImageView> mDotViewList = new ArrayList<>();
    /**
     * Kept so the next initBanner can unregister it before registering a new one.
     */
    private ViewPager2.OnPageChangeCallback bannerPageChangeCallback;
    /**
     * 5 * 1000L = 5000 ms between automatic page turns.
     */
    private long AUTO_SCROLL_INTERVAL = 5 * 1000L;
    /**
     * True between startAutoScroll and stopAutoScroll. The page callback checks it when a drag
     * settles, so auto-scroll resumes only while the screen is resumed.
     */
    private boolean AUTO_SCROLL = false;
    /**
     * 地图定位
     */
    private AMapLocationClient mLocationClient;
    /**
     * Last successful fix. Both stay 0.0 until onLocationChanged receives one, and refresh and
     * load-more send whatever is stored.
     */
    private double latitude, longitude;
    private ImageView noDataBox;
    /**
     * Shown only when getInfoFeeList finds at least one record; clicking it opens
     * InfoFeeManageActivity.
     */
    private RelativeLayout informationFeeRL;
    /**
     * Request code matched in onActivityResult when the system location-settings screen returns.
     */
    private final static int REQUEST_CODE_SETTINGS =1;

    /**
     * Returns a new fragment on each call.
     */
    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public void complete() {
    }

    @Override
    public void showError(Throwable e) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for network callbacks and dialogs. Callbacks that may outlive the screen check it
        // for null or finishing before touching the UI.
        mActivity = getActivity();
        mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
    }

    @Override
    protected void initView(View view) {
        mAddressTv = view.findViewById(R.id.address_tv);
        viewPager2 = view.findViewById(R.id.banner_vp);
        indicatorContainer = view.findViewById(R.id.container_indicator);
        qrScan = view.findViewById(R.id.qrScan);
        customerService = view.findViewById(R.id.customer_service);
        moreGoodsSource = view.findViewById(R.id.more_goods_source);
        mRecyclerView = view.findViewById(R.id.goods_recycler_view);
        mRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        mPreferGoodsSourceRL = view.findViewById(R.id.prefer_goods_source);
        draggingBt = view.findViewById(R.id.dragging_bt);
        informationFeeRL = view.findViewById(R.id.information_fee_rl);
        // registerForActivityResult must be called before the fragment reaches STARTED. The
        // launcher is therefore registered here during view setup rather than when a scan is
        // requested.
        qrCodeRegisterForActivityResult();
        //权限检测
        permissionsCheckout();
        // Listeners read latitude, longitude and mPage when they fire, so they see values stored
        // by later location and list callbacks.
        initClickListeners();
        // Attaches the adapter to mItems. The list requests started by the location flow fill it
        // later through their callbacks.
        initTruckRecyclerView();
    }

    private void initClickListeners() {

        // Scanning first requests camera and storage permissions. The scan result comes back
        // through the launcher registered in qrCodeRegisterForActivityResult.
        qrScan.setOnClickListener(v -> {
            scanQRcode();

            // Reports the click to the analytics library; the same call ends the other click
            // listeners here.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = MMKVManager.get().decodeString("user_name");
                String userMobile = MMKVManager.get().decodeString("user_mobile");
                RobotWebActivity.runActivity(mActivity);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Navigation is left to whichever EventBus subscriber handles this event string; this
        // fragment does not change screens itself.
        moreGoodsSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //定位跳转到货源大厅
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverjump_to_goods_source"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more both reuse the stored coordinates. Refresh starts again
                // from page 1.
                mPage = 1;
                getPreferData(latitude, longitude);
            }
        });


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current mPage, which the previous successful page already advanced.
                // Load-more is enabled only while another page exists.
                getPreferData(latitude, longitude);
            }
        });

        informationFeeRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InfoFeeManageActivity.runActivity(mActivity);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Expects bannerImages to hold the raw server list with at least one item, which
     * getBannerConfig ensures. Dots are built only for two or more banners. The list is then
     * padded for seamless looping: [a, b, c] becomes [c, a, b, c, a], five entries, and the pager
     * starts on index 1, the first real banner.
     */
    private void initBanner() {
        // Clears dots from the previous load, because onResume reloads the banner every time.
        indicatorContainer.removeAllViews();
        mDotViewList.clear();
        if (bannerImages.size() > 1) {
            for (int i = 0; i < bannerImages.size(); i++) {
                ImageView dot = new ImageView(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 10, 12, 10);
                dot.setLayoutParams(params);
                mDotViewList.add(dot);
                indicatorContainer.addView(dot);
            }
        }

        // Prepends a copy of the last banner. For a single banner [a], this gives [a, a], and the
        // next line makes it [a, a, a].
        bannerImages.add(0, bannerImages.get(bannerImages.size() - 1));
        // After the prepend, index 1 is the original first banner, so this appends a copy of it.
        bannerImages.add(bannerImages.get(1));
        BannerViewPagerAdapter viewPagerAdapter = new BannerViewPagerAdapter(bannerImages, this);
        viewPager2.setAdapter(viewPagerAdapter);
        // Starts on the first real banner without animation, so the leading copy at index 0 is not
        // shown.
        viewPager2.setCurrentItem(1, false);
        // Unregistering the previous callback stops reloads from stacking callbacks that would
        // each jump pages and repaint dots.
        if (bannerPageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(bannerPageChangeCallback);
        }
        bannerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A user drag cancels the pending automatic turn so it cannot act during the
                // gesture.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (AUTO_SCROLL) {
                        // Removes before posting so the runnable's own repost and this one do not
                        // stack. The five-second wait restarts from the moment the pager settles.
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Page positions run one ahead of the real banners because of the leading copy, so
                // dot i lights for position i+1. The padding pages 0 and size-1 light no dot. With
                // one banner, mDotViewList is empty and nothing is drawn.
                for (int i = 0; i < mDotViewList.size(); i++) {
                    if (i == (position - 1)) {
                        mDotViewList.get(i).setImageResource(R.drawable.shape_dot_selected);
                    } else {
                        mDotViewList.get(i).setImageResource(R.drawable.shape_dot);
                    }
                }

                // 无缝滚动
                if (position == bannerImages.size() - 1) {
                    viewPager2.setCurrentItem(1, false);
                } else if (position == 0) {
                    viewPager2.setCurrentItem(bannerImages.size() - 2, false);
                }
            }
        };
        viewPager2.registerOnPageChangeCallback(bannerPageChangeCallback);
    }

    /**
     * Turns one page and reschedules itself, so one post keeps auto-scroll running until
     * removeCallbacks. From the last real banner (index size-2) it scrolls straight back to index
     * 1 instead of through the trailing copy. For [c, a, b, c, a], index 3 goes to 1; any other
     * index advances by one.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            int currentItem = viewPager2.getCurrentItem();
            if (currentItem == bannerImages.size() - 2) {
                viewPager2.setCurrentItem(1, true);
            } else {
                viewPager2.setCurrentItem(currentItem + 1, true);
            }
            autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
        }
    };

    /**
     * Removing any pending run first means repeated calls, such as one per onResume, leave only
     * one scheduled turn.
     */
    public void startAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
        AUTO_SCROLL = true;
    }

    /**
     * Clears the flag as well, so the idle-state handler in the page callback does not reschedule
     * while the screen is paused.
     */
    public void stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        AUTO_SCROLL = false;
    }

    /**
     * Every resume reloads banners and restarts the prompt chain, so prompts the server still
     * reports can appear again on each return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        getBannerConfig();
        startAutoScroll();
        //是否需要运营伙伴签订提示
        getOperatorPartner();
        //是否展示信息费绑定提示
        getInfoFeeList();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScroll();
    }

    /**
     * Replaces bannerImages and rebuilds the pager only for a non-empty response. An empty or
     * failed response leaves the previous banners in place.
     */
    private void getBannerConfig() {
        String token = MMKVManager.get().decodeString("token");
        MKClient.getDownloadService().getBannerConfig(TAG, token).enqueue(new MKCallback<BannerResponse>() {
            @Override
            public void onFail(String errorMsg, int code) {
                // Guards against a response arriving after the host activity is gone.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                LogUtils.e(TAG, "getBannerConfig onFail: " + errorMsg + code);
                ToastUtil.showShortToast(mActivity, errorMsg);
            }

            @Override
            public void onSuccess(BannerResponse basePOJO) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }

                // 空列表无法构建循环轮播
                if (basePOJO != null && basePOJO.getData() != null && !basePOJO.getData().isEmpty()) {
                    bannerImages.clear();
                    bannerImages.addAll(basePOJO.getData());
                    initBanner();
                }
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                LogUtils.d(TAG,
                        "getBannerConfig: " + "onComplete");
            }
        });
    }

    /**
     * Registers two row types: GoodsSourceBean rows, whose clicks come back to onItemClick, and
     * String rows, used for the "item_nodata" placeholder.
     */
    private void initTruckRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(GoodsSourceBean.class, new HomePageGoodsSourcetemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    /**
     * Serves both the goods list and the banner adapter, which both receive this fragment as
     * listener. A goods row is recognised by the clicked view's id, and any other view is handled
     * as a banner click.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.item_goodssource) {
            // Casts without a type check, relying on only goods rows carrying this view id.
            GoodsSourceBean GoodsSourceBean = (GoodsSourceBean) mItems.get(position);
            // A list click passes an empty bizNumber, while the QR path can supply one.
            GoodsSourceDetailActivity.runActivity(mActivity, GoodsSourceBean, "");
        } else {
            // position is used directly as an index into the padded bannerImages list.
            String jumpUrl = bannerImages.get(position).getJumpLink();
            if (!StringUtils.isEmpty(jumpUrl)) {
                // Links containing the announcement path open the announcement screen; every other
                // non-empty link opens AnnualAccountActivity.
                if (jumpUrl.contains("tms-sfwl-pandora-web/announcement")) {
                    AnnouncementActivity.Companion.runActivity(mActivity, jumpUrl);
                } else {
                    AnnualAccountActivity.Companion.runActivity(mActivity, jumpUrl);
                }
            } else {
                ToastUtil.showShortToast(mActivity, "暂无跳转链接");
            }
        }
    }
    /**
     * Replaces the list with the one "item_nodata" string, which the String binder registered in
     * initTruckRecyclerView renders as the empty state.
     */
    public void showNoData(){
        if (mItems == null){
            return;
        }
        mItems.clear();
        mItems.add(0, "item_nodata");
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void checkPermissions() {

        if (Utils.isLocServiceEnable(mActivity)) {
            PermissionX.init(HomePageFragment.this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onExplainRequestReason((scope, deniedList) -> {
                        String message = "即将申请的权限是程序必须依赖的权限";
                        String ok = "去设置";
                        scope.showRequestReasonDialog(deniedList, message, ok);
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            startLocation();
                        } else {
                            ToastUtil.showShortToast(mActivity, "您拒绝了如下权限：" + String.valueOf(deniedList));
                        }
                    });
        } else {
            DialogUtil.showOpenLocationDialog(mActivity);
        }
    }

    /**
     * Entry point of the location flow. With location services on, it requests coarse and fine
     * location. Full grant starts a fix, while any denial shows a toast and falls back to the
     * default list with the prefer section shown. With services off, it asks the user to open
     * settings instead.
     */
    private void permissionsCheckout() {
        if (Utils.isLocServiceEnable(mActivity)) {
            PermissionX.init(HomePageFragment.this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onExplainRequestReason((scope, deniedList) -> {
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            startLocation();
                        } else {
                            ToastUtil.showShortToast(mActivity, "开通定位权限才可能获取当前地区优选货源哦");
                            // Revealed whenever the default list replaces the preferred one;
                            // getPreferData hides it again once location-based results arrive.
                            mPreferGoodsSourceRL.setVisibility(View.VISIBLE);
                            getTruckData();
                        }
                    });
        } else {
            showOpenLocationDialog(mActivity);
        }
    }

    /**
     * Both buttons keep the flow moving. Cancel loads the default list, and the settings button
     * opens the system location settings, whose return triggers a new fix in onActivityResult.
     */
    private void showOpenLocationDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_view, null);
        builder.setView(dialogView);
        TextView messageTv = dialogView.findViewById(R.id.tv_message);
        TextView cancelTv = dialogView.findViewById(R.id.tv_cancel);
        TextView okTv = dialogView.findViewById(R.id.tv_ok);
        messageTv.setText("请开启定位，才能正常上报");
        cancelTv.setText("取消");
        okTv.setText("去设置");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mPreferGoodsSourceRL.setVisibility(View.VISIBLE);
                getTruckData();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Uses the fragment's own startActivityForResult so the result reaches this
                // fragment's onActivityResult with REQUEST_CODE_SETTINGS.
                startActivityForResult(locationIntent, REQUEST_CODE_SETTINGS);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Tries a fix for any resultCode; the outcome arrives in onLocationChanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode,resultCode,data);
        if(requestCode==REQUEST_CODE_SETTINGS){
            Log.d("TAGG","onActivityResult ");
            startLocation();
        }
    }

    /**
     * 定位获取城市
     */
    private void startLocation() {
        // The client is created once and reused; onDestroy releases it and nulls the field, so a
        // later call would build a new one. It is set for a single high-accuracy fix, so each
        // start yields one result rather than continuous updates.
        try {
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(mActivity);
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                //设置定位模式为高精度模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //只定位一次,
                mLocationOption.setOnceLocation(true);
                mLocationClient.setLocationOption(mLocationOption);
            }
            mLocationClient.startLocation();
        } catch (Exception e) {

        }
    }

    /**
     * Error code 0 marks success. The fix then stores coordinates for refresh and load-more, shows
     * the district, and loads page mPage of the preferred list. A null result or any other code
     * falls back to the default list.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtils.d("aMapLocation " + aMapLocation);
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mAddressTv.setText(aMapLocation.getDistrict());
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            getPreferData(latitude, longitude);
        } else {
            Log.e(TAG, "定位信息获取失败,无法获取到最优货源");
            ToastUtil.showLongToast(mActivity, "定位信息获取失败,无法获取到最优货源");
            mPreferGoodsSourceRL.setVisibility(View.VISIBLE);
            getTruckData();
        }
    }

    /**
     * 扫码
     */
    private void scanQRcode() {
        // The scanner launches only when camera and storage are both granted, and the launcher
        // registered earlier receives its result.
        PermissionX.init(HomePageFragment.this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> {
                    String message = "即将申请的权限是程序必须依赖的权限";
                    String ok = "去设置";
                    scope.showRequestReasonDialog(deniedList, message, ok);
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Intent intent = new Intent(mActivity, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        // Passes the beep and vibration settings to the scanner under the extra
                        // key the scanner library reads.
                        intent.putExtra("zxingConfig", config);
                        intentActivityResultLauncher.launch(intent);
                    } else {
                        ToastUtil.showShortToast(mActivity, "您拒绝了如下权限：" + String.valueOf(deniedList));
                    }
                });

    }

    /**
     * Handles the scanner result only when it returns RESULT_OK with data. Parsing depends on the
     * stored transport_type. "1" extracts a goods id and an optional second value from the text.
     * "2" passes the raw text to setShipGoodsDetails. Any other value does nothing.
     */
    private void qrCodeRegisterForActivityResult() {
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            if (result.getData() != null) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String codedContent = result.getData().getStringExtra("codedContent");
                    String transportType = MMKVManager.get().decodeString("transport_type");
                    if (transportType.equals("1")) {
                        if (!TextUtils.isEmpty(codedContent)) {
                            // Rejects text that has scan_id but too few '='-separated parts: three
                            // are needed when "&params" is present, two otherwise. For "x?scan_id"
                            // alone, split gives one part, fewer than two, so the code is reported
                            // invalid.
                            if (codedContent.contains("scan_id") && codedContent.split("=").length < (codedContent.contains("&params") ? 3 : 2)) {
                                ToastUtil.showLongToast(mActivity, getString(R.string.invalid_qrcode));
                            } else if (codedContent.contains("scan_id") && codedContent.contains("&params")) {
                                mPresenter.setGoodsDetails(codedContent.split("=")[1].replace("&params", ""), codedContent.split("=")[2]);
                            } else if (codedContent.contains("scan_id")) {
                                mPresenter.setGoodsDetails(codedContent.split("=")[1], "");
                            } else {
                                mPresenter.setGoodsDetails(codedContent, "");
                            }
                        } else {
                            ToastUtil.showLongToast(mActivity, getString(R.string.invalid_qrcode));
                        }
                    } else if (transportType.equals("2")) {
                        mPresenter.setShipGoodsDetails(codedContent);
                    }
                }
            }
        });
    }

    @Override
    protected GoodOrderDetailsContact.Presenter initPresenter() {
        // Stored in mPresenter, which the QR result handler calls.
        mPresenter = new GoodsDetailsPresent();
        return mPresenter;
    }

    /**
     * 获取货源详情回传
     */
    @Override
    public void getGoodsDetailsSuccess(GoodsPOJO GoodsPOJO, String bizNumber) {
        // Opens the detail screen only when the response carries data, passing along the bizNumber
        // received with it; otherwise nothing happens.
        if (GoodsPOJO.data != null) {
            GoodsSourceDetailActivity.runActivity(mActivity, GoodsPOJO.data, bizNumber);
        }
    }

    /**
     * 获取货源详情失败
     */
    @Override
    public void getGoodsDetailsFailed(int errorCode, String msg) {
        ToastUtil.showShortToast(mActivity, msg);
    }

    /**
     * Builds fresh query params for page mPage, ten per page, with the given coordinates and
     * isFind 1. Example: page 1 returns ten items with hasNextPage true, so mItems holds ten,
     * mPage becomes 2 and load-more is enabled. Page 2 then returns four with hasNextPage false,
     * so mItems holds fourteen, mPage stays 2 and load-more turns off.
     */
    private void getPreferData(double latitude, double longitude) {
        mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
        mQueryGoodsSourceListParams.setPageNum(mPage);
        mQueryGoodsSourceListParams.setPageSize(10);
        mQueryGoodsSourceListParams.setOrderPublishType(1);
        mQueryGoodsSourceListParams.setIsFind(1);
        mQueryGoodsSourceListParams.setLat(latitude);
        mQueryGoodsSourceListParams.setLng(longitude);
        Log.d(TAG, "mQueryGoodsSourceListParams:" + mQueryGoodsSourceListParams.toString());
        // The loading dialog is closed in onComplete.
        CustomProgressDialog.showLoading(mActivity, "加载中...", false);
        MKClient.getDownloadService().queryGoodsSourceList(TAG, mQueryGoodsSourceListParams).enqueue(new MKCallback<GoodsSourcePOJO>() {
            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "onFail: $errorMsg " + errorMsg + " $code " + code);
                // A failed preferred request switches to the default list and shows the prefer
                // section.
                mPreferGoodsSourceRL.setVisibility(View.VISIBLE);
                getTruckData();
            }

            @Override
            public void onSuccess(GoodsSourcePOJO GoodsSourcePOJO) {
                // A null body or null data leaves the list untouched; only onComplete's cleanup
                // runs.
                if (GoodsSourcePOJO != null && GoodsSourcePOJO.getData() != null) {
                    if (GoodsSourcePOJO.getData().getList().size() > 0) {
                        mPreferGoodsSourceRL.setVisibility(View.GONE);
                        isLoadFinish = GoodsSourcePOJO.getData().isHasNextPage();
                        // Page 1, from the first fix or a refresh, replaces the list, and later
                        // pages append.
                        if (mPage == 1) {
                            mItems.clear();
                            mItems.addAll(GoodsSourcePOJO.getData().getList());
                        } else {
                            mItems.addAll(GoodsSourcePOJO.getData().getList());
                        }
                        if (isLoadFinish) {
                            mPage++;
                        }
                        // Load-more stays on only while the server reports another page.
                        mRefreshLayout.setEnableLoadMore(isLoadFinish);
                        mAdapter.notifyDataSetChanged();

                        Log.d(TAG, "getPreferData size: " + GoodsSourcePOJO.getData().getList().size());
                    } else {
                        // An empty page falls back to the default list even during load-more, and
                        // getTruckData then replaces what was already loaded.
                        mPreferGoodsSourceRL.setVisibility(View.VISIBLE);
                        getTruckData();
                    }
                }
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete  ");
                // Ends whichever refresh or load-more animation started this request, and closes
                // the loading dialog.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                CustomProgressDialog.stopLoading();
            }
        });
    }

    //获取默认的货源列表
    private void getTruckData() {
        // Default list: always page 1 with ten items, no coordinates and isGroup 0. A response
        // with items replaces mItems, and an empty result or failure shows the no-data
        // placeholder. It leaves load-more state alone, and onComplete resets mPage to 1 so a
        // later preferred request starts from the first page.
        mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
        mQueryGoodsSourceListParams.setPageNum(1);
        mQueryGoodsSourceListParams.setPageSize(10);
        mQueryGoodsSourceListParams.setOrderPublishType(1);
        mQueryGoodsSourceListParams.setIsGroup(0);
        Log.d(TAG, "getTruckData mQueryGoodsSourceListParams: " + mQueryGoodsSourceListParams.toString());
        CustomProgressDialog.showLoading(mActivity, "加载中...", false);
        MKClient.getDownloadService().queryGoodsSourceList(TAG, mQueryGoodsSourceListParams).enqueue(new MKCallback<GoodsSourcePOJO>() {
            @Override
            public void onFail(String errorMsg, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(mActivity, errorMsg);
                showNoData();
            }

            @Override
            public void onSuccess(GoodsSourcePOJO GoodsSourcePOJO) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (GoodsSourcePOJO != null && GoodsSourcePOJO.getData() != null
                        && !Utils.isEmpty(GoodsSourcePOJO.getData().getList())) {
                    mItems.clear();
                    mItems.addAll(GoodsSourcePOJO.getData().getList());
                    mAdapter.notifyDataSetChanged();

                    Log.d(TAG, "getTruckData size: " + GoodsSourcePOJO.getData().getList().size());
                } else {
                    showNoData();
                }

            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                mPage = 1;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                CustomProgressDialog.stopLoading();
            }
        });
    }

    /**
     * 是否需要运营伙伴签订
     */
    private void getOperatorPartner() {
        // First step of the prompt chain. A non-empty operator-partner list shows the agreement
        // dialog; otherwise the chain moves on to checkPartnerTransfer. A failed request only
        // logs, so nothing later in the chain runs.
        MKClient.getDownloadService().getOperatorAgreementSigning("TAG").enqueue(new MKCallback<OperatorPartnerResponse>() {
            @Override
            public void onSuccess(OperatorPartnerResponse basePOJO) {
                LogUtils.d(TAG, "getOperatorAgreementSigning onSuccess: " + basePOJO);
                if (basePOJO != null && basePOJO.getData() != null && basePOJO.getData().getList() != null && basePOJO.getData().getList().size() > 0) {
                    showAgreementDialog(basePOJO.getData().getList());
                } else {
                    checkPartnerTransfer();
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                LogUtils.e(TAG, "getOperatorPartner " + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                LogUtils.d(TAG, "getOperatorPartner onComplete");
            }
        });
    }

    /**
     * The message depends on the count. Two or more names the first two operators and opens the
     * full list on confirm. Exactly one names that operator with its formatted signing deadline
     * and opens its agreement on confirm. Confirming leaves the chain, and the negative button
     * continues to checkPartnerTransfer.
     */
    private void showAgreementDialog(ArrayList<CarCaptain> carCaptains) {
        AlertOperatorAgreementDialog alertDialog = AlertOperatorAgreementDialog.getInstance();
        String message = "";
        String subject = "";
        if (carCaptains.size() > 1) {
            CarCaptain carCaptain1 = carCaptains.get(0);
            CarCaptain carCaptain2 = carCaptains.get(1);
            message = carCaptain1.getOperatorName() + "," + carCaptain2.getOperatorName() + "等运营伙伴邀请您签署运营伙伴代收协议，请前往列表签署。";
        } else if (carCaptains.size() == 1) {
            CarCaptain carCaptain1 = carCaptains.get(0);
            message = carCaptain1.getOperatorName() + "邀请您签署运营伙伴代收协议，请于" + TimeUtils.formatTime_yyyy年MM月dd日HHmmss(carCaptain1.getSignExpireTime()) +"前完成签署。";
        }else{
            message = "暂无运营伙伴";
        }

        alertDialog.showConfirmDialog(mActivity, subject, message);
        alertDialog.setOnDialogButtonClickListener(new AlertOperatorAgreementDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(android.app.AlertDialog dialog) {
                dialog.dismiss();
                if (carCaptains.size() > 1) {
                    MyCarCaptionActivity.Companion.runActivity(mActivity);
                } else if (carCaptains.size() == 1) {
                    SignAgreementActivity.runActivity(mActivity,carCaptains.get(0).getUrl(),
                            carCaptains.get(0).getAgreementStatus());
                }
            }

            @Override
            public void onNegativeButtonClick(android.app.AlertDialog dialog) {
                dialog.dismiss();
                checkPartnerTransfer();
            }
        });
    }


    //是否展示支付界面
    private void checkPartnerTransfer() {
        // driver_id is read as an int and sent as its decimal string. A successful response
        // continues to queryUpdateNotify; a failure opens the payment prompt.
        CheckPartnerTransferParams params = new CheckPartnerTransferParams();
        params.setDriverId("" + MMKVManager.get().decodeInt("driver_id"));
        MKClient.getDownloadService().checkPartnerTransfer("TAG", params).enqueue(new MKCallback<CheckPartnerTransferResponse>() {
            @Override
            public void onSuccess(CheckPartnerTransferResponse basePOJO) {
                Log.d("TAGG", "checkPartnerTransfer: " + basePOJO.toString());
                queryUpdateNotify();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e("TAGG", "checkPartnerTransfer " + errorMsg + " code " + code);
                showPaymentDialog(errorMsg);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "checkPartnerTransfer onComplete");
            }
        });
    }

    /**
     * Confirming opens the wallet transfer screen with a slide animation and leaves the chain;
     * declining continues to queryUpdateNotify.
     */
    private void showPaymentDialog(String message) {
        AlertPaymentDialog.showConfirmDialog(mActivity, "", "您有待付款单据，是否要去付款?", new OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick(android.app.AlertDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(mActivity, WalletTransferActivity.class);
                startActivity(intent);
                mActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }

            @Override
            public void onNegativeButtonClick(android.app.AlertDialog dialog) {
                dialog.dismiss();
                queryUpdateNotify();
            }
        });
    }

    private void queryUpdateNotify() {
        // A response with data opens the document-expiry dialog, mapping modeType "1" to "5" to a
        // document name and leaving the name empty for any other value. A response without data
        // continues to getInviteOwnerRemind. A null response or a failure ends the chain.
        MKClient.getDownloadService().queryUpdateNotify(TAG).enqueue(new MKCallback<UpdateNotifyResponse>() {
            @Override
            public void onSuccess(UpdateNotifyResponse basePOJO) {
                String docName = "";
                if (basePOJO == null) {
                    return;
                }

                if (basePOJO.getData() != null) {
                    String modelType = basePOJO.getData().getModeType();
                    String expireDays = basePOJO.getData().getExpireDays();
                    long expireTime = basePOJO.getData().getExpireTime();
                    switch (modelType) {
                        case "1":
                            docName = "身份证";
                            break;
                        case "2":
                            docName = "驾驶证";
                            break;
                        case "3":
                            docName = "从业资格证";
                            break;
                        case "4":
                            docName = "行驶证";
                            break;
                        case "5":
                            docName = "道路运输证";
                            break;
                    }
                    showDocumentDialog(docName, expireDays, basePOJO.getData().getVerificationId(), modelType, expireTime);
                } else {
                    getInviteOwnerRemind();
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                LogUtils.e("queryUpdateList", "onFail " + errorMsg);
            }

            @Override
            public void onComplete() {
                LogUtils.d("queryUpdateList", "onComplete");
            }
        });
    }

    /**
     * days decides the wording: 0 or more says the document will expire on the formatted date, and
     * a negative count says it already expired then. The text carries font-color tags for the
     * dialog to render. When the checkbox is checked, either button sends updateNotifyStatus.
     * Confirming opens the update screen and leaves the chain; declining continues to
     * getInviteOwnerRemind.
     */
    private void showDocumentDialog(String docName, String days, String verificationId, String modelType, long expireTime) {
        AlertDocumentDialog alertDialog = AlertDocumentDialog.getInstance();
        String notes = "";
        int day = Utils.parseStringToInt(days);
        String time = TimeUtils.formatTimeTo_yyyy年MM月dd日(expireTime);
        if (day >= 0) {
            notes = "您的<font color=\"#9A1F2B\">" + docName + "</font>将于<font color=\"#9A1F2B\">" + time + "</font>过期，需要尽快更新，以免影响您正常抢单，谢谢！";
        } else {
            notes = "您的<font color=\"#9A1F2B\">" + docName + "</font>于<font color=\"#9A1F2B\">" + time + "</font>已过期，需要尽快更新，以免影响您正常抢单，谢谢！";
        }
        alertDialog.showConfirmDialog(mActivity, "", notes);
        alertDialog.setOnDialogButtonClickListener(new AlertDocumentDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(android.app.AlertDialog dialog, boolean isCheckboxChecked) {
                dialog.dismiss();
                DocumentUpdateActivity.Companion.runActivity(mActivity);
                if (isCheckboxChecked) {
                    updateNotifyStatus(verificationId, modelType);
                }

            }

            @Override
            public void onNegativeButtonClick(android.app.AlertDialog dialog, boolean isCheckboxChecked) {
                dialog.dismiss();
                if (isCheckboxChecked) {
                    updateNotifyStatus(verificationId, modelType);
                }
                //去是否显示邀请注册接口
                getInviteOwnerRemind();
            }
        });
    }

    /**
     * Last step of the chain. Nothing is shown unless data is present with isFramePop equal to 1.
     * Then isDdoptFlag 1 shows the win dialog, and any other value shows the not-won dialog naming
     * the consigner and receiver.
     */
    private void queryBidSupplyInfo() {
        MKClient.getDownloadService().queryBidSupplyInfo(TAG).enqueue(new MKCallback<BidSupplyResponse>() {
            @Override
            public void onSuccess(BidSupplyResponse basePOJO) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                Log.d(TAG, "queryBidSupplyInfo onSuccess: " + String.valueOf(basePOJO.getData()));
                if (basePOJO.getData() == null || basePOJO.getData().getIsFramePop() != 1) {
                    return;
                }

                if (basePOJO.getData().getIsDdoptFlag() == 1) {//恭喜中标
                    showWinBidDialog(basePOJO.getData());
                } else {
                    showFailWinBidDialog("您参与“" + basePOJO.getData().getConsigner() + "”至“" + basePOJO.getData().getReceiver() + "”的报价未中标。建议前往货源大厅寻找更合适的订单。", basePOJO.getData());
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                Log.e(TAG, "queryBidSupplyInfo onFail: " + errorMsg);
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                Log.d(TAG, "queryBidSupplyInfo onComplete");
            }
        });
    }

    /**
     * Sends confirmBidSupply for this bid id; every outcome is only logged.
     */
    private void confirmBidSupply(int id) {
        MKClient.getDownloadService().confirmBidSupply(TAG, id).enqueue(new MKCallback<BidSupplyResponse>() {
            @Override
            public void onSuccess(BidSupplyResponse basePOJO) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                Log.d(TAG, "confirmBidSupply onSuccess: ");
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                Log.e(TAG, "confirmBidSupply onFail: " + errorMsg);
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                Log.d(TAG, "confirmBidSupply onComplete");
            }
        });
    }

    /**
     * Confirming posts an EventBus event for the waybill list and confirms the bid id; the
     * negative button only closes the dialog.
     */
    private void showWinBidDialog(BidSupplyInfo bidSupplyInfo) {
        AlertWinBidDialog alertDialog = AlertWinBidDialog.getInstance();
        AlertWinBidDialog.showConfirmDialog(mActivity, bidSupplyInfo);
        alertDialog.setOnDialogButtonClickListener(new AlertWinBidDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(android.app.AlertDialog dialog, boolean isCheckboxChecked) {
                dialog.dismiss();
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverevent_waybill_quanbu"));
                confirmBidSupply(bidSupplyInfo.getId());
            }

            @Override
            public void onNegativeButtonClick(android.app.AlertDialog dialog, boolean isCheckboxChecked) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The negative button confirms the bid id; the positive button only closes the dialog.
     */
    private void showFailWinBidDialog(String notes, BidSupplyInfo bidSupplyInfo) {
        AlertFailWinBidDialog alertDialog = AlertFailWinBidDialog.getInstance();
        alertDialog.showConfirmDialog(mActivity, "", notes);
        alertDialog.setOnDialogButtonClickListener(new AlertFailWinBidDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(android.app.AlertDialog dialog, boolean isCheckboxChecked) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(android.app.AlertDialog dialog, boolean isCheckboxChecked) {
                dialog.dismiss();
                confirmBidSupply(bidSupplyInfo.getId());
            }
        });
    }

    /**
     * Called only when the document dialog's checkbox was checked. It sends the verification id
     * and mode type and only logs the result.
     */
    private void updateNotifyStatus(String verficationId, String modelType) {
        MKClient.getDownloadService().updateNotifyStatus(TAG, verficationId, modelType).enqueue(new MKCallback<UpdateNotifyResponse>() {
            @Override
            public void onSuccess(UpdateNotifyResponse basePOJO) {
                LogUtils.d("updateNotifyStatus", "onSuccess");
            }

            @Override
            public void onFail(String errorMsg, int code) {
                LogUtils.e("updateNotifyStatus", "onFail " + errorMsg);
            }

            @Override
            public void onComplete() {
                LogUtils.d("updateNotifyStatus", "onComplete");
            }
        });
    }

    /**
     * 是否需要邀请车辆所属人注册
     */
    private void getInviteOwnerRemind() {
        // When data is present the invitation dialog opens; without data the chain continues to
        // queryBidSupplyInfo. A failure only logs.
        MKClient.getDownloadService().getInviteOwnerRemind(TAG).enqueue(new MKCallback<InviteOwnerRemindResponse>() {
            @Override
            public void onSuccess(InviteOwnerRemindResponse basePOJO) {
                Log.e(TAG, "getInviteOwnerRemind onSuccess: " + basePOJO);
                if (basePOJO.getData() != null) {
                    showInviteRegisterDialog(basePOJO.getData());
                } else {
                    //去查询抢单情况
                    queryBidSupplyInfo();
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "getInviteOwnerRemind onFail: " + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getInviteOwnerRemind onComplete");
            }
        });
    }

    /**
     * Confirming opens the online agreement screen and leaves the chain. Declining marks the
     * reminder by id through saveRemindInviteOwner, which then continues the chain.
     */
    private void showInviteRegisterDialog(InviteOwnerRemindResponse.InviteOwnerRemind inviteOwnerRemind) {
        AlertInviteRegisterDialog.showConfirmDialog(mActivity, "邀请注册提示", "您邀请的车辆所属人" + inviteOwnerRemind.getOwnerName() + "已注册完成，请前往协议签署",
                new OnDialogClickListener() {
                    @Override
                    public void onPositiveButtonClick(android.app.AlertDialog dialog) {
                        dialog.dismiss();
                        //跳转协议页面
                        AgreementOnlineActivity.runActivity(mActivity);
                    }

                    @Override
                    public void onNegativeButtonClick(android.app.AlertDialog dialog) {
                        dialog.dismiss();
                        //修改已读状态
                        saveRemindInviteOwner(inviteOwnerRemind.getId());
                    }
                });


    }

    /**
     * Continues to queryBidSupplyInfo from onComplete rather than onSuccess, so the bid check does
     * not depend on which of those two callbacks this save reaches.
     */
    private void saveRemindInviteOwner(long id) {
        MKClient.getDownloadService().saveRemindInviteOwner(TAG, id).enqueue(new MKCallback<BasePOJO>() {

            @Override
            public void onSuccess(BasePOJO basePOJO) {
                Log.e(TAG, "saveRemindInviteOwner onSuccess: " + basePOJO);
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "saveRemindInviteOwner onFail: " + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "saveRemindInviteOwner onComplete");
                //去查询抢单情况
                queryBidSupplyInfo();
            }
        });
    }

    /**
     * 是否显示信息费绑定
     *
     */
    private void getInfoFeeList() {
        // Toggles the info-fee entry: visible when the returned list has at least one record, gone
        // otherwise. A failure leaves it as it was.
        MKClient.getDownloadService().getInfoFeeList(TAG, 1, 1).enqueue(new MKCallback<BizWayBillInfoFee>() {
            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "getInfoFeeList onFail" + errorMsg);
            }

            @Override
            public void onSuccess(BizWayBillInfoFee basePOJO) {
                Log.d(TAG, "getInfoFeeList onSuccess");
                if (basePOJO.getData() != null && basePOJO.getData().getList().size() > 0) {
                    informationFeeRL.setVisibility(View.VISIBLE);
                } else {
                    informationFeeRL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getInfoFeeList onComplete");
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any loading dialog a list request left open when the screen stops.
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and destroys the location client and clears the field, so a later startLocation
        // would build a new client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

}
