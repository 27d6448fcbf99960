/*
 * Drives one truck source from display to a grabbed order. The source read from the intent feeds
 * both the form and the receiver list, and three independent loads (receivers, operator and
 * vehicle) fill the rest of the screen. The quantity field is the only input: the add, minus and
 * maximum controls write to it, and each write recomputes the pay. A grab runs grabOrder →
 * validateAndGrab → takeOrder. Its response either opens the success screen, or sends the fee id
 * through the presenter to a payment page whose result returns to the launcher and then to
 * getFeeStatus. One progress dialog spans these steps and is closed by whichever step ends the
 * chain.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertOrderGrabRemindDialog;
import com.galdelin.hzb.driver.common.dialog.AlertViewWeChatDialog;
import com.galdelin.hzb.driver.common.dialog.DialBottomMenu;
import com.galdelin.hzb.driver.common.dialog.NavigationBottomMenu;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.galdelin.hzb.driver.common.util.MapUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.SaveImageUtils;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.CommonWebActivity;
import com.galdelin.hzb.driver.module.base.PublicBusinessCode;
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
import com.galdelin.hzb.driver.module.goodssource.viewbinder.MoreUnloadItemViewBinder;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.home.bean.InFoFeePayPOJO;
import com.galdelin.hzb.driver.module.home.contact.GoodInfoFeeContact;
import com.galdelin.hzb.driver.module.home.present.GoodsInFoFeePresent;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;
import com.galdelin.hzb.driver.module.verify.bean.CarCaptainResponse;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Detail screen for one truck goods source. It shows the order, the driver's operating partner and
 * current vehicle, lets the driver choose a quantity and grab the order, and for paid sources runs
 * the info-fee payment and status check. The ship counterpart is GoodsSourceDetailShipActivity.
 */
public class GoodsSourceDetailActivity extends BasePresentActivity<GoodInfoFeeContact.View, GoodInfoFeeContact.Presenter> implements GoodInfoFeeContact.View, OnRecyclerViewItemClickListener {
    /**
     * Key for the Serializable GoodsSourceBean. Without it initData stops before building the
     * screen.
     */
    public static final String EXTRA_GOODSSOURCEDETAIL = "extra_goodssourcedetail";
    /**
     * Key for the scan code. getStringExtra returns null when it is absent.
     */
    public static final String EXTRA_BIZ_NUMBER = "extra_biz_number";

    /** contactType values of queryOrderContactPhone. */
    private static final String CONTACT_CONSIGNER = "1";
    private static final String CONTACT_RECEIVER = "2";

