/*
 * Shows one ship waybill passed in through the intent: it fills the header fields, status labels
 * and buttons from the waybill status, and lists the waybill in a RecyclerView whose view binder
 * reports item clicks back to this activity. initData runs the setup in a fixed order and, for
 * status 600 or 700, requests pound records that fill the load and unload lists the pound-viewing
 * clicks read. While the info fee is unpaid (pay status "1" or "3"), pay and cancel buttons and a
 * 30-minute countdown from the create time are shown. Paying opens a web page through the
 * presenter, and its result triggers a fee-status query that may close the screen.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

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
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu;
import com.galdelin.hzb.driver.common.dialog.NavigationBottomMenu;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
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
import com.galdelin.hzb.driver.module.waybill.viewbinder.WaybillMoreUnloadItemShipViewBinder;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Acts as its own presenter view, and as the listener for the list's item clicks and the
 * position-based item clicks; all of them read the single mWaybillBean loaded in initData.
 */
public class WaybillDetailShipActivity extends BasePresentActivity<GoodInfoFeeContact.View, GoodInfoFeeContact.Presenter> implements GoodInfoFeeContact.View, OnRVWaybillItemClickListener, OnItemClickListener {

    /**
     * Puts the bean under the "waybilldetail" key, which initData reads back; the slide animation
     * is applied to the calling activity right after it starts this one.
     */
    public static void runActivity(Activity from, WaybillBeanShip waybillBeanShip) {
        Intent intent = new Intent(from, WaybillDetailShipActivity.class);
        intent.putExtra("waybilldetail", waybillBeanShip);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.iv_back)
    ImageView mBackIv;
    @BindView(R.id.waybill_one_load_more_unload_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_1)
    TextView mBtn1Tv;
    /**
     * Read by position in onItemClick, which casts each element to WaybillDetailItem, so only that
     * type may be placed here.
     */
    private final ArrayList<Object> mItems = new ArrayList<>();
    /**
     * Backing list handed to the adapter in initRecyclerView; initData then adds the single
     * waybill, and getWayBillReceiverPlace replaces it with one entry per receiver.
     */
    private final ArrayList<WaybillBeanShip> WaybillBeanList = new ArrayList<>();
    /**
     * Type 1 pound records from queryWaybillPoundInfo; viewPoundInfo opens only the first one.
     */
    private final ArrayList<WaybillPoundInfoBean> loadPoundInfoBeans = new ArrayList<>();
    /**
     * Type 2 pound records, each keeping its sub-waybill number so a list item can be matched to
     * its own record by the cloud market order number.
     */
    private final ArrayList<WaybillPoundInfoBean> unLoadPoundInfoBeans = new ArrayList<>();
    @BindView(R.id.tv_consigner_name)
    TextView consignerName;
    @BindView(R.id.tv_consigner_phone)
    TextView consignerPhone;
    @BindView(R.id.tv_consigneraddress)
    TextView consignerAddress;
    @BindView(R.id.way_bill_status)
    TextView wayBillStatus;
    @BindView(R.id.way_bill_no)
    TextView wayBillNo;
    @BindView(R.id.tv_goods_type)
    TextView goodsType;
    @BindView(R.id.tv_goods_name)
    TextView goodsName;
    @BindView(R.id.tv_requirecartype)
    TextView requireCarType;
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
    @BindView(R.id.tv_goods_status)
    TextView goodsStatus;
    @BindView(R.id.tv_goods_weight)
    TextView goodsWeight;
    @BindView(R.id.iv_loadicon)
    ImageView iv_loadicon;


    @BindView(R.id.load_address)
    TextView load_address;

    @BindView(R.id.tv_showmap_consigner)
    TextView showmapConsigner;

    @BindView(R.id.view_list)
    TextView view_list;

    @BindView(R.id.consigner_dial)
    TextView consignerDial;

    @BindView(R.id.tv_ship)
    TextView tv_ship;

    @BindView(R.id.btn_scan)
    TextView btn_scan;

    private ProgressDialogUtil mProgressDialogUtil;

    private MultiTypeAdapter mAdapter;


    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;
    /**
     * Photo beans previewed from onItemClick by row title; mSignPhoto is set from a type 6 pound
     * record, and only when the status is 700.
     */
    private PhotoItemBean  mLoadPhoto, mUnloadPhoto, mSignPhoto;

