/*
 * Binds the activity_wallet_info layout, whose root must be a LinearLayout, to six typed views,
 * among them the app's own WalletInfoWidget. inflate builds the tree and passes its root to bind.
 * bind looks up each id in order and throws on the first one missing, so a returned binding always
 * holds all six.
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
import com.galdelin.hzb.driver.module.wallet.widget.WalletInfoWidget;

public final class ActivityWalletInfoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout; bind casts to that type only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSuccessBack;

  @NonNull
  public final RelativeLayout rlWalletSuccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletOwner;

  /**
   * Typed as the custom WalletInfoWidget; if the view with this id is of any other class, bind
   * throws ClassCastException at the lookup rather than reporting a missing id.
   */
  @NonNull
  public final WalletInfoWidget walletInfoView;

  private ActivityWalletInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSuccessBack, @NonNull RelativeLayout rlWalletSuccess,
      @NonNull TextView tvTitle, @NonNull TextView tvWalletOwner,
      @NonNull WalletInfoWidget walletInfoView) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSuccessBack = ivSuccessBack;
    this.rlWalletSuccess = rlWalletSuccess;
    this.tvTitle = tvTitle;
    this.tvWalletOwner = tvWalletOwner;
    this.walletInfoView = walletInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletInfoBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the missing view; for example, it holds
    // iv_success_back if ivHeader was found but that view was not.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_success_back;
      ImageView ivSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessBack == null) {
        break missingId;
      }

      id = R.id.rl_wallet_success;
      RelativeLayout rlWalletSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_owner;
      TextView tvWalletOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletOwner == null) {
        break missingId;
      }

      id = R.id.wallet_info_view;
      WalletInfoWidget walletInfoView = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout, the type getRoot returns.
      return new ActivityWalletInfoBinding((LinearLayout) rootView, ivHeader, ivSuccessBack,
          rlWalletSuccess, tvTitle, tvWalletOwner, walletInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
