/*
 * Binds each view field of the holder to the view found under a source view by resource id, and
 * later clears those fields. The constructor looks up every id with findRequiredViewAsType, which
 * fails if the view is missing or of another type, and assigns the result into the holder. unbind
 * nulls the same fields and works only once, because it empties target first and a second call
 * then throws.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillMoreUnloadItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, and that null is what marks the bindings as
   * cleared.
   */
  private WaybillMoreUnloadItemViewBinder.ItemViewHolder target;

  public WaybillMoreUnloadItemViewBinder$ItemViewHolder_ViewBinding(
      WaybillMoreUnloadItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error text when this id is absent from source or
    // is not a TextView.
    target.receiver_address = Utils.findRequiredViewAsType(source, R.id.receiver_address, "field 'receiver_address'", TextView.class);
    target.tv_receiveraddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveraddress, "field 'tv_receiveraddress'", TextView.class);
    target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
    target.receiver_dial = Utils.findRequiredViewAsType(source, R.id.receiver_dial, "field 'receiver_dial'", TextView.class);
    target.tv_receiver_time = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'tv_receiver_time'", TextView.class);
    target.tv_showmap_receiver = Utils.findRequiredViewAsType(source, R.id.tv_showmap_receiver, "field 'tv_showmap_receiver'", TextView.class);
    target.goods_receiver_status = Utils.findRequiredViewAsType(source, R.id.goods_receiver_status, "field 'goods_receiver_status'", TextView.class);
    target.iv_unloadicon = Utils.findRequiredViewAsType(source, R.id.iv_unloadicon, "field 'iv_unloadicon'", ImageView.class);
    target.unload_line = Utils.findRequiredViewAsType(source, R.id.unload_line, "field 'unload_line'", ImageView.class);
    target.view_bound_list = Utils.findRequiredViewAsType(source, R.id.view_bound_list, "field 'view_bound_list'", TextView.class);
    target.edit_arrived_waybill = Utils.findRequiredViewAsType(source, R.id.edit_arrived_waybill, "field 'edit_arrived_waybill'", TextView.class);
  }

  @Override
  public void unbind() {
    WaybillMoreUnloadItemViewBinder.ItemViewHolder target = this.target;
    // Guards against a second unbind; a repeated call throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that even a partly finished unbind still counts as
    // done.
    this.target = null;

    target.receiver_address = null;
    target.tv_receiveraddress = null;
    target.tv_receiver_name = null;
    target.receiver_dial = null;
    target.tv_receiver_time = null;
    target.tv_showmap_receiver = null;
    target.goods_receiver_status = null;
    target.iv_unloadicon = null;
    target.unload_line = null;
    target.view_bound_list = null;
    target.edit_arrived_waybill = null;
  }
}
