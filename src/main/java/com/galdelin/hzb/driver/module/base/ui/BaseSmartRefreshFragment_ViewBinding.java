/*
 * Wires a BaseSmartRefreshFragment's list field and refresh-layout field to views found under the
 * given root view, and clears them again in unbind(). The root must already contain both ids.
 * unbind() may run only once, and after it both fields are null, so any later use of them fails.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the list and its refresh layout of a BaseSmartRefreshFragment; the subclasses' bindings
 * extend this one.
 */
public class BaseSmartRefreshFragment_ViewBinding implements Unbinder {
  private BaseSmartRefreshFragment target;

  public BaseSmartRefreshFragment_ViewBinding(BaseSmartRefreshFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseSmartRefreshFragment target = this.target;
    // A second unbind() finds target already null and throws here. Both fields are assigned
    // directly, so the fragment must not make them private.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
