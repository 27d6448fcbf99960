/*
 * Sets up the app process. A static block registers the default pull-to-refresh header and footer,
 * and attachBaseContext installs MultiDex. onCreate then prepares WebView storage, map location,
 * MMKV storage, the LitePal database and other libraries, and starts crash reporting. It also
 * listens for foreground and background switches and records the state under the MMKV key
 * backstage_running. The instance is stored in a static field only when onCreate runs, so
 * getInstance returns null before that.
 */
package com.galdelin.hzb.driver;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocationClient;
import com.galdelin.hzb.driver.common.util.AppForeBackUtil;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.environment.utils.PropertyUtils;
import com.galdelin.hzb.driver.module.config.ShipTypeBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.hdgq.locationlib.LocationOpenApi;
import com.moor.imkf.utils.YKFUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import org.litepal.LitePalApplication;
import org.litepal.tablemanager.Connector;

/**
 * Extends LitePalApplication so the LitePal database layer is tied to the application, and
 * implements the listener that AppForeBackUtil drives through toFront and toBack.
 */
public class MKApplication extends LitePalApplication implements AppForeBackUtil.AppForeBackExchangeListener  {
    public static ArrayList<ShipTypeBean> shipTypeBeans;
    public static ArrayList<VehicleTypeBean> vehicleTypeBeans;
    public static final String ENV = "debug";

    private static MKApplication mInstance;
    /**
     * Returns the object stored by onCreate, or null if called before onCreate has run in this
     * process.
     */
    public static MKApplication getInstance() {
        return mInstance;
    }
    private AppForeBackUtil mAppForeBackUtil;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // The creators are registered in a static block, so they are in place once the class
            // loads, before onCreate and before any layout is inflated. This one runs for each
            // SmartRefreshLayout without its own header: it first applies the two color resources
            // to that layout, then returns a ClassicsHeader.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //开始全局设置（指定主题色）
                layout.setPrimaryColorsId(R.color.gray_7b7b7b, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Every layout without its own footer gets a ClassicsFooter whose icon size is set
                // to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other init step so code reached from the calls below can already use
        // getInstance.
        mInstance = this;
        mAppForeBackUtil = new AppForeBackUtil();
        // Connects toFront and toBack to the app's visibility changes through AppForeBackUtil.
        mAppForeBackUtil.register(this, this);
        // Runs early because on Android P and later the WebView data directory suffix must be set
        // before any WebView is created in the process.
        initWebView();
        //高德地图隐私合规接口
        initLocationOpenApi();
        //初始化MMKV
        MMKV.initialize(this);
        //调用第一次，会触发创建数据库
        Connector.getDatabase();
        PropertyUtils.init(this);
        YKFUtils.init(this);
        initBugly();

    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the secondary dex files are loaded before any
        // onCreate code touches classes in them.
        super.attachBaseContext(base);
        // 如果继承MultiDexApplication 则不能调用MultiDex.install(this)
        MultiDex.install(this);
    }





    /**
     * 高德隐私合规
     */
    private void initLocationOpenApi() {
        // The first call records that the privacy notice is included and shown, and the second
        // records that the user agreed. Both run before LocationOpenApi.init, so the compliance
        // flags are already set when location starts.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        LocationOpenApi.init(this);
    }

    //异常捕获
    private void initBugly() {
        // The final false turns Bugly's debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initWebView() {
        // setDataDirectorySuffix exists only from API 28, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Set the data directory suffix of WebView internal storage
            // Multi-process applications must be set, otherwise an exception will be thrown when drawing
            String processName = Utils.getProcessName(getApplicationContext());
            // The main process, whose name equals the package name, keeps the default directory.
            // Every other process gets its own suffix: a process named as the package plus
            // ":remote" uses that full name, and an empty name falls back to "mk".
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(Utils.isEmpty(processName)?"mk":processName);
            }
        }
    }


    @Override
    public void toFront() {
        LogUtil.i("lifecycle","应用进入前台后的操作");
        // Writes false when the app comes to the front, and toBack writes true, so
        // backstage_running holds the most recent switch.
        MMKVManager.get().encode("backstage_running",false);
    }

    @Override
    public void toBack() {
        LogUtil.i("lifecycle","应用进入后台后的操作:" + System.currentTimeMillis());
        MMKVManager.get().encode("backstage_running",true);
    }

}
