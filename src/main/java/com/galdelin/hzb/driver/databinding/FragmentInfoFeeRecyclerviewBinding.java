/*
 * Binds the three children of the fragment_info_fee_recyclerview layout under its LinearLayout
 * root: a SmartRefreshLayout, a RecyclerView and a RelativeLayout. The inflate methods create the
 * tree and hand its root to bind, which looks the three up by id and builds the instance only if
 * all are present.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInfoFeeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final RelativeLayout goToNavigation;

  private FragmentInfoFeeRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout commonLayoutSmartrefreshlayout,
      @NonNull RecyclerView commonRecyclerView, @NonNull RelativeLayout goToNavigation) {
    this.rootView = rootView;
    this.commonLayoutSmartrefreshlayout = commonLayoutSmartrefreshlayout;
    this.commonRecyclerView = commonRecyclerView;
    this.goToNavigation = goToNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoFeeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoFeeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and adding the root afterwards keeps the attach decision
    // in this method; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info_fee_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoFeeRecyclerviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run refresh layout, then list, then go_to_navigation; if common_recycler_view is
    // absent, id is left at R.id.common_recycler_view and go_to_navigation is never searched.
    missingId: {
      id = R.id.common_layout_smartrefreshlayout;
      SmartRefreshLayout commonLayoutSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.go_to_navigation;
      RelativeLayout goToNavigation = ViewBindings.findChildViewById(rootView, id);
      if (goToNavigation == null) {
        break missingId;
      }

      // The only path that avoids the throw below; the cast expects the root given to bind to be a
      // LinearLayout.
      return new FragmentInfoFeeRecyclerviewBinding((LinearLayout) rootView,
          commonLayoutSmartrefreshlayout, commonRecyclerView, goToNavigation);
    }
    // getResourceName expands the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
