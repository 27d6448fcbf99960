/*
 * Binds the activity_select_auth_way layout: a LinearLayout root containing three ImageViews and a
 * RelativeLayout header. inflate creates the tree and defers to bind. bind looks up the four
 * children in declaration order, which is also the order the constructor takes them, and throws on
 * the first absent id. A built instance therefore holds non-null references into one inflated
 * tree, with getRoot returning its top view.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivitySelectAuthWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipay;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView wechat;

  private ActivitySelectAuthWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipay,
      @NonNull ImageView ivCloseinfo, @NonNull RelativeLayout rlHeader, @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.ivCloseinfo = ivCloseinfo;
    this.rlHeader = rlHeader;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAuthWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller gets a detached root whose layout_ attributes take
    // effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAuthWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the bound root is the layout's own top view and not
    // parent. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_select_auth_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAuthWayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups go in the order alipay, iv_closeinfo, rl_header, wechat. If both rl_header and
      // wechat are absent, only rl_header is reported.
      ImageView alipay = ViewBindings.findChildViewById(rootView, R.id.alipay);
      if (alipay == null) {
        id = R.id.alipay;
        break missingId;
      }

      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, R.id.iv_closeinfo);
      if (ivCloseinfo == null) {
        id = R.id.iv_closeinfo;
        break missingId;
      }

      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, R.id.rl_header);
      if (rlHeader == null) {
        id = R.id.rl_header;
        break missingId;
      }

      ImageView wechat = ViewBindings.findChildViewById(rootView, R.id.wechat);
      if (wechat == null) {
        id = R.id.wechat;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another class fails with
      // ClassCastException.
      return new ActivitySelectAuthWayBinding((LinearLayout) rootView, alipay, ivCloseinfo,
          rlHeader, wechat);
    }
    // The id is converted to its package:id/name form so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
