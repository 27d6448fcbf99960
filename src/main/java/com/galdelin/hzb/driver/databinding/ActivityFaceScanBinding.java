/*
 * Wraps the activity_face_scan layout, exposing a back button, a title text and a BridgeWebView
 * alongside the root. Both inflate overloads end in bind, which resolves the three children by id
 * and throws, naming the first one that is missing. The root LinearLayout appears twice, as the
 * private rootView and as the public content field.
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
import com.galdelin.hzb.driver.module.websocket.jsbridge.BridgeWebView;

public final class ActivityFaceScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as the root, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BridgeWebView web;

  private ActivityFaceScanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull BridgeWebView web) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent supplies layout parameters; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_face_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A plain cast with no id lookup, so it cannot break out; a root that is not a LinearLayout
      // throws ClassCastException before any child is searched.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web;
      BridgeWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityFaceScanBinding((LinearLayout) rootView, content, ivBack, tvTitle, web);
    }
    // id names the first lookup among iv_back, tv_title and web that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
