/*
 * Inflates the activity_face_auth_result layout and exposes typed references to six of its
 * children, with the toolbar held as a nested TitleToolbarBinding. Both inflate overloads end in
 * bind. bind looks the ids up in a fixed order and builds the instance only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityFaceAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authIconIv;

  @NonNull
  public final TextView authMsgTv;

  @NonNull
  public final TextView authTitleTv;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  /**
   * This is a binding object, not a View; reach the included toolbar's own children through its
   * fields.
   */
  @NonNull
  public final TitleToolbarBinding toolbar;

  private ActivityFaceAuthResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authIconIv, @NonNull TextView authMsgTv, @NonNull TextView authTitleTv,
      @NonNull TextView btnBack, @NonNull TextView btnNext, @NonNull TitleToolbarBinding toolbar) {
    this.rootView = rootView;
    this.authIconIv = authIconIv;
    this.authMsgTv = authMsgTv;
    this.authTitleTv = authTitleTv;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because LayoutInflater returns the parent rather than the inflated
    // root when it attaches, and bind needs the root. parent still supplies the root's layout
    // params. The manual addView below means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.auth_icon_iv;
      ImageView authIconIv = ViewBindings.findChildViewById(rootView, id);
      if (authIconIv == null) {
        break missingId;
      }

      // id is set before each lookup, so a break leaves it naming the missing view. For example,
      // if auth_msg_tv is absent, the exception names auth_msg_tv and the icon already found is
      // discarded.
      id = R.id.auth_msg_tv;
      TextView authMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (authMsgTv == null) {
        break missingId;
      }

      id = R.id.auth_title_tv;
      TextView authTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (authTitleTv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbar = TitleToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a LinearLayout. A different root passes
      // every lookup and then fails here with ClassCastException.
      return new ActivityFaceAuthResultBinding((LinearLayout) rootView, authIconIv, authMsgTv,
          authTitleTv, btnBack, btnNext, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
