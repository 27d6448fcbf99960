/*
 * Holds typed references to the views of the activity_account_check_result layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each required child by ID
 * and wraps the included toolbar in its own TitleToolbarBinding. It then builds the immutable
 * binding, or throws if any child is absent, so callers never get a partial object. getRoot
 * exposes the LinearLayout root, for example as an activity's content view.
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

public final class ActivityAccountCheckResultBinding implements ViewBinding {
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
   * A nested binding for the included toolbar layout rather than a raw View, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final TitleToolbarBinding toolbar;

  private ActivityAccountCheckResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAccountCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned root is the
    // layout's own root and not the parent. Calling this with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCheckResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves the ID of the first view not found, which the code after the block reports. The
    // return is reached only if all six lookups succeed.
    missingId: {
      id = R.id.auth_icon_iv;
      ImageView authIconIv = ViewBindings.findChildViewById(rootView, id);
      if (authIconIv == null) {
        break missingId;
      }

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
      // A found toolbar view is bound again as its own layout, so a missing child inside the
      // toolbar is reported by TitleToolbarBinding.bind.
      TitleToolbarBinding binding_toolbar = TitleToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountCheckResultBinding((LinearLayout) rootView, authIconIv, authMsgTv,
          authTitleTv, btnBack, btnNext, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
