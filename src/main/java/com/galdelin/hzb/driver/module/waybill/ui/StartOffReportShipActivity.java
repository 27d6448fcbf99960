package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.util.ViewUtils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.SdkProcessPOJO;
import com.galdelin.hzb.driver.module.location.SdkRecordBean;
import com.galdelin.hzb.driver.module.location.SdkRecordParams;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 启运上报轮船
 */
public class StartOffReportShipActivity extends BaseActivity implements AMapLocationListener, UploadImageListener {
    @BindView(R.id.tv_waybillno)
    TextView mWaybillNoTv;

    @BindView(R.id.tv_goodsname)
    TextView mGoodsNameTv;

    @BindView(R.id.tv_goodsweight)
    TextView mGoodsWeightTv;

    /**
     * Starts out showing gross minus tare weight, and is overwritten with the typed weight
     * whenever the input field changes.
     */
    @BindView(R.id.tv_realweight)
    TextView mRealWeightTv;

    /**
     * Hidden in initUI when the waybill has no pound image, and made visible again once an upload
     * succeeds.
     */
    @BindView(R.id.iv_poundphoto)
    ImageView mPoundPhotoIv;

    @BindView(R.id.tv_done)
    TextView mDoneTv;

    /**
     * Its text is the value done() requires and the value startOffReport sends as the shipping
     * weight.
     */
    @BindView(R.id.et_emptycarweight)
    EditText mEmptyCarWeightEt;

    /**
     * Read from the intent extra in initData; its pound image field is overwritten with the OSS
     * URL after each successful upload.
     */
    private WaybillBeanShip mWaybillBean;

    /**
     * Stays null until an upload succeeds; done() refuses to submit while it is empty, and
     * startOffReport sends it as the pound list URL.
     */
    private String mImageOssUrl;

    /**
     * Holds the decoded gallery image between picking and watermarking, because watermarking may
     * have to wait for a location callback.
     */
    private Bitmap mBitmap;
    /**
     * Address from the last successful fix; once it is non-empty, later picks are watermarked at
     * once without a new fix.
     */
    private String mAddress;
    private AMapLocationClient mLocationClient;
    /**
     * Set only in onLocationChanged after a successful fix, and sent by startOffReport as the real
     * origin coordinates.
     */
    private double mLatitude;
    private double mLongitude;

    /**
     * A single dialog instance shared by the picking, location, upload and report steps.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * True when the waybill arrived with a pound image, so the preview and onLocationChanged treat
     * that image as Base64 text; it is cleared when a new photo is picked.
     */
    private boolean mIsBase64Photo = false;

    /**
     * The extra key must match the one initData reads; the bottom-in animation matches the one
     * used by exit().
     */
    public static void runActivity(Activity activity, WaybillBeanShip waybillBean) {
        Intent intent = new Intent(activity, StartOffReportShipActivity.class);
        intent.putExtra("waybill_info_ship", waybillBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startoffreport_ship;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);

        // Without the extra, initUI is skipped and the views keep their layout text.
        mWaybillBean = (WaybillBeanShip) getIntent().getSerializableExtra("waybill_info_ship");
        if (mWaybillBean != null) {
            initUI();
        }
    }

