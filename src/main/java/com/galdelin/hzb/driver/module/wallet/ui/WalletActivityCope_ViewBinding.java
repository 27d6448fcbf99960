/*
 * Connects WalletActivityCope to its layout. Each annotated field is looked up in the source view,
 * and each clickable view gets a debouncing listener that forwards the tap to the matching
 * activity method. Fields are filled in the order they are found. The views that have listeners
 * are also kept here, so that unbind can detach the listeners later. unbind is a one-time
 * teardown: it clears the activity's fields and these references, and a second call throws.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WalletActivityCope_ViewBinding implements Unbinder {
  private WalletActivityCope target;

  /**
   * Kept only so that unbind can remove this view's listener; the same holds for the other View
   * fields below.
   */
  private View btnCreatewalletView;

  private View hideShowLlView;

  private View ivFailedBackView;

  private View ivSuccessBackView;

  private View rlWithdrawView;

  private View rlWalletdetailView;

  private View rlBindBankcardView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's layout can be
   * found.
   */
  public WalletActivityCope_ViewBinding(WalletActivityCope target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivityCope_ViewBinding(final WalletActivityCope target, View source) {
    this.target = target;

    View view;
    target.ll_wallet_failed = Utils.findRequiredViewAsType(source, R.id.ll_wallet_failed, "field 'll_wallet_failed'", LinearLayout.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.rl_wallet_success = Utils.findRequiredViewAsType(source, R.id.rl_wallet_success, "field 'rl_wallet_success'", RelativeLayout.class);
    target.tv_walletstatus = Utils.findRequiredViewAsType(source, R.id.tv_walletstatus, "field 'tv_walletstatus'", TextView.class);
    target.tv_failedreason = Utils.findRequiredViewAsType(source, R.id.tv_failedreason, "field 'tv_failedreason'", TextView.class);
    // The button is needed both as a field and as a click target. It is looked up once and then
    // cast, so that one view serves both.
    view = Utils.findRequiredView(source, R.id.btn_createwallet, "field 'btn_createwallet' and method 'createWallet'");
    target.btn_createwallet = Utils.castView(view, R.id.btn_createwallet, "field 'btn_createwallet'", Button.class);
    btnCreatewalletView = view;
    // DebouncingOnClickListener passes only one click through within its short window, so rapid
    // double taps do not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWallet();
      }
    });
    target.tv_walletno = Utils.findRequiredViewAsType(source, R.id.tv_walletno, "field 'tv_walletno'", TextView.class);
    target.tv_avabal = Utils.findRequiredViewAsType(source, R.id.tv_avabal, "field 'tv_avabal'", TextView.class);
    target.tv_frzbal = Utils.findRequiredViewAsType(source, R.id.tv_frzbal, "field 'tv_frzbal'", TextView.class);
    target.tv_bankcardcount = Utils.findRequiredViewAsType(source, R.id.tv_bankcardcount, "field 'tv_bankcardcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hide_show_ll, "field 'hide_show_ll' and method 'hideShowBalance'");
    target.hide_show_ll = Utils.castView(view, R.id.hide_show_ll, "field 'hide_show_ll'", LinearLayout.class);
    hideShowLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideShowBalance();
      }
    });
    target.hide_show_iv = Utils.findRequiredViewAsType(source, R.id.hide_show_iv, "field 'hide_show_iv'", ImageView.class);
    // Two different back views forward to the same back() method, so each one needs its own
    // listener and stored reference.
    view = Utils.findRequiredView(source, R.id.iv_failed_back, "method 'back'");
    ivFailedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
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
    view = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'withDraw'");
    rlWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDraw();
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
   * Clears the activity's view fields and detaches every listener, so that taps after teardown
   * cannot reach the activity.
   */
  @Override
  public void unbind() {
    WalletActivityCope target = this.target;
    // Clearing target first makes any later unbind call fail here instead of clearing state twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wallet_failed = null;
    target.rl_toolbar = null;
    target.rl_wallet_success = null;
    target.tv_walletstatus = null;
    target.tv_failedreason = null;
    target.btn_createwallet = null;
    target.tv_walletno = null;
    target.tv_avabal = null;
    target.tv_frzbal = null;
    target.tv_bankcardcount = null;
    target.hide_show_ll = null;
    target.hide_show_iv = null;

    btnCreatewalletView.setOnClickListener(null);
    btnCreatewalletView = null;
    hideShowLlView.setOnClickListener(null);
    hideShowLlView = null;
    ivFailedBackView.setOnClickListener(null);
    ivFailedBackView = null;
    ivSuccessBackView.setOnClickListener(null);
    ivSuccessBackView = null;
    rlWithdrawView.setOnClickListener(null);
    rlWithdrawView = null;
    rlWalletdetailView.setOnClickListener(null);
    rlWalletdetailView = null;
    rlBindBankcardView.setOnClickListener(null);
    rlBindBankcardView = null;
  }
}
