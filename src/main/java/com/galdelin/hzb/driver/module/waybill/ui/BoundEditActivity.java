/*
 * Lets a driver edit the weighbridge record of a waybill, either the loading side or the unloading
 * side. initData reads the pound info, the waybill and a "load"/"unload" mode from the intent,
 * fills the labels, shows the number rows that match the waybill's transport flag, and lists the
 * stored pound image URLs. Adding a photo runs an asynchronous chain: a permission request and
 * gallery pick, decoding into mBitmap, getting an address (a one-shot AMap fix or, on failure, the
 * vehicle's last server location), watermarking, writing to a cache file and uploading to OSS.
 * onUploadSuccess then appends the returned URL to mPounds. The confirm button checks the net
 * weight, posts the edited numbers and the joined mPounds URLs, and hands the numbers back to the
 * caller as result extras; mAddress, mBitmap and the shared loading dialog carry state across
 * these callbacks.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FastClickUtil;
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnDischargeCargoItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.LocationResponse;
import com.galdelin.hzb.driver.module.waybill.adapter.AlbumSelectedPoundAdapter;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoParam;
import com.galdelin.hzb.driver.module.waybill.viewbinder.ImageItemViewBinder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.moor.imkf.utils.LogUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 装卸货修改磅单信息
 */
public class BoundEditActivity extends BaseActivity implements OnDischargeCargoItemClickListener, OnItemClickListener, AMapLocationListener, UploadImageListener, AlbumSelectedPoundAdapter.OnImgItemClickListener {

    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;
    @BindView(R.id.container_no_rl)
    RelativeLayout container_no_rl;
    @BindView(R.id.container_no_rl_divider)
    View container_no_rl_divider;
    @BindView(R.id.net_weight_rl_divider)
    View net_weight_rl_divider;
    @BindView(R.id.container_no)
    EditText container_no;
    @BindView(R.id.tv_net_weight)
    TextView tv_net_weight;
    @BindView(R.id.net_weight)
    EditText net_weight;

    @BindView(R.id.shipping_no_rl)
    RelativeLayout shipping_no_rl;
    @BindView(R.id.shipping_no_rl_divider)
    View shipping_no_rl_divider;

    @BindView(R.id.shipping_no)
    EditText shipping_no;

    @BindView(R.id.landed_no_rl)
    RelativeLayout landed_no_rl;
    @BindView(R.id.landed_no_rl_divider)
    View landed_no_rl_divider;

