/*
 * Binds a screen whose LinearLayout root holds a back control and the shared toolbar include.
 * inflate builds the tree from its layout and passes it to bind. bind looks up btn_back and then
 * toolbar, and throws naming the first one that is absent. Otherwise it wraps the toolbar view in
 * its own IncludeToolbarBinding before creating the object.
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

public final class ActivityShipInfoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance; it just stores the three references.
   */
  private ActivityShipInfoCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipInfoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root that parent's layout parameters
    // and leaves the adding to the check below. There, a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ship_info_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipInfoCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityShipInfoCompleteBinding((LinearLayout) rootView, btnBack, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
