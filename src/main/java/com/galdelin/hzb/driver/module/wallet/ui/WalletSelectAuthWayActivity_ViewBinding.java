/*
 * Routes clicks on the close icon and the two channel buttons of WalletSelectAuthWayActivity to
 * close, wechat and alipay. unbind removes all three listeners. No fields of the activity are
 * bound, so unbind has no activity fields to clear.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WalletSelectAuthWayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private WalletSelectAuthWayActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener.
   */
  private View ivCloseinfoView;

  private View wechatView;

  private View alipayView;

  public WalletSelectAuthWayActivity_ViewBinding(WalletSelectAuthWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletSelectAuthWayActivity_ViewBinding(final WalletSelectAuthWayActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    ivCloseinfoView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not send two URL requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'wechat'");
    wechatView = view;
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
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseinfoView.setOnClickListener(null);
    ivCloseinfoView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
