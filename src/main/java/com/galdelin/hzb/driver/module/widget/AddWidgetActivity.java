/*
 * Shows a modal screen that, as soon as it initialises, checks that location services are on, asks
 * for coarse and fine location permission, and takes one high-accuracy AMap location fix. The
 * fix's district, longitude and latitude are stored in MMKV under "addresses", "longitude" and
 * "latitude" for other code to read. The done button closes the screen, then checks whether the
 * DesktopCardWidget provider is installed and already has instances: if so it shows a toast,
 * otherwise it asks the launcher to pin one. The location client is created lazily by
 * startLocation and released in onDestroy.
 */
package com.galdelin.hzb.driver.module.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.moor.imkf.utils.LogUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

/**
 * 以模态的形式把添加桌面快捷方式弹层打开。 所有得权限也一块申请了，坐标获取之类。所有需要得参数都存在了MMKV 之中，主要是 latitude，longitude
 */
public class AddWidgetActivity extends BaseActivity implements AMapLocationListener {


    private static final String TAG = "AddWidgetActivity";

    /**
     * Opens the screen from the given activity and applies the same bottom_in/bottom_out animation
     * pair that exit() uses, so opening and closing match.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, AddWidgetActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_widget;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // Permission and location work starts during initialisation, not on a button press, so
        // coordinates may already be stored before the user taps done.
        checkPermissions();
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    @OnClick(R.id.tv_done)
    void done() {
        // finish() only schedules the close, so the widget check below still runs after exit().
        exit();
        AppWidgetManager awm = AppWidgetManager.getInstance(this);
        // result stays false if the provider is not among the installed providers, or if it is
        // listed with zero widget ids; both cases lead to a pin request.
        boolean result = false;
        ComponentName provider = new ComponentName(getPackageName(), DesktopCardWidget.class.getName());
        List<AppWidgetProviderInfo> providers = awm.getInstalledProviders();
        for (AppWidgetProviderInfo info : providers) {
            if (provider.equals(info.provider)) {
                int[] widgetIds = awm.getAppWidgetIds(provider);
                result = widgetIds.length > 0;
                break;
            }
        }
        if (result) ToastUtil.showShortToast(this, "桌面卡片已添加");
        else {
            createDeskTopWidget(this);
        }

    }

    void createDeskTopWidget(Context context) {
        ComponentName componentName = new ComponentName(context, DesktopCardWidget.class);
        // requestPinAppWidget only exists from API 26, so on older devices the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager.getInstance(context).requestPinAppWidget(componentName, null, null);
        }
    }

    private void checkPermissions(){
        // When location services are off, only a dialog is shown, and no permission request or
        // location attempt is made on this visit.
        if(Utils.isLocServiceEnable(this)) {
            PermissionX.init(this)
                    .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .onExplainRequestReason((scope, deniedList) -> {
                        scope.showRequestReasonDialog(deniedList,"即将申请的权限是程序必须依赖的权限","去设置");
                    }).onForwardToSettings((scope, deniedList) -> {
                scope.showForwardToSettingsDialog(deniedList,"您需要去应用程序设置当中手动开启权限","去设置");
            }).request((allGranted, grantedList, deniedList) -> {
                // Location starts only when both permissions are granted. A partial grant just
                // lists the denied permissions in a toast.
                if (allGranted) {
                    startLocation();
                } else {
                    ToastUtil.showShortToast(this,"您拒绝了如下权限：" +deniedList);
                }
            });
        }else {
            DialogUtil.showOpenLocationDialog(this);
        }
    }


    /**
     * Created on the first startLocation call and reused after that; onDestroy stops it, releases
     * it and sets it back to null.
     */
    private AMapLocationClient mLocationClient = null;

    private void startLocation() {
        try {
            // Listener and options are set only when the client is created, so later calls only
            // restart it.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption option = new AMapLocationClientOption();
                //设置定位回调监听
                mLocationClient.setLocationListener(this);
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Once-location mode returns a single fix and then stops, so each startLocation
                // call leads to about one onLocationChanged.
                option.setOnceLocation(true);
                mLocationClient.setLocationOption(option);
            }
            mLocationClient.startLocation();

        } catch (Exception e) {

        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtils.d("aMapLocation " + aMapLocation);
        // An error code of 0 means success. On any other code, or null, the values stored in MMKV
        // by an earlier run stay as they were.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            MMKVManager.get().encode("addresses",aMapLocation.getDistrict());
            MMKVManager.get().encode("longitude", aMapLocation.getLongitude());
            MMKVManager.get().encode("latitude", aMapLocation.getLatitude());
            Log.d(TAG, "aMapLocation: $aMapLocation" + aMapLocation.getDistrict());
            Log.d(TAG, "latitude: " + aMapLocation.getLatitude());
            Log.d(TAG, "longitude: " + aMapLocation.getLongitude());
        } else {
            //定位失败
            Log.e(TAG, "定位信息获取失败,无法获取到最优货源");
        }

    }

    @Override
    protected void onDestroy() {
        // The client is stopped before it is destroyed, and the field is cleared so it cannot be
        // used again.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }
}
