/*
 * Drives the driver's goods-source screen: it reads the stored transport type to choose a title
 * bar or a tab bar, and swaps a child fragment into fragmentFL for the grab-order tab or the
 * bidding tab. A QR scan runs through a PermissionX camera/storage request, an activity-result
 * launcher and parsing of the scanned text, and the parsed ids go to the presenter, which calls
 * back getGoodsDetailsSuccess or getGoodsDetailsFailed. Network calls check whether the driver
 * must reset the password and how many agreements await signing, and each shows a dialog. Location
 * is taken from a device provider or, failing that, from the server, saved to MMKV, and then the
 * preferred-goods screen opens. initView must run before onStart, because the tab switch there
 * uses the views and transportType that initView sets.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertCollectionAgreementDialog;
import com.galdelin.hzb.driver.common.dialog.AlertPasswordDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.ui.BasePresentFragment;
import com.galdelin.hzb.driver.module.bidding.ui.BiddingFragment;
import com.galdelin.hzb.driver.module.carcaptain.ui.MyCarCaptionActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsPOJO;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceShipFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.PreferredGoodsSourceActivity;
import com.galdelin.hzb.driver.module.home.contact.GoodOrderDetailsContact;
import com.galdelin.hzb.driver.module.home.present.GoodsDetailsPresent;
import com.galdelin.hzb.driver.module.login.ui.ChangePasswordActivity;
import com.galdelin.hzb.driver.module.login.ui.GetCheckCodeActivity;
import com.galdelin.hzb.driver.module.verify.bean.CarCaptainStatusResponse;
import com.galdelin.hzb.driver.module.verify.bean.LocationResponse;
import com.galdelin.hzb.driver.module.verify.bean.PasswordResponse;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

/**
 * @Description: 抢单类货源
 */
public class OutGoodsSourceFragment extends BasePresentFragment<GoodOrderDetailsContact.View, GoodOrderDetailsContact.Presenter> implements GoodOrderDetailsContact.View, View.OnClickListener {
    /**
     * Host activity captured in onCreate; used as the context for toasts, dialogs and activity
     * launches, including those made from network and location callbacks.
     */
    private Activity mActivity;
    /**
     * snatch_orders and tv_bidding act as a pair of tabs; the selected one gets the bidding_bg
     * drawable and the darker text colour.
     */
    private TextView snatch_orders, tv_bidding, goods_title;
    private TextView one_click_search;
    private FrameLayout fragmentFL;
    private LinearLayout qrScan;
    private LinearLayout tab_top;
    private static final String TAG = "OutGoodsSourceFragment";
    /**
     * Text of the most recent successful scan, overwritten by each RESULT_OK result that carries
     * data.
     */
    String Qrcode = null;
    /**
     * Read from MMKV key "transport_type" in initView; "1" and "2" choose different headers and
     * grab-order fragments, and any other value takes neither branch.
     */
    private String transportType;

    /**
     * fm is the child fragment manager set in onCreate; transaction is replaced by a fresh one on
     * every tab switch.
     */
    private FragmentManager fm = null;
    private FragmentTransaction transaction = null;
    /**
     * The location listener of the last getLocation call, removed at destroy if no fix came.
     */
    private LocationListener locationListener;

    public static OutGoodsSourceFragment newInstance() {
        return new OutGoodsSourceFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodssource_out;
    }

