/*
 * Binds DissentListActivity to its layout. The constructor looks up the RecyclerView into
 * mRecyclerView and puts a debounced click listener on iv_close that calls close, keeping that
 * view so unbind can detach it. unbind clears the target reference, the field and the listener.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class DissentListActivity_ViewBinding implements Unbinder {
  private DissentListActivity target;

  private View view7f090315;

  @UiThread
  public DissentListActivity_ViewBinding(DissentListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DissentListActivity_ViewBinding(final DissentListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the field name in the message if the id is missing or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DissentListActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f090315.setOnClickListener(null);
    view7f090315 = null;
  }
}
