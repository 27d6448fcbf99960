/*
 * Inflates the activity_face_auth_way layout and exposes typed references to four of its children,
 * including the rlHeader container. The inflate overloads inflate the layout unattached and hand
 * the root to bind. bind checks alipay, iv_closeinfo, rl_header and wechat in that order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityFaceAuthWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alipay;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView wechat;

  private ActivityFaceAuthWayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alipay,
      @NonNull ImageView ivCloseinfo, @NonNull RelativeLayout rlHeader,
      @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.ivCloseinfo = ivCloseinfo;
    this.rlHeader = rlHeader;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflated root, not the parent, comes back for bind. When
    // attachToParent is true the root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_auth_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthWayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.alipay;
      ImageView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // The result is assigned to a RelativeLayout variable. A view with this id of another type
      // therefore fails with ClassCastException rather than the missing-view exception.
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed; the cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityFaceAuthWayBinding((RelativeLayout) rootView, alipay, ivCloseinfo,
          rlHeader, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