    @BindView(R.id.landed_no)
    EditText landed_no;
    @BindView(R.id.total_freight)
    TextView total_freight;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_no_title)
    TextView order_no_title;
    @BindView(R.id.company)
    TextView company;
    /**
     * 装卸货时间
     */

    @BindView(R.id.tv_load_time)
    TextView tv_load_time;
    @BindView(R.id.load_time)
    public TextView load_time;

    /**
     * 装卸空车
     */
    @BindView(R.id.tv_load_empty_car)
    TextView tv_load_empty_car;
    @BindView(R.id.load_empty_car)
    public TextView load_empty_car;

    /**
     * 装卸重量
     */
    @BindView(R.id.tv_load_weight)
    TextView tv_load_weight;
    @BindView(R.id.load_weight)
    public TextView load_weight;

    /**
     * 总装卸重量
     */
    @BindView(R.id.all_car_weight)
    public TextView all_car_weight;

    @BindView(R.id.confirm_modifications)
    TextView confirm_modifications;

    /**
     * Waybill passed in by the caller; its transport flag, pricing type and numbers decide which
     * rows are shown and what is sent back to the server.
     */
    private WaybillBean waybillBean;
    /**
     * Pound record being edited; it supplies the prefilled weights, the timestamp, the
     * price-visibility flag and the comma-separated image URLs.
     */
    private WaybillPoundInfoBean waybillPoundInfoBean;
    /**
     * load：装货，unload：卸货
     */
    private String name;
    public MultiTypeAdapter mAdapter;
    /**
     * Adapter for the horizontal strip of images already stored on the record, backed by
     * imageBeans.
     */
    public MultiTypeAdapter mBoundAdapter;
    public ArrayList<WaybillPoundInfoBean> mItems;

    /**
     * Stays null until a location is obtained; uploadPoundPhotoStartOff only requests a location
     * while it is empty, so every later photo reuses the first address for its watermark and for
     * the reporting address sent on confirm.
     */
    private String mAddress;                                       //详细地址
    private double mLatitude;                                                 //纬度
    private double mLongitude;                                                //经度
    /**
     * Holds only the photos uploaded on this screen; on confirm only these URLs, not the ones in
     * imageBeans, go into the shipping or landed list URL.
     */
    private final ArrayList<ImageBean> mPounds = new ArrayList<>();     //磅单
    /**
     * Set to false on each gallery pick and passed to the preview screen with every mPounds image.
     */
    private boolean mIsBase64Photo = false;
    private AlbumSelectedPoundAdapter mAlbumSelectedPoundAdapter;
    /**
     * The decoded picked image, kept here because it must survive the asynchronous location lookup
     * before uploadImage watermarks it.
     */
    private Bitmap mBitmap;

    /**
     * 定位客户端
     */
    private AMapLocationClient mLocationClient;

    @BindView(R.id.pound_photo_rv)
    RecyclerView mPoundPhotoRV;

    @BindView(R.id.pound_img_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Stored pound images built from the record's urls; both the strip adapter and onItemClick
     * index into this list.
     */
    private ArrayList<ImageBean> imageBeans = new ArrayList<>();
    private String cloudMarketOrderNo;
    /**
     * Recomputed on each list item click and forwarded to ArrivedReportActivity.
     */
    private boolean isLastOne = false;
    /**
     * A single parameter object reused across confirm attempts, so every setter in
     * updateWaybillPoundInfo overwrites the values from a previous attempt.
     */
    private WaybillPoundInfoParam poundInfoParam = new WaybillPoundInfoParam();

    @Override
    public void initData() {
        // The intent must carry both beans and a non-null name, because all three are dereferenced
        // below without null checks.
        Intent intent = getIntent();
        waybillPoundInfoBean = (WaybillPoundInfoBean) intent.getSerializableExtra("extra_waybill_pound_info");
        waybillBean = (WaybillBean) intent.getSerializableExtra("way_bill_Bean");
        name = intent.getStringExtra("name");

        // The net weight field starts from the shipping weight in both modes; a shipping weight of
        // 30.5 shows as "30.5".
        net_weight.setText(waybillPoundInfoBean.getShippingWeight() + "");
        total_freight.setText(waybillBean.getTransportPay() + "");
        // Loading mode: the company shows the consigner, the time is the waybill's real ship time,
        // and the labels read as loading texts.
        if (name.equals("load")) {
            company.setText(waybillBean.getConsigner());
            tv_load_time.setText("装货时间");
            tv_load_empty_car.setText("装货空车");
            tv_load_weight.setText("装货重量");
            load_time.setText(TimeUtils.formatTime_yyyyMMddHHmm(waybillBean.getShipRealTime()));

            LogUtils.d("GoodsTransFlag " + waybillBean.toString());
            if (waybillBean.getGoodsTransFlag() == 1) {
                //如果是集装箱
                container_no_rl.setVisibility(View.VISIBLE);
                container_no_rl_divider.setVisibility(View.VISIBLE);
                bottom_rl.setVisibility(View.VISIBLE);
                shipping_no_rl.setVisibility(View.GONE);
                shipping_no_rl_divider.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
                landed_no_rl_divider.setVisibility(View.GONE);

                container_no.setText(waybillBean.getContainerNo());
                order_no_title.setText("集装箱号");
                order_no.setText(waybillBean.getContainerNo());
            } else if (waybillBean.getGoodsTransFlag() == 2) {
                container_no_rl.setVisibility(View.GONE);
                container_no_rl_divider.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
                landed_no_rl_divider.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.VISIBLE);
                shipping_no_rl_divider.setVisibility(View.VISIBLE);
                bottom_rl.setVisibility(View.VISIBLE);
                shipping_no.setText(waybillBean.getShippingNo());
                order_no_title.setText("装货磅单号");
                order_no.setText(waybillBean.getShippingNo());
            } else {
                container_no_rl.setVisibility(View.GONE);
                container_no_rl_divider.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.GONE);
                shipping_no_rl_divider.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
                landed_no_rl_divider.setVisibility(View.GONE);
                bottom_rl.setVisibility(View.VISIBLE);
                tv_net_weight.setText("装货净重");
                order_no_title.setText("运单号");
                order_no.setText(waybillBean.getWaybillNo());
            }
        } else if (name.equals("unload")) {
            company.setText(waybillBean.getReceiver());
            tv_load_time.setText("卸货时间");
            tv_load_empty_car.setText("卸货空车");
            tv_load_weight.setText("卸货重量");

            // The creation time is a string passed through Long.parseLong, so it must hold a plain
            // numeric timestamp or initData throws.
            if (waybillPoundInfoBean.getCreateTime() != null) {
                load_time.setText(TimeUtils.formatTime_yyyyMMddHHmm(Long.parseLong(waybillPoundInfoBean.getCreateTime())));

            }
            LogUtils.d("GoodsTransFlag " + waybillBean.toString());
            // For containers in unloading mode every number row is hidden and the header keeps its
            // layout text.
            if (waybillBean.getGoodsTransFlag() == 1) {
                //如果是集装箱
                container_no_rl.setVisibility(View.GONE);
                container_no_rl_divider.setVisibility(View.GONE);
                bottom_rl.setVisibility(View.VISIBLE);
                shipping_no_rl.setVisibility(View.GONE);
                shipping_no_rl_divider.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
                landed_no_rl_divider.setVisibility(View.GONE);

            } else if (waybillBean.getGoodsTransFlag() == 2) {
                container_no_rl.setVisibility(View.GONE);
                container_no_rl_divider.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.GONE);
                shipping_no_rl_divider.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.VISIBLE);
                landed_no_rl_divider.setVisibility(View.VISIBLE);
                bottom_rl.setVisibility(View.VISIBLE);
                order_no_title.setText("卸货磅单号");
                order_no.setText(waybillBean.getLandedNo());
                landed_no.setText(waybillBean.getLandedNo());
            } else {
                container_no_rl.setVisibility(View.GONE);
                container_no_rl_divider.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.GONE);
                shipping_no_rl_divider.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
                landed_no_rl_divider.setVisibility(View.GONE);
                bottom_rl.setVisibility(View.VISIBLE);
                tv_net_weight.setText("卸货净重");
                order_no_title.setText("运单号");
                order_no.setText(waybillBean.getWaybillNo());
            }
        }

        // Pricing type picks the unit suffix shared by all three weight texts: 1 gives tons, 2
        // gives truckloads, 3 gives cubic metres, and any other value leaves the layout text. With
        // type 1 and a tare of 12.0 the empty-car text reads "12.0吨".
        int pricingType = waybillBean.getPricingType();
        if (pricingType == 1) {
            //吨
            //            装卸空车  load_empty_car
            load_empty_car.setText(waybillPoundInfoBean.getTareWeight() + "吨");
            //            装卸重量  load_weight
            load_weight.setText(waybillPoundInfoBean.getShippingWeight() + "吨");
            //            总装卸重量 all_car_weight
            all_car_weight.setText(waybillPoundInfoBean.getGrossLoadingWeight() + "吨");

        } else if (pricingType == 2) {

//            装卸空车  load_empty_car
            load_empty_car.setText(waybillPoundInfoBean.getTareWeight() + "车");

//            装卸重量  load_weight
            load_weight.setText(waybillPoundInfoBean.getShippingWeight() + "车");

//            总装卸重量 all_car_weight
            all_car_weight.setText(waybillPoundInfoBean.getGrossLoadingWeight() + "车");
        } else if (pricingType == 3) {
            //cube
//            装卸空车  load_empty_car
            load_empty_car.setText(waybillPoundInfoBean.getTareWeight() + "立方");

//            装卸重量  load_weight
            load_weight.setText(waybillPoundInfoBean.getShippingWeight() + "立方");

//            总装卸重量 all_car_weight
            all_car_weight.setText(waybillPoundInfoBean.getGrossLoadingWeight() + "立方");

        }

        String urls = waybillPoundInfoBean.getUrls();
        Log.d("TAGG", "urls==>  " + urls);

        // A null urls gives an empty strip; otherwise stringSplit turns "u1,u2" into two
        // ImageBeans, in order.
        List<String> strings = urls == null ? new ArrayList<>() : stringSplit(urls);
        for (int i = 0; i < strings.size(); i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.setImageUrl(strings.get(i));
            imageBeans.add(imageBean);
        }
        // imageBeans is filled before this call, which hands the list to the strip adapter.
        initRecyclerView();
        initPoundRecyclerView();
        // The freight rate row is hidden only for the value 1; any other value shows it.
        if (waybillPoundInfoBean.getIsPriceVisible() == 1) {
            //           0  不隐藏价格 1 隐藏价格
            freight_rate_ll.setVisibility(View.GONE);
        } else {
            freight_rate_ll.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.close)
    void close() {
        exit();
    }

    @OnClick(R.id.confirm_modifications)
    void confirmModifications() {
        // A second tap within FastClickUtil's interval only shows a toast, so the update request
        // is not sent twice.
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        updateWaybillPoundInfo();
    }

    @BindView(R.id.freight_rate_ll)
    LinearLayout freight_rate_ll;


    /**
     * Collects the edited values into poundInfoParam, checks the net weight, and posts it. The
     * loading dialog shown here is closed by each early return and by the request's onComplete.
     */
    private void updateWaybillPoundInfo() {
        CustomProgressDialog.showLoading(this, "更新中...");

        poundInfoParam.setWaybillNo(waybillBean.getWaybillNo());

        // Null unless a photo was added on this screen, since only the photo flow fills mAddress.
        poundInfoParam.setReportingAddress(mAddress);
        //集装箱号
        String containerNo = container_no.getText().toString().trim();
        poundInfoParam.setContainerNo(containerNo);
        //卸货磅单号
        String landedNo = landed_no.getText().toString().trim();
        poundInfoParam.setLandedNo(landedNo);
        //装货磅单号
        String shippingNo = shipping_no.getText().toString().trim();
        poundInfoParam.setShippingNo(shippingNo);


        // The same field is sent as both shipping and landed weight below, whatever the mode.
        double netWeight = Utils.parseStringToDouble(net_weight.getText().toString().trim());


        // Accepted values run from 0 to 200 inclusive: 250 is rejected with the unit toast, and -1
        // with the "cannot be below 0" toast.
        if (netWeight < 0) {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "净重不能小于0");
            return;
        }
        if (netWeight > 200) {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "当前计量单位为吨");
            return;
        }

        poundInfoParam.setShippingWeight(netWeight);
        poundInfoParam.setLandedWeight(netWeight);

        // Joins the new photo URLs with commas and no trailing comma: two URLs "a" and "b" give
        // "a,b", and an empty mPounds gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mPounds.size(); i++) {
            sb.append(mPounds.get(i).getImageUrl());
            if (i != mPounds.size() - 1) {
                sb.append(",");
            }
        }
        // Pound type 1 fills the shipping list URL and type 2 the landed list URL; only the field
        // for the current mode is set.
        if (name.equals("load")) {
            //装货过磅单
            poundInfoParam.setPoundType(1);
            poundInfoParam.setShippingListUrl(sb.toString());
        } else if (name.equals("unload")) {
            //卸货过磅单
            poundInfoParam.setLandedListUrl(sb.toString());
            poundInfoParam.setPoundType(2);
        }

        LogUtils.d("poundInfoParam : " + poundInfoParam.toString());

        MKClient.getDownloadService().updateWaybillPoundInfo("TAG", poundInfoParam).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // A null body returns without setting a result or closing the screen.
                if (basePOJO == null) {
                    return;
                }
                LogUtils.d("onSuccess updateWaybillPoundInfo");
                ToastUtil.showShortToast(BoundEditActivity.this, "更新磅单成功");


                // The three trimmed numbers captured before the request are returned to the
                // caller, which receives RESULT_OK before this screen closes.
                Intent intent = new Intent();
                intent.putExtra("extra_container_data", containerNo);
                intent.putExtra("extra_shipping_data", shippingNo);
                intent.putExtra("extra_landed_data", landedNo);
                setResult(Activity.RESULT_OK, intent);
                exit();
            }

            @Override
            public void onFail(String message, int code) {
                Log.e("TAGG", "updateWaybillPoundInfo " + message + " code " + code);
                ToastUtil.showShortToast(BoundEditActivity.this, message);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "updateWaybillPoundInfo onComplete");
                CustomProgressDialog.stopLoading();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_waybill;
    }

    @Override
    protected void initView() {


    }


    /**
     * The image binder gets this activity as its listener, so taps on the strip reach onItemClick
     * with a position into imageBeans.
     */
    private void initRecyclerView() {
        mBoundAdapter = new MultiTypeAdapter();
        mBoundAdapter.register(ImageBean.class, new ImageItemViewBinder(this));
        mBoundAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mBoundAdapter);
        mBoundAdapter.setItems(imageBeans);
    }


    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit so that the bottom slide animation plays instead of the
        // default transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every close path uses this, so the closing animation stays the same.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }


    @Override
    public void onClick(View view, WaybillBean waybillBean) {
        Log.d("TAGG", "onClick  ");
    }

    /**
     * mAdapter's item count decides isLastOne: with 4 items, position 3 gives true. Status 0 opens
     * the arrival report for that waybill; status 1 only shows an "already unloaded" toast; other
     * statuses do nothing.
     */
    @Override
    public void onItemViewClick(View view, WaybillBean waybillBean, int position) {
        isLastOne = position == (mAdapter.getItemCount() - 1);
        cloudMarketOrderNo = waybillBean.getCloudMarketOrderNo();
        //未装卸货
        if (waybillBean.getStatus() == 0) {
            Intent intent = new Intent(this, ArrivedReportActivity.class);
            intent.putExtra("waybilldetail", waybillBean);
            intent.putExtra("cloudMarketOrderNo", cloudMarketOrderNo);
            intent.putExtra("isLastOne", isLastOne);
            startActivity(intent);
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);


        } else if (waybillBean.getStatus() == 1) {
            ToastUtil.showShortToast(this, "已卸货");

        }

    }

    @Override
    public void onItemViewClick(View view, WaybillBeanShip waybillBeanShip, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i(TAG, "position :" + position);
        // The position comes from the strip adapter and indexes imageBeans directly.
        ImageBean imageBean = imageBeans.get(position);
        PhotoPreviewActivity.runActivity(BoundEditActivity.this, new PhotoItemBean(imageBean.getImageUrl()));

    }

    /**
     * The grid adapter receives mPounds itself, so the add, remove and notifyDataSetChanged calls
     * elsewhere in this class drive what the three-column grid shows.
     */
    private void initPoundRecyclerView() {
        /**
         * 磅单相册
         */
        mAlbumSelectedPoundAdapter = new AlbumSelectedPoundAdapter(BoundEditActivity.this,
                mPounds, 5, BoundEditActivity.this);
        mPoundPhotoRV.setLayoutManager(new GridLayoutManager(BoundEditActivity.this, 3));
        mPoundPhotoRV.setHasFixedSize(true);
        mPoundPhotoRV.setAdapter(mAlbumSelectedPoundAdapter);


    }


    /**
     * 磅单相册点击事件
     */
    @Override
    public void onPoundModifyItemClick(View view, int position) {
        Log.i(TAG, "position ===== :" + position);
        // A position equal to the list size is the tile after the last photo, which starts picking
        // a new one; with 2 photos, position 2 opens the picker and positions 0 and 1 open
        // previews.
        if (mPounds.size() == position) {
            uploadPoundPhotoStartOff();
        } else {
            ImageBean imageBean = mPounds.get(position);
            PhotoPreviewActivity.runActivity(BoundEditActivity.this, new PhotoItemBean(imageBean.getImageUrl(), mIsBase64Photo));
        }
    }

    /**
     * 磅单删除点击事件
     */
    @Override
    public void onPoundModifyItemRemoveClick(int position) {
        // Removing shifts later photos down one index; only the local list changes, and the server
        // sees it when the remaining URLs are sent on confirm.
        mPounds.remove(position);
        mAlbumSelectedPoundAdapter.notifyDataSetChanged();
    }

    /**
     * 图片上传成功
     */
    @Override
    public void onUploadSuccess(String imageUrl) {
        // The upload callback may arrive off the main thread; the second isFinishing check inside
        // the runnable covers the screen starting to close before the posted code runs.
        if (this.isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            if (this.isFinishing()) {
                return;
            }
            ImageBean imageBean = new ImageBean();
            imageBean.setImageUrl(imageUrl);
            mPounds.add(imageBean);
            mAlbumSelectedPoundAdapter.notifyDataSetChanged();
            CustomProgressDialog.stopLoading();
        });
    }

    /**
     * 图片上传失败
     */
    @Override
    public void onUploadFailed(String message) {
        // Only the first isFinishing check guards this path; the runnable closes the dialog and
        // shows the uploader's message.
        if (this.isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(BoundEditActivity.this, message);
        });
    }

    /**
     * 磅单相册选择
     */
    private void uploadPoundPhotoStartOff() {
        // With location services off, no permission or picker flow starts and a dialog asks the
        // driver to enable them.
        if (Utils.isLocServiceEnable(this)) {
            // Location and camera permissions are requested together, and the picker opens only
            // when all of them are granted.
            PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                .onExplainRequestReason((scope, deniedList) -> {
                    String message = "即将申请的权限是程序必须依赖的权限";
                    scope.showRequestReasonDialog(deniedList, message, "去设置");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    String message = "您需要去应用程序设置当中手动开启权限";
                    scope.showForwardToSettingsDialog(deniedList, message, "去设置");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        PictureSelector.create(BoundEditActivity.this).openGallery(PictureMimeType.ofImage())
                            .selectionMode(1)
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
                                    // An empty or null result returns before the dialog is shown,
                                    // so nothing is left to close.
                                    if (Utils.isEmpty(result)) {
                                        return;
                                    }
                                    CustomProgressDialog.showLoading(BoundEditActivity.this, "正在处理图片...");
                                    mIsBase64Photo = false;
                                    String path;
                                    // The compressed file is preferred when compression produced
                                    // one; only the first selected item is used.
                                    path = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath();
                                    mBitmap = BitmapFactory.decodeFile(path);
                                    // The address is looked up only once; after that, later photos
                                    // go straight to the upload.
                                    if (Utils.isEmpty(mAddress)) {
                                        startLocation();
                                    } else {
                                        uploadImage();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    } else {
                        String message = "您拒绝了如下权限：" + deniedList;
                        ToastUtil.showShortToast(this, message);
                    }
                });
        } else {
            CustomProgressDialog.stopLoading();
            DialogUtil.showOpenLocationDialog(this);
        }
    }

    /**
     * Builds the client once with high-accuracy, single-shot options and this activity as
     * listener, so each start delivers one result to onLocationChanged.
     */
    private void startLocation() {
        try {
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption option = new AMapLocationClientOption();
                mLocationClient.setLocationListener(this);
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setOnceLocation(true);
                mLocationClient.setLocationOption(option);
            }
            mLocationClient.startLocation();
        } catch (Exception e) {
            Log.e(TAG, "startLocation ", e);
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "定位信息获取失败，无法上报");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d("TAGG", "aMapLocation " + aMapLocation);

        // A null fix or a non-zero error code falls back to the server's last known vehicle
        // location instead of failing.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            getVehicleLastLocation();
            return;
        }
        mAddress = aMapLocation.getAddress();
        mLatitude = aMapLocation.getLatitude();
        mLongitude = aMapLocation.getLongitude();
        /**
         * 上传图片
         */
        uploadImage();
    }

    /**
     * Fallback lookup that fills mAddress, mLatitude and mLongitude from the server and then
     * uploads. Each missing-data branch closes the dialog without uploading, leaving mAddress
     * empty so the next photo tries to locate again.
     */
    private void getVehicleLastLocation() {
        MKClient.getDownloadService().vehicleLastLocationByMobile("TAG").enqueue(new MKCallback<LocationResponse>() {

            @Override

            public void onSuccess(LocationResponse responseResult) {
                Log.d("TAGG", "getVehicleLastLocation onSuccess" + responseResult);
                if (responseResult != null) {
                    if (responseResult.getData() == null) {
                        CustomProgressDialog.stopLoading();
                        return;
                    }
                    if (responseResult.getData().getVehicleLastLocationResp() == null) {
                        Log.d("TAGG", "getVehicleLastLocationResp() == null");
                        CustomProgressDialog.stopLoading();
                        return;
                    }

                    Log.d("TAGG", "vehicleLastLocationByMobile: " + responseResult.getData().getVehicleLastLocationResp().getAdr());

                    mAddress = responseResult.getData().getVehicleLastLocationResp().getAdr();
                    mLatitude = responseResult.getData().getVehicleLastLocationResp().getLat();
                    mLongitude = responseResult.getData().getVehicleLastLocationResp().getLng();
                    uploadImage();

                } else {
                    CustomProgressDialog.stopLoading();
                }

            }

            @Override
            public void onFail(String message, int code) {
                Log.e("TAGG", "vehicleLastLocationByMobile " + message + " code " + code);
                // The loading dialog is stopped and a toast is shown on failure. The picked photo is not uploaded.
                CustomProgressDialog.stopLoading();
                ToastUtil.showLongToast(BoundEditActivity.this, message + "," + "定位信息获取失败，无法上报");


            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "vehicleLastLocationByMobile onComplete");

            }
        });

    }


    /**
     * Writes the address watermark onto mBitmap, saves it as a JPEG at quality 100 to the image
     * cache path, and starts an OSS upload whose result arrives at onUploadSuccess or
     * onUploadFailed, and both of these close the dialog.
     */
    private void uploadImage() {
        /*
        进行文字水印设置
         */
        final Bitmap targetBitmap = PhotoUtil.get().createWatermark(this, mBitmap, mAddress);
        File file = new File(FileUtil.getImageCachePath(this));
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            /*
            文字水印设置后的图片上传到OSS上面
             */
            targetBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            // When the write fails, the dialog closes and nothing is uploaded.
            Log.d(TAG, "IOException ", e);
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "图片处理失败");
            return;
        }
        OssService.newInstance().asyncUploadImage(file.getPath(), this);
    }

    /**
     * Closes the shared loading dialog whenever the screen leaves view, so it cannot stay up over
     * other screens while an async step is pending.
     */
    @Override
    protected void onStop() {
        super.onStop();
        CustomProgressDialog.stopLoading();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client and clears the field so a later lazy start would build a
        // new one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 把里面的链接放在list集合中
     * 要判断逗号
     *
     * @param str
     * @return
     */
    private List<String> stringSplit(String str) {
        // An ASCII comma takes precedence: "a,b，c" gives "a" and "b，c". Without one, a full-width
        // comma splits "a，b" into "a" and "b". Text with neither comma yields itself as one
        // element. String.split drops trailing empty parts, so "a,b," gives two elements.
        String[] split;
        List<String> strings = new ArrayList<>();
        if (!str.contains(",")) {
            if (str.indexOf("，") != -1) {
                //说明是中文逗号
                split = str.split("，");
                for (int i = 0; i < split.length; i++) {
                    strings.add(split[i]);
                }
            } else {
                split = str.split(",");
                for (int i = 0; i < split.length; i++) {
                    strings.add(split[i]);
                }

            }
        } else {
            split = str.split(",");
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
            }
        }
        return strings;
    }
}
