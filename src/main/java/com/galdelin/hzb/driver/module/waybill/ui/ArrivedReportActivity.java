/*
 * Runs the screen where a driver reports arrival at the unloading site and submits the net weight,
 * a pound photo and optional sign photos for a waybill. initData reads the waybill from the
 * launching Intent, and setDetails builds the two request objects, fills the views and fetches a
 * server-side pound image. Pound images, whether fetched or picked from the gallery, pass through
 * a location lookup, a watermark and an upload. The upload callback files each URL under pound or
 * sign photos according to mIsUploadPoundPhoto. done validates the form and then either submits a
 * partial discharge or, before the full arrival report, checks and stops the location-reporting
 * SDK. The address and coordinates found by the location step are stored in the request objects
 * and sent with whichever report is submitted.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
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
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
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
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.util.ViewUtils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.PublicBusinessCode;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BasePresentActivity;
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
import com.galdelin.hzb.driver.module.waybill.adapter.AlbumSelectedSignAdapter;
import com.galdelin.hzb.driver.module.waybill.adapter.AlbumSelectedStartAdapter;
import com.galdelin.hzb.driver.module.waybill.bean.DischargeCargoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.DischargeCargoParams;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.galdelin.hzb.driver.module.waybill.bean.OcrNetWeightRes;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.PoundImageRes;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;
import org.litepal.exceptions.LitePalSupportException;

/**
 * Acts as the presenter's view and as the upload listener, so upload results come back to
 * onUploadSuccess and onUploadFailed. It also receives clicks from both photo grids, routed to
 * onItemClick/onItemRemoveClick for pound photos and onItemSignClick/onItemSignRemoveClick for
 * sign photos.
 */
