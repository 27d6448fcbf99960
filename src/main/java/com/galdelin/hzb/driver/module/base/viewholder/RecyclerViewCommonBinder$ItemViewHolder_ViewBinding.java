/*
 * Binds the three views used by RecyclerViewCommonBinder.ItemViewHolder, looking them up in the
 * holder's root view, and clears those fields again when unbind() is called.
 */
package com.galdelin.hzb.driver.module.base.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class RecyclerViewCommonBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewCommonBinder.ItemViewHolder target;

  public RecyclerViewCommonBinder$ItemViewHolder_ViewBinding(RecyclerViewCommonBinder.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted field name is used in that error message.
    target.progress_bar_ll = Utils.findRequiredViewAsType(source, R.id.progress_bar_ll, "field 'progress_bar_ll'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecyclerViewCommonBinder.ItemViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind() call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar_ll = null;
    target.progress_bar = null;
    target.iv_nodata = null;
  }
}
