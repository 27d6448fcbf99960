/*
 * Ties a WaybillDetailActivity to its layout: each bound field receives its view, and twelve of
 * those views also get a click listener that calls one action method on the activity. Each
 * clickable view is found once, cast into the activity's field and also kept in a private field
 * here, so unbind can detach its listener later. unbind may run only once: it clears the target,
 * every field it set and every listener, and a second call throws. The constructors and unbind
 * handle views and are marked for the UI thread.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private WaybillDetailActivity target;

    /**
     * This field and the eleven below each keep one clickable view, so unbind can remove its
     * listener without another lookup.
     */
    private View viewEditWaybill;
    private View viewViewList;
    private View viewBtnPay;
    private View viewBtnPayCancel;
    private View viewConsignerDial;
    private View viewBtnScan;
    private View viewTvShowmapConsigner;
    private View viewUploadBillboard;
    private View viewIvBack;
    private View viewBtn1;
    private View viewBtn2;
    private View viewBtn3;

    /**
     * Convenience form that binds against the whole activity window.
     */
    @UiThread
    public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
        // Looks views up under the window's decor view, so the activity's layout has to be in
        // place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup under source and stops at the first missing or mistyped view, with the
     * fields assigned before it left set.
     */
    @UiThread
    public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
        this.target = target;

        // Reused for every view that is both a field and a click target.
        View view;
        // findRequiredView throws when the id is absent. The description names both the field and
        // the method, so the error points at the member that needs the view.
        view = Utils.findRequiredView(source, R.id.edit_waybill, "field 'edit_waybill' and method 'editWaybill'");
        // castView then checks that the view is a TextView, and throws with the field name when it
        // is some other type.
        target.edit_waybill = Utils.castView(view, R.id.edit_waybill, "field 'edit_waybill'", TextView.class);
        viewEditWaybill = view;
        // The debouncing listener ignores repeat taps that arrive before it resets, so a quick
        // double tap reaches editWaybill once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editWaybill();
            }
        });
        // Views without a click handler go through findRequiredViewAsType, which finds and casts
        // in one call and keeps no extra reference here.
        target.wayBillStatus = Utils.findRequiredViewAsType(source, R.id.way_bill_status, "field 'wayBillStatus'", TextView.class);
        // The class passed must match the view in the layout: payData is a LinearLayout, and
        // naming another class would make binding throw.
        target.payData = Utils.findRequiredViewAsType(source, R.id.pay_data, "field 'payData'", LinearLayout.class);
        target.goodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'goodsStatus'", TextView.class);
        target.tv_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tv_unit_price'", TextView.class);
        target.iv_loadicon = Utils.findRequiredViewAsType(source, R.id.iv_loadicon, "field 'iv_loadicon'", ImageView.class);
        // view_list goes through the same find, cast, keep and listen steps, and a tap calls
        // viewPoundInfo.
        view = Utils.findRequiredView(source, R.id.view_list, "field 'view_list' and method 'viewPoundInfo'");
        target.view_list = Utils.castView(view, R.id.view_list, "field 'view_list'", TextView.class);
        viewViewList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewPoundInfo();
            }
        });
        target.containerNumber = Utils.findRequiredViewAsType(source, R.id.container_number, "field 'containerNumber'", TextView.class);
        target.shipping_no = Utils.findRequiredViewAsType(source, R.id.shipping_no, "field 'shipping_no'", TextView.class);
        target.landed_no = Utils.findRequiredViewAsType(source, R.id.landed_no, "field 'landed_no'", TextView.class);
        target.wayBillNo = Utils.findRequiredViewAsType(source, R.id.way_bill_no, "field 'wayBillNo'", TextView.class);
        target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
        // The field name and the id differ here, as with transportPay and total_freight below; the
        // error text uses the field name.
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'tvPayTime'", TextView.class);
        target.hintPayAmount = Utils.findRequiredViewAsType(source, R.id.hint_pay_amount, "field 'hintPayAmount'", TextView.class);
        target.transportPay = Utils.findRequiredViewAsType(source, R.id.total_freight, "field 'transportPay'", TextView.class);
        // btn_pay and btn_pay_cancel are separate targets with their own listeners, calling
        // setBtnPay and setBtnPayCancel respectively.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'setBtnPay'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_cancel, "field 'btnPayCancel' and method 'setBtnPayCancel'");
        target.btnPayCancel = Utils.castView(view, R.id.btn_pay_cancel, "field 'btnPayCancel'", TextView.class);
        viewBtnPayCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnPayCancel();
            }
        });
        target.biliCountDown = Utils.findRequiredViewAsType(source, R.id.bili_count_down, "field 'biliCountDown'", TextView.class);
        target.tv_cargo_owner = Utils.findRequiredViewAsType(source, R.id.tv_cargo_owner, "field 'tv_cargo_owner'", TextView.class);
        target.goodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'goodsType'", TextView.class);
        target.load_address = Utils.findRequiredViewAsType(source, R.id.load_address, "field 'load_address'", TextView.class);
        target.consignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneraddress, "field 'consignerAddress'", TextView.class);
        target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'goodsWeight'", TextView.class);
        target.consignerName = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'consignerName'", TextView.class);
        // consigner_dial calls consignerCallPhone and is cast to TextView like most of the other
        // click targets.
        view = Utils.findRequiredView(source, R.id.consigner_dial, "field 'consignerDial' and method 'consignerCallPhone'");
        target.consignerDial = Utils.castView(view, R.id.consigner_dial, "field 'consignerDial'", TextView.class);
        viewConsignerDial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.consignerCallPhone();
            }
        });
        target.requireCarType = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, "field 'requireCarType'", TextView.class);
        target.requireCarLength = Utils.findRequiredViewAsType(source, R.id.tv_requirecarlength, "field 'requireCarLength'", TextView.class);
        target.specialRequirements = Utils.findRequiredViewAsType(source, R.id.special_requirements, "field 'specialRequirements'", TextView.class);
        target.driver_name = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driver_name'", TextView.class);
        // truckNo is bound to tv_license_plate, and any binding error for it is reported under
        // truckNo.
        target.truckNo = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'truckNo'", TextView.class);
        target.orderReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receiving_time, "field 'orderReceivingTime'", TextView.class);
        target.tv_loading_time = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tv_loading_time'", TextView.class);
        // The RecyclerView is bound as a plain field; this class sets no adapter or layout manager
        // on it.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.waybill_one_load_more_unload_rv, "field 'mRecyclerView'", RecyclerView.class);
        // btn_scan here, and tv_showmap_consigner and upload_billboard further down, repeat the
        // same pattern for btnScan, showConsignerMap and setUploadBillboard.
        view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btn_scan' and method 'btnScan'");
        target.btn_scan = Utils.castView(view, R.id.btn_scan, "field 'btn_scan'", TextView.class);
        viewBtnScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnScan();
            }
        });
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_showmap_consigner, "field 'showmapConsigner' and method 'showConsignerMap'");
        target.showmapConsigner = Utils.castView(view, R.id.tv_showmap_consigner, "field 'showmapConsigner'", TextView.class);
        viewTvShowmapConsigner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showConsignerMap();
            }
        });
        // Layout containers bind like the text views, only with their own class; this one must
        // stay a RelativeLayout in the layout.
        target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
        target.landedNoLL = Utils.findRequiredViewAsType(source, R.id.ll_landed_no, "field 'landedNoLL'", LinearLayout.class);
        target.shippingNoLL = Utils.findRequiredViewAsType(source, R.id.ll_shipping_no, "field 'shippingNoLL'", LinearLayout.class);
        target.containerNumberLL = Utils.findRequiredViewAsType(source, R.id.ll_container_number, "field 'containerNumberLL'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upload_billboard, "field 'upload_billboard' and method 'setUploadBillboard'");
        target.upload_billboard = Utils.castView(view, R.id.upload_billboard, "field 'upload_billboard'", TextView.class);
        viewUploadBillboard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setUploadBillboard();
            }
        });
        target.freight_rate_ll = Utils.findRequiredViewAsType(source, R.id.freight_rate_ll, "field 'freight_rate_ll'", LinearLayout.class);
        // iv_back is the one clickable view cast to ImageView; a tap calls back on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'back'");
        target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // btn_1, btn_2 and btn_3 map by id to action1, action2 and action3; what each of them does
        // is left to those methods.
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'mBtn1Tv' and method 'action1'");
        target.mBtn1Tv = Utils.castView(view, R.id.btn_1, "field 'mBtn1Tv'", TextView.class);
        viewBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action1();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "field 'mBtn2Tv' and method 'action2'");
        target.mBtn2Tv = Utils.castView(view, R.id.btn_2, "field 'mBtn2Tv'", TextView.class);
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action2();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3, "field 'mBtn3Tv' and method 'action3'");
        target.mBtn3Tv = Utils.castView(view, R.id.btn_3, "field 'mBtn3Tv'", TextView.class);
        viewBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action3();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local first, so its fields can still be cleared after this.target
        // is set to null.
        WaybillDetailActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no view
        // references; a binding added above needs a matching line here.
        target.edit_waybill = null;
        target.wayBillStatus = null;
        target.payData = null;
        target.goodsStatus = null;
        target.tv_unit_price = null;
        target.iv_loadicon = null;
        target.view_list = null;
        target.containerNumber = null;
        target.shipping_no = null;
        target.landed_no = null;
        target.wayBillNo = null;
        target.payAmount = null;
        target.tvPayTime = null;
        target.hintPayAmount = null;
        target.transportPay = null;
        target.btnPay = null;
        target.btnPayCancel = null;
        target.biliCountDown = null;
        target.tv_cargo_owner = null;
        target.goodsType = null;
        target.load_address = null;
        target.consignerAddress = null;
        target.goodsWeight = null;
        target.consignerName = null;
        target.consignerDial = null;
        target.requireCarType = null;
        target.requireCarLength = null;
        target.specialRequirements = null;
        target.driver_name = null;
        target.truckNo = null;
        target.orderReceivingTime = null;
        target.tv_loading_time = null;
        target.mRecyclerView = null;
        target.btn_scan = null;
        target.goodsName = null;
        target.showmapConsigner = null;
        target.bottom_rl = null;
        target.landedNoLL = null;
        target.shippingNoLL = null;
        target.containerNumberLL = null;
        target.mTitleTv = null;
        target.upload_billboard = null;
        target.freight_rate_ll = null;
        target.mBackIv = null;
        target.mBtn1Tv = null;
        target.mBtn2Tv = null;
        target.mBtn3Tv = null;

        // Each listener captures the target, so it is removed before the view reference is
        // dropped; otherwise the view would keep the activity reachable.
        viewEditWaybill.setOnClickListener(null);
        viewEditWaybill = null;
        viewViewList.setOnClickListener(null);
        viewViewList = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewBtnPayCancel.setOnClickListener(null);
        viewBtnPayCancel = null;
        viewConsignerDial.setOnClickListener(null);
        viewConsignerDial = null;
        viewBtnScan.setOnClickListener(null);
        viewBtnScan = null;
        viewTvShowmapConsigner.setOnClickListener(null);
        viewTvShowmapConsigner = null;
        viewUploadBillboard.setOnClickListener(null);
        viewUploadBillboard = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
        // In each pair the listener must be detached before the field is nulled, since the private
        // field is the only handle left to the view.
        viewBtn3.setOnClickListener(null);
        viewBtn3 = null;
    }
}
