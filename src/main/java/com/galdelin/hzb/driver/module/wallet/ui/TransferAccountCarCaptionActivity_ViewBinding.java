/*
 * Butter Knife view binding for the car-captain transfer screen: the constructor looks up each
 * required view in the given root, stores it in the activity's package-private fields and routes
 * clicks on the transfer button to transferAccount, while unbind reverses all of this. unbind may
 * run only once, since it clears target and throws if called again.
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

public class TransferAccountCarCaptionActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private TransferAccountCarCaptionActivity target;

  private View btnTransferAccountView;

  public TransferAccountCarCaptionActivity_ViewBinding(TransferAccountCarCaptionActivity target) {
    // Defaults the search root to the window's decor view, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TransferAccountCarCaptionActivity_ViewBinding(final TransferAccountCarCaptionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'mViewGroup'", RelativeLayout.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.et_payee = Utils.findRequiredViewAsType(source, R.id.et_payee, "field 'et_payee'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_order_no = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'et_order_no'", EditText.class);
    // One lookup serves both the field and the click handler; the message names both uses so a
    // missing view reports each.
    view = Utils.findRequiredView(source, R.id.btn_transfer_account, "field 'btn_transfer_account' and method 'transferAccount'");
    target.btn_transfer_account = Utils.castView(view, R.id.btn_transfer_account, "field 'btn_transfer_account'", TextView.class);
    // Kept so unbind can remove the click listener later.
    btnTransferAccountView = view;
    // DebouncingOnClickListener ignores clicks until its reset runs on the main thread, so a fast
    // double tap calls transferAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferAccount();
      }
    });
    target.tv_phoneno = Utils.findRequiredViewAsType(source, R.id.tv_phoneno, "field 'tv_phoneno'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferAccountCarCaptionActivity target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewGroup = null;
    target.et_amount = null;
    target.et_payee = null;
    target.et_mobile = null;
    target.et_order_no = null;
    target.btn_transfer_account = null;
    target.tv_phoneno = null;

    btnTransferAccountView.setOnClickListener(null);
    btnTransferAccountView = null;

    // Parent bindings are cleared after this class's own fields.
    super.unbind();
  }
}
