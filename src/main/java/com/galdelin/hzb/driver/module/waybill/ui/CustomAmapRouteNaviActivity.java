/*
 * Runs turn-by-turn truck navigation to a waybill's destination, and the waybill arrives as an
 * intent extra. onCreate reads the waybill and wires the report and refuel buttons, then sets up
 * the navigation SDK singleton and its map view. The SDK's init callback starts route calculation,
 * and each successful calculation starts GPS guidance and voice. While guiding, location callbacks
 * upload a trace point at most once every three minutes. A settings popup edits the shared
 * navigationState and the tag_ flags: route preferences take effect only when its save button
 * recalculates the route, while voice, orientation, day/night and zoom changes apply at once.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.RouteOverLay;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertContinueNavigationDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.waybill.bean.NavigationState;
import com.galdelin.hzb.driver.module.waybill.bean.OilGasBean;
import com.galdelin.hzb.driver.module.waybill.bean.SaveTraceParams;
import com.galdelin.hzb.driver.module.waybill.bean.TrackSettingRes;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.moor.imkf.utils.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图实时导航页面
 */
public class CustomAmapRouteNaviActivity extends Activity
        implements AMapNaviListener, AMapNaviViewListener, ParallelRoadListener {

    /**
     * Intent key under which runActivity stores the waybill and ownBusiness reads it back with
     * getSerializableExtra.
     */
    public static final String EXTRA_WAYBILL_INFO = "waybill_info";
    /**
     * Log tag built from the runtime class name; it is also passed as the first argument of both
     * network requests.
     */
    private String TAG = getClass().getName();
    /**
     * Navigation SDK singleton, obtained in aMapNavigation; it stays null when onCreate returns
     * early for a missing waybill, which is why stopNavi checks it.
     */
    private AMapNavi mAMapNavi;
    private AMapNaviView mAMapNaviView;
    private final List<NaviLatLng> startList = new ArrayList<>();
    /**
     * Destination list for route calculation; aMapNavigation adds exactly one point to it and
     * stopNavi empties it.
     */
    private final List<NaviLatLng> endList = new ArrayList<>();
    private final List<NaviLatLng> wayList = new ArrayList<>();
    /**
     * Passed as the waypoint list to every calculateDriveRoute call made by
     * calculateDriveRouteByStrategyConvert.
     */
    private List<NaviLatLng> mWayPointList = new ArrayList<>();
    /**
     * Route overlays keyed by route id; clearRoute removes each one from the map before emptying
     * the array.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    private WaybillBean mWaybillBean;
    private ImageView arriveReportIV;
    private ImageView refuelMidwayIV;
    private EditPopWindow mEditPopWindow;
    private DirectionView mDirectionView;

    /**
     * The four tag_ flags track the popup's route buttons with inverted sense: true means the
     * option is shown as not selected, so the next click selects it, and false means the next
     * click clears it. tag_congestion starts false, so the first congestion click takes the
     * clearing branch.
     */
    private boolean tag_congestion = false;
    private boolean tag_cost = true;
    private boolean tag_avoid_high_speed = true;
    private boolean tag_high_speed = true;
    /**
     * Preferences shared with EditPopWindow: the popup handlers write route, voice, orientation,
     * night and zoom choices into it, and calculateDriveRouteByStrategyConvert reads the four
     * route flags from it.
     */
    private NavigationState navigationState = new NavigationState();

    /**
     * Starts this screen with the waybill as a Serializable extra, so WaybillBean must be
     * serializable, and plays a slide-from-bottom transition.
     */
    public static void runActivity(Activity activity, WaybillBean waybillBean) {
        Intent intent = new Intent(activity, CustomAmapRouteNaviActivity.class);
        intent.putExtra(EXTRA_WAYBILL_INFO, waybillBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_amap_route);
        // Lets content lay out behind the status bar and makes the bar transparent, so the map
        // fills the screen.
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));

        mAMapNaviView = findViewById(R.id.navi_view);
        // The view listener is attached before the view's onCreate, so callbacks such as back,
        // settings and map mode reach this activity.
        mAMapNaviView.setAMapNaviViewListener(this);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mAMapNaviView.onCreate(savedInstanceState);
        // ownBusiness calls finish() when the waybill is missing, but finish does not end
        // onCreate. The null check below is what keeps the navigation setup from running without a
        // waybill.
        ownBusiness();
        if (mWaybillBean == null) {
            return;
        }
        aMapNavigation();
    }

    /**
     * 自身业务流程
     */
    private void ownBusiness() {
        // Null when the activity was started without the extra. The cast needs the extra to be a
        // WaybillBean.
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra(EXTRA_WAYBILL_INFO);
        if (mWaybillBean == null) {
            ToastUtil.showShortToast(this, "运单为空");
            finish();
            return;
        }
        // Logs the whole waybill as JSON once per creation.
        LogUtil.d(TAG, "onCreate " + JSON.toJSONString(mWaybillBean));
        arriveReportIV = findViewById(R.id.arrive_report_iv);
        // Opens the arrival report for the same waybill on top of this screen; navigation is not
        // stopped here.
        arriveReportIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrivedReportActivity.runActivity(CustomAmapRouteNaviActivity.this,mWaybillBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        refuelMidwayIV = findViewById(R.id.refuel_midway_iv);
        // Requests the refuel login link and opens it; see getFetchLoginUrl.
        refuelMidwayIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFetchLoginUrl(mWaybillBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 运单状态 600 且有加油金额时显示途中加油入口
        if (mWaybillBean.getWaybillStatus() == 600
                && mWaybillBean.getRefuelAmount() > 0) {
            // In every other case the button is hidden, so no refuel link can be requested from
            // this screen.
            refuelMidwayIV.setVisibility(View.VISIBLE);
        } else {
            refuelMidwayIV.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this activity with the navigation SDK and sets voice, emulator speed and the map
     * view's look. Route calculation does not start here but in onInitNaviSuccess, so the listener
     * has to be added first for that callback to arrive.
     */
    private void aMapNavigation() {
        //初始化导航对象
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        //添加监听回调，用于处理算路成功
        mAMapNavi.addAMapNaviListener(this);
        // Elevated and parallel road changes arrive in
        // notifyParallelRoad(AMapNaviParallelRoadStatus).
        mAMapNavi.addParallelRoadListener(this);


        // 是否使用内置TTS播报
        mAMapNavi.setUseInnerVoice(true, true);
        // Multi-route mode, which matches the multi-route true argument that
        // calculateDriveRouteByStrategyConvert passes to strategyConvert.
        mAMapNavi.setMultipleRouteNaviMode(true);
        //模拟时速
        mAMapNavi.setEmulatorNaviSpeed(120);
        AMapCarInfo aMapCarInfo = new AMapCarInfo();

        aMapCarInfo.setCarNumber(mWaybillBean.getTruckNo()); //设置车牌
        aMapCarInfo.setCarType("1");                 //设置车辆类型
        aMapCarInfo.setVehicleAxis("6");             //设置轴数
        aMapCarInfo.setVehicleHeight("3.56");       //设置车高
        aMapCarInfo.setVehicleLength("7.3");       //设置车长
        aMapCarInfo.setVehicleWidth("2.5");        //设置车宽
        aMapCarInfo.setVehicleSize("4");           //设置车辆大小
        aMapCarInfo.setVehicleLoad("25.99");         //设置车辆载重
        aMapCarInfo.setVehicleWeight("20");          //设置车辆重量
        aMapCarInfo.setRestriction(true);               //设置是否躲避车辆限行
        aMapCarInfo.setVehicleLoadSwitch(true);         //设置载重是否参与算路

        // Single destination taken from the waybill, latitude first;
        // calculateDriveRouteByStrategyConvert sends this list as the destination of every
        // calculation.
        endList.add(new NaviLatLng(mWaybillBean.getDestLat(), mWaybillBean.getDestLng()));

        // The options are read from the view, changed, and written back with setViewOptions below;
        // the popup's night and zoom handlers use the same read-change-write pattern.
        AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
        // The car and marker icons are decoded from app resources rather than using the SDK's
        // defaults.
        options.setCarBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.truck_m));
        options.setFourCornersBitmap(BitmapFactory.decodeResource(this.getResources(),
                R.drawable.navi_direction));
        options.setStartPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.navi_start));
        options.setWayPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.navi_way));
        options.setEndPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.navi_end));
        //是否显示导航界面布局
        options.setLayoutVisible(true);
        //设置菜单按钮是否可用
        options.setSettingMenuEnabled(true);
        //设置路线转向箭头是否显示
        options.setNaviArrowVisible(true);
        //设置摄像头电子眼气泡是否显示
        options.setCameraBubbleShow(true);
        //设置引导线颜色
        options.setLeaderLineEnabled(Color.RED);
        //设置是否黑夜模式
        options.setNaviNight(false);
        //设置是否自动切换白天黑夜模式
        options.setAutoNaviViewNightMode(true);
        //设置路线列表按钮是否显示
        options.setRouteListButtonShow(true);

        options.setTrafficLine(true);

        options.setCompassEnabled(true);
        options.setAfterRouteAutoGray(true);
        options.setModeCrossDisplayShow(true);
        options.setAutoChangeZoom(true);
        options.setRealCrossDisplayShow(true);
        options.setNaviArrowVisible(true);


        //自定义大车转向箭头颜色
        RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();
        routeOverlayOptions.setArrowColor(Color.parseColor("#F49800"));
        routeOverlayOptions.setTurnArrowIs3D(true);
        routeOverlayOptions.setArrowSideColor(Color.parseColor("#999999"));

        options.setRouteOverlayOptions(routeOverlayOptions);
        // None of the changes above are visible on the map until this write-back.
        mAMapNaviView.setViewOptions(options);
        // 0：车头向上
        mAMapNaviView.setNaviMode(0);
    }

    /**
     * SDK callback after initialisation; it starts the first route calculation from the current
     * navigationState.
     */
    @Override
    public void onInitNaviSuccess() {
        Log.d(TAG, "onInitNaviSuccess");
        calculateDriveRouteByStrategyConvert();
    }

    /**
     * Recalculates the route from the four route flags in navigationState, clearing old overlays
     * first. Conflicting flag pairs only raise a warning toast; calculation still goes ahead with
     * whatever strategyConvert returns.
     */
    private void calculateDriveRouteByStrategyConvert() {
        clearRoute();

        if (navigationState.isAvoidHighSpeed() && navigationState.isHighSpeed()) {
            Toast.makeText(getApplicationContext(), "不走高速与高速优先不能同时为true.", Toast.LENGTH_LONG).show();
        }
        if (navigationState.isCost() && navigationState.isHighSpeed()) {
            Toast.makeText(getApplicationContext(), "高速优先与避免收费不能同时为true.", Toast.LENGTH_LONG).show();
        }
        //驾车算路策略的计算
        int strategy = 0;
        // If strategyConvert throws, strategy keeps its initial 0, which passes the check below,
        // so a route is still calculated with strategy 0. Only a negative return skips
        // calculation.
        try {
            //最后一个参数为true时代表多路径，否则代表单路径
            strategy = mAMapNavi.strategyConvert(navigationState.isCongestion(), navigationState.isAvoidHighSpeed(),
                    navigationState.isCost(), navigationState.isHighSpeed(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strategy >= 0) {
            String minssage = mWaybillBean.getTruckNo();
            // The car info set here carries only the plate and the restriction flag, and it is
            // applied to the SDK before every calculation.
            AMapCarInfo aMapCarInfo = new AMapCarInfo();
            //设置车牌
            aMapCarInfo.setCarNumber(minssage);
            //设置车牌是否参与策略计算
            aMapCarInfo.setRestriction(true);

            if (null != mAMapNavi) {
                mAMapNavi.setCarInfo(aMapCarInfo);
                // Only the destination list and waypoint list are passed, with no start list. A
                // successful result arrives in onCalculateRouteSuccess and a failed one in
                // onCalculateRouteFailure.
                mAMapNavi.calculateDriveRoute(endList, mWayPointList, strategy);
                Log.d(TAG, "calculateDriveRouteByStrategyConvert congestion " + navigationState.isCongestion());
                Log.d(TAG, "calculateDriveRouteByStrategyConvert avoidHighSpeed " + navigationState.isAvoidHighSpeed());
                Log.d(TAG, "calculateDriveRouteByStrategyConvert cost " + navigationState.isCost());
                Log.d(TAG, "calculateDriveRouteByStrategyConvert highSpeed " + navigationState.isHighSpeed());


            }
        }
    }

    /**
     * 清除路径
     */
    private void clearRoute() {
        //清除之前的路线

        for (int routeID = 0; routeID < routeOverlays.size(); routeID++) {
            // Iterates by position with valueAt, so the route ids used as keys do not matter; each
            // overlay leaves the map before the array is cleared.
            RouteOverLay routeOverLay = routeOverlays.valueAt(routeID);
            routeOverLay.removeFromMap();
        }
        routeOverlays.clear();
    }

    @Override
    public void onInitNaviFailure() {
        // Init failure only shows a toast; no route is calculated and the screen stays open.
        Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts guidance and voice after every successful calculation, including the one triggered by
     * the popup's save button.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        Log.d(TAG, "onCalculateRouteSuccess");

        // NaviType.GPS starts guidance from real positioning rather than emulation.
        mAMapNavi.startNavi(NaviType.GPS);

        mAMapNavi.startSpeak();

    }

    /**
     * Logs the code, detail and description of a failed calculation and shows only the description
     * to the driver; nothing is retried.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

        Log.e("dm", "--------------------------------------------");
        Log.i("dm",
                "路线计算失败：错误码=" + aMapCalcRouteResult.getErrorCode() + " errorInfo：" +
                        aMapCalcRouteResult.getErrorDetail() + ",Error Message= " + aMapCalcRouteResult
                        .getErrorDescription());
        Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        Log.e("dm", "--------------------------------------------");

        Toast.makeText(this, aMapCalcRouteResult.getErrorDescription(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets the trace throttle to the wall-clock time and creates the trace object. Until this
     * runs traceParams is null, and onLocationChange uploads nothing.
     */
    @Override
    public void onStartNavi(int i) {
        Log.d(TAG, "onStartNavi");
        lastVisitTime = System.currentTimeMillis();
        traceParams = new SaveTraceParams();
    }

    /**
     * Baseline for the three-minute throttle in milliseconds; it moves forward each time a trace
     * point is sent.
     */
    private long lastVisitTime;
    private long currentVisitTime;
    /**
     * 3 * 60 * 1000 = 180000 milliseconds between uploads.
     */
    private static final int VISIT_DELAY_TIME = 3 * 60 * 1000;// 3min
    /**
     * A single object reused for every upload; its fields are overwritten before each saveTrack
     * call.
     */
    private SaveTraceParams traceParams;

    /**
     * Throttles trace uploads by fix time. Example: if navigation started at T, a fix stamped
     * T+179000 is skipped and one stamped T+180000 is sent and moves the baseline there, so the
     * next upload needs a fix at T+360000 or later. The fix time and the System.currentTimeMillis
     * baseline must share one millisecond clock for this to hold.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        Log.d(TAG, "onLocationChange");
        long currentVisitTime = aMapNaviLocation.getTime();
        this.currentVisitTime = currentVisitTime;
        if (currentVisitTime - lastVisitTime >= VISIT_DELAY_TIME && (traceParams != null)) {
            // The baseline moves before the request is sent, so a failed upload is not retried
            // until the next three-minute window.
            lastVisitTime = currentVisitTime;
            Log.e(TAG, "onLocationChange 3min");
            traceParams.setLat(aMapNaviLocation.getCoord().getLatitude());
            traceParams.setLng(aMapNaviLocation.getCoord().getLongitude());
            traceParams.setSpd(aMapNaviLocation.getSpeed());
            // The fix time is sent as a decimal string, and the waybill and truck numbers are
            // attached to every point.
            traceParams.setGtm(String.valueOf(aMapNaviLocation.getTime()));
            traceParams.setWaybillNo(mWaybillBean.getWaybillNo());
            traceParams.setVehicleNo(mWaybillBean.getTruckNo());
            saveTrack(traceParams);
        }
    }

    /**
     * Finishing here leads to onDestroy, which stops and destroys the navigation SDK.
     */
    @Override
    public void onArriveDestination() {
        ToastUtil.showShortToast(this, "到达目的地");
        Log.d(TAG, "到达目的地");
        finish();

    }

    /**
     * The same ending path as arrival, used when emulated navigation ends.
     */
    @Override
    public void onEndEmulatorNavi() {

        ToastUtil.showShortToast(this, "结束模拟导航");
        Log.d(TAG, "结束模拟导航");
        finish();

    }

    /**
     * 导航界面返回按钮的回调，弹出确认退出对话框
     *
     * @return
     */
    @Override
    public boolean onNaviBackClick() {
        Log.d(TAG, "onNaviBackClick");
        showContinueNavigationDialog();
        // Returning true marks the back click as handled here, so the view does not close on its
        // own and the dialog decides.
        return true;
    }

    /**
     * Uses the dialog's shared instance. The listener is set after showing, but it only runs on a
     * later button tap. Positive keeps navigating, and negative dismisses and finishes.
     */
    private void showContinueNavigationDialog() {
        AlertContinueNavigationDialog instance = AlertContinueNavigationDialog.getInstance();
        instance.showConfirmDialog(this, "", "退出当前任务页面将会影响后期运费结算，请完成卸货后再退出");
        instance.setOnDialogButtonClickListener(new AlertContinueNavigationDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Cancelling from the SDK ends the screen the same way as arrival.
     */
    @Override
    public void onNaviCancel() {
        Log.e(TAG, "onNaviCancel");
        finish();
    }

    /**
     * This and most of the callbacks below only log; the listener interfaces require them.
     */
    @Override
    public void onGetNavigationText(int i, String s) {
        Log.d(TAG, "onGetNavigationText " + s);
    }

    @Override
    public void onGetNavigationText(String s) {
        Log.d(TAG, "onGetNavigationText");

    }

    @Override
    public void onTrafficStatusUpdate() {
        Log.d(TAG, "onTrafficStatusUpdate");

    }

    @Override
    public void onCalculateRouteFailure(int i) {
        Log.d(TAG, "onCalculateRouteFailure");

    }

    @Override
    public void onReCalculateRouteForYaw() {
        Log.d(TAG, "onReCalculateRouteForYaw");

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        Log.d(TAG, "onReCalculateRouteForTrafficJam");

    }

    @Override
    public void onArrivedWayPoint(int i) {
        Log.d(TAG, "onArrivedWayPoint");

    }

    @Override
    public void onGpsOpenStatus(boolean b) {
        Log.d(TAG, "onGpsOpenStatus" + b);
    }

    /**
     * 点击设置按钮回调接口
     */
    @Override
    public void onNaviSetting() {
        Log.d(TAG, "onNaviSetting");
        // A new popup is built on each tap of the view's settings button.
        showEditPopupView();
    }

    /**
     * 导航界面地图模式切换回调
     *
     * @param i 当前地图状态。0：车头向上状态；1：正北向上状态
     */
    @Override
    public void onNaviMapMode(int i) {
        Log.d(TAG, "onNaviMapMode" + i);
        // Records a mode change made in the view itself, so navigationState agrees with the values
        // the popup's orientation buttons store.
        navigationState.setNaviMode(i);

    }

    @Override
    public void onNaviTurnClick() {
        Log.d(TAG, "onNaviTurnClick");

    }

    @Override
    public void onNextRoadClick() {
        Log.d(TAG, "onNextRoadClick");

    }

    @Override
    public void onScanViewButtonClick() {
        Log.d(TAG, "onScanViewButtonClick");
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
        Log.d(TAG, "updateCameraInfo");

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
        Log.d(TAG, "onServiceAreaUpdate");

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        Log.d(TAG, "onNaviInfoUpdate");

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
        Log.d(TAG, "onNaviInfoUpdated");
    }


    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
        Log.d(TAG, "OnUpdateTrafficFacility");
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        Log.d(TAG, "OnUpdateTrafficFacility");
    }

    @Override
    public void showCross(AMapNaviCross cross) {
        Log.d(TAG, "showCross");
    }

    @Override
    public void hideCross() {
        Log.d(TAG, "hideCross");

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
        Log.d(TAG, "showLaneInfo");
    }

    @Override
    public void hideLaneInfo() {
        Log.d(TAG, "hideLaneInfo");

    }


    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        Log.d(TAG, "onCalculateRouteSuccess");

    }

    @Override
    public void notifyParallelRoad(int i) {
        Log.d(TAG, "notifyParallelRoad");

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
        Log.d(TAG, "OnUpdateTrafficFacility");

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
        Log.d(TAG, "updateAimlessModeStatistics");

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
        Log.d(TAG, "updateAimlessModeCongestionInfo");

    }

    @Override
    public void onPlayRing(int i) {
        Log.d(TAG, "onPlayRing");

    }


    /**
     * 锁地图状态发生变化时
     *
     * @param b true:锁定地图状态 false:解锁地图状态
     */
    @Override
    public void onLockMap(boolean b) {
        Log.d(TAG, "onLockMap");
    }

    /**
     * 导航界面加载完成回调接口
     */
    @Override
    public void onNaviViewLoaded() {
        Log.d(TAG, "onNaviViewLoaded");
        Log.d("wlx", "导航页面加载成功");
        Log.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑");

    }

    @Override
    public void onMapTypeChanged(int mapType) {
        Log.d(TAG, "onMapTypeChanged");

    }

    @Override
    public void onNaviViewShowMode(int i) {
        Log.d(TAG, "onNaviViewShowMode");

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
        Log.d(TAG, "showModeCross");

    }

    @Override
    public void hideModeCross() {
        Log.d(TAG, "hideModeCross");

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo firstCameraInfo, AMapNaviCameraInfo secondeCameraInfo,
                                         int fifteenDistance) {
        Log.e(TAG, "updateIntervalCameraInfo");
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
        Log.d(TAG, "showLaneInfo");

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        Log.d(TAG, "onNaviRouteNotify");

    }

    @Override
    public void onGpsSignalWeak(boolean b) {
        Log.d(TAG, "onGpsSignalWeak" + b);

    }

    /**
     * 平行路状态回调
     *
     * @param aMapNaviParallelRoadStatus
     */
    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus aMapNaviParallelRoadStatus) {
        // The elevated and parallel flags are checked independently, so one callback can show two
        // toasts; values other than 1 and 2 show nothing.
        if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() == 1) {
            Toast.makeText(this, "当前在高架上", Toast.LENGTH_SHORT).show();
            Log.d("wlx", "当前在高架上");
        } else if (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag() == 2) {
            Toast.makeText(this, "当前在高架下", Toast.LENGTH_SHORT).show();
            Log.d("wlx", "当前在高架下");
        }
        if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() == 1) {
            Toast.makeText(this, "当前在主路", Toast.LENGTH_SHORT).show();
            Log.d("wlx", "当前在主路");
        } else if (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag() == 2) {
            Toast.makeText(this, "当前在辅路", Toast.LENGTH_SHORT).show();
            Log.d("wlx", "当前在辅路");
        }
    }

    @Override
    protected void onResume() {
        // The map view's life cycle follows the activity's resume and pause.
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，重新绘制加载地图
        mAMapNaviView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Every finish path (arrival, emulator end, cancel, the back dialog) ends here, so this is
        // where navigation is stopped.
        super.onDestroy();
        stopNavi();
    }

    /**
     * Releases the map view and the SDK. The navigation listener is removed before stopping and
     * destroying, so callbacks raised while shutting down do not reach this finishing activity.
     * mAMapNavi is null when onCreate returned early, hence the check.
     */
    private void stopNavi() {
        //销毁地图
        mAMapNaviView.onDestroy();

        //清空数据，防止内存泄露
        startList.clear();
        wayList.clear();
        endList.clear();
        // Only the array is emptied here; the overlays went with the map view destroyed above.
        routeOverlays.clear();

        if (mAMapNavi != null) {
            //移除导航回调
            mAMapNavi.removeAMapNaviListener(this);

            //关闭导航
            mAMapNavi.stopNavi();

            //销毁导航
            mAMapNavi.destroy();
        }
    }

    /**
     * 获取加油链接
     */
    private void getFetchLoginUrl(WaybillBean waybillBean) {
        // Shows a loading dialog and asks the server for a refuel login link for the waybill's
        // refuel number and the stored driver phone, then opens RefuelActivity with it. The dialog
        // is closed in onComplete rather than in each branch.
        CustomProgressDialog.showLoading(this);
        String phoneNo = MMKVManager.get().decodeString("driver_phoneno");
        MKClient.getDownloadService()
                .getFetchLoginUrl(TAG, phoneNo, waybillBean.getRefuelWaybillNo())
                .enqueue(new MKCallback<OilGasBean>() {
                    @Override
                    public void onSuccess(OilGasBean response) {
                        String url = response.getData().getUrl();
                        LogUtils.d("油气地址", "getFetchLoginUrl=> " + url);
                        // An empty or null link counts as failure and keeps the driver on this
                        // screen.
                        if (TextUtils.isEmpty(url)) {
                            ToastUtil.showShortToast(CustomAmapRouteNaviActivity.this, "获取加油链接失败");
                        } else {
                            RefuelActivity.runActivity(CustomAmapRouteNaviActivity.this, url,
                                    waybillBean.getRefuelWaybillNo());
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        // The server's message is shown to the driver as is.
                        ToastUtil.showShortToast(CustomAmapRouteNaviActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

    /**
     * Sends one trace point without waiting. Success and failure are only logged, and nothing is
     * queued for a retry.
     */
    private void saveTrack(SaveTraceParams saveTraceParams) {
        LogUtil.d(TAG, "入参 " + saveTraceParams.toString());
        MKClient.getDownloadService()
                .saveTrack(TAG, saveTraceParams)
                .enqueue(new MKCallback<TrackSettingRes>() {
                    @Override
                    public void onSuccess(TrackSettingRes response) {
                        Log.d(TAG, "saveTrack onSuccess");
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.e(TAG, "saveTrack onFail: " + msg);
                    }

                    @Override
                    public void onComplete() {

                        Log.d(TAG, "saveTrack onComplete");
                    }
                });
    }

    /**
     * 依次取导航路线上的点，作为外部GPS数据传给导航
     */
    int coordIndex = 0;

    /**
     * Feeds the next point of the current route path to the SDK as an external GPS fix and
     * advances coordIndex on each call. It needs a calculated path, and a call past the last point
     * throws IndexOutOfBoundsException.
     */
    public void setExtraGPSData() {
        NaviLatLng riderLocation = mAMapNavi.getNaviPath().getCoordList().get(coordIndex++);
        Location locaiton = new Location("gps");
        locaiton.setLongitude(riderLocation.getLongitude());
        locaiton.setLatitude(riderLocation.getLatitude());
        // Speed, accuracy and bearing are fixed; only the position comes from the path and the
        // time from the clock.
        locaiton.setSpeed(15.0f);
        locaiton.setAccuracy(1.0f);
        locaiton.setBearing(5.0f);
        locaiton.setTime(System.currentTimeMillis());
        // 使用外部GPS数据
        mAMapNavi.setIsUseExtraGPSData(true);
        mAMapNavi.setExtraGPSData(2, locaiton);
        Toast.makeText(this, locaiton.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a fresh bottom popup on each call, bound to navigationState, and attaches its
     * handlers. The route buttons only change navigationState and the tag_ flags, and nothing is
     * recalculated until saveBt. The voice, orientation, night and zoom groups apply their change
     * to the SDK or view at once and also record it in navigationState.
     */
    private void showEditPopupView() {
        mEditPopWindow = new EditPopWindow(this, navigationState);
        mEditPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mEditPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mEditPopWindow.setFocusable(true);
        mEditPopWindow.setTouchable(true);
        mEditPopWindow.setOutsideTouchable(true);
        //设置PopupWindow弹出窗体的背景
        mEditPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));

        mEditPopWindow.setAnimationStyle(R.style.BottomInOutAnimation);

        mEditPopWindow.showAtLocation(mAMapNaviView, Gravity.BOTTOM, 0, 0);

        mEditPopWindow.congestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every congestion click also sets the emulator speed to 15, whichever branch
                // runs.
                mAMapNavi.setEmulatorNaviSpeed(15);
                // With tag_congestion true the button turns blue and congestion avoidance is
                // selected; otherwise it turns grey and is cleared. Example: starting from false,
                // the first click clears it and sets the tag to true, and the second click selects
                // it.
                if (tag_congestion) {
                    mEditPopWindow.congestion.setBackgroundResource(R.color.blue_4a90e2);
                    mEditPopWindow.congestion.setTextColor(Color.parseColor("#ffffff"));
                    mEditPopWindow.congestion.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.congestion_light),
                            null, null);
                    tag_congestion = false;
                    navigationState.setCongestion(true);
                } else {
                    mEditPopWindow.congestion.setBackgroundResource(R.color.color_E6E6E6);
                    mEditPopWindow.congestion.setTextColor(Color.parseColor("#000000"));
                    mEditPopWindow.congestion.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.congestion), null,
                            null);
                    tag_congestion = true;
                    navigationState.setCongestion(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mEditPopWindow.cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting cost avoidance also clears high-speed priority when it is selected
                // (tag_high_speed false), so this pair, which calculateDriveRouteByStrategyConvert
                // warns about, is not set together through these buttons.
                if (tag_cost) {
                    mEditPopWindow.cost.setBackgroundResource(R.color.blue_4a90e2);
                    mEditPopWindow.cost.setTextColor(Color.parseColor("#ffffff"));
                    mEditPopWindow.cost.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.cost_light), null,
                            null);
                    if (!tag_high_speed) {
                        mEditPopWindow.high_speed.setBackgroundResource(R.color.color_E6E6E6);
                        mEditPopWindow.high_speed.setTextColor(Color.parseColor("#000000"));
                        mEditPopWindow.high_speed.setCompoundDrawablesWithIntrinsicBounds(null,
                                ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.high_speed),
                                null, null);
                        tag_high_speed = true;
                        navigationState.setHighSpeed(false);
                    }
                    tag_cost = false;
                    navigationState.setCost(true);
                } else {
                    mEditPopWindow.cost.setBackgroundResource(R.color.color_E6E6E6);
                    mEditPopWindow.cost.setTextColor(Color.parseColor("#000000"));
                    mEditPopWindow.cost.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.cost), null, null);
                    tag_cost = true;
                    navigationState.setCost(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEditPopWindow.avoid_high_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as cost: selecting avoid-high-speed first clears high-speed priority
                // when it is selected.
                if (tag_avoid_high_speed) {
                    mEditPopWindow.avoid_high_speed.setBackgroundResource(R.color.blue_4a90e2);
                    mEditPopWindow.avoid_high_speed.setTextColor(Color.parseColor("#ffffff"));
                    mEditPopWindow.avoid_high_speed.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this,
                                    R.mipmap.avoid_high_speed_light), null, null);
                    if (!tag_high_speed) {
                        mEditPopWindow.high_speed.setBackgroundResource(R.color.color_E6E6E6);
                        mEditPopWindow.high_speed.setTextColor(Color.parseColor("#000000"));
                        mEditPopWindow.high_speed.setCompoundDrawablesWithIntrinsicBounds(null,
                                ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.high_speed),
                                null, null);
                        tag_high_speed = true;
                        navigationState.setHighSpeed(false);
                    }
                    tag_avoid_high_speed = false;
                    navigationState.setAvoidHighSpeed(true);
                } else {
                    mEditPopWindow.avoid_high_speed.setBackgroundResource(R.color.color_E6E6E6);
                    mEditPopWindow.avoid_high_speed.setTextColor(Color.parseColor("#000000"));
                    mEditPopWindow.avoid_high_speed.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.avoid_high_speed),
                            null, null);
                    tag_avoid_high_speed = true;
                    navigationState.setAvoidHighSpeed(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEditPopWindow.high_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting high-speed priority clears both cost avoidance and avoid-high-speed
                // when they are selected. Checked case by case from the starting tags, the tag_
                // flags never show high speed selected together with either of them.
                if (tag_high_speed) {
                    mEditPopWindow.high_speed.setBackgroundResource(R.color.blue_4a90e2);
                    mEditPopWindow.high_speed.setTextColor(Color.parseColor("#ffffff"));
                    mEditPopWindow.high_speed.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.high_speed_light),
                            null, null);
                    if (!tag_cost) {
                        mEditPopWindow.cost.setBackgroundResource(R.color.color_E6E6E6);
                        mEditPopWindow.cost.setTextColor(Color.parseColor("#000000"));
                        mEditPopWindow.cost.setCompoundDrawablesWithIntrinsicBounds(null,
                                ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.cost), null,
                                null);
                        tag_cost = true;
                        navigationState.setCost(false);
                    }
                    if (!tag_avoid_high_speed) {
                        mEditPopWindow.avoid_high_speed.setBackgroundResource(R.color.color_E6E6E6);
                        mEditPopWindow.avoid_high_speed.setTextColor(Color.parseColor("#000000"));
                        mEditPopWindow.avoid_high_speed.setCompoundDrawablesWithIntrinsicBounds(null,
                                ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.avoid_high_speed),
                                null, null);
                        tag_avoid_high_speed = true;
                        navigationState.setAvoidHighSpeed(false);
                    }
                    tag_high_speed = false;
                    navigationState.setHighSpeed(true);
                } else {
                    mEditPopWindow.high_speed.setBackgroundResource(R.color.color_E6E6E6);
                    mEditPopWindow.high_speed.setTextColor(Color.parseColor("#000000"));
                    mEditPopWindow.high_speed.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(CustomAmapRouteNaviActivity.this, R.mipmap.high_speed), null,
                            null);
                    tag_high_speed = true;
                    navigationState.setHighSpeed(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The three voice buttons are mutually exclusive: the tapped one turns blue and the others
        // black, and the mode goes to the SDK at once and is stored.
        mEditPopWindow.detailed_broadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPopWindow.detailed_broadcast.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.detailed_broadcast.setTextColor(Color.parseColor("#4A90E2"));
                mEditPopWindow.concise_broadcast.setBackgroundResource(R.drawable.black_stroke_bg);
                mEditPopWindow.concise_broadcast.setTextColor(Color.parseColor("#000000"));
                mEditPopWindow.mute.setBackgroundResource(R.drawable.black_stroke_bg);
                mEditPopWindow.mute.setTextColor(Color.parseColor("#000000"));
                // 2：详细播报
                mAMapNavi.setBroadcastMode(2);
                navigationState.setBroadcastMode(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEditPopWindow.concise_broadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPopWindow.concise_broadcast.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.concise_broadcast.setTextColor(Color.parseColor("#4A90E2"));
                mEditPopWindow.detailed_broadcast.setBackgroundResource(R.drawable.black_stroke_bg);
                mEditPopWindow.detailed_broadcast.setTextColor(Color.parseColor("#000000"));
                mEditPopWindow.mute.setBackgroundResource(R.drawable.black_stroke_bg);
                mEditPopWindow.mute.setTextColor(Color.parseColor("#000000"));
                // 1：简洁播报
                mAMapNavi.setBroadcastMode(1);
                navigationState.setBroadcastMode(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEditPopWindow.mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPopWindow.mute.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.mute.setTextColor(Color.parseColor("#4A90E2"));
                mEditPopWindow.detailed_broadcast.setBackgroundResource(R.drawable.black_stroke_bg);
                mEditPopWindow.detailed_broadcast.setTextColor(Color.parseColor("#000000"));
                mEditPopWindow.concise_broadcast.setBackgroundResource(R.drawable.black_stroke_bg);
                mEditPopWindow.concise_broadcast.setTextColor(Color.parseColor("#000000"));

                // Mute stops current speech before setting mode 0.
                mAMapNavi.stopSpeak();
                mAMapNavi.setBroadcastMode(0);
                navigationState.setBroadcastMode(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Orientation applies at once; 0 and 1 are the values described on onNaviMapMode.
        mEditPopWindow.car_upwards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPopWindow.car_upwards.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.car_upwards.setTextColor(Color.parseColor("#4A90E2"));
                mEditPopWindow.north_upwards.setBackgroundResource(R.drawable.black_stroke_bg);
                mEditPopWindow.north_upwards.setTextColor(Color.parseColor("#000000"));

                mAMapNaviView.setNaviMode(0);
                navigationState.setNaviMode(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEditPopWindow.north_upwards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPopWindow.north_upwards.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.north_upwards.setTextColor(Color.parseColor("#4A90E2"));
                mEditPopWindow.car_upwards.setBackgroundResource(R.drawable.black_stroke_bg);
                mEditPopWindow.car_upwards.setTextColor(Color.parseColor("#000000"));

                mAMapNaviView.setNaviMode(1);
                navigationState.setNaviMode(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Turns on automatic day/night switching. The day and night buttons instead set only the
        // night flag, and the automatic flag keeps whatever value it had.
        mEditPopWindow.automatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPopWindow.automatic.setBackgroundResource(R.drawable.blue_solid_bg);
                mEditPopWindow.automatic.setTextColor(Color.parseColor("#ffffff"));
                mEditPopWindow.day.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.day.setTextColor(Color.parseColor("#4A90E2"));
                mEditPopWindow.night.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.night.setTextColor(Color.parseColor("#4A90E2"));

                AMapNaviViewOptions viewOptions = mAMapNaviView.getViewOptions();
                viewOptions.setAutoNaviViewNightMode(true);
                mAMapNaviView.setViewOptions(viewOptions);
                navigationState.setAutoNightMode(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEditPopWindow.day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPopWindow.day.setBackgroundResource(R.drawable.blue_solid_bg);
                mEditPopWindow.day.setTextColor(Color.parseColor("#ffffff"));
                mEditPopWindow.automatic.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.automatic.setTextColor(Color.parseColor("#4A90E2"));
                mEditPopWindow.night.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.night.setTextColor(Color.parseColor("#4A90E2"));

                AMapNaviViewOptions viewOptions = mAMapNaviView.getViewOptions();
                viewOptions.setNaviNight(false);
                mAMapNaviView.setViewOptions(viewOptions);
                navigationState.setNightMode(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEditPopWindow.night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPopWindow.night.setBackgroundResource(R.drawable.blue_solid_bg);
                mEditPopWindow.night.setTextColor(Color.parseColor("#ffffff"));
                mEditPopWindow.automatic.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.automatic.setTextColor(Color.parseColor("#4A90E2"));
                mEditPopWindow.day.setBackgroundResource(R.drawable.blue_stroke_bg);
                mEditPopWindow.day.setTextColor(Color.parseColor("#4A90E2"));

                AMapNaviViewOptions viewOptions = mAMapNaviView.getViewOptions();
                viewOptions.setNaviNight(true);
                mAMapNaviView.setViewOptions(viewOptions);
                navigationState.setNightMode(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Auto zoom follows the switch on every change and is stored in navigationState.
        mEditPopWindow.scale_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d(TAG, "isChecked:" + isChecked);
                AMapNaviViewOptions viewOptions = mAMapNaviView.getViewOptions();
                viewOptions.setAutoChangeZoom(isChecked);
                mAMapNaviView.setViewOptions(viewOptions);
                navigationState.setAutoChangeZoom(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // The only point where route preference changes take effect: the recalculation clears
        // overlays, and its success callback restarts guidance.
        mEditPopWindow.saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateDriveRouteByStrategyConvert();
                mEditPopWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the new intent to the analytics push tracker; the screen's navigation state is
        // left as it is.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
