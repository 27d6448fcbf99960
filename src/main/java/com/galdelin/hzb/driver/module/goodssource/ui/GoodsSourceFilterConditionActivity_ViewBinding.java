/*
 * Binds the filter-condition screen's views and handlers onto the given activity. The constructor
 * finds each view by id under a root view, stores typed references in the activity's fields and
 * attaches listeners that call back into the activity. Three EditText fields all report text
 * changes to onInputGoodsWeight, and six clickable views forward to pricingType, serviceType,
 * packageType, back, confirm and reset. Each listened-to view and its listener are kept in this
 * object's fields so that unbind can detach them and null the activity's fields. unbind may
 * succeed only once per binding.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class GoodsSourceFilterConditionActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and callbacks. unbind sets it to null, which also marks the
   * binding as cleared.
   */
  private GoodsSourceFilterConditionActivity target;

  /**
   * Each edit field's view is stored beside its watcher, because unbind must remove the watcher
   * from the same view instance it was added to.
   */
  private View etOrderNoView;

  private TextWatcher etOrderNoWatcher;

  private View etGoodsNameView;

  private TextWatcher etGoodsNameWatcher;

  private View etShipperUserNameView;

  private TextWatcher etShipperUserNameWatcher;

  /**
   * Click-bound views are kept only so unbind can clear their listeners.
   */
  private View tvPricingTypeView;

  private View tvServiceTypeView;

  private View tvPackageTypeView;

  private View ivBackView;

  private View btnConfirmView;

  private View btnResetView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * before this runs; otherwise the required lookups below throw.
   */
  public GoodsSourceFilterConditionActivity_ViewBinding(
      GoodsSourceFilterConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSourceFilterConditionActivity_ViewBinding(
      final GoodsSourceFilterConditionActivity target, View source) {
    this.target = target;

    // rl_goods_source gets a field but no listener, so unbind only nulls it.
    target.rl_goods_source = Utils.findRequiredViewAsType(source, R.id.rl_goods_source, "field 'rl_goods_source'", RelativeLayout.class);
    View view;
    // findRequiredView throws instead of returning null, and the description string goes into its
    // error message. A layout missing any of these ids therefore fails here at bind time. The
    // local view variable is reused for every lookup.
    view = Utils.findRequiredView(source, R.id.et_order_no, "field 'et_order_no' and method 'onInputGoodsWeight'");
    target.et_order_no = Utils.castView(view, R.id.et_order_no, "field 'et_order_no'", EditText.class);
    etOrderNoView = view;
    // Only afterTextChanged does anything: it casts the Editable to CharSequence and passes it on
    // once per completed edit. The other two callbacks are empty.
    etOrderNoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etOrderNoWatcher);
    // This field uses the same callback as the order-number field, so onInputGoodsWeight gets the
    // changed text but not which field it came from.
    view = Utils.findRequiredView(source, R.id.et_goods_name, "field 'et_goods_name' and method 'onInputGoodsWeight'");
    target.et_goods_name = Utils.castView(view, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
    etGoodsNameView = view;
    etGoodsNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etGoodsNameWatcher);
    // The shipper-name field is wired the same way, giving three sources for the one text
    // callback.
    view = Utils.findRequiredView(source, R.id.et_shipper_user_name, "field 'et_shipper_user_name' and method 'onInputGoodsWeight'");
    target.et_shipper_user_name = Utils.castView(view, R.id.et_shipper_user_name, "field 'et_shipper_user_name'", EditText.class);
    etShipperUserNameView = view;
    etShipperUserNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onInputGoodsWeight(Utils.castParam(p0, "afterTextChanged", 0, "onInputGoodsWeight", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etShipperUserNameWatcher);
    view = Utils.findRequiredView(source, R.id.tv_pricing_type, "field 'tv_pricing_type' and method 'pricingType'");
    target.tv_pricing_type = Utils.castView(view, R.id.tv_pricing_type, "field 'tv_pricing_type'", TextView.class);
    tvPricingTypeView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run, so
    // a quick double tap calls pricingType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pricingType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_type, "field 'tv_service_type' and method 'serviceType'");
    target.tv_service_type = Utils.castView(view, R.id.tv_service_type, "field 'tv_service_type'", TextView.class);
    tvServiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_package_type, "field 'tv_package_type' and method 'packageType'");
    target.tv_package_type = Utils.castView(view, R.id.tv_package_type, "field 'tv_package_type'", TextView.class);
    tvPackageTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packageType();
      }
    });
    // iv_back, btn_confirm and btn_reset are bound only for their clicks, and the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'reset'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSourceFilterConditionActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other cleanup, so a repeated call fails fast instead of
    // touching views that were already nulled.
    this.target = null;

    // Nulling the activity's view fields keeps it from holding views after unbind.
    target.rl_goods_source = null;
    target.et_order_no = null;
    target.et_goods_name = null;
    target.et_shipper_user_name = null;
    target.tv_pricing_type = null;
    target.tv_service_type = null;
    target.tv_package_type = null;

    ((TextView) etOrderNoView).removeTextChangedListener(etOrderNoWatcher);
    // Each watcher was removed from its stored view just above, so both references can now be
    // dropped; the same order repeats for the other two fields.
    etOrderNoWatcher = null;
    etOrderNoView = null;
    ((TextView) etGoodsNameView).removeTextChangedListener(etGoodsNameWatcher);
    etGoodsNameWatcher = null;
    etGoodsNameView = null;
    ((TextView) etShipperUserNameView).removeTextChangedListener(etShipperUserNameWatcher);
    etShipperUserNameWatcher = null;
    etShipperUserNameView = null;
    // Clearing click listeners releases the anonymous listeners, each of which captures target.
    tvPricingTypeView.setOnClickListener(null);
    tvPricingTypeView = null;
    tvServiceTypeView.setOnClickListener(null);
    tvServiceTypeView = null;
    tvPackageTypeView.setOnClickListener(null);
    tvPackageTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