    /**
     * bizNumber is the extra code a scanned goods QR carries ("" when opened from a list); it is
     * sent with the grab request.
     */
    public static void runActivity(Activity activity, GoodsSourceBean goodsSourceBean, String bizNumber) {
        Intent intent = new Intent(activity, GoodsSourceDetailActivity.class);
        intent.putExtra(EXTRA_GOODSSOURCEDETAIL, goodsSourceBean);
        intent.putExtra(EXTRA_BIZ_NUMBER, bizNumber);
        activity.startActivity(intent);
        // The right-in/left-out entry pairs with the left-in/right-out exit in back().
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
    @BindView(R.id.tv_consigner_name)
    TextView tv_consigner_name;
    @BindView(R.id.tv_consigner_phone)
    TextView tv_consigner_phone;
    @BindView(R.id.consigner_dial)
    TextView consigner_dial;
    @BindView(R.id.cargo_owner_tv)
    TextView cargo_owner_tv;
    @BindView(R.id.order_no_tv)
    TextView order_no_tv;
    @BindView(R.id.tv_requirecartype)
    TextView tv_requirecartype;
    @BindView(R.id.tv_requirecarlength)
    TextView tv_requirecarlength;
    @BindView(R.id.tv_requirelastentruckingtime)
    TextView tv_requirelastentruckingtime;
    @BindView(R.id.tv_requirelastarrivaltime)
    TextView tv_requirelastarrivaltime;
    @BindView(R.id.tv_goodstype)
    TextView tv_goodstype;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_goodsweight)
    TextView tv_goodsweight;
    @BindView(R.id.tv_canallocationgoodsweight)
    TextView tv_canallocationgoodsweight;
    /**
     * Repeats the pricing unit next to the quantity field.
     */
    @BindView(R.id.tv_goodsIsCar)
    TextView tv_goodsIsCar;
    @BindView(R.id.tv_settlement_weight_type)
    TextView tv_settlement_weight_type;
    @BindView(R.id.tv_pricetaxunitdown_rl)
    RelativeLayout tv_pricetaxunitdown_rl;
    @BindView(R.id.tv_pricetaxunitdown)
    TextView tv_pricetaxunitdown;
    @BindView(R.id.tv_transportpay_title)
    TextView tv_transportpay_title;
    @BindView(R.id.tv_transportpay)
    TextView tv_transportpay;
    @BindView(R.id.tv_grabweight_title)
    TextView tv_grabweight_title;
    @BindView(R.id.et_grabweight)
    EditText et_grabweight;
    @BindView(R.id.minus)
    ImageView minus;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.maximum)
    TextView maximum;
    @BindView(R.id.tv_operating_partner)
    TextView tv_operating_partner;
    @BindView(R.id.tv_current_car)
    TextView tv_current_car;
    @BindView(R.id.view_wechat_tv)
    TextView view_wechat_tv;
    @BindView(R.id.view_wechat_line)
    View view_wechat_line;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.btn_graborder)
    Button btn_graborder;
    /**
     * A LinearLayout with no ButterKnife click; initView attaches its listener.
     */
    @BindView(R.id.btn_graborder_info_fee)
    LinearLayout btnGraBorderInfoFee;
    @BindView(R.id.info_fee)
    TextView infoFee;
    @BindView(R.id.one_load_more_unload_rv)
    RecyclerView mRecyclerView;
    /**
     * initView passes this to PublicBusinessCode.floatButton.
     */
    @BindView(R.id.dragging_bt)
    DraggingFloatButton draggingBt;

    /**
     * Set once in initData. Every handler reads the quantity limits, prices and contacts from it.
     */
    private GoodsSourceBean mGoodsSourceBean;
    /**
     * Sent unchanged in GrabOrderParams.
     */
    private String mBizNumber;
    /**
     * Local goods-type dictionary, loaded once and searched by getGoodsType.
     */
    private ArrayList<GoodsTypeBean> mGoodsTypeBeans;
    /**
     * One dialog shared by the receiver load and the grab chain.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    private MultiTypeAdapter mAdapter;
    /**
     * Receiver rows shown by mAdapter. Each change is followed by notifyDataSetChanged.
     */
    private final ArrayList<Object> mItems = new ArrayList<>();
    /**
     * Changed only through setAgree, so both grab buttons stay in step with it.
     */
    private boolean isAgree = false;
    /** Pricing type 2 (per vehicle): the whole remaining quantity is taken and transportPay is fixed. */
    boolean isCarPrice = false;
    /**
     * The quantity times the unit price. It is shown only when isCarPrice is false.
     */
    private double mTransportPay;
    /**
     * The bill id from the grab response. It is handed to the presenter and then to the payment
     * page.
     */
    private String infoFeeId;
    /**
     * The consigner number from the source, offered when the full-number query fails.
     */
    private String consignerPhone;
    /**
     * Kept across the CALL_PHONE permission request so the grant callback knows which number to
     * dial.
     */
    private String phoneNumber;
    /**
     * Launches the payment page; its result callback is defined in initView.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodssourcedetail;
    }

    @Override
    protected void initView() {
        PublicBusinessCode.floatButton(this, draggingBt);
        // The info-fee button has no binding of its own; it grabs like the plain button, and the
        // grab response decides whether a payment follows.
        btnGraBorderInfoFee.setOnClickListener(v -> grabOrder());
        // Registered on the creation path, as androidx requires. Only an OK result that carries
        // data triggers the payment status query.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                // -1 when the extra is missing, and it is still sent to feeStatus.
                int payId = result.getData().getIntExtra("info_fee_id", -1);
                mPresenter.feeStatus(payId);
            }
        });
    }

    @Override
    public void initData() {
        // Created first because getReceiverPlace below shows it straight away.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mGoodsTypeBeans = (ArrayList<GoodsTypeBean>) LitePal.findAll(GoodsTypeBean.class);
        mGoodsSourceBean = (GoodsSourceBean) getIntent().getSerializableExtra(EXTRA_GOODSSOURCEDETAIL);
        mBizNumber = getIntent().getStringExtra(EXTRA_BIZ_NUMBER);
        // With no source, the toolbar, form, list and buttons stay as laid out and no request is
        // sent.
        if (mGoodsSourceBean == null) {
            return;
        }
        Log.d(TAG, "mGoodsSourceBean " + mGoodsSourceBean);
        initToolBar("货源详情");
        // Must come after mGoodsSourceBean is assigned. initUI's setText calls on et_grabweight
        // trigger onGrabweightChange, which does nothing while the source is null.
        initUI();
        // Must come before the branch below, which uses mAdapter.
        initRecyclerView();
        // 货源类型：1一装一卸 0一装多卸. A multi-drop source lists its receivers from the server;
        // otherwise the source itself is the only receiver row.
        if (mGoodsSourceBean.getOrderType() == 0) {
            // Asynchronous: the list stays empty until getReceiverPlace succeeds.
            getReceiverPlace(mGoodsSourceBean.getId());
        } else {
            // A single-drop source is the only row, so it carries the display line itself.
            mGoodsSourceBean.setDisplayLine(true);
            mItems.add(mGoodsSourceBean);
            mAdapter.notifyDataSetChanged();
        }
        // isInfoFee 1 marks a paid source: only the fee button is shown.
        if (mGoodsSourceBean.getIsInfoFee() == 1) {
            btnGraBorderInfoFee.setVisibility(View.VISIBLE);
            btn_graborder.setVisibility(View.GONE);
            // Puts the source's info fee into the R.string.infoFee template.
            infoFee.setText(String.format(getString(R.string.infoFee), mGoodsSourceBean.getInfoFee()));
        } else {
            btn_graborder.setVisibility(View.VISIBLE);
            btnGraBorderInfoFee.setVisibility(View.GONE);
        }
        // These two loads are independent; each one fills only its own label.
        getOperatingPartner();
        getCurrentCar();
    }

    public void initToolBar(String title) {
        // Guards against a layout that lacks tv_title.
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // Also called after a successful grab or a paid fee, so the success screen replaces this
        // one.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem eventBusItem) {
        // The base class keeps its own event handling; this override only adds the agreement case.
        super.onEventMainThread(eventBusItem);
        // Posted by the transport agreement screen when the driver agrees there.
        if (EventBusItem.EVENT_AGREE_TRANSPORTAGREEMENT.equals(eventBusItem.getEventType())) {
            // Also re-enables both grab buttons through setAgree.
            setAgree(true);
        }
    }

    /**
     * Unit of the quantity for a pricing type: 1 ton, 2 vehicle, 3 cubic metre, 4 piece,
     * 5 kilometre, 6 ton-kilometre. Anything else counts in tons.
     */
    static String unitOf(int pricingType) {
        switch (pricingType) {
            case 2:
                return "车";
            case 3:
                return "立方";
            case 4:
                return "件";
            case 5:
                return "公里";
            case 6:
                return "吨公里";
            default:
                return "吨";
        }
    }

    private void initUI() {
        // The agreement starts accepted; tapping tv_agree toggles it.
        setAgree(true);
        GoodsSourceBean bean = mGoodsSourceBean;
        // One unit labels every quantity and price. For example, pricingType 3 with goodsWeight 12
        // shows 12 followed by "立方".
        String unit = unitOf(bean.getPricingType());
        consigner_tv.setText(bean.getConsigner());
        tv_consigneraddress.setText(bean.getConsignerAddress());
        tv_consigner_name.setText(bean.getConsignerName());
        consignerPhone = bean.getConsignerPhone();
        tv_consigner_phone.setText(consignerPhone);
        cargo_owner_tv.setText(bean.getShipperUserName());
        order_no_tv.setText(bean.getOrderNo());
        // The vehicle type is turned into a string to look up its label in the config.
        tv_requirecartype.setText(ConfigUtil.getVehicleType(bean.getRequireCarType() + ""));
        // An empty length is shown as "不限"; otherwise the length is followed by "米".
        tv_requirecarlength.setText(TextUtils.isEmpty(bean.getRequireCarLength()) ? "不限" : bean.getRequireCarLength() + "米");
        tv_requirelastentruckingtime.setText(TimeUtils.formatGoodsTime(bean.getRequireLastEntruckingTime()));
        tv_requirelastarrivaltime.setText(TimeUtils.formatGoodsTime(bean.getRequireLastArrivalTime()));
        tv_goodstype.setText(getGoodsType(bean.getGoodsType()));
        tv_goodsname.setText(bean.getGoodsName());
        tv_goodsweight.setText(bean.getGoodsWeight() + unit);
        tv_canallocationgoodsweight.setText(bean.getCanAllocationGoodsWeight() + unit);
        // The settlement type code is converted to a string for the config lookup.
        tv_settlement_weight_type.setText(ConfigUtil.getSettlementWeightType(bean.getSettlementWeightType() + ""));
        tv_pricetaxunitdown.setText(bean.getPriceTaxUnitDown() + "元/" + unit);
        tv_grabweight_title.setText("接单数量(" + unit + ")");
        // isPriceVisible 1 hides the prices from the driver.
        int priceVisibility = bean.getIsPriceVisible() == 1 ? View.GONE : View.VISIBLE;
        tv_pricetaxunitdown_rl.setVisibility(priceVisibility);
        tv_transportpay_title.setVisibility(priceVisibility);
        tv_transportpay.setVisibility(priceVisibility);
        // The WeChat entry and its divider show only when the source has a consigner WeChat URL.
        int wechatVisibility = TextUtils.isEmpty(bean.getConsignerWeChatWorkUrl()) ? View.GONE : View.VISIBLE;
        view_wechat_tv.setVisibility(wechatVisibility);
        view_wechat_line.setVisibility(wechatVisibility);

        // Prefill is reasonableTonnage capped at the remaining quantity; null gives "0".
        float num = bean.getReasonableTonnage() != null ? Utils.parseStringToFloat(bean.getReasonableTonnage()) : 0;
        // Example: reasonableTonnage "30" with 20 remaining shows the remainder 20; "15" shows
        // "15" as given.
        if (num > bean.getCanAllocationGoodsWeight()) {
            et_grabweight.setText(bean.getCanAllocationGoodsWeight() + "");
        } else {
            et_grabweight.setText(bean.getReasonableTonnage() != null ? bean.getReasonableTonnage() : "0");
        }
        // Per-vehicle pricing locks the quantity to the whole remainder and shows the fixed pay.
        if (bean.getPricingType() == 2) {
            isCarPrice = true;
            et_grabweight.setEnabled(false);
            // This second setText runs with isCarPrice already true. It triggers
            // onGrabweightChange again, so the pay label ends up showing the fixed transportPay.
            et_grabweight.setText(bean.getCanAllocationGoodsWeight() + "");
        } else {
            isCarPrice = false;
            et_grabweight.setEnabled(true);
        }
        // Sets the unit label beside the quantity field.
        tv_goodsIsCar.setText(unit);
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        // Passes this activity as the row listener, so row taps come back to the onItemViewClick
        // overloads below.
        mAdapter.register(GoodsSourceBean.class, new MoreUnloadItemViewBinder(this));
        // String items get the common binder. This file adds only GoodsSourceBean rows.
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    private void setAgree(boolean agree) {
        isAgree = agree;
        // The left drawable switches between the selected and unselected marks.
        tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                agree ? R.mipmap.radio_s : R.drawable.ic_unselect), null, null, null);
        // Grabbing stays disabled until the agreement is accepted. grabOrder still checks isAgree
        // as well.
        btn_graborder.setEnabled(agree);
        btnGraBorderInfoFee.setEnabled(agree);
    }

    @OnClick(R.id.tv_agree)
    void agreeTransportAgreement() {
        setAgree(!isAgree);
    }

    @OnClick(R.id.tv_transport_agreement)
    void showTransportAgreement() {
        // The agreement screen gets the order, the price and the quantity currently in the field.
        TransportAgreementParams params = new TransportAgreementParams();
        // Per-vehicle pricing shows the fixed pay as the price, otherwise the unit price.
        params.setUnitPrice(isCarPrice ? mGoodsSourceBean.getTransportPay() : mGoodsSourceBean.getPriceTaxUnitDown());
        params.setOrderNo(mGoodsSourceBean.getOrderNo());
        // Read when the agreement link is tapped, so later edits to the field do not change it.
        params.setWeight(Utils.parseStringToDouble(et_grabweight.getText().toString()));
        TransportAgreementActivity.runActivity(this, params);
    }

    /**
     * Recomputes the pay after every edit, including this class's own setText calls. A typed value
     * above a remainder under one unit is clamped to the remainder.
     */
    @OnTextChanged(value = R.id.et_grabweight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onGrabweightChange(CharSequence text) {
        // An empty field leaves the pay label at its last value.
        if (mGoodsSourceBean == null || Utils.isEmpty(et_grabweight.getText().toString())) {
            return;
        }
        float weight = Utils.parseStringToFloat(et_grabweight.getText().toString());
        // Example: 0.6 remaining and "1" typed. The field is set to 0.6, and that setText
        // re-enters this method, finds 0.6 is not above 0.6 and computes the pay. The outer call
        // then carries on and reads the field again. With a remainder of 1 or more there is no
        // clamp here; grabOrder rejects any excess.
        if (mGoodsSourceBean.getCanAllocationGoodsWeight() < 1 && weight > mGoodsSourceBean.getCanAllocationGoodsWeight()) {
            et_grabweight.setText(mGoodsSourceBean.getCanAllocationGoodsWeight() + "");
        }
        // The field is read again rather than using weight, so a clamped value is the one priced.
        // Example: 12 at 350.5 per unit gives 4206.0 before Utils.formatDouble.
        mTransportPay = Utils.formatDouble(Utils.parseStringToFloat(et_grabweight.getText().toString()) * mGoodsSourceBean.getPriceTaxUnitDown());
        if (isCarPrice) {
            // Per-vehicle pricing ignores the quantity and shows the source's fixed pay.
            tv_transportpay.setText(mGoodsSourceBean.getTransportPay() + "元");
        } else {
            tv_transportpay.setText(mTransportPay + "元");
        }
    }

    /**
     * Steps up by one while below the remaining quantity (per-unit pricing only); under one unit
     * left it jumps straight to the remainder.
     */
    @OnClick(R.id.add)
    void add() {
        if (isCarPrice) {
            return;
        }
        // The float result is widened to double for the comparisons below.
        double weight = Utils.parseStringToFloat(et_grabweight.getText().toString());
        if (weight < mGoodsSourceBean.getCanAllocationGoodsWeight()) {
            // Example with 10 remaining: 9.5 becomes 10 because 10.5 would pass it, while 3
            // becomes 4.0. With 0.6 remaining, 0 jumps to 0.6.
            if (mGoodsSourceBean.getCanAllocationGoodsWeight() < 1 || weight + 1.0 > mGoodsSourceBean.getCanAllocationGoodsWeight()) {
                et_grabweight.setText(mGoodsSourceBean.getCanAllocationGoodsWeight() + "");
            } else {
                et_grabweight.setText((weight + 1.0) + "");
            }
            add.setImageResource(R.mipmap.add_max);
        } else {
            add.setImageResource(R.mipmap.add_min);
            ToastUtil.showShortToast(this, "不能超过剩余可接数量！");
        }
    }

    /**
     * Steps down by one with a floor of "0" (per-unit pricing only).
     */
    @OnClick(R.id.minus)
    void minus() {
        if (isCarPrice) {
            return;
        }
        String string = et_grabweight.getText().toString();
        // An empty field is left alone.
        if (!Utils.isEmpty(string)) {
            double weight = Utils.parseStringToFloat(string);
            // Examples: 3 becomes 2.0, while 1 and 0.6 both become "0". The field never goes
            // negative.
            et_grabweight.setText(weight > 1.0 ? (weight - 1.0) + "" : "0");
            minus.setImageResource(R.mipmap.cut_min);
        }
    }

    @OnClick(R.id.maximum)
    void maximum() {
        // Fills the field with the whole remainder. For per-vehicle pricing the field already
        // holds this value.
        et_grabweight.setText(String.valueOf(mGoodsSourceBean.getCanAllocationGoodsWeight()));
    }

    /**
     * Checks the input, then asks the driver to confirm the quantity and pay before grabbing.
     */
    @OnClick(R.id.btn_graborder)
    void grabOrder() {
        String weightStr = et_grabweight.getText().toString();
        // Checks run in a fixed order: a positive quantity, then no more than the remainder, then
        // the agreement. The first failure shows its toast and stops.
        if (Utils.isEmpty(weightStr) || Utils.parseStringToDouble(weightStr) <= 0) {
            ToastUtil.showShortToast(this, "请输入接单数量");
            return;
        }
        // Example: with 20 remaining, "25" is rejected here. add() and the clamp in
        // onGrabweightChange do not cover typed values when the remainder is 1 or more.
        if (Utils.parseStringToDouble(weightStr) > mGoodsSourceBean.getCanAllocationGoodsWeight()) {
            ToastUtil.showShortToast(this, "不能超过剩余可接数量！");
            return;
        }
        if (!isAgree) {
            ToastUtil.showShortToast(this, "请阅读并同意运输协议！");
            return;
        }
        String unit = unitOf(mGoodsSourceBean.getPricingType());
        // The dialog content is HTML. The price line is left out when prices are hidden from the
        // driver.
        String content = "接单数量：<font color='#9A1F2B'>" + weightStr + unit + "</font>";
        if (mGoodsSourceBean.getIsPriceVisible() != 1) {
            content += "<br/>预计运费：<font color='#9A1F2B'>" + tv_transportpay.getText() + "</font>";
        }
        AlertOrderGrabRemindDialog dialog = AlertOrderGrabRemindDialog.getInstance();
        dialog.setOnDialogButtonClickListener(new AlertOrderGrabRemindDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                // weightStr was captured when the grab button was tapped, so edits made while the
                // dialog is open are not sent.
                validateAndGrab(weightStr);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
        dialog.showConfirmDialog(this, "确认接单", content);
    }

    /**
     * Asks the server whether this driver may grab now (operating-partner rules); only then is
     * the grab itself sent.
     */
    private void validateAndGrab(String weightStr) {
        // This dialog stays up on success. It is closed by onFail here or later in takeOrder's
        // onComplete.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().grabValidate(TAG).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // No UI is touched once the screen is closing.
                if (isFinishing()) {
                    return;
                }
                // The grab is sent only after the server allows it.
                takeOrder(weightStr);
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 抢单接口. A non-empty id in the response means an info fee must be paid first; otherwise the
     * success screen opens and this screen closes.
     */
    private void takeOrder(String weightStr) {
        GrabOrderParams orderParams = new GrabOrderParams();
        orderParams.setOrderNo(mGoodsSourceBean.getOrderNo());
        orderParams.setGrabGoodsWeight(weightStr);
        orderParams.setBizNumber(mBizNumber);
        MKClient.getDownloadService().grabOrder(TAG, orderParams).enqueue(new MKCallback<GrabPOJO>() {
            @Override
            public void onSuccess(GrabPOJO grabPOJO) {
                if (isFinishing()) {
                    return;
                }
                // Posted on every successful grab, before the fee branch, so listeners hear of it
                // even when a fee is still due.
                EventBus.getDefault().post(new EventBusItem(EventBusItem.EVENT_GRABORDER_SUCCESS));
                int orderType = mGoodsSourceBean.getOrderType();
                // A null reply, null data or empty id is treated as a grab with no fee.
                if (grabPOJO != null && grabPOJO.getData() != null && !TextUtils.isEmpty(grabPOJO.getData().getId())) {
                    infoFeeId = grabPOJO.getData().getId();
                    // The presenter loads the payment channel and answers through
                    // getGoodInfoFeeSuccess or getGoodInfoFeeFailed.
                    mPresenter.setGoodInfoFee(GoodsSourceDetailActivity.this, infoFeeId);
                } else {
                    // The success screen opens first, then back() closes this one.
                    GrabOrderSuccessActivity.runActivity(GoodsSourceDetailActivity.this, orderType);
                    back();
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                Log.d(TAG, "errorMsg " + errorMsg + " code " + code);
                // Shows the server's error message.
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Runs after both success and failure, so the dialog opened in validateAndGrab is
                // closed on either path.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @OnClick(R.id.tv_showmap)
    void showMap() {
        NavigationBottomMenu menu = new NavigationBottomMenu(this);
        // The first button is a heading with no action.
        menu.setButton1("请选择地图", null);
        menu.setButton2("百度地图", view -> {
            if (!hasCoordinates()) {
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, "经纬度数据有误");
            } else if (MapUtils.isBaiduMapInstalled(GoodsSourceDetailActivity.this)) {
                // The route goes from the consigner's coordinates and address to the source's
                // destination and receiver address, not to a chosen receiver row.
                MapUtils.openBaiDuNavi(GoodsSourceDetailActivity.this, mGoodsSourceBean.getOriginLat(), mGoodsSourceBean.getOriginLng(),
                        mGoodsSourceBean.getConsignerAddress(), mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng(), mGoodsSourceBean.getReceiverAddress());
            } else {
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, "请先安装百度地图");
                // Offers a download page when the app is missing.
                offerDownload("下载百度地图？", "http://map.baidu.com/zt/client/index/");
            }
        });
        menu.setButton3("高德地图", view -> {
            if (!hasCoordinates()) {
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, "经纬度数据有误");
            } else if (MapUtils.isGdMapInstalled(GoodsSourceDetailActivity.this)) {
                MapUtils.openGaoDeNavi(GoodsSourceDetailActivity.this, mGoodsSourceBean.getOriginLat(), mGoodsSourceBean.getOriginLng(),
                        mGoodsSourceBean.getConsignerAddress(), mGoodsSourceBean.getDestLat(), mGoodsSourceBean.getDestLng(), mGoodsSourceBean.getReceiverAddress());
            } else {
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, "请先安装高德地图!");
                offerDownload("下载高德地图？", "http://www.autonavi.com/");
            }
        });
        menu.show();
    }

    /** A coordinate exactly 0 counts as missing, and all four must be present. */
    private boolean hasCoordinates() {
        // Example: a destLat of 0 with the other three set returns false, and the map buttons show
        // the bad-coordinates toast.
        return mGoodsSourceBean.getOriginLat() != 0 && mGoodsSourceBean.getOriginLng() != 0
                && mGoodsSourceBean.getDestLat() != 0 && mGoodsSourceBean.getDestLng() != 0;
    }

    private void offerDownload(String message, String url) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("下载", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .show();
    }

    @OnClick(R.id.view_wechat_tv)
    void viewWechatTv() {
        showWechatDialog(mGoodsSourceBean.getConsignerWeChatWorkUrl());
    }

    /**
     * Shows the contact's WeChat QR code; the save button stores it in the gallery.
     */
    private void showWechatDialog(String url) {
        // An empty URL shows nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AlertViewWeChatDialog.getInstance().setOnDialogButtonClickListener(new AlertViewWeChatDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                // The save finishes on its own after the dialog is dismissed below.
                SaveImageUtils.saveImageToGallery(GoodsSourceDetailActivity.this, url, new SaveImageUtils.SaveImageListener() {
                    @Override
                    public void onSuccess(String uri) {
                        // Posted to the UI thread so the toast is shown there, whichever thread
                        // the listener is called on.
                        runOnUiThread(() -> ToastUtil.showShortToast(GoodsSourceDetailActivity.this, "已保存到相册"));
                    }

                    @Override
                    public void onFailed(String msg) {
                        runOnUiThread(() -> ToastUtil.showShortToast(GoodsSourceDetailActivity.this, msg));
                    }
                });
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
        // The title is empty; the URL is the QR image the dialog shows.
        AlertViewWeChatDialog.showConfirmDialog(this, "", url);
    }

    @OnClick(R.id.tv_consigner_phone)
    void consignerCallPhone() {
        // Asks for the full consigner number and falls back to the number from the source.
        queryContactPhone(CONTACT_CONSIGNER, consignerPhone);
    }

    @Override
    public void onItemViewClick(View view, GoodsSourceBean goodsSourceBean) {
        if (view.getId() == R.id.view_wechat_tv) {
            // A receiver row without its own WeChat URL shows the consigner's QR instead.
            showWechatDialog(TextUtils.isEmpty(goodsSourceBean.getReceiverWeChatWorkUrl())
                    ? mGoodsSourceBean.getConsignerWeChatWorkUrl() : goodsSourceBean.getReceiverWeChatWorkUrl());
        } else {
            // Any other tap on a row dials that row's receiver.
            queryContactPhone(CONTACT_RECEIVER, goodsSourceBean.getReceiverPhone());
        }
    }

    @Override
    public void onItemViewClick(View view, GoodsSourceBeanShip goodsSourceBean) {
    }

    @Override
    public void onClick(View v, GoodsSourceBean goodsSourceBean) {
    }

    @Override
    public void onClick(View v, GoodsSourceBeanShip goodsSourceBean) {
    }

    /**
     * The list and detail carry masked numbers; the full one is asked for on tap. When the query
     * fails the number from the goods source is offered instead.
     */
    private void queryContactPhone(String contactType, String fallback) {
        MKClient.getDownloadService().queryOrderContactPhone(TAG, mGoodsSourceBean.getOrderNo(), contactType)
                .enqueue(new MKCallback<VerifySmsPOJO>() {
                    @Override
                    public void onSuccess(VerifySmsPOJO pojo) {
                        if (isFinishing()) {
                            return;
                        }
                        // An empty or missing number in the reply falls back as well.
                        showPhoneDialog(pojo != null && !TextUtils.isEmpty(pojo.getData()) ? pojo.getData() : fallback);
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        // Failure still offers the fallback number, so the driver can always see
                        // the dial sheet.
                        showPhoneDialog(fallback);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    void showPhoneDialog(String phone) {
        DialBottomMenu dialog = new DialBottomMenu(this);
        // The top button is a label with no action.
        dialog.setButtonAbove("拨打联系人", null);
        dialog.setButtonMiddle(phone, view -> {
            // An empty number shows a toast instead of opening the dialer.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast(GoodsSourceDetailActivity.this, "电话号为空！");
            } else {
                startCallPhone(phone);
            }
        });
        dialog.show();
    }

    /**
     * Matched in onRequestPermissionsResult to recognise this request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0;

    protected void startCallPhone(String phone) {
        // Stored before asking permission, because the grant callback dials this field.
        this.phoneNumber = phone;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            callPhone(phone);
        }
    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user places the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starts the dialer as a new task.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // An empty result array, which a cancelled request gives, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phoneNumber);
            } else {
                ToastUtil.showShortToast(this, "授权失败");
            }
        }
    }

    private String getGoodsType(String value) {
        // An empty dictionary gives "".
        if (Utils.isEmpty(mGoodsTypeBeans)) {
            return "";
        }
        for (GoodsTypeBean goodsTypeBean : mGoodsTypeBeans) {
            // The first entry whose value matches wins. No match also gives "".
            if (goodsTypeBean.getValue().equals(value)) {
                return goodsTypeBean.getLabel();
            }
        }
        return "";
    }

    /**
     * 一装多卸: one receiver row per unloading place; the last row carries the display line.
     */
    private void getReceiverPlace(int id) {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().getReceiverData(TAG, id).enqueue(new MKCallback<ReceiverPlace>() {
            @Override
            public void onSuccess(ReceiverPlace receiverPlace) {
                // A null reply or null data leaves the list empty without a toast, while
                // onComplete still closes the dialog.
                if (isFinishing() || receiverPlace == null || receiverPlace.getData() == null) {
                    return;
                }
                // Cleared first so a repeated load does not duplicate rows.
                mItems.clear();
                for (int i = 0; i < receiverPlace.getData().size(); i++) {
                    ReceiverBean receiverBean = receiverPlace.getData().get(i);
                    // Each unloading place is copied into a fresh GoodsSourceBean so the same row
                    // binder can render it. Fields not copied keep their defaults.
                    GoodsSourceBean bean = new GoodsSourceBean();
                    bean.setCloudMarketOrderNo(receiverBean.getCloudMarketOrderNo());
                    bean.setReceiver(receiverBean.getReceiver());
                    bean.setReceiverName(receiverBean.getReceiverName());
                    bean.setReceiverPhone(receiverBean.getReceiverPhone());
                    bean.setReceiverCityCode(receiverBean.getReceiverCityCode());
                    bean.setReceiverCityName(receiverBean.getReceiverCityName());
                    bean.setReceiverProvinceCode(receiverBean.getReceiverProvinceCode());
                    bean.setReceiverProvinceName(receiverBean.getReceiverProvinceName());
                    bean.setReceiverUnicode(receiverBean.getReceiverUnicode());
                    bean.setReceiverCountyCode(receiverBean.getReceiverCountyCode());
                    bean.setReceiverAddress(receiverBean.getReceiverAddress());
                    bean.setDestLat(receiverBean.getDestLat());
                    bean.setDestLng(receiverBean.getDestLng());
                    mItems.add(bean);
                }
                // The toast is shown only when the server returned an empty list.
                if (mItems.isEmpty()) {
                    ToastUtil.showShortToast(GoodsSourceDetailActivity.this, "没获取到卸货地");
                } else {
                    ((GoodsSourceBean) mItems.get(mItems.size() - 1)).setDisplayLine(true);
                }
                // Refreshes the rows because mItems was changed in place.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // A failure is only logged, and the list stays empty.
                Log.d(TAG, "getReceiverPlace onFail " + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                // Runs whether the load succeeded or failed, even when the screen is finishing.
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * The operating partner (车队长) the driver's waybills are settled through, if any.
     */
    private void getOperatingPartner() {
        MKClient.getDownloadService().getOperator(TAG).enqueue(new MKCallback<CarCaptainResponse>() {
            @Override
            public void onSuccess(CarCaptainResponse response) {
                if (isFinishing()) {
                    return;
                }
                // A missing reply, missing data or empty name all show "无".
                if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getOperatorName())) {
                    tv_operating_partner.setText(response.getData().getOperatorName());
                } else {
                    tv_operating_partner.setText("无");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (!isFinishing()) {
                    // A failure shows "无" too, so the label never stays blank.
                    tv_operating_partner.setText("无");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The vehicle the order will be carried with: the driver's default vehicle (isDefault 1), else
     * the first one listed. With no vehicle the driver is told to add one.
     */
    private void getCurrentCar() {
        MKClient.getDownloadService().getDriverVehicleList(TAG).enqueue(new MKCallback<CarListPOJO>() {
            @Override
            public void onSuccess(CarListPOJO pojo) {
                if (isFinishing()) {
                    return;
                }
                if (pojo == null || Utils.isEmpty(pojo.getData())) {
                    tv_current_car.setText("暂无车辆，请先添加车辆");
                    return;
                }
                // Example: A (isDefault 0) then B (isDefault 1) picks B. If no vehicle is marked
                // default, A, the first one, is used.
                CarItemBean current = pojo.getData().get(0);
                for (CarItemBean car : pojo.getData()) {
                    if (car.getIsDefault() == 1) {
                        current = car;
                        break;
                    }
                }
                tv_current_car.setText(current.getVehicleNo());
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // On failure the label keeps its layout text.
                Log.d(TAG, "getDriverVehicleList onFail " + errorMsg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected GoodInfoFeeContact.Presenter initPresenter() {
        // The presenter is kept in mPresenter, which takeOrder and the launcher callback use.
        mPresenter = new GoodsInFoFeePresent();
        return mPresenter;
    }

    @Override
    public void showError(Throwable e) {
        // Shows the throwable's message as a toast.
        ToastUtil.showShortToast(this, e.getMessage());
    }

    @Override
    public void complete() {
        // The presenter's completion closes the dialog left open by the grab chain.
        mProgressDialogUtil.closeProgressDialog();
    }

    /**
     * Opens the payment page through the launcher, so its result comes back to initView's callback.
     */
    @Override
    public void getGoodInfoFeeSuccess(InFoFeePayPOJO inFoFeePayPOJO) {
        // infoFeeId goes with the payment URL. The page's result comes back to the launcher
        // callback in initView, which reads "info_fee_id" from the returned data.
        CommonWebActivity.Companion.runActivity(this, intentActivityResultLauncher, inFoFeePayPOJO.getData().getPayChannelUrl(), infoFeeId);
    }

    @Override
    public void getGoodInfoFeeFailed(int code, String errorMsg) {
        // Shown as a long toast; the order screen stays open.
        ToastUtil.showLongToast(this, errorMsg);
    }

    /**
     * Status 7 means the fee is paid: the success screen opens with the order's type.
     */
    @Override
    public void getFeeStatus(int status) {
        // The presenter's message for the status is shown for every status, including unpaid ones.
        ToastUtil.showLongToast(this, GoodsInFoFeePresent.Companion.statusMsg(status + ""));
        if (status == 7) {
            GrabOrderSuccessActivity.runActivity(GoodsSourceDetailActivity.this, mGoodsSourceBean.getOrderType());
            back();
        }
    }

    @Override
    public void deleteSuz() {
        // The presenter's cancel callback only shows a toast.
        ToastUtil.showShortToast(this, "已取消");
    }
}
