/*
 * Connects three clickable views, close, WeChat and Alipay, to the activity's close, wechat and
 * alipay methods through debounced listeners. Each view is kept so unbind can detach its listener.
 * No activity fields are bound, so unbind clears only the listeners and this binding's own
 * references, and it throws if it is called a second time.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class SelectAuthWayWalletActivity_ViewBinding implements Unbinder {
  private SelectAuthWayWalletActivity target;

  private View closeView;

  private View wechatView;

  private View alipayView;

  public SelectAuthWayWalletActivity_ViewBinding(SelectAuthWayWalletActivity activity) {
    // With only the activity given, views are looked up in the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectAuthWayWalletActivity_ViewBinding(final SelectAuthWayWalletActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without this id makes binding fail, with the method name in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'wechat'");
    wechatView = view;
    // Debounced, so a quick double tap starts only one face-verification request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "method 'alipay'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a repeated unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
