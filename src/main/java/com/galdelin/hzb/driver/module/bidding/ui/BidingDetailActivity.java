/*
 * Shows the details of one bidding freight order passed in by intent, and lets the driver go to
 * the bidding screen, open map navigation, or phone the shipper or a receiver. initData reads the
 * intent, fills the fixed fields through initUI, then queues a bid-history request and, for
 * one-load-many-unload orders, a receiver request. Each request's callback refills a list field
 * that a MultiTypeAdapter displays. Both the bid button's background and its click handler test
 * the same pair, isCountDownFinish and surplusTime. Calls go from showPhoneDialog to
 * startCallPhone, which keeps the number in a field so that the permission callback can dial it
 * later.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingHistoryPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryBean;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverBean;
import com.galdelin.hzb.driver.module.bidding.bean.ReceiverPlace;
import com.galdelin.hzb.driver.module.bidding.viewbinder.HistoryBiddingItemViewBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBeanShip;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsTypeBean;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.MoreUnloadItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Also acts as the row listener for the unload list: the unload binder is built with this
 * activity, and only the GoodsSourceBean item click does anything.
 */
public class BidingDetailActivity extends BaseToolbarActivity implements OnRecyclerViewItemClickListener {

    /**
     * Order shown on this screen, read from the intent extra in initData; every view, map and
     * phone action reads from it, so nothing past initData runs when it is missing.
     */
    private GoodsSourceBean mGoodsSourceBean;

    /**
     * 已截至报价  true
     * 竞价详情，进入报价逻辑
     */
    private boolean isCountDownFinish;
    /**
     * 剩余时间
     */
    private long surplusTime;
    /**
     * Bid button: enabled in initUI, and its background is gray or active depending on the
     * countdown state, since the click handler rechecks that state itself.
     */
    @BindView(R.id.btn_graborder)
    Button btn_graborder;
    @BindView(R.id.tv_consigneraddress)
    TextView tv_consigneraddress;//装货地点
    @BindView(R.id.tv_consigner_name)
    TextView tv_consigner_name;//发货人
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;//货物名称
    @BindView(R.id.tv_goodstype)
    TextView tv_goodstype;//货物类型
    @BindView(R.id.tv_goodsweight)
    TextView tv_goodsweight;//货物重量
    @BindView(R.id.tv_requirecartype)
    TextView tv_requirecartype;
    @BindView(R.id.tv_requirecarlength)
    TextView tv_requirecarlength;
    @BindView(R.id.tv_requirelastentruckingtime)
    TextView tv_requirelastentruckingtime;
    @BindView(R.id.tv_requirelastarrivaltime)
    TextView tv_requirelastarrivaltime;
    @BindView(R.id.one_load_more_unload_rv)
    RecyclerView one_load_more_unload_rv;
    /**
     * History list; its adapter is only built once a history response contains records.
     */
    @BindView(R.id.history_recycleview)
    public RecyclerView mRecyclerView;
    public MultiTypeAdapter mAdapter;
    /**
     * Backing list for mAdapter; getBiddingHistory clears and refills it on each successful
     * response.
     */
    public ArrayList<Object> mItems = new ArrayList<>();
    @BindView(R.id.order_no_tv)
    TextView order_no_tv;
    @BindView(R.id.bidding_ll)
    LinearLayout bidding_ll;
    /**
     * Backing list for the unload adapter: either the order bean itself (one-unload order) or one
     * bean per receiver built in getReceiverPlace.
     */
    public ArrayList<Object> mOneLoadMoreUnloadItems = new ArrayList<>();
    // 一装多卸适配器
    private MultiTypeAdapter mOneLoadMoreUnloadAdapter;
    /**
     * 发货人信息
     */
    @BindView(R.id.consigner_tv)
    TextView consigner_tv;
    /**
     * 收货人电话
     */
    private String receivePhone;
    /**
     * 发货人电话
     */
    private String consignerPhone;
    @BindView(R.id.consigner_dial)
    TextView consigner_dial;
    /**
     * Shared by both network requests; each shows the dialog when it starts and closes it in
     * onComplete.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Goods type value/label pairs loaded from the local LitePal table, used by getGoodsType to
     * turn the order's type code into display text.
     */
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;

