/*
 * Runs the app's startup sequence from the splash screen. initData first checks a stored
 * privacy-consent flag and shows a consent dialog that can't be cancelled when it is false.
 * Agreeing, or earlier consent, starts a version check that either opens UpgradeDialogActivity for
 * a result or goes straight to openApp. openApp sends users with no stored token to
 * PreHomeActivity; otherwise it chains tax-source config, then general config, each started from
 * the previous call's completion callback, and ends on HomeActivity. Separately, initData stores
 * the foreground process name in MMKV, and onResume logs the signing certificate's SHA1
 * fingerprint.
 */
package com.galdelin.hzb.driver.module.launch.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.ConfigPOJO;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.location.TaxConfigPOJO;
import com.galdelin.hzb.driver.module.login.ui.AgreementFirstActivity;
import com.galdelin.hzb.driver.module.prehome.ui.PreHomeActivity;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.File;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import retrofit2.Call;

public class LaunchActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // The consent check comes first, and the rest of the launch chain hangs off its callbacks.
        // getCurrentPkgName does not depend on it and runs at once, while the dialog, if any, is
        // still showing.
        firstStartShowPrivacy();
        //获取当前前台进程名
        getCurrentPkgName(LaunchActivity.this);
    }

    /**
     * Reached from checkUpgrade when no upgrade is offered or the check fails, and from
     * onActivityResult when UpgradeDialogActivity returns RESULT_NOUPGRADE. An empty "token" in
     * MMKV leads to PreHomeActivity. Any other value starts getTaxSourceConfig, whose completion
     * leads through getConfig to HomeActivity.
     */
    private void openApp() {
        String token = MMKVManager.get().decodeString("token");
        if (Utils.isEmpty(token)) {
            LogUtil.i("devlog", "runlogin");
            PreHomeActivity.runActivity(this);
        } else {
            getTaxSourceConfig();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed and logged on every resume. sHA1 returns null when the package or digest
        // lookup fails, and this line then logs "null".
        String SHA1 = sHA1(this);
        Log.d(TAG, "SHA1: " + SHA1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_NOUPGRADE continues the launch, and requestCode is not checked. After a
        // finished download, UpgradeDialogActivity leaves through upgrading() without calling
        // setResult. That path arrives here with the default code, so openApp is not called.
        if (resultCode == UpgradeDialogActivity.RESULT_NOUPGRADE) {
            Log.d("TAG_APK", "onActivityResult RESULT_NOUPGRADE ");
            openApp();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    private void checkUpgrade() {
        // Asks the server for the latest version. The callbacks below either open the upgrade
        // dialog or fall through to openApp, which makes this the branch point between consent and
        // login or home.
        Call<AppUpgradePOJO> call = MKClient.getDownloadService().checkVersion(TAG);
        call.enqueue(new MKCallback<AppUpgradePOJO>() {
            @Override
            public void onSuccess(AppUpgradePOJO appUpgradePOJO) {
                // The response can arrive after the activity has begun finishing, for example
                // after the consent dialog's return button. The callback then stops instead of
                // navigating from a dying activity.
                if (isFinishing()) {
                    return;
                }

                if (appUpgradePOJO.getData() == null) {
                    openApp();
                    return;
                }

                AppUpgradeBean appUpgradeBean = appUpgradePOJO.getData();
                Log.d("TAG_APK", "checkUpgrade appUpgradeBean " + appUpgradeBean.toString());
                Log.d("TAG_APK", "checkUpgrade getVersionName " + Utils.getVersionName());

                // A negative result means the installed version name sorts below the server's
                // appVersion. With installed "1.2.9" and server "1.2.10", the third segments
                // compare 9 < 10, giving -1, and the upgrade dialog opens.
                int result = compareVersion(Utils.getVersionName(), appUpgradeBean.getAppVersion());
                Log.d("TAG_APK", "compareTo " + result);
                if (result < 0 && !isFinishing()) {
                    //  有新的版本
                    UpgradeDialogActivity.runActivity(LaunchActivity.this, appUpgradeBean);
                } else {
                    //最新版本
                    FileUtil.deleteAllFiles(new File(FileUtil.getApkPath(LaunchActivity.this)));
                    // Before this, the else branch deletes everything under FileUtil.getApkPath.
                    // UpgradeDialogActivity downloads into that same directory, so no stored
                    // package is kept once the installed version is current.
                    openApp();
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                Log.e("TAG_APK", "checkUpgrade onFail errorMsg" + msg);
                openApp();
            }

            @Override
            public void onComplete() {
                Log.d("TAG_APK", "checkUpgrade onComplete");
            }
        });
    }


    /**
     * Compares dot-separated versions segment by segment and pads the shorter one with "0", so
     * "1.2" equals "1.2.0". A pair is compared numerically when both parse as ints, so "10" beats
     * "9". Otherwise the trimmed strings are compared lexicographically, so "2a" against "2b" is
     * negative. The first nonzero difference is returned. Use only its sign: Integer.compare
     * yields -1, 0 or 1, but String.compareTo can return any magnitude.
     */
    private static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i].trim() : "0";
            String y = i < b.length ? b[i].trim() : "0";
            int r;
            try {
                r = Integer.compare(Integer.parseInt(x), Integer.parseInt(y));
            } catch (NumberFormatException e) {
                r = x.compareTo(y);
            }
            if (r != 0) {
                return r;
            }
        }
        return 0;
    }

    /**
     * Last network step before home. Config is saved through ConfigUtil only when both the
     * response and its data are non-null. HomeActivity is started from onComplete rather than
     * onSuccess, so skipping the save for an empty response does not by itself block navigation.
     */
    private void getConfig() {
        Call<ConfigPOJO> call = MKClient.getDownloadService().getConfig(TAG);
        call.enqueue(new MKCallback<ConfigPOJO>() {
            @Override
            public void onSuccess(ConfigPOJO configPOJO) {
                LogUtil.i("devlog", "onSuccess");
                if (configPOJO == null || configPOJO.getData() == null) {
                    return;
                }
                ConfigUtil.saveData(configPOJO);
                Log.d("devlog", "getConfig runhome=>" + configPOJO.getData().getShipType());
            }

            @Override
            public void onFail(String msg, int code) {
                LogUtil.i("devlog", "onFail " + msg + " code " + code);
            }

            @Override
            public void onComplete() {
                LogUtil.i("devlog", "onComplete");
                HomeActivity.runActivity(LaunchActivity.this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem obj) {
        if ("com.galdelin.hzb.drivertoken_expire".equals(obj.getEventType())) {
        }
    }

    //获取应用签名证书的SHA1指纹
    private String sHA1(Context context) {
        // Hashes the first signing certificate's bytes with SHA1 and formats the 20-byte digest as
        // uppercase hex pairs joined by colons. Masking with 0xFF drops sign extension, so byte -1
        // becomes "FF" rather than "FFFFFFFF". A single digit gets a leading "0", so 0x0A prints
        // as "0A". The substring cuts the colon added after the last pair.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 第一次启动
     */
    public void firstStartShowPrivacy() {
        // Consent is read from MMKV key "user_agreement", and a missing key counts as false, so
        // the dialog is shown. Agreeing starts analytics and then checkUpgrade. Return closes the
        // dialog and finishes the activity without a version check. With the flag already true,
        // checkUpgrade runs directly and initSensorsAnalytics is not called from here.
        boolean userAgreement = MMKVManager.get().decodeBool("user_agreement", false);
        Log.d(TAG, "USER_AGREEMENT:" + userAgreement);
        if (!userAgreement) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //创建视图
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
            builder.setView(dialogView);
            // Back presses and outside taps cannot dismiss the dialog, so only one of its two
            // buttons moves the launch on.
            builder.setCancelable(false);
            builder.create();
            AlertDialog dialog = builder.show();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is 80% of the screen, computed in ints with the multiplication first, so 2340
            // px gives 2340*4/5 = 1872. Width fills the screen. Clearing the decor background lets
            // only the inflated layout's own background show.
            layoutParams.height = getResources().getDisplayMetrics().heightPixels * 4 / 5;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().getDecorView().setBackground(null);
            TextView butOk = dialogView.findViewById(R.id.but_ok);
            TextView butReturn = dialogView.findViewById(R.id.but_return);
            TextView yongHu = dialogView.findViewById(R.id.YongHu);
            // Each agreement title becomes a clickable span over its whole text. It opens
            // AgreementFirstActivity with its own integer argument and is drawn in color_9A1F2B
            // instead of the default link colour.
            SpannableString privacyPolicy = new SpannableString("《隐私政策》");
            privacyPolicy.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AgreementFirstActivity.runActivity(LaunchActivity.this, 2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.color_9A1F2B));
                }
            }, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString userAuthorization = new SpannableString("《用户授权协议》");
            userAuthorization.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AgreementFirstActivity.runActivity(LaunchActivity.this, 3);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.color_9A1F2B));
                }
            }, 0, userAuthorization.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString userService = new SpannableString("《用户服务协议》");
            userService.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AgreementFirstActivity.runActivity(LaunchActivity.this, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.color_9A1F2B));
                }
            }, 0, userService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            yongHu.setText("您点击同意即表示您已阅读并同意我们的");
            yongHu.append(privacyPolicy);
            yongHu.append(userAuthorization);
            yongHu.append("及");
            yongHu.append(userService);
            yongHu.append("。我们将尽全力保护您的个人信息及合法权益。再次感谢您的信任！");
            // Without LinkMovementMethod, the TextView does not dispatch touches to
            // ClickableSpans, so the agreement titles would render but not respond.
            yongHu.setMovementMethod(LinkMovementMethod.getInstance());
            // initSensorsAnalytics runs synchronously before checkUpgrade queues its request, so
            // the SDK is started before any later screen of the launch chain opens.
            butOk.setOnClickListener(view ->{
                dialog.dismiss();
                initSensorsAnalytics();
                checkUpgrade();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            butReturn.setOnClickListener(view -> {
                dialog.dismiss();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            checkUpgrade();
        }
    }

    /**
     * Starts the Sensors Data SDK with the collector URL, page-leave tracking enabled and SDK
     * logging off. It then registers appId and clientType as super properties so they go out with
     * later events. A JSONException while building them is only printed, and the SDK stays
     * started.
     */
    private void initSensorsAnalytics() {
        String url = "https://data-collector.example/ubdata/receive/fastConsumeData";// 数据接收的 URL
        SAConfigOptions saConfigOptions = new SAConfigOptions(url);
        // 打开全部自动追踪事件类型
        saConfigOptions.setAutoTrackEventType(15);
        // 开启页面离开事件采集
        saConfigOptions.enableTrackPageLeave(true, true);
        saConfigOptions.enableLog(false);

        // 在这里初始化 SDK
        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions);

        try {
            JSONObject properties = new JSONObject();
            properties.put("appId", "YOUR_SENSORS_APP_ID");
            properties.put("clientType", "android");
            // 注册公共属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests location, camera, storage and phone-state permissions through PermissionX, with
     * empty explain and settings handlers. checkUpgrade is called from the result callback
     * whatever was granted or denied.
     */
    private void permissionsCheckout() {
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .onExplainRequestReason((scope, deniedList) -> {
                })
                .onForwardToSettings((scope, deniedList) -> {
                })
                .request((allGranted, grantedList, deniedList) -> checkUpgrade());
    }

    /**
     * For a non-empty list, the local LitePal TaxConfigBean table is replaced: all rows are
     * deleted, then each bean is saved. A null response or empty list leaves the stored rows as
     * they are. getConfig starts from onComplete, so a skipped save does not by itself stop the
     * chain. The isFinishing check there stops a finishing activity from continuing it.
     */
    private void getTaxSourceConfig() {
        Call<TaxConfigPOJO> call = MKClient.getDownloadService().getTaxSourceConfig(TAG, "release", null);
        call.enqueue(new MKCallback<TaxConfigPOJO>() {
            @Override
            public void onSuccess(TaxConfigPOJO configPOJO) {
                if (isFinishing()) {
                    return;
                }

                if (configPOJO == null || Utils.isEmpty(configPOJO.getData())){
                    return;
                }

                List<TaxConfigBean> list = configPOJO.getData();

                // Deleting first keeps rows from an earlier response from mixing with the new
                // list.
                LitePal.deleteAll(TaxConfigBean.class);
                for (TaxConfigBean taxConfigBean : list) {
                    taxConfigBean.save();
                }
            }

            @Override
            public void onFail(String msg, int code) {

            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                LogUtil.i("devlog", "getTaxSourceConfig onComplete");
                getConfig();
            }
        });
    }

    /**
     * 过滤进程名
     */
    private static String getCurrentPkgName(Context context) {
        // Looks up RunningAppProcessInfo's declared processState field by reflection. Returns the
        // name of the first foreground-importance process whose processState equals 2, or null
        // when none matches. The result is also written to MMKV under "package_name".
        Field field = null;
        Integer sState = null;
        try {
            field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo currentProcess = null;
        // Processes are walked in list order, and the break keeps the first one that passes both
        // checks. processState is read only for processes of foreground importance.
        for (int i = 0; i < processes.size(); i++) {
            ActivityManager.RunningAppProcessInfo process = processes.get(i);
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                try {
                    sState = field.getInt(process);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (sState != null && sState == 2) {
                    currentProcess = process;
                    break;
                }
            }
        }

        String package_name = (currentProcess != null ? currentProcess.processName : null);
        Log.d("PACKAGE_NAME","package_name = " + package_name);
        MMKVManager.get().encode("package_name", package_name);
        return package_name;
    }

}