    /**
     * Fills the header views from the waybill and decides whether the pound thumbnail is shown.
     */
    private void initUI() {
        mWaybillNoTv.setText(mWaybillBean.getWaybillNo());
        mGoodsNameTv.setText(mWaybillBean.getGoodsName());
        mGoodsWeightTv.setText(String.format(getString(R.string.ton), mWaybillBean.getGoodsWeight()));

        // Net weight shown before any input, for example gross 35.6 minus tare 12.1 gives 23.5,
        // formatted with the ton2 string.
        double realWeight = mWaybillBean.getGrossLoadingWeight() - mWaybillBean.getTareWeight();
        mRealWeightTv.setText(String.format(getString(R.string.ton2), realWeight));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        mRealWeightTv.setTypeface(typeface);

        // An empty pound image hides the thumbnail; a non-empty one marks the photo as Base64 so
        // the preview decodes it rather than loading a URL.
        if (Utils.isEmpty(mWaybillBean.getPoundImage())) {
            mPoundPhotoIv.setVisibility(View.GONE);
        } else {
            mIsBase64Photo = true;
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Runs after each edit of the weight field and mirrors the typed value into the weight label.
     */
    @OnTextChanged(value = R.id.et_emptycarweight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onEmptyCarWeightChange(CharSequence s) {
        // Clearing the field returns here, so the label keeps the last typed value instead of
        // going back to gross minus tare.
        if (Utils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
            return;
        }

        // The text is parsed as a float and passed through formatDouble, and the result replaces
        // the computed net weight in the label; typing 18.5 shows 18.5 through the ton2 format.
        double emptyCarWeight = Utils.formatDouble(Utils.parseStringToFloat(mEmptyCarWeightEt.getText().toString()));

        mRealWeightTv.setText(String.format(getString(R.string.ton2), emptyCarWeight));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        mRealWeightTv.setTypeface(typeface);
        ViewUtils.INSTANCE.onTextChanged(mEmptyCarWeightEt, mEmptyCarWeightEt.getText().toString());
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    @OnClick(R.id.iv_poundphoto)
    void showPhoto() {
        // The flag tells the preview whether the image is Base64 text or a URL; after an upload
        // the bean holds the OSS URL instead.
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mWaybillBean.getPoundImage(), mIsBase64Photo));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the AMap client so that no fix is delivered after the activity is
        // gone; nulling it means a later startLocation would build a new one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Entry point for choosing the pound photo: location service check, permission request,
     * gallery pick, then watermark and upload.
     */
    @OnClick(R.id.tv_uploadpoundlist)
    void uploadPoundPhoto() {
        // With location services off, the dialog is closed in case it is open, the user is
        // prompted to enable them, and no picker opens.
        if (!Utils.isLocServiceEnable(this)) {
            mProgressDialogUtil.closeProgressDialog();
            DialogUtil.showOpenLocationDialog(this);
            return;
        }

        // Only coarse and fine location are requested here; background location is added in done()
        // on Android 10 and later.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {

                        // Opens the gallery for one image with selector-side compression at
                        // quality 10; the compressed path is preferred below when it exists.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .isOpenClickSound(true)
                                .isWeChatStyle(true)
                                .isCompress(true)
                                .compressQuality(10)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // A cancelled or empty selection returns before the dialog
                                        // is shown, so nothing is left open.
                                        if (Utils.isEmpty(result)) {
                                            return;
                                        }
                                        mProgressDialogUtil.showProgressDialog();
                                        mProgressDialogUtil.setMessage("正在处理图片...");
                                        // A newly picked photo replaces the one that came with the
                                        // waybill, so it must no longer be treated as Base64.
                                        mIsBase64Photo = false;
                                        String imagePath;
                                        if (result.get(0).isCompressed()) {
                                            imagePath = result.get(0).getCompressPath();
                                        } else {
                                            imagePath = result.get(0).getPath();
                                        }
                                        mBitmap = BitmapFactory.decodeFile(imagePath);
                                        // On the first pick there is no address yet, so
                                        // watermarking and upload are deferred to
                                        // onLocationChanged, which reads mBitmap; later picks
                                        // reuse the cached address and coordinates.
                                        if (Utils.isEmpty(mAddress)) {
                                            startLocation();
                                        } else {
                                            Bitmap waterBitmap = PhotoUtil.get().createWatermark(StartOffReportShipActivity.this, mBitmap, mAddress);
                                            File file = new File(FileUtil.getImageCachePath(StartOffReportShipActivity.this));
                                            try {
                                                // The watermarked JPEG is written at quality 100 to
                                                // the image cache path. If the write fails, the
                                                // dialog is closed and no upload is started.
                                                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                                                waterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                                bos.flush();
                                                bos.close();
                                            } catch (IOException e) {
                                                mProgressDialogUtil.closeProgressDialog();
                                                ToastUtil.showShortToast(StartOffReportShipActivity.this, "图片处理失败，请重试");
                                                return;
                                            }
                                            // The upload result comes back through onUploadSuccess
                                            // or onUploadFailed on this activity.
                                            OssService.newInstance().asyncUploadImage(file.getPath(), StartOffReportShipActivity.this);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {}
                                });
                    } else {
                        // On refusal a toast lists the denied permissions and no picker opens.
                        ToastUtil.showShortToast(this, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Validates the input, requests location permissions, then submits the report.
     */
    @OnClick(R.id.tv_done)
    void done() {
        // The weight text is checked before the uploaded URL, so the toast names the first missing
        // item.
        if (Utils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入净重");
            return;
        }

        if (Utils.isEmpty(mImageOssUrl)) {
            ToastUtil.showShortToast(this, "请上传磅单照片");
            return;
        }

        List<String> checkPermissions = new ArrayList<>();
        // Android 10 made background location a separate permission, so it is requested alongside
        // coarse and fine only from that version on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            checkPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            checkPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        } else {
            checkPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            checkPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        PermissionX.init(this)
                .permissions(checkPermissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // The dialog stays open until startOffReport's onComplete closes it.
                        mProgressDialogUtil.showProgressDialog();
                        mProgressDialogUtil.setMessage("正在加载中...");
                        report();
                    } else {
                        ToastUtil.showShortToast(this, "您拒绝了如下权限：" + deniedList);
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exit() so that it plays the same slide animation as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * The client is created once and reused across calls. Once-location mode gives a single
     * callback per start. If creating or starting the client throws, the progress dialog is closed
     * and a toast is shown, and in that case onLocationChanged is not called.
     */
    private void startLocation() {
        try {
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                mLocationClient.setLocationListener(this);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationOption.setOnceLocation(true);
                mLocationClient.setLocationOption(mLocationOption);
            }
            mLocationClient.startLocation();
        } catch (Exception ignored) {
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showLongToast(StartOffReportShipActivity.this, "定位信息获取失败，无法上报");
        }
    }

    /**
     * Receives the single fix requested by startLocation, then watermarks and uploads the pending
     * photo.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d("TAGG", "aMapLocation " + aMapLocation);
        if (aMapLocation != null) {
            // An AMap error code of 0 means success; any other code, or a null location, closes
            // the dialog and shows a toast without uploading anything.
            if (aMapLocation.getErrorCode() == 0) {
                // Stored before watermarking; the address is reused by later picks, and the
                // coordinates are what startOffReport sends.
                mAddress = aMapLocation.getAddress();
                mLatitude = aMapLocation.getLatitude();
                mLongitude = aMapLocation.getLongitude();

                Bitmap waterBitmap = null;
                // When the flag is set, the waybill's pound image text is Base64-decoded into a
                // bitmap and watermarked; otherwise the picked mBitmap is used.
                if (mIsBase64Photo) {
                    mProgressDialogUtil.showProgressDialog();
                    mProgressDialogUtil.setMessage("正在处理图片...");
                    byte[] decodedBytes = Base64.decode(mWaybillBean.getPoundImage().getBytes(), Base64.DEFAULT);
                    if (decodedBytes != null && decodedBytes.length > 0) {
                        Bitmap originBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                        waterBitmap = PhotoUtil.get().createWatermark(StartOffReportShipActivity.this, originBitmap, mAddress);
                    }
                } else {
                    waterBitmap = PhotoUtil.get().createWatermark(StartOffReportShipActivity.this, mBitmap, mAddress);
                }

                // Same write-then-upload sequence as the immediate path in uploadPoundPhoto: a
                // JPEG at quality 100, then an asynchronous OSS upload.
                File file = new File(FileUtil.getImageCachePath(StartOffReportShipActivity.this));
                try {
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    waterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    mProgressDialogUtil.closeProgressDialog();
                    ToastUtil.showShortToast(StartOffReportShipActivity.this, "图片处理失败，请重试");
                    return;
                }
                OssService.newInstance().asyncUploadImage(file.getPath(), StartOffReportShipActivity.this);
            } else {
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showLongToast(StartOffReportShipActivity.this, "定位信息获取失败，无法上报");
            }
        } else {
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showLongToast(StartOffReportShipActivity.this, "定位信息获取失败，无法上报");
        }
    }

    /**
     * Calls startOffReport directly, without going through the status queries below.
     */
    private void report() {
        LogUtil.i("location_tag", "StartoffReportActivity--report");
        startOffReport();
    }

    /**
     * 查询当前运单的上报状态，并根据上报状态完成运单的确认启运操作
     */
    private void sdkRejectStatus() {
        // A failure at any step re-enables the done button, shows the server message and closes
        // the dialog; a success continues the chain as the inline comments describe.
        MKClient.getDownloadService()
                .sdkRejectStatus(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkRejectPOJO>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(SdkRejectPOJO pojo) {
                        // Each callback checks isFinishing first, so no UI work or follow-up
                        // request runs for an activity that is closing.
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "sdkRejectStatus--onSuccess");
                        if (pojo != null && pojo.getData() != null) {
                            if (pojo.getData().getRejectType() == 0) {
                                // 0:内部运单，直接调用后台完成运单确认启运操作
                                startOffReport();
                            } else {
                                // 1:sdk开启上报的运单，接口继续检查sdk的鉴权状态
                                sdkProgressStatus();
                            }
                        } else {
                            // 接口返回数据异常，继续检查sdk的鉴权状态
                            sdkProgressStatus();
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "sdkRejectStatus--onFail");
                        mDoneTv.setEnabled(true);
                        ToastUtil.showShortToast(StartOffReportShipActivity.this, message);
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    /**
     * 查询当前运单的sdk鉴权状态
     */
    private void sdkProgressStatus() {
        // Status 1 goes straight to startOffReport; any other status, or missing data, goes to
        // sdkStart. Failures are handled the same way as in sdkRejectStatus.
        MKClient.getDownloadService()
                .querySdkProcess(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkProcessPOJO>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(SdkProcessPOJO pojo) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "sdkProgressStatus--onSuccess");
                        if (pojo != null && pojo.getData() != null) {
                            if (pojo.getData().getStatus() == 1) {
                                // 1:运单已经开启了上报，检查运单启运状态
                                startOffReport();
                            } else {
                                // 0:运单未开始上报，去开启上报
                                sdkStart();
                            }
                        } else {
                            // 接口返回异常，数据不对
                            sdkStart();
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "sdkProgressStatus--onFail");
                        mDoneTv.setEnabled(true);
                        ToastUtil.showShortToast(StartOffReportShipActivity.this, message);
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    /**
     * 开启sdk上报流程
     */
    private void sdkStart() {
        // Looks up tax configuration rows in the local LitePal database by the waybill's taxId;
        // when several rows match, only the first is used.
        List<TaxConfigBean> taxConfigBeans = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
        if (Utils.isEmpty(taxConfigBeans)) {
            // 上报配置数据库为空，直接上报
            startOffReport();
            return;
        }

        TaxConfigBean taxConfigBean = taxConfigBeans.get(0);

        LogUtil.i("location_tag", "auth--" + taxConfigBean.getAndroidAppId());
        LogUtil.i("location_tag", "auth--record" + new Gson().toJson(new SdkRecordBean(taxConfigBean.getAndroidAppId(), "", taxConfigBean.getEnterpriseSenderCode(), "release")));
        // Authenticates with the SDK using the app id, security value, sender code and the
        // "release" environment; start is called from inside its success callback, so it runs only
        // after auth succeeds.
        LocationOpenApi.auth(this, taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), "release", new OnResultListener() {

            @Override
            public void onFailure(String errorCode, String errorMsg) {//失败返回
                if (isFinishing()) {
                    return;
                }
                LogUtil.i("location_tag", "auth--onFailure " + errorCode + " errorMsg " + errorMsg);

                // The failure is reported to the server through sdkRecord, with the auth arguments
                // serialised by Gson together with the SDK's error code and message.
                sdkRecord(new SdkRecordParams("auth", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), "release")), errorCode, errorMsg));

                mDoneTv.setEnabled(true);
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(StartOffReportShipActivity.this, "上报税务失败，请重试，如果多次失败，请联系客服");
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) { //成功返回
                if (isFinishing()) {
                    return;
                }
                LogUtil.i("location_tag", "auth--onSuccess");

                // Builds one shipping note for this waybill from its stored origin, destination
                // and region codes; the ship number fills the vehicle number field.
                final ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                shippingNoteInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());
                // 设置上报编号,目前全部写死成0000
                shippingNoteInfo.setSerialNumber("0000");
                shippingNoteInfo.setDriverName(mWaybillBean.getDriverName());
                //进度跟踪中的车牌号
                shippingNoteInfo.setVehicleNumber(mWaybillBean.getShipNo());
                //运单起点经度
                shippingNoteInfo.setStartLongitude(mWaybillBean.getOriginLng());
                //运单起点纬度
                shippingNoteInfo.setStartLatitude(mWaybillBean.getOriginLat());
                //运单起点地址
                shippingNoteInfo.setStartLocationText(mWaybillBean.getConsignerAddress());
                //运单终点经度
                shippingNoteInfo.setEndLongitude(mWaybillBean.getDestLng());
                //运单终点纬度
                shippingNoteInfo.setEndLatitude(mWaybillBean.getDestLat());
                //运单终点地址
                shippingNoteInfo.setEndLocationText(mWaybillBean.getReceiverAddress());
                //起始地行政区划代码
                shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCode());
                //终至地行政区划代码
                shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCode());

                // The SDK takes an array, which here holds just this one note.
                final ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[]{shippingNoteInfo};

                // Passes the ship number as the vehicle, the driver name and an empty string, plus
                // the note array built above.
                LocationOpenApi.start(StartOffReportShipActivity.this, mWaybillBean.getShipNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {// 上报失败
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "start--onFailure");
                        // A start failure is recorded the same way as an auth failure, this time
                        // with the start arguments serialised.
                        sdkRecord(new SdkRecordParams("start", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(mWaybillBean.getShipNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)), errorCode, errorMsg));
                        mDoneTv.setEnabled(true);
                        mProgressDialogUtil.closeProgressDialog();
                        ToastUtil.showShortToast(StartOffReportShipActivity.this, "上报失败，请重试，如果多次失败，请联系客服");
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "start--onSuccess");
                        if (!Utils.isEmpty(list)) {
                            // The first returned note's interval is saved in MMKV under
                            // send_interval; an empty list leaves any earlier value in place.
                            MMKVManager.get().encode("send_interval", list.get(0).getInterval());
                        }
                        // The report is submitted whether or not the SDK returned any notes.
                        startOffReport();
                    }
                });
            }
        });
    }

    /**
     * 确定启运，后台同步运单的启运状态，修改运单状态
     */
    private void startOffReport() {
        SaveWaybillLandedPoundListParams params = new SaveWaybillLandedPoundListParams();
        // The waybill number is sent as both the waybill number and the sub-waybill number.
        params.setWaybillNo(mWaybillBean.getWaybillNo());
        params.setSubWaybillNo(mWaybillBean.getWaybillNo());
        // The shipping weight is parsed from the same field whose value the label mirrors.
        params.setShippingWeight(Utils.parseStringToDouble(mEmptyCarWeightEt.getText().toString()));
        // An upload can only start after a successful fix has set mAddress, so by the time done()
        // passes its URL check these hold real coordinates.
        params.setRealOriginLat(mLatitude);
        params.setRealOriginLng(mLongitude);
        params.setPoundListUrl(mImageOssUrl);

        Log.i(TAG, "===== :" + params.toString());

        MKClient.getDownloadService()
                .saveShipWaybillTarePoundList(TAG, params).enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onComplete() {
                        // The dialog is closed before the isFinishing check so that it closes even
                        // when the activity is finishing; the done button is re-enabled only for a
                        // live activity.
                        mProgressDialogUtil.closeProgressDialog();
                        if (isFinishing()) {
                            return;
                        }
                        mDoneTv.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(BasePOJO pojo) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "startOffReport--onSuccess");
                        //开启定位
                        LocationService.startLocationService(StartOffReportShipActivity.this, mWaybillBean);
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverstartoff_report_success"));

                        // transport_type read from MMKV selects the message: "1" for a vehicle
                        // departure and "2" for a ship departure. Any other value shows no success
                        // screen, but exit() still runs.
                        String type = MMKVManager.get().decodeString("transport_type");

                        if (type.equals("1")) {
                            StartoffReportSuccessActivity.runActivity(StartOffReportShipActivity.this, "发车上报成功！");
                        } else if (type.equals("2")) {
                            StartoffReportSuccessActivity.runActivity(StartOffReportShipActivity.this, "发船上报成功！");
                        }

                        exit();
                    }

                    @Override
                    public void onFail(String message, int code) {
                        // onFail only shows a toast; closing the dialog and re-enabling the button
                        // are left to onComplete.
                        if (isFinishing()) {
                            return;
                        }
                        LogUtil.i("location_tag", "startOffReport--onFail");
                        ToastUtil.showShortToast(StartOffReportShipActivity.this, message);
                    }
                });
    }

    /**
     * Sends an SDK failure record to the server; every callback is empty, so the outcome never
     * affects the screen.
     */
    private void sdkRecord(SdkRecordParams sdkRecordParams) {
        MKClient.getDownloadService()
                .sdkRecord(TAG, sdkRecordParams).enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(BasePOJO pojo) {

                    }

                    @Override
                    public void onFail(String message, int code) {

                    }
                });
    }

    @Override
    public void onUploadSuccess(String url) {
        // The callback may arrive off the main thread, so the work is posted with runOnUiThread,
        // and isFinishing is checked again inside because the activity can finish in between.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            // Setting the URL here is what lets done() pass its second check.
            mImageOssUrl = url;
            if (mPoundPhotoIv != null) {
                mPoundPhotoIv.setVisibility(View.VISIBLE);
                Glide.with(StartOffReportShipActivity.this)
                        .load(mImageOssUrl)
                        .into(mPoundPhotoIv);
            }

            // Writing the URL back into the waybill makes the preview open the uploaded image.
            mWaybillBean.setPoundImage(mImageOssUrl);

            mProgressDialogUtil.closeProgressDialog();
        });
    }

    @Override
    public void onUploadFailed(String errorMessage) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            // mImageOssUrl is left as it was, so a URL from an earlier successful upload still
            // counts for done().
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showShortToast(this, errorMessage);
        });
    }
}
