/*
 * Binds WaybillListFragment's own goToNavigationRL view on top of the bindings made by
 * BaseSmartRefreshFragment_ViewBinding. The base constructor runs first, and the base unbind runs
 * last.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class WaybillListFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private WaybillListFragment target;

  @UiThread
  public WaybillListFragment_ViewBinding(WaybillListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.goToNavigationRL = Utils.findRequiredViewAsType(source, R.id.go_to_navigation, "field 'goToNavigationRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaybillListFragment target = this.target;
    // The second-call check and the clearing of the fragment's own field both happen before
    // super.unbind releases the base fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goToNavigationRL = null;

    super.unbind();
  }
}
