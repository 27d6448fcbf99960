/*
 * Binds the views of the activity_login_eh layout to typed public final fields, so callers reach
 * them without their own id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up 34 child views by id in a fixed order and builds the object only if every
 * lookup succeeds. If any id is absent, bind throws a NullPointerException naming the first
 * missing resource, so a returned binding never holds a null field. The root view must be a
 * FrameLayout, which getRoot returns.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.galdelin.hzb.driver.common.view.SmsProgressWebView;

/**
 * Implements ViewBinding so code written against that interface can take it and call getRoot.
 * Instances are immutable: every field is final and set once by the private constructor.
 */
public final class ActivityLoginEhBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to FrameLayout before
   * storing it here, so a layout whose root is another type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is one child of the layout, typed to match its local in bind. If a
   * view's class changes in the layout, the field, the constructor parameter and the bind local
   * must change together; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView changePhone;

  /**
   * App-specific view classes are looked up and stored the same way as the platform widgets around
   * them.
   */
  @NonNull
  public final DraggingFloatButton draggingBt;

  @NonNull
  public final EditText etImagecaptcha;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhonenno;

  @NonNull
  public final EditText etVerifycode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeletePassword;

  @NonNull
  public final ImageView ivImagecaptcha;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShowpassword;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final LinearLayout llLogininfo;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView passwordTips;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rlImagecaptcha;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhoneno;

  @NonNull
  public final RelativeLayout rlRememberpassword;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlVerifycode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tabPasswordlogin;

  @NonNull
  public final View tabPasswordloginLine;

  @NonNull
  public final TextView tabVerifylogin;

  @NonNull
  public final View tabVerifyloginLine;

  @NonNull
  public final TextView tvForgetpassword;

  @NonNull
  public final TextView tvGetverifycode;

  @NonNull
  public final TextView tvRememberpassword;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final SmsProgressWebView webview;

  private ActivityLoginEhBinding(@NonNull FrameLayout rootView,
                                 @NonNull LinearLayout bottomLl, @NonNull TextView btnLogin,
                                 @NonNull TextView changePhone, @NonNull DraggingFloatButton draggingBt,
                                 @NonNull EditText etImagecaptcha, @NonNull EditText etPassword,
                                 @NonNull EditText etPhonenno, @NonNull EditText etVerifycode,
                                 @NonNull ImageView ivBack, @NonNull ImageView ivDeletePassword,
                                 @NonNull ImageView ivImagecaptcha, @NonNull ImageView ivLogo,
                                 @NonNull ImageView ivShowpassword, @NonNull ImageView ivUserAgreement,
                                 @NonNull LinearLayout llLogininfo, @NonNull View passwordLine,
                                 @NonNull TextView passwordTips, @NonNull LinearLayout privacyPolicy,
                                 @NonNull RelativeLayout rlImagecaptcha, @NonNull RelativeLayout rlPassword,
                                 @NonNull RelativeLayout rlPhoneno, @NonNull RelativeLayout rlRememberpassword,
                                 @NonNull RelativeLayout rlTab, @NonNull RelativeLayout rlVerifycode,
                                 @NonNull ScrollView scrollView, @NonNull TextView tabPasswordlogin,
                                 @NonNull View tabPasswordloginLine, @NonNull TextView tabVerifylogin,
                                 @NonNull View tabVerifyloginLine, @NonNull TextView tvForgetpassword,
                                 @NonNull TextView tvGetverifycode, @NonNull TextView tvRememberpassword,
                                 @NonNull TextView tvUserAgreement, @NonNull SmsProgressWebView webview) {
    // Only stores references and makes no lookups or view changes, so the order of these
    // assignments does not matter.
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.btnLogin = btnLogin;
    this.changePhone = changePhone;
    this.draggingBt = draggingBt;
    this.etImagecaptcha = etImagecaptcha;
    this.etPassword = etPassword;
    this.etPhonenno = etPhonenno;
    this.etVerifycode = etVerifycode;
    this.ivBack = ivBack;
    this.ivDeletePassword = ivDeletePassword;
    this.ivImagecaptcha = ivImagecaptcha;
    this.ivLogo = ivLogo;
    this.ivShowpassword = ivShowpassword;
    this.ivUserAgreement = ivUserAgreement;
    this.llLogininfo = llLogininfo;
    this.passwordLine = passwordLine;
    this.passwordTips = passwordTips;
    this.privacyPolicy = privacyPolicy;
    this.rlImagecaptcha = rlImagecaptcha;
    this.rlPassword = rlPassword;
    this.rlPhoneno = rlPhoneno;
    this.rlRememberpassword = rlRememberpassword;
    this.rlTab = rlTab;
    this.rlVerifycode = rlVerifycode;
    this.scrollView = scrollView;
    this.tabPasswordlogin = tabPasswordlogin;
    this.tabPasswordloginLine = tabPasswordloginLine;
    this.tabVerifylogin = tabVerifylogin;
    this.tabVerifyloginLine = tabVerifyloginLine;
    this.tvForgetpassword = tvForgetpassword;
    this.tvGetverifycode = tvGetverifycode;
    this.tvRememberpassword = tvRememberpassword;
    this.tvUserAgreement = tvUserAgreement;
    this.webview = webview;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers needing FrameLayout methods
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout is inflated detached. Layout attributes on its root that need
   * a parent to interpret are therefore not turned into layout params here.
   */
  @NonNull
  public static ActivityLoginEhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. With true, LayoutInflater.inflate would return the
   * parent instead of the layout's own root, and bind needs that root. Passing parent still lets
   * the inflater build matching layout params. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityLoginEhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_eh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its root is a FrameLayout and it contains
   * every id looked up below.
   */
  @NonNull
  public static ActivityLoginEhBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies which
    // lookup failed.
    int id;
    // Each step writes id before the lookup, then breaks out on null. The first missing view ends
    // the block and the remaining lookups are skipped. For example, if et_password were absent,
    // the five lookups before it succeed, id holds R.id.et_password at the break, and the
    // exception message names that resource.
    missingId: {
      id = R.id.bottom_ll;
      // findChildViewById searches the views under rootView for this id. Its generic result is
      // cast to the local's declared type at this assignment.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.change_phone;
      TextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.dragging_bt;
      DraggingFloatButton draggingBt = ViewBindings.findChildViewById(rootView, id);
      if (draggingBt == null) {
        break missingId;
      }

      id = R.id.et_imagecaptcha;
      EditText etImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etImagecaptcha == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phonenno;
      EditText etPhonenno = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenno == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText etVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_password;
      ImageView ivDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePassword == null) {
        break missingId;
      }

      id = R.id.iv_imagecaptcha;
      ImageView ivImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivImagecaptcha == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_showpassword;
      ImageView ivShowpassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowpassword == null) {
        break missingId;
      }

      id = R.id.iv_user_agreement;
      ImageView ivUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_logininfo;
      LinearLayout llLogininfo = ViewBindings.findChildViewById(rootView, id);
      if (llLogininfo == null) {
        break missingId;
      }

      id = R.id.password_line;
      View passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.password_tips;
      TextView passwordTips = ViewBindings.findChildViewById(rootView, id);
      if (passwordTips == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_imagecaptcha;
      RelativeLayout rlImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (rlImagecaptcha == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phoneno;
      RelativeLayout rlPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneno == null) {
        break missingId;
      }

      id = R.id.rl_rememberpassword;
      RelativeLayout rlRememberpassword = ViewBindings.findChildViewById(rootView, id);
      if (rlRememberpassword == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_verifycode;
      RelativeLayout rlVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifycode == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_passwordlogin;
      TextView tabPasswordlogin = ViewBindings.findChildViewById(rootView, id);
      if (tabPasswordlogin == null) {
        break missingId;
      }

      id = R.id.tab_passwordlogin_line;
      View tabPasswordloginLine = ViewBindings.findChildViewById(rootView, id);
      if (tabPasswordloginLine == null) {
        break missingId;
      }

      id = R.id.tab_verifylogin;
      TextView tabVerifylogin = ViewBindings.findChildViewById(rootView, id);
      if (tabVerifylogin == null) {
        break missingId;
      }

      id = R.id.tab_verifylogin_line;
      View tabVerifyloginLine = ViewBindings.findChildViewById(rootView, id);
      if (tabVerifyloginLine == null) {
        break missingId;
      }

      id = R.id.tv_forgetpassword;
      TextView tvForgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpassword == null) {
        break missingId;
      }

      id = R.id.tv_getverifycode;
      TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetverifycode == null) {
        break missingId;
      }

      id = R.id.tv_rememberpassword;
      TextView tvRememberpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberpassword == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.webview;
      // Last lookup: reaching the return below means all 34 views were found.
      SmsProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The id lookups never check rootView's own type. A root that is not a FrameLayout therefore
      // throws a ClassCastException here rather than the missing-id error.
      return new ActivityLoginEhBinding((FrameLayout) rootView, bottomLl, btnLogin, changePhone,
          draggingBt, etImagecaptcha, etPassword, etPhonenno, etVerifycode, ivBack,
          ivDeletePassword, ivImagecaptcha, ivLogo, ivShowpassword, ivUserAgreement, llLogininfo,
          passwordLine, passwordTips, privacyPolicy, rlImagecaptcha, rlPassword, rlPhoneno,
          rlRememberpassword, rlTab, rlVerifycode, scrollView, tabPasswordlogin,
          tabPasswordloginLine, tabVerifylogin, tabVerifyloginLine, tvForgetpassword,
          tvGetverifycode, tvRememberpassword, tvUserAgreement, webview);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/name form, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving the failure for later, when a caller would dereference
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
