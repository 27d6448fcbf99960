/*
 * Binds BoundEditActivity's fields to views in its layout by id and hooks up two clicks:
 * confirm_modifications calls confirmModifications, and the iv_closeinfo view calls close. The
 * constructor fills every field in one pass and stops at the first view that is missing or has the
 * wrong type. The activity can use these fields only after binding finishes. unbind reverses the
 * process: it clears the target reference, nulls each field and detaches both listeners.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BoundEditActivity_ViewBinding implements Unbinder {
  private BoundEditActivity target;

  private View confirmModificationsView;
  private View closeInfoView;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this runs.
   */
  public BoundEditActivity_ViewBinding(BoundEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoundEditActivity_ViewBinding(final BoundEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup casts to the declared class; if the view with this id has another class, the
    // lookup throws IllegalStateException naming the field.
    target.load_time = Utils.findRequiredViewAsType(source, R.id.load_time, "field 'load_time'", TextView.class);
    target.load_empty_car = Utils.findRequiredViewAsType(source, R.id.load_empty_car, "field 'load_empty_car'", TextView.class);
    target.load_weight = Utils.findRequiredViewAsType(source, R.id.load_weight, "field 'load_weight'", TextView.class);
    target.all_car_weight = Utils.findRequiredViewAsType(source, R.id.all_car_weight, "field 'all_car_weight'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.tv_load_time = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tv_load_time'", TextView.class);
    target.tv_load_empty_car = Utils.findRequiredViewAsType(source, R.id.tv_load_empty_car, "field 'tv_load_empty_car'", TextView.class);
    target.tv_load_weight = Utils.findRequiredViewAsType(source, R.id.tv_load_weight, "field 'tv_load_weight'", TextView.class);
    // These four are bound as EditText while the fields around them are TextView; changing a type
    // means changing both the layout and this cast.
    target.shipping_no = Utils.findRequiredViewAsType(source, R.id.shipping_no, "field 'shipping_no'", EditText.class);
    target.landed_no = Utils.findRequiredViewAsType(source, R.id.landed_no, "field 'landed_no'", EditText.class);
    target.container_no = Utils.findRequiredViewAsType(source, R.id.container_no, "field 'container_no'", EditText.class);
    target.net_weight = Utils.findRequiredViewAsType(source, R.id.net_weight, "field 'net_weight'", EditText.class);
    target.tv_net_weight = Utils.findRequiredViewAsType(source, R.id.tv_net_weight, "field 'tv_net_weight'", TextView.class);
    // The RecyclerView field names differ from their ids (pound_img_recycler_view and
    // pound_photo_rv), so look up by the id strings here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pound_img_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.total_freight = Utils.findRequiredViewAsType(source, R.id.total_freight, "field 'total_freight'", TextView.class);
    // Row containers are bound as RelativeLayout; switching one to another ViewGroup in the layout
    // makes this cast fail at bind time.
    target.container_no_rl = Utils.findRequiredViewAsType(source, R.id.container_no_rl, "field 'container_no_rl'", RelativeLayout.class);
    target.shipping_no_rl = Utils.findRequiredViewAsType(source, R.id.shipping_no_rl, "field 'shipping_no_rl'", RelativeLayout.class);
    target.landed_no_rl = Utils.findRequiredViewAsType(source, R.id.landed_no_rl, "field 'landed_no_rl'", RelativeLayout.class);
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
    // This view is both a field and a click target, so it is looked up once and then cast instead
    // of searched twice.
    view = Utils.findRequiredView(source, R.id.confirm_modifications, "field 'confirm_modifications' and method 'confirmModifications'");
    target.confirm_modifications = Utils.castView(view, R.id.confirm_modifications, "field 'confirm_modifications'", TextView.class);
    confirmModificationsView = view;
    // Repeat taps that come before the listener resets are dropped, so a double tap calls
    // confirmModifications once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmModifications();
      }
    });
    target.order_no_title = Utils.findRequiredViewAsType(source, R.id.order_no_title, "field 'order_no_title'", TextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.mPoundPhotoRV = Utils.findRequiredViewAsType(source, R.id.pound_photo_rv, "field 'mPoundPhotoRV'", RecyclerView.class);
    // Dividers are plain View with no cast, so the layout may use any view class for these ids.
    target.container_no_rl_divider = Utils.findRequiredView(source, R.id.container_no_rl_divider, "field 'container_no_rl_divider'");
    target.shipping_no_rl_divider = Utils.findRequiredView(source, R.id.shipping_no_rl_divider, "field 'shipping_no_rl_divider'");
    target.landed_no_rl_divider = Utils.findRequiredView(source, R.id.landed_no_rl_divider, "field 'landed_no_rl_divider'");
    target.net_weight_rl_divider = Utils.findRequiredView(source, R.id.net_weight_rl_divider, "field 'net_weight_rl_divider'");
    target.freight_rate_ll = Utils.findRequiredViewAsType(source, R.id.freight_rate_ll, "field 'freight_rate_ll'", LinearLayout.class);
    // Click target only: no field is assigned, so closeInfoView is the sole reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    closeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    BoundEditActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor needs a matching line here, or the activity keeps
    // holding that view after unbind.
    target.load_time = null;
    target.load_empty_car = null;
    target.load_weight = null;
    target.all_car_weight = null;
    target.company = null;
    target.tv_load_time = null;
    target.tv_load_empty_car = null;
    target.tv_load_weight = null;
    target.shipping_no = null;
    target.landed_no = null;
    target.container_no = null;
    target.net_weight = null;
    target.tv_net_weight = null;
    target.mRecyclerView = null;
    target.total_freight = null;
    target.container_no_rl = null;
    target.shipping_no_rl = null;
    target.landed_no_rl = null;
    target.bottom_rl = null;
    target.confirm_modifications = null;
    target.order_no_title = null;
    target.order_no = null;
    target.mPoundPhotoRV = null;
    target.container_no_rl_divider = null;
    target.shipping_no_rl_divider = null;
    target.landed_no_rl_divider = null;
    target.net_weight_rl_divider = null;
    target.freight_rate_ll = null;

    // Removing the listeners drops their reference to the activity from the views.
    confirmModificationsView.setOnClickListener(null);
    confirmModificationsView = null;
    closeInfoView.setOnClickListener(null);
    closeInfoView = null;
  }
}
