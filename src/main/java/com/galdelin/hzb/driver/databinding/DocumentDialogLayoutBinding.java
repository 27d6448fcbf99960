/*
 * Wraps a view inflated from R.layout.document_dialog_layout in an object with typed references to
 * its RelativeLayout root, three Buttons and a message TextView. The two inflate methods inflate
 * the layout and then call bind. bind can also be given a view that already exists. In both cases
 * bind looks up each child by id and builds the object only when all four are found, so every
 * public field is non-null once an instance exists.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class DocumentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button remindBtn;

  /**
   * Private, so bind is the only way to get an instance, and it passes nothing until every lookup
   * has succeeded.
   */
  private DocumentDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull TextView message, @NonNull Button remindBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.message = message;
    this.remindBtn = remindBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached view whose layout params are not
    // computed against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params for that container. The
    // attach flag stays false so that adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.document_dialog_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.remind_btn;
      Button remindBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, so bind only
      // accepts views shaped like this layout.
      return new DocumentDialogLayoutBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          message, remindBtn);
    }
    // id still holds the failed lookup. For example, if cancel_btn is found but confirm_btn is
    // not, the message names the confirm_btn resource in getResourceName's "package:id/entry"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
