/*
 * Binds the five views of WalletInfoActivity to its fields and routes clicks on the withdraw row
 * and the back icon to withDraw and back. unbind nulls every bound field and detaches both
 * listeners. This binding implements Unbinder itself and has no base binding to call.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.widget.WalletInfoWidget;

public class WalletInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private WalletInfoActivity target;

  /**
   * Both click views are held only so unbind can remove their listeners.
   */
  private View rlWithdrawView;

  private View ivSuccessBackView;

  public WalletInfoActivity_ViewBinding(WalletInfoActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public WalletInfoActivity_ViewBinding(final WalletInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or of another type, so the layout must contain all
    // five views.
    target.tv_walletno = Utils.findRequiredViewAsType(source, R.id.tv_walletno, "field 'tv_walletno'", TextView.class);
    target.tv_avabal = Utils.findRequiredViewAsType(source, R.id.tv_avabal, "field 'tv_avabal'", TextView.class);
    target.tv_transfer_accounts_money = Utils.findRequiredViewAsType(source, R.id.tv_transfer_accounts_money, "field 'tv_transfer_accounts_money'", TextView.class);
    target.tv_wallet_owner = Utils.findRequiredViewAsType(source, R.id.tv_wallet_owner, "field 'tv_wallet_owner'", TextView.class);
    target.wallet_info_view = Utils.findRequiredViewAsType(source, R.id.wallet_info_view, "field 'wallet_info_view'", WalletInfoWidget.class);
    // The local view variable is reused for each clickable view, once for each bound method.
    view = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'withDraw'");
    rlWithdrawView = view;
    // Debouncing drops rapid repeat clicks, so one tap opens the withdraw screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_success_back, "method 'back'");
    ivSuccessBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WalletInfoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_walletno = null;
    target.tv_avabal = null;
    target.tv_transfer_accounts_money = null;
    target.tv_wallet_owner = null;
    target.wallet_info_view = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    rlWithdrawView.setOnClickListener(null);
    rlWithdrawView = null;
    ivSuccessBackView.setOnClickListener(null);
    ivSuccessBackView = null;
  }
}
