/*
 * Wires the bidding success screen's two buttons to debounced listeners that call gotoDetail and
 * gotoGoodssource on the activity. The one-argument constructor binds against the activity
 * window's decor view. unbind detaches both listeners, and a second unbind throws because the
 * target is cleared first.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class BiddingSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BiddingSuccessActivity target;

  private View view7f0900b5;

  private View view7f0900b6;

  public BiddingSuccessActivity_ViewBinding(BiddingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BiddingSuccessActivity_ViewBinding(final BiddingSuccessActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Both buttons are required; a layout missing either id makes binding fail with the named
    // method in the message.
    view = Utils.findRequiredView(source, R.id.btn_goto_detail, "method 'gotoDetail'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_goodssource, "method 'gotoGoodssource'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoGoodssource();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;

    // The base toolbar binding is released last, after both listeners are removed.
    super.unbind();
  }
}
