/*
 * Inflates the activity_forgetpassword layout and exposes typed references to ten of its children,
 * among them a toolbar include wrapped as IncludeToolbarWhiteBgBinding and an SmsProgressWebView.
 * Both inflate overloads inflate the layout unattached and pass the root to bind. bind resolves
 * the ids one by one in constructor order and binds the toolbar include as soon as it is found. It
 * constructs the instance only if all ten succeed; the first absent id ends the search and is
 * reported in a NullPointerException.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.SmsProgressWebView;

public final class ActivityForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final RelativeLayout rlAlibabaVerification;

  @NonNull
  public final RelativeLayout rlConfirmpassword;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * This is a binding, not a View; reach the included toolbar's children through its fields.
   */
  @NonNull
  public final IncludeToolbarWhiteBgBinding toolbar;

  @NonNull
  public final TextView tvGetverifycode;

  @NonNull
  public final TextView tvPhone;

  /**
   * The field is typed as SmsProgressWebView, so the webview element must be that class or a
   * subclass. A different type fails with ClassCastException in bind.
   */
  @NonNull
  public final SmsProgressWebView webview;

  private ActivityForgetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etPhoneNum, @NonNull EditText etVerifyCode,
      @NonNull RelativeLayout rlAlibabaVerification, @NonNull RelativeLayout rlConfirmpassword,
      @NonNull RelativeLayout rlPassword, @NonNull IncludeToolbarWhiteBgBinding toolbar,
      @NonNull TextView tvGetverifycode, @NonNull TextView tvPhone,
      @NonNull SmsProgressWebView webview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.rlAlibabaVerification = rlAlibabaVerification;
    this.rlConfirmpassword = rlConfirmpassword;
    this.rlPassword = rlPassword;
    this.toolbar = toolbar;
    this.tvGetverifycode = tvGetverifycode;
    this.tvPhone = tvPhone;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater returns the parent when it attaches, while bind
    // needs the inflated root. parent still provides the root's layout params. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Every lookup writes its id before searching, so at a break id names the missing view. For
    // example, if rl_password is absent, the five views found before it are discarded and the
    // message names rl_password.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.rl_alibaba_verification;
      RelativeLayout rlAlibabaVerification = ViewBindings.findChildViewById(rootView, id);
      if (rlAlibabaVerification == null) {
        break missingId;
      }

      id = R.id.rl_confirmpassword;
      RelativeLayout rlConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmpassword == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's nested binding is created here, ahead of the three remaining lookups.
      IncludeToolbarWhiteBgBinding binding_toolbar = IncludeToolbarWhiteBgBinding.bind(toolbar);

      id = R.id.tv_getverifycode;
      TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetverifycode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.webview;
      SmsProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityForgetpasswordBinding((LinearLayout) rootView, btnConfirm, etPhoneNum,
          etVerifyCode, rlAlibabaVerification, rlConfirmpassword, rlPassword, binding_toolbar,
          tvGetverifycode, tvPhone, webview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
