/*
 * Copies the views of one unload-item row into the fields of
 * WaybillMoreUnloadItemShipViewBinder.ItemViewHolder, and clears them again. The constructor looks
 * up each of the ten ids under the row's source view. It stores each result, cast to TextView or
 * ImageView, in the matching holder field. The binding holds the holder as its target until
 * unbind, which nulls every field once; a second unbind throws.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillMoreUnloadItemShipViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as already cleared.
     */
    private WaybillMoreUnloadItemShipViewBinder.ItemViewHolder target;

    @UiThread
    public WaybillMoreUnloadItemShipViewBinder$ItemViewHolder_ViewBinding(WaybillMoreUnloadItemShipViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, when the source has no view with that id or
        // the view is not of the given class, so the row layout must hold all ten ids with these
        // types.
        target.tv_receiveraddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveraddress, "field 'tv_receiveraddress'", TextView.class);
        target.tv_receiver_time = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'tv_receiver_time'", TextView.class);
        target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
        target.goods_receiver_status = Utils.findRequiredViewAsType(source, R.id.goods_receiver_status, "field 'goods_receiver_status'", TextView.class);
        target.receiver_dial = Utils.findRequiredViewAsType(source, R.id.receiver_dial, "field 'receiver_dial'", TextView.class);
        // An ImageView among TextViews; the class passed here must match the layout's view, or the
        // lookup fails.
        target.iv_unloadicon = Utils.findRequiredViewAsType(source, R.id.iv_unloadicon, "field 'iv_unloadicon'", ImageView.class);
        target.tv_showmap_receiver = Utils.findRequiredViewAsType(source, R.id.tv_showmap_receiver, "field 'tv_showmap_receiver'", TextView.class);
        target.receiver_address = Utils.findRequiredViewAsType(source, R.id.receiver_address, "field 'receiver_address'", TextView.class);
        target.view_bound_list = Utils.findRequiredViewAsType(source, R.id.view_bound_list, "field 'view_bound_list'", TextView.class);
        target.unload_line = Utils.findRequiredViewAsType(source, R.id.unload_line, "field 'unload_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        WaybillMoreUnloadItemShipViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so a repeated unbind stops at the check above instead of
        // nulling the fields twice.
        this.target = null;

        target.tv_receiveraddress = null;
        target.tv_receiver_time = null;
        target.tv_receiver_name = null;
        target.goods_receiver_status = null;
        target.receiver_dial = null;
        target.iv_unloadicon = null;
        target.tv_showmap_receiver = null;
        target.receiver_address = null;
        target.view_bound_list = null;
        target.unload_line = null;
    }
}
