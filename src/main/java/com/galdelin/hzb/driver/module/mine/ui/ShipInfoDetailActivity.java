/*
 * Shows a ship information form and, in edit mode, fills it from the server. initData reads the
 * edit flag and ship id from the launching intent and loads option tables from the local LitePal
 * database into label lists. When editing, it then requests the ship's details; a successful
 * response replaces mData, fills the text fields and images and disables the fields. initView
 * wires the ship type field to a one-column picker built from those label lists. chooseOption and
 * chooseDate both hide the soft keyboard, then show a picker attached inside the rlCarEdit
 * container.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityShipInfoDetailBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.config.ShipLengthBean;
import com.galdelin.hzb.driver.module.config.ShipTypeBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveShipVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.ShipDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.ShipPlateColorBean;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * Subclass of the toolbar base activity; the overrides below supply its layout binding, toolbar
 * binding and title.
 */
public class ShipInfoDetailActivity extends BaseViewBindingToolbarActivity<ActivityShipInfoDetailBinding> {
    /**
     * Intent key for the edit flag; runActivity and initData use the same literal, so changing one
     * means changing both.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    private final int photoType = 1;
    private boolean isEdit = false;
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;
    /**
     * Starts as an empty params object and is replaced wholesale by the server data after a
     * successful detail query; getShipType reads its ship type and may reset it.
     */
    private SaveShipVerifyInfoParams mData = new SaveShipVerifyInfoParams();
    /**
     * Each label list is filled in the same order as its bean list, so an index picked from a
     * label list also indexes the matching bean list.
     */
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    /**
     * Holds two fixed ownership choices added in code, not rows from the database.
     */
    private final ArrayList<String> mOwnerType = new ArrayList<>();
    private ProgressDialogUtil mProgressDialogUtil;
    private Rect mRect;
    private final ArrayList<String> mShipLengthList = new ArrayList<>();
    private ArrayList<ShipLengthBean> mShipLengthBeans;
    private final ArrayList<String> mShipPlateColorList = new ArrayList<>();
    private ArrayList<ShipPlateColorBean> mShipPlateColorBeans;
    private final ArrayList<String> mShipTypeList = new ArrayList<>();
    private ArrayList<ShipTypeBean> mShipTypeBeans;
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private ArrayList<UseTypeBean> mUseTypeBeans;
    /**
     * Kept as the raw extra string; queryShipDetail sends it to the server and parses it as an
     * integer id.
     */
    private String shipId;

    /**
     * Starts the screen with the edit flag and ship id as extras, then plays a right-in, left-out
     * slide; overridePendingTransition has to follow startActivity to affect this transition.
     */
    public static void runActivity(Activity context, boolean isEdit, String id) {
        Intent intent = new Intent(context, ShipInfoDetailActivity.class);
        intent.putExtra("extra_is_edit", isEdit);
        intent.putExtra("extra_ship_id", id);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityShipInfoDetailBinding onCreateViewBinding() {
        return ActivityShipInfoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return ((ActivityShipInfoDetailBinding) this.mViewBinding).toolbar;
    }

    @Override
    protected void initView() {
        boolean isTypeOne;
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            isTypeOne = true;
        } else {
            isTypeOne = false;
        }
        // Only the ship type field gets a listener here; the handler reads mShipTypeList at click
        // time, so it sees whatever labels initOptionData has loaded by then.
        onClick();
    }

    @Override
    public void initData() {
        // A missing extra defaults to false, in which case no network request is made and the form
        // stays as initialized.
        this.isEdit = getIntent().getBooleanExtra("extra_is_edit", false);
        // Null if the caller passed no id; only the edit path reads it.
        this.shipId = getIntent().getStringExtra("extra_ship_id");
        // Created before queryShipDetail so the progress dialog exists when the request starts.
        this.mProgressDialogUtil = new ProgressDialogUtil(this);
        // The option tables are read synchronously from the local database before any network work
        // begins.
        initOptionData();
        if (this.isEdit) {
            queryShipDetail();
        }
    }

