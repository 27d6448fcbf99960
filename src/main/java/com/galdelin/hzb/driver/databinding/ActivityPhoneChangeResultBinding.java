/*
 * Binds the phone-change result layout, a LinearLayout root with an icon, two texts, two TextView
 * buttons and an included toolbar, into non-null typed fields. inflate builds
 * R.layout.activity_phone_change_result and passes its root to bind. bind finds each child in
 * order and throws, naming the first missing id; otherwise it builds the binding. The toolbar is
 * held as a nested TitleToolbarBinding created from the included view, not as a plain view.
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

public final class ActivityPhoneChangeResultBinding implements ViewBinding {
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
   * A nested binding over the included toolbar, so the toolbar's own children are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final TitleToolbarBinding toolbar;

  private ActivityPhoneChangeResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPhoneChangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root that bind expects; attaching,
    // when asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_change_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChangeResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      // Lookups stop at the first null, so if auth_icon_iv is absent the message names it even
      // when later views are missing too.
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
      // Fetched as a plain View and handed to TitleToolbarBinding.bind; any check of the toolbar's
      // children happens inside that call, and whatever it throws leaves this method unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbar = TitleToolbarBinding.bind(toolbar);

      // The LinearLayout cast comes only after all six lookups and the nested bind have succeeded.
      return new ActivityPhoneChangeResultBinding((LinearLayout) rootView, authIconIv, authMsgTv,
          authTitleTv, btnBack, btnNext, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
