/*
 * Wires PayAgreementActivity's views by id. The constructor stores the two text views in the
 * activity's fields and attaches debounced click listeners to the close and agree views, which
 * call the activity's close and agree methods. Each clickable view is kept so unbind can later
 * remove its listener and clear the activity's fields; unbind can run only once per binding.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class PayAgreementActivity_ViewBinding implements Unbinder {
  private PayAgreementActivity target;

  private View closeView;

  private View agreeView;

  public PayAgreementActivity_ViewBinding(PayAgreementActivity activity) {
    // With only the activity given, views are searched for in the whole window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public PayAgreementActivity_ViewBinding(final PayAgreementActivity target, View source) {
    this.target = target;

    // A required lookup: if the id is missing or the view is not a TextView, binding fails with
    // the quoted field name in the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'agree'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
  }

  @Override
  public void unbind() {
    PayAgreementActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
