/*
 * Settings page for the logged-in driver: version check, password and phone changes, privacy
 * policy, account deletion and logout. The account-deletion and logout actions each open a confirm
 * dialog before calling the server. On success they stop the location service, clear the stored
 * token and open the login screen. Logout also posts a sign-out event, removes the stored
 * vehicles, logs out the analytics SDK and broadcasts a widget update. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so it can close itself when a
 * password-change-success event arrives.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.AppUpgradeBean;
import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertLogoffDialog;
import com.galdelin.hzb.driver.common.dialog.AlertLogoutDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.dialog.OnDialogClickListener;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.launch.ui.UpgradeDialogActivity;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.login.bean.CancellationParams;
import com.galdelin.hzb.driver.module.login.ui.ChangePhoneNumberActivity;
import com.galdelin.hzb.driver.module.login.ui.GetCheckCodeActivity;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心-设置页
 */

public class SettingActivity extends BaseToolbarActivity {

    private TextView version_code;

    /**
     * Unlike the other screens' launchers, this does not finish the caller, so back returns to it.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        version_code = findViewById(R.id.version_code);
        version_code.setText("版本号：" + Utils.getVersionName());

    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.personalcenter_setting));
    }

    @OnClick(R.id.checkVersion)
    void checkVersion() {
        // Runs without a loading dialog, and onComplete is empty, so the only feedback is a toast
        // or the upgrade screen.
        MKClient.getDownloadService()
                .checkVersion(TAG)
                .enqueue(new MKCallback<AppUpgradePOJO>() {

                    @Override
                    public void onSuccess(AppUpgradePOJO appUpgradePOJO) {
                        if (isFinishing()) return;
                        if (appUpgradePOJO.getData() == null) {
                            return;
                        }
                        AppUpgradeBean data = appUpgradePOJO.getData();
                        // This is a plain string comparison, not a version order. Server "1.2.1"
                        // against local "1.2.0" opens the upgrade screen, but so does any other
                        // different string, such as "1.1.9". Only an exact match shows "无更新".
                        if (!Utils.getVersionName().equals(data.getAppVersion()) && !isFinishing()) {
                            UpgradeDialogActivity.runActivity(SettingActivity.this, data);
                        } else {
                            ToastUtil.showShortToast(SettingActivity.this, "无更新");
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (isFinishing()) return;
                        ToastUtil.showShortToast(SettingActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改密码
     */
    @OnClick(R.id.updatePassword)
    void updatePassword() {
        Intent intent = new Intent(this, GetCheckCodeActivity.class);
        intent.putExtra("updatepassword", true);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * 更换手机号
     */
    @OnClick(R.id.updatePhoneNumber)
    void updatePhoneNumber() {
        Intent intent = new Intent(this, ChangePhoneNumberActivity.class);
        // Sends the same "updatepassword" extra as the password screen, under the same key.
        intent.putExtra("updatepassword", true);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * 注销账号
     */
    @OnClick(R.id.cancelAccount)
    void cancelAccount() {
        AlertLogoffDialog.showConfirmDialog(SettingActivity.this, "", "确定注销账号?", new OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                cancellation();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the stored driver id as a one-element string array with status "1"; for example,
     * driver id 42 becomes ids ["42"].
     */
    private void cancellation() {
        CustomProgressDialog.showLoading(this, "注销账号中...");

        CancellationParams cancellationParams = new CancellationParams();
        cancellationParams.setIds(new String[]{String.valueOf(MMKVManager.get().decodeInt("driver_id"))});
        cancellationParams.setStatus("1");
        MKClient
                .getDownloadService()
                .cancellation(TAG, cancellationParams)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        if(isFinishing()) return;
                        //停止定位
                        LocationService.stopLocationService();
                        ToastUtil.showShortToast(SettingActivity.this, "注销账号成功");
                        // Clearing the token before opening the login screen means later requests
                        // do not carry the deleted account's credentials.
                        MMKVManager.get().encode("token", "");
                        LoginActivity.runActivity(SettingActivity.this);
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        // A failure is only logged; no toast is shown, and the user stays on this
                        // page once onComplete hides the dialog.
                        Log.d(TAG, "onFail errorMsg: " + errorMsg + "code:" + code);
                    }

                    @Override
                    public void onComplete() {
                        if(isFinishing()) return;
                        CustomProgressDialog.stopLoading();
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /** 隐私协议 */
    @OnClick(R.id.checkPrivacy)
    void checkPrivacy() {
        com.galdelin.hzb.driver.module.login.ui.AgreementActivity.runActivity(this, 2);
    }

    @OnClick(R.id.signout)
    void showConfirmDialog() {
        AlertLogoutDialog.showConfirmDialog(SettingActivity.this, "", "退出登录?", new OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                signout();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void signout() {
        CustomProgressDialog.showLoading(this, "退出登录中...");

        MKClient
                .getDownloadService()
                .logout(TAG)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        if(isFinishing()) return;
                        //停止定位
                        LocationService.stopLocationService();
                        ToastUtil.showShortToast(SettingActivity.this, "退出登录成功");

                        //通知退出登录
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driversignout"));
                        //登出之后，重置 token 值.
                        MMKVManager.get().encode("token", "");
                        // The stored vehicle keys are removed on logout but not on account
                        // deletion.
                        MMKVManager.get().removeKey("main_vehicle");
                        MMKVManager.get().removeKey("trailer_vehicle");
                        LoginActivity.runActivity(SettingActivity.this);
                        SensorsDataAPI.sharedInstance().logout();

                        //登出后对应的 Widget 要进行更新,
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("logout_extras", "logout_extras");
                        intent.putExtras(bundle);
                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        // Limiting the broadcast to this app's package means only this app's
                        // widget receivers get the update; the "logout_extras" value lets them
                        // tell it apart from a normal refresh.
                        intent.setPackage(SettingActivity.this.getPackageName());
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        Log.d(TAG, "onFail errorMsg: " + errorMsg + "code:" + code);
                    }

                    @Override
                    public void onComplete() {
                        if(isFinishing()) return;
                        CustomProgressDialog.stopLoading();
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBus) {
        super.onEventMainThread(eventBus);
        // Closes settings once a password change reports success; every other event type goes only
        // to the base class handler.
        if ("com.galdelin.hzb.driverupdatepassword_success".equals(eventBus.getEventType())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the dialog is also stopped here in case a
        // request was still running when the page closed.
        EventBus.getDefault().unregister(this);
        CustomProgressDialog.stopLoading();
    }
}
