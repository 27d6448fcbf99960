/*
 * Binds WithdrawActivity's views and four click handlers, after the base toolbar binding has bound
 * the fields it owns. The constructor finds each required view under the root view and keeps each
 * clickable view so that unbind can detach its listener. Clicks go to getVerifyCode,
 * chooseBankcard, withdrawAll and withdraw. unbind clears this class's fields and listeners first
 * and then calls the base unbind, and it can run only once for each binding.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class WithdrawActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WithdrawActivity target;

  private View tvGetverifycodeView;

  private View rlBankcardinfoView;

  private View tvAllView;

  private View btnWithdrawView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The search starts from the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    // The base binding runs first, so its fields are set before this class looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.rl_withdraw, "field 'mViewGroup'", RelativeLayout.class);
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    // One lookup serves both the activity field and the click listener, and the description string
    // appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'tv_getverifycode' and method 'getVerifyCode'");
    target.tv_getverifycode = Utils.castView(view, R.id.tv_getverifycode, "field 'tv_getverifycode'", TextView.class);
    tvGetverifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    target.tv_phonenno = Utils.findRequiredViewAsType(source, R.id.tv_phonenno, "field 'tv_phonenno'", TextView.class);
    target.et_withdraw_amount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'et_withdraw_amount'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bankcardinfo, "field 'rl_bankcardinfo' and method 'chooseBankcard'");
    target.rl_bankcardinfo = Utils.castView(view, R.id.rl_bankcardinfo, "field 'rl_bankcardinfo'", RelativeLayout.class);
    rlBankcardinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBankcard();
      }
    });
    // tv_all and btn_withdraw are bound only for their clicks and get no activity field, so unbind
    // only clears their listeners.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'withdrawAll'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'withdraw'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewGroup = null;
    target.tv_bankname = null;
    target.tv_getverifycode = null;
    target.tv_phonenno = null;
    target.et_withdraw_amount = null;
    target.tv_balance = null;
    target.rl_bankcardinfo = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    tvGetverifycodeView.setOnClickListener(null);
    tvGetverifycodeView = null;
    rlBankcardinfoView.setOnClickListener(null);
    rlBankcardinfoView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;

    // The base unbind runs last, the reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
