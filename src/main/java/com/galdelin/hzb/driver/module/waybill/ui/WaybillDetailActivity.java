/*
 * Shows one waybill's details for a driver and acts on it: status labels, cargo and price rows,
 * receiver rows, pound slips, calls, map navigation and payment of the information fee. The
 * waybill arrives as a serialized extra. initData stores it in mWaybillBean and mWaybillStatus,
 * which nearly every handler reads; it then fills the views and starts the background requests.
 * Pound-slip queries fill the shared load and unload lists that the edit and view screens draw
 * from, and the receiver-place request refills the list that the RecyclerView adapter shares. Fee
 * payment goes through the presenter: it returns a pay URL, the web page returns through the
 * launcher registered in initView, and the result comes back in getFeeStatus.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu;
import com.galdelin.hzb.driver.common.dialog.NavigationBottomMenu;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FastClickUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.MapUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.CommonWebActivity;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRVWaybillItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BasePresentActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverBean;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverPlace;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.home.bean.InFoFeePayPOJO;
import com.galdelin.hzb.driver.module.home.contact.GoodInfoFeeContact;
import com.galdelin.hzb.driver.module.home.present.GoodsInFoFeePresent;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.UpdateTruckNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailItem;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.viewbinder.WaybillMoreUnloadItemViewBinder;
import com.moor.imkf.utils.LogUtils;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 运单详情
 */
public class WaybillDetailActivity extends BasePresentActivity<GoodInfoFeeContact.View, GoodInfoFeeContact.Presenter> implements OnItemClickListener, OnRVWaybillItemClickListener, GoodInfoFeeContact.View {

    /**
     * Request code for the pound-slip editor started by startEditWaybillActivity; onActivityResult
     * applies returned numbers only for this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1001;
    public static final String EXTRA_WAYBILL_DETAIL = "extra_waybilldetail";
    /**
     * Result extra keys that onActivityResult reads from the editor; an absent or empty value
     * leaves the current container, shipping or landed number as it is.
     */
    public static final String EXTRA_CONTAINER_DATA = "extra_container_data";
    public static final String EXTRA_LANDED_DATA = "extra_landed_data";
    public static final String EXTRA_SHIPPING_DATA = "extra_shipping_data";

    @BindView(R.id.edit_waybill)
    TextView edit_waybill;

    @BindView(R.id.way_bill_status)
    TextView wayBillStatus;

    @BindView(R.id.pay_data)
    LinearLayout payData;

    @BindView(R.id.tv_goods_status)
    TextView goodsStatus;

    @BindView(R.id.tv_unit_price)
    TextView tv_unit_price;

    @BindView(R.id.iv_loadicon)
    ImageView iv_loadicon;

    @BindView(R.id.view_list)
    TextView view_list;

    @BindView(R.id.container_number)
    TextView containerNumber;


    @BindView(R.id.shipping_no)
    TextView shipping_no;


    @BindView(R.id.landed_no)
    TextView landed_no;

    @BindView(R.id.way_bill_no)
    TextView wayBillNo;

    @BindView(R.id.pay_amount)
    TextView payAmount;

    @BindView(R.id.pay_time)
    TextView tvPayTime;

    @BindView(R.id.hint_pay_amount)
    TextView hintPayAmount;

    @BindView(R.id.total_freight)
    TextView transportPay;

    @BindView(R.id.btn_pay)
    TextView btnPay;

    @BindView(R.id.btn_pay_cancel)
    TextView btnPayCancel;

    /**
     * Shows the time left in the 30-minute payment window while the information fee is unpaid;
     * paidStatus hides it.
     */
    @BindView(R.id.bili_count_down)
    TextView biliCountDown;
    /**
     * Created only for an unpaid fee that is still inside the window; onDestroy cancels it so no
     * tick writes to the view after the screen is gone.
     */
    CountDownTimer timer;
    @BindView(R.id.tv_cargo_owner)
    TextView tv_cargo_owner;

    @BindView(R.id.tv_goods_type)
    TextView goodsType;

    @BindView(R.id.load_address)
    TextView load_address;

    /**
     * Layout that the base activity inflates and binds the ButterKnife fields against.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybilldetail;
    }

    @BindView(R.id.tv_consigneraddress)
    TextView consignerAddress;

    @BindView(R.id.tv_goods_weight)
    TextView goodsWeight;

    @BindView(R.id.tv_consigner_name)
    TextView consignerName;

    @BindView(R.id.consigner_dial)
    TextView consignerDial;

    @BindView(R.id.tv_requirecartype)
    TextView requireCarType;

    @BindView(R.id.tv_requirecarlength)
    TextView requireCarLength;

    @BindView(R.id.special_requirements)
    TextView specialRequirements;

    @BindView(R.id.driver_name)
    TextView driver_name;

    @BindView(R.id.tv_license_plate)
    TextView truckNo;

    @BindView(R.id.tv_order_receiving_time)
    TextView orderReceivingTime;

    @BindView(R.id.tv_loading_time)
    TextView tv_loading_time;

    @BindView(R.id.waybill_one_load_more_unload_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_scan)
    TextView btn_scan;

    @BindView(R.id.tv_goods_name)
    TextView goodsName;

    @BindView(R.id.tv_showmap_consigner)
    TextView showmapConsigner;

    /**
     * Bottom action bar; initData shows either it or the QR-code button, never both.
     */
    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;

    @BindView(R.id.ll_landed_no)
    LinearLayout landedNoLL;
    @BindView(R.id.ll_shipping_no)
    LinearLayout shippingNoLL;

