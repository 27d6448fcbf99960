/*
 * Connects CarCaptionActivity's five text-view fields to views found under a root view. It also
 * wires clicks on the agreement text and the back icon to agreement() and back(). The one-argument
 * constructor uses the window's decor view as that root. Every lookup is a required one, so a
 * layout missing any of these ids fails during construction. unbind() undoes all of it and can run
 * only once.
 */
package com.galdelin.hzb.driver.module.carcaptain;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CarCaptionActivity_ViewBinding implements Unbinder {
  private CarCaptionActivity target;

  /**
   * Kept only so unbind() can detach the back icon's listener.
   */
  private View view7f090304;

  /**
   * Kept only so unbind() can detach the agreement text's listener.
   */
  private View view7f090727;

  public CarCaptionActivity_ViewBinding(CarCaptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarCaptionActivity_ViewBinding(final CarCaptionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_agreement_sign_status = Utils.findRequiredViewAsType(source, R.id.tv_agreement_sign_status, "field 'tv_agreement_sign_status'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_collection_agreement, "field 'tv_collection_agreement' and method 'agreement'");
    target.tv_collection_agreement = Utils.castView(view, R.id.tv_collection_agreement, "field 'tv_collection_agreement'", TextView.class);
    view7f090727 = view;
    // The debouncing listener filters rapid repeat taps, so one burst of clicks opens
    // SignAgreementActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreement();
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CarCaptionActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind() is detected and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_agreement_sign_status = null;
    target.tv_collection_agreement = null;
    target.tv_time = null;

    view7f090727.setOnClickListener(null);
    view7f090727 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
