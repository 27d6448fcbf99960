/*
 * Ties the views of the document-update list screen to typed fields: a RecyclerView inside a
 * SmartRefreshLayout, an image shown when there is no data, and an included toolbar. Both inflate
 * overloads inflate R.layout.activity_document_update and hand the root to bind. bind looks up
 * each child in order and either builds the binding or throws naming the first missing id. The
 * root ConstraintLayout is held twice, in the private rootLayout and in the public rootView field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDocumentUpdateBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, because bind passes the one
   * cast root into both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Public alias for the root layout, set from the same cast as rootLayout rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private ActivityDocumentUpdateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView noDataIv, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.noDataIv = noDataIv;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so layout params on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityDocumentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast for both root fields, and the ids looked
   * up here must exist beneath it.
   */
  @NonNull
  public static ActivityDocumentUpdateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id; if no_data_iv and toolbar were both missing, only
      // no_data_iv would be named.
      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Named with a trailing underscore because the parameter already uses rootView; this local
      // is the root itself, with no id check.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // Found as a plain View because only IncludeToolbarBinding.bind consumes it; any exception
      // from that call propagates directly, not through the missing-id message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityDocumentUpdateBinding((ConstraintLayout) rootView, noDataIv, recyclerview,
          refreshLayout, rootView_, binding_toolbar);
    }
    // id still holds the failed lookup's resource id, expanded to its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