public class ArrivedReportActivity extends BasePresentActivity<ArrivedReportContact.View, ArrivedReportContact.Presenter> implements
        ArrivedReportContact.View, UploadImageListener, AlbumSelectedStartAdapter.OnImgItemClickListener, AlbumSelectedSignAdapter.OnImgItemClickListener {
    @BindView(R.id.nestedscrollview ) NestedScrollView nestedscrollview;
    @BindView(R.id.tv_waybillno) TextView mWaybillNoTv;
    @BindView(R.id.tv_goodsname) TextView mGoodsNameTv;
    @BindView(R.id.tv_goodsweight) TextView mGoodsWeightTv;
    @BindView(R.id.tv_realweight) TextView mRealWeightTv;
    @BindView(R.id.tv_arrived_address) TextView mArrivedAddressTv;
    /**
     * Holds the net weight in tons. The user can type it, or it is filled from the prefetched
     * pound image or from OCR of an uploaded photo. done() parses it and sends it as the shipping
     * weight.
     */
    @BindView(R.id.et_emptycarweight) EditText mEmptyCarWeightEt;
    /**
     * Shows the net weight. It starts at gross loading weight minus tare and is replaced by the
     * typed value in onEmptyCarWeightChange.
     */
    @BindView(R.id.tv_unloading_weight_message) TextView mUnloading_weight_message;
    @BindView(R.id.dragging_bt) DraggingFloatButton draggingBt;

    @BindView(R.id.arrived_pound_photo_rv) RecyclerView mRecyclerView;
    @BindView(R.id.arrived_pound_photo_sign_rv) RecyclerView mRecyclerViewSign;
    /**
     * Unloading pound number. Its row is shown, and a value is required at submit time, only when
     * the waybill's goodsTransFlag is 2.
     */
    @BindView(R.id.et_landed_no) EditText et_landed_no;
    @BindView(R.id.landed_no_rl) RelativeLayout landed_no_rl;
    @BindView(R.id.landed_no_divider) View landed_no_divider;
    @BindView(R.id.tv_emptycarweight_message) TextView mEmptyCarWeightMessageTv;
    @BindView(R.id.tv_unloading_weight_message_unit) TextView mUnloadingWeightMessageUnitTv;

    @BindView(R.id.goods_number_rl) RelativeLayout goods_number_rl;
    @BindView(R.id.goods_number_divider) View goods_number_divider;
    /**
     * Unloaded quantity, shown for pricing types 3 to 6. done() requires it for types 3, 5 and 6,
     * and arrivedReport sends it as receiveNum or distanceNum.
     */
    @BindView(R.id.goods_number_et) EditText goods_number_et;
    @BindView(R.id.goods_number_unit) TextView goods_number_unit;

    /**
     * Pound photo URLs backing the first grid. Each successful pound upload clears the list and
     * adds one entry, and done() joins the list into the pound URL field.
     */
    private final ArrayList<ImageBean> mItems = new ArrayList<>();
    private AlbumSelectedStartAdapter mAlbumSelectedStartAdapter;
    private AlbumSelectedSignAdapter mAlbumSelectedSignAdapter;
    /**
     * Sign photo URLs backing the second grid. Uploads append to it, so it can hold several
     * entries.
     */
    private final ArrayList<ImageBean> mItemsSign = new ArrayList<>();

    /**
     * Passed to PhotoPreviewActivity with each preview request and not assigned anywhere else in
     * this class.
     */
    private boolean mIsBase64Photo = false;

    /**
     * Waybill shown and reported on. It comes from the Intent and is replaced when
     * getWayBillDetailSuccess delivers fresh data.
     */
    private WaybillBean mWaybillBean;
    /**
     * Read from the Intent. It is sent as the discharge cloudNo and, for orderType 0, used as the
     * sub-waybill number.
     */
    private String mCloudMarketOrderNo;
    /**
     * Only matters for orderType 0: true sends the full arrival chain instead of the partial
     * discharge request.
     */
    private boolean mIsLastOne;
    /**
     * Request body for the full arrival report. setDetails creates a new instance on each call, so
     * coordinates or URLs set earlier are dropped when it runs again.
     */
    private SaveWaybillLandedPoundListParams mSaveWaybillLandedPoundListParams;
    /**
     * Request body for the partial discharge report. It is rebuilt in setDetails, like the arrival
     * request object.
     */
    private DischargeCargoParams mDischargeCargoParams;

    @BindView(R.id.tv_done) TextView mDoneTv;
    private AMapLocationClient mLocationClient;
    /**
     * Address from the device location or the vehicle's last known location. It is sent as
     * reportingAddress and stays null when neither lookup has succeeded.
     */
    private String mAddress;
    /**
     * Chooses the target list in onUploadSuccess: true adds to pound photos, false to sign photos.
     * uploadPoundPhoto and the location callbacks set it to true, and uploadSignPoundPhoto sets it
     * to false.
     */
    private boolean mIsUploadPoundPhoto = false;
    private Bitmap mBitmap;

    /**
     * Copied from the waybill in setDetails; -1 until then. The log text maps 1 to one load and
     * one unload, and 0 to one load with several unloads. report() acts only on 0 and 1.
     */
    private int orderType = -1;

    /**
     * Puts only the waybill into the Intent, so an activity opened this way reads a null
     * cloudMarketOrderNo and a false isLastOne in initData.
     */
    public static void runActivity(Activity activity, WaybillBean waybillDetails) {
        Intent intent = new Intent(activity, ArrivedReportActivity.class);
        intent.putExtra("waybilldetail",waybillDetails);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }


    @Override
    protected void initView() {
        // Positions and wires the floating helper button once the layout is bound.
        floatButton();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrivedreport;
    }

    /**
     * Accepts new data only when a waybill is already held. setDetails then rebuilds both request
     * objects and the views, and fetches the pound image again.
     */
    @Override
    public void getWayBillDetailSuccess(WaybillDetailsBean waybillDetailsBean) {
        Log.i(TAG ,waybillDetailsBean.toString());
        if(waybillDetailsBean==null) return;
        if(mWaybillBean != null){
            mWaybillBean = null;
            mWaybillBean = waybillDetailsBean.getData();
            setDetails();
        }
    }

    @Override
    public void getWayBillDetailSuccess(WaybillDetailsBeanShip data) {
    }

    /**
     * Logs the error text and shows it as a short toast.
     */
    @Override
    public void getWayBillDetailFailed(int errorCode , String errorMsg) {
        Log.i(TAG ,errorMsg);
        Toast.makeText(ArrivedReportActivity.this ,errorMsg , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable e) {
    }

    @Override
    public void complete() {
    }

    /**
     * Creates the presenter and attaches this activity as its view before returning it to the base
     * class.
     */
    @Override
    protected ArrivedReportContact.Presenter initPresenter() {
        mPresenter = new ArrivedReportPresent();
        mPresenter.attachView(this);
        return mPresenter;
    }

    /**
     * The cloud order number and isLastOne flag are read before setDetails, which copies the order
     * number into the discharge request.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        mCloudMarketOrderNo = intent.getStringExtra("cloudMarketOrderNo");
        mIsLastOne = intent.getBooleanExtra("isLastOne", false);
        mWaybillBean = (WaybillBean) intent.getSerializableExtra("waybilldetail");
        setDetails();
    }

    /**
     * Always creates fresh request objects first. A null waybill returns after that, leaving the
     * views unfilled and no pound image fetched.
     */
    public void setDetails() {
        mSaveWaybillLandedPoundListParams = new SaveWaybillLandedPoundListParams();
        mDischargeCargoParams = new DischargeCargoParams();
        if(!TextUtils.isEmpty(mCloudMarketOrderNo)){
            mDischargeCargoParams.setCloudNo(mCloudMarketOrderNo);
        }else{
            Log.d("TAGG" ,"mCloudMarketOrderNo为空！");
        }

        if(mWaybillBean ==null) return;
        orderType = mWaybillBean.getOrderType();
        // The sub-waybill number depends on the order type. Type 1 uses the waybill's own number
        // and type 0 uses the cloud order number; any other type leaves it unset.
        if(orderType == 1){
            Log.d("TAGG" ,"一装一卸");
            mSaveWaybillLandedPoundListParams.setSubWaybillNo(mWaybillBean.getWaybillNo());
        }else if(orderType == 0){
            Log.d("TAGG" ,"一装多卸");
            mSaveWaybillLandedPoundListParams.setSubWaybillNo(mCloudMarketOrderNo);
        }
        mDischargeCargoParams.setWaybillNo(mWaybillBean.getWaybillNo());
        mSaveWaybillLandedPoundListParams.setWaybillNo(mWaybillBean.getWaybillNo());
        initUI();

        // Runs after initUI, so the grids and their adapters exist before an upload result can
        // reach onUploadSuccess.
        createPoundImage(mWaybillBean.getWaybillNo());
    }

    /**
     * Sets the unit labels for the pricing type and fills the net-weight display. It then applies
     * the unloading-number visibility and builds both photo grids.
     */
    private void initUI() {
        mWaybillNoTv.setText(mWaybillBean.getWaybillNo());
        mGoodsNameTv.setText(mWaybillBean.getGoodsName());

        // Example: pricing type 1 formats the goods weights with the ton string, labels the
        // unloading weight in tons and hides the quantity row. Types 3 to 6 show the quantity row
        // instead.
        if (mWaybillBean.getPricingType() == 1) {
            mGoodsWeightTv.setText(String.format(getString(R.string.ton), mWaybillBean.getGoodsWeight()));
            mRealWeightTv.setText(String.format(getString(R.string.ton), mWaybillBean.getRealGoodsWeight()));
            mUnloadingWeightMessageUnitTv.setText("(吨)");
            mEmptyCarWeightMessageTv.setText("净重(吨):");
            goods_number_rl.setVisibility(View.GONE);
            goods_number_divider.setVisibility(View.GONE);
        } else if (mWaybillBean.getPricingType() == 2) {
            mGoodsWeightTv.setText(String.format(getString(R.string.che), mWaybillBean.getGoodsWeight()));
            mRealWeightTv.setText(String.format(getString(R.string.che), mWaybillBean.getRealGoodsWeight()));
            mUnloadingWeightMessageUnitTv.setText("(车)");
            mEmptyCarWeightMessageTv.setText("净重(吨):");
            goods_number_rl.setVisibility(View.GONE);
            goods_number_divider.setVisibility(View.GONE);
        }else if (mWaybillBean.getPricingType() == 3) {
            mGoodsWeightTv.setText(String.format(getString(R.string.li_fang), mWaybillBean.getGoodsWeight()));
            mRealWeightTv.setText(String.format(getString(R.string.li_fang), mWaybillBean.getRealGoodsWeight()));
            mUnloadingWeightMessageUnitTv.setText("(立方)");
            mEmptyCarWeightMessageTv.setText("净重(吨):");
            goods_number_rl.setVisibility(View.VISIBLE);
            goods_number_divider.setVisibility(View.VISIBLE);
            goods_number_unit.setText("立方");
        }else if (mWaybillBean.getPricingType() == 4) {
            mGoodsWeightTv.setText(String.format(getString(R.string.jian), mWaybillBean.getGoodsWeight()));
            mRealWeightTv.setText(String.format(getString(R.string.jian), mWaybillBean.getRealGoodsWeight()));
            mUnloadingWeightMessageUnitTv.setText("(件)");
            mEmptyCarWeightMessageTv.setText("净重(吨):");
            goods_number_rl.setVisibility(View.VISIBLE);
            goods_number_divider.setVisibility(View.VISIBLE);
            goods_number_unit.setText("件");
        }else if (mWaybillBean.getPricingType() == 5) {
            mGoodsWeightTv.setText(String.format(getString(R.string.gong_li), mWaybillBean.getGoodsWeight()));
            mRealWeightTv.setText(String.format(getString(R.string.gong_li), mWaybillBean.getRealGoodsWeight()));
            mUnloadingWeightMessageUnitTv.setText("(公里)");
            mEmptyCarWeightMessageTv.setText("净重(吨):");
            goods_number_rl.setVisibility(View.VISIBLE);
            goods_number_divider.setVisibility(View.VISIBLE);
            goods_number_unit.setText("公里");
        }else if (mWaybillBean.getPricingType() == 6) {
            mGoodsWeightTv.setText(String.format(getString(R.string.dun_gong_li), mWaybillBean.getGoodsWeight()));
            mRealWeightTv.setText(String.format(getString(R.string.dun_gong_li), mWaybillBean.getRealGoodsWeight()));
            mUnloadingWeightMessageUnitTv.setText("(吨公里)");
            mEmptyCarWeightMessageTv.setText("净重(吨):");
            goods_number_rl.setVisibility(View.VISIBLE);
            goods_number_divider.setVisibility(View.VISIBLE);
            goods_number_unit.setText("公里");
        }

        // Example: a gross loading weight of 49.5 and a tare of 15.2 show 34.3 through the ton2
        // format until the weight field changes.
        double netWeight = mWaybillBean.getGrossLoadingWeight() - mWaybillBean.getTareWeight();
        mUnloading_weight_message.setText(String.format(getString(R.string.ton2), netWeight));
        Typeface font = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        mUnloading_weight_message.setTypeface(font);

        // 卸货单号
        if (mWaybillBean.getGoodsTransFlag() == 1) {// 卸货单号未启用
            // Only goodsTransFlag 2 shows the unloading number row; 1 and every other value hide
            // it.
            landed_no_rl.setVisibility(View.GONE);
            landed_no_divider.setVisibility(View.GONE);
        } else if (mWaybillBean.getGoodsTransFlag() == 2) {// 卸货单号启用
            landed_no_rl.setVisibility(View.VISIBLE);
            landed_no_divider.setVisibility(View.VISIBLE);
        } else {// 卸货单号未启用
            landed_no_rl.setVisibility(View.GONE);
            landed_no_divider.setVisibility(View.GONE);
        }
        // The adapters wrap mItems and mItemsSign directly, so later changes to those lists show
        // after notifyDataSetChanged.
        initRecyclerView();
        initSignRecyclerView();

    }

    /**
     * Pound photo grid with three columns. The adapter receives the shared list and the value 1.
     */
    private void initRecyclerView() {
        mAlbumSelectedStartAdapter = new AlbumSelectedStartAdapter(this, mItems, 1,this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAlbumSelectedStartAdapter);
    }

    /**
     * Sign photo grid with three columns. The adapter receives the shared list and the value 5.
     */
    private void initSignRecyclerView() {
        mAlbumSelectedSignAdapter = new AlbumSelectedSignAdapter(this, mItemsSign, 5,this);
        mRecyclerViewSign.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerViewSign.setHasFixedSize(true);
        mRecyclerViewSign.setAdapter(mAlbumSelectedSignAdapter);
    }

    // 提前获取磅单照片，同时获取到达定位地址
    private void createPoundImage(String waybillNo) {
        // Requests the pound image for this waybill with type "2". A non-empty URL pre-fills the
        // weight and sends the image through the same location, watermark and upload path as a
        // gallery pick. Failures are only logged.
        MKClient.getDownloadService().createPoundImage(TAG, waybillNo, "2").enqueue(new MKCallback<PoundImageRes>() {
            @Override
            public void onSuccess(PoundImageRes poundImageRes) {
                if (null != poundImageRes && null != poundImageRes.getData() && !StringUtils.isEmpty(poundImageRes.getData().getLandedPoundUrl())) {
                    // Setting the text also triggers onEmptyCarWeightChange, which updates the
                    // net-weight display.
                    mEmptyCarWeightEt.setText(String.valueOf(poundImageRes.getData().getLandedWeight()));
                    // Only the second comma-separated segment of the returned value is kept and
                    // decoded as Base64.
                    String url = poundImageRes.getData().getLandedPoundUrl().split(",")[1];
                    Log.d(TAG, " 图片 " + url);

                    // base64 转图片后加水印
                    mBitmap  = PhotoUtil.Base64StringToImage(url);
                    // No loading dialog is shown on this path. The location callback sets
                    // mIsUploadPoundPhoto to true, and the result is read in onUploadSuccess, so
                    // the image is filed as a pound photo.
                    dealWithPhoto(mBitmap);

                } else {
                    Log.d(TAG, "图片为空");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.e(TAG, "createPoundImage "+errorMsg+" code "+code);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * An empty address is only logged, and the image is still watermarked and uploaded.
     */
    private void createWatermarkForImage(Bitmap bitmap, String address) {
        if (StringUtils.isEmpty(address)) {
            Log.e(TAG, "createWatermarkForImage 到达定位地址为空");
        }
        Bitmap bitmapWithWatermark = PhotoUtil.get().createWatermark(ArrivedReportActivity.this, bitmap, address);
        uploadOssServer(bitmapWithWatermark);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the image cache path, then starts the upload
     * with this activity as listener. An IOException is printed, and the upload of that path is
     * still started.
     */
    public void uploadOssServer(Bitmap bitmap) {
        File file= new File(FileUtil.getImageCachePath(ArrivedReportActivity.this));
        try{
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        OssService.newInstance().asyncUploadImage(file.getPath(), ArrivedReportActivity.this);
    }

    // 相册上传磅单照
    private void uploadPoundPhoto() {
        // The flag is set before the picker opens, so the upload result is added to the pound
        // list. The location service must be enabled, and location plus camera permissions must
        // all be granted, before the single-image gallery opens.
        mIsUploadPoundPhoto = true;
        if (Utils.isLocServiceEnable(this)) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                    .onExplainRequestReason((scope, deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置");

                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                    }).
                    request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            // Picks one image, compressing it at quality 60 when it exceeds the
                            // minimum compress size of 2048 set here.
                            PictureSelector.create(ArrivedReportActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isOpenClickSound(true)
                                    .isCompress(true)
                                    .compressQuality(60)
                                    .minimumCompressSize(2048)
                                    .isWeChatStyle(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // An empty selection returns before the loading dialog
                                            // is shown, so nothing needs closing.
                                            if (Utils.isEmpty(result)) return;
                                            // The loading dialog stays up through location lookup,
                                            // watermarking and upload; onUploadSuccess,
                                            // onUploadFailed or a failed location fallback
                                            // closes it.
                                            CustomProgressDialog.showLoading(ArrivedReportActivity.this, "正在处理图片...");
                                            String path = "";
                                            // Uses the compressed file when the picker produced
                                            // one, otherwise the original path.
                                            if (result.get(0).isCompressed()) {
                                                path = result.get(0).getCompressPath();
                                            } else {
                                                path = result.get(0).getPath();
                                            }
                                            mBitmap = BitmapFactory.decodeFile(path);
                                            dealWithPhoto(mBitmap);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            ToastUtil.showShortToast(ArrivedReportActivity.this, "您拒绝了如下权限：" + deniedList);
                        }
                    });
        } else {
            // Closes any loading dialog still shown, then asks the user to turn on location.
            CustomProgressDialog.stopLoading();
            DialogUtil.showOpenLocationDialog(this);
        }

    }

    /**
     * Sign photos use the same permission and picker steps but skip location and watermark; the
     * picked file is uploaded directly. The flag is cleared first, so the result goes to the sign
     * list.
     */
    private void uploadSignPoundPhoto() {
        mIsUploadPoundPhoto = false;
        if (Utils.isLocServiceEnable(this)) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                    .onExplainRequestReason((scope, deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "去设置");

                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置");
                    }).
                    request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isOpenClickSound(true)
                                    .isCompress(true)
                                    .compressQuality(60)
                                    .minimumCompressSize(2048)
                                    .isWeChatStyle(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            if (Utils.isEmpty(result)) return;
                                            String path = "";
                                            if (result.get(0).isCompressed()) {
                                                path = result.get(0).getCompressPath();
                                            } else {
                                                path = result.get(0).getPath();
                                            }
                                            // If the picked file does not exist, the method
                                            // returns without uploading and without a message.
                                            // Otherwise the file at that path is uploaded.
                                            Log.d("TAGG" ,"onResult path "+path);
                                            //判断本地是否存在该文件
                                            File localFile = new File(path);
                                            if (!localFile.exists()) {
                                                Log.d("TAGG" ,"localFile activity 不存在");
                                                return ;
                                            } else {
                                                Log.d("TAGG" ,"localFile activity 存在");
                                            }
                                            // 相册上传签收照
                                            OssService.newInstance().asyncUploadImage(path, ArrivedReportActivity.this);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            ToastUtil.showShortToast(this, "您拒绝了如下权限：" + deniedList);
                        }
                    });
        } else {
            CustomProgressDialog.stopLoading();
            DialogUtil.showOpenLocationDialog(this);
        }

    }

    /**
     * Back goes through exit() so the closing animation matches the opening one.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_back)
    void close() {
        exit();

    }
    /**
     * Finishes with the same slide animation used by runActivity.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * Checks isFinishing both before and inside runOnUiThread, because the activity can close
     * between the callback and the UI-thread work. A pound upload replaces the whole pound list
     * with one image and scrolls to the top, while a sign upload appends. Both store their list
     * back into the waybill.
     */
    @Override
    public void onUploadSuccess(String imgUrl) {
        if (isFinishing()) return;
        runOnUiThread(() -> {
            if (isFinishing()) return;
            if (mIsUploadPoundPhoto) {
                nestedscrollview.scrollTo( 0,0 );
                ImageBean imageBean = new ImageBean();
                imageBean.setImageUrl(imgUrl);
                mItems.clear();
                mItems.add(imageBean);
                mAlbumSelectedStartAdapter.notifyDataSetChanged();
                mWaybillBean.setPicture(mItems);
                CustomProgressDialog.stopLoading();
            } else {
                // Sign photos accumulate. The sign grid was created with the value 5, and this
                // code adds without a count check.
                ImageBean imageBean = new ImageBean();
                imageBean.setImageUrl(imgUrl);
                mItemsSign.add(imageBean);
                mAlbumSelectedSignAdapter.notifyDataSetChanged();
                mWaybillBean.setPictureSign(mItemsSign);
                CustomProgressDialog.stopLoading();
            }
        });
        // Runs on the calling thread, outside the UI block, for pound and sign uploads alike.
        // Example: with the weight field empty, uploading a sign photo also sends that photo's URL
        // to OCR.
        if(TextUtils.isEmpty(mEmptyCarWeightEt.getText().toString())){ // 净重为空时识别图片中的净重
            netWeightOcr(imgUrl);
        }
    }

    /**
     * Only closes the loading dialog. Nothing is added to either list, and no message is shown.
     */
    @Override
    public void onUploadFailed(String errMsg) {
        runOnUiThread(() -> {
            if (isFinishing()) return;
            CustomProgressDialog.stopLoading();
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position equal to the list size opens the picker for a new photo. Any lower position
        // previews that photo.
        if (mItems.size() == position) {
            uploadPoundPhoto();
        } else {
            ImageBean imageBean = mItems.get(position);
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageBean.getImageUrl(), mIsBase64Photo));
        }
    }

    @Override
    public void onItemRemoveClick(int position) {
        // Only the local list changes. done() rebuilds the pound URL string from mItems, so the
        // removal takes effect at submit.
        mItems.remove(position);
        mAlbumSelectedStartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSignClick(View view, int position) {
        // Uses the same position rule for the sign grid as onItemClick uses for the pound grid.
        if (mItemsSign.size() == position) {
            uploadSignPoundPhoto();
        } else {
            ImageBean imageBean = mItemsSign.get(position);
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageBean.getImageUrl(), mIsBase64Photo));
        }
    }

    @Override
    public void onItemSignRemoveClick(int position) {
        mItemsSign.remove(position);
        mAlbumSelectedSignAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field of the same name. On location success it stores the address,
     * watermarks and uploads the image, shows the address and writes the coordinates into both
     * request objects. On failure it falls back to the vehicle's last known location.
     */
    private void dealWithPhoto(Bitmap mBitmap) {
        new MapLocationHelper(this, new MapLocationHelper.LocationCallBack() {
            @Override
            public void onLocationCallBackSuccess(AMapLocation amapLocation) {
                // The watermark, the displayed address and the reported address all use this
                // value.
                ArrivedReportActivity.this.mAddress = amapLocation.getAddress();
                //添加水印
                createWatermarkForImage(mBitmap, mAddress);
                //更新地址
                setAddress(mAddress);

                //记录定位地址经纬度
                mSaveWaybillLandedPoundListParams.setRealOriginLat(amapLocation.getLatitude());
                // The arrival request stores coordinates as numbers, while the discharge request
                // stores the same values as strings.
                mSaveWaybillLandedPoundListParams.setRealOriginLng(amapLocation.getLongitude());
                mDischargeCargoParams.setRealOriginLat(String.valueOf(amapLocation.getLatitude()));
                mDischargeCargoParams.setRealOriginLng(String.valueOf(amapLocation.getLongitude()));
                // Set after the upload has started. onUploadSuccess reads the flag only when the
                // result arrives, so the image lands in the pound list.
                mIsUploadPoundPhoto = true;
            }

            @Override
            public void onLocationCallBackFail(AMapLocation aMapLocation) {
                getVehicleLastLocation(mBitmap);
            }
        }).startMapLocation();

    }

    /**
     * Falls back to the vehicle's last known location. If the response carries a location, the
     * address and coordinates are updated. The image is then watermarked and uploaded with
     * whatever mAddress holds, which may be null.
     */
    private void getVehicleLastLocation(Bitmap mBitmap) {
        MKClient.getDownloadService().vehicleLastLocationByMobile("TAG").enqueue(new MKCallback<LocationResponse>() {
            @Override
            public void onSuccess(LocationResponse locationResponse) {
                // A response without location data leaves the address and coordinates from any
                // earlier lookup unchanged.
                if(locationResponse.getData() != null && locationResponse.getData().getVehicleLastLocationResp() != null){
                    Log.d(TAG, "vehicleLastLocationByMobile: "+locationResponse.getData().getVehicleLastLocationResp().getAdr());
                    ArrivedReportActivity.this.mAddress = locationResponse.getData().getVehicleLastLocationResp().getAdr();
                    //记录定位地址经纬度
                    mSaveWaybillLandedPoundListParams.setRealOriginLat(locationResponse.getData().getVehicleLastLocationResp().getLat());
                    mSaveWaybillLandedPoundListParams.setRealOriginLng(locationResponse.getData().getVehicleLastLocationResp().getLng());
                    mDischargeCargoParams.setRealOriginLat(String.valueOf(locationResponse.getData().getVehicleLastLocationResp().getLat()));
                    mDischargeCargoParams.setRealOriginLng(String.valueOf(locationResponse.getData().getVehicleLastLocationResp().getLng()));
                }


                //添加水印
                createWatermarkForImage(mBitmap, mAddress);
                //更新地址
                setAddress(mAddress);

                mIsUploadPoundPhoto = true;
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // When this fallback also fails, the image is not uploaded. The dialog closes and
                // the toast says the report cannot be made.
                ToastUtil.showLongToast(ArrivedReportActivity.this, errorMsg+",定位信息获取失败，无法上报");
                CustomProgressDialog.stopLoading();
                Log.e(TAG, "vehicleLastLocationByMobile "+errorMsg+" code "+code);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "vehicleLastLocationByMobile onComplete");
            }
        });
    }

    /**
     * Both orderType 1 and the last stop of orderType 0 run the full arrival chain, which starts
     * with the SDK status checks. Earlier stops of orderType 0 send only the partial discharge.
     */
    private void report() {
        if(orderType == 1){
            Log.d("TAGG" ,"一装一卸");
            sdkRejectStatus();
        }else if(orderType == 0){
            Log.d("TAGG" ,"一装多卸");
            if (mIsLastOne) {
                sdkRejectStatus();
            } else {
                partArrivedReport();
            }
        }

    }

    /**
     * A response with data goes straight to arrivedReport, skipping the SDK stop. A response
     * without data moves on to the process check. A failed request re-enables Done, closes the
     * dialog and reports tracking event 2-1 with the waybill number.
     */
    private void sdkRejectStatus() {
        MKClient.getDownloadService().sdkRejectStatus(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkRejectPOJO>() {

            @Override
            public void onSuccess(SdkRejectPOJO sdkRejectPOJO) {
                if (sdkRejectPOJO != null && sdkRejectPOJO.getData() != null) {
                    arrivedReport();
                } else {
                    sdkProgressStatus();
                }
            }

            @Override
            public void onFail(String s, int i) {
                mDoneTv.setEnabled(true);
                ToastUtil.showShortToast(ArrivedReportActivity.this, s);
                CustomProgressDialog.stopLoading();

                // 上报埋点
                PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                // The tracking payload holds the endpoint, the waybill number and the error text,
                // serialised as JSON.
                pageTriggerEventParams.setPage("2");//运单页面添加传2
                pageTriggerEventParams.setTriggerEvent("2-1");
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/sdk/reject/status");
                responseArgs.setRequestParameters(mWaybillBean.getWaybillNo());
                responseArgs.setErrorMsg(s);
                pageTriggerEventParams.setResponseArgs(JSON.toJSONString(responseArgs));
                reportError(pageTriggerEventParams);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Status 2 goes straight to arrivedReport. Any other status, or a missing response, goes
     * through sdkStop first. A failed request reports tracking event 2-2.
     */
    private void sdkProgressStatus() {
        MKClient.getDownloadService().querySdkProcess(TAG, mWaybillBean.getWaybillNo()).enqueue(new MKCallback<SdkProcessPOJO>() {

            @Override
            public void onSuccess(SdkProcessPOJO sdkProcessPOJO) {
                if (sdkProcessPOJO != null && sdkProcessPOJO.getData() != null) {
                    if (sdkProcessPOJO.getData().getStatus() == 2) {
                        arrivedReport();
                    } else {
                        sdkStop();
                    }
                } else {
                    sdkStop();
                }
            }

            @Override
            public void onFail(String s, int i) {
                mDoneTv.setEnabled(true);
                ToastUtil.showShortToast(ArrivedReportActivity.this, s);
                CustomProgressDialog.stopLoading();

                // 上报埋点
                PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                pageTriggerEventParams.setPage("2");//运单页面添加传2
                pageTriggerEventParams.setTriggerEvent("2-2");
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/sdk/process");
                responseArgs.setRequestParameters(mWaybillBean.getWaybillNo());
                responseArgs.setErrorMsg(s);
                pageTriggerEventParams.setResponseArgs(JSON.toJSONString(responseArgs));
                reportError(pageTriggerEventParams);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Looks up the locally stored tax configuration for the waybill's taxId. No match, or taxId
     * "81", goes straight to arrivedReport. Otherwise the SDK is authorised with the stored app
     * credentials, and stop() runs on success and on failure alike.
     */
    private void sdkStop() {
        LogUtil.i("location_tag", "sdkStop " + mWaybillBean.getTaxId());
        try {
            List<TaxConfigBean> taxConfigBeanList = LitePal.where("taxId = ?", mWaybillBean.getTaxId()).find(TaxConfigBean.class);
            if (Utils.isEmpty(taxConfigBeanList)) {
                arrivedReport();
                return;
            }
            TaxConfigBean taxConfigBean = taxConfigBeanList.get(0);
            LogUtil.i("location_tag", "ArrivedReportActivity--taxConfigBean--" + taxConfigBean.toString());
            if (taxConfigBean.getTaxId().equals("81")) {
                arrivedReport();
                return;
            }
            LocationOpenApi.auth(MKApplication.getInstance(), taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), "release", new OnResultListener() {
                @Override
                public void onFailure(String code, String msg) {
                    LogUtil.e("location_tag", "ArrivedReportActivity--auth-onFailure--" + code + "--" + msg);
                    // A failed authorisation is sent to sdkRecord along with the credentials used,
                    // before stop() is still tried.
                    sdkRecord(new SdkRecordParams("auth", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(taxConfigBean.getAndroidAppId(), taxConfigBean.getAndroidAppSecurity(), taxConfigBean.getEnterpriseSenderCode(), "release")), code, msg));
                    mDoneTv.setEnabled(true);
                    CustomProgressDialog.stopLoading();
                    stop();
                }

                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    LogUtil.i("location_tag", "ArrivedReportActivity--auth-onSuccess");
                    stop();
                }
            });
        } catch (LitePalSupportException litePalSupportException) {
            // On a LitePal exception only a toast is shown, and the method does not call
            // arrivedReport.
            Toast.makeText(ArrivedReportActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a single shipping note from the waybill and asks the SDK to stop tracking it. Success
     * and ordinary failures both continue to arrivedReport, so the report is not blocked by the
     * SDK.
     */
    private void stop() {
        ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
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
        // Falls back through county, city and province codes. Example: with no county code, city
        // "3301" becomes "330100"; with neither, province "33" becomes "330000".
        if (TextUtils.isEmpty(mWaybillBean.getConsignerCountyCode())) {
            if (TextUtils.isEmpty(mWaybillBean.getConsignerCityCode())) {
                shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerProvinceCode() + "0000");
            } else {
                shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCityCode() + "00");
            }
        } else {
            shippingNoteInfo.setStartCountrySubdivisionCode(mWaybillBean.getConsignerCountyCode());
        }
        // The end region code uses the same county, city and province fallback for the receiver.
        if (TextUtils.isEmpty(mWaybillBean.getReceiverCountyCode())) {
            if (TextUtils.isEmpty(mWaybillBean.getReceiverCityCode())) {
                shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverProvinceCode() + "0000");
            } else {
                shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCityCode() + "00");
            }
        } else {
            shippingNoteInfo.setEndCountrySubdivisionCode(mWaybillBean.getReceiverCountyCode());
        }
        shippingNoteInfoList[0] = shippingNoteInfo;
        LogUtil.i("location_tag", "ArrivedReportActivity--stop-" + new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)));

        LocationOpenApi.stop(this, mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList, new OnResultListener() {
            @Override
            public void onFailure(String code, String msg) {
                LogUtil.e("location_tag", "ArrivedReportActivity--stop-onFailure--" + code + "--" + msg);
                // Only this failure code triggers a restart followed by a second stop(). If that
                // stop fails with the same code again, the cycle repeats.
                if (code.equals("888884")) {
                    // A failed restart is recorded, its message shown, and the flow continues to
                    // arrivedReport.
                    LocationOpenApi.restart(MKApplication.getInstance(), mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "[02]换手机", shippingNoteInfoList, new OnResultListener() {
                        @Override
                        public void onFailure(String code, String msg) {
                            LogUtil.i("location_tag", "LocationOpenApi.restart-onFailure--" + code + "--" + msg);
                            sdkRecord(new SdkRecordParams("restart",  mWaybillBean.getDriverPhone(),new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)), code, msg));
                            mDoneTv.setEnabled(true);
                            CustomProgressDialog.stopLoading();
                            ToastUtil.showShortToast(ArrivedReportActivity.this, msg);
                            arrivedReport();
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {
                            LogUtil.i("location_tag", "LocationOpenApi.restart-onSuccess");
                            stop();
                        }
                    });
                } else {
                    // Any other stop failure is recorded with the request that was sent, and the
                    // report still goes ahead.
                    sdkRecord(new SdkRecordParams("stop", mWaybillBean.getDriverPhone(), new Gson().toJson(new SdkRecordBean(mWaybillBean.getTruckNo(), mWaybillBean.getDriverName(), "", shippingNoteInfoList)), code, msg));
                    mDoneTv.setEnabled(true);
                    CustomProgressDialog.stopLoading();
                    ToastUtil.showShortToast(ArrivedReportActivity.this, msg);
                    arrivedReport();
                }
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtil.i("location_tag", "ArrivedReportActivity--stop-onSuccess");
                arrivedReport();
            }
        });
    }
    /**
     * 一装多卸
     */
    private void partArrivedReport() {
        // Shows its own loading dialog; onComplete closes it after both success and failure.
        CustomProgressDialog.showLoading(this);

        // The unloading number is required only when goodsTransFlag is 2. A blank value stops the
        // request before it is sent.
        if (mWaybillBean.getGoodsTransFlag() == 2) {
            String landedNo = et_landed_no.getText().toString().trim();
            if (TextUtils.isEmpty(landedNo)) {
                ToastUtil.showShortToast(this, "请输入卸货磅单号");
                CustomProgressDialog.stopLoading();
                return;
            }
            mDischargeCargoParams.setLandedNo(landedNo);
        }
        // mAddress is null if no location lookup has succeeded yet.
        mDischargeCargoParams.setReportingAddress(mAddress);
        MKClient.getDownloadService().wayBillDischargeCargo(TAG ,mDischargeCargoParams).enqueue(new MKCallback<DischargeCargoPOJO>() {
            @Override
            public void onSuccess(DischargeCargoPOJO dischargeCargoPOJO) {
                // A null body returns before navigation. The dialog is still closed by onComplete.
                if(dischargeCargoPOJO==null) return;
                ToastUtil.showShortToast(ArrivedReportActivity.this, dischargeCargoPOJO.getMsg());

                LogUtil.i("location_tag", "ArrivedReportActivity--arrivedReport-onSuccess");
                // Stops the location service, posts the waybill list refresh event, opens the
                // success page with 2 and closes this screen.
                LocationService.stopLocationService();
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_waybilllist"));

                ArrivedReportSuccessActivity.runActivity(ArrivedReportActivity.this, 2);
                exit();
            }

            @Override
            public void onFail(String errorMsg, int code) {

                // A failed discharge shows the error and reports tracking event 2-3 with the
                // serialised request.
                ToastUtil.showShortToast(ArrivedReportActivity.this, errorMsg);

                Log.d("TAGG", "OrderBiddingActivity addBidding onFail errorMsg "+errorMsg+" code "+code);

                // 上报埋点
                PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                pageTriggerEventParams.setPage("2");//运单页面添加传2
                pageTriggerEventParams.setTriggerEvent("2-3");
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/bizWaybill/wayBillDischargeCargo");
                responseArgs.setRequestParameters(JSON.toJSONString(mDischargeCargoParams));
                responseArgs.setErrorMsg(errorMsg);
                pageTriggerEventParams.setResponseArgs(JSON.toJSONString(responseArgs));
                reportError(pageTriggerEventParams);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
            }
        });
    }

    /**
     * 到达上报
     */
    private void arrivedReport() {
        // Validates the unloading number the same way as the partial report. Because the dialog
        // was opened earlier in done(), this path closes it itself.
        if (mWaybillBean.getGoodsTransFlag() == 2) {
            String landedNo = et_landed_no.getText().toString().trim();
            if (TextUtils.isEmpty(landedNo)) {
                ToastUtil.showShortToast(this, "请输入卸货磅单号");
                mDoneTv.setEnabled(true);
                CustomProgressDialog.stopLoading();
                return;
            }
            mSaveWaybillLandedPoundListParams.setLandedNo(landedNo);
        }


        // Pricing types 3 and 5 send the quantity as receiveNum, and type 6 sends it as
        // distanceNum.
        if (mWaybillBean.getPricingType() == 3 || mWaybillBean.getPricingType() == 5){ // 计价方式立方(3)、公里(5) 将卸货数添加到请求体
            double total= Utils.parseStringToDouble(goods_number_et.getText().toString().trim());
            mSaveWaybillLandedPoundListParams.setReceiveNum(total);
        }
        if (mWaybillBean.getPricingType() == 6){//吨公里(6)
            mSaveWaybillLandedPoundListParams.setDistanceNum(Utils.parseStringToDouble(goods_number_et.getText().toString().trim()));
        }
        mSaveWaybillLandedPoundListParams.setReportingAddress(mAddress);
        Log.d("TAGG", " mSaveWaybillLandedPoundListParams "+mSaveWaybillLandedPoundListParams.toString());
        MKClient.getDownloadService().saveWaybillLandedPoundList(TAG, mSaveWaybillLandedPoundListParams).enqueue(new MKCallback<SaveWaybillLandedPOJO>() {

            @Override
            public void onSuccess(SaveWaybillLandedPOJO saveWaybillLandedPOJO) {
                LogUtil.i("location_tag", "ArrivedReportActivity--arrivedReport-onSuccess");
                LocationService.stopLocationService();
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverrefresh_waybilllist"));

                // The success page receives the response's dispatchType, or 1 when the response
                // has no data.
                if (saveWaybillLandedPOJO != null && saveWaybillLandedPOJO.getData() != null) {
                    ArrivedReportSuccessActivity.runActivity(ArrivedReportActivity.this, saveWaybillLandedPOJO.getData().getDispatchType());
                } else {
                    ArrivedReportSuccessActivity.runActivity(ArrivedReportActivity.this, 1);
                }
                exit();
                //发送广播更新桌面插件信息
                Intent update = new Intent();
                // Broadcasts a widget update, which runs even though exit() was called just
                // before.
                update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                sendBroadcast(update);
            }

            @Override
            public void onFail(String s, int i) {
                // A failed report shows the error and reports tracking event 2-4. Done and the
                // dialog are restored in onComplete.
                LogUtil.i("location_tag", "ArrivedReportActivity--arrivedReport-onFail");
                ToastUtil.showShortToast(ArrivedReportActivity.this, s);

                // 上报埋点
                PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                pageTriggerEventParams.setPage("2");//运单页面添加传2
                pageTriggerEventParams.setTriggerEvent("2-4");
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/bizWaybill/saveWaybillLandedPoundList");
                responseArgs.setRequestParameters(JSON.toJSONString(mSaveWaybillLandedPoundListParams));
                responseArgs.setErrorMsg(s);
                pageTriggerEventParams.setResponseArgs(JSON.toJSONString(responseArgs));
                reportError(pageTriggerEventParams);
            }

            @Override
            public void onComplete() {
                // Runs after success or failure, re-enabling Done and closing the dialog.
                mDoneTv.setEnabled(true);
                CustomProgressDialog.stopLoading();
            }
        });

    }

    private void getWaybillWeight() {
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().waybillWeight("TAG", mWaybillBean.getWaybillNo()).enqueue(new MKCallback<WaybillWeightResponse>() {
            @Override
            public void onSuccess(WaybillWeightResponse waybillWeightResponse) {
                if (waybillWeightResponse != null && waybillWeightResponse.getData() != null) {
                    int landedWeight = waybillWeightResponse.getData().getLandedWeight();
                    if (landedWeight > 0) {
                        mEmptyCarWeightEt.setText(String.valueOf(landedWeight));
                    }
                }
            }

            @Override
            public void onFail(String s, int i) {
                ToastUtil.showShortToast(ArrivedReportActivity.this, s);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
            }
        });

    }

    /**
     * Sends an SDK call result to the server and ignores the response, so logging never changes
     * the report flow.
     */
    private void sdkRecord(SdkRecordParams sdkRecordParams) {
        MKClient.getDownloadService().sdkRecord(TAG, sdkRecordParams).
                enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {

                    }

                    @Override
                    public void onFail(String s, int i) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Displays mAddress rather than the parameter. Every caller passes mAddress, so the two match.
     */
    private void setAddress(String address2) {
        mArrivedAddressTv.setText(mAddress);
        mArrivedAddressTv.requestFocus();
    }

    private void floatButton() {
        //初始化位置信息
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) draggingBt.getLayoutParams();
        //获得手机的宽度和高度像素单位为px
        DisplayMetrics systemParams = new DisplayMetrics();
        // Reads the display size in pixels to place the button relative to the screen.
        this.getWindowManager().getDefaultDisplay().getMetrics(systemParams);
        int heightPixels = systemParams.heightPixels;
        int widthPixels = systemParams.widthPixels;
        //修改按钮位置
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Example: a 2400 px tall screen gives a top margin of 2400 - 800 = 1600. A 1080 px wide
        // screen gives a right margin of 54.
        params.topMargin = heightPixels - (heightPixels / 3);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.rightMargin = widthPixels /20;
        draggingBt.setLayoutParams(params);
        //设置gif背景加载
        Glide.with(this)
                .asGif()
                .load(R.mipmap.robot)
                .into(draggingBt);

        // The click handler hands the button to PublicBusinessCode.floatButton, and the click is
        // also passed to the analytics tracker.
        draggingBt.setOnClickListener(view -> {
            MMKVManager.get().decodeString("user_name");
            MMKVManager.get().decodeString("user_mobile");
            PublicBusinessCode.floatButton(this,draggingBt);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Runs after every text change, including changes made by setText from the pound image
     * prefetch and from OCR. An empty field leaves the previous display unchanged.
     */
    @OnTextChanged(value = R.id.et_emptycarweight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onEmptyCarWeightChange(CharSequence text) {
        // Example: typing 32.5 shows 32.5 through the ton2 format.
        if (!Utils.isEmpty(mEmptyCarWeightEt.getText().toString())) {
            mUnloading_weight_message.setText(String.format(getString(R.string.ton2),  Utils.parseStringToFloat(mEmptyCarWeightEt.getText().toString())));
            Typeface font = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
            mUnloading_weight_message.setTypeface(font);
            ViewUtils.INSTANCE.onTextChanged(mEmptyCarWeightEt,mEmptyCarWeightEt.getText().toString());
        }
    }

    /**
     * Checks the form in order: a fast-click guard, then the weight must be non-empty, no less
     * than 0 and no more than 200. Types 3, 5 and 6 need a quantity, and at least one pound photo
     * is required. It then copies the weight and photo URLs into both request objects and calls
     * report().
     */
    @OnClick(R.id.tv_done)
    void done() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this,"请不要快速重复点击");
            return;
        }

        if (Utils.isEmpty(mEmptyCarWeightEt.getText().toString().toString())) {
            ToastUtil.showShortToast(this, "请输入净重");
            return;
        }
        //校验净重
        if (Utils.parseStringToDouble(mEmptyCarWeightEt.getText().toString()) < 0) {
            ToastUtil.showShortToast(this, "净重不能小于0吨");
            return;
        }
        // 净重大于200时提示计量单位为吨
        if (Utils.parseStringToDouble(mEmptyCarWeightEt.getText().toString()) > 200) {
            // Example: entering 250 stops here with a reminder that the unit is tons.
            ToastUtil.showShortToast(this, "当前计量单位为吨");
            return;
        }

        //立方、公里、吨公里需填写卸货数
        if(mWaybillBean.getPricingType() == 3 || mWaybillBean.getPricingType() == 5 || mWaybillBean.getPricingType() == 6){
            if(Utils.isEmpty(goods_number_et.getText().toString())){
                ToastUtil.showShortToast(this, "请输入卸货数");
                return;
            }
        }

        StringBuilder poundListBuilder = new StringBuilder();
        // Example: two URLs a and b become "a,b", with no trailing comma.
        for (int i = 0; i < mItems.size(); i++) {
            poundListBuilder.append(mItems.get(i).getImageUrl());
            if (i != mItems.size() - 1) {
                poundListBuilder.append(",");
            }
        }
        mSaveWaybillLandedPoundListParams.setPoundListUrl(poundListBuilder.toString());
        // An empty pound list gives an empty string, which is rejected here.
        if(Utils.isEmpty(mSaveWaybillLandedPoundListParams.getPoundListUrl())){
            ToastUtil.showShortToast(this, "请上传磅单照片");
            return;
        }

        // Sign photos are optional; an empty list yields an empty string, which goes into both
        // requests.
        StringBuilder signPoundListBuilder = new StringBuilder();
        for (int i = 0; i < mItemsSign.size(); i++) {
            signPoundListBuilder.append(mItemsSign.get(i).getImageUrl());
            if (i != mItemsSign.size() - 1) {
                signPoundListBuilder.append(",");
            }
        }
        mSaveWaybillLandedPoundListParams.setUpDownLoadListUrl(signPoundListBuilder.toString());

        mDischargeCargoParams.setUpDownLoadListUrl(signPoundListBuilder.toString());

        // The same parsed weight goes to both requests: as a number for the arrival report and as
        // a string for the discharge.
        double shippingWeight = Double.parseDouble(mEmptyCarWeightEt.getText().toString().trim());
        mSaveWaybillLandedPoundListParams.setShippingWeight(shippingWeight);
        mDischargeCargoParams.setPoundListUrl(mSaveWaybillLandedPoundListParams.getPoundListUrl());
        mDischargeCargoParams.setLandedWeight(String.valueOf(shippingWeight));
        // This dialog stays up through the SDK checks. Each later step that ends the flow closes
        // it.
        CustomProgressDialog.showLoading(this,"到达上报中...");
        report();
    }
    /**
     * Closes any loading dialog still shown when the screen is destroyed and clears the pound
     * list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CustomProgressDialog.stopLoading();
        mItems.clear();
    }

    /**
     * Skips an empty URL. Otherwise it sends the image URL for net-weight recognition and writes a
     * non-null result into the weight field, which updates the display through
     * onEmptyCarWeightChange.
     */
    public void netWeightOcr(String urlPath) {
        if(TextUtils.isEmpty(urlPath)){
            Log.d(TAG, " 净重 imageUrl 为空");
            return;
        }
        MKClient.getDownloadService().ehAiNetWeightOcr(TAG, urlPath).enqueue(new MKCallback<OcrNetWeightRes>() {

            @Override
            public void onSuccess(OcrNetWeightRes ocrNetWeightRes) {
                // The result is dropped if the activity is already finishing, so a closed screen's
                // field is not written.
                if(!isFinishing()){
                    if(ocrNetWeightRes == null ||  ocrNetWeightRes.getData() == null) return;

                    mEmptyCarWeightEt.setText(ocrNetWeightRes.getData());
                }
            }

            @Override
            public void onFail(String s, int i) {
                Log.e(TAG, "ehAiNetWeightOcr "+s+" code "+i);
            }
            @Override
            public void onComplete() {

            }
        });
    }
}
