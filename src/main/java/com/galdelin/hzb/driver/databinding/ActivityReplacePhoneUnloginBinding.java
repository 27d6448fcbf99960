/*
 * Binds the activity_replace_phone_unlogin layout, whose LinearLayout root holds text fields and
 * labels, a logo, a RelativeLayout, a code-request TextView, an SmsProgressWebView and an included
 * toolbar. Construction always goes through bind, which checks ten ids in a fixed order. It stops
 * at the first one that resolves to nothing and reports that id, so an instance only exists when
 * every field is non-null. The toolbar is wrapped in its own ChangePasswordToolbarBinding as soon
 * as it is found, and that nested binding is stored in place of the raw view.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.SmsProgressWebView;

public final class ActivityReplacePhoneUnloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlAlibabaVerification;

  @NonNull
  public final ChangePasswordToolbarBinding toolbar;

  @NonNull
  public final TextView tvGetverifycode;

  @NonNull
  public final EditText verifyCodeEt;

  @NonNull
  public final TextView verifyCodeTv;

  /**
   * The declared class matters: bind assigns the lookup result to this type, so a view of another
   * class under R.id.webview throws ClassCastException during binding.
   */
  @NonNull
  public final SmsProgressWebView webview;

  private ActivityReplacePhoneUnloginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivLogo, @NonNull EditText phoneNumberEt,
      @NonNull TextView phoneTv, @NonNull RelativeLayout rlAlibabaVerification,
      @NonNull ChangePasswordToolbarBinding toolbar, @NonNull TextView tvGetverifycode,
      @NonNull EditText verifyCodeEt, @NonNull TextView verifyCodeTv,
      @NonNull SmsProgressWebView webview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivLogo = ivLogo;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneTv = phoneTv;
    this.rlAlibabaVerification = rlAlibabaVerification;
    this.toolbar = toolbar;
    this.tvGetverifycode = tvGetverifycode;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeTv = verifyCodeTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. When attachToParent is true, addView
    // adds the inflated root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_replace_phone_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneUnloginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView by id. The first null one sets id and
      // leaves the labelled block, skipping every later lookup and the constructor.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, R.id.phone_number_et);
      if (phoneNumberEt == null) {
        id = R.id.phone_number_et;
        break missingId;
      }

      TextView phoneTv = ViewBindings.findChildViewById(rootView, R.id.phone_tv);
      if (phoneTv == null) {
        id = R.id.phone_tv;
        break missingId;
      }

      RelativeLayout rlAlibabaVerification = ViewBindings.findChildViewById(rootView, R.id.rl_alibaba_verification);
      if (rlAlibabaVerification == null) {
        id = R.id.rl_alibaba_verification;
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The nested bind runs as soon as the toolbar is found, before tv_getverifycode,
      // verify_code_et, verify_code_tv and webview are looked up. It therefore runs even when one
      // of those later lookups ends in the missing-view error.
      ChangePasswordToolbarBinding binding_toolbar = ChangePasswordToolbarBinding.bind(toolbar);

      TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, R.id.tv_getverifycode);
      if (tvGetverifycode == null) {
        id = R.id.tv_getverifycode;
        break missingId;
      }

      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, R.id.verify_code_et);
      if (verifyCodeEt == null) {
        id = R.id.verify_code_et;
        break missingId;
      }

      TextView verifyCodeTv = ViewBindings.findChildViewById(rootView, R.id.verify_code_tv);
      if (verifyCodeTv == null) {
        id = R.id.verify_code_tv;
        break missingId;
      }

      SmsProgressWebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityReplacePhoneUnloginBinding((LinearLayout) rootView, btnConfirm, ivLogo,
          phoneNumberEt, phoneTv, rlAlibabaVerification, binding_toolbar, tvGetverifycode,
          verifyCodeEt, verifyCodeTv, webview);
    }
    // Reached only through a break, so id always holds the lookup that failed. The message is
    // built from the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
