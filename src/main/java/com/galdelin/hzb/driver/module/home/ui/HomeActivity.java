/*
 * Hosts the driver's main screen: a bottom TabLayout bound to a ViewPager2 of fragments, where the
 * tab set depends on the stored driver type. initData loads tax configs, starts the needStopList
 * chain, builds the tabs, selects the home tab and checks for an in-transport waybill so location
 * upload can resume. Navigation requests arrive both as intent extras in onNewIntent and as
 * EventBus events, and both end in the show* methods, which find a tab's position by its title in
 * bottomTabs. The needStopList, needStopSdkStop and needStopReStart methods form an asynchronous
 * loop driven by SDK and server callbacks. That loop consumes taxConfigList and
 * needStopWaybillList from the head, removing each entry once it has been handled.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.JWebSocketClient;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.PublicBusinessCode;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.location.KeepAlive;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.NeedStopListParams;
import com.galdelin.hzb.driver.module.location.NeedStopListResult;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverShipDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceVerifyActivity;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Screen without a presenter; its tab state lives in four parallel lists declared below, which
 * must stay index-aligned with the pager's fragments and the TabLayout positions.
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.rl_home)
    RelativeLayout mHomeLayout;
    @BindView(R.id.tab_home)
    TabLayout mHomeTabLayout;
    @BindView(R.id.viewpager_home)
    ViewPager2 mHomeViewPager;

    @BindView(R.id.dragging_bt)
    DraggingFloatButton draggingBt;

    /**
     * Milliseconds of the last back press that showed the exit toast; starting at zero makes the
     * first press always show the toast, because the current time minus zero is far above 2000.
     */
    private long mExitTime = 0;// 退出时间
    private MineFragment mMineFragment;
    private OutWaybillFragment mOutWaybillFragment;

    /**
     * Titles double as lookup keys: the show* methods locate positions with
     * bottomTabs.indexOf(title), so these constants must be the exact strings initTab adds; for a
     * tab that was not added, such as goods source for other driver types, indexOf returns -1.
     */
    private static final String TAB_HOME_PAGE = "首页";
    private static final String TAB_GOODS_SOURCE = "货源";
    private static final String TAB_WAYBILL = "运单";
    private static final String TAB_MINE = "我的";

    /**
     * Finishing the caller after starting this screen means back from home never returns to the
     * launching activity; the transition plays as the new screen slides in from the right.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; this screen issues its network calls directly through MKClient.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        //跳转到货源首页
        setIntent(intent);
        String toHomePage = getIntent().getStringExtra("to_all_goods");
        if (toHomePage != null && toHomePage.equals("to_all_goods")) {
            showGoodsSource();
        }

        //跳转到运单
        String goto_start_goods = getIntent().getStringExtra("to_start_goods");
        if (goto_start_goods != null && goto_start_goods.equals("to_start_goods")) {
            showMyWaybillToStartGoods();
        }

        //跳转到运单进行中
        String goto_all_waybill = getIntent().getStringExtra("to_during_arrive");
        if (goto_all_waybill != null && goto_all_waybill.equals("to_during_arrive")) {
            showMyWaybillDuringArrive();
        }

        //H5进入App进行升级认证。
        if(intent.getData() != null && "esign".equals(intent.getData().getScheme())){
            FaceVerifyActivity.runActivity(this, true, "");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pager adapter was built with this same list instance, so clearing it here empties
        // the adapter's backing data as well.
        homeFragments.clear();
    }

    @Override
    protected void initView() {
        PublicBusinessCode.floatButton(this, draggingBt);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //清除裁剪缓存
        PictureFileUtils.deleteAllCacheDirFile(this);
        //清除缓存的图片
        FileUtil.deleteAllFilesByImage(new File(FileUtil.getAppCachePath(this)));
    }

    @Override
    public void initData() {
        // Order matters: getTaxConfigList fills taxConfigList before needStopList reads it, and
        // initTab fills bottomTabs and attaches the mediator before showHomePage looks up the home
        // tab's position; the needStopList chain itself continues later in SDK callbacks.
        getTaxConfigList();
        needStopList();
        initTab();
        showHomePage();
        getTransportingOrder();
    }

    void showHomePage() {
        // Both the pager page and the tab are set so that the custom tab view styling from the
        // selection listener follows the jump.
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_HOME_PAGE));
        mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_HOME_PAGE)), true);
    }

    void showGoodsSource() {
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_GOODS_SOURCE));
        mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_GOODS_SOURCE)), true);
    }

    void showMyWaybill() {
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_WAYBILL));
        mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_WAYBILL)), true);
    }

    /**
     * 跳转到运单，并通知运单页（to_start_goods）
     */
    void showMyWaybillToStartGoods() {
        // Switches to the waybill tab first, then posts an event for subscribers of the waybill
        // page; event names are the app's package prefix joined to an action with no separator.
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_WAYBILL));
        mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_WAYBILL)), true);
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverto_start_goods"));
    }

    /**
     * 跳转到运单进行中
     */
    void showMyWaybillDuringArrive() {
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_WAYBILL));
        mHomeTabLayout.selectTab(mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_WAYBILL)), true);
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverto_during_arrive"));
    }

    /**
     * Only moves the pager and, if the fragment already exists, asks it to refresh; unlike the
     * other show methods it makes no selectTab call.
     */
    void showMine() {
        mHomeViewPager.setCurrentItem(bottomTabs.indexOf(TAB_MINE));
        if (null != mMineFragment) {
            mMineFragment.refreshData();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem message) {
        String msg = message.getEventType();
        switch (msg) {
            // token失效
            case "com.galdelin.hzb.drivertoken_expire":
                // On token expiry the stored token is overwritten with an empty string before the
                // toast, and then this screen finishes.
                MMKVManager.get().encode("token", "");
                ToastUtil.showShortToast(this, getString(R.string.token_expire));
                finish();
                break;
            //退出登录
            case "com.galdelin.hzb.driversignout":
            // Sign-out and a successful password change share one branch that only finishes this
            // screen.
            case "com.galdelin.hzb.driverupdatepassword_success":
                finish();
                break;

            //跳转首页
            case "com.galdelin.hzb.driverjump_to_home_page":
                showHomePage();
                break;

            //跳转货源
            case "com.galdelin.hzb.driverjump_to_goods_source":
                showGoodsSource();
                break;

            // Three different event names all lead to the same waybill tab switch.
            case "com.galdelin.hzb.driverevent_waybill_quanbu":
            case "com.galdelin.hzb.drivergoto_mywaybill_all":
            case "com.galdelin.hzb.drivergoto_mywaybill":
                showMyWaybill();

                break;
            default:
                break;
        }
    }

    /**
     * Entry i of bottomTabs, unSelectedDrawable, selectedDrawable and homeFragments all describe
     * tab i. With driver type DRIVERTYPE_1 the order is home 0, goods source 1, waybill 2, mine 3;
     * otherwise it is home 0, waybill 1, mine 2.
     */
    private final ArrayList<String> bottomTabs = new ArrayList<>();
    private final ArrayList<Integer> unSelectedDrawable = new ArrayList<>();
    private final ArrayList<Integer> selectedDrawable = new ArrayList<>();
    private final ArrayList<Fragment> homeFragments = new ArrayList<>();

    private HomePageFragment mHomePageFragment;
    private OutGoodsSourceFragment mOutGoodsSourceFragment;

    private JWebSocketClient mJWebSocketClient;


    /**
     * Builds the tabs in a fixed order. Fragments are created lazily once and added only if
     * missing, while titles and icons are appended on every call, and the listener reads icons by
     * position from these lists.
     */
    private void initTab() {
        bottomTabs.add(TAB_HOME_PAGE);
        unSelectedDrawable.add(R.mipmap.home_page);
        selectedDrawable.add(R.mipmap.home_page_red);
        if (mHomePageFragment == null) {
            mHomePageFragment = HomePageFragment.newInstance();
        }
        if (!homeFragments.contains(mHomePageFragment)) {
            homeFragments.add(mHomePageFragment);
        }

        // Reads the driver type stored in MMKV; only when it equals DRIVERTYPE_1 is the
        // goods-source tab inserted, which shifts the waybill and mine tabs one position to the
        // right.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            bottomTabs.add(TAB_GOODS_SOURCE);
            unSelectedDrawable.add(R.mipmap.lobby_gray);
            selectedDrawable.add(R.mipmap.goodssource_red);
            if (mOutGoodsSourceFragment == null) {
                mOutGoodsSourceFragment = OutGoodsSourceFragment.newInstance();
            }
            if (!homeFragments.contains(mOutGoodsSourceFragment)) {
                homeFragments.add(mOutGoodsSourceFragment);
            }
        }

        bottomTabs.add(TAB_WAYBILL);
        unSelectedDrawable.add(R.mipmap.mywaybill_gray);
        selectedDrawable.add(R.mipmap.bill_red);
        if (mOutWaybillFragment == null) {
            mOutWaybillFragment = OutWaybillFragment.newInstance();
        }
        if (!homeFragments.contains(mOutWaybillFragment)) {
            homeFragments.add(mOutWaybillFragment);
        }

        bottomTabs.add(TAB_MINE);
        unSelectedDrawable.add(R.mipmap.mine_gray);
        selectedDrawable.add(R.mipmap.mine_red);
        if (mMineFragment == null) {
            mMineFragment = MineFragment.newInstance();
        }
        if (!homeFragments.contains(mMineFragment)) {
            homeFragments.add(mMineFragment);
        }

        // The adapter receives the same homeFragments list that onDestroy later clears.
        mHomeViewPager.setAdapter(new HomeViewPagerAdapter(this, homeFragments));
        // The mediator calls onConfigureTab for each pager position, giving every tab a custom
        // view with its title and unselected icon; the selected colour and icon are applied only
        // by the listener added below.
        new TabLayoutMediator(mHomeTabLayout, mHomeViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.item_home_tab, null);
                TextView textView = view.findViewById(R.id.tv_item);
                ImageView imageView = view.findViewById(R.id.iv_item);
                textView.setText(bottomTabs.get(position));
                imageView.setImageResource(unSelectedDrawable.get(position));
                tab.setCustomView(view);
            }
        }).attach();
        // With swiping off, pages change only through tab taps or the show* methods, which keeps
        // the pager and tab bar in step.
        mHomeViewPager.setUserInputEnabled(false);

        // Keeps each custom tab view's text colour and icon in sync with selection, looking up
        // icons by tab position in the parallel lists.
        mHomeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
                    textView.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.color_9A1F2B));
                    ImageView imageView = tab.getCustomView().findViewById(R.id.iv_item);
                    imageView.setImageResource(selectedDrawable.get(tab.getPosition()));
                }

                // Only the waybill tab triggers a data refresh on selection; the goods-source and
                // mine branches just log.
                String tabTitle = bottomTabs.get(tab.getPosition());
                if (TAB_GOODS_SOURCE.equals(tabTitle)) {
                    if (mOutGoodsSourceFragment != null) {
                        Log.d("TAGG", "TAB_GOODS_SOURCE");
                    }
                } else if (TAB_WAYBILL.equals(tabTitle)) {
                    if (mOutWaybillFragment != null) {
                        Log.d("TAGG", "TAB_WAYBILL");
                        mOutWaybillFragment.refreshData();
                    }
                } else if (TAB_MINE.equals(tabTitle)) {
                    if (mMineFragment != null) {
                        Log.d("TAGG", "TAB_MINE");
                    }
                }

                // Reports the selection to the analytics helper, passing this anonymous listener
                // together with the selected tab.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
                    textView.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.gray_84849a));
                    ImageView imageView = tab.getCustomView().findViewById(R.id.iv_item);
                    imageView.setImageResource(unSelectedDrawable.get(tab.getPosition()));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab reapplies the selected look but triggers no refresh.
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_item);
                    textView.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.color_9A1F2B));
                    ImageView imageView = tab.getCustomView().findViewById(R.id.iv_item);
                    imageView.setImageResource(selectedDrawable.get(tab.getPosition()));
                }
            }
        });
    }

    //更新认证，我的界面图标.
    public void updateVerifyIcon(boolean verify) {
        try {
            //更新我的界面认证图标。
            TabLayout.Tab tab = mHomeTabLayout.getTabAt(bottomTabs.indexOf(TAB_MINE));
            Objects.requireNonNull(tab);
            ImageView imageView = tab.getCustomView().findViewById(R.id.iv_verifyicon);
            imageView.setVisibility(verify ? View.GONE : View.VISIBLE);
        }catch (Exception e){ }
    }

    // 双击返回键退到后台
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First back press, or one more than 2000 ms after the last toast, shows the toast and
        // records the time. A second press within 2000 ms sends the task to the background instead
        // of finishing. Example: press at 10000 shows the toast; press at 11500 gives a gap of
        // 1500, so the task moves back; press at 12500 gives 2500, so the toast shows again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtil.showShortToast(this,
                        getString(R.string.closeapp_message));
                mExitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);   //作用：后退
            }
            // Returning true for back means the default back handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //更新认证.
    private void showVerifyDialog(){
        // This is a one-shot prompt: the first-login flag is cleared before the dialog appears, so
        // it does not come back even if the user cancels. Driver type "1" opens the vehicle data
        // screen and "2" the ship data screen; any other value makes the OK action do nothing.
        if(!MMKVManager.get().decodeBool("is_firstlogin", false)){
            return;
        }

        MMKVManager.get().encode("is_firstlogin", false);
        DialogUtil.showVerifyTipDialog(this, new DialogUtil.DialogClickListener() {
            @Override
            public void okAction() {
                if(ConfigUtil.getDriverType().equals("1")) {
                    ActivityUtils.startActivity(HomeActivity.this, DriverDataHomeActivity.class, false);
                }else if(ConfigUtil.getDriverType().equals("2")){
                    ActivityUtils.startActivity(HomeActivity.this, DriverShipDataHomeActivity.class, false);
                }
            }

            @Override
            public void cancelAction() {
            }
        });
    }

    //添加自启动。
    private void showAutoLaunchDialog(){
        try {
            // Battery-optimization exemption is requested first. The auto-launch dialog and the
            // notification dialog are checked independently, so both may be shown, and any
            // exception in the whole block is swallowed.
            KeepAlive.ignoreOptimizations(this);
           //忽略电池优化，服务后台保活。
            if (!KeepAlive.isAutoLauncher(HomeActivity.this)) {
                //设置自动启动//
                DialogUtil.showCommonDialog(HomeActivity.this, "为了更好的服务，请添加自启动权限。", "去设置", "取消", new DialogUtil.DialogClickListener() {
                    @Override
                    public void okAction() {
                        KeepAlive.gotoWhiteListSetting(HomeActivity.this);
                    }

                    @Override
                    public void cancelAction() {
                    }
                });
            }

            //需要打开通知。
            if (!NotificationManagerCompat.from(HomeActivity.this).areNotificationsEnabled()) {
                DialogUtil.showCommonDialog(HomeActivity.this, "为了更好的服务，请开启通知权限。", "去设置", "取消", new DialogUtil.DialogClickListener() {
                    @Override
                    public void okAction() {
                        Intent intent = new Intent();
                        // On API 26 and above this opens the app's own notification settings
                        // through the package extra; older versions fall back to the app details
                        // page addressed by a package URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, HomeActivity.this.getPackageName());
                        } else {
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", HomeActivity.this.getPackageName(), null));
                        }
                        // NEW_TASK is set on the settings intent before it is started from this
                        // activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void cancelAction() {
                    }
                });
            }
        }catch (Exception e){}
    }

    //查询是否有进行中的订单，如果有程序启动的时候重新定位上传位置。
    private void getTransportingOrder(){
        WaybillParamsBean bean = new WaybillParamsBean();
        // Requests the first page of at most 10 waybills filtered by the single status 600; only
        // the first returned item is used.
        bean.setPageSize(10);
        bean.setPageNum(1);
        bean.setWaybillStatus(new int[]{600});
        MKClient.getDownloadService().getWaybillList(TAG,bean).enqueue(new MKCallback<WaybillPOJO>() {
            @Override
            public void onSuccess(WaybillPOJO dlresult) {
                // The request is asynchronous, so a reply arriving while this screen is finishing
                // is dropped instead of starting services.
                if(isFinishing()){
                    return;
                }
                if (dlresult != null && dlresult.getData() != null && !Utils.isEmpty(dlresult.getData().getList())) {
                    WaybillBean waybillBean = dlresult.getData().getList().get(0);
                    //判断当前订单是否已被拒绝
                    sdkRejectStatus(waybillBean);
                }
            }

            @Override
            public void onComplete() { }

            @Override
            public void onFail(String msg, int code) { }
        });
    }

    //判断当前订单是否已被拒绝
    private void sdkRejectStatus(WaybillBean waybillBean){
        // Starts the location service for this waybill when rejectType is nonzero, or when the
        // reply or its data is null; a rejectType of 0 starts nothing, and network failure does
        // nothing.
        MKClient.getDownloadService().sdkRejectStatus(TAG,waybillBean.getWaybillNo()).enqueue(new MKCallback<SdkRejectPOJO>() {
            @Override
            public void onSuccess(SdkRejectPOJO dlresult) {
                if(isFinishing()){
                    return;
                }
                if(dlresult != null && dlresult.getData() != null ){
                    if(dlresult.getData().getRejectType() != 0){
                        //否则启动sdk定位功能
                        LocationService.startLocationService(HomeActivity.this, waybillBean);
                    }
                }else{
                    //为空数据重新定位。
                    LocationService.startLocationService(HomeActivity.this, waybillBean);
                }
            }

            @Override
            public void onComplete() { }

            @Override
            public void onFail(String msg, int code) { }
        });
    }

    /**
     * Tax configs loaded from the local LitePal store; it stays null if loading throws, and the
     * needStopList chain consumes it from index 0.
     */
    private List<TaxConfigBean> taxConfigList = null;
    private void getTaxConfigList(){
        try {
            taxConfigList = LitePal.findAll(TaxConfigBean.class);
        }catch (Exception e){}
    }

    /**
     * Authenticates the location SDK with the head config's app id, security value and sender
     * code. A success with shipping notes asks the server which of those waybills need stopping; a
     * success with none drops the config and recurses. Example with configs A and B: A yields no
     * notes, A is removed, then B yields notes and the server returns w1 and w2, so
     * needStopSdkStop(w1) starts. An auth failure ends the chain with the config left in place.
     */
    private void needStopList(){
        try {
            if(Utils.isEmpty(taxConfigList)){
                return;
            }
            TaxConfigBean taxConfig = taxConfigList.get(0);
            LocationOpenApi.auth(MKApplication.getInstance(), taxConfig.getAndroidAppId(), taxConfig.getAndroidAppSecurity(), taxConfig.getEnterpriseSenderCode(), "release", new OnResultListener() {
                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    if(isFinishing()){
                        return;
                    }
                    // Any result with at least one shipping note triggers the server query.
                    // With none, this config is dropped and the next one is tried.
                    if(!Utils.isEmpty(list)){
                        //获取当前sdk登陆的司机和车牌下订单支付限缓的列表。
                        NeedStopListParams params = new NeedStopListParams();
                        // Copies each shipping note number into an array in the SDK's list order;
                        // this array is what gets sent to the server.
                        String[] no = new String[list.size()];
                        for(int i=0; i<list.size(); i++){
                            no[i] = list.get(i).getShippingNoteNumber();
                        }
                        params.setWaybillNoList(no);
                        MKClient.getDownloadService().needStopList(TAG, no).enqueue(new MKCallback<NeedStopListResult>() {
                            @Override
                            public void onSuccess(NeedStopListResult dlresult) {
                                if(isFinishing()){
                                    return;
                                }
                                if(dlresult != null && !Utils.isEmpty(dlresult.getData())){
                                    // The server's list is kept in a field because
                                    // needStopSdkStop's callback walks it one waybill at a time.
                                    needStopWaybillList = dlresult.getData();
                                    needStopSdkStop(needStopWaybillList.get(0));
                                }else {
                                    // An empty server reply is treated the same as no shipping
                                    // notes: the head config is dropped and the next one is tried.
                                    if(!Utils.isEmpty(taxConfigList)){
                                        //删除当前已处理数据。
                                        taxConfigList.remove(0);
                                        needStopList();
                                    }
                                }
                            }
                            @Override
                            public void onComplete() { }
                            @Override
                            public void onFail(String msg, int code) { }
                        });
                    }else{
                        if(!Utils.isEmpty(taxConfigList)){
                            //删除当前已处理数据。
                            taxConfigList.remove(0);
                            needStopList();
                        }
                    }
                }
                @Override
                public void onFailure(String errorCode, String errorMessage) { }
            });
        }catch (Exception e){}
    }

    /**
     * Queue of waybills still to stop for the current config; index 0 is the one whose stop call
     * is in flight.
     */
    private ArrayList<WaybillBean> needStopWaybillList = null;
    private void needStopSdkStop(WaybillBean waybill){
        // The SDK call takes an array, but exactly one ShippingNoteInfo is built and sent per
        // waybill.
        ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
        //支付限缓。
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(waybill.getWaybillNo()); //运单号
        shippingNoteInfo.setSerialNumber("0000"); //运单序号
        shippingNoteInfo.setDriverName(waybill.getDriverName()); //司机姓名
        shippingNoteInfo.setVehicleNumber(waybill.getTruckNo()); //载重车牌号
        shippingNoteInfo.setStartLongitude(waybill.getOriginLng()); //起始经度
        shippingNoteInfo.setStartLatitude(waybill.getOriginLat()); //起始纬度
        shippingNoteInfo.setStartLocationText(waybill.getConsignerAddress()); //起始地址
        shippingNoteInfo.setEndLongitude(waybill.getDestLng()); //目的经度
        shippingNoteInfo.setEndLatitude(waybill.getDestLat()); //目的纬度
        shippingNoteInfo.setEndLocationText(waybill.getReceiverAddress()); //目的地址
        shippingNoteInfo.setStartCountrySubdivisionCode(waybill.getConsignerCountyCode());
        shippingNoteInfo.setEndCountrySubdivisionCode(waybill.getReceiverCountyCode());
        shippingNoteInfoList[0] = shippingNoteInfo;

        // Asks the SDK to stop the single waybill, identified by truck number and driver name; the
        // outcome drives the next step of the loop.
        LocationOpenApi.stop(this, waybill.getTruckNo(), waybill.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                if(isFinishing()){
                    return;
                }
                // On success the head waybill is removed and the next one is stopped. When none
                // remain, the head config is removed and needStopList continues. Example: queue
                // w1, w2; stop w1 succeeds, leaving w2; stop w2 succeeds, leaving an empty queue,
                // so config 0 is removed.
                if(needStopWaybillList != null && needStopWaybillList.size() > 0){
                    //删除当前已处理数据。
                    needStopWaybillList.remove(0);
                    if(needStopWaybillList.size() > 0){
                        needStopSdkStop(needStopWaybillList.get(0));
                    }else{
                        if(!Utils.isEmpty(taxConfigList)){
                            //删除当前已处理数据。
                            taxConfigList.remove(0);
                            needStopList();
                        }
                    }
                }
            }

            @Override //如果当前是启用状态，启用sdk重新启动，重新就行支付。
            public void onFailure(String errorCode, String errorMessage) {
                if(isFinishing()){
                    return;
                }
                // Only this exact error code leads to a restart followed by another stop attempt;
                // any other failure ends the chain with both lists left unchanged.
                if(errorCode.equals("888884")){
                    needStopReStart(waybill, shippingNoteInfoList);
                }
            }
        });
    }

    /**
     * Calls the SDK's restart with the same one-element array. On success needStopSdkStop runs
     * again for the same waybill and rebuilds its array, so each stop failure with that code
     * starts another restart-then-stop round. A restart failure ends the chain.
     */
    private void needStopReStart(WaybillBean waybill, ShippingNoteInfo[] shippingNoteInfoList){
        LocationOpenApi.restart(MKApplication.getInstance(), waybill.getTruckNo(), waybill.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                if(isFinishing()){
                    return;
                }
                needStopSdkStop(waybill);
            }
            @Override
            public void onFailure(String errorCode, String errorMessage) { }
        });
    }
}