    /**
     * Entry point for other screens; the two extra keys must match the ones initData reads back.
     */
    public static void runActivity(Activity activity, GoodsSourceBean bean, boolean isCountDownFinish) {
        Intent intent = new Intent(activity, BidingDetailActivity.class);
        intent.putExtra("extra_order_bidding", bean);
        intent.putExtra("is_countdown_finish", isCountDownFinish);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_detail;
    }

    /**
     * Intentionally empty; all view setup happens in initData, after the intent has been read.
     */
    @Override
    protected void initView() {

    }

    /**
     * No presenter: this screen calls the network client directly.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // The dialog helper must exist before the two requests below, because both of them show
        // it.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mGoodsSourceBean = (GoodsSourceBean) getIntent().getSerializableExtra("extra_order_bidding");
        isCountDownFinish = getIntent().getBooleanExtra("is_countdown_finish", false);
        Log.d("TAGG", "isCountDownFinish " + isCountDownFinish);
        // Without an order there is nothing to show, so the toolbar title, fields and requests are
        // all skipped.
        if (mGoodsSourceBean == null) {
            return;
        }
        Log.d(TAG, "mGoodsSourceBean " + mGoodsSourceBean.toString());
        initToolBar("货源详情");
        initUI();
        // 获取我的竞价历史信息
        getBiddingHistory(mGoodsSourceBean.getOrderNo());

        // 货源类型：1一装一卸 0一装多卸
        int orderType = mGoodsSourceBean.getOrderType();
        // One-load-one-unload: the order itself is the only row, flagged to draw its line as the
        // last item. An orderType other than 0 or 1 leaves the list empty, but the adapter is
        // still attached below.
        if (orderType == 1) {
            mGoodsSourceBean.setDisplayLine(true);
            mOneLoadMoreUnloadItems.clear();
            mOneLoadMoreUnloadItems.add(mGoodsSourceBean);
            Log.d("TAGG", "一装一卸");
        } else if (orderType == 0) {
            // 一装多卸
            int id = mGoodsSourceBean.getId();
            Log.d("TAGG", "一装多卸 id " + id);
            // Receiver rows arrive asynchronously and are written into mOneLoadMoreUnloadItems,
            // which the adapter built just below already references.
            getReceiverPlace(id);
        }
        // The adapter is bound to the list object itself, so the later clear/add in
        // getReceiverPlace shows up after notifyDataSetChanged without rebinding.
        initOneLoadMoreUnloadRV();
    }

    /**
     * Builds a new adapter every time it is called and binds it to mItems; getBiddingHistory calls
     * it on each non-empty response.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(HistoryBean.class, new HistoryBiddingItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);

    }

    /**
     * 获取我的竞价历史信息
     */
    private void getBiddingHistory(String orderNo) {
        // Requests only the first page of 10 records, so at most 10 past bids are shown; the
        // creator name is sent empty.
        HistoryParamsBean paramsBean = new HistoryParamsBean();
        paramsBean.setOrderNo(orderNo);
        paramsBean.setCreateUserName("");
        paramsBean.setPageSize(10);
        paramsBean.setPageNum(1);
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().historyList(TAG, paramsBean)
                .enqueue(new MKCallback<BiddingHistoryPOJO>() {
                    @Override
                    public void onSuccess(BiddingHistoryPOJO result) {
                        // A null result leaves the list and visibility untouched; onComplete still
                        // closes the dialog.
                        if (result == null) {
                            return;
                        }
                        Log.d("TAGG", "OrderBiddingActivity getBiddingHistory onSuccess");
                        mItems.clear();

                        if (!Utils.isEmpty(result.getData())) {
                            mItems.addAll(result.getData());
                            Log.d("TAGG", "getBiddingHistory list size " + mItems.size());
                        }
                        // The section is hidden when there is no history. For example, 3 records
                        // make it visible and build the adapter, while 0 records hide it and, on a
                        // first load, leave mAdapter null.
                        if (mItems.size() == 0) {
                            bidding_ll.setVisibility(View.GONE);
                        } else {
                            bidding_ll.setVisibility(View.VISIBLE);
                            initRecyclerView();
                        }
                        // Null check needed because mAdapter is only created on the non-empty
                        // branch above.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        // Failures are only logged; the history section keeps its layout default.
                        Log.d("TAGG", "OrderBiddingActivity addBidding onFail errorMsg " + errorMsg + " code " + code);
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialogUtil.closeProgressDialog();
                        Log.d("TAGG", "OrderBiddingActivity addBidding onComplete");
                    }
                });
    }