    private WaybillBeanShip mWaybillBean;
    /**
     * Copied once from the bean in initData and never refreshed here; it decides the buttons, the
     * click targets and the binder's layout.
     */
    private int mWaybillStatus;
    /**
     * Set in setDetailInfo and dialled through showPhoneDialog; the receiver number is reached
     * only from item clicks.
     */
    private String consignerPhoneNum;
    private String receiverPhoneNum;
    @BindView(R.id.freight_rate_ll)
    LinearLayout freight_rate_ll;

    @BindView(R.id.btn_pay)
    TextView btnPay;

    @BindView(R.id.btn_pay_cancel)
    TextView btnPayCancel;

    @BindView(R.id.hint_pay_amount)
    TextView hintPayAmount;

    @BindView(R.id.ll_bili_no)
    LinearLayout llBiliNo;

    @BindView(R.id.bili_count_down)
    TextView biliCountDown;

    @BindView(R.id.total_freight)
    TextView transportPay;

    /**
     * Countdown for the unpaid fee; it is created only while within the 30-minute window and is
     * cancelled in onDestroy.
     */
    CountDownTimer timer;

    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;

    /**
     * Reverses the slide-in animation used by runActivity; backToLList also uses it to close the
     * screen.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * The view may not be bound yet, so a null title view is skipped rather than dereferenced.
     */
    public void initToolBar(String title) {
        if (null != mTitleTv) {
            mTitleTv.setText(title);
        }
    }

