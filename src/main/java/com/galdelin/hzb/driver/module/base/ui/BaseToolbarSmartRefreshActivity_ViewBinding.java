/*
 * Binds a BaseToolbarSmartRefreshActivity in two layers. The toolbar binding runs first through
 * super, and then this class looks up the list and the refresh layout. unbind() clears its own two
 * fields before it hands over to the toolbar binding's unbind.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the list and its refresh layout on top of the toolbar binding.
 */
public class BaseToolbarSmartRefreshActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseToolbarSmartRefreshActivity target;

  public BaseToolbarSmartRefreshActivity_ViewBinding(BaseToolbarSmartRefreshActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseToolbarSmartRefreshActivity_ViewBinding(BaseToolbarSmartRefreshActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseToolbarSmartRefreshActivity target = this.target;
    // A repeat call throws here, before super.unbind() could run a second time as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
