/*
 * Connects ArrivedReportSuccessActivity's view fields and click methods to the inflated layout,
 * then undoes that in unbind. Each field is looked up by id under the given root. The reject,
 * continue and close views also get listeners that call the activity's methods, and these views
 * are kept so unbind can detach the listeners.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ArrivedReportSuccessActivity_ViewBinding implements Unbinder {
  private ArrivedReportSuccessActivity target;

  /**
   * Kept only so unbind can remove listeners; the close view has no field on the activity, so
   * closeView is its only reference.
   */
  private View rejectView;
  private View continueView;
  private View closeView;

  public ArrivedReportSuccessActivity_ViewBinding(ArrivedReportSuccessActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ArrivedReportSuccessActivity_ViewBinding(final ArrivedReportSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the description string, when the id
    // is missing or the view has the wrong type, so a layout change fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'rejectWaybill'");
    target.tv_reject = Utils.castView(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    rejectView = view;
    // The debouncing listener drops clicks that come before it resets itself, so a quick double
    // tap calls rejectWaybill once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectWaybill();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'continueWaybill'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueWaybill();
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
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
    ArrivedReportSuccessActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_reject = null;
    target.tv_continue = null;
    target.tv_time = null;
    target.view_divider = null;
    target.ll_button = null;

    rejectView.setOnClickListener(null);
    rejectView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
