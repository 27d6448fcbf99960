/*
 * Looks up the badge row's three text views and one image view in the inflated row and stores them
 * in the holder's fields. It fails at once if an id is missing or has the wrong view type.
 * unbind() later nulls those fields so the holder no longer refers to the views.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BadgeViewBinder$ItemViewHolder_ViewBinding implements Unbinder {

  private BadgeViewBinder.ItemViewHolder target;

  public BadgeViewBinder$ItemViewHolder_ViewBinding(BadgeViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'",
        TextView.class);
    target.wear_tv = Utils.findRequiredViewAsType(source, R.id.wear_tv, "field 'wear_tv'",
        TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'",
        TextView.class);
    target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'",
        ImageView.class);
  }

  @Override public void unbind() {
    BadgeViewBinder.ItemViewHolder target = this.target;
    // The reference was cleared by the first unbind() call, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_tv = null;
    target.wear_tv = null;
    target.remark_tv = null;
    target.iv_badge = null;
  }
}
