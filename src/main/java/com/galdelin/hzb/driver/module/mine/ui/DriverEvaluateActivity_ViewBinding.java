/*
 * Wires DriverEvaluateActivity's annotated fields and click handlers to views in its layout, in
 * the Butter Knife manner. The constructor looks up each id in the source view, which is the
 * window's decor view by default. A required view that is missing or of the wrong type makes the
 * lookup fail. tv_done is hooked to submit and iv_closeinfo to close through debouncing listeners.
 * unbind reverses this by nulling the fields and listeners, and it may run only once.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class DriverEvaluateActivity_ViewBinding implements Unbinder {
  private DriverEvaluateActivity target;

  private View tvDoneView;
  private View closeView;

  public DriverEvaluateActivity_ViewBinding(DriverEvaluateActivity target) {
    // Uses the whole window content as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public DriverEvaluateActivity_ViewBinding(final DriverEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.way_bill_no_tv = Utils.findRequiredViewAsType(source, R.id.way_bill_no_tv, "field 'way_bill_no_tv'", TextView.class);
    target.shipper_tv = Utils.findRequiredViewAsType(source, R.id.shipper_tv, "field 'shipper_tv'", TextView.class);
    target.totalScore = Utils.findRequiredViewAsType(source, R.id.totalScore, "field 'totalScore'", TextView.class);
    target.evaluate_desc = Utils.findRequiredViewAsType(source, R.id.evaluate_desc, "field 'evaluate_desc'", TextView.class);
    target.goodsSourceAuthenticityRb = Utils.findRequiredViewAsType(source, R.id.goods_source_authenticity_rb, "field 'goodsSourceAuthenticityRb'", RatingBar.class);
    target.transportSafetyRb = Utils.findRequiredViewAsType(source, R.id.transport_safety_rb, "field 'transportSafetyRb'", RatingBar.class);
    target.serviceQualityRb = Utils.findRequiredViewAsType(source, R.id.service_quality_rb, "field 'serviceQualityRb'", RatingBar.class);
    target.receiptReturnRb = Utils.findRequiredViewAsType(source, R.id.receipt_return_rb, "field 'receiptReturnRb'", RatingBar.class);
    target.satisfactionRb = Utils.findRequiredViewAsType(source, R.id.satisfaction_rb, "field 'satisfactionRb'", RatingBar.class);
    // tv_done is both a field and a click target, so it is looked up once, cast, and kept in
    // tvDoneView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'submit'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The close icon has no field and only gets a listener, so closeView is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DriverEvaluateActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.way_bill_no_tv = null;
    target.shipper_tv = null;
    target.totalScore = null;
    target.evaluate_desc = null;
    target.goodsSourceAuthenticityRb = null;
    target.transportSafetyRb = null;
    target.serviceQualityRb = null;
    target.receiptReturnRb = null;
    target.satisfactionRb = null;
    target.tv_done = null;

    // Listeners are removed as well so the views no longer call into the activity.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
