/*
 * Binds the views of WalletTransferActivity's layout into the activity's fields and connects four
 * click handlers to its allSelect, batchTransfer, back and transferAccounts methods. The
 * constructor finds each required view under a root view. It keeps every clickable view in a
 * private field so that unbind can later remove its listener. unbind clears the activity fields
 * and the listeners, and it can run only once for each binding.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WalletTransferActivity_ViewBinding implements Unbinder {
  private WalletTransferActivity target;

  /**
   * These four view fields exist only so that unbind can detach the listeners, because each
   * anonymous listener holds a reference to the target activity.
   */
  private View allSelectTvView;

  private View batchTransferTvView;

  private View ivSuccessBackView;

  private View rlTransferAccountsView;

  /**
   * The search starts from the window's decor view, so the activity's content view must already be
   * set, or the required lookups below fail.
   */
  public WalletTransferActivity_ViewBinding(WalletTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletTransferActivity_ViewBinding(final WalletTransferActivity target, View source) {
    this.target = target;

    View view;
    target.tv_transfer_accounts_money = Utils.findRequiredViewAsType(source, R.id.tv_transfer_accounts_money, "field 'tv_transfer_accounts_money'", TextView.class);
    target.recyclerview_car_captain = Utils.findRequiredViewAsType(source, R.id.recyclerview_car_captain, "field 'recyclerview_car_captain'", RecyclerView.class);
    // The view is fetched once as a plain View so that the same object can be cast into the
    // activity field and can also receive the listener. The description string names the field and
    // method when the id is missing.
    view = Utils.findRequiredView(source, R.id.all_select_tv, "field 'all_select_tv' and method 'allSelect'");
    target.all_select_tv = Utils.castView(view, R.id.all_select_tv, "field 'all_select_tv'", TextView.class);
    allSelectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_transfer_tv, "field 'batch_transfer_tv' and method 'batchTransfer'");
    target.batch_transfer_tv = Utils.castView(view, R.id.batch_transfer_tv, "field 'batch_transfer_tv'", TextView.class);
    batchTransferTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batchTransfer();
      }
    });
    target.no_data_iv = Utils.findRequiredViewAsType(source, R.id.no_data_iv, "field 'no_data_iv'", ImageView.class);
    target.select_rl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'select_rl'", RelativeLayout.class);
    // This view is bound only for its click: no activity field receives it, so unbind has just the
    // listener to clear.
    view = Utils.findRequiredView(source, R.id.iv_success_back, "method 'back'");
    ivSuccessBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transfer_accounts, "method 'transferAccounts'");
    rlTransferAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferAccounts();
      }
    });
  }

  @Override
  public void unbind() {
    WalletTransferActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_transfer_accounts_money = null;
    target.recyclerview_car_captain = null;
    target.all_select_tv = null;
    target.batch_transfer_tv = null;
    target.no_data_iv = null;
    target.select_rl = null;

    // Removing each listener drops the last reference from these views back to the activity
    // through the anonymous listener classes.
    allSelectTvView.setOnClickListener(null);
    allSelectTvView = null;
    batchTransferTvView.setOnClickListener(null);
    batchTransferTvView = null;
    ivSuccessBackView.setOnClickListener(null);
    ivSuccessBackView = null;
    rlTransferAccountsView.setOnClickListener(null);
    rlTransferAccountsView = null;
  }
}
