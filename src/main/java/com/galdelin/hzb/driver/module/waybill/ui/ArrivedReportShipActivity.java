/*
 * Collects the unloading report for a ship waybill and sends it to the backend. The waybill
 * arrives as an intent extra. setDetails copies its number into two request objects, which the
 * location callbacks and the photo-upload callback then fill in. A gallery photo is stamped with
 * the current address, uploaded through OssService, and its URL stored. done() checks the typed
 * weight and the photo, then calls arrivedReport. A second path checks a location SDK's status by
 * waybill and may stop or restart its shipping note through LocationOpenApi before reporting.
 * setDetails must run before any callback, because it creates the shared request objects.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MapLocationHelper;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.util.ViewUtils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BasePresentActivity;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.SdkProcessPOJO;
import com.galdelin.hzb.driver.module.location.SdkRecordBean;
import com.galdelin.hzb.driver.module.location.SdkRecordParams;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.waybill.bean.DischargeCargoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.DischargeCargoParams;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailsBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailsBeanShip;
import com.galdelin.hzb.driver.module.waybill.contact.ArrivedReportContact;
import com.galdelin.hzb.driver.module.waybill.persent.ArrivedReportPresent;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;
import org.litepal.exceptions.LitePalSupportException;

public class ArrivedReportShipActivity extends BasePresentActivity<ArrivedReportContact.View, ArrivedReportContact.Presenter>
        implements ArrivedReportContact.View, AMapLocationListener, UploadImageListener {

    /**
     * Read from the "cloudMarketOrderNo" extra and, when non-empty, copied into the discharge
     * request as its cloud number. runActivity puts only the waybill extra, so a launch through it
     * leaves this null and mIsLastOne false.
     */
    private String mCloudMarketOrderNo;
    private boolean mIsLastOne;
    /**
     * Address from the latest successful location fix. While it is empty, picking a photo first
     * runs startlocation; once it is set, the photo goes straight to dealwithPhoto.
     */
    private String mAddress;
    @BindView(R.id.tv_goodsname)
    TextView mGoodsNameTv;
    @BindView(R.id.tv_goodsweight)
    TextView mGoodsWeightTv;
    @BindView(R.id.tv_waybillno)
    TextView mWaybillNoTv;
    /**
     * Starts as gross loading weight minus tare weight and is then overwritten with the value the
     * driver types.
     */
    @BindView(R.id.tv_unloading_weight_message)
    TextView mUnloading_weight_message;
    @BindView(R.id.et_emptycarweight)
    EditText mEmptyCarWeightEt;
    @BindView(R.id.iv_poundphoto)
    ImageView mPoundPhotoIv;
    @BindView(R.id.iv_signforphoto)
    ImageView mSignforPhoto;
    @BindView(R.id.tv_done)
    TextView mDoneTv;

    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Decides where onUploadSuccess stores the URL: true means the pound-list photo, false means
     * the sign-for photo. Each upload click handler sets it before its upload starts.
     */
    private boolean mIsUploadPoundPhoto = false;
    private WaybillBeanShip mWaybillBean;
    /**
     * Body for saveShipWaybillLandedPoundList. It is rebuilt in setDetails and then filled by the
     * location fix, the upload result and done().
     */
    private SaveWaybillLandedPoundListParams mSaveWaybillLandedPoundListParams;
    /**
     * Body for the discharge-cargo call. It mirrors the landed request, but holds coordinates as
     * strings.
     */
    private DischargeCargoParams mDischargeCargoParams;
    /**
     * Decoded gallery photo. dealwithPhoto watermarks it later, once an address is known.
     */
    private Bitmap mBitmap;
    /**
     * Created lazily by startlocation and released in onDestroy, so every fix reuses one client.
     */
    private AMapLocationClient mLocationClient;
    private int orderType = -1;


    /**
     * Puts the waybill under the "waybilldetail" key that initData reads back. Opens with the same
     * bottom-slide animation pair that exit uses.
     */
    public static void runActivity(Activity activity, WaybillBeanShip waybill) {
        Intent intent = new Intent(activity, ArrivedReportShipActivity.class);
        intent.putExtra("waybilldetail", waybill);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * Reads the extras, then hands off to setDetails, which creates the request objects and fills
     * the views.
     */
    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        Intent intent = getIntent();
        mCloudMarketOrderNo = intent.getStringExtra("cloudMarketOrderNo");
        mIsLastOne = intent.getBooleanExtra("isLastOne", false);
        mWaybillBean = (WaybillBeanShip) intent.getSerializableExtra("waybilldetail");
        setDetails();
    }

    /**
     * Creates fresh request objects on every call, so a second call from getWayBillDetailSuccess
     * drops photo URLs and coordinates gathered earlier. The cloud number is set before the
     * waybill null check; with no waybill the method returns before initUI and leaves the views
     * blank.
     */
    public void setDetails(){
        mSaveWaybillLandedPoundListParams = new SaveWaybillLandedPoundListParams();
        mDischargeCargoParams = new DischargeCargoParams();
        //传入父订单编号
        if (!TextUtils.isEmpty(mCloudMarketOrderNo)) {
            Log.d("TAGG","mCloudMarketOrderNo为 " + mCloudMarketOrderNo);
            mDischargeCargoParams.setCloudNo(mCloudMarketOrderNo);
        }else{
            Log.d("TAGG","mCloudMarketOrderNo为空！");
        }

        if (mWaybillBean == null) return;
        orderType = mWaybillBean.getOrderType();
        // One waybill number fills both subWaybillNo and waybillNo of the landed request, as well
        // as the discharge request's waybill number.
        mSaveWaybillLandedPoundListParams.setSubWaybillNo(mWaybillBean.getWaybillNo());
        Log.d(TAG,"WaybillNo " + mWaybillBean.getWaybillNo());
        mDischargeCargoParams.setWaybillNo(mWaybillBean.getWaybillNo());
        mSaveWaybillLandedPoundListParams.setWaybillNo(mWaybillBean.getWaybillNo());

        // Runs only after the null check, because initUI dereferences mWaybillBean on every line.
        initUI();
    }

    private void initUI() {
        mWaybillNoTv.setText(mWaybillBean.getWaybillNo());
        mGoodsNameTv.setText(mWaybillBean.getGoodsName());
        mGoodsWeightTv.setText(String.format(getString(R.string.ton), mWaybillBean.getGoodsWeight()));
        // Example: gross 35.5 minus tare 12.0 gives 23.5, which the ton2 format string then
        // displays.
        double unloading_weight = mWaybillBean.getGrossLoadingWeight() - mWaybillBean.getTareWeight();
        mUnloading_weight_message.setText(String.format(getString(R.string.ton2), unloading_weight));
        // The font is loaded from assets on each call and is applied to the weight label only.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        mUnloading_weight_message.setTypeface(typeFace);
    }

    /**
     * Runs after every edit. When the field is non-empty, the text is parsed as a float, passed
     * through Utils.formatDouble, and written to the label in place of the gross-minus-tare value.
     * Clearing the field leaves the last value shown. ViewUtils.onTextChanged is then applied to
     * the field with its current text.
     */
    @OnTextChanged(value = R.id.et_emptycarweight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onEmptyCarWeightChange(CharSequence emptyCarWeightStr) {
        if (!Utils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
            float emptyCarWeightF = Utils.parseStringToFloat(mEmptyCarWeightEt.getText().toString());
            double emptyCarWeight = Utils.formatDouble(emptyCarWeightF);
            mUnloading_weight_message.setText(String.format(getString(R.string.ton2), emptyCarWeight));
            Typeface typeFace = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
            mUnloading_weight_message.setTypeface(typeFace);
            ViewUtils.INSTANCE.onTextChanged(mEmptyCarWeightEt, mEmptyCarWeightEt.getText().toString());
        }
    }

    /**
     * Requires a non-empty weight and a pound-list URL. That URL is set only by onUploadSuccess
     * while mIsUploadPoundPhoto is true. The weight sent is parsed here with Double.parseDouble
     * from the raw text, not taken from the formatted label.
     */
    @OnClick(R.id.tv_done)
    void done() {
        if (Utils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入净重");
            return;
        }
        if (Utils.isEmpty(mSaveWaybillLandedPoundListParams.getPoundListUrl())) {
            ToastUtil.showShortToast(this, "请上传磅单照片");
            return;
        }
        double emptyCarWeight = Double.parseDouble(mEmptyCarWeightEt.getText().toString());
        mSaveWaybillLandedPoundListParams.setShippingWeight(emptyCarWeight);
        // This dialog is closed by arrivedReport's onComplete.
        mProgressDialogUtil.setMessage("正在加载中...");
        mProgressDialogUtil.showProgressDialog();
        report();
    }

    @OnClick(R.id.iv_close)
    void close() {
        exit();
    }

    /**
     * Previews whatever pound-list URL the landed request holds at the moment.
     */
    @OnClick(R.id.iv_poundphoto)
    void showPoundPhoto() {
        PhotoPreviewActivity.runActivity(this,
                new PhotoItemBean(mSaveWaybillLandedPoundListParams.getPoundListUrl()));
    }

    /**
     * Previews the sign-for URL stored by the last non-pound upload.
     */
    @OnClick(R.id.iv_signforphoto)
    void showSignforPhoto() {
        PhotoPreviewActivity.runActivity(this,
                new PhotoItemBean(mSaveWaybillLandedPoundListParams.getUpDownLoadListUrl()));
    }

    /**
     * Location services must be on and both location permissions granted, because the photo is
     * watermarked with an address. With services off, the dialog is closed and a prompt to enable
     * location is shown. Once every permission is granted, the gallery opens in single-image mode
     * with compression; otherwise a toast lists the denied permissions.
     */
    @OnClick(R.id.iv_uploadpoundphoto)
    void uploadPoundPhoto() {
        // Set first so the upload that follows is stored as the pound-list photo.
        mIsUploadPoundPhoto = true;
        if (!Utils.isLocServiceEnable(this)) {
            mProgressDialogUtil.closeProgressDialog();
            DialogUtil.showOpenLocationDialog(this);
            return;
        }
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .onExplainRequestReason(
                        (scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置"))
                .onForwardToSettings(
                        (scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .isOpenClickSound(true)
                                .isCompress(true)
                                .compressQuality(10)
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // An empty selection returns without showing the progress
                                        // dialog.
                                        if (Utils.isEmpty(result)) return;
                                        mProgressDialogUtil.showProgressDialog();
                                        mProgressDialogUtil.setMessage("正在处理图片...");
                                        String path;
                                        // Uses the compressed file whenever the selector produced
                                        // one, or the original path otherwise.
                                        if (result.get(0).isCompressed()) path = result.get(0).getCompressPath();
                                        else path = result.get(0).getPath();
                                        mBitmap = BitmapFactory.decodeFile(path);
                                        // With no address yet, a location fix is needed first;
                                        // onLocationChanged then continues to dealwithPhoto.
                                        if (Utils.isEmpty(mAddress)) {
                                            startlocation();
                                        } else dealwithPhoto();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } else {
                        ToastUtil.showShortToast(this, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Clears the flag so the camera upload lands in the sign-for slot. The image goes through
     * PhotoUtil with this activity as the UploadImageListener. No location fix or watermark is
     * involved.
     */
    @OnClick(R.id.iv_uploadsignforphoto)
    void uploadSignforPhoto() {
        mIsUploadPoundPhoto = false;
        PhotoUtil.get().uploadByCamera(this, this);
    }

    /**
     * Back goes through exit so that closing plays the same animation as opening.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregisters the listener before destroying the client so no later fix reaches this activity.
     * Nulling the field makes a later startlocation build a new client.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * Posts to the UI thread because it changes views. isFinishing is checked again inside, since
     * the activity may start finishing between posting and running. Each URL is written to both
     * request objects; only the pound branch closes the progress dialog.
     */
    @Override
    public void onUploadSuccess(String fileUrlString) {
        if (isFinishing()) return;
        this.runOnUiThread(() -> {
            if (isFinishing()) return;
            if (mIsUploadPoundPhoto) {
                mProgressDialogUtil.closeProgressDialog();
                mSaveWaybillLandedPoundListParams.setPoundListUrl(fileUrlString);
                mDischargeCargoParams.setPoundListUrl(fileUrlString);
                if (mPoundPhotoIv != null) {
                    mPoundPhotoIv.setVisibility(View.VISIBLE);
                    Glide.with(this).load(fileUrlString).into(mPoundPhotoIv);
                }
            } else {
                mSaveWaybillLandedPoundListParams.setUpDownLoadListUrl(fileUrlString);
                mDischargeCargoParams.setUpDownLoadListUrl(fileUrlString);
                if (mSignforPhoto != null) {
                    mSignforPhoto.setVisibility(View.VISIBLE);
                    Glide.with(this).load(fileUrlString).into(mSignforPhoto);
                }
            }
        });
    }

    /**
     * Only dismisses the progress dialog; the stored URLs are left unchanged.
     */
    @Override
    public void onUploadFailed(String msg) {
        this.runOnUiThread(() -> {
            if (isFinishing()) return;
            mProgressDialogUtil.closeProgressDialog();
        });
    }

    /**
     * Builds the client once, with high accuracy, a single fix per start, and this activity as
     * listener. Every call asks for one fix, delivered to onLocationChanged. An exception closes
     * the dialog and shows a long toast.
     */
    private void startlocation() {
        try {
            if (mLocationClient == null) {
                //1.创建定位客户端
                mLocationClient = new AMapLocationClient(this);
                //2.通过客户端设置选项
                AMapLocationClientOption option = new AMapLocationClientOption();
                //注册监听
                mLocationClient.setLocationListener(this);
                //高精度定位
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //只定位一次
                option.setOnceLocation(true);
                //设置选项
                mLocationClient.setLocationOption(option);
            }
            //3.开启定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showLongToast(this, "定位信息获取失败，无法上报");
        }
    }

    /**
     * A null result or any error code stops here with a toast, so the picked photo is not
     * processed. On success, the address is stored and the coordinates are copied into both
     * requests, as doubles for the landed request and as strings for the discharge request.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            mProgressDialogUtil.closeProgressDialog();
            ToastUtil.showLongToast(this, "定位信息获取失败，无法上报");
            return;
        }
        mAddress = aMapLocation.getAddress();
        mSaveWaybillLandedPoundListParams.setRealOriginLat(aMapLocation.getLatitude());
        mSaveWaybillLandedPoundListParams.setRealOriginLng(aMapLocation.getLongitude());
        mDischargeCargoParams.setRealOriginLat(String.valueOf(aMapLocation.getLatitude()));
        mDischargeCargoParams.setRealOriginLng(String.valueOf(aMapLocation.getLongitude()));
        dealwithPhoto();
    }

    /**
     * Asks MapLocationHelper for another fix and overwrites mAddress with its address. That
     * address is drawn onto mBitmap, and the result is written as a quality-100 JPEG to the image
     * cache path. The file is then passed to OssService with this activity as listener, so
     * onUploadSuccess or onUploadFailed closes the dialog. The request coordinates come only from
     * onLocationChanged, so this fix does not change them.
     */
    private void dealwithPhoto() {
        new MapLocationHelper(this, new MapLocationHelper.LocationCallBack() {
            @Override
            public void onLocationCallBackSuccess(AMapLocation aMapLocation) {
                try {
                    mAddress = aMapLocation.getAddress();
                    PhotoUtil photoUtil = PhotoUtil.get();
                    Bitmap bt = photoUtil.createWatermark(ArrivedReportShipActivity.this, mBitmap, mAddress);
                    File file = new File(FileUtil.getImageCachePath(ArrivedReportShipActivity.this));
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    bt.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    OssService.newInstance().asyncUploadImage(file.getPath(), ArrivedReportShipActivity.this);
                    // Forced back to true so the result is stored as the pound-list photo even if
                    // the sign-for button was tapped in between.
                    mIsUploadPoundPhoto = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    mProgressDialogUtil.closeProgressDialog();
                    ToastUtil.showShortToast(ArrivedReportShipActivity.this, "图片处理失败，请重试");
                }
            }

            @Override
            public void onLocationCallBackFail(AMapLocation aMapLocation) {
                // A failed fix means no watermark can be made, so the upload is abandoned.
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showLongToast(ArrivedReportShipActivity.this, "定位信息获取失败，无法上报");
            }
        }).startMapLocation();
    }

    /**
     * done() goes straight to the landed-report call; the SDK status chain starts only from
     * sdkRejectStatus.
     */
    private void report() {
        arrivedReport();
    }

    /**
     * Queries reject status by waybill number. A missing body or missing data leads to
     * sdkProgressStatus; any data present goes straight to arrivedReport. On failure, the done
     * button is re-enabled, the message is shown and the dialog is closed.
     */
    private void sdkRejectStatus() {
        MKClient.getDownloadService().sdkRejectStatus(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkRejectPOJO>() {
            @Override
            public void onSuccess(SdkRejectPOJO pojo) {
                if (isFinishing()) return;
                if (pojo == null || pojo.getData() == null) sdkProgressStatus();
                else arrivedReport();
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) return;
                mDoneTv.setEnabled(true);
                ToastUtil.showShortToast(ArrivedReportShipActivity.this, msg);
                mProgressDialogUtil.closeProgressDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Only status 2 goes straight to arrivedReport. Any other status, for example 1, as well as
     * missing data, leads to sdkStop first.
     */
    private void sdkProgressStatus() {
        MKClient.getDownloadService().querySdkProcess(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkProcessPOJO>() {
            @Override
            public void onSuccess(SdkProcessPOJO pojo) {
                if (isFinishing()) return;
                if (pojo == null || pojo.getData() == null) {
                    sdkStop();
                } else {
                    if (pojo.getData().getStatus() == 2) arrivedReport();
                    else sdkStop();
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) return;
                mDoneTv.setEnabled(true);
                ToastUtil.showShortToast(ArrivedReportShipActivity.this, msg);
                mProgressDialogUtil.closeProgressDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Looks up a TaxConfigBean by the waybill's taxId in LitePal. With no row, it reports without
     * SDK steps. Otherwise the first row's app id, app security and sender code authenticate
     * LocationOpenApi in the "release" environment. A failed auth is recorded through sdkRecord
     * with those parameters and the error pair; a successful one moves to stop.
     */
    private void sdkStop() {
        Log.i(TAG,mWaybillBean.getTaxId());
        try {
            List<TaxConfigBean> taxConfigBeanList = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
            if (Utils.isEmpty(taxConfigBeanList)) {
                arrivedReport();
                return;
            }
            // When several rows share the taxId, only the first is used.
            TaxConfigBean taxConfigBean = taxConfigBeanList.get(0);
            LocationOpenApi.auth(MKApplication.getInstance(), taxConfigBean.getAndroidAppId(),
                    taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), "release", new OnResultListener() {
                        @Override
                        public void onFailure(String s, String s1) {
                            if (isFinishing()) return;
                            LogUtil.i("location_tag", "ArrivedReportActivity--auth-onFailure--" + s + "--" + s1);
                            sdkRecord(new SdkRecordParams("auth", mWaybillBean.getDriverPhone(),
                                    new Gson().toJson(new SdkRecordBean(taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(),
                                            taxConfigBean.getEnterpriseSenderCode(), "release")), s, s1));
                            mDoneTv.setEnabled(true);
                            mProgressDialogUtil.closeProgressDialog();
                            ToastUtil.showShortToast(ArrivedReportShipActivity.this, "上报失败，请重试，如果多次失败，请联系客服");
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            if (isFinishing()) return;
                            LogUtil.i("location_tag", "ArrivedReportActivity--auth-onSuccess");
                            stop();
                        }
                    });
        } catch (LitePalSupportException e) {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a single ShippingNoteInfo from the waybill: the ship number as vehicle number, a
     * fixed serial "0000", origin and destination coordinates, addresses and county codes. That
     * one-element array goes to LocationOpenApi.stop, and success continues to arrivedReport.
     */
    private void stop() {
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());//运单号
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setDriverName(mWaybillBean.getDriverName());
        shippingNoteInfo.setVehicleNumber(mWaybillBean.getShipNo());
        shippingNoteInfo.setStartLongitude(mWaybillBean.getOriginLng());
        shippingNoteInfo.setStartLatitude(mWaybillBean.getOriginLat());
        shippingNoteInfo.setStartLocationText(mWaybillBean.getConsignerAddress());
        shippingNoteInfo.setEndLongitude(mWaybillBean.getDestLng());
        shippingNoteInfo.setEndLatitude(mWaybillBean.getDestLat());
        shippingNoteInfo.setEndLocationText(mWaybillBean.getReceiverAddress());
        shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCode());
        shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCode());
        ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[]{shippingNoteInfo};

        // Logs the same JSON that sdkRecord would send if stop fails.
        LogUtil.i("location_tag", "ArrivedReportActivity--stop-" + new Gson().toJson(new SdkRecordBean(mWaybillBean.getShipNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)));

        LocationOpenApi.stop(this, mWaybillBean.getShipNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                if (isFinishing()) return;
                LogUtil.i("location_tag", "ArrivedReportActivity--stop-onFailure--" + s + "--" + s1);
                // The error code "888884" triggers LocationOpenApi.restart with the same note and
                // a fixed reason string. A successful restart runs stop again. Any other code is
                // recorded through sdkRecord, the done button is re-enabled, and the SDK's message
                // is shown.
                if (s.equals("888884")) {
                    LocationOpenApi.restart(MKApplication.getInstance(), mWaybillBean.getShipNo(), mWaybillBean.getDriverName(), "[02]换手机",
                            shippingNoteInfoList, new OnResultListener() {
                                @Override
                                public void onFailure(String s, String s1) {
                                    if (isFinishing()) return;
                                    LogUtil.i("location_tag", "LocationOpenApi.restart" + "-onFailure--" + s + "--" + s1);
                                    sdkRecord(new SdkRecordParams("restart", mWaybillBean.getDriverPhone(),
                                            new Gson().toJson(new SdkRecordBean(mWaybillBean.getShipNo(), mWaybillBean.getDriverName(), "",
                                                    shippingNoteInfoList)), s, s1));
                                    mDoneTv.setEnabled(true);
                                    mProgressDialogUtil.closeProgressDialog();
                                    ToastUtil.showShortToast(ArrivedReportShipActivity.this, s1);
                                }

                                @Override
                                public void onSuccess(List<ShippingNoteInfo> list) {
                                    if (isFinishing()) return;
                                    LogUtil.i("location_tag", "LocationOpenApi.restart" + "-onSuccess");
                                    stop();
                                }
                            });
                } else {
                    sdkRecord(new SdkRecordParams("stop", mWaybillBean.getDriverPhone(),
                            new Gson().toJson(new SdkRecordBean(mWaybillBean.getShipNo(), mWaybillBean.getDriverName(), "",
                                    shippingNoteInfoList)), s, s1));
                    mDoneTv.setEnabled(true);
                    mProgressDialogUtil.closeProgressDialog();
                    ToastUtil.showShortToast(ArrivedReportShipActivity.this, s1);
                }
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                if (isFinishing()) return;
                LogUtil.i("location_tag", "ArrivedReportActivity--stop-onSuccess");
                arrivedReport();
            }
        });
    }

    /**
     * Sends the discharge request. A response body shows its message and opens the success screen
     * with type 2; a null body returns without it. onComplete closes the dialog, stops
     * LocationService, posts the waybill-list refresh event and finishes this screen.
     */
    private void partArrivedReport() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().wayBillDischargeCargoShip(TAG, mDischargeCargoParams).enqueue(new MKCallback<DischargeCargoPOJO>() {
            @Override
            public void onSuccess(DischargeCargoPOJO pojo) {
                if (pojo == null) return;
                    ToastUtil.showShortToast(ArrivedReportShipActivity.this, pojo.getMsg());
                    ArrivedReportSuccessActivity.runActivity(ArrivedReportShipActivity.this,2);

            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtil.showShortToast(ArrivedReportShipActivity.this, msg);
                Log.d("TAGG","partArrivedReport "+msg +" code " + code);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
                LogUtil.i("location_tag", "ArrivedReportActivity--arrivedReport-onSuccess");
                LocationService.stopLocationService();
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_waybilllist"));
                exit();
            }
        });
    }
    //正常流程操作
    private void arrivedReport() {
        // Sends the landed request. On success, LocationService is stopped and the waybill-list
        // refresh event posted. The success screen then opens with the response's dispatchType, or
        // 1 when the response has no data, and this screen exits. On failure, the message is shown
        // and the screen stays open for another try. onComplete closes the dialog before the
        // isFinishing check, so it is dismissed in either case, and re-enables the done button.
        Log.d("TAGG"," mIsLastOne==true");
        MKClient.getDownloadService().saveShipWaybillLandedPoundList(TAG, mSaveWaybillLandedPoundListParams).enqueue(new MKCallback<SaveWaybillLandedPOJO>() {
            @Override
            public void onSuccess(SaveWaybillLandedPOJO pojo) {
                if (isFinishing()) return;
                LogUtil.i("location_tag", "ArrivedReportActivity--arrivedReport-onSuccess");

                LocationService.stopLocationService();
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_waybilllist"));

                if (pojo != null && pojo.getData() != null) {
                    ArrivedReportSuccessActivity.runActivity(ArrivedReportShipActivity.this, pojo.getData().getDispatchType());
                } else {
                    ArrivedReportSuccessActivity.runActivity(ArrivedReportShipActivity.this, 1);
                }
                exit();
            }
            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) return;
                LogUtil.i("location_tag", "ArrivedReportActivity--arrivedReport-onFail");
                ToastUtil.showShortToast(ArrivedReportShipActivity.this, msg);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
                if (isFinishing()) return;
                mDoneTv.setEnabled(true);

            }
        });
    }

    /**
     * Logs an SDK failure to the backend. Every callback is empty, so the outcome affects nothing
     * on this screen.
     */
    private void sdkRecord(SdkRecordParams params) {
        MKClient.getDownloadService().sdkRecord(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO pojo) {

            }

            @Override
            public void onFail(String msg, int code) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Swaps in the fetched ship waybill only when one was already present. setDetails then
     * rebuilds both request objects and the views from it.
     */
    @Override
    public void getWayBillDetailSuccess(WaybillDetailsBeanShip orderDetailsBean) {
        Log.i(TAG, orderDetailsBean.toString());
        if (orderDetailsBean == null) return;
        //订单详情
        if(mWaybillBean!=null){
            mWaybillBean=null;
            mWaybillBean = orderDetailsBean.getData();
            setDetails();
        }


    }

    /**
     * Logs the presenter's failure message and shows it as a short toast.
     */
    @Override
    public void getWayBillDetailFailed(int status, String msg) {

        Log.i(TAG, msg);
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrivedreport_ship;
    }

    @Override
    protected void initView() {

    }

    /**
     * Attaches this activity as the presenter's view before returning it, so presenter callbacks
     * such as getWayBillDetailSuccess reach this screen.
     */
    @Override
    protected ArrivedReportContact.Presenter initPresenter() {
        mPresenter = new ArrivedReportPresent();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {


    }

    /**
     * The overload for the non-ship detail bean does nothing here; only the ship variant above
     * updates the screen.
     */
    @Override
    public void getWayBillDetailSuccess(WaybillDetailsBean waybillDetailsBean) {

    }
}
