/*
 * Binds the completion screen's single button to its field and click method. The constructor finds
 * the button by id under the root view, the window's decor view by default, stores it, and
 * attaches a debouncing listener that calls reLogin. unbind detaches the listener, nulls the field
 * and throws on a second call.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ChangePasswordSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ChangePasswordSuccessActivity target;

  /**
   * The button, kept only so that unbind can remove its listener.
   */
  private View view7f090549;

  public ChangePasswordSuccessActivity_ViewBinding(ChangePasswordSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordSuccessActivity_ViewBinding(final ChangePasswordSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.re_login, "field 're_login' and method 'reLogin'");
    target.re_login = Utils.castView(view, R.id.re_login, "field 're_login'", Button.class);
    view7f090549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordSuccessActivity target = this.target;
    // The null target marks bindings that are already cleared, so a repeated unbind fails instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_login = null;

    // Detaching the listener stops later taps from reaching the activity after unbind.
    view7f090549.setOnClickListener(null);
    view7f090549 = null;

    super.unbind();
  }
}
