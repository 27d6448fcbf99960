/*
 * Connects BillActivity to its layout: the constructor looks up the tab bar, pager, search field
 * and auto-reconcile switch by id and assigns them to the activity's fields. It also attaches
 * debounced click listeners that call back() and search(). The clickable views are kept in fields
 * so unbind can detach their listeners. unbind clears every field and listener, and a second call
 * throws.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  private View viewBack;

  private View viewSearch;

  public BillActivity_ViewBinding(BillActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    // Assigning billSwitch here comes before initView adds its listener; the null checks in
    // BillActivity's network callbacks guard against unbind clearing this field.
    target.billSwitch = Utils.findRequiredViewAsType(source, R.id.bill_switch, "field 'billSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    // Repeated taps that arrive before the first is handled are dropped, so back() does not finish
    // the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    // Guards against clearing the bindings a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSearchEt = null;
    // After this, billSwitch is null, which is the case BillActivity's callbacks check for.
    target.billSwitch = null;

    // Listeners are removed before the references are dropped, so the icons stop calling into the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
