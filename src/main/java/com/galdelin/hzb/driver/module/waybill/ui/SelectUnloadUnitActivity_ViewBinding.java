/*
 * Connects SelectUnloadUnitActivity's RecyclerView field and close icon to views in a layout, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view. Each
 * required lookup fails with the quoted field or method name if the view is missing. The close
 * icon gets a debouncing listener that calls close.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class SelectUnloadUnitActivity_ViewBinding implements Unbinder {
  private SelectUnloadUnitActivity target;

  /**
   * Keeps the close icon view so unbind can detach its listener.
   */
  private View view7f090316;

  public SelectUnloadUnitActivity_ViewBinding(SelectUnloadUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectUnloadUnitActivity_ViewBinding(final SelectUnloadUnitActivity target, View source) {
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
    SelectUnloadUnitActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f090316.setOnClickListener(null);
    view7f090316 = null;
  }
}
