/*
 * Finds each view of one cost row by its id and assigns it to the matching ItemViewHolder field,
 * and unbind sets those fields back to null. Every lookup is required, so a missing id or a view
 * of the wrong type fails with the field's name in the message. The ids, field names and types
 * here must stay in step with the @BindView declarations in CostItemViewBinder.ItemViewHolder and
 * with the item_cost_new layout. unbind works only once.
 */
package com.galdelin.hzb.driver.module.cost.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CostItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {

  private CostItemViewBinder.ItemViewHolder target;

  /**
   * source is the root view of the row, and each id is searched for inside it.
   */
  public CostItemViewBinder$ItemViewHolder_ViewBinding(CostItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // The holder's constructor uses ll_item right after super(), so this binding must have run by
    // then. The row is clicked through this view, which has the id item_cost.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.item_cost, "field 'll_item'", LinearLayout.class);
    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address_from = Utils.findRequiredViewAsType(source, R.id.tv_address_from, "field 'tv_address_from'", TextView.class);
    target.tv_address_to = Utils.findRequiredViewAsType(source, R.id.tv_address_to, "field 'tv_address_to'", TextView.class);
    target.tv_truckno = Utils.findRequiredViewAsType(source, R.id.tv_truckno, "field 'tv_truckno'", TextView.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_paidamount = Utils.findRequiredViewAsType(source, R.id.tv_paidamount, "field 'tv_paidamount'", TextView.class);
    target.tv_remainamount = Utils.findRequiredViewAsType(source, R.id.tv_remainamount, "field 'tv_remainamount'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_owner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tv_owner'", TextView.class);
    // The title views are bound only so the item binder can hide or show them together with their
    // values.
    target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    target.tv_totalamount_title = Utils.findRequiredViewAsType(source, R.id.tv_totalamount_title, "field 'tv_totalamount_title'", TextView.class);
    target.tv_paidamount_title = Utils.findRequiredViewAsType(source, R.id.tv_paidamount_title, "field 'tv_paidamount_title'", TextView.class);
    // imageView2 belongs to the same group as the amounts and is hidden or shown with them.
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tv_remainamount_title = Utils.findRequiredViewAsType(source, R.id.tv_remainamount_title, "field 'tv_remainamount_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CostItemViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws at the check above instead of writing
    // into a released holder.
    this.target = null;

    target.ll_item = null;
    target.tv_orderno = null;
    target.tv_time = null;
    target.tv_address_from = null;
    target.tv_address_to = null;
    target.tv_truckno = null;
    target.tv_drivername = null;
    target.tv_totalamount = null;
    target.tv_paidamount = null;
    target.tv_remainamount = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_owner = null;
    target.tv_price_title = null;
    target.tv_totalamount_title = null;
    target.tv_paidamount_title = null;
    target.imageView2 = null;
    target.tv_remainamount_title = null;
  }
}
