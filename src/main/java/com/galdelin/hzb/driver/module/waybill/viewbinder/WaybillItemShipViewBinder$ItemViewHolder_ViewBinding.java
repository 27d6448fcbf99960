/*
 * Binds eleven views of a waybill list row onto WaybillItemShipViewBinder.ItemViewHolder and
 * clears every one of them on unbind.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillItemShipViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private WaybillItemShipViewBinder.ItemViewHolder target;

    /**
     * Every lookup is required. An absent id, or a view of another class in source, makes
     * findRequiredViewAsType throw IllegalStateException naming the field in quotes.
     */
    @UiThread
    public WaybillItemShipViewBinder$ItemViewHolder_ViewBinding(WaybillItemShipViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
        target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
        target.tv_receiveorder_time = Utils.findRequiredViewAsType(source, R.id.tv_receiveorder_time, "field 'tv_receiveorder_time'", TextView.class);
        // The field name tv_loadgoodstime differs from its id tv_loadgoods_time; renaming either
        // side must keep this pairing.
        target.tv_loadgoodstime = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_time, "field 'tv_loadgoodstime'", TextView.class);
        target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
        target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
        // Despite its name, iv_qr is looked up as a Button, so the view with that id must be a
        // Button.
        target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", android.widget.Button.class);
        target.btn_action = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btn_action'", Button.class);
        // The row container uses the item_waybill id, the same id that WaybillItemViewBinder's row
        // uses.
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_waybill, "field 'rl_item'", RelativeLayout.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.refuse_bill = Utils.findRequiredViewAsType(source, R.id.refuse_bill, "field 'refuse_bill'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because the first set target to null.
        WaybillItemShipViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_carinfo = null;
        target.tv_goodsinfo = null;
        target.tv_receiveorder_time = null;
        target.tv_loadgoodstime = null;
        target.tv_receiver_unit = null;
        target.tv_consigner_unit = null;
        target.iv_qr = null;
        target.btn_action = null;
        target.rl_item = null;
        target.tv_status = null;
        target.refuse_bill = null;
    }
}
