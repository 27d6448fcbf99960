/*
 * Binds the activity_invite_success layout, a LinearLayout root with a back button, icon, message,
 * QR code text, pass message and an included white toolbar. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up each child in order, wraps the toolbar view in an
 * IncludeToolbarWhiteBinding, and throws a NullPointerException naming the first missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Instances exist only through bind, so every field is a view from the same inflated tree.
 */
public final class ActivityInviteSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView qrCodeTv;

  @NonNull
  public final IncludeToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvPassmessage;

  private ActivityInviteSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView ivIcon, @NonNull TextView msg, @NonNull TextView qrCodeTv,
      @NonNull IncludeToolbarWhiteBinding toolbar, @NonNull TextView tvPassmessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivIcon = ivIcon;
    this.msg = msg;
    this.qrCodeTv = qrCodeTv;
    this.toolbar = toolbar;
    this.tvPassmessage = tvPassmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the result is the layout's own root and not the parent; addView
    // then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null one breaks out with id naming it. If both msg
    // and qr_code_tv are absent, for example, the exception names msg.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.qr_code_tv;
      TextView qrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_passmessage is checked, so a missing tv_passmessage discards this nested
      // binding and becomes the reported id.
      IncludeToolbarWhiteBinding binding_toolbar = IncludeToolbarWhiteBinding.bind(toolbar);

      id = R.id.tv_passmessage;
      TextView tvPassmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPassmessage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast throws ClassCastException
      // if the root is another type.
      return new ActivityInviteSuccessBinding((LinearLayout) rootView, btnBack, ivIcon, msg,
          qrCodeTv, binding_toolbar, tvPassmessage);
    }
    // Resolves the id captured at the break into its resource name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
