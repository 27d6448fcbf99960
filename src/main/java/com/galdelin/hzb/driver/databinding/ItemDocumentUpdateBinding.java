/*
 * Binds the item_document_update layout, whose root is a LinearLayout, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up eight required
 * children by ID in a fixed order, aliases the root as itemUpdate, and builds the binding through
 * the private constructor. Any child that is not found stops bind with an exception that names its
 * ID, so callers get a binding whose fields are all set.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemDocumentUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by ID beneath the root. It is a different view from itemUpdate, which is
   * the root itself.
   */
  @NonNull
  public final LinearLayout fl;

  /**
   * The same object as rootView; bind casts the root to fill it.
   */
  @NonNull
  public final LinearLayout itemUpdate;

  @NonNull
  public final TextView reviewStatus;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvApprovalOpinions;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvValidityUntil;

  /**
   * Private, so the only route to an instance is bind, after all eight lookups have succeeded.
   */
  private ItemDocumentUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fl,
      @NonNull LinearLayout itemUpdate, @NonNull TextView reviewStatus, @NonNull RelativeLayout rl,
      @NonNull TextView tvApprovalOpinions, @NonNull TextView tvDocumentName,
      @NonNull TextView tvDriverName, @NonNull TextView tvNumber, @NonNull TextView tvValidityUntil) {
    this.rootView = rootView;
    this.fl = fl;
    this.itemUpdate = itemUpdate;
    this.reviewStatus = reviewStatus;
    this.rl = rl;
    this.tvApprovalOpinions = tvApprovalOpinions;
    this.tvDocumentName = tvDocumentName;
    this.tvDriverName = tvDriverName;
    this.tvNumber = tvNumber;
    this.tvValidityUntil = tvValidityUntil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by hand so that bind receives the inflated
    // root rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_document_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // fl is checked before the root is cast. A layout without fl therefore reports the missing
      // view, even if its root is also not a LinearLayout.
      id = R.id.fl;
      LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout. This cast is reached only
      // after fl was found.
      LinearLayout itemUpdate = (LinearLayout) rootView;

      id = R.id.review_status;
      TextView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_approval_opinions;
      TextView tvApprovalOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalOpinions == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_validity_until;
      TextView tvValidityUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityUntil == null) {
        break missingId;
      }

      return new ItemDocumentUpdateBinding((LinearLayout) rootView, fl, itemUpdate, reviewStatus,
          rl, tvApprovalOpinions, tvDocumentName, tvDriverName, tvNumber, tvValidityUntil);
    }
    // id holds whichever lookup broke out. For example, if tv_driver_name is absent, fl through
    // tv_document_name were found, tv_number and tv_validity_until were skipped, and the message
    // names tv_driver_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