    /**
     * 装卸货点列表
     */
    private void initOneLoadMoreUnloadRV() {
        // Registers GoodsSourceBean rows with the binder that reports taps back to onItemViewClick
        // here; String rows use the common binder.
        mOneLoadMoreUnloadAdapter = new MultiTypeAdapter();
        mOneLoadMoreUnloadAdapter.register(GoodsSourceBean.class, new MoreUnloadItemViewBinder(this));
        mOneLoadMoreUnloadAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        one_load_more_unload_rv.setLayoutManager(mLayoutManager);
        one_load_more_unload_rv.setAdapter(mOneLoadMoreUnloadAdapter);
        // item数据
        mOneLoadMoreUnloadAdapter.setItems(mOneLoadMoreUnloadItems);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        super.onEventMainThread(eventBusItem);
        if ("com.galdelin.hzb.driveragree_transportagreement".equals(eventBusItem.getEventType())) {
            btn_graborder.setEnabled(true);
            // 货源报价页面已签订转货协议，可报价
        }
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // The button is always clickable; the deadline check is done on click in grabOrder, not by
        // disabling the button.
        btn_graborder.setEnabled(true);
        // consigner_tv   发货人
        consigner_tv.setText(mGoodsSourceBean.getConsigner());
        //   装货点
        tv_consigneraddress.setText(mGoodsSourceBean.getConsignerAddress());
        // 联系方式
        tv_consigner_name.setText(mGoodsSourceBean.getConsignerName() + "  |  " + mGoodsSourceBean.getConsignerPhone());
        // 发货人电话
        consignerPhone = mGoodsSourceBean.getConsignerPhone();
        // 收货人电话
        receivePhone = mGoodsSourceBean.getReceiverPhone();
        //   车型要求
        tv_requirecartype.setText(ConfigUtil.getVehicleType(mGoodsSourceBean.getRequireCarType() + ""));
        //   车长要求
        tv_requirecarlength.setText(mGoodsSourceBean.getRequireCarLength() + "米");
        //   装车最后时间
        tv_requirelastentruckingtime.setText(TimeUtils.formatGoodsTime(mGoodsSourceBean.getRequireLastEntruckingTime()));
        //   到货要求
        tv_requirelastarrivaltime.setText(TimeUtils.formatGoodsTime(mGoodsSourceBean.getRequireLastArrivalTime()));
        //   货物类型
        tv_goodstype.setText(getGoodsType(mGoodsSourceBean.getGoodsType()));
        //   货物名称
        tv_goodsname.setText(mGoodsSourceBean.getGoodsName());
        //   吨
        tv_goodsweight.setText(String.format(getString(R.string.ton), mGoodsSourceBean.getGoodsWeight()));
        //order_no_tv  运单号
        order_no_tv.setText(mGoodsSourceBean.getOrderNo());

        // Outcome is decided by the if/else below: an active background only when the countdown is
        // still running and time remains. For example, surplusTime 0 with isCountDownFinish false
        // still gives gray.
        if (isCountDownFinish) {
            btn_graborder.setBackgroundResource(R.drawable.gray_btn_bg);
        }
        // Only place surplusTime is set, so grabOrder checks the value the order carried when the
        // screen opened, not a live countdown.
        surplusTime = mGoodsSourceBean.getSurplusTime();

        if (!isCountDownFinish && surplusTime > 0) {
            btn_graborder.setBackgroundResource(R.drawable.shape_494999_1);
        } else {
            btn_graborder.setBackgroundResource(R.drawable.gray_btn_bg);
        }
    }

