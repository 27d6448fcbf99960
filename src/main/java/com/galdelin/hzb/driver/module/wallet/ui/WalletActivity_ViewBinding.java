/*
 * Connects WalletActivity to its layout. Six fields are filled from the source view, one of them a
 * WalletInfoWidget. Four clickable views get debouncing listeners that call back, createWallet,
 * showDetail and bindBankcard on the activity. The listener views are kept, so that unbind can
 * detach them after it clears the activity's fields. A second unbind call throws.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.widget.WalletInfoWidget;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View ivSuccessBackView;

  private View rlWalletView;

  private View rlWalletdetailView;

  private View rlBindBankcardView;

  /**
   * Looks views up from the window's decor view, so any view in the activity's layout can be
   * found.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, so a layout
    // change shows up here at bind time.
    target.tv_wallet_can_use = Utils.findRequiredViewAsType(source, R.id.tv_wallet_can_use, "field 'tv_wallet_can_use'", TextView.class);
    target.tv_walletno = Utils.findRequiredViewAsType(source, R.id.tv_walletno, "field 'tv_walletno'", TextView.class);
    target.tv_avabal = Utils.findRequiredViewAsType(source, R.id.tv_avabal, "field 'tv_avabal'", TextView.class);
    target.tv_transfer_accounts_money = Utils.findRequiredViewAsType(source, R.id.tv_transfer_accounts_money, "field 'tv_transfer_accounts_money'", TextView.class);
    target.tv_bankcardcount = Utils.findRequiredViewAsType(source, R.id.tv_bankcardcount, "field 'tv_bankcardcount'", TextView.class);
    target.wallet_info_view = Utils.findRequiredViewAsType(source, R.id.wallet_info_view, "field 'wallet_info_view'", WalletInfoWidget.class);
    view = Utils.findRequiredView(source, R.id.iv_success_back, "method 'back'");
    ivSuccessBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A tap on the rl_wallet row, rather than a button, starts createWallet on this screen.
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'createWallet'");
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_walletdetail, "method 'showDetail'");
    rlWalletdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_bankcard, "method 'bindBankcard'");
    rlBindBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindBankcard();
      }
    });
  }

  /**
   * Clears the target first so that a repeated call throws. Then it nulls the activity's fields
   * and removes each stored listener.
   */
  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wallet_can_use = null;
    target.tv_walletno = null;
    target.tv_avabal = null;
    target.tv_transfer_accounts_money = null;
    target.tv_bankcardcount = null;
    target.wallet_info_view = null;

    ivSuccessBackView.setOnClickListener(null);
    ivSuccessBackView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    rlWalletdetailView.setOnClickListener(null);
    rlWalletdetailView = null;
    rlBindBankcardView.setOnClickListener(null);
    rlBindBankcardView = null;
  }
}