    /**
     * The freight row is shown for driver type 1 and hidden for type 2; any other stored type
     * leaves the layout default. The result launcher is registered here because
     * registerForActivityResult must be called before the activity reaches the started state.
     */
    @Override
    protected void initView() {
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            freight_rate_ll.setVisibility(View.VISIBLE);
        }
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            freight_rate_ll.setVisibility(View.GONE);
        }
        //支付页返回后查询信息费状态
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),  o -> {
            // A cancelled page or missing data is ignored; otherwise the returned fee id (or -1
            // when absent) is sent to the presenter, whose answer arrives in getFeeStatus.
            if (o.getData() != null && o.getResultCode() == Activity.RESULT_OK) {
                int what = o.getData().getIntExtra("info_fee_id", -1);
                mPresenter.feeStatus(what);
            }

        });
    }

    /**
     * With no bean in the intent it returns at once and leaves every field at the layout defaults.
     * mWaybillStatus must be set before initButton and initRecyclerView, because both read it.
     */
    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Goods type table read from the local LitePal store; getGoodsType maps codes to labels
        // with it.
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mWaybillBean = (WaybillBeanShip) getIntent().getSerializableExtra("waybilldetail");
        if (null == mWaybillBean) {
            return;
        }

        mWaybillStatus = mWaybillBean.getWaybillStatus();
        initToolBar("");
        initButton();
        initRecyclerView();
        setDetailInfo();
        // Pound records are fetched only for status 600 or 700, the same statuses for which
        // initButton shows the pound-list link.
        if (mWaybillStatus == 600 || mWaybillStatus == 700) {
            queryWaybillPoundInfo();
            Log.d("TAGG", "queryWaybillPoundInfo");
        }

        // Status 500 swaps the bottom action bar for the scan button, which shows the waybill QR
        // code.
        if (mWaybillStatus == 500) {
            bottom_rl.setVisibility(View.GONE);
            btn_scan.setVisibility(View.VISIBLE);
        } else {
            bottom_rl.setVisibility(View.VISIBLE);
            btn_scan.setVisibility(View.GONE);
        }


        // The single entry is flagged to draw its line; the list is filled after the adapter
        // already holds it, and the adapter draws it on the first layout pass.
        mWaybillBean.setDisplayLine(true);
        WaybillBeanList.clear();
        WaybillBeanList.add(mWaybillBean);
    }

    /**
     * The ship binder gets this activity as its click listener and the waybill status; String
     * items get the common binder.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(WaybillBeanShip.class, new WaybillMoreUnloadItemShipViewBinder(this,mWaybillStatus));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(WaybillBeanList);
    }

    /**
     * Only statuses 600 (arrived report) and 550 (departure report) open a screen; any other
     * status does nothing, and initButton hides the button for most of them.
     */
    @OnClick(R.id.btn_1)
    void action1() {
        if (mWaybillStatus == 600) {
            ArrivedReportShipActivity.runActivity(this, mWaybillBean);
        }
        if (mWaybillStatus == 550) {
            StartOffReportShipActivity.runActivity(this, mWaybillBean);
        }
    }

    @OnClick(R.id.btn_scan)
    void btnScan() {
        // The true flag is passed along with the QR code image to the preview screen.
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mWaybillBean.getWaybillQrCode(), true));
    }

    /**
     * For 600 the label changes but visibility is left as the layout sets it; statuses not listed
     * keep the default button. setDetailInfo runs afterwards and hides the button again while the
     * fee is unpaid.
     */
    private void initButton() {
        view_list.setVisibility(mWaybillStatus == 600 || mWaybillStatus == 700 ? View.VISIBLE : View.GONE);


        if (mWaybillStatus == 500 || mWaybillStatus == 700 || mWaybillStatus == 1) {
            mBtn1Tv.setVisibility(View.GONE);
        } else if (mWaybillStatus == 800) {
            mBtn1Tv.setVisibility(View.GONE);
        } else if (mWaybillStatus == 600) {
            mBtn1Tv.setText(getString(R.string.arrived_report));
        } else if (mWaybillStatus == 550) {
            mBtn1Tv.setVisibility(View.VISIBLE);
            mBtn1Tv.setText("发船上报");
        }

    }


    private void setDetailInfo() {

        // This text is shown only in the unpaid branch; an empty result is replaced by "--".
        String transportPay = mWaybillBean.getInfoFee() + "";
        if(transportPay.equals("")){
            transportPay ="--";
        }else {
            transportPay  = mWaybillBean.getInfoFee() + "";
        }

        // Sets the status label, the goods-status label and icon; statuses 1, 600, 700 and 800
        // also strike through the loading time. A status not listed leaves all three untouched.
        switch (mWaybillBean.getWaybillStatus()) {
            case 1:
                wayBillStatus.setText("已作废");
                goodsStatus.setText("已完成");
                iv_loadicon.setImageResource(R.mipmap.complete);
                tv_loading_time.getPaint().setFlags(tv_loading_time.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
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
            case 600:  //运输中
                wayBillStatus.setText("运输中");
                goodsStatus.setText("已完成");
                iv_loadicon.setImageResource(R.mipmap.complete);
                tv_loading_time.getPaint().setFlags(tv_loading_time.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                break;
            case 700:    //已送达
                wayBillStatus.setText("已送达");
                goodsStatus.setText("已完成");
                iv_loadicon.setImageResource(R.mipmap.complete);
                tv_loading_time.getPaint().setFlags(tv_loading_time.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                break;
            case 800:
                wayBillStatus.setText("已签收");
                goodsStatus.setText("已完成");
                iv_loadicon.setImageResource(R.mipmap.complete);
                tv_loading_time.getPaint().setFlags(tv_loading_time.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                break;

        }
        // A null pay status, or any value other than "1" or "3", is treated as paid. The unpaid
        // branch overrides the status label set above and hides btn_1 in favour of pay and cancel.
        if (mWaybillBean.getInfoFeePayStatus() != null) {
            if(mWaybillBean.getInfoFeePayStatus().equals("1")||mWaybillBean.getInfoFeePayStatus().equals("3")){
                llBiliNo.setVisibility(View.GONE);
                biliCountDown.setVisibility(View.VISIBLE);
                wayBillStatus.setText(R.string.fee_wait_pay);
                mBtn1Tv.setVisibility(View.GONE);
                btnPay.setVisibility(View.VISIBLE);
                btnPayCancel.setVisibility(View.VISIBLE);
                hintPayAmount.setText(getString(R.string.hint_pay_amount));
                this.transportPay.setText(transportPay);



                // The window is 30 × 60 × 1000 = 1,800,000 ms from the create time. Example:
                // created 10 minutes ago gives 1,800,000 − 600,000 = 1,200,000 ms left, so onTick
                // runs once a second and passes 1200 seconds down to 0 to the formatter.
                if(new Date().getTime() - mWaybillBean.getCreateTime() > (30 * 60 * 1000)){   //判断超时
                    biliCountDown.setText("已超时");
                }else {
                    long timer_count =  (30 * 60 * 1000L) - (new Date().getTime() - mWaybillBean.getCreateTime());
                    timer = new CountDownTimer(timer_count, 1000) {
                        //每隔countDownInterval毫秒执行一次onTick()，millisUntilFinished为剩余的毫秒数
                        public void onTick(long millisUntilFinished) {
                            biliCountDown.setText(TimeUtils.timeConversion(millisUntilFinished / 1000L));
                        }
                        //倒计时结束调用的方法
                        public void onFinish() {
                            biliCountDown.setText("已超时");
                        }
                    }.start();
                }


            }else {
                paidStatus();
            }
        }else {
            paidStatus();
        }

        wayBillNo.setText(mWaybillBean.getWaybillNo());
        // The goods type code is turned into a label through the local table, with a fallback
        // label when nothing matches.
        goodsType.setText(getGoodsType(mWaybillBean.getGoodsType()));
        goodsName.setText(mWaybillBean.getGoodsName());
        goodsWeight.setText(mWaybillBean.getGoodsWeight() + "吨");
        consignerAddress.setText(mWaybillBean.getConsignerAddress());
        consignerName.setText(mWaybillBean.getConsignerName());
        consignerPhoneNum = mWaybillBean.getConsignerPhone();
        consignerPhone.setText(consignerPhoneNum);
        receiverPhoneNum = mWaybillBean.getReceiverPhone();
        // Ship type is formatted as a string before lookup, both here and for tv_ship below.
        requireCarType.setText(ConfigUtil.getShipType(String.valueOf(mWaybillBean.getRequireShipType())));
        specialRequirements.setText(mWaybillBean.getSpecialRequest());

        driver_name.setText(mWaybillBean.getDriverName());
        truckNo.setText(mWaybillBean.getShipNo());
        // The same create time also drives the fee countdown above.
        orderReceivingTime.setText(TimeUtils.formatTime_yyyyMMddHHmmss(mWaybillBean.getCreateTime()));
        tv_loading_time.setText("装货: " + TimeUtils.formatOrderTime(mWaybillBean.getShipPlanTime()));

        load_address.setText(mWaybillBean.getConsigner());
        tv_ship.setText(ConfigUtil.getShipType(mWaybillBean.getRequireShipType()+""));
    }

    /**
     * In the paid state the transport pay, not the info fee, fills the amount field, and the
     * countdown is hidden.
     */
    private void paidStatus() {
        llBiliNo.setVisibility(View.VISIBLE);
        biliCountDown.setVisibility(View.GONE);
        this.transportPay.setText(String.valueOf(mWaybillBean.getTransportPay()));
        hintPayAmount.setText(getString(R.string.hint_pay_amount_waybili));
    }

    /**
     * Offers two map apps in a bottom menu; the first button is only a title. Each choice checks
     * the coordinates, then either starts navigation from origin to destination or, when the app
     * is missing, offers a browser download page. Every tap is reported to the analytics helper.
     */
    @OnClick(R.id.tv_showmap_consigner)
    void showConsignerMap() {
        NavigationBottomMenu menu = new NavigationBottomMenu(this);
        menu.setButton1("请选择地图", null);
        menu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero in any of the four coordinates is treated as missing data, and no
                // navigation is attempted.
                if (mWaybillBean.getOriginLat() == 0 || mWaybillBean.getOriginLng() == 0 || mWaybillBean.getDestLng() == 0 || mWaybillBean.getDestLat() == 0) {
                    ToastUtil.showShortToast(WaybillDetailShipActivity.this, "经纬度数据有误");
                } else {
                    if (MapUtils.isBaiduMapInstalled(WaybillDetailShipActivity.this)) {
                        MapUtils.openBaiDuNavi(WaybillDetailShipActivity.this, mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng(), mWaybillBean.getConsignerAddress(), mWaybillBean.getDestLat(), mWaybillBean.getDestLng(), mWaybillBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(WaybillDetailShipActivity.this, "请先安装百度地图");
                        new AlertDialog.Builder(WaybillDetailShipActivity.this).setMessage("下载百度地图？").setNegativeButton("取消", null).setPositiveButton("下载", (dialog1, which) -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://map.baidu.com/zt/client/index/")));
                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                        }).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWaybillBean.getOriginLat() == 0 || mWaybillBean.getOriginLng() == 0 || mWaybillBean.getDestLng() == 0 || mWaybillBean.getDestLat() == 0) {
                    ToastUtil.showShortToast(WaybillDetailShipActivity.this, "经纬度数据有误");
                } else {
                    if (MapUtils.isGdMapInstalled(WaybillDetailShipActivity.this)) {
                        MapUtils.openGaoDeNavi(WaybillDetailShipActivity.this, mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng(), mWaybillBean.getConsignerAddress(), mWaybillBean.getDestLat(), mWaybillBean.getDestLng(), mWaybillBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(WaybillDetailShipActivity.this, "请先安装高德地图!");
                        new AlertDialog.Builder(WaybillDetailShipActivity.this).setMessage("下载高德地图？").setPositiveButton("下载", (dialog1, which) -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.autonavi.com/")));
                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                        }).setNegativeButton(R.string.cancel, null).show();
                    }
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

    /**
     * Reached only from the list binder's receiver_dial click, and it uses the number saved from
     * mWaybillBean, not from the clicked item.
     */
    void receiverCallPhone() {
        showPhoneDialog(receiverPhoneNum);
    }

    /**
     * The number is shown as the middle button. ACTION_CALL dials directly, so startActivity may
     * throw (for example without the call permission or with no dialler); the exception is caught
     * and a toast is shown.
     */
    void showPhoneDialog(String phoneNumber) {
        DialBottomMenu menu = new DialBottomMenu(this);
        menu.setButtonAbove("拨打联系人", null);
        menu.setButtonMiddle(phoneNumber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShortToast(WaybillDetailShipActivity.this, "电话号为空！");
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phoneNumber);
                    intent.setData(data);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showShortToast(WaybillDetailShipActivity.this, "无法启动电话，请重试！");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.show();
    }

    /**
     * Does nothing until queryWaybillPoundInfo has stored at least one load record.
     */
    @OnClick(R.id.view_list)
    void viewPoundInfo() {
        // 过磅信息尚未加载或不存在时不处理
        if (loadPoundInfoBeans.isEmpty()) {
            return;
        }
        startViewBoundActivity(loadPoundInfoBeans.get(0), mWaybillBean, "load");
    }

    /**
     * The pound record, the waybill (its values as the WaybillBean the target screen reads) and a
     * "load"/"unload" tag are passed under the extra keys the target screen reads.
     */
    private void startViewBoundActivity(WaybillPoundInfoBean loadPoundInfoBean, WaybillBeanShip mBean, String unload) {
        Intent intent = new Intent(this, BoundViewActivity.class);
        intent.putExtra("extra_waybill_pound_info", loadPoundInfoBean);
        // A Gson round trip copies every field whose JSON name matches from the ship bean into a
        // WaybillBean; ship-only fields are dropped.
        WaybillBean waybillBean = new Gson().fromJson(new Gson().toJson(mBean), WaybillBean.class);
        waybillBean.setPricingType(1); // the ship screens count every weight in tons (吨)
        intent.putExtra("way_bill_Bean", waybillBean);
        intent.putExtra("name", unload);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }


    /**
     * Rebuilds the list with one entry per receiver. Receiver fields come from the response and
     * waybill-wide fields from mWaybillBean; the progress dialog opened here is closed in
     * onComplete on both success and failure.
     */
    private void getWayBillReceiverPlace(int orderId) {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().wayBillOrderReceiverData(TAG, orderId).enqueue(new MKCallback<ReceiverPlace>() {
            @Override

            public void onSuccess(ReceiverPlace receiverPlace) {
                ReceiverBean wayBillBean;
                WaybillBeanShip mWayBillWaybillBean;

                // A null response or null data leaves the current list untouched; an empty data
                // list clears it and notifies the adapter with nothing to show.
                if (null != receiverPlace && null != receiverPlace.getData()) {
                    WaybillBeanList.clear();
                    for (int i = 0; i < receiverPlace.getData().size(); i++) {
                        mWayBillWaybillBean = new WaybillBeanShip();
                        wayBillBean = receiverPlace.getData().get(i);
                        mWayBillWaybillBean.setCloudMarketOrderNo(wayBillBean.getCloudMarketOrderNo());
                        mWayBillWaybillBean.setReceiver(wayBillBean.getReceiver());
                        mWayBillWaybillBean.setReceiverName(wayBillBean.getReceiverName());
                        mWayBillWaybillBean.setReceiverPhone(wayBillBean.getReceiverPhone());
                        mWayBillWaybillBean.setReceiverCityCode(String.valueOf(wayBillBean.getReceiverCityCode()));
                        mWayBillWaybillBean.setReceiverCityName(wayBillBean.getReceiverCityName());
                        mWayBillWaybillBean.setReceiverProvinceCode(String.valueOf(wayBillBean.getReceiverProvinceCode()));
                        mWayBillWaybillBean.setReceiverProvinceName(wayBillBean.getReceiverProvinceName());
                        mWayBillWaybillBean.setReceiverUnicode(wayBillBean.getReceiverUnicode());
                        mWayBillWaybillBean.setReceiverCountyCode(String.valueOf(wayBillBean.getReceiverCountyCode()));
                        mWayBillWaybillBean.setReceiverAddress(wayBillBean.getReceiverAddress());
                        mWayBillWaybillBean.setDestLat(wayBillBean.getDestLat());
                        mWayBillWaybillBean.setDestLng(wayBillBean.getDestLng());
                        mWayBillWaybillBean.setStatus(wayBillBean.getStatus());
                        mWayBillWaybillBean.setUnloadingPlanTime(mWaybillBean.getUnloadingPlanTime());
                        mWayBillWaybillBean.setWaybillStatus(mWaybillStatus);
                        mWayBillWaybillBean.setWaybillNo(mWaybillBean.getWaybillNo());
                        mWayBillWaybillBean.setGoodsName(mWaybillBean.getGoodsName());
                        mWayBillWaybillBean.setGoodsWeight(mWaybillBean.getGoodsWeight());
                        mWayBillWaybillBean.setRealGoodsWeight(mWaybillBean.getRealGoodsWeight());
                        mWayBillWaybillBean.setShipRealTime(mWaybillBean.getShipRealTime());
                        WaybillBeanList.add(mWayBillWaybillBean);
                    }
                    // Only the last entry draws its line; with three receivers, index 2 is
                    // flagged.
                    if (receiverPlace.getData().size() >= 1) {
                        WaybillBeanList.get(receiverPlace.getData().size() - 1).setDisplayLine(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    Log.d(TAG, "getList: " + receiverPlace.getData());
                    Log.d("TAGG", "getWayBillReceiverPlace onSuccess " + receiverPlace.getData().toString());
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.d("TAGG", "getWayBillReceiverPlace onFail errorMsg :" + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "getWayBillReceiverPlace onComplete" );
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Interface callbacks for the plain waybill type; nothing happens for them on this screen.
     */
    @Override
    public void onClick(View view, WaybillBean waybillBean) {

    }

    @Override
    public void onItemViewClick(View view, WaybillBean waybillBean) {

    }

    /**
     * Dispatches clicks from list rows by view id; ids not listed are ignored.
     */
    @Override
    public void onItemViewClick(View view, WaybillBeanShip waybillBean) {
        switch (view.getId()) {
            case R.id.receiver_dial:
                receiverCallPhone();
                break;
            case R.id.tv_showmap_receiver:
                showRequireMap();
                break;
            case R.id.view_bound_list:
                // Each unload record whose sub-waybill number equals the row's cloud market order
                // number opens its own view, so two matches start two screens and no match does
                // nothing.
                for (int i = 0; i < unLoadPoundInfoBeans.size(); i++) {
                    Log.d("TAGG","getSubWaybillNo "+ unLoadPoundInfoBeans.get(i).getSubWaybillNo());
                    Log.d("TAGG","getCloudMarketOrderNo "+ waybillBean.getCloudMarketOrderNo());
                    if (waybillBean.getCloudMarketOrderNo().equals(unLoadPoundInfoBeans.get(i).getSubWaybillNo())) {
                        startViewBoundActivity(unLoadPoundInfoBeans.get(i), waybillBean, "unload");
                    }
                }
                break;
        }
    }

    /**
     * Uses the same checks and navigation as showConsignerMap, still routing from mWaybillBean's
     * origin to its destination rather than to the clicked row.
     */
    private void showRequireMap() {
        NavigationBottomMenu menu = new NavigationBottomMenu(this);
        menu.setButton1("请选择地图", null);
        menu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d(TAG,"getOriginLat "+mWaybillBean.getOriginLat());
                if (mWaybillBean.getOriginLat() == 0 || mWaybillBean.getOriginLng() == 0 || mWaybillBean.getDestLng() == 0 || mWaybillBean.getDestLat() == 0) {
                    ToastUtil.showShortToast(WaybillDetailShipActivity.this, "经纬度数据有误");
                } else {
                    if (MapUtils.isBaiduMapInstalled(WaybillDetailShipActivity.this)) {
                        MapUtils.openBaiDuNavi(WaybillDetailShipActivity.this, mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng(), mWaybillBean.getConsignerAddress(), mWaybillBean.getDestLat(), mWaybillBean.getDestLng(), mWaybillBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(WaybillDetailShipActivity.this, "请先安装百度地图");
                        new AlertDialog.Builder(WaybillDetailShipActivity.this).setMessage("下载百度地图？").setNegativeButton("取消", null).setPositiveButton("下载", (dialog1, which) -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://map.baidu.com/zt/client/index/")));
                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                        }).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWaybillBean.getOriginLat() == 0 || mWaybillBean.getOriginLng() == 0 || mWaybillBean.getDestLng() == 0 || mWaybillBean.getDestLat() == 0) {
                    ToastUtil.showShortToast(WaybillDetailShipActivity.this, "经纬度数据有误");
                } else {
                    if (MapUtils.isGdMapInstalled(WaybillDetailShipActivity.this)) {
                        MapUtils.openGaoDeNavi(WaybillDetailShipActivity.this, mWaybillBean.getOriginLat(), mWaybillBean.getOriginLng(), mWaybillBean.getConsignerAddress(), mWaybillBean.getDestLat(), mWaybillBean.getDestLng(), mWaybillBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(WaybillDetailShipActivity.this, "请先安装高德地图!");
                        new AlertDialog.Builder(WaybillDetailShipActivity.this).setMessage("下载高德地图？").setPositiveButton("下载", (dialog1, which) -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.autonavi.com/")));
                            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                        }).setNegativeButton(R.string.cancel, null).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        menu.show();
    }

    /**
     * The presenter requests the payment link, which comes back through getGoodInfoFeeSuccess or
     * getGoodInfoFeeFailed.
     */
    @OnClick(R.id.btn_pay)
    void setBtnPay() {
        mPresenter.setGoodInfoFee(this, mWaybillBean.getInfoFeeId());
    }

    @OnClick(R.id.btn_pay_cancel)
    void setBtnPayCancel() {
        // The fee id is a string here, so it must be a decimal integer; Integer.parseInt throws
        // NumberFormatException otherwise. A successful delete arrives in deleteSuz.
        mPresenter.deleteFeeInfo(Integer.parseInt(mWaybillBean.getInfoFeeId()));
    }


    /**
     * Results are dropped once the activity is finishing. Both lists are cleared only when data is
     * present, so a failure or null data keeps earlier records, and a failure is only logged.
     */
    private void queryWaybillPoundInfo() {

        MKClient.getDownloadService().queryShipWaybillPoundInfo(TAG, mWaybillBean.getWaybillNo(), "")
                .enqueue(new MKCallback<WaybillPoundInfoPOJO>() {
                    @Override
                    public void onSuccess(WaybillPoundInfoPOJO dailyReportPOJO) {

                        if (isFinishing()) {
                            return;
                        }
                        if (null != dailyReportPOJO && null != dailyReportPOJO.getData()) {
                            loadPoundInfoBeans.clear();
                            unLoadPoundInfoBeans.clear();
                            if (!Utils.isEmpty(dailyReportPOJO.getData().getList())) {
                                for (WaybillPoundInfoBean bean : dailyReportPOJO.getData().getList()) {
                                    Log.d("TAGG","queryWaybillPoundInfo onSuccess "+bean.toString());
                                    // Only weights, image URLs and the create time are copied into
                                    // fresh beans; unload beans also keep the sub-waybill number
                                    // used for row matching. Types other than 1, 2 and 6 are
                                    // skipped.
                                    if (bean.getType() == 1) {// 装货过磅信息
                                        WaybillPoundInfoBean bean1 = new WaybillPoundInfoBean();
                                        bean1.setGrossLoadingWeight(bean.getGrossLoadingWeight());
                                        bean1.setShippingWeight(bean.getShippingWeight());
                                        bean1.setTareWeight(bean.getTareWeight());
                                        bean1.setUrls(bean.getUrls());
                                        bean1.setCreateTime(bean.getCreateTime());
                                        loadPoundInfoBeans.add(bean1);
                                    } else if (bean.getType() == 2) {
                                        WaybillPoundInfoBean bean1 = new WaybillPoundInfoBean();
                                        bean1.setGrossLoadingWeight(bean.getGrossLoadingWeight());
                                        bean1.setShippingWeight(bean.getShippingWeight());
                                        bean1.setTareWeight(bean.getTareWeight());
                                        bean1.setUrls(bean.getUrls());
                                        bean1.setSubWaybillNo(bean.getSubWaybillNo());
                                        bean1.setCreateTime(bean.getCreateTime());
                                        unLoadPoundInfoBeans.add(bean1);
                                    } else if (bean.getType() == 6 && mWaybillStatus == 700) {
                                        mSignPhoto = new PhotoItemBean(bean.getUrls());
                                    }
                                }
                            }
                        }


                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        Log.d("TAGG", "queryWaybillPoundInfo onFail");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "queryWaybillPoundInfo onComplete");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybilldetail_ship;
    }

    /**
     * Opened from the tv_updatecarno click. Empty input shows a toast and keeps the dialog open;
     * otherwise the number is upper-cased, submitted and the dialog dismissed.
     */
    private void showUpdateTrucknoDialog() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_truck_no, null);
        builder.setView(view);
        EditText updateCarnoEt = view.findViewById(R.id.et_update_truck_no);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isEmpty(updateCarnoEt.getText().toString())) {
                    ToastUtil.showShortToast(WaybillDetailShipActivity.this, "请输入车牌号");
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
     * Success changes nothing on screen, so the displayed ship number stays as loaded; a failure
     * shows the server message unless the screen is finishing.
     */
    private void updateTruckno(String truckno) {

        UpdateTruckNoParams params = new UpdateTruckNoParams();
        params.setTruckNo(truckno);
        params.setWaybillNo(mWaybillBean.getWaybillNo());
        MKClient.getDownloadService().updateWaybillTruckNo(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {

            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (WaybillDetailShipActivity.this.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(WaybillDetailShipActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Returns the label of the first table entry whose value equals the code; an empty table or no
     * match gives "其他".
     */
    private String getGoodsType(String goodsType) {

        if (Utils.isEmpty(mGoodsTypeBeans)) {
            return "其他";
        }

        for (GoodsTypeBean bean : mGoodsTypeBeans) {
            if (bean.getValue().equals(goodsType)) {
                return bean.getLabel();
            }
        }

        return "其他";
    }

    /**
     * Presenter error and completion callbacks are left empty here; failures reach the user only
     * through getGoodInfoFeeFailed.
     */
    @Override
    public void showError(Throwable data) {

    }

    @Override
    public void complete() {

    }

    /**
     * The truck-number button opens the edit dialog. A photo click picks the preview by comparing
     * the row title with string resources, and a title matching none of them does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (view.getId() == R.id.tv_updatecarno) {
            showUpdateTrucknoDialog();
            return;
        }

        if (view.getId() == R.id.iv_photo) {

            WaybillDetailItem item = (WaybillDetailItem) mItems.get(position);
            if (item.getTitle().equals(getString(R.string.loadgoods_poundinfo))) {
                PhotoPreviewActivity.runActivity(this, mLoadPhoto);
            } else if (item.getTitle().equals(getString(R.string.unload_poundinfo))) {
                PhotoPreviewActivity.runActivity(this, mUnloadPhoto);
            } else if (item.getTitle().equals(getString(R.string.singfor_photo))) {
                PhotoPreviewActivity.runActivity(this, mSignPhoto);
            }

        }
    }

    /**
     * Stops the countdown so its ticks no longer write to the views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
    }

    /**
     * Its null initializer runs at construction, before initView assigns the registered launcher.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = null;
    int infoFeeId = -1;

    @Override
    protected GoodInfoFeeContact.Presenter initPresenter() {
        mPresenter = new GoodsInFoFeePresent();
        return mPresenter;
    }

    /**
     * The pay page is started through the launcher, so its result returns to the callback
     * registered in initView.
     */
    @Override
    public void getGoodInfoFeeSuccess(InFoFeePayPOJO pojo) {
        CommonWebActivity.Companion.runActivity(this, intentActivityResultLauncher, pojo.getData().getPayChannelUrl(), mWaybillBean.getInfoFeeId());
    }

    @Override
    public void getGoodInfoFeeFailed(int code, String msg) {
        ToastUtil.showLongToast(this, msg);
    }



    /**
     * The status code is turned into a message by the presenter helper; status 7 also closes the
     * screen and notifies the waybill list.
     */
    @Override
    public void getFeeStatus(int status) {
        ToastUtil.showLongToast(this, GoodsInFoFeePresent.Companion.statusMsg("" + status));

        if (status == 7) {
            backToLList();
        }
    }

    @Override
    public void deleteSuz() {
        backToLList();
        ToastUtil.showShortToast(this, getString(R.string.btn_info_fee_cancel));

    }

    /**
     * Closes the screen, then posts an event with that key and order type 1 on the default bus for
     * any subscriber registered for it.
     */
    private void backToLList() {
        back();
        EventBusItem<Integer> EventBusItem = new EventBusItem<>("com.galdelin.hzb.drivergoto_mywaybill");
        EventBusItem.setOrderType(1);
        EventBus.getDefault().post(EventBusItem);
    }

}
