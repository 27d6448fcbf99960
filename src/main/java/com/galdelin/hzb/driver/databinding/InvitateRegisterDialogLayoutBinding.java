/*
 * Binds the invitate_register_dialog_layout tree, rooted in a RelativeLayout, to a single typed
 * field holding its DialogWidget child. inflate builds the tree and passes it to bind, or bind
 * wraps an existing tree; either way the binding exists only once the widget has been found.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.widget.DialogWidget;

public final class InvitateRegisterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogWidget inviteRegisterWidget;

  private InvitateRegisterDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogWidget inviteRegisterWidget) {
    this.rootView = rootView;
    this.inviteRegisterWidget = inviteRegisterWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitateRegisterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitateRegisterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized from parent but attached only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.invitate_register_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitateRegisterDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite_register_widget;
      // The lookup's result is assigned straight to DialogWidget, so a view with this ID of
      // another type throws ClassCastException here instead of reaching the null check.
      DialogWidget inviteRegisterWidget = ViewBindings.findChildViewById(rootView, id);
      if (inviteRegisterWidget == null) {
        break missingId;
      }

      return new InvitateRegisterDialogLayoutBinding((RelativeLayout) rootView,
          inviteRegisterWidget);
    }
    // With only one lookup, id here is always invite_register_widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
