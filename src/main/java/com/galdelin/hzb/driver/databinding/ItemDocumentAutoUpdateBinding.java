/*
 * Binds the item_document_auto_update layout, whose root is a ConstraintLayout, to typed fields.
 * The inflate overloads build the view tree and hand its root to bind. bind resolves four required
 * children by ID and builds the binding through the private constructor. A missing child or a root
 * of another type makes bind throw, so no half-filled binding is ever returned.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemDocumentAutoUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, stored a second time under this name; bind casts rootView to fill it.
   */
  @NonNull
  public final ConstraintLayout itemUpdate;

  @NonNull
  public final TextView reviewStatus;

  @NonNull
  public final TextView tvApprovalOpinions;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvValidityUntil;

  private ItemDocumentAutoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemUpdate, @NonNull TextView reviewStatus,
      @NonNull TextView tvApprovalOpinions, @NonNull TextView tvDocumentName,
      @NonNull TextView tvValidityUntil) {
    this.rootView = rootView;
    this.itemUpdate = itemUpdate;
    this.reviewStatus = reviewStatus;
    this.tvApprovalOpinions = tvApprovalOpinions;
    this.tvDocumentName = tvDocumentName;
    this.tvValidityUntil = tvValidityUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentAutoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentAutoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is never attached by the inflater, so bind always gets the layout's own root.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_document_auto_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentAutoUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout itemUpdate = (ConstraintLayout) rootView;

      id = R.id.review_status;
      TextView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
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

      id = R.id.tv_validity_until;
      TextView tvValidityUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityUntil == null) {
        break missingId;
      }

      return new ItemDocumentAutoUpdateBinding((ConstraintLayout) rootView, itemUpdate,
          reviewStatus, tvApprovalOpinions, tvDocumentName, tvValidityUntil);
    }
    // getResourceName turns the failing ID back into its resource name. For example, if
    // review_status and tv_approval_opinions resolve but tv_document_name does not, the message
    // names tv_document_name and tv_validity_until is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
