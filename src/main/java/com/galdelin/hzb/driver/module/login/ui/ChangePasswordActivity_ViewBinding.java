/*
 * Connects the password screen's views to the activity's fields and click methods. The constructor
 * finds each view by id under a root view, the window's decor view by default, stores it in the
 * activity and attaches a debouncing click listener that calls the matching activity method. The
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * then nulls every field and may run only once.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private ChangePasswordActivity target;

  /**
   * The clicked views, each kept only so that unbind can remove its listener.
   */
  private View view7f090376;

  private View view7f090314;

  private View view7f090313;

  private View view7f090371;

  private View view7f0900b0;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root for lookups, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    View view;
    // One lookup serves both the field and the click method. The description string is used in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_clearpassword, "field 'iv_clearpassword' and method 'clearPassword'");
    target.iv_clearpassword = Utils.castView(view, R.id.iv_clearpassword, "field 'iv_clearpassword'", ImageView.class);
    view7f090314 = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showpassword, "field 'iv_showpassword' and method 'showPassword'");
    target.iv_showpassword = Utils.castView(view, R.id.iv_showpassword, "field 'iv_showpassword'", ImageView.class);
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    target.et_confirmpassword = Utils.findRequiredViewAsType(source, R.id.et_confirmpassword, "field 'et_confirmpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clearconfirmpassword, "field 'iv_clearconfirmpassword' and method 'clearConfirmPassword'");
    target.iv_clearconfirmpassword = Utils.castView(view, R.id.iv_clearconfirmpassword, "field 'iv_clearconfirmpassword'", ImageView.class);
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearConfirmPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showconfirmpassword, "field 'iv_showconfirmpassword' and method 'showConfirmPassword'");
    target.iv_showconfirmpassword = Utils.castView(view, R.id.iv_showconfirmpassword, "field 'iv_showconfirmpassword'", ImageView.class);
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmPassword();
      }
    });
    // The underline is bound as a plain View, so no cast is needed.
    target.password_line = Utils.findRequiredView(source, R.id.password_line, "field 'password_line'");
    target.password_tips = Utils.findRequiredViewAsType(source, R.id.password_tips, "field 'password_tips'", TextView.class);
    // The confirm button has a click method but no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Clearing bindings twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.iv_clearpassword = null;
    target.iv_showpassword = null;
    target.et_confirmpassword = null;
    target.iv_clearconfirmpassword = null;
    target.iv_showconfirmpassword = null;
    target.password_line = null;
    target.password_tips = null;

    // Removing the listeners stops later clicks from reaching the activity after unbind.
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;

    // The base class then releases its own bindings.
    super.unbind();
  }
}
