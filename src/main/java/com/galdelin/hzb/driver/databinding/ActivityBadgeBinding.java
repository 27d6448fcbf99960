/*
 * Wraps the badge screen's layout: a RelativeLayout root holding a placeholder image, a list
 * inside a pull-to-refresh layout, and an included toolbar. inflate builds the tree and passes it
 * to bind, which finds the three views, casts the root, then finds the toolbar view and wraps it
 * in its own binding before the private constructor stores everything.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same RelativeLayout object as root, since bind casts the passed view twice; it is
   * public while getRoot reads the private copy.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding for the included toolbar layout rather than a single view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityBadgeBinding(@NonNull RelativeLayout root, @NonNull ImageView ivNodata,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rootView, @NonNull IncludeToolbarBinding toolbar) {
    this.root = root;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root below and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Stops at the first null lookup, so only one missing id is reported per failure.
    missingId: {
      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root of another class throws a
      // ClassCastException even when the toolbar is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // Typed as plain View because the found view is passed on to IncludeToolbarBinding.bind
      // instead of being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityBadgeBinding((RelativeLayout) rootView, ivNodata, recyclerView,
          refreshLayout, rootView_, binding_toolbar);
    }
    // Reached only through a break; id still holds the lookup that failed, such as R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
