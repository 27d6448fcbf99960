/*
 * Binds the face-verify button and both panels of WalletFaceVerifyActivity to its fields and
 * routes button clicks to faceVerify. The constructor lets the base toolbar binding run first.
 * unbind clears the fields and the listener, then hands off to the base unbind.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class WalletFaceVerifyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private WalletFaceVerifyActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnFaceVerifyView;

  public WalletFaceVerifyActivity_ViewBinding(WalletFaceVerifyActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public WalletFaceVerifyActivity_ViewBinding(final WalletFaceVerifyActivity target, View source) {
    // The base toolbar views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so the layout must contain
    // btn_faceverify.
    view = Utils.findRequiredView(source, R.id.btn_faceverify, "field 'mFaceVerifyBtn' and method 'faceVerify'");
    target.mFaceVerifyBtn = Utils.castView(view, R.id.btn_faceverify, "field 'mFaceVerifyBtn'", Button.class);
    btnFaceVerifyView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // verification twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceVerify();
      }
    });
    target.mFaceVerifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify, "field 'mFaceVerifyLayout'", LinearLayout.class);
    target.mFaceVerifyFailedLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify_failed, "field 'mFaceVerifyFailedLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletFaceVerifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaceVerifyBtn = null;
    target.mFaceVerifyLayout = null;
    target.mFaceVerifyFailedLayout = null;

    btnFaceVerifyView.setOnClickListener(null);
    btnFaceVerifyView = null;

    // The base bindings are cleared last, in the reverse order of binding.
    super.unbind();
  }
}
