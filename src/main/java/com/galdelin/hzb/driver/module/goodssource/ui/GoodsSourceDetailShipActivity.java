/*
 * Shows one ship goods-source order handed over in the Intent and lets the driver pick a grab
 * weight, accept the transport agreement and submit a grab request. initData reads the bean,
 * initUI fills the views and sets the starting weight, and the bean becomes the single row of the
 * recycler list, whose row click dials the receiver. takeOrder sends the request; a response id
 * starts the info-fee flow through the presenter, a web payment page and a status query, and no id
 * goes straight to the success screen. isAgree gates the grab buttons and isCarPrice switches
 * weight editing and the pay display; phoneNumber carries a number across the permission dialog.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu;
import com.galdelin.hzb.driver.common.dialog.NavigationBottomMenu;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MapUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.CommonWebActivity;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BasePresentActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverBean;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverPlace;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBeanShip;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GrabOrderParams;
import com.galdelin.hzb.driver.module.goodssource.bean.GrabPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementParams;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.MoreUnloadItemShipViewBinder;
import com.galdelin.hzb.driver.module.home.bean.InFoFeePayPOJO;
import com.galdelin.hzb.driver.module.home.contact.GoodInfoFeeContact;
import com.galdelin.hzb.driver.module.home.present.GoodsInFoFeePresent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class GoodsSourceDetailShipActivity extends BasePresentActivity<GoodInfoFeeContact.View, GoodInfoFeeContact.Presenter> implements GoodInfoFeeContact.View, OnRecyclerViewItemClickListener {
    public static final String EXTRA_GOODSSOURCEDETAIL_SHIP = "extra_goodssourcedetail";

    /**
     * The bean travels as a Serializable extra under EXTRA_GOODSSOURCEDETAIL_SHIP, which initData
     * reads back with getSerializableExtra; the slide-in animation here is undone by the reverse
     * pair in back().
     */
    public static void runActivity(Activity activity, GoodsSourceBeanShip goodsSourceBeanShip) {
        Intent intent = new Intent(activity, GoodsSourceDetailShipActivity.class);
        intent.putExtra(EXTRA_GOODSSOURCEDETAIL_SHIP, goodsSourceBeanShip);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @BindView(R.id.iv_back)
    ImageView mBackIv;

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.consigner_tv)
    TextView consigner_tv;
    @BindView(R.id.tv_consigneraddress)
    TextView tv_consigneraddress;
    @BindView(R.id.order_no_tv)
    TextView order_no_tv;

    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_goodstype)
    TextView tv_goodstype;
    @BindView(R.id.tv_goodsweight)
    TextView tv_goodsweight;
    @BindView(R.id.tv_canallocationgoodsweight)
    TextView tv_canallocationgoodsweight;
    @BindView(R.id.tv_carrying_capacity)
    TextView tv_carrying_capacity;
    @BindView(R.id.tv_goodsIsCar)
    TextView tv_goodsIsCar;
    @BindView(R.id.tv_pricetaxunitdown)
    TextView tv_pricetaxunitdown;
    @BindView(R.id.tv_transportpay)
    TextView tv_transportpay;
    @BindView(R.id.tv_consigner_name)
    TextView tv_consigner_name;
    @BindView(R.id.tv_consigner_phone)
    TextView tv_consigner_phone;
    @BindView(R.id.tv_requirecartype)
    TextView tv_requirecartype;
    @BindView(R.id.tv_requirelastentruckingtime)
    TextView tv_requirelastentruckingtime;
    @BindView(R.id.tv_requirelastarrivaltime)
    TextView tv_requirelastarrivaltime;
    /**
     * Filled in takeOrder's success callback when the grab response carries an id, then passed to
     * the payment web page in getGoodInfoFeeSuccess.
     */
    String infoFeeId;

    @BindView(R.id.et_grabweight)
    EditText et_grabweight;

    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.btn_graborder)
    Button btn_graborder;

    @BindView(R.id.consigner_dial)
    TextView consigner_dial;

    @BindView(R.id.minus)
    ImageView minus;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.maximum)
    TextView maximum;

    @BindView(R.id.one_load_more_unload_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_graborder_info_fee)
    LinearLayout btnGraBorderInfoFee;
    @BindView(R.id.info_fee)
    TextView infoFee;
    /**
     * initUI sets this to true, so the buttons start enabled; tv_agree toggles it, the agreement
     * event sets it true, and takeOrder refuses to send while it is false.
     */
    private boolean isAgree = false;
    private MultiTypeAdapter mAdapter;
    private GoodsSourceBeanShip mGoodsSourceBeanShip;
    /**
     * Cache of goods types read from LitePal in initData; getGoodsType maps the bean's type value
     * to a label through it.
     */
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Recomputed on every weight edit as weight times unit price, and shown only in per-ton mode.
     */
    private double mTransportPay;
    /**
     * startCallPhone stores the number here so onRequestPermissionsResult can still dial it after
     * the permission dialog returns.
     */
    private String phoneNumber;



    @Override
    public void showError(Throwable e) {

    }

    public void initToolBar(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    /**
     * Used by the back arrow and after a finished grab or payment; the animation call must follow
     * finish() to replace the default exit transition with the reverse of runActivity's slide.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void deleteSuz() {

    }

    @Override
    public void complete() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodssourcedetail_ship;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // Types are loaded before initUI runs, because initUI calls getGoodsType, which reads
        // mGoodsTypeBeans.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mGoodsSourceBeanShip = (GoodsSourceBeanShip) getIntent().getSerializableExtra(EXTRA_GOODSSOURCEDETAIL_SHIP);
        // Without the extra the screen stays unfilled, and the result launcher is never
        // registered, since that happens inside initUI.
        if (mGoodsSourceBeanShip == null) {
            return;
        }
        Log.d(TAG, "mGoodsSourceBean " + mGoodsSourceBeanShip.toString());
        initToolBar("货源详情");
        initUI();
        // The adapter keeps the mItems list object itself, so adding the bean after setItems still
        // puts it in the list it shows.
        initRecyclerView();
        // The line flag marks the last row; here the intent bean is the only row, which matches
        // getReceiverPlace flagging its final item.
        mGoodsSourceBeanShip.setDisplayLine(true);
        mItems.add(mGoodsSourceBeanShip);
        // Both buttons are bound to grabOrder, so the fee flag only decides which one is visible
        // and whether the fee text is shown.
        if (mGoodsSourceBeanShip.getIsInfoFee() == 1) {
            //是付费货源
            btnGraBorderInfoFee.setVisibility(View.VISIBLE);
            btn_graborder.setVisibility(View.GONE);
            infoFee.setText(String.format(getString(R.string.infoFee), mGoodsSourceBeanShip.getInfoFee()));
        } else {
            //非付费货源
            btn_graborder.setVisibility(View.VISIBLE);
            btnGraBorderInfoFee.setVisibility(View.GONE);
        }
    }

    /**
     * Set in initUI from pricing type 2. When true the weight field is locked to the remaining
     * weight, add and minus do nothing, the pay shows the bean's transportPay, and the agreement
     * uses transportPay as its unit price.
     */
    boolean isCarPrice = false;

    /**
     * The super call keeps the base class handling; an event of this type then puts the agreement
     * into the same checked state that tapping tv_agree gives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem eventBusItem) {
        super.onEventMainThread(eventBusItem);
        if ("com.galdelin.hzb.driveragree_transportagreement".equals(eventBusItem.getEventType())) {
            //点击同意运输协议
            isAgree = true;
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.radio_s), null, null, null);
            btn_graborder.setEnabled(true);
            btnGraBorderInfoFee.setEnabled(true);
        }
    }

    /**
     * Every setText on et_grabweight here fires onGrabweightChange, which fills tv_transportpay,
     * so the pay text comes from that listener and not from this method.
     */
    private void initUI() {
        isAgree = true;
        tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.radio_s), null, null, null);
        btn_graborder.setEnabled(true);
        btnGraBorderInfoFee.setEnabled(true);
        consigner_tv.setText(mGoodsSourceBeanShip.getConsigner());
        tv_consigneraddress.setText(mGoodsSourceBeanShip.getConsignerAddress());
        tv_consigner_name.setText(mGoodsSourceBeanShip.getConsignerName());
        consignerPhone = mGoodsSourceBeanShip.getConsignerPhone();
        tv_consigner_phone.setText(consignerPhone);
        tv_requirecartype.setText(ConfigUtil.getShipType(mGoodsSourceBeanShip.getRequireShipType() + ""));
        tv_requirelastentruckingtime.setText(TimeUtils.formatGoodsTime(mGoodsSourceBeanShip.getRequireLastEntruckingTime()));
        tv_requirelastarrivaltime.setText(TimeUtils.formatGoodsTime(mGoodsSourceBeanShip.getRequireLastArrivalTime()));
        tv_goodstype.setText(getGoodsType(mGoodsSourceBeanShip.getGoodsType()));

        tv_goodsname.setText(mGoodsSourceBeanShip.getGoodsName());

        tv_goodsweight.setText(String.format(getString(R.string.ton), mGoodsSourceBeanShip.getGoodsWeight()));
        tv_canallocationgoodsweight.setText(String.format(getString(R.string.ton), mGoodsSourceBeanShip.getCanAllocationGoodsWeight()));
        tv_pricetaxunitdown.setText(mGoodsSourceBeanShip.getPriceTaxUnitDown() + "元/吨");
        order_no_tv.setText(mGoodsSourceBeanShip.getOrderNo());
        tv_carrying_capacity.setText(String.format(getString(R.string.ton), mGoodsSourceBeanShip.getGoodsWeight()));
        // Starting weight is the reasonable tonnage capped at the remaining weight. With tonnage
        // "30" and 25 remaining the field gets the remaining value; with "20" it gets "20" as
        // written; with null it gets "0".
        float num;
        if (mGoodsSourceBeanShip.getReasonableTonnage() != null) {
            num = Float.parseFloat(mGoodsSourceBeanShip.getReasonableTonnage());
        } else {
            num = 0;
        }
        if (num > mGoodsSourceBeanShip.getCanAllocationGoodsWeight()) {
            et_grabweight.setText(mGoodsSourceBeanShip.getCanAllocationGoodsWeight() + "");
        } else {
            et_grabweight.setText(mGoodsSourceBeanShip.getReasonableTonnage() != null ? mGoodsSourceBeanShip.getReasonableTonnage() : "0");
        }
        // The null check comes first because comparing a null Integer with 2 would throw on
        // unboxing. Type 2 overrides the default set above with the full remaining weight.
        if (mGoodsSourceBeanShip.getPricingType() != null && mGoodsSourceBeanShip.getPricingType() == 2) {
            isCarPrice = true;
            et_grabweight.setEnabled(false);
            et_grabweight.setText(mGoodsSourceBeanShip.getCanAllocationGoodsWeight() + "");
        } else {
            isCarPrice = false;
            et_grabweight.setEnabled(true);
        }
        tv_goodsIsCar.setText(isCarPrice ? "车" : "吨");

        // The Activity Result API needs registration before the activity reaches STARTED, which is
        // why this stays on the init path. Only an OK result with data triggers the status query;
        // a missing info_fee_id extra is read as -1.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                int payId = result.getData().getIntExtra("info_fee_id", -1);
                //查询是否已支付
                mPresenter.feeStatus(payId);
            }
        });
    }

    /**
     * Remains null until initUI runs, which is the launcher getGoodInfoFeeSuccess hands to the
     * payment page.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = null;

    /**
     * Also the adapter's backing list: initData adds the intent bean and getReceiverPlace replaces
     * the contents with receiver rows.
     */
    private ArrayList<GoodsSourceBeanShip> mItems = new ArrayList<>();

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // The row binder gets this activity as its listener, which is how receiver row clicks
        // reach onItemViewClick.
        mAdapter.register(GoodsSourceBeanShip.class, new MoreUnloadItemShipViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }


    @Override
    public void onClick(View v, GoodsSourceBean goodsSourceBean) {

    }

    @Override
    public void onClick(View v, GoodsSourceBeanShip goodsSourceBean) {

    }

    /**
     * Both the free and the paid button end up here; which one the user sees depends only on the
     * fee flag set in initData.
     */
    @OnClick({R.id.btn_graborder, R.id.btn_graborder_info_fee})
    void grabOrder() {
        takeOrder();

    }

    /**
     * 抢单接口
     */
    private void takeOrder() {
        // Only emptiness is checked, so text such as "0" or "12.5" goes to the request unchanged
        // as a string. The weight check runs before the agreement check, so an empty field is
        // reported first.
        if (Utils.isEmpty(et_grabweight.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入接单数量");
            return;
        }
        if (!isAgree) {
            ToastUtil.showShortToast(this, "请阅读并同意运输协议！");
            return;
        }
        GrabOrderParams orderParams = new GrabOrderParams();
        orderParams.setOrderNo(mGoodsSourceBeanShip.getOrderNo());
        orderParams.setGrabGoodsWeight(et_grabweight.getText().toString());//抢单重量
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().grabShipOrder(TAG, orderParams).enqueue(new MKCallback<GrabPOJO>() {
            @Override
            public void onSuccess(GrabPOJO getListPOJO) {
                // Network callbacks can arrive after the screen is closing. When finishing, UI
                // work is skipped, and onComplete still closes the progress dialog.
                if (isFinishing()) {
                    return;
                }
                // The success event is posted before the branch, so it goes out even when a
                // payment step follows.
                EventBus.getDefault().post(new EventBusItem("com.galdelin.hzb.drivergraborder_success"));
                int orderType = mGoodsSourceBeanShip.getOrderType();
                Log.d(TAG, "orderType： " + orderType);
                // A non-empty id means the info fee must be paid first: the screen stays open and
                // the presenter loads the payment data. A null data or empty id counts as a
                // finished grab and opens the success screen with the bean's order type.
                if (getListPOJO.getData() != null) {
                    if (!TextUtils.isEmpty(getListPOJO.getData().getId())) {
                        infoFeeId = getListPOJO.getData().getId();
                        mPresenter.setGoodInfoFee(GoodsSourceDetailShipActivity.this, getListPOJO.getData().getId());
                    } else {
                        GrabOrderSuccessActivity.runActivity(GoodsSourceDetailShipActivity.this, orderType);
                        back();
                    }
                } else {
                    GrabOrderSuccessActivity.runActivity(GoodsSourceDetailShipActivity.this, orderType);
                    back();
                }

            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                Log.d(TAG, "errorMsg " + errorMsg + " code " + code);
                ToastUtil.showShortToast(GoodsSourceDetailShipActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
                if (isFinishing()) {
                    return;
                }
            }
        });

    }


    @OnClick(R.id.tv_locationcode)
    void showMap() {
        // Both provider buttons navigate from consignerAddress to receiverAddress using
        // coordinates from the intent bean, not from the receiver rows in mItems.
        NavigationBottomMenu menu = new NavigationBottomMenu(this);
        menu.setButton1("请选择地图", null);
        menu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero coordinate counts as missing, so a point that is exactly 0 on either axis
                // is refused with the coordinate error toast.
                if (mGoodsSourceBeanShip.getOriginLat() != 0 && mGoodsSourceBeanShip.getOriginLng() != 0 &&
                        mGoodsSourceBeanShip.getDestLng() != 0 && mGoodsSourceBeanShip.getDestLat() != 0) {
                    if (MapUtils.isBaiduMapInstalled(GoodsSourceDetailShipActivity.this)) {
                        MapUtils.openBaiDuNavi(GoodsSourceDetailShipActivity.this, mGoodsSourceBeanShip.getOriginLat(), mGoodsSourceBeanShip.getOriginLng(),
                                mGoodsSourceBeanShip.getConsignerAddress(), mGoodsSourceBeanShip.getDestLat(), mGoodsSourceBeanShip.getDestLng(), mGoodsSourceBeanShip.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(GoodsSourceDetailShipActivity.this, "请先安装百度地图");
                        // When the map app is absent the user gets a toast plus a dialog;
                        // confirming opens the download page in a browser through ACTION_VIEW.
                        new AlertDialog.Builder(GoodsSourceDetailShipActivity.this)
                                .setMessage("下载百度地图？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("下载", (dialog, which) -> {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://map.baidu.com/zt/client/index/")));
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }).show();
                    }
                } else {
                    ToastUtil.showShortToast(GoodsSourceDetailShipActivity.this, "经纬度数据有误");
                }
                // Runs on every path of the click, so the analytics helper records the tap whether
                // navigation opened or not.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        menu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGoodsSourceBeanShip.getOriginLat() != 0 && mGoodsSourceBeanShip.getOriginLng() != 0 &&
                        mGoodsSourceBeanShip.getDestLng() != 0 && mGoodsSourceBeanShip.getDestLat() != 0) {
                    if (MapUtils.isGdMapInstalled(GoodsSourceDetailShipActivity.this)) {
                        MapUtils.openGaoDeNavi(GoodsSourceDetailShipActivity.this, mGoodsSourceBeanShip.getOriginLat(), mGoodsSourceBeanShip.getOriginLng(),
                                mGoodsSourceBeanShip.getConsignerAddress(), mGoodsSourceBeanShip.getDestLat(), mGoodsSourceBeanShip.getDestLng(), mGoodsSourceBeanShip.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(GoodsSourceDetailShipActivity.this, "请先安装高德地图!");
                        new AlertDialog.Builder(GoodsSourceDetailShipActivity.this)
                                .setMessage("下载高德地图？")
                                .setPositiveButton("下载", (dialog, which) -> {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.autonavi.com/")));
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    }
                } else {
                    ToastUtil.showShortToast(GoodsSourceDetailShipActivity.this, "经纬度数据有误");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        menu.show();
    }

    @OnClick(R.id.tv_agree)
    void agreeTransportAgreement() {
        // Unchecking disables both grab buttons, so while isAgree is false no grab can start from
        // them.
        isAgree = !isAgree;
        if (isAgree) {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.radio_s), null, null, null);
            btn_graborder.setEnabled(true);
            btnGraBorderInfoFee.setEnabled(true);
        } else {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect), null, null, null);
            btn_graborder.setEnabled(false);
            btnGraBorderInfoFee.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_agreement)
    void showTransportAgreement() {
        TransportAgreementParams params = new TransportAgreementParams();
        // In per-vehicle mode the total transportPay, or 0 when null, is sent as the unit price;
        // in per-ton mode it is the per-ton price. The weight is whatever the field holds when
        // tapped.
        if (isCarPrice) {
            params.setUnitPrice(mGoodsSourceBeanShip.getTransportPay() != null ? mGoodsSourceBeanShip.getTransportPay() : 0);
        } else {
            params.setUnitPrice(mGoodsSourceBeanShip.getPriceTaxUnitDown());
        }
        params.setOrderNo(mGoodsSourceBeanShip.getOrderNo());
        params.setWeight(Utils.parseStringToDouble(et_grabweight.getText().toString()));
        TransportAgreementShipActivity.runActivity(this, params);
    }

    /**
     * Runs after every change, including setText from code. Empty or non-numeric text is skipped,
     * so the pay text keeps its previous value while the user types something like "-" or ".".
     */
    @OnTextChanged(value = R.id.et_grabweight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onGrabweightChange(CharSequence text) {
        if (Utils.isEmpty(et_grabweight.getText().toString())) {
            return;
        }

        float weight;
        try {
            weight = Float.parseFloat(et_grabweight.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }

        // A clamp happens only when the remaining weight is below 1: with 0.6 remaining, typing 5
        // becomes 0.6. The setText re-enters this method, which finds no need to clamp and
        // computes the pay; above 1, larger values are left for the server.
        if (mGoodsSourceBeanShip.getCanAllocationGoodsWeight() < 1 && weight > mGoodsSourceBeanShip.getCanAllocationGoodsWeight()) {
            et_grabweight.setText(mGoodsSourceBeanShip.getCanAllocationGoodsWeight() + "");
        }


        // The field is read again instead of using weight, so a clamp above is included: 12.5 tons
        // at 40 per ton gives 500, rounded by formatDouble.
        mTransportPay = Utils.formatDouble(Utils.parseStringToFloat(et_grabweight.getText().toString()) * mGoodsSourceBeanShip.getPriceTaxUnitDown());
        Log.d(TAG, "总额 " + mTransportPay);
        if (isCarPrice) {
            tv_transportpay.setText(mGoodsSourceBeanShip.getTransportPay() + "元");
        } else {
            tv_transportpay.setText(mTransportPay + "元");
        }
    }

    /**
     * Works only in per-ton mode. It steps by 1.0 while the current value is below the remaining
     * weight; when a step would pass the remaining weight it stops at that amount. At or above the
     * remaining weight it shows the limit icon and a toast.
     */
    @OnClick(R.id.add)
    void add() {
        if (!isCarPrice) {
            double weight = Utils.parseStringToFloat(et_grabweight.getText().toString());
            // With 10 remaining, 3 becomes 4.0 and 9.5 becomes 10 because 10.5 would pass it; at
            // 10 or more the icon switches to the limit image and a toast shows.
            if (weight < mGoodsSourceBeanShip.getCanAllocationGoodsWeight()) {
                if (mGoodsSourceBeanShip.getCanAllocationGoodsWeight() < 1 || weight + 1.0 > mGoodsSourceBeanShip.getCanAllocationGoodsWeight()) {
                    et_grabweight.setText(mGoodsSourceBeanShip.getCanAllocationGoodsWeight() + "");
                } else {
                    et_grabweight.setText((weight + 1.0) + "");
                }
                add.setImageResource(R.mipmap.add_max);
            } else {
                add.setImageResource(R.mipmap.add_min);
                ToastUtil.showShortToast(this, "不能超过剩余可接数量！");
            }
        }
    }

    @OnClick(R.id.minus)
    void minus() {
        // Ignored in per-vehicle mode and on an empty field. Above 1 it subtracts 1, so 3 gives
        // 2.0; at 1 or below, for example 0.6, the field becomes "0".
        if (!isCarPrice) {
            String string = et_grabweight.getText().toString();
            if (!Utils.isEmpty(string)) {
                double weight = Utils.parseStringToFloat(string);
                if (weight > 1.0) {
                    et_grabweight.setText((weight - 1.0) + "");
                    minus.setImageResource(R.mipmap.cut_min);
                } else {
                    et_grabweight.setText("0");
                    minus.setImageResource(R.mipmap.cut_min);
                }

            }
        }
    }

    @OnClick(R.id.maximum)
    void maximum() {
        // Not limited to per-ton mode; in per-vehicle mode it writes the same value initUI already
        // set, and the disabled field still takes text set from code.
        et_grabweight.setText(String.valueOf(mGoodsSourceBeanShip.getCanAllocationGoodsWeight()));
    }

    @Override
    public void onItemViewClick(View view, GoodsSourceBean goodsSourceBean) {

    }

    /**
     * Linear search of the cached types for a matching value; an empty cache or no match gives an
     * empty label instead of the raw value.
     */
    private String getGoodsType(String value) {
        if (Utils.isEmpty(mGoodsTypeBeans)) {
            return "";
        }
        for (GoodsTypeBean goodsTypeBean : mGoodsTypeBeans) {
            if (goodsTypeBean.getValue().equals(value)) {
                return goodsTypeBean.getLabel();
            }
        }
        return "";
    }

    @OnClick(R.id.consigner_dial)
    void consignerCallPhone() {
        // consignerPhone comes from the intent bean in initUI, so this always offers the
        // consigner's number.
        showPhoneDialog(consignerPhone);
    }

    private String consignerPhone;
    private String receivePhone;

    @Override
    public void onItemViewClick(View v, GoodsSourceBeanShip goodsSourceBean) {
        // The number comes from the clicked row, so after getReceiverPlace each row dials its own
        // receiver.
        receivePhone = goodsSourceBean.getReceiverPhone();
        Log.d(TAG, "onItemViewClick");
        showPhoneDialog(receivePhone);
    }

    void showPhoneDialog(String phone) {
        DialBottomMenu dialog = new DialBottomMenu(this);
        dialog.setButtonAbove("拨打联系人", null);
        // The number itself is the button label; an empty number shows a toast instead of dialing.
        dialog.setButtonMiddle(phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(GoodsSourceDetailShipActivity.this, "电话号为空！");
                } else {
                    startCallPhone(phone);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.show();
    }

    /**
     * Request code matched in onRequestPermissionsResult to decide whether to dial the stored
     * number.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0;

    protected void startCallPhone(String phone) {
        // Stored before the permission check so the number is still there when the permission
        // callback arrives.
        this.phoneNumber = phone;
        // From API 23 a missing permission is requested at runtime and dialing resumes in
        // onRequestPermissionsResult. Below 23, when the rationale check returns true the app
        // details settings page opens; otherwise the permission request is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                callPhone(phone);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CALL_PHONE)) {
                    ToastUtil.showShortToast(this, "请授权");
                    Intent localIntent = new Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(localIntent);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            } else {
                callPhone(phone);
            }
        }
    }

    private void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // An empty result array, which comes back when the request is interrupted, is
                // handled like a denial: only a toast shows.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(phoneNumber);
                } else {
                    ToastUtil.showShortToast(this, "授权失败");
                }
                return;
            default:
                break;
        }
    }

    /**
     * Loads every unload place for the order and rebuilds mItems, one row per receiver. Each row
     * copies only receiver fields and destination coordinates into a new bean, so its other fields
     * keep their defaults.
     */
    private void getReceiverPlace(int orderNo) {
        //去拉取所有的卸货地数据
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().getReceiverData(TAG, orderNo).enqueue(new MKCallback<ReceiverPlace>() {
            @Override
            public void onSuccess(ReceiverPlace receiverPlace) {
                Log.d("TAGG", "getReceiverPlace onSuccess " + receiverPlace.getData().toString());
                if (receiverPlace != null && receiverPlace.getData() != null) {
                    mItems.clear();
                    for (int i = 0; i < receiverPlace.getData().size(); i++) {
                        GoodsSourceBeanShip goodsSourceBeanShip = new GoodsSourceBeanShip();
                        ReceiverBean receiverBean = receiverPlace.getData().get(i);
                        goodsSourceBeanShip.setCloudMarketOrderNo(receiverBean.getCloudMarketOrderNo());
                        goodsSourceBeanShip.setReceiver(receiverBean.getReceiver());
                        goodsSourceBeanShip.setReceiverName(receiverBean.getReceiverName());
                        goodsSourceBeanShip.setReceiverPhone(receiverBean.getReceiverPhone());
                        goodsSourceBeanShip.setReceiverCityCode(receiverBean.getReceiverCityCode());
                        goodsSourceBeanShip.setReceiverCityName(receiverBean.getReceiverCityName());
                        goodsSourceBeanShip.setReceiverProvinceCode(receiverBean.getReceiverProvinceCode());
                        goodsSourceBeanShip.setReceiverProvinceName(receiverBean.getReceiverProvinceName());
                        goodsSourceBeanShip.setReceiverUnicode(receiverBean.getReceiverUnicode());
                        goodsSourceBeanShip.setReceiverCountyCode(receiverBean.getReceiverCountyCode());
                        goodsSourceBeanShip.setReceiverAddress(receiverBean.getReceiverAddress());
                        goodsSourceBeanShip.setDestLat(receiverBean.getDestLat());
                        goodsSourceBeanShip.setDestLng(receiverBean.getDestLng());
                        mItems.add(goodsSourceBeanShip);
                    }

                    if (mItems.isEmpty()) {
                        ToastUtil.showShortToast(GoodsSourceDetailShipActivity.this, "没获取到卸货地");
                    } else {
                        // mItems gets one entry per data item, so index size - 1 is the last row,
                        // which takes the separator flag as the intent bean did.
                        mItems.get(receiverPlace.getData().size() - 1).setDisplayLine(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    Log.d(TAG, "getList: " + receiverPlace.getData());
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.d("TAGG", "getReceiverPlace onFail errorMsg :" + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "getReceiverPlace onComplete");
                // The progress dialog opened at the start of this method is closed here, once the
                // request has finished.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    protected GoodInfoFeeContact.Presenter initPresenter() {
        // The presenter is both stored in mPresenter and returned, so feeStatus and setGoodInfoFee
        // can reach it through the field.
        mPresenter = new GoodsInFoFeePresent();
        return mPresenter;
    }

    @Override
    public void getGoodInfoFeeSuccess(InFoFeePayPOJO inFoFeePayPOJO) {
        //进入付费界面
        CommonWebActivity.Companion.runActivity(this, intentActivityResultLauncher, inFoFeePayPOJO.getData().getPayChannelUrl(), infoFeeId);
    }


    @Override
    public void getGoodInfoFeeFailed(int code, String errorMsg) {
        // On failure only a toast appears; the screen stays open and the driver can press grab
        // again.
        ToastUtil.showLongToast(this, errorMsg);

    }

    @Override
    public void getFeeStatus(int status) {
        // The toast text comes from the presenter's status mapping. Only status 7 opens the
        // success screen, with order type 0, and closes this one; any other status leaves the
        // driver on this screen.
        ToastUtil.showLongToast(this, GoodsInFoFeePresent.Companion.statusMsg(status + ""));
        if (status == 7) {
            GrabOrderSuccessActivity.runActivity(GoodsSourceDetailShipActivity.this, 0);
            back();
        }
    }


}
