/*
 * Binds GrabOrderSuccessActivity's go-to-waybill button to its gotoMyWaybill method through a
 * debouncing click listener, and removes that listener again in unbind.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class GrabOrderSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GrabOrderSuccessActivity target;

  private View view2131296439;

  /**
   * This activity form binds against the window's decor view, so the whole layout is searched.
   */
  public GrabOrderSuccessActivity_ViewBinding(GrabOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrabOrderSuccessActivity_ViewBinding(final GrabOrderSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_goto_mywaybill, "method 'gotoMyWaybill'");
    // Kept only so unbind can detach the button's listener.
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyWaybill();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is nulled right after this check; the base binding is
    // released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;

    super.unbind();
  }
}
