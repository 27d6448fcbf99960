/*
 * Connects CarInfoDetailActivity's annotated fields and click handlers to its views. The
 * constructor finds the tab layout, view pager and bind button under a root view and assigns them
 * to the activity. It also attaches debouncing click listeners that call bindingBtn and back. The
 * clicked views are kept so that unbind can remove their listeners and null every field it set.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class CarInfoDetailActivity_ViewBinding implements Unbinder {
  private CarInfoDetailActivity target;

  private View view7f090091;

  private View view7f090304;

  public CarInfoDetailActivity_ViewBinding(CarInfoDetailActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CarInfoDetailActivity_ViewBinding(final CarInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
    // The bind button is both a field and a click source, so it is found once, then cast and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.binding_btn, "field 'binding_btn' and method 'bindingBtn'");
    target.binding_btn = Utils.castView(view, R.id.binding_btn, "field 'binding_btn'", TextView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.binding_btn = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