    private void initOptionData() {
        // findAll with an empty id array returns every stored row of the table.
        this.mDownloadFileBeans = (ArrayList) LitePal.findAll(DownloadFileBean.class, new long[0]);
        this.mUseTypeBeans = (ArrayList) LitePal.findAll(UseTypeBean.class, new long[0]);
        // These two choices are appended on every call, so running initOptionData twice would list
        // each one twice.
        this.mOwnerType.add("自有");
        this.mOwnerType.add("租赁");
        if (!Utils.isEmpty(this.mUseTypeBeans)) {
            Iterator<UseTypeBean> useTypeIterator = this.mUseTypeBeans.iterator();
            while (useTypeIterator.hasNext()) {
                // Only labels go into the picker list; their values stay in the bean list at the
                // same position.
                this.mUseTypeList.add(useTypeIterator.next().getLabel());
            }
        }
        this.mShipTypeBeans = (ArrayList) LitePal.findAll(ShipTypeBean.class, new long[0]);
        // An empty or missing table leaves mShipTypeList empty, and the ship type click handler
        // then opens no picker.
        if (!Utils.isEmpty(this.mShipTypeBeans)) {
            Iterator<ShipTypeBean> shipTypeIterator = this.mShipTypeBeans.iterator();
            while (shipTypeIterator.hasNext()) {
                this.mShipTypeList.add(shipTypeIterator.next().getLabel());
            }
        }
        this.mShipPlateColorBeans = (ArrayList) LitePal.findAll(ShipPlateColorBean.class, new long[0]);
        if (!Utils.isEmpty(this.mShipPlateColorBeans)) {
            Iterator<ShipPlateColorBean> plateColorIterator = this.mShipPlateColorBeans.iterator();
            while (plateColorIterator.hasNext()) {
                this.mShipPlateColorList.add(plateColorIterator.next().getLabel());
            }
        }
        this.mShipLengthBeans = (ArrayList) LitePal.findAll(ShipLengthBean.class, new long[0]);
        if (!Utils.isEmpty(this.mShipLengthBeans)) {
            Iterator<ShipLengthBean> shipLengthIterator = this.mShipLengthBeans.iterator();
            while (shipLengthIterator.hasNext()) {
                this.mShipLengthList.add(shipLengthIterator.next().getLabel());
            }
        }
        this.mEnergyTypeBeans = (ArrayList) LitePal.findAll(EnergyTypeBean.class, new long[0]);
        if (!Utils.isEmpty(this.mEnergyTypeBeans)) {
            Iterator<EnergyTypeBean> energyTypeIterator = this.mEnergyTypeBeans.iterator();
            while (energyTypeIterator.hasNext()) {
                this.mEnergyTypeList.add(energyTypeIterator.next().getLabel());
            }
        }
    }