    /**
     * Registered in initView and launched by scanQRcode only after all requested permissions are
     * granted.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // A child manager keeps the swapped fragments inside this fragment's fragmentFL, tied to
        // this fragment's lifecycle.
        fm = getChildFragmentManager();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from another activity brings back the grab-order tab
        // even if bidding was selected.
        setSnatchOrdersFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is assigned only when getLocation reaches requestLocationUpdates, so it stays
        // null when no provider or permission was available.
        if (locationListener != null) {
            ((LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two tabs and the search button are dispatched here; qrScan has its own lambda
        // listener.
        switch (v.getId()) {
            case R.id.snatch_orders: // 抢单
                setSnatchOrdersFragment();
                break;

            case R.id.tv_bidding: // 竞价
                setBiddingFragment();
                break;
            case R.id.one_click_search: // 一键搜索
                oneClickSearch();
                break;
        }
        // The tracking call runs after the switch for every click, including ids that match no
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 更新抢单界面
     */
    private void setSnatchOrdersFragment() {
        // Clearing the other tab with resource 0 removes its background, so only one tab looks
        // selected.
        snatch_orders.setBackgroundResource(R.drawable.bidding_bg);
        tv_bidding.setBackgroundResource(0);
        snatch_orders.setTextColor(Color.parseColor("#333333"));
        tv_bidding.setTextColor(Color.parseColor("#666666"));
        transaction = fm.beginTransaction();
        // "1" puts GoodsSourceFragment in the container and "2" puts GoodsSourceShipFragment; any
        // other value commits an empty transaction and leaves the current child in place.
        if (transportType.equals("1")) {
            transaction.replace(R.id.fragmentFL, GoodsSourceFragment.newInstance());
        } else if (transportType.equals("2")) {
            transaction.replace(R.id.fragmentFL, GoodsSourceShipFragment.newInstance());
        }
        // Replace rather than add keeps a single child fragment in fragmentFL at a time.
        transaction.commit();
    }

    /**
     * 更新竞价界面
     */
    private void setBiddingFragment() {
        // Mirror of setSnatchOrdersFragment, except that the bidding fragment does not depend on
        // transportType.
        tv_bidding.setBackgroundResource(R.drawable.bidding_bg);
        snatch_orders.setBackgroundResource(0);
        snatch_orders.setTextColor(Color.parseColor("#666666"));
        tv_bidding.setTextColor(Color.parseColor("#333333"));
        transaction = fm.beginTransaction();
        transaction.replace(R.id.fragmentFL, BiddingFragment.newInstance());
        transaction.commit();
    }

