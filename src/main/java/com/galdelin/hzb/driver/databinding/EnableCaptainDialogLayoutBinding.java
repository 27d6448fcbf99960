/*
 * Gives typed access to the RelativeLayout root of R.layout.enable_captain_dialog_layout and its
 * cancel, confirm and message TextViews. The inflate overloads produce the view tree and then
 * delegate to bind. bind finds each child by id and either builds the object or throws
 * NullPointerException naming the first absent id, so fields are never null on a live instance.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class EnableCaptainDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView message;

  /**
   * Private so that only bind constructs instances, after all three lookups have returned non-null
   * views.
   */
  private EnableCaptainDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull TextView message) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableCaptainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not tailored to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableCaptainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done by the explicit addView that
    // follows, after layout params have been built from the parent.
    View root = inflater.inflate(R.layout.enable_captain_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableCaptainDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The value is assigned as a TextView, so a view under cancel_btn of an incompatible class
      // raises ClassCastException rather than the missing-view error.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Runs only after all three views are found. It requires the root itself to be a
      // RelativeLayout or the cast throws.
      return new EnableCaptainDialogLayoutBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          message);
    }
    // id holds the failing lookup. For example, a tree with cancel_btn and confirm_btn but no
    // message yields a message naming the message resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