    private void onClick() {
        ((ActivityShipInfoDetailBinding) this.mViewBinding).tvShiptype.setOnClickListener(view -> {
            // With no labels there is nothing to pick, so no picker opens; the click is still
            // tracked, and both paths report it.
            if (Utils.isEmpty(this.mShipTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // options1 is the row chosen in the single column; because mShipTypeList was built in
            // bean order, it also points at the matching ShipTypeBean. Only the field's text is
            // set here.
            chooseOption("船只类型", this.mShipTypeList, (options1, options2, options3, v) -> {
                ((ActivityShipInfoDetailBinding) this.mViewBinding).tvShiptype.setText(this.mShipTypeList.get(options1));
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Shows a date-time picker limited to the range from startDate to endDate, preset to the
     * current moment, and reports the chosen time through listener. The keyboard is hidden first
     * so the picker does not open underneath it.
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, listener).setDecorView(((ActivityShipInfoDetailBinding) this.mViewBinding).rlCarEdit).setTitleText(title).setTitleColor(ContextCompat.getColor(this, R.color.black_333333)).setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B)).setCancelColor(ContextCompat.getColor(this, R.color.gray_888888)).setRangDate(startDate, endDate).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Shows a one-column picker over options. Because the second and third levels are null, only
     * options1 in the listener is an index into options.
     */
    public void chooseOption(String title, List<String> options, OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, listener).setDecorView(((ActivityShipInfoDetailBinding) this.mViewBinding).rlCarEdit).setTitleText(title).setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B)).setCancelColor(ContextCompat.getColor(this, R.color.gray_888888)).build();
        pickerView.setPicker(options, null, null);
        pickerView.show();
    }

    /**
     * Maps mData's ship type to its label by scanning mShipTypeBeans for a bean whose value equals
     * it. With no beans, it returns the placeholder "请选择" and leaves mData untouched. With beans
     * but no match, it also resets mData's ship type to 0 before returning the placeholder.
     */
    public String getShipType() {
        if (Utils.isEmpty(this.mShipTypeBeans)) {
            return "请选择";
        }
        Iterator<ShipTypeBean> iterator = this.mShipTypeBeans.iterator();
        while (iterator.hasNext()) {
            ShipTypeBean bean = iterator.next();
            if (bean.getValue().equals(this.mData.getShipType())) {
                return bean.getLabel();
            }
        }
        this.mData.setShipType(0);
        return "请选择";
    }

    /**
     * Fetches one ship by shipId, with this.TAG passed along, and shows a progress dialog that
     * onComplete closes.
     */
    private void queryShipDetail() {
        this.mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().queryShipDetail(this.TAG, this.shipId).enqueue(new MKCallback<ShipDetailPOJO>() {
            @Override
            public void onSuccess(ShipDetailPOJO response) {
                // Results that arrive after the screen started finishing, or that carry no data,
                // are dropped, so the views of a closing activity are never touched.
                if (!ShipInfoDetailActivity.this.isFinishing() && response != null && response.getData() != null) {
                    Log.d("TAGG", "ShipDetail: " + response.getData().toString());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).tvVehicleLicenseFrontMessage.setVisibility(8);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).ivVehicleLicenseFront.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipno.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etLoadWeight.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipBrand.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).tvShiptype.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipBrand.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etAisNo.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipIdenNo.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipOperaNo.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etVehiclelength.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etVehiclewidth.setEnabled(false);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etVehicleheight.setEnabled(false);
                    // From here mData is the server object, so the fields below and any later
                    // getShipType call read server values.
                    ShipInfoDetailActivity.this.mData = response.getData();
                    // Sets the id to shipId parsed as a decimal int; a null or non-numeric shipId
                    // makes Integer.valueOf throw NumberFormatException here.
                    ShipInfoDetailActivity.this.mData.setId(Integer.valueOf(ShipInfoDetailActivity.this.shipId));
                    // Glide loads the picture asynchronously into the image view, tied to this
                    // activity's lifecycle.
                    Glide.with(ShipInfoDetailActivity.this).load(ShipInfoDetailActivity.this.mData.getShipPic()).into(((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).ivVehicleLicenseFront);
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipno.setText(ShipInfoDetailActivity.this.mData.getShipNo());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etLoadWeight.setText(ShipInfoDetailActivity.this.mData.getLoadWeight());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipBrand.setText(ShipInfoDetailActivity.this.mData.getShipBrands());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).tvShiptype.setText(ConfigUtil.getShipType(String.valueOf(ShipInfoDetailActivity.this.mData.getShipType())));
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etAisNo.setText(ShipInfoDetailActivity.this.mData.getAisNo());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipIdenNo.setText(ShipInfoDetailActivity.this.mData.getShipIdenNo());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etShipOperaNo.setText(ShipInfoDetailActivity.this.mData.getShipOperaNo());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etVehiclelength.setText("" + ShipInfoDetailActivity.this.mData.getShipLong());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etVehiclewidth.setText("" + ShipInfoDetailActivity.this.mData.getShipWide());
                    ((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).etVehicleheight.setText("" + ShipInfoDetailActivity.this.mData.getShipHigh());
                    // The remaining document images load the same way; the four Glide requests are
                    // independent and may finish in any order.
                    Glide.with(ShipInfoDetailActivity.this).load(ShipInfoDetailActivity.this.mData.getShipStatementPic()).into(((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).ivOwnerdeclare);
                    Glide.with(ShipInfoDetailActivity.this).load(ShipInfoDetailActivity.this.mData.getShipAffiliationPic()).into(((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).ivAffiliationAgreement);
                    Glide.with(ShipInfoDetailActivity.this).load(ShipInfoDetailActivity.this.mData.getAisNoPic()).into(((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).ivAisNoPic);
                    Glide.with(ShipInfoDetailActivity.this).load(ShipInfoDetailActivity.this.mData.getShipOperaNoPic()).into(((ActivityShipInfoDetailBinding) ShipInfoDetailActivity.this.mViewBinding).ivShipOperaNoPic);
                }
            }

            @Override
            public void onFail(String message, int code) {
                // The server message is shown as a short toast only while the screen is alive, and
                // it is logged together with the code.
                if (!ShipInfoDetailActivity.this.isFinishing()) {
                    ToastUtil.showShortToast(ShipInfoDetailActivity.this, message);
                    Log.d("TAGG", "queryShipDetail " + message + " code " + code);
                }
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened at the start of queryShipDetail, unless the activity is
                // already finishing.
                if (!ShipInfoDetailActivity.this.isFinishing()) {
                    ShipInfoDetailActivity.this.mProgressDialogUtil.closeProgressDialog();
                }
            }
        });
    }

    // Keeps the scroll view above the soft keyboard by adjusting its bottom margin.
    private void updateScrollView() {
        ((ActivityShipInfoDetailBinding) this.mViewBinding).nestedscrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            Rect rect = this.mRect;
            if (rect == null || !(rect.left == r.left && this.mRect.top == r.top && this.mRect.right == r.right && this.mRect.bottom == r.bottom)) {
                this.mRect = r;
                int mKeyboardHeight = getResources().getDisplayMetrics().heightPixels - r.bottom;
                ((RelativeLayout.LayoutParams) ((ActivityShipInfoDetailBinding) this.mViewBinding).nestedscrollview.getLayoutParams()).setMargins(0, 0, 0, mKeyboardHeight);
                ((ActivityShipInfoDetailBinding) this.mViewBinding).nestedscrollview.requestLayout();
            }
        });
    }

    @Override
    protected String getToolBarTitle() {
        // Title that the base class shows in the toolbar.
        return "船只信息详情";
    }
}
