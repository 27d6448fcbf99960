/*
 * Binds the activity_info_fee_success layout, a LinearLayout root with text, image and navigation
 * views and an included white toolbar. Callers get an instance from an inflate overload or from
 * bind directly. bind finds each required child in a fixed order and wraps the toolbar view in an
 * IncludeToolbarWhiteBinding. If a child is absent, it throws a NullPointerException naming the
 * first missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Built only through bind, so all eight public fields refer to views under the same root.
 */
public final class ActivityInfoFeeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final RelativeLayout goToNavigation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView tips;

  /**
   * A nested binding over the included toolbar, created from the view with id toolbar.
   */
  @NonNull
  public final IncludeToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvPassmessage;

  private ActivityInfoFeeSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView cancelIv, @NonNull RelativeLayout goToNavigation,
      @NonNull ImageView ivIcon, @NonNull TextView msg, @NonNull TextView tips,
      @NonNull IncludeToolbarWhiteBinding toolbar, @NonNull TextView tvPassmessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cancelIv = cancelIv;
    this.goToNavigation = goToNavigation;
    this.ivIcon = ivIcon;
    this.msg = msg;
    this.tips = tips;
    this.toolbar = toolbar;
    this.tvPassmessage = tvPassmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoFeeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoFeeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root and not the parent;
    // attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_fee_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoFeeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the view that was absent. For
    // example, if cancel_iv and tips are both absent, only cancel_iv is reported, because it is
    // checked first.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.go_to_navigation;
      RelativeLayout goToNavigation = ViewBindings.findChildViewById(rootView, id);
      if (goToNavigation == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tv_passmessage is checked; if that view is then absent,
      // this binding is discarded and the exception names tv_passmessage.
      IncludeToolbarWhiteBinding binding_toolbar = IncludeToolbarWhiteBinding.bind(toolbar);

      id = R.id.tv_passmessage;
      TextView tvPassmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPassmessage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type; it is reached only when every lookup succeeded.
      return new ActivityInfoFeeSuccessBinding((LinearLayout) rootView, btnBack, cancelIv,
          goToNavigation, ivIcon, msg, tips, binding_toolbar, tvPassmessage);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