    @Override
    protected void initView(View view) {
        // These views are looked up first because the transport-type branch below toggles
        // goods_title and tab_top.
        fragmentFL = view.findViewById(R.id.fragmentFL);
        tab_top = view.findViewById(R.id.tab_top);
        goods_title = view.findViewById(R.id.goods_title);
        one_click_search = view.findViewById(R.id.one_click_search);
        //按运输类型切换标题栏
        transportType = MMKVManager.get().decodeString("transport_type");
        // INVISIBLE rather than GONE keeps the hidden header's space, so the layout below does not
        // shift between the two transport types.
        if (transportType.equals("1")) {
            goods_title.setVisibility(View.INVISIBLE);
            tab_top.setVisibility(View.VISIBLE);
        } else if (transportType.equals("2")) {
            goods_title.setVisibility(View.VISIBLE);
            tab_top.setVisibility(View.INVISIBLE);
        }

        //注册ActivityResultLauncher
        qrCodeRegisterForActivityResult();

        snatch_orders = view.findViewById(R.id.snatch_orders);
        tv_bidding = view.findViewById(R.id.tv_bidding);
        qrScan = view.findViewById(R.id.qrScan);
        // The scan button uses its own lambda and makes its own tracking call, because onClick
        // does not handle its id.
        qrScan.setOnClickListener(v -> {
            scanQRcode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        snatch_orders.setOnClickListener(this);
        tv_bidding.setOnClickListener(this);
        one_click_search.setOnClickListener(this);

        // Sends a request each time the view is initialised; a dialog appears only when the server
        // reports that a password change is needed.
        queryIsModifyPwd();
    }

    /**
     * 扫码
     */
    private void scanQRcode() {
        // Camera and storage are requested together; denials that can still be re-requested get
        // the explain dialog, permanent ones get the settings dialog, and the final callback
        // launches the scanner only when every permission is granted.
        PermissionX.init(this)
                .permissions(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限",
                            "去设置");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限",
                            "去设置");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // The config turns on beep and vibration and is passed under the
                        // "zxingConfig" extra; the scanner's answer comes back to the callback
                        // registered in qrCodeRegisterForActivityResult.
                        Intent intent = new Intent(mActivity, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        intent.putExtra("zxingConfig", config);
                        intentActivityResultLauncher.launch(intent);
                    } else {
                        // The toast lists the denied permissions, and no scan is started.
                        ToastUtil.showShortToast(mActivity, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    private void qrCodeRegisterForActivityResult() {
        // A result is handled only when it carries data and RESULT_OK, and the scanned text is
        // read from the "codedContent" extra; a cancelled scan changes nothing.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                Qrcode = result.getData().getStringExtra("codedContent");
                // Reads the transport type again into a local that shadows the field; for "2", the
                // raw text, even when empty, goes to setShipGoodsDetails with no parsing.
                String transportType = MMKVManager.get().decodeString("transport_type");
                if (transportType.equals("1")) {
                    // For type "1" an empty scan shows the invalid-code toast, and text without
                    // "scan_id" goes to the presenter whole as the goods id with empty params.
                    if (!TextUtils.isEmpty(Qrcode)) {
                        // 扫描的结果如果包含 scan_id
                        if (Qrcode.contains("scan_id") && !Qrcode.contains("&params")) {
                            // 取 scan_id 后面的数据
                            String[] strings = Qrcode.split("=");
                            // Example: "x?scan_id=123" splits into ["x?scan_id", "123"], so "123"
                            // is sent as the id. Text holding "scan_id" but no "=" gives length 1
                            // and the invalid-code toast.
                            if (strings.length > 1) {
                                ((GoodOrderDetailsContact.Presenter) mPresenter).setGoodsDetails(strings[1], "");
                            } else {
                                ToastUtil.showLongToast(mActivity, getString(R.string.invalid_qrcode));
                            }
                        } else if (Qrcode.contains("scan_id") && Qrcode.contains("&params")) {
                            // split("=") cuts at every "=": strings[1] up to "&params" is the
                            // goods id, and strings[2] is the segment after the second "=". Both
                            // go to the presenter as the goods id and the params.
                            String[] strings = Qrcode.split("=");
                            // Example: "a?scan_id=55&params=abc" splits into ["a?scan_id",
                            // "55&params", "abc"], which gives id "55" and params "abc"; fewer
                            // than three pieces shows the invalid-code toast.
                            if (strings.length > 2) {
                                ((GoodOrderDetailsContact.Presenter) mPresenter).setGoodsDetails(strings[1].replace("&params", ""), strings[2]);
                            } else {
                                ToastUtil.showLongToast(mActivity, getString(R.string.invalid_qrcode));
                            }
                        } else {
                            ((GoodOrderDetailsContact.Presenter) mPresenter).setGoodsDetails(Qrcode, "");

                        }
                    } else {
                        ToastUtil.showLongToast(mActivity, getString(R.string.invalid_qrcode));
                    }
                } else if (transportType.equals("2")) {
                    ((GoodOrderDetailsContact.Presenter) mPresenter).setShipGoodsDetails(Qrcode);
                }
            }
        });
    }

    /**
     * Nothing to do on completion; results arrive through getGoodsDetailsSuccess and
     * getGoodsDetailsFailed.
     */
    @Override
    public void complete() {

    }

    @Override
    protected GoodOrderDetailsContact.Presenter initPresenter() {
        // Stored in mPresenter, which the scan callback casts to the contract Presenter before
        // calling it.
        mPresenter = new GoodsDetailsPresent();
        return mPresenter;
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void getGoodsDetailsSuccess(GoodsPOJO goodsPOJO, String isOrder) {
        // The isOrder value from the presenter is passed on to the detail screen unchanged; when
        // data is null nothing opens and no message is shown.
        if (goodsPOJO.data != null) {
            // 去货源详情页
            GoodsSourceDetailActivity.runActivity(mActivity, goodsPOJO.data, isOrder);
        }
    }

    @Override
    public void getGoodsDetailsFailed(int code, String msg) {
        // The failure message from the presenter is shown as-is; the code is not used.
        ToastUtil.showShortToast(mActivity, msg);
    }

    /**
     * 查询是否需要重设密码
     */
    private void queryIsModifyPwd() {
        // Uses the phone number saved in MMKV under "driver_phoneno"; onFail only logs, so a
        // failed check never blocks the screen.
        String driver_phoneno = MMKVManager.get().decodeString("driver_phoneno");
        MKClient.getDownloadService().isModifyPwd("TAG", driver_phoneno).enqueue(new MKCallback<PasswordResponse>() {
            @Override
            public void onSuccess(PasswordResponse response) {
                // The dialog appears only when the response, its data and the isNeedChangePwd flag
                // are all present and true.
                if (response != null && response.getData() != null) {
                    if (response.getData().isNeedChangePwd()) {
                        showPasswordDialog();
                    }
                }
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e("TAGG", "queryIsModifyPwd " + msg + " code " + code);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 要求重设密码弹窗
     */
    void showPasswordDialog() {
        // The message is shown through the static showConfirmDialog, and the button listener is
        // then set on the instance from getInstance.
        AlertPasswordDialog mAlertPasswordDialog = AlertPasswordDialog.getInstance();
        AlertPasswordDialog.showConfirmDialog(mActivity, "", "为了保证您的权益和安全，在使用相关功能前，平台需要您设置登录密码，是否现在设置?");
        mAlertPasswordDialog.setOnDialogButtonClickListener(new AlertPasswordDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                // On first login the user goes straight to the change-password screen with the
                // current time in milliseconds as codeLastTime and an empty code; otherwise a
                // verification code is requested first.
                boolean is_firstlogin = MMKVManager.get().decodeBool("is_firstlogin");
                if (is_firstlogin) {
                    String codeLastTime = String.valueOf(System.currentTimeMillis());
                    String driver_phoneno = MMKVManager.get().decodeString("driver_phoneno");
                    ChangePasswordActivity.runActivity(mActivity, driver_phoneno, codeLastTime, "", true);
                } else {
                    GetCheckCodeActivity.runActivity(mActivity, true);
                }
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * agreementStatus holds the count of pending agreements from the server; isCanceledAgreement
     * becomes true when the user declines in the agreement dialog.
     */
    private int agreementStatus;
    private boolean isCanceledAgreement = false;// 是否点击了我不想签署代收协议

    /**
     * Fetches the agreement sign status; the parsed count drives showAgreementDialog, and a
     * failure is only logged.
     */
    private void getOperator() {
        MKClient.getDownloadService().getOperatorAgreementSignStatus("TAG")
                .enqueue(new MKCallback<CarCaptainStatusResponse>() {
                    @Override
                    public void onSuccess(CarCaptainStatusResponse data) {
                        if (data != null && data.getData() != null) {
                            agreementStatus = Utils.parseStringToInt(data.getData());
                            // Only a positive count shows the dialog; zero or less shows nothing.
                            if (agreementStatus > 0) {
                                showAgreementDialog(agreementStatus);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.e("TAGG", "getOperator " + msg + " code " + code);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 要求设置代收协议弹窗
     */
    private void showAgreementDialog(int count) {
        AlertCollectionAgreementDialog mAlertCollectionAgreementDialog = AlertCollectionAgreementDialog.getInstance();
        // The count sits inside a font tag so it can be shown in a colour; for example count 3
        // puts 3 between the font tags.
        String s = "您有<font color=\"#9A1F2B\">" + count + "</font>" + "份发起的代收协议，是否需要签署";
        AlertCollectionAgreementDialog.showConfirmDialog(mActivity, "", s);
        mAlertCollectionAgreementDialog.setOnDialogButtonClickListener(new AlertCollectionAgreementDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                // Accepting opens the car captain screen, where the agreements are listed;
                // declining only records the refusal and closes the dialog.
                MyCarCaptionActivity.Companion.runActivity(mActivity);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                isCanceledAgreement = true;
                dialog.dismiss();
            }
        });
    }

    /**
     * 一键搜索
     */
    private void oneClickSearch() {
        // Opens the preferred-goods screen at once; getLocation and getVehicleLastLocation reach
        // the same screen only after saving coordinates.
        PreferredGoodsSourceActivity.Companion.runActivity(mActivity);
    }

    /**
     * 获取经纬度
     */
    public void getLocation() {
        // Network location is preferred over GPS; when neither provider is enabled, the location
        // comes from the server instead.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) returns only the providers that are currently enabled.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Log.d(TAG, "是网络定位");
            locationProvider = LocationManager.NETWORK_PROVIDER; //网络定位
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            Log.d(TAG, "是GPS定位");
            locationProvider = LocationManager.GPS_PROVIDER; //GPS定位。
        } else {
            Log.d(TAG, "没有可用的位置提供器");
            getVehicleLastLocation();
            return;
        }
        // Without fine or coarse location permission the method returns silently: nothing is
        // requested and no screen opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        /**
         * 使用`LocationManager.requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener)`
         * 作用：注册定位事件监听，匹配多个位置更新。
         * 参数：
         * provider – 用于定位的位置提供器 (location provider)；
         * minTime – 两次定位的最小时间间隔(ms)；
         * minDistance – 两次定位的最小位移(m)；
         * listener – 位置监听处理事件
         */
        locationManager.requestLocationUpdates(locationProvider, 500, 0, locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Removing the listener on the first fix makes this a one-shot lookup despite the
                // 500 ms interval; the coordinates are saved under "longitude" and "latitude"
                // before the screen opens.
                locationManager.removeUpdates(this);
                //获取精度信息
                float accuracy = location.getAccuracy();
                MMKVManager.get().encode("longitude", location.getLongitude());
                MMKVManager.get().encode("latitude", location.getLatitude());
                if (location != null) {
                    PreferredGoodsSourceActivity.Companion.runActivity(mActivity);
                } else {
                    Log.e(TAG, "未获取到定位");
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        });
    }

    // 查询最后一位置
    private void getVehicleLastLocation() {
        // Asks the server for the vehicle's last known position, the fallback when no device
        // provider is enabled.
        MKClient.getDownloadService().vehicleLastLocationByMobile("TAG").enqueue(new MKCallback<LocationResponse>() {
            @Override
            public void onSuccess(LocationResponse data) {
                if (data != null && data.getData() != null) {
                    // Without a position object the method returns after logging, and the
                    // preferred-goods screen is not opened.
                    if (data.getData().getVehicleLastLocationResp() == null) {
                        Log.d(TAG, "getVehicleLastLocationResp() == null");
                        return;
                    }
                    // Address, longitude and latitude go into the same MMKV keys the device fix
                    // uses, so the preferred-goods screen can read them either way.
                    MMKVManager.get().encode("addresses", data.getData().getVehicleLastLocationResp().getAdr());
                    MMKVManager.get().encode("longitude", data.getData().getVehicleLastLocationResp().getLng());
                    MMKVManager.get().encode("latitude", data.getData().getVehicleLastLocationResp().getLat());
                    PreferredGoodsSourceActivity.Companion.runActivity(mActivity);
                } else {
                    Log.d(TAG, "getData() == null");
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // A failed request is only logged, so the user sees no screen and no message.
                Log.e(TAG, "vehicleLastLocationByMobile " + msg + " code " + code);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