    /**
     * 去竞价
     */
    @OnClick(R.id.btn_graborder)
    void grabOrder() {
        // 判断报价按钮是否已截至
        if (!isCountDownFinish && surplusTime > 0) {
            Intent intent = new Intent(this, OrderBiddingActivity.class);
            intent.putExtra("extra_order_bidding", mGoodsSourceBean);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else {
            ToastUtil.showShortToast(this, "已截至报价");
            btn_graborder.setBackgroundResource(R.drawable.gray_btn_bg);
        }
    }

    /**
     * 显示地图
     */
    @OnClick(R.id.tv_map)
    void showMap() {
        // Bottom menu: the first button is a title, and the other two launch navigation in one of
        // two map apps, from the loading address to the receiver address.
        NavigationBottomMenu navigationBottomMenu = new NavigationBottomMenu(this);
        navigationBottomMenu.setButton1("请选择地图", null);
        navigationBottomMenu.setButton2("百度地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 百度地图
                if (mGoodsSourceBean.getOriginLat() == 0.0 || mGoodsSourceBean.getOriginLng() == 0.0
                || mGoodsSourceBean.getDestLng() == 0.0 || mGoodsSourceBean.getDestLat() == 0.0) {
                    ToastUtil.showShortToast(BidingDetailActivity.this, "经纬度数据有误");
                } else {
                    // When the app is not installed, a toast is shown and a dialog offers to open
                    // its download page in a browser.
                    if (MapUtils.isBaiduMapInstalled(BidingDetailActivity.this)) {
                        MapUtils.openBaiDuNavi(BidingDetailActivity.this, mGoodsSourceBean.getOriginLat(), mGoodsSourceBean.getOriginLng(), mGoodsSourceBean.getConsignerAddress(), mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng(), mGoodsSourceBean.getReceiverAddress());
                    } else {
                        ToastUtil.showShortToast(BidingDetailActivity.this, "请先安装百度地图");
                        AlertDialog.Builder normalDialog = new AlertDialog.Builder(BidingDetailActivity.this);
                        normalDialog.setMessage("下载百度地图？");
                        normalDialog.setNegativeButton("取消", null);
                        normalDialog.setPositiveButton("下载", (dialog, which) -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://map.baidu.com/zt/client/index/"));
                            startActivity(intent);
                        });
                        normalDialog.show();
                    }
                }
            }
        });
        // Same zero-coordinate rule as the first map option, but it returns early instead of
        // nesting the install check.
        navigationBottomMenu.setButton3("高德地图", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 高德地图
                if (mGoodsSourceBean.getOriginLat() == 0.0 || mGoodsSourceBean.getOriginLng() == 0.0
                        || mGoodsSourceBean.getDestLng() == 0.0 || mGoodsSourceBean.getDestLat() == 0.0) {
                    ToastUtil.showShortToast(BidingDetailActivity.this, "经纬度数据有误");
                    return;
                }
                // If not installed, a download-page dialog is shown here too; its cancel label
                // comes from a string resource.
                if (MapUtils.isGdMapInstalled(BidingDetailActivity.this)) {
                    MapUtils.openGaoDeNavi(BidingDetailActivity.this, mGoodsSourceBean.getOriginLat(), mGoodsSourceBean.getOriginLng(), mGoodsSourceBean.getConsignerAddress(), mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng(), mGoodsSourceBean.getReceiverAddress());
                } else {
                    ToastUtil.showShortToast(BidingDetailActivity.this, "请先安装高德地图!");
                    AlertDialog.Builder normalDialog = new AlertDialog.Builder(BidingDetailActivity.this);
                    normalDialog.setMessage("下载高德地图？");
                    normalDialog.setPositiveButton("下载", (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.autonavi.com/"));
                        startActivity(intent);
                    });
                    normalDialog.setNegativeButton(R.string.cancel, null);
                    normalDialog.show();
                }
            }
        });
        navigationBottomMenu.show();
    }

    /**
     * 根据货物类型值获取类型名称
     */
    private String getGoodsType(String goodsType) {
        // An empty or missing lookup table gives an empty label.
        if (Utils.isEmpty(mGoodsTypeBeans)) {
            return "";
        }
        // Linear search through the table by value. For example, a goodsType "2" returns the label
        // of the first row whose value is "2"; no match returns "".
        for (GoodsTypeBean bean : mGoodsTypeBeans) {
            if (bean.getValue().equals(goodsType)) {
                return bean.getLabel();
            }
        }
        return "";
    }

    /**
     * 给发货人打电话
     */
    @OnClick(R.id.consigner_dial)
    void consignerCallPhone() {
        // Uses the number saved in initUI, so it shows the order's shipper phone.
        showPhoneDialog(consignerPhone);
    }

    /**
     * 展示拨打电话对话框
     */
    void showPhoneDialog(String phoneNumber) {
        // The top button is a fixed title; the middle button shows the number and is the one that
        // dials.
        DialBottomMenu dialBottomMenu = new DialBottomMenu(this);
        dialBottomMenu.setButtonAbove("拨打联系人", null);
        dialBottomMenu.setButtonMiddle(phoneNumber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null number only shows a toast and never reaches the permission
                // flow.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShortToast(BidingDetailActivity.this, "电话号为空！");
                } else {
                    startCallPhone(phoneNumber);
                }
            }
        });
        dialBottomMenu.show();
    }

    /**
     * Request code sent with the CALL_PHONE request; onRequestPermissionsResult matches its switch
     * case on this value.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0x00;

    /**
     * Number waiting to be dialed. The permission callback does not carry it, so it is kept here
     * between the request and the result.
     */
    private String phoneNumber;

    /**
     * 转跳到拨打电话界面
     *
     * @param phoneNumber 电话号码
     */
    protected void startCallPhone(String phoneNumber) {
        // Must be stored before any permission request, because onRequestPermissionsResult dials
        // this field.
        this.phoneNumber = phoneNumber;
        // On API 23 and above a missing permission is requested at runtime, and dialing continues
        // in onRequestPermissionsResult; if it is already granted, dialing happens right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(BidingDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            } else {
                callPhone(phoneNumber);
            }
        } else {  //API 版本低于 23 时
            // Below API 23, when the permission is not granted and a rationale is due, the app's
            // own settings page is opened; otherwise the permission is requested with the same
            // request code.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //判断是否需要向用户解释为什么需要申请该权限
                if (ActivityCompat.shouldShowRequestPermissionRationale(BidingDetailActivity.this, Manifest.permission.CALL_PHONE)) {
                    ToastUtil.showShortToast(BidingDetailActivity.this, "请授权");
                    //带上包名，可以让用户直接定位到本app的权限设置页面
                    Intent mIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri mUri = Uri.fromParts("package", getPackageName(), null);
                    mIntent.setData(mUri);
                    startActivity(mIntent);
                } else {
                    // 请求权限
                    ActivityCompat.requestPermissions(BidingDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            } else {
                //拨打电话
                callPhone(phoneNumber);
            }
        }
    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        // The tel: URI is built from the raw string.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: // 拨打电话权限申请回调
                // Dials only when the first result is granted; an empty results array counts as
                // refused.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Dials the number saved by startCallPhone, not one taken from the callback
                    // arguments.
                    callPhone(phoneNumber);
                } else {
                    //用户拒绝权限
                    ToastUtil.showShortToast(BidingDetailActivity.this, "授权失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemViewClick(View view, GoodsSourceBean goodsSourceBean) {
        // Called by the unload list binder for the tapped receiver row; it replaces receivePhone
        // with that row's number and offers to dial it.
        receivePhone = goodsSourceBean.getReceiverPhone();
        Log.d(TAG, "onItemViewClick");
        showPhoneDialog(receivePhone);
    }

    /**
     * The ship-bean callback and the two onClick callbacks are required by the listener interface
     * but do nothing on this screen.
     */
    @Override
    public void onItemViewClick(View view, GoodsSourceBeanShip goodsSourceBeanShip) {

    }

    @Override
    public void onClick(View view, GoodsSourceBean goodsSourceBean) {

    }

    @Override
    public void onClick(View view, GoodsSourceBeanShip goodsSourceBeanShip) {

    }

    /**
     * 一装多卸收货地址
     */
    private void getReceiverPlace(int id) {
        // Fetches every receiver for the order id and turns each into a GoodsSourceBean row for
        // the unload list.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().getReceiverData(TAG, id).enqueue(new MKCallback<ReceiverPlace>() {
            @Override
            public void onSuccess(ReceiverPlace result) {
                // A null body or data list returns early and leaves the previous rows, or the
                // empty list, in place.
                if (result == null || result.getData() == null) return;
                Log.d("TAGG", "getReceiverPlace onSuccess " + result.getData().toString());
                mOneLoadMoreUnloadItems.clear();
                for (int i = 0; i < result.getData().size(); i++) {
                    // 获取每条收货信息
                    GoodsSourceBean goodsSourceBean = new GoodsSourceBean();
                    // The data elements are cast to ReceiverBean, so each element must be one.
                    ReceiverBean receivePlace = (ReceiverBean) result.getData().get(i);
                    goodsSourceBean.setCloudMarketOrderNo(receivePlace.getCloudMarketOrderNo());
                    goodsSourceBean.setReceiver(receivePlace.getReceiver());
                    goodsSourceBean.setReceiverName(receivePlace.getReceiverName());
                    goodsSourceBean.setReceiverPhone(receivePlace.getReceiverPhone());
                    goodsSourceBean.setReceiverCityCode(receivePlace.getReceiverCityCode());
                    goodsSourceBean.setReceiverCityName(receivePlace.getReceiverCityName());
                    goodsSourceBean.setReceiverProvinceCode(receivePlace.getReceiverProvinceCode());
                    goodsSourceBean.setReceiverProvinceName(receivePlace.getReceiverProvinceName());
                    goodsSourceBean.setReceiverUnicode(receivePlace.getReceiverUnicode());
                    goodsSourceBean.setReceiverCountyCode(receivePlace.getReceiverCountyCode());
                    goodsSourceBean.setReceiverAddress(receivePlace.getReceiverAddress());//收货地点地址
                    goodsSourceBean.setDestLat(receivePlace.getDestLat());
                    goodsSourceBean.setDestLng(receivePlace.getDestLng());
                    mOneLoadMoreUnloadItems.add(goodsSourceBean);
                }
                // Only the last row draws the line. For example, with 3 receivers, index 2 gets
                // setDisplayLine(true). The guard avoids index -1 when the list is empty.
                if (!result.getData().isEmpty()) {
                    ((GoodsSourceBean) mOneLoadMoreUnloadItems.get(result.getData().size() - 1)).setDisplayLine(true); //最后一个ItemView设置显示线条
                }
                // Requires the adapter created by initOneLoadMoreUnloadRV, which initData builds
                // right after queuing this request.
                mOneLoadMoreUnloadAdapter.notifyDataSetChanged();
                Log.d(TAG, "getList: " + result.getData());
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.d("TAGG", "getReceiverPlace onFail errorMsg :" + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "getReceiverPlace onComplete");
                // Closes the shared progress dialog.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }
}
