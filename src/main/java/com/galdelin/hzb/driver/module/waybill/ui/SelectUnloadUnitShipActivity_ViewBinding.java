/*
 * Binds SelectUnloadUnitShipActivity's RecyclerView field and close icon to views found under a
 * source view, and releases them in unbind. Without an explicit source, the window's decor view is
 * searched. Missing views fail with the quoted field or method name. The close icon calls close
 * through a debouncing click listener.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class SelectUnloadUnitShipActivity_ViewBinding implements Unbinder {
  private SelectUnloadUnitShipActivity target;

  /**
   * Kept so that unbind can remove the listener from this exact view.
   */
  private View view7f090316;

  public SelectUnloadUnitShipActivity_ViewBinding(SelectUnloadUnitShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectUnloadUnitShipActivity_ViewBinding(final SelectUnloadUnitShipActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    SelectUnloadUnitShipActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f090316.setOnClickListener(null);
    view7f090316 = null;
  }
}
