/*
 * Binds CostActivity's tab layout and pager fields and connects the back button to back(). unbind
 * clears all of these again. The one-argument constructor searches the activity's whole decor
 * view. unbind can be called only once, because a second call throws.
 */
package com.galdelin.hzb.driver.module.cost.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class CostActivity_ViewBinding implements Unbinder {

  private CostActivity target;

  /**
   * The back-button view is kept here so that unbind can remove its click listener.
   */
  private View view7f090304;

  public CostActivity_ViewBinding(CostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostActivity_ViewBinding(final CostActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090304 = view;
    // The debouncing listener ignores a second tap that arrives while the first is still being
    // handled, so a fast double tap does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind stops at the null check above instead of
    // touching released views.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
