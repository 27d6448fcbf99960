/*
 * Holds typed references to the views of the item_nodata layout, whose root is a LinearLayout,
 * created through inflate or bind with both inflate variants ending in bind. bind looks up four
 * child views by ID and stops at the first one missing, naming it in the exception.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLl;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only stores references that bind has already checked for null.
   */
  private ItemNodataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNodata,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLl,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.progressBar = progressBar;
    this.progressBarLl = progressBarLl;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so parent serves only for layout params; addView follows by hand, so a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodataBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // The order is iv_nodata, progress_bar, progress_bar_ll, tv_message; if only progress_bar_ll
    // and tv_message are missing, id stops at R.id.progress_bar_ll and that is the ID reported.
    missingId: {
      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_ll;
      LinearLayout progressBarLl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLl == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs a LinearLayout root or throws
      // ClassCastException.
      return new ItemNodataBinding((LinearLayout) rootView, ivNodata, progressBar, progressBarLl,
          tvMessage);
    }
    // id still holds the ID that was not found; getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
