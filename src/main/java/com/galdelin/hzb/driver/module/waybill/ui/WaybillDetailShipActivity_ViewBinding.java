/*
 * Connects a WaybillDetailShipActivity to the views of its layout. The constructor looks up each
 * required view by id under a root view, casts it and stores it in the matching activity field.
 * Eight of those views also get a debounced click listener that calls one activity method, and
 * they are kept in this object's own fields so their listeners can be detached later. unbind may
 * run only once after binding: it clears the activity's view fields and the listeners, and a
 * second call throws.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

/**
 * Implements Unbinder so whoever holds this object can release every binding with a single
 * unbind() call.
 */
public class WaybillDetailShipActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, and that is how a repeated unbind is
   * detected.
   */
  private WaybillDetailShipActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners set on them, which is
   * why views without a listener are not stored.
   */
  private View btn1View;

  private View btnPayView;

  private View btnPayCancelView;

  private View showmapConsignerView;

  private View consignerDialView;

  private View viewListView;

  private View btnScanView;

  private View mBackIvView;

  /**
   * Binds against the window's decor view, so each id is searched in the whole window hierarchy.
   * The content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public WaybillDetailShipActivity_ViewBinding(WaybillDetailShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. findRequiredView throws IllegalStateException if an id is
   * missing, and castView throws if the view found is not of the expected class. In both cases the
   * description string names the field and method, so a layout change that drops or retypes one of
   * these ids fails here rather than at first use.
   */
  @UiThread
  public WaybillDetailShipActivity_ViewBinding(final WaybillDetailShipActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that both fills a field and triggers a method is found once, cast into the field,
    // kept for unbind and given a listener; for example, a tap on btn_1 reaches target.action1().
    // DebouncingOnClickListener ignores further taps on any debounced view until a runnable it
    // posts to the clicked view has run.
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'mBtn1Tv' and method 'action1'");
    target.mBtn1Tv = Utils.castView(view, R.id.btn_1, "field 'mBtn1Tv'", TextView.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'setBtnPay'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_cancel, "field 'btnPayCancel' and method 'setBtnPayCancel'");
    target.btnPayCancel = Utils.castView(view, R.id.btn_pay_cancel, "field 'btnPayCancel'", TextView.class);
    btnPayCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnPayCancel();
      }
    });
    // Display-only views are cast in one step and get no listener, so nothing about them has to be
    // kept for unbind.
    target.wayBillNo = Utils.findRequiredViewAsType(source, R.id.way_bill_no, "field 'wayBillNo'", TextView.class);
    target.biliCountDown = Utils.findRequiredViewAsType(source, R.id.bili_count_down, "field 'biliCountDown'", TextView.class);
    target.llBiliNo = Utils.findRequiredViewAsType(source, R.id.ll_bili_no, "field 'llBiliNo'", LinearLayout.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'goodsType'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'goodsWeight'", TextView.class);
    target.goodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'goodsStatus'", TextView.class);
    target.consignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneraddress, "field 'consignerAddress'", TextView.class);
    target.consignerName = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'consignerName'", TextView.class);
    target.consignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'consignerPhone'", TextView.class);
    target.requireCarType = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, "field 'requireCarType'", TextView.class);
    target.tv_ship = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'tv_ship'", TextView.class);
    target.specialRequirements = Utils.findRequiredViewAsType(source, R.id.special_requirements, "field 'specialRequirements'", TextView.class);
    target.driver_name = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driver_name'", TextView.class);
    // Field names and ids do not always match: truckNo is filled from tv_license_plate, so find a
    // view by the id given here, not by the field name.
    target.truckNo = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'truckNo'", TextView.class);
    target.orderReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receiving_time, "field 'orderReceivingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_showmap_consigner, "field 'showmapConsigner' and method 'showConsignerMap'");
    target.showmapConsigner = Utils.castView(view, R.id.tv_showmap_consigner, "field 'showmapConsigner'", TextView.class);
    showmapConsignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConsignerMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.consigner_dial, "field 'consignerDial' and method 'consignerCallPhone'");
    target.consignerDial = Utils.castView(view, R.id.consigner_dial, "field 'consignerDial'", TextView.class);
    consignerDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consignerCallPhone();
      }
    });
    // transportPay is filled from the total_freight id.
    target.transportPay = Utils.findRequiredViewAsType(source, R.id.total_freight, "field 'transportPay'", TextView.class);
    target.wayBillStatus = Utils.findRequiredViewAsType(source, R.id.way_bill_status, "field 'wayBillStatus'", TextView.class);
    target.tv_loading_time = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tv_loading_time'", TextView.class);
    target.load_address = Utils.findRequiredViewAsType(source, R.id.load_address, "field 'load_address'", TextView.class);
    target.freight_rate_ll = Utils.findRequiredViewAsType(source, R.id.freight_rate_ll, "field 'freight_rate_ll'", LinearLayout.class);
    // The list is only found and typed as RecyclerView here; no adapter or layout manager is set
    // on it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.waybill_one_load_more_unload_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_list, "field 'view_list' and method 'viewPoundInfo'");
    target.view_list = Utils.castView(view, R.id.view_list, "field 'view_list'", TextView.class);
    viewListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPoundInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btn_scan' and method 'btnScan'");
    target.btn_scan = Utils.castView(view, R.id.btn_scan, "field 'btn_scan'", TextView.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnScan();
      }
    });
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
    target.iv_loadicon = Utils.findRequiredViewAsType(source, R.id.iv_loadicon, "field 'iv_loadicon'", ImageView.class);
    // The back control is cast to ImageView rather than TextView, so changing its widget type in
    // the layout means changing this class argument.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.hintPayAmount = Utils.findRequiredViewAsType(source, R.id.hint_pay_amount, "field 'hintPayAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailShipActivity target = this.target;
    // The target is copied to a local and the field nulled before anything else, so a second call
    // throws instead of working on a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field drops the activity's references to the old view tree. Any activity
    // code that touches these fields after unbind sees null.
    target.mBtn1Tv = null;
    target.btnPay = null;
    target.btnPayCancel = null;
    target.wayBillNo = null;
    target.biliCountDown = null;
    target.llBiliNo = null;
    target.goodsType = null;
    target.goodsName = null;
    target.goodsWeight = null;
    target.goodsStatus = null;
    target.consignerAddress = null;
    target.consignerName = null;
    target.consignerPhone = null;
    target.requireCarType = null;
    target.tv_ship = null;
    target.specialRequirements = null;
    target.driver_name = null;
    target.truckNo = null;
    target.orderReceivingTime = null;
    target.showmapConsigner = null;
    target.consignerDial = null;
    target.transportPay = null;
    target.wayBillStatus = null;
    target.tv_loading_time = null;
    target.load_address = null;
    target.freight_rate_ll = null;
    target.mRecyclerView = null;
    target.view_list = null;
    target.btn_scan = null;
    target.bottom_rl = null;
    target.iv_loadicon = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.hintPayAmount = null;

    // Each anonymous listener captured the activity as its final target. Removing the listeners
    // stops the views from keeping the activity reachable.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnPayCancelView.setOnClickListener(null);
    btnPayCancelView = null;
    showmapConsignerView.setOnClickListener(null);
    showmapConsignerView = null;
    consignerDialView.setOnClickListener(null);
    consignerDialView = null;
    viewListView.setOnClickListener(null);
    viewListView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
  }
}
