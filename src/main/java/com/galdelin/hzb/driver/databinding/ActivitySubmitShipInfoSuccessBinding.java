/*
 * Holds typed references for a layout whose LinearLayout root contains a back control, two text
 * views and the toolbar include. inflate creates the tree and calls bind, which finds btn_back,
 * msg, toolbar and tv_passmessage in that order. It throws with the name of the first missing
 * view; otherwise it builds the object through the private constructor.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivitySubmitShipInfoSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView msg;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvPassmessage;

  private ActivitySubmitShipInfoSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView msg, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvPassmessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.msg = msg;
    this.toolbar = toolbar;
    this.tvPassmessage = tvPassmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitShipInfoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitShipInfoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching happens below through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_ship_info_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitShipInfoSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its search, so a break leaves id on the view not found.
    // For example, a layout without msg passes btn_back, stops at msg and reports that name.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_passmessage;
      TextView tvPassmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPassmessage == null) {
        break missingId;
      }

      return new ActivitySubmitShipInfoSuccessBinding((LinearLayout) rootView, btnBack, msg,
          binding_toolbar, tvPassmessage);
    }
    // Turns the numeric id into its resource name for the message. The throw means no binding is
    // returned for an incomplete tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
