/*
 * Collects what a driver submits when reporting departure for a waybill: one weighbridge photo, a
 * net weight in tons, and, depending on the waybill, a container number, pound slip number or
 * delivered quantity. A photo comes from the gallery or from a base64 image the server returns at
 * startup. Each photo is located, watermarked with the address, written to a cache file and
 * uploaded to OSS, and the returned URL becomes the single grid item. Pressing done runs an
 * asynchronous chain: reject status, SDK process status, optional LocationOpenApi auth and start,
 * a goods confirmation dialog, then the save request. mItems, mBitmap, mAddress and the
 * coordinates are shared by these callbacks.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.model.AMapCarInfo;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmSameGoodsDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FastClickUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.MapLocationHelper;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.util.ViewUtils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.PublicBusinessCode;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.location.SdkProcessPOJO;
import com.galdelin.hzb.driver.module.location.SdkRecordBean;
import com.galdelin.hzb.driver.module.location.SdkRecordParams;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigBean;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.LocationResponse;
import com.galdelin.hzb.driver.module.verify.bean.WaybillWeightResponse;
import com.galdelin.hzb.driver.module.waybill.adapter.AlbumSelectedStartAdapter;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.galdelin.hzb.driver.module.waybill.bean.OcrNetWeightRes;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.PoundImageRes;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.TrackSettingRes;
import com.galdelin.hzb.driver.module.waybill.bean.VehicleNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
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

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 发车上报
 */
public class StartoffReportActivity extends BaseActivity implements UploadImageListener, OnItemClickListener, AlbumSelectedStartAdapter.OnImgItemClickListener {

    /**
     * Waybill number header, filled once by initUI from the waybill passed in the intent.
     */
    @BindView(R.id.tv_waybillno)
    TextView mWaybillNoTv;
    @BindView(R.id.tv_goodsname)
    TextView mGoodsNameTv;
    @BindView(R.id.tv_goodsweight)
    TextView mGoodsWeightTv;
    /**
     * Large net weight display; initUI shows gross minus tare, and onEmptyCarWeightChange later
     * replaces it with the typed value.
     */
    @BindView(R.id.tv_realweight)
    TextView mRealWeightTv;
    /**
     * Net weight input in tons, despite its name; done() validates it, the save request sends it
     * as shippingWeight, and a non-empty value stops OCR from running after an upload.
     */
    @BindView(R.id.et_emptycarweight)
    EditText mEmptyCarWeightEt;
    @BindView(R.id.tv_emptycarweight_message)
    TextView mEmptyCarWeightMessageTv;

    /**
     * Grid of uploaded pound photos backed by mItems through mAlbumSelectedStartAdapter.
     */
    @BindView(R.id.pound_photo_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.shipping_no_divider)
    View shipping_no_divider;
    @BindView(R.id.shipping_no_rl)
    RelativeLayout shipping_no_rl;

    @BindView(R.id.dragging_bt)
    DraggingFloatButton draggingBt;

    /**
     * Photo currently being processed. getVehicleLastLocation watermarks this field rather than a
     * parameter, so it must hold the current photo whenever the location fallback runs.
     */
    private Bitmap mBitmap;

    /**
     * Passed to the preview screen with each image URL; it starts false, and the gallery path is
     * the only place that assigns it, again to false.
     */
    private boolean mIsBase64Photo = false;

