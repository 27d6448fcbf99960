/*
 * Binds the view_we_chat_layout layout: two image views for close and QR code and a text view for
 * save, under a RelativeLayout root. inflate creates the tree and calls bind. bind resolves
 * close_iv, qrcode_iv and save_iv in that order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ViewWeChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView qrcodeIv;

  /**
   * Typed as TextView, unlike closeIv and qrcodeIv. bind assigns the save_iv lookup to it, so that
   * view must be a TextView or binding fails with a ClassCastException.
   */
  @NonNull
  public final TextView saveIv;

  private ViewWeChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView qrcodeIv, @NonNull TextView saveIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.qrcodeIv = qrcodeIv;
    this.saveIv = saveIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_we_chat_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; the one-argument inflate never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeChatLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.save_iv;
      TextView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      // Every earlier miss left the block, so all three children are non-null here. The root must
      // be a RelativeLayout for the cast to succeed.
      return new ViewWeChatLayoutBinding((RelativeLayout) rootView, closeIv, qrcodeIv, saveIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
