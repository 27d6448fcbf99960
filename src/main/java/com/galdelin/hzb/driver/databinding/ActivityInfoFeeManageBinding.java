/*
 * Binds the activity_info_fee_manage layout, which has a RelativeLayout root holding a ViewPager2,
 * a plain View with id line, a TabLayout and an included toolbar. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up each child in order, wraps the toolbar view in an
 * IncludeToolbarBinding, and throws a NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public final class ActivityInfoFeeManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 feeViewpager;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a binding built over the view with id toolbar, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityInfoFeeManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 feeViewpager, @NonNull View line, @NonNull TabLayout tabLayout,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.feeViewpager = feeViewpager;
    this.line = line;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoFeeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoFeeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_fee_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoFeeManageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fee_viewpager;
      ViewPager2 feeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (feeViewpager == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed whole to IncludeToolbarBinding.bind, which receives the
      // included layout's root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The RelativeLayout cast runs only after every lookup has succeeded; a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityInfoFeeManageBinding((RelativeLayout) rootView, feeViewpager, line,
          tabLayout, binding_toolbar);
    }
    // Reports the resource name of the first id that was not found, for example the toolbar id
    // when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