    @BindView(R.id.ll_container_number)
    LinearLayout containerNumberLL;

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.upload_billboard)
    TextView upload_billboard;

    /**
     * Status copied from the waybill in initData; it decides labels, buttons, which pound queries
     * run and whether a type-6 record becomes the sign photo.
     */
    private int mWaybillStatus;
    private PhotoItemBean mLoadPhoto;
    private PhotoItemBean mUnloadPhoto;
    /**
     * Filled from a type-6 pound record, and only while the status is 700 (delivered).
     */
    private PhotoItemBean mSignPhoto;
    private MultiTypeAdapter mAdapter;
    private final ArrayList<Object> mItems = new ArrayList<>();
    /**
     * Waybill read from the extra "waybilldetail"; most handlers dereference it, so the screen
     * depends on initData having found it.
     */
    private WaybillBean mWaybillBean;
    /**
     * Raw numbers kept for dialing; the consigner view shows the form returned by
     * Utils.formatPhoneNumber.
     */
    private String consignerPhoneNum;
    private String receiverPhoneNum;
    /**
     * Goods-type table loaded from the local LitePal store; getGoodsType maps codes to labels
     * through it.
     */
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;
    @BindView(R.id.freight_rate_ll)
    LinearLayout freight_rate_ll;
    /**
     * 1 or 2 means the waybill itself is the single unload row (the log in
     * updateUnloadWaybillPoundInfo calls this one load, one unload); 0 means the receiver rows are
     * fetched from the server.
     */
    private int orderType;
    /**
     * Backing list handed to mAdapter by setItems; it is cleared and refilled in place so the
     * adapter sees every change. action1 passes it whole to SelectUnloadUnitActivity.
     */
    private final ArrayList<WaybillBean> WaybillBeanList = new ArrayList<>();
    /**
     * Load (type 1) and unload (type 2) slips copied from the latest query. The unload list is
     * built by inserting at index 0, so it holds the server order reversed.
     */
    private final ArrayList<WaybillPoundInfoBean> loadPoundInfoBeans = new ArrayList<>();
    private final ArrayList<WaybillPoundInfoBean> unLoadPoundInfoBeans = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView mBackIv;

    @BindView(R.id.btn_1)
    TextView mBtn1Tv;
    @BindView(R.id.btn_2)
    TextView mBtn2Tv;
    @BindView(R.id.btn_3)
    TextView mBtn3Tv;
    /**
     * Registered in initView and handed to the payment web page; its callback checks the fee
     * status once the page returns.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher  = null;

    /**
     * Entry point: passes the waybill under "waybilldetail", the key initData reads, and plays the
     * slide-in animation that back reverses.
     */
    public static void runActivity(Activity activity, WaybillBean bean) {
        Intent intent = new Intent(activity, WaybillDetailActivity.class);
        intent.putExtra("waybilldetail", bean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);

    }

    /**
     * Created in initData; it shows the progress dialog for the receiver-place request only.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Sets the title text only when the title view was bound; initData passes an empty title.
     */
    public void initToolBar(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    /**
     * Finishes with the reverse of the entry slide. backToLList also calls it after a payment or a
     * cancellation.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();

        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void initView() {
        // Driver type stored in MMKV sets the freight row first. Whenever a waybill was passed,
        // initData sets the row again from getIsPriceVisible, so the driver-type choice only
        // stands when no waybill is present.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            freight_rate_ll.setVisibility(View.VISIBLE);
        }

        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            freight_rate_ll.setVisibility(View.GONE);
        }
        // A cancelled page, or one that returns no intent, is ignored. Otherwise the fee id
        // returned under "info_fee_id" (-1 when absent) goes to the presenter, which answers
        // through getFeeStatus.
        intentActivityResultLauncher  = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() == null || result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    int feeId = result.getData().getIntExtra("info_fee_id", -1);
                    mPresenter.feeStatus(feeId);
                });
    }

    /**
     * Reads the waybill and builds the screen from it. Without a waybill, nothing is filled and no
     * request is sent.
     */
    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybilldetail");
        if (mWaybillBean == null) {
            return;
        }
        // The status is stored before initButton and setDetailInfo run. The order matters: for an
        // unpaid fee, setDetailInfo hides the action buttons again and so overrides what
        // initButton chose.
        mWaybillStatus = mWaybillBean.getWaybillStatus();
        initToolBar("");
        initButton();
        // The adapter is created before the orderType branch, so the asynchronous receiver-place
        // callback always finds mAdapter set.
        initRecyclerView();
        setDetailInfo();
        // Pound slips are fetched only for 600, 700 and 800 (in transit, delivered, signed), the
        // states whose edit and view buttons use them.
        if (mWaybillStatus == 600 || mWaybillStatus == 700 || mWaybillStatus == 800) {
            queryWaybillPoundInfo();
        }

        // Status 500 (awaiting entry) shows only the QR-code button; every other status shows the
        // bottom bar.
        if (mWaybillStatus == 500) {
            bottom_rl.setVisibility(View.GONE);
            btn_scan.setVisibility(View.VISIBLE);
        } else {
            bottom_rl.setVisibility(View.VISIBLE);
            btn_scan.setVisibility(View.GONE);
        }


        orderType = mWaybillBean.getOrderType();
        // For orderType 1 or 2 the waybill is the only row and carries the display line; the
        // adapter already holds this list, so the row appears at first layout. For 0 the rows come
        // from getWayBillReceiverPlace.
        if (orderType == 1 || orderType == 2) {
            mWaybillBean.setDisplayLine(true);
            WaybillBeanList.clear();
            WaybillBeanList.add(mWaybillBean);
        } else if (orderType == 0) {
            getWayBillReceiverPlace(mWaybillBean.getId());
        }

        // isPriceVisible == 1 hides the freight row but keeps its space (INVISIBLE); any other
        // value shows it.
        if (mWaybillBean.getIsPriceVisible() == 1) {
            freight_rate_ll.setVisibility(View.INVISIBLE);
        } else {
            freight_rate_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * WaybillBean rows are drawn by WaybillMoreUnloadItemViewBinder, which is given this activity
     * and reports row clicks to onItemViewClick; String items use the common binder.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(WaybillBean.class, new WaybillMoreUnloadItemViewBinder(this, mWaybillStatus));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(WaybillBeanList);

    }

    /**
     * 待到厂 填写到厂磅单
     * 待出厂 填写出厂磅单
     */
    @OnClick(R.id.btn_1)
    void action1() {

        // Each click handler first asks FastClickUtil and drops the click with a "please don't
        // click repeatedly" toast when it comes too soon after the previous one.
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        // In transit: single-unload orders open the arrival report and this screen finishes.
        // Multi-unload orders first pick an unload unit from all receiver rows, and this screen
        // stays open.
        if (mWaybillStatus == 600) {
            orderType = mWaybillBean.getOrderType();
            if (orderType == 1 || orderType == 2) {
                Intent intent = new Intent(this, ArrivedReportActivity.class);
                intent.putExtra("waybilldetail", mWaybillBean);
                startActivity(intent);
                this.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                finish();
            } else if (orderType == 0) {
                SelectUnloadUnitActivity.runActivity(this, WaybillBeanList);
            }
        }
        // Status 550 (awaiting exit) opens the departure report, which receives the waybill under
        // "waybill_info", not "waybilldetail".
        if (mWaybillStatus == 550) {
            Intent intent = new Intent(this, StartoffReportActivity.class);
            intent.putExtra("waybill_info", mWaybillBean);
            startActivity(intent);
            this.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
            finish();
        }
    }

    @OnClick(R.id.btn_scan)
    void btnScan() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        // Previews the waybill's QR-code image, the only action offered while the status is 500.
        PhotoItemBean photoItemBean = new PhotoItemBean(mWaybillBean.getWaybillQrCode(), true);
        PhotoPreviewActivity.runActivity(this, photoItemBean);
    }

    /**
     * 异常上报
     */
    @OnClick(R.id.btn_2)
    void action2() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        // The exception report and the complaint report below receive only the waybill number.
        ExceptionReportActivity.runActivity(this, mWaybillBean.getWaybillNo());
    }

    /**
     * 投诉
     */
    @OnClick(R.id.btn_3)
    void action3() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        ComplaintReportActivity.runActivity(this, mWaybillBean.getWaybillNo());
    }


    /**
     * Pays the information fee.
     */
    @OnClick(R.id.btn_pay)
    void setBtnPay() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        // Asks the presenter for a payment URL for this fee bill; success arrives in
        // getGoodInfoFeeSuccess and failure in getGoodInfoFeeFailed.
        mPresenter.setGoodInfoFee(this,mWaybillBean.getInfoFeeBillNo());
    }

    @OnClick(R.id.btn_pay_cancel)
    void setBtnPayCancel() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        // The fee id is stored as a string and parsed here, so it must hold a decimal integer or
        // parseInt throws. Success arrives in deleteSuz.
        mPresenter.deleteFeeInfo(Integer.parseInt(mWaybillBean.getInfoFeeId()));
    }

    @OnClick(R.id.upload_billboard)
    void setUploadBillboard() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        UploadBillboardActivity.runActivity(this, mWaybillBean);
    }

    /**
     * Sets which pound-slip and action buttons appear for the current status, and which
     * cargo-number rows show for the transport flag.
     */
    private void initButton() {

        // Editing the load slip is offered in 600 and 700; viewing it is offered in 600, 700 and
        // 800.
        edit_waybill.setVisibility(mWaybillStatus == 600 || mWaybillStatus == 700 ? View.VISIBLE : View.GONE);
        view_list.setVisibility(mWaybillStatus == 600 || mWaybillStatus == 700 || mWaybillStatus == 800 ? View.VISIBLE : View.GONE);
        // Status 500, 700 and 1 (voided) hide the first button. 800 hides the first two. 600
        // relabels the first button as the arrival report. 550 keeps only the first button, as the
        // departure report. Any other status keeps the layout defaults.
        if (mWaybillStatus == 500 || mWaybillStatus == 700 || mWaybillStatus == 1) {
            mBtn1Tv.setVisibility(View.GONE);
        } else if (mWaybillStatus == 800) {
            mBtn1Tv.setVisibility(View.GONE);
            mBtn2Tv.setVisibility(View.GONE);
        } else if (mWaybillStatus == 600) {
            mBtn1Tv.setText(getString(R.string.arrived_report));
        } else if (mWaybillStatus == 550) {
            mBtn1Tv.setVisibility(View.VISIBLE);
            mBtn2Tv.setVisibility(View.GONE);
            mBtn3Tv.setVisibility(View.GONE);
            mBtn1Tv.setText(getString(R.string.startoff_report));
        }



        String containerNo = mWaybillBean.getContainerNo();
        String shippingNo = mWaybillBean.getShippingNo();
        String landedNo = mWaybillBean.getLandedNo();
        LogUtils.d("containerNo", containerNo);
        // goodsTransFlag 1 shows the container number; 2 shows the shipping and landed numbers.
        // For example, flag 2 at status 600 shows only the shipping row, and at 700 or 800 it
        // shows both. Any other flag hides all three rows.
        if (mWaybillBean.getGoodsTransFlag() == 1) {
            containerNumberLL.setVisibility(mWaybillStatus == 600 || mWaybillStatus == 700 || mWaybillStatus == 800 ? View.VISIBLE : View.GONE);
            landedNoLL.setVisibility(View.GONE);
            shippingNoLL.setVisibility(View.GONE);
            containerNumber.setText(containerNo);
        } else if (mWaybillBean.getGoodsTransFlag() == 2) {
            landed_no.setText(landedNo);
            shipping_no.setText(shippingNo);
            containerNumberLL.setVisibility(View.GONE);
            shippingNoLL.setVisibility(mWaybillStatus == 600 || mWaybillStatus == 700 || mWaybillStatus == 800 ? View.VISIBLE : View.GONE);
            landedNoLL.setVisibility(mWaybillStatus == 700 || mWaybillStatus == 800 ? View.VISIBLE : View.GONE);

        } else {
            containerNumberLL.setVisibility(View.GONE);
            landedNoLL.setVisibility(View.GONE);
            shippingNoLL.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the header and cargo views from mWaybillBean. The status switch sets the label and the
     * load icon. Statuses other than 1, 500, 550, 600, 700 and 800 leave both as the layout has
     * them. Finished states strike through the planned loading time.
     */
    private void setDetailInfo() {
        switch (mWaybillBean.getWaybillStatus()) {
            case 1:
                wayBillStatus.setText("已作废");
                goodsStatus.setText("已完成");
                iv_loadicon.setImageResource(R.mipmap.complete);
                tv_loading_time.getPaint().setFlags(tv_loading_time.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 500:
                wayBillStatus.setText("待进厂");
                goodsStatus.setText("待完成");
                iv_loadicon.setImageResource(R.mipmap.tocomplete);
                break;
            case 550:
                wayBillStatus.setText("待出厂");
                goodsStatus.setText("待完成");
                iv_loadicon.setImageResource(R.mipmap.tocomplete);
                break;
            case 600:
                wayBillStatus.setText("运输中");
                goodsStatus.setText("已完成");
                iv_loadicon.setImageResource(R.mipmap.complete);
                tv_loading_time.getPaint().setFlags(tv_loading_time.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 700:
                wayBillStatus.setText("已送达");
                goodsStatus.setText("已完成");
                iv_loadicon.setImageResource(R.mipmap.complete);
                tv_loading_time.getPaint().setFlags(tv_loading_time.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 800:
                wayBillStatus.setText("已签收");
                goodsStatus.setText("已完成");
                iv_loadicon.setImageResource(R.mipmap.complete);
                tv_loading_time.getPaint().setFlags(tv_loading_time.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }

        // The pay time and, further down, the order-receiving time both show the waybill's
        // creation time.
        tvPayTime.setText(TimeUtils.formatTime_yyyyMMddHHmmss(Long.valueOf(mWaybillBean.getCreateTime())));
        //  待支付运费（信息费） 信息费支付  待支付用信息费  已支付用运费
        String val = "";
        val += mWaybillBean.getInfoFee();
        if (val.equals("")) {
            val = "--";
        } else {
            val = "";
            val += mWaybillBean.getInfoFee();
        }
        payAmount.setText(val);
        // InfoFeePayStatus 为 1 或 3 时按待支付处理
        if (mWaybillBean.getInfoFeePayStatus() != null) {
            if (mWaybillBean.getInfoFeePayStatus().equals("1") || mWaybillBean.getInfoFeePayStatus().equals("3")) {
                wayBillNo.setVisibility(View.GONE);
                biliCountDown.setVisibility(View.VISIBLE);
                wayBillStatus.setText(R.string.fee_wait_pay);
                mBtn1Tv.setVisibility(View.GONE);
                mBtn2Tv.setVisibility(View.GONE);
                mBtn3Tv.setVisibility(View.GONE);
                payData.setVisibility(View.GONE);
                btnPay.setVisibility(View.VISIBLE);
                btnPayCancel.setVisibility(View.VISIBLE);
                hintPayAmount.setText(getString(R.string.hint_pay_amount));
                transportPay.setText(val);
                long currentTime = new Date().getTime();
                // The payment window is 30 minutes (1,800,000 ms) from creation. For a waybill
                // created 10 minutes ago, leftTime = 1,800,000 − 600,000 = 1,200,000 ms, and the
                // label counts down from about 1200 seconds, once per second. Once more than 30
                // minutes have passed, the label reads "timed out" at once and no timer starts.
                if (currentTime - mWaybillBean.getCreateTime() > 1000 * 60 * 30) {
                    biliCountDown.setText("已超时");
                } else {
                    long leftTime = 1000 * 60 * 30 - (new Date().getTime() - mWaybillBean.getCreateTime());
                    timer = new CountDownTimer(leftTime, 1000) {
                        public void onTick(long millisUntilFinished) {
                            biliCountDown.setText(TimeUtils.timeConversion(millisUntilFinished / 1000));
                        }

                        public void onFinish() {
                            biliCountDown.setText("已超时");
                        }
                    }.start();
                }
            } else {
                paidStatus();
            }
        } else {
            paidStatus();
        }
        //信息费支付完成跟且规则是7的时候展示支付信息
        if (mWaybillBean.getIsInfoFee() == 1 && "7".equals(mWaybillBean.getInfoFeePayStatus())) {
            payData.setVisibility(View.VISIBLE);
        } else {
            payData.setVisibility(View.GONE);
        }
        wayBillNo.setText(mWaybillBean.getWaybillNo());


        // The goods-type code becomes a label through the local table; an unknown code or an empty
        // table gives "其他" (other).
        goodsType.setText(getGoodsType(mWaybillBean.getGoodsType()));
        goodsName.setText(mWaybillBean.getGoodsName());
        tv_cargo_owner.setText(mWaybillBean.getSettleUserName());

        // pricingType picks the unit added to both the quantity and the unit price: 1 tonne, 2
        // truckload, 3 cubic metre, 4 piece, 5 kilometre, 6 tonne-kilometre. Any other value
        // leaves both views unchanged.
        switch (mWaybillBean.getPricingType()) {
            case 1:
                goodsWeight.setText(Utils.format4Data(mWaybillBean.getGoodsWeight()) + "吨");
                tv_unit_price.setText(Utils.format2Data(mWaybillBean.getPriceTaxUnitDown()) + "元/吨");
                break;
            case 2:
                goodsWeight.setText(Utils.format4Data(mWaybillBean.getGoodsWeight()) + "车");
                tv_unit_price.setText(Utils.format2Data(mWaybillBean.getPriceTaxUnitDown()) + "元/车");
                break;
            case 3:
                goodsWeight.setText(Utils.format4Data(mWaybillBean.getGoodsWeight()) + "立方");
                tv_unit_price.setText(Utils.format2Data(mWaybillBean.getPriceTaxUnitDown()) + "元/立方");
                break;
            case 4:
                goodsWeight.setText(Utils.format4Data(mWaybillBean.getGoodsWeight()) + "件");
                tv_unit_price.setText(Utils.format2Data(mWaybillBean.getPriceTaxUnitDown()) + "元/件");
                break;
            case 5:
                goodsWeight.setText(Utils.format4Data(mWaybillBean.getGoodsWeight()) + "公里");
                tv_unit_price.setText(Utils.format2Data(mWaybillBean.getPriceTaxUnitDown()) + "元/公里");
                break;
            case 6:
                goodsWeight.setText(Utils.format4Data(mWaybillBean.getGoodsWeight()) + "吨公里");
                tv_unit_price.setText(Utils.format2Data(mWaybillBean.getPriceTaxUnitDown()) + "元/吨公里");
                break;
        }

        consignerAddress.setText(mWaybillBean.getConsignerAddress());
        consignerName.setText(mWaybillBean.getConsignerName());
        // The raw consigner number is kept for consignerCallPhone. The receiver number below is
        // only stored, for receiverCallPhone, and is not shown on this screen.
        consignerPhoneNum = mWaybillBean.getConsignerPhone();
        consignerDial.setText(Utils.formatPhoneNumber(consignerPhoneNum));

        receiverPhoneNum = mWaybillBean.getReceiverPhone();

        // The vehicle-type code goes through ConfigUtil as a string; the required length is shown
        // as stored.
        requireCarType.setText(ConfigUtil.getVehicleType(String.valueOf(mWaybillBean.getRequireCarType())));
        requireCarLength.setText(mWaybillBean.getRequireCarLength());
        specialRequirements.setText(mWaybillBean.getSpecialRequest());

        driver_name.setText(mWaybillBean.getDriverName() + " | " + mWaybillBean.getDriverPhone());
        truckNo.setText(mWaybillBean.getTruckNo());
        orderReceivingTime.setText(TimeUtils.formatTime_yyyyMMddHHmmss(Long.valueOf(mWaybillBean.getCreateTime())));
        // Planned ship time behind the load prefix; the status switch above strikes it through in
        // finished states.
        String loadTime = "装货: ";
        loadTime += TimeUtils.formatOrderTime(mWaybillBean.getShipPlanTime());
        tv_loading_time.setText(loadTime);
        load_address.setText(mWaybillBean.getConsigner());
    }

    /**
     * Layout for a fee that is not awaiting payment: it shows the waybill number, hides the
     * countdown and shows the transport pay in place of the information fee. setDetailInfo later
     * decides payData again.
     */
    private void paidStatus() {
        wayBillNo.setVisibility(View.VISIBLE);
        payData.setVisibility(View.VISIBLE);
        biliCountDown.setVisibility(View.GONE);
        transportPay.setText(Utils.format2Data(mWaybillBean.getTransportPay()));
        hintPayAmount.setText(getString(R.string.hint_pay_amount_waybili));
    }

    /**
     * Bottom menu offering Baidu and Gaode navigation. Each option needs all four coordinates to
     * be non-zero, otherwise it shows a coordinate-error toast. The route runs from the waybill
     * origin to its destination. When the chosen map app is missing, a toast and a download dialog
     * appear. Every click is reported to the Sensors analytics helper.
     */
    @OnClick(R.id.tv_showmap_consigner)
    void showConsignerMap() {
        NavigationBottomMenu menu = new NavigationBottomMenu(this);
        menu.setButton1("请选择地图", null);
        menu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWaybillBean.getOriginLat() != 0.0 && mWaybillBean.getOriginLng() != 0.0
                        && mWaybillBean.getDestLng() != 0.0 && mWaybillBean.getDestLat() != 0.0) {
                    if (MapUtils.isBaiduMapInstalled(WaybillDetailActivity.this)) {
                        MapUtils.openBaiDuNavi(WaybillDetailActivity.this, mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng(), mWaybillBean.getConsignerAddress(), mWaybillBean.getDestLat(), mWaybillBean.getDestLng(), mWaybillBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(WaybillDetailActivity.this, "请先安装百度地图");
                        new AlertDialog.Builder(WaybillDetailActivity.this).setMessage("下载百度地图？").setNegativeButton("取消",
                                null).setPositiveButton("下载", (dialog, which) -> {
                            // Opens the map app's download page in a browser, then records the
                            // dialog choice for analytics.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://map.baidu.com/zt/client/index/")));
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);                        }).show();
                    }
                } else {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "经纬度数据有误");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWaybillBean.getOriginLat() != 0.0 && mWaybillBean.getOriginLng() != 0.0
                        && mWaybillBean.getDestLng() != 0.0 && mWaybillBean.getDestLat() != 0.0) {
                    if (MapUtils.isGdMapInstalled(WaybillDetailActivity.this)) {
                        MapUtils.openGaoDeNavi(WaybillDetailActivity.this, mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng(), mWaybillBean.getConsignerAddress(), mWaybillBean.getDestLat(), mWaybillBean.getDestLng(), mWaybillBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(WaybillDetailActivity.this, "请先安装高德地图!");
                        new AlertDialog.Builder(WaybillDetailActivity.this).setMessage("下载高德地图?").setPositiveButton(
                                "下载", (dialog, which) -> {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.autonavi.com/"))); //跳转到高德官网
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);                                }).setNegativeButton(R.string.cancel, null).show();
                    }
                } else {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "经纬度数据有误");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.show();
    }

    /**
     * Edits the first load slip from the last pound query. If that query has not returned yet or
     * found no type-1 record, get(0) throws and the exception text is shown as a toast.
     */
    @OnClick(R.id.edit_waybill)
    void editWaybill() {

        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }

        try {
            startEditWaybillActivity(loadPoundInfoBeans.get(0), mWaybillBean, "load");
        } catch (Exception e) {
            ToastUtil.showShortToast(this, e.toString());
        }
    }

    /**
     * Re-queries the slips before opening the viewer, so the viewer gets current data rather than
     * the list loaded by initData.
     */
    @OnClick(R.id.view_list)
    void viewPoundInfo() {
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        updateLoadWaybillPoundInfo(mWaybillBean);
    }

    /**
     * Clicks from a receiver row. Editing uses the first entry of the unload list, which is the
     * last type-2 record of the latest query because of the insertion at index 0. Viewing
     * re-queries first and then matches the row.
     */
    @Override
    public void onItemViewClick(View view, WaybillBean waybillBean) {
        switch (view.getId()) {
            case R.id.edit_arrived_waybill:
                if (FastClickUtil.isFastClick()) {
                    ToastUtil.showShortToast(this, "请不要快速重复点击");
                    return;
                }
                if (unLoadPoundInfoBeans.size() > 0) {
                    startEditWaybillActivity(unLoadPoundInfoBeans.get(0), waybillBean, "unload");
                } else {
                    ToastUtil.showShortToast(this, "卸货信息为空");
                }
                break;
            case R.id.receiver_dial:
                receiverCallPhone();
                break;
            case R.id.view_bound_list:
                if (FastClickUtil.isFastClick()) {
                    ToastUtil.showShortToast(this, "请不要快速重复点击");
                    return;
                }
                updateUnloadWaybillPoundInfo(waybillBean);
                break;
            case R.id.tv_showmap_receiver:
                showRequireMap();
                break;
            default:
                break;
        }
    }

    /**
     * Same menu as showConsignerMap, opened from a receiver row. It navigates with the main
     * waybill's origin and destination, not the clicked row's coordinates.
     */
    private void showRequireMap() {
        NavigationBottomMenu menu = new NavigationBottomMenu(this);
        menu.setButton1("请选择地图", null);
        menu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWaybillBean.getOriginLat() != 0.0 && mWaybillBean.getOriginLng() != 0.0
                        && mWaybillBean.getDestLng() != 0.0 && mWaybillBean.getDestLat() != 0.0) {
                    if (MapUtils.isBaiduMapInstalled(WaybillDetailActivity.this)) {
                        MapUtils.openBaiDuNavi(WaybillDetailActivity.this, mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng(), mWaybillBean.getConsignerAddress(), mWaybillBean.getDestLat(), mWaybillBean.getDestLng(), mWaybillBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(WaybillDetailActivity.this, "请先安装百度地图");
                        new AlertDialog.Builder(WaybillDetailActivity.this).setMessage("下载百度地图?").setNegativeButton("取消",
                                null).setPositiveButton("下载", (dialog, which) -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://map.baidu.com/zt/client/index/")));
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);                        }).show();
                    }
                } else {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "经纬度数据有误");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWaybillBean.getOriginLat() != 0.0 && mWaybillBean.getOriginLng() != 0.0
                        && mWaybillBean.getDestLng() != 0.0 && mWaybillBean.getDestLat() != 0.0) {
                    if (MapUtils.isGdMapInstalled(WaybillDetailActivity.this)) {
                        MapUtils.openGaoDeNavi(WaybillDetailActivity.this, mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng(), mWaybillBean.getConsignerAddress(), mWaybillBean.getDestLat(), mWaybillBean.getDestLng(), mWaybillBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(WaybillDetailActivity.this, "请先安装高德地图!");
                        new AlertDialog.Builder(WaybillDetailActivity.this).setMessage("下载高德地图?").setPositiveButton(
                                "下载", (dialog, which) -> {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.autonavi.com/"))); //跳转到高德官网
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);                                }).setNegativeButton(R.string.cancel, null).show();
                    }
                } else {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "经纬度数据有误");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.show();
    }

    @OnClick(R.id.consigner_dial)
    void consignerCallPhone() {
        showPhoneDialog(consignerPhoneNum);
    }

    void receiverCallPhone() {
        showPhoneDialog(receiverPhoneNum);
    }

    /**
     * The middle button shows the formatted number but dials the raw one. The call needs a SIM
     * card and a non-empty number, and CALL_PHONE is requested through PermissionX before
     * ACTION_CALL dials directly. A denied permission or a failed start ends in a toast.
     */
    void showPhoneDialog(final String phoneNumber) {
        String phoneNum = Utils.formatPhoneNumber(phoneNumber);
        DialBottomMenu menu = new DialBottomMenu(this);
        menu.setButtonAbove("拨打联系人", null);
        menu.setButtonMiddle(phoneNum, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isSimCardInserted(WaybillDetailActivity.this)) {
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtil.showShortToast(WaybillDetailActivity.this, "电话号为空！");
                    } else {

                        // 动态申请拨号权限
                        PermissionX.init(WaybillDetailActivity.this)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .onExplainRequestReason((scope, deniedList) -> {
                                    scope.showRequestReasonDialog(

                                            deniedList,
                                            "即将申请的权限是程序必须依赖的权限",
                                            "去设置");
                                })
                                .onForwardToSettings((scope, deniedList) -> {
                                    scope.showForwardToSettingsDialog(
                                            deniedList,
                                            "您需要去应用程序设置当中手动开启权限",
                                            "去设置");
                                })
                                .request((allGranted, grantedList, deniedList)->{
                                    if (allGranted) {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_CALL);
                                            Uri data = Uri.parse("tel:" + phoneNumber);
                                            intent.setData(data);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            ToastUtil.showShortToast(WaybillDetailActivity.this, e.toString());
                                        }
                                    } else {
                                        ToastUtil.showShortToast(WaybillDetailActivity.this, "您拒绝了如下权限：" + deniedList);
                                    }

                                });




                    }
                } else {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "请先插入sim卡");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.show();
    }

    /**
     * Opens the pound-slip editor for a result, passing the slip, the waybill and "load" or
     * "unload". Numbers the editor returns are applied in onActivityResult.
     */
    private void startEditWaybillActivity(WaybillPoundInfoBean waybillPoundInfoBean, WaybillBean wb, String loadOrUnload) {
        Intent intent = new Intent(this, BoundEditActivity.class);
        intent.putExtra("extra_waybill_pound_info", waybillPoundInfoBean);
        intent.putExtra("way_bill_Bean", wb);
        intent.putExtra("name", loadOrUnload);
        startActivityForResult(intent, REQUEST_CODE);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * Copies the container, shipping and landed numbers from the editor into both the bean and the
     * views, skipping each one that is empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String containerNo = data.getStringExtra(EXTRA_CONTAINER_DATA);
            if (!TextUtils.isEmpty(containerNo)) {
                mWaybillBean.setContainerNo(containerNo);
                containerNumber.setText(containerNo);
            }
            String shippingNo = data.getStringExtra(EXTRA_SHIPPING_DATA);
            if (!TextUtils.isEmpty(shippingNo)) {
                mWaybillBean.setShippingNo(shippingNo);
                shipping_no.setText(shippingNo);
            }
            String landedNo = data.getStringExtra(EXTRA_LANDED_DATA);
            if (!TextUtils.isEmpty(landedNo)) {
                mWaybillBean.setLandedNo(landedNo);
                landed_no.setText(landedNo);
            }
        }
    }

    // 查看磅单
    private void startViewBoundActivity(WaybillPoundInfoBean poundInfoBean, WaybillBean wb, String loadOrUnload) {
        Intent intent = new Intent(this, BoundViewActivity.class);
        intent.putExtra("extra_waybill_pound_info", poundInfoBean);
        intent.putExtra("way_bill_Bean", wb);
        intent.putExtra("name", loadOrUnload);
        // Plain start with no result, so the viewer cannot change anything on this screen.
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * Left empty: neither presenter hook changes the screen.
     */
    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    /**
     * 查询运单磅单信息
     */
    private void queryWaybillPoundInfo() {
        MKClient.getDownloadService().queryWaybillPoundInfo(TAG, mWaybillBean.getWaybillNo(), "").enqueue(new MKCallback<WaybillPoundInfoPOJO>() {
            @Override
            public void onSuccess(WaybillPoundInfoPOJO waybillPoundInfoPOJO) {
                if (isFinishing()) {
                    return;
                }
                if (waybillPoundInfoPOJO == null || waybillPoundInfoPOJO.getData() == null) {
                    return;
                }
                // Both lists are cleared before refilling, so a repeated query never duplicates
                // entries.
                loadPoundInfoBeans.clear();
                unLoadPoundInfoBeans.clear();
                if (!Utils.isEmpty(waybillPoundInfoPOJO.getData().getList())) {
                    // 按类型拆分装货、卸货磅单
                    ArrayList<WaybillPoundInfoBean> beans = waybillPoundInfoPOJO.getData().getList();
                    for (WaybillPoundInfoBean poundInfoBean : beans) {
                        if (poundInfoBean.getType() == 1) {
                            WaybillPoundInfoBean waybillPoundInfoBean = new WaybillPoundInfoBean();
                            waybillPoundInfoBean.setGrossLoadingWeight(poundInfoBean.getGrossLoadingWeight());
                            waybillPoundInfoBean.setShippingWeight(poundInfoBean.getShippingWeight());
                            waybillPoundInfoBean.setTareWeight(poundInfoBean.getTareWeight());
                            waybillPoundInfoBean.setUrls(poundInfoBean.getUrls());
                            waybillPoundInfoBean.setCreateTime(poundInfoBean.getCreateTime());
                            waybillPoundInfoBean.setPoundDetailAttList(poundInfoBean.getPoundDetailAttList());
                            loadPoundInfoBeans.add(waybillPoundInfoBean);
                        } else if (poundInfoBean.getType() == 2) {
                            WaybillPoundInfoBean waybillPoundInfoBean = new WaybillPoundInfoBean();
                            waybillPoundInfoBean.setGrossLoadingWeight(poundInfoBean.getGrossLoadingWeight());
                            waybillPoundInfoBean.setShippingWeight(poundInfoBean.getShippingWeight());
                            waybillPoundInfoBean.setTareWeight(poundInfoBean.getTareWeight());
                            waybillPoundInfoBean.setUrls(poundInfoBean.getUrls());
                            waybillPoundInfoBean.setSubWaybillNo(poundInfoBean.getSubWaybillNo());
                            // Unload slips take their time from the waybill's real unloading time,
                            // not from the record itself.
                            waybillPoundInfoBean.setCreateTime(String.valueOf(mWaybillBean.getUnloadingRealTime()));
                            waybillPoundInfoBean.setPoundDetailAttList(poundInfoBean.getPoundDetailAttList());
                            // Inserting at 0 reverses the server order: records [A, B] become [B,
                            // A], so get(0) is the last unload record returned.
                            unLoadPoundInfoBeans.add(0, waybillPoundInfoBean);
                        } else if (poundInfoBean.getType() == 6 && mWaybillStatus == 700) {
                            mSignPhoto = new PhotoItemBean(poundInfoBean.getUrls());
                        }
                    }
                }

            }

            @Override
            public void onFail(String errorMsg, int code) {
                ToastUtil.showShortToast(WaybillDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                // Only logs; this background query shows no loading dialog.
                Log.d("TAGG", "queryWaybillPoundInfo onComplete");
            }
        });
    }

    // 重新查询装货磅单后打开查看页
    private void updateLoadWaybillPoundInfo(WaybillBean waybillBean) {
        // The loading dialog is closed in onComplete, including when the response is empty and the
        // viewer never opens.
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().queryWaybillPoundInfo(TAG, waybillBean.getWaybillNo(), "").enqueue(new MKCallback<WaybillPoundInfoPOJO>() {
            @Override
            public void onSuccess(WaybillPoundInfoPOJO waybillPoundInfoPOJO) {
                if (isFinishing()) {
                    return;
                }
                if (waybillPoundInfoPOJO == null || waybillPoundInfoPOJO.getData() == null) {
                    return;
                }
                // Only the load list is rebuilt; the unload list keeps whatever its last query
                // left.
                loadPoundInfoBeans.clear();
                if (!Utils.isEmpty(waybillPoundInfoPOJO.getData().getList())) {
                    // 取出装货磅单
                    ArrayList<WaybillPoundInfoBean> beans = waybillPoundInfoPOJO.getData().getList();
                    for (WaybillPoundInfoBean poundInfoBean : beans) {
                        if (poundInfoBean.getType() == 1) {
                            WaybillPoundInfoBean waybillPoundInfoBean = new WaybillPoundInfoBean();
                            waybillPoundInfoBean.setGrossLoadingWeight(poundInfoBean.getGrossLoadingWeight());
                            waybillPoundInfoBean.setShippingWeight(poundInfoBean.getShippingWeight());
                            waybillPoundInfoBean.setTareWeight(poundInfoBean.getTareWeight());
                            waybillPoundInfoBean.setUrls(poundInfoBean.getUrls());
                            waybillPoundInfoBean.setCreateTime(poundInfoBean.getCreateTime());
                            waybillPoundInfoBean.setPoundDetailAttList(poundInfoBean.getPoundDetailAttList());
                            loadPoundInfoBeans.add(waybillPoundInfoBean);
                        } else if (poundInfoBean.getType() == 6 && mWaybillStatus == 700) {
                            mSignPhoto = new PhotoItemBean(poundInfoBean.getUrls());
                        }
                    }
                }

                // With no type-1 record, get(0) throws and the exception text is shown as a toast
                // instead of the viewer opening.
                try {
                    startViewBoundActivity(loadPoundInfoBeans.get(0), mWaybillBean, "load");
                } catch (Exception e) {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, e.toString());
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                ToastUtil.showShortToast(WaybillDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
            }
        });
    }


    /**
     * Re-queries the pound records, rebuilds the unload list, then opens the viewer for the
     * clicked row. Single-unload orders (1 or 2) show the first entry, or an empty-data toast when
     * there is none.
     */
    private void updateUnloadWaybillPoundInfo(WaybillBean waybillBean) {
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().queryWaybillPoundInfo(TAG, waybillBean.getWaybillNo(), "").enqueue(new MKCallback<WaybillPoundInfoPOJO>() {
            @Override
            public void onSuccess(WaybillPoundInfoPOJO waybillPoundInfoPOJO) {
                if (isFinishing()) {
                    return;
                }
                if (waybillPoundInfoPOJO == null || waybillPoundInfoPOJO.getData() == null) {
                    return;
                }
                unLoadPoundInfoBeans.clear();
                if (!Utils.isEmpty(waybillPoundInfoPOJO.getData().getList())) {
                    // 取出卸货磅单
                    ArrayList<WaybillPoundInfoBean> beans = waybillPoundInfoPOJO.getData().getList();
                    for (WaybillPoundInfoBean poundInfoBean : beans) {
                        if (poundInfoBean.getType() == 2) {
                            WaybillPoundInfoBean waybillPoundInfoBean = new WaybillPoundInfoBean();
                            waybillPoundInfoBean.setGrossLoadingWeight(poundInfoBean.getGrossLoadingWeight());
                            waybillPoundInfoBean.setShippingWeight(poundInfoBean.getShippingWeight());
                            waybillPoundInfoBean.setTareWeight(poundInfoBean.getTareWeight());
                            waybillPoundInfoBean.setUrls(poundInfoBean.getUrls());
                            waybillPoundInfoBean.setSubWaybillNo(poundInfoBean.getSubWaybillNo());
                            waybillPoundInfoBean.setCreateTime(String.valueOf(waybillBean.getUnloadingRealTime()));
                            waybillPoundInfoBean.setPoundDetailAttList(poundInfoBean.getPoundDetailAttList());
                            unLoadPoundInfoBeans.add(0, waybillPoundInfoBean);
                        } else if (poundInfoBean.getType() == 6 && mWaybillStatus == 700) {
                            mSignPhoto = new PhotoItemBean(poundInfoBean.getUrls());
                        }
                    }
                }
                if (waybillBean.getOrderType() == 1 || waybillBean.getOrderType() == 2) {
                    Log.d("TAGG", "外部订单 一装一卸 ");
                    if (unLoadPoundInfoBeans.size() > 0) {
                        startViewBoundActivity(unLoadPoundInfoBeans.get(0), waybillBean, "unload");
                    } else {
                        ToastUtil.showShortToast(WaybillDetailActivity.this, "卸货信息为空");
                    }
                } else if (waybillBean.getOrderType() == 0) {
                    // Multi-unload orders open every slip whose sub-waybill number equals the
                    // row's cloud-market order number. With no match nothing opens and no message
                    // appears, and a row whose order number is null never matches.
                    for (int i = 0; i < unLoadPoundInfoBeans.size(); i++) {
                        String cloudOrderNo = waybillBean.getCloudMarketOrderNo();
                        if (cloudOrderNo != null) {
                            if (cloudOrderNo.equals(unLoadPoundInfoBeans.get(i).getSubWaybillNo())) {
                                startViewBoundActivity(unLoadPoundInfoBeans.get(i), waybillBean, "unload");
                            }
                        }

                    }
                }

            }

            @Override
            public void onFail(String errorMsg, int code) {
                ToastUtil.showShortToast(WaybillDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
            }
        });
    }


    /**
     * Handles the plate-change control and photo taps. The photo is chosen by comparing the item's
     * title with the load, unload and sign-photo strings.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.tv_updatecarno) {
            showUpdateTrucknoDialog();
        } else if (view.getId() == R.id.iv_photo) {
            WaybillDetailItem waybillDetailItem = (WaybillDetailItem) mItems.get(position);
            String title = waybillDetailItem.getTitle();
            if (title.equals(getString(R.string.loadgoods_poundinfo))) {
                PhotoPreviewActivity.runActivity(this, mLoadPhoto);
            } else if (title.equals(getString(R.string.unload_poundinfo))) {
                PhotoPreviewActivity.runActivity(this, mUnloadPhoto);
            } else if (title.equals(getString(R.string.singfor_photo))) {
                PhotoPreviewActivity.runActivity(this, mSignPhoto);
            }
        }
    }

    /**
     * Custom dialog with its own OK and cancel buttons. OK rejects empty input, upper-cases the
     * plate (for example "abc123" becomes "ABC123") and sends it before dismissing.
     */
    private void showUpdateTrucknoDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_truck_no, null);
        builder.setView(view);
        EditText updateCarnoEt = view.findViewById(R.id.et_update_truck_no);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        TextView okTv = view.findViewById(R.id.tv_ok);
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isEmpty(updateCarnoEt.getText().toString())) {
                    ToastUtil.showShortToast(WaybillDetailActivity.this, "请输入车牌号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                updateTruckno(updateCarnoEt.getText().toString().toUpperCase());
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sends the new plate together with the waybill number. Only a failure gives feedback, as a
     * toast that is skipped while finishing; the plate shown on screen is left as it was.
     */
    private void updateTruckno(String truckNo) {
        UpdateTruckNoParams params = new UpdateTruckNoParams();
        params.setTruckNo(truckNo);
        params.setWaybillNo(mWaybillBean.getWaybillNo());
        MKClient.getDownloadService().updateWaybillTruckNo(this.TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {

            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(WaybillDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Required by the listener interfaces; neither click needs an action on this screen.
     */
    @Override
    public void onClick(View view, WaybillBean t) {

    }

    @Override
    public void onItemViewClick(View view, WaybillBeanShip ship) {

    }

    /**
     * Scans the local goods-type table for the first entry whose value equals the code and returns
     * its label, or "其他" when the table is empty or nothing matches.
     */
    private String getGoodsType(String code) {
        String goodsTypeName = "其他";
        if (Utils.isEmpty(mGoodsTypeBeans)) {
            return goodsTypeName;
        }
        for (GoodsTypeBean bean : mGoodsTypeBeans) {
            if (bean.getValue().equals(code)) {
                goodsTypeName = bean.getLabel();
                break;
            }
        }
        return goodsTypeName;
    }

    /**
     * Fetches the receiver places of a multi-unload waybill and turns each into a row bean.
     * Receiver fields come from the response; status, number, goods, weights and times are copied
     * from the main waybill.
     */
    private void getWayBillReceiverPlace(int id) {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().wayBillOrderReceiverData(this.TAG, id).enqueue(new MKCallback<ReceiverPlace>() {
            @Override
            public void onSuccess(ReceiverPlace receiverPlace) {
                if (receiverPlace == null || receiverPlace.getData() == null) {
                    return;
                }
                // Old rows are dropped only once a response with data arrives; a null response or
                // a failure keeps them.
                WaybillBeanList.clear();
                for (int i = 0; i < receiverPlace.getData().size(); i++) {
                    WaybillBean waybillBean = new WaybillBean();
                    ReceiverBean receiverBean = (ReceiverBean) receiverPlace.getData().get(i);
                    waybillBean.setCloudMarketOrderNo(receiverBean.getCloudMarketOrderNo());
                    waybillBean.setReceiver(receiverBean.getReceiver());
                    waybillBean.setReceiverName(receiverBean.getReceiverName());
                    waybillBean.setReceiverPhone(receiverBean.getReceiverPhone());
                    waybillBean.setReceiverCityCode(String.valueOf(receiverBean.getReceiverCityCode()));
                    waybillBean.setReceiverCityName(receiverBean.getReceiverCityName());
                    waybillBean.setReceiverProvinceCode(String.valueOf(receiverBean.getReceiverProvinceCode()));
                    waybillBean.setReceiverProvinceName(receiverBean.getReceiverProvinceName());
                    waybillBean.setReceiverUnicode(receiverBean.getReceiverUnicode());
                    waybillBean.setReceiverCountyCode(String.valueOf(receiverBean.getReceiverCountyCode()));
                    waybillBean.setReceiverAddress(receiverBean.getReceiverAddress());
                    waybillBean.setDestLat(receiverBean.getDestLat());
                    waybillBean.setDestLng(receiverBean.getDestLng());
                    waybillBean.setStatus(receiverBean.getStatus());
                    waybillBean.setUnloadingPlanTime(mWaybillBean.getUnloadingPlanTime());
                    waybillBean.setWaybillStatus(mWaybillStatus);
                    waybillBean.setWaybillNo(mWaybillBean.getWaybillNo());
                    waybillBean.setGoodsName(mWaybillBean.getGoodsName());
                    waybillBean.setGoodsWeight(mWaybillBean.getGoodsWeight());
                    waybillBean.setRealGoodsWeight(mWaybillBean.getRealGoodsWeight());
                    waybillBean.setShipRealTime(mWaybillBean.getShipRealTime());
                    WaybillBeanList.add(waybillBean);
                }
                // Only the last row gets the display line; with three places it is set on index 2.
                if (receiverPlace.getData().size() >= 1) {
                    WaybillBeanList.get(receiverPlace.getData().size() - 1).setDisplayLine(true);
                }
                // The adapter holds this same list, so notifying it is enough to redraw.
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.d("TAGG", "getWayBillReceiverPlace onFail errorMsg :" + errorMsg + " code " + code);
                ToastUtil.showShortToast(WaybillDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                // Closes the progress dialog that was opened when the request started.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Stops the payment countdown so its ticks no longer write to biliCountDown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The presenter handles fee payment, status and deletion, and answers through the
     * GoodInfoFeeContact.View methods below.
     */
    @Override
    protected GoodInfoFeeContact.Presenter initPresenter() {
        mPresenter = new GoodsInFoFeePresent();
        return mPresenter;
    }

    /**
     * Opens the payment web page with the URL from the presenter and the fee id; the page's result
     * returns to the launcher registered in initView.
     */
    @Override
    public void getGoodInfoFeeSuccess(InFoFeePayPOJO infoFeePayPOJO) {
        CommonWebActivity.Companion.runActivity(this,intentActivityResultLauncher,
                infoFeePayPOJO.getData().getPayChannelUrl(),mWaybillBean.getInfoFeeId());
    }

    /**
     * Shows the presenter's failure message for a longer toast duration.
     */
    @Override
    public void getGoodInfoFeeFailed(int code, String message) {
        ToastUtil.showLongToast(this,message);
    }

    /**
     * Shows the presenter's message for the status. Status 7, the paid state named in
     * setDetailInfo's comment, also closes the screen and posts the list event.
     */
    @Override
    public void getFeeStatus(int status) {
        ToastUtil.showLongToast(this,GoodsInFoFeePresent.Companion.statusMsg(status+""));
        if (status == 7){
            backToLList();
        }
    }

    /**
     * After the fee is cancelled, the screen closes and then the confirmation toast is shown.
     */
    @Override
    public void deleteSuz() {
        backToLList();
        ToastUtil.showShortToast(this, getString(R.string.btn_info_fee_cancel));
    }

    /**
     * Finishes this screen and posts an EventBus item with the action string and orderType 1, for
     * whichever subscriber handles the waybill list.
     */
    private void backToLList(){
        back();
        EventBusItem item = new EventBusItem<>("com.galdelin.hzb.drivergoto_mywaybill");
        item.setOrderType(1);
        EventBus.getDefault().post(item);
    }
}
