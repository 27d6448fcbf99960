/*
 * Connects OutWaybillFragment to its inflated layout. The constructor fills the three view fields
 * and attaches click listeners for the all-waybill and search buttons. unbind undoes all of this,
 * so the views no longer reference the fragment.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class OutWaybillFragment_ViewBinding implements Unbinder {
  private OutWaybillFragment target;

  private View allWaybillView;

  private View searchWayBillView;

  @UiThread
  public OutWaybillFragment_ViewBinding(final OutWaybillFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mBillTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mBillTabLayout'", TabLayout.class);
    target.mMyBillViewPager = Utils.findRequiredViewAsType(source, R.id.bill_viewpager, "field 'mMyBillViewPager'", ViewPager2.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search_will_bill, "field 'mSearchEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_allwaybill, "method 'showAllWaybill'");
    allWaybillView = view;
    // A debouncing listener, so several taps in quick succession call showAllWaybill only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllWaybill();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_way_bill, "method 'searchWayBill'");
    searchWayBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchWayBill();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWaybillFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBillTabLayout = null;
    target.mMyBillViewPager = null;
    target.mSearchEt = null;

    // Listeners are removed so views that outlive the binding no longer hold the fragment.
    allWaybillView.setOnClickListener(null);
    allWaybillView = null;
    searchWayBillView.setOnClickListener(null);
    searchWayBillView = null;
  }
}