    private MultiTypeAdapter mAdapter;
    /**
     * Uploaded photo URLs. onUploadSuccess clears the list before adding, so it holds at most one
     * entry; done() requires at least one, and the save request joins the entries with commas.
     */
    private final ArrayList<ImageBean> mItems = new ArrayList<>();
    private AlbumSelectedStartAdapter mAlbumSelectedStartAdapter;

    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.tv_realweight_unit)
    TextView mRealWeightUnitTv;
    /**
     * Waybill read from the intent in initData; almost every later step reads it without a null
     * check.
     */
    private WaybillBean mWaybillBean;

    @BindView(R.id.tv_done)
    TextView mDoneTv;

    /**
     * Progress dialog that stays open for the whole submit chain, from report() until a branch of
     * that chain ends it.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * JPEG quality used when the watermarked bitmap is written to the cache file before upload.
     */
    private int compressQuality = 100;

    /**
     * 容器号
     */
    @BindView(R.id.container_number_rl)
    RelativeLayout container_number_rl;

    @BindView(R.id.container_number_divider)
    View container_number_divider;

    @BindView(R.id.et_container_number)
    EditText et_container_number;

    @BindView(R.id.et_shipping_no)
    EditText et_shipping_no;

    // 发货数
    @BindView(R.id.goods_number_divider)
    View goods_number_divider;

    /**
     * Delivered quantity row, shown only for pricing types 3 to 6; done() requires a value only
     * for types 3, 5 and 6.
     */
    @BindView(R.id.goods_number_rl)
    RelativeLayout goods_number_rl;

    @BindView(R.id.goods_number_unit)
    TextView goods_number_unit;

    @BindView(R.id.goods_number_et)
    EditText goods_number_et;

    /**
     * Filled either by the device location fix or by the server's last vehicle location. They keep
     * 0.0 and null until one of them succeeds, and are sent as realOriginLat, realOriginLng and
     * reportingAddress.
     */
    private double mLatitude, mLongitude;
    private String mAddress;


    private AMapLocationClient mLocationClient;

    /**
     * The waybill travels serialized under "waybill_info", which initData reads back; the bottom
     * slide animation matches the one exit() uses.
     */
    public static void runActivity(final Activity context, WaybillBean waybillBean) {
        Intent intent = new Intent(context, StartoffReportActivity.class);
        intent.putExtra("waybill_info", waybillBean);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * No presenter is used; every request goes straight through MKClient.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        floatButton();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startoffreport;
    }

    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Without this extra the screen stays empty and no pound image is requested.
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybill_info");
        if (mWaybillBean != null) {
            initUI();
            // This may prefill the weight and start the photo pipeline before the user picks
            // anything.
            createPoundImage(mWaybillBean.getWaybillNo());
        }
    }

    /**
     * Chooses unit labels by pricing type 1 to 6, and the net weight label is tons in every case.
     * Types 1 and 2 hide the delivered quantity row, and types 3 to 6 show it with their own unit.
     * Any other value leaves the labels and rows as the layout defines them.
     */
    private void initUI() {
        mWaybillNoTv.setText(mWaybillBean.getWaybillNo());
        mGoodsNameTv.setText(mWaybillBean.getGoodsName());

        if (mWaybillBean.getPricingType() == 1) {   //吨
            mGoodsWeightTv.setText(String.format(getString(R.string.ton), mWaybillBean.getGoodsWeight()));
            mRealWeightUnitTv.setText("吨");
            mEmptyCarWeightMessageTv.setText("净重(吨)");

            goods_number_rl.setVisibility(View.GONE);
            goods_number_divider.setVisibility(View.GONE);
        } else if (mWaybillBean.getPricingType() == 2) {    //车
            mGoodsWeightTv.setText(String.format(getString(R.string.che), mWaybillBean.getGoodsWeight()));
            mRealWeightUnitTv.setText("车");
            mEmptyCarWeightMessageTv.setText("净重(吨)");

            goods_number_rl.setVisibility(View.GONE);
            goods_number_divider.setVisibility(View.GONE);
        } else if (mWaybillBean.getPricingType() == 3) {    //立方
            mGoodsWeightTv.setText(String.format(getString(R.string.li_fang), mWaybillBean.getGoodsWeight()));
            mRealWeightUnitTv.setText("立方");
            mEmptyCarWeightMessageTv.setText("净重(吨)");

            goods_number_rl.setVisibility(View.VISIBLE);
            goods_number_divider.setVisibility(View.VISIBLE);
            goods_number_unit.setText("立方");
        } else if (mWaybillBean.getPricingType() == 4) {    //件
            mGoodsWeightTv.setText(String.format(getString(R.string.jian), mWaybillBean.getGoodsWeight()));
            mRealWeightUnitTv.setText("件");
            mEmptyCarWeightMessageTv.setText("净重(吨)");

            goods_number_rl.setVisibility(View.VISIBLE);
            goods_number_divider.setVisibility(View.VISIBLE);
            goods_number_unit.setText("件");
        } else if (mWaybillBean.getPricingType() == 5) {    //公里
            mGoodsWeightTv.setText(String.format(getString(R.string.gong_li), mWaybillBean.getGoodsWeight()));
            mRealWeightUnitTv.setText("公里");
            mEmptyCarWeightMessageTv.setText("净重(吨)");

            goods_number_rl.setVisibility(View.VISIBLE);
            goods_number_divider.setVisibility(View.VISIBLE);
            goods_number_unit.setText("公里");
        } else if (mWaybillBean.getPricingType() == 6) {    //吨公里
            // Ton-kilometre pricing asks for a distance in kilometres, which
            // saveWaybillTarePoundList sends as distanceNum rather than deliverNum.
            mGoodsWeightTv.setText(String.format(getString(R.string.dun_gong_li), mWaybillBean.getGoodsWeight()));
            mRealWeightUnitTv.setText("吨公里");
            mEmptyCarWeightMessageTv.setText("净重(吨)");

            goods_number_rl.setVisibility(View.VISIBLE);
            goods_number_divider.setVisibility(View.VISIBLE);
            goods_number_unit.setText("公里");
        }

        // Initial net weight is gross loading weight minus tare, e.g. 42.5 − 15.0 = 27.5,
        // formatted with the ton2 string resource.
        double realWeight = mWaybillBean.getGrossLoadingWeight() - mWaybillBean.getTareWeight();

        mRealWeightTv.setText(String.format(getString(R.string.ton2), realWeight));

        //设置字体
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        //使用字体
        mRealWeightTv.setTypeface(fontFace);


        // goodsTransFlag 1 asks for a container number and 2 for a pound slip number; any other
        // value hides both. The matching input is checked only later, in saveWaybillTarePoundList.
        if (mWaybillBean.getGoodsTransFlag() == 1) {
            //集装箱号
            container_number_rl.setVisibility(View.VISIBLE);
            container_number_divider.setVisibility(View.VISIBLE);

            shipping_no_rl.setVisibility(View.GONE);
            shipping_no_divider.setVisibility(View.GONE);
        } else if (mWaybillBean.getGoodsTransFlag() == 2) {
            //磅单号
            container_number_rl.setVisibility(View.GONE);
            container_number_divider.setVisibility(View.GONE);

            shipping_no_rl.setVisibility(View.VISIBLE);
            shipping_no_divider.setVisibility(View.VISIBLE);
        } else {
            container_number_rl.setVisibility(View.GONE);
            shipping_no_rl.setVisibility(View.GONE);

            shipping_no_divider.setVisibility(View.GONE);
            container_number_divider.setVisibility(View.GONE);

        }

        initRecyclerView();
    }

    /**
     * The adapter receives mItems itself, so mutating the list and calling notifyDataSetChanged is
     * enough to refresh the grid; three photos fit per row.
     */
    private void initRecyclerView() {

        mAlbumSelectedStartAdapter = new AlbumSelectedStartAdapter(this, mItems, 1, this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setAdapter(mAlbumSelectedStartAdapter);
    }

    /**
     * A position equal to mItems.size() is the slot after the last image and opens the picker.
     * With one photo, position 1 opens the picker and position 0 previews that photo.
     */
    @Override
    public void onItemClick(View view, int position) {
        Log.i(TAG, "position ===== :" + position);

        if (mItems.size() == position) {
            uploadPoundPhotoStartOff();
        } else {
            ImageBean imageBean = mItems.get(position);
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageBean.getImageUrl(), mIsBase64Photo));
        }
    }

    /**
     * Removing the only photo leaves mItems empty, so done() will refuse to submit until a new one
     * is uploaded.
     */
    @Override
    public void onItemRemoveClick(int position) {
        Log.i(TAG, "onItemRemoveClick:" + position);
        mItems.remove(position);
        mAlbumSelectedStartAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors the typed net weight into the large display, parsed as a float. Clearing the field
     * leaves the last value shown there.
     */
    @OnTextChanged(value = R.id.et_emptycarweight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onEmptyCarWeightChange(CharSequence s) {
        if (!Utils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
            mRealWeightTv.setText(String.format(getString(R.string.ton2), Utils.parseStringToFloat(mEmptyCarWeightEt.getText().toString())));
            //设置字体
            Typeface fontFace = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
            //使用字体
            mRealWeightTv.setTypeface(fontFace);
            ViewUtils.INSTANCE.onTextChanged(mEmptyCarWeightEt, mEmptyCarWeightEt.getText().toString());
        }
    }

    @OnClick(R.id.img_close)
    void close() {
        exit();
    }

    /**
     * 发车 - 称重照片
     */
    private void uploadPoundPhotoStartOff() {

        // 判断GPS服务是否开启
        if (!Utils.isLocServiceEnable(this)) {
            // With location services off, no picker opens because the photo could not be located
            // and watermarked; a loading dialog left over from an earlier step is closed first.
            CustomProgressDialog.stopLoading();
            DialogUtil.showOpenLocationDialog(this);
            return;
        }

        // 判断权限：定位和相机权限
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置"))
                .request((allGranted, grantedList, deniedList) -> {
                    // The picker opens only when coarse location, fine location and camera are all
                    // granted; otherwise a toast lists the denied permissions.
                    if (allGranted) {
                        // A single image is picked and the picker is asked to compress it at
                        // quality 60.
                        PictureSelector.create(StartoffReportActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .isOpenClickSound(true)
                                .isPreviewEggs(true)
                                .isWeChatStyle(true)
                                .isCompress(true)
                                .compressQuality(60)
                                .minimumCompressSize(2048)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        if (Utils.isEmpty(result)) {
                                            return;
                                        }

                                        // This loading dialog stays up through location,
                                        // watermarking and upload, and is closed by
                                        // onUploadSuccess, onUploadFailed or one of the failure
                                        // paths.
                                        CustomProgressDialog.showLoading(StartoffReportActivity.this, "正在处理图片...");

                                        mIsBase64Photo = false;
                                        // The compressed file is preferred when the picker
                                        // produced one, and the original path is used otherwise.
                                        String imagePath = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath();
                                        mBitmap = BitmapFactory.decodeFile(imagePath);
                                        dealWithPhoto(mBitmap);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } else {
                        ToastUtil.showShortToast(StartoffReportActivity.this, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * Asks the server for a pound image for this waybill, passing "1". When the image is present,
     * the weight field is filled first, so the later onUploadSuccess finds it non-empty and skips
     * OCR. Failures are only logged and leave the screen for manual input.
     */
    private void createPoundImage(String waybillNo) {
        MKClient.getDownloadService().createPoundImage(TAG, waybillNo, "1").enqueue(new MKCallback<PoundImageRes>() {
            @Override
            public void onSuccess(PoundImageRes poundImageRes) {
                if (poundImageRes == null || poundImageRes.getData() == null || StringUtils.isEmpty(poundImageRes.getData().getShippingPoundUrl())) {
                    Log.d(TAG, "图片为空");
                    return;
                }
                mEmptyCarWeightEt.setText(String.valueOf(poundImageRes.getData().getShippingWeight()));
                // The value is a data URL, so only the part after the first comma is decoded;
                // "data:image/jpeg;base64,QUJD" yields "QUJD".
                String base64ImageStr = poundImageRes.getData().getShippingPoundUrl().split(",")[1];
                Log.d(TAG, " 图片 " + base64ImageStr);
                mBitmap = PhotoUtil.Base64StringToImage(base64ImageStr);
                dealWithPhoto(mBitmap);
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e(TAG, "createPoundImage " + msg + " code " + code);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //定位
    private void dealWithPhoto(Bitmap bitmap) {
        // Requests a location fix. On success the address and coordinates are stored and shown,
        // and the given bitmap is watermarked. On failure the server's last vehicle location is
        // used instead, and that path watermarks the mBitmap field.
        new MapLocationHelper(this, new MapLocationHelper.LocationCallBack() {
            @Override
            public void onLocationCallBackSuccess(AMapLocation aMapLocation) {
                mAddress = aMapLocation.getAddress();
                mLatitude = aMapLocation.getLatitude();
                mLongitude = aMapLocation.getLongitude();
                setAddress(mAddress);
                createWatermarkForImage(bitmap, mAddress);
            }

            @Override
            public void onLocationCallBackFail(AMapLocation aMapLocation) {
                // 获取最新一条位置信息给到页面
                getVehicleLastLocation();

            }
        }).startMapLocation();
    }

    /**
     * The parameter shadows the mBitmap field. An empty address is only logged, and the image is
     * still watermarked with it and uploaded.
     */
    private void createWatermarkForImage(Bitmap mBitmap, String address) {
        if (StringUtils.isEmpty(address)) {
            Log.e(TAG, "createWatermarkForImage 发车定位地址为空");
        }
        Bitmap markBitmap = PhotoUtil.get().createWatermark(StartoffReportActivity.this, mBitmap, address);
        uploadOssServer(markBitmap);
    }

    /**
     * 图片上传
     */
    public void uploadOssServer(Bitmap markBitmap) {

        // The watermarked bitmap is written as JPEG to the image cache path, and the same path
        // goes to OssService. Because this activity is the listener, the outcome arrives in
        // onUploadSuccess or onUploadFailed. On IOException the loading dialog closes and nothing
        // is uploaded.
        File file = new File(FileUtil.getImageCachePath(this));
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            markBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(StartoffReportActivity.this, "图片处理失败");
            return;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
        }
        OssService.newInstance().asyncUploadImage(file.getPath(), StartoffReportActivity.this);
    }

    /**
     * The grid update runs through runOnUiThread, and isFinishing is checked again inside it
     * because the activity may close before the posted block runs.
     */
    @Override
    public void onUploadSuccess(String mImageUrl) {
        if (isFinishing()) {
            return;
        }

        Log.i(TAG, "imageUrl ===== :" + mImageUrl);

        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }

            nestedscrollview.scrollTo(0, 0);

            ImageBean imageBean = new ImageBean();
            imageBean.setImageUrl(mImageUrl);
            // Clearing first keeps only the newest photo, so a second upload replaces the first
            // instead of adding to it.
            mItems.clear();
            mItems.add(imageBean);

            Log.i(TAG, "mItems ===== :" + mItems.size());


            mAlbumSelectedStartAdapter.notifyDataSetChanged();

            // The waybill object holds the same list instance that the grid shows.
            mWaybillBean.setPicture(mItems);

            CustomProgressDialog.stopLoading();

        });

        // This check runs outside the UI block. A weight prefilled by createPoundImage or typed by
        // the user is never overwritten by OCR.
        if (TextUtils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
            netWeightOcr(mImageUrl);
        }
    }

    @Override
    public void onUploadFailed(String mMessage) {
        if (isFinishing()) {
            return;
        }

        runOnUiThread(() -> {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(StartoffReportActivity.this, mMessage);
        });
    }

    /**
     * Checks run in this order: fast click, weight present, weight between 0 and 200 inclusive, at
     * least one photo, and a delivered quantity for pricing types 3, 5 and 6. Type 4 shows the
     * quantity row but does not require it.
     */
    @OnClick(R.id.tv_done)
    void done() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }

        if (Utils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入净重");
            return;
        }

        if (Utils.parseStringToDouble(mEmptyCarWeightEt.getText().toString()) < 0) {
            ToastUtil.showShortToast(this, "净重不能小于0吨");
            return;
        }

        // Anything above 200 is rejected with a reminder that the unit is tons; 25000 fails here,
        // while 25 passes.
        if (Utils.parseStringToDouble(mEmptyCarWeightEt.getText().toString()) > 200) {
            ToastUtil.showShortToast(this, "当前计量单位为吨");
            return;
        }

        if (mItems.size() == 0) {
            ToastUtil.showShortToast(this, "请上传磅单照片");
            return;
        }

        if(mWaybillBean.getPricingType()== 3 || mWaybillBean.getPricingType()== 5 || mWaybillBean.getPricingType()== 6){
            if(Utils.isEmpty(goods_number_et.getText().toString())){
                ToastUtil.showShortToast(this, "请输入发货数");
                return;
            }
        }

        report();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exit() so it plays the same closing animation as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    // 发车上报
    private void report() {
        LogUtil.i("location_tag", "StartoffReportActivity--report");
        // The dialog stays open across the whole chain. It is closed by the failure callbacks, the
        // negative dialog button, the validation returns in saveWaybillTarePoundList, onStop, and
        // the save request's onComplete.
        mProgressDialogUtil.showProgressDialog();
        mProgressDialogUtil.setMessage("正在加载中...");

        sdkRejectStatus();
    }

    private void sdkRejectStatus() {
        // rejectType 0 skips the SDK steps and goes straight to confirmation. Any other value, or
        // a response without data, moves on to the process check.
        MKClient.getDownloadService().sdkRejectStatus(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkRejectPOJO>() {
            @Override
            public void onSuccess(SdkRejectPOJO pojo) {
                LogUtil.i("location_tag", "sdkRejectStatus--onSuccess");
                if (pojo != null && pojo.getData() != null) {
                    if (pojo.getData().getRejectType() == 0) {
                        startOffReport();
                    } else {
                        sdkProgressStatus();
                    }
                } else {
                    sdkProgressStatus();
                }
            }

            // A failed status request ends the chain. It re-enables done, closes the dialog, and
            // reports an error event on page "1" as "1-1" with the endpoint path, the waybill
            // number and the message.
            @Override
            public void onFail(String msg, int code) {
                LogUtil.i("location_tag", "sdkRejectStatus--onFail");
                mDoneTv.setEnabled(true);
                ToastUtil.showShortToast(StartoffReportActivity.this, msg);

                mProgressDialogUtil.closeProgressDialog();

                PageTriggerEventParams params = new PageTriggerEventParams();
                params.setPage("1");
                params.setTriggerEvent("1-1");

                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/sdk/reject/status");
                responseArgs.setRequestParameters(mWaybillBean.getWaybillNo());
                responseArgs.setErrorMsg(msg);

                params.setResponseArgs(JSON.toJSONString(responseArgs));

                reportError(params);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Status 1 goes straight to confirmation. Any other status, or a response without data, runs
     * sdkStart. Both callbacks return early once the activity is finishing.
     */
    private void sdkProgressStatus() {
        MKClient.getDownloadService().querySdkProcess(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkProcessPOJO>() {
            @Override
            public void onSuccess(SdkProcessPOJO pojo) {

                if (isFinishing()) {
                    return;
                }

                LogUtil.i("location_tag", "sdkProgressStatus--onSuccess");
                if (pojo != null && pojo.getData() != null) {
                    if (pojo.getData().getStatus() == 1) {
                        startOffReport();
                    } else {
                        sdkStart();
                    }
                } else {
                    sdkStart();
                }
            }

            // Reported the same way as the reject check, as event "1-2" with the process endpoint
            // path.
            @Override
            public void onFail(String msg, int code) {

                if (isFinishing()) {
                    return;
                }

                LogUtil.i("location_tag", "sdkProgressStatus--onFail");
                mDoneTv.setEnabled(true);
                ToastUtil.showShortToast(StartoffReportActivity.this, msg);
                mProgressDialogUtil.closeProgressDialog();

                PageTriggerEventParams params = new PageTriggerEventParams();
                params.setPage("1");
                params.setTriggerEvent("1-2");

                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/sdk/process");
                responseArgs.setRequestParameters(mWaybillBean.getWaybillNo());
                responseArgs.setErrorMsg(msg);

                params.setResponseArgs(JSON.toJSONString(responseArgs));

                reportError(params);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads locally stored TaxConfigBean rows matching the waybill's taxId and uses the first one.
     * With no row, or a taxId of "81", confirmation follows directly. Otherwise
     * LocationOpenApi.auth runs with the app id, secret and sender code in "release" mode.
     */
    private void sdkStart() {
        LogUtil.i("location_tag", "sdkStart " + mWaybillBean.getTaxId());
        List<TaxConfigBean> taxConfigBeans = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
        if (Utils.isEmpty(taxConfigBeans)) {
            startOffReport();
            return;
        }
        TaxConfigBean taxConfigBean = taxConfigBeans.get(0);
        LogUtil.i("location_tag", "auth--" + taxConfigBean.getTaxId());
        LogUtil.i("location_tag", "auth--record" + taxConfigBean.getEnterpriseSenderCode());
        if (taxConfigBean.getTaxId().equals("81")) {
            startOffReport();
        } else {
            LocationOpenApi.auth(StartoffReportActivity.this,
                    taxConfigBean.getAndroidAppId(),
                    taxConfigBean.getAndroidAppSecurity(),
                    taxConfigBean.getEnterpriseSenderCode(),
                    "release", new OnResultListener() {
                        // An auth failure is recorded on the server through sdkRecord, and
                        // confirmation still follows, so SDK problems never block the report.
                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            LogUtil.e("location_tag", "auth--onFailure " + errorCode + " errorMsg " + errorMsg);
                            sdkRecord(new SdkRecordParams("auth", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), "release")), errorCode, errorMsg));
                            mDoneTv.setEnabled(true);
                            startOffReport();
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                            LogUtil.i("location_tag", "auth--onSuccess");
                            continueReport();
                        }
                    });
        }
    }

    private void continueReport() {
        // Builds the single shipping note the SDK start call needs, using the waybill number,
        // serial "0000", driver, truck, and start and end coordinates and addresses.
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(mWaybillBean.getWaybillNo());
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setDriverName(mWaybillBean.getDriverName());
        shippingNoteInfo.setVehicleNumber(mWaybillBean.getTruckNo());
        shippingNoteInfo.setStartLongitude(mWaybillBean.getOriginLng());
        shippingNoteInfo.setStartLatitude(mWaybillBean.getOriginLat());
        shippingNoteInfo.setStartLocationText(mWaybillBean.getConsignerAddress());
        shippingNoteInfo.setEndLongitude(mWaybillBean.getDestLng());
        shippingNoteInfo.setEndLatitude(mWaybillBean.getDestLat());
        shippingNoteInfo.setEndLocationText(mWaybillBean.getReceiverAddress());
        // The region code falls back by level. A county code is used as is; otherwise the city
        // code is padded with "00"; otherwise the province code is padded with "0000". City "1234"
        // gives "123400", and province "12" gives "120000".
        if (TextUtils.isEmpty(mWaybillBean.getConsignerCountyCode())) {
            if (TextUtils.isEmpty(mWaybillBean.getConsignerCityCode())) {
                shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerProvinceCode() + "0000");
            } else {
                shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCityCode() + "00");
            }
        } else {
            shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCode());
        }

        if (TextUtils.isEmpty(mWaybillBean.getReceiverCountyCode())) {
            if (TextUtils.isEmpty(mWaybillBean.getReceiverCityCode())) {
                shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverProvinceCode() + "0000");
            } else {
                shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCityCode() + "00");
            }
        } else {
            shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCode());
        }

        ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
        shippingNoteInfoList[0] = shippingNoteInfo;
        LogUtil.i("location_tag", "StartoffReportActivity--start-" + new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "",shippingNoteInfoList)));
        // Failure is recorded through sdkRecord and confirmation still follows. On success, the
        // first returned note's interval is stored in MMKV under "send_interval" before
        // confirmation.
        LocationOpenApi.start(StartoffReportActivity.this,
                mWaybillBean.getTruckNo(),
                mWaybillBean.getDriverName(),
                "", shippingNoteInfoList, new OnResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.e("location_tag", "start--onFailure");
                        sdkRecord(new SdkRecordParams("start", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "",shippingNoteInfoList)), errorCode, errorMsg));
                        mDoneTv.setEnabled(true);
                        startOffReport();
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                        LogUtil.i("location_tag", "start--onSuccess");

                        if (!Utils.isEmpty(shippingNoteInfos)) {
                            MMKVManager.get().encode("send_interval", shippingNoteInfos.get(0).getInterval());
                        }

                        startOffReport();
                    }
                });
    }

    /**
     * Every path of the chain that does not stop on a failed status request ends here, and it only
     * opens the confirmation dialog.
     */
    private void startOffReport() {
        showConfirmSameGoodsDialog(mWaybillBean.getGoodsName());
    }

    /**
     * The dialog is shown through a static call, and the listener is then set on the shared
     * instance. The goods name is wrapped in an HTML font tag to colour it. Yes saves; No closes
     * the progress dialog and ends the chain, so done can be pressed again.
     */
    private void showConfirmSameGoodsDialog(String goodsName) {
        AlertConfirmSameGoodsDialog dialog = AlertConfirmSameGoodsDialog.getInstance();
        AlertConfirmSameGoodsDialog.showConfirmDialog(this, "", "实际运输货物与运单货物<font color=\"#9A1F2B\">" + goodsName + "</font>是否一致?");
        dialog.setOnDialogButtonClickListener(new AlertConfirmSameGoodsDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                saveWaybillTarePoundList();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Builds the save request. The sub-waybill number repeats the waybill number, and the weight
     * is the trimmed input parsed as a double. The quantity field is sent as deliverNum for
     * pricing types 3 and 5 and as distanceNum for type 6; for other types it is not sent.
     */
    private void saveWaybillTarePoundList() {
        SaveWaybillLandedPoundListParams saveWaybillLandedPoundListParams = new SaveWaybillLandedPoundListParams();
        saveWaybillLandedPoundListParams.setWaybillNo(mWaybillBean.getWaybillNo());
        saveWaybillLandedPoundListParams.setSubWaybillNo(mWaybillBean.getWaybillNo());
        saveWaybillLandedPoundListParams.setShippingWeight(Utils.parseStringToDouble(mEmptyCarWeightEt.getText().toString().trim()));
        saveWaybillLandedPoundListParams.setRealOriginLat(mLatitude);
        saveWaybillLandedPoundListParams.setRealOriginLng(mLongitude);
        saveWaybillLandedPoundListParams.setReportingAddress(mAddress);
        if(mWaybillBean.getPricingType() == 3 || mWaybillBean.getPricingType() == 5){
            saveWaybillLandedPoundListParams.setDeliverNum(Utils.parseStringToDouble(goods_number_et.getText().toString().trim()));
        }
        if(mWaybillBean.getPricingType() == 6){
            saveWaybillLandedPoundListParams.setDistanceNum(Utils.parseStringToDouble(goods_number_et.getText().toString().trim()));
        }

        // Joins the photo URLs with commas and no trailing comma; ["a","b"] becomes "a,b", and a
        // single photo is sent as its bare URL.
        StringBuilder url = new StringBuilder();
        for (int i = 0; i < mItems.size(); i++) {
            url.append(mItems.get(i).getImageUrl());
            if (i != mItems.size() - 1) {
                url.append(",");
            }
        }
        saveWaybillLandedPoundListParams.setPoundListUrl(url.toString()); // 磅单url


        String containerNo = et_container_number.getText().toString().trim();
        String shippingNo = et_shipping_no.getText().toString().trim();

        // The container or pound slip number is checked only now, after confirmation. A missing
        // value shows a toast, closes the progress dialog and stops without any request.
        if (mWaybillBean.getGoodsTransFlag() == 1) {
            if (TextUtils.isEmpty(containerNo)) {
                ToastUtil.showShortToast(this, "请输入集装箱号");
                mProgressDialogUtil.closeProgressDialog();
                return;
            }

            saveWaybillLandedPoundListParams.setContainerNo(containerNo);
        } else if (mWaybillBean.getGoodsTransFlag() == 2) {
            if (TextUtils.isEmpty(shippingNo)) {
                ToastUtil.showShortToast(this, "请输入卸货磅单号");
                mProgressDialogUtil.closeProgressDialog();
                return;
            }

            saveWaybillLandedPoundListParams.setShippingNo(shippingNo);
        }

        Log.i(TAG, "===== :" + saveWaybillLandedPoundListParams.toString());

        // FastClickUtil is consulted again just before sending; when it reports a fast click, the
        // save is dropped and the progress dialog closed.
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            mProgressDialogUtil.closeProgressDialog();
            return;
        }

        MKClient.getDownloadService()
                .saveWaybillTarePoundList(TAG, saveWaybillLandedPoundListParams)
                .enqueue(new MKCallback<BasePOJO>() {
                    // After a successful save, location tracking starts for this waybill and an
                    // EventBus event announces the success. The success screen opens, this screen
                    // finishes, and a widget update broadcast is sent. Finally the track setting
                    // may open route navigation.
                    @Override
                    public void onSuccess(BasePOJO t) {
                        LogUtil.i("location_tag", "startOffReport--onSuccess");
                        //开启定位
                        LocationService.startLocationService(StartoffReportActivity.this, mWaybillBean);
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverstartoff_report_success"));
                        StartoffReportSuccessActivity.runActivity(StartoffReportActivity.this, "发车上报成功！");
                        StartoffReportActivity.this.exit();

                        Intent intent = new Intent();
                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        StartoffReportActivity.this.sendBroadcast(intent);

                        getAppTrackSetting();
                    }

                    // The error event "1-3" carries the full request parameters as JSON.
                    // Re-enabling done and closing the dialog is left to onComplete.
                    @Override
                    public void onFail(String msg, int code) {
                        LogUtil.i("location_tag", "startOffReport--onFail");
                        ToastUtil.showShortToast(StartoffReportActivity.this, msg);

                        PageTriggerEventParams params = new PageTriggerEventParams();
                        params.setPage("1");
                        params.setTriggerEvent("1-3");

                        ResponseArgs responseArgs = new ResponseArgs();
                        responseArgs.setUrl("bizApi/bizWaybill/saveWaybillTarePoundList");
                        responseArgs.setRequestParameters(JSON.toJSONString(saveWaybillLandedPoundListParams));
                        responseArgs.setErrorMsg(msg);

                        params.setResponseArgs(JSON.toJSONString(responseArgs));

                        reportError(params);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after either outcome, so the done button and dialog are reset once
                        // the save request has ended.
                        StartoffReportActivity.this.mDoneTv.setEnabled(true);
                        StartoffReportActivity.this.mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    /**
     * Records a LocationOpenApi failure on the server. Every callback is empty, so the outcome of
     * this request is ignored.
     */
    private void sdkRecord(SdkRecordParams params) {
        MKClient.getDownloadService()
                .sdkRecord(TAG, params)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO t) {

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
     * Fetches the shipping weight for the waybill and fills the weight field only when it is a
     * positive integer; 0 leaves the field as it was.
     */
    private void getWaybillWeight() {
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().waybillWeight(TAG, mWaybillBean.getWaybillNo())
                .enqueue(new MKCallback<WaybillWeightResponse>() {
                    @Override
                    public void onSuccess(WaybillWeightResponse waybillWeightResponse) {
                        if (waybillWeightResponse != null && waybillWeightResponse.getData() != null) {
                            final int weight = waybillWeightResponse.getData().getShippingWeight();

                            if (weight > 0) {
                                mEmptyCarWeightEt.setText(String.valueOf(weight));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        CustomProgressDialog.stopLoading();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.e(TAG, "waybillWeight " + msg + " code " + code);
                        ToastUtil.showShortToast(StartoffReportActivity.this, msg);
                    }
                });

    }

    /**
     * Fallback when the device location fails. Without data, the previous address and coordinates
     * are kept, initially null and 0.0, and the photo is still watermarked and uploaded. A failed
     * request closes loading and tells the driver the report cannot proceed.
     */
    private void getVehicleLastLocation() {
        MKClient.getDownloadService().vehicleLastLocationByMobile("TAG")
                .enqueue(new MKCallback<LocationResponse>() {
                    @Override
                    public void onSuccess(LocationResponse locationResponse) {
                        if (locationResponse.getData() != null && locationResponse.getData().getVehicleLastLocationResp() != null) {
                            Log.d(TAG, "vehicleLastLocationByMobile: " + locationResponse.getData().getVehicleLastLocationResp().getAdr());
                            mAddress = locationResponse.getData().getVehicleLastLocationResp().getAdr(); // 逆解析反馈的详细地址
                            mLatitude = locationResponse.getData().getVehicleLastLocationResp().getLat(); // 反馈的纬度
                            mLongitude = locationResponse.getData().getVehicleLastLocationResp().getLng(); // 反馈的经度
                        }
                        setAddress(mAddress);
                        createWatermarkForImage(mBitmap, mAddress);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "vehicleLastLocationByMobile onComplete");
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.e(TAG, "vehicleLastLocationByMobile " + msg + " code " + code);
                        CustomProgressDialog.stopLoading();
                        ToastUtil.showLongToast(StartoffReportActivity.this, msg + ",定位信息获取失败，无法上报");
                    }
                });
    }

    /**
     * Shows the address of the processed photo and moves focus to the address text.
     */
    private void setAddress(String address) {
        mAddressTv.setText(address);
        mAddressTv.requestFocus();
    }

    //悬浮球
    private void floatButton() {
        // Places the floating button at two thirds of the screen height from the top and one
        // twentieth of the width from the right. With 1920×1080 pixels this gives a top margin of
        // 1920 − 640 = 1280 and a right margin of 54.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) draggingBt.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);    // 获取屏幕尺寸
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = (int) (screenHeight - (screenHeight / 3));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = (int) (screenWidth / 20);
        draggingBt.setLayoutParams(layoutParams);
        Glide.with(this).asGif().load(R.mipmap.robot).into(draggingBt);
        // Clicking the floating button hands it to PublicBusinessCode.floatButton.
        draggingBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKVManager.get().decodeString("user_name");
                MMKVManager.get().decodeString("user_mobile");
                PublicBusinessCode.floatButton(StartoffReportActivity.this, draggingBt);
            }
        });
    }

    /**
     * Closes the progress dialog whenever the screen stops, for example when the success screen
     * covers it after a save.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mProgressDialogUtil.closeProgressDialog();
    }

    /**
     * An empty URL sends no request. On success the OCR result is written into the weight field,
     * which also updates the large display through onEmptyCarWeightChange. Failures are only
     * logged.
     */
    public void netWeightOcr(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            Log.d(TAG, " 净重 imageUrl 为空");
            return;
        }
        MKClient.getDownloadService().ehAiNetWeightOcr(TAG, imageUrl)
                .enqueue(new MKCallback<OcrNetWeightRes>() {
                    @Override
                    public void onSuccess(OcrNetWeightRes ocrNetWeightRes) {

                        if (isFinishing()) {
                            return;
                        }

                        // 净重数据
                        if (ocrNetWeightRes != null && ocrNetWeightRes.getData() != null) {
                            mEmptyCarWeightEt.setText(ocrNetWeightRes.getData());
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.e("TAGG", "ehAiNetWeightOcr " + msg + " code " + code);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens the route page for driving navigation from the waybill origin to its destination, with
     * route calculation on display and an exit confirmation dialog.
     */
    private void startMapNaviPage(WaybillBean mWaybillBean) {
        Poi start = new Poi(mWaybillBean.getConsignerAddress(), new LatLng(mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng()), null);
        List<Poi> poiList = new ArrayList<Poi>();
        poiList.add(new Poi("故宫", new LatLng(39.918058, 116.397026), "B000A8UIN8"));
        Poi end = new Poi(mWaybillBean.getReceiverAddress(), new LatLng(mWaybillBean.getDestLat(), mWaybillBean.getDestLng()), null);

        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);
        params.setNeedCalculateRouteWhenPresent(true);
        params.setShowExitNaviDialog(true);
        params.isDrawBackUpOverlay();
        AMapCarInfo cal = new AMapCarInfo();
        cal.setCarNumber(mWaybillBean.getTruckNo());
        cal.setCarType("1");
        cal.setVehicleAxis("6");
        cal.setVehicleHeight("3.56");
        cal.setVehicleLength("7.3");
        cal.setVehicleWidth("2.5");
        cal.setVehicleSize("4");
        cal.setVehicleLoad("25.99");
        cal.setVehicleWeight("20");
        cal.setRestriction(true);
        cal.setVehicleLoadSwitch(true);
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null);
    }

    /**
     * Runs after a successful save. It needs at least one photo and a waybill, asks the server for
     * the truck's track setting, and opens CustomAmapRouteNaviActivity only when the returned flag
     * is true.
     */
    private void getAppTrackSetting() {
        if (mItems.size() == 0) {
            return;
        }

        if (mWaybillBean == null) {
            Log.e(TAG, "getAppTrackSetting mWaybillBean is null");
            return;
        }

        VehicleNoParams params = new VehicleNoParams();
        params.setVehicleNo(mWaybillBean.getTruckNo());
        MKClient.getDownloadService()
                .getAppTrackSetting(TAG, params)
                .enqueue(new MKCallback<TrackSettingRes>() {
                    @Override
                    public void onSuccess(TrackSettingRes t) {
                        Log.d(TAG, "getAppTrackSetting onSuccess: ");
                        if (t.getData()) {
                            CustomAmapRouteNaviActivity.runActivity(StartoffReportActivity.this, mWaybillBean);
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.e(TAG, "getAppTrackSetting onFail: " + msg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "getAppTrackSetting onComplete");
                    }
                });
    }
}
