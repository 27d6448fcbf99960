/*
 * Binds seventeen views of a waybill list row onto WaybillItemViewBinder.ItemViewHolder, including
 * action buttons and a cancel-reason block, and clears them all on unbind.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private WaybillItemViewBinder.ItemViewHolder target;

    /**
     * Each of the seventeen ids must be present in source with the stated class. The first one
     * that is not ends binding with an IllegalStateException naming its field.
     */
    @UiThread
    public WaybillItemViewBinder$ItemViewHolder_ViewBinding(WaybillItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_waybill, "field 'rl_item'", RelativeLayout.class);
        target.tv_waybillno = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'tv_waybillno'", TextView.class);
        // Here iv_qr is a TextView, while in the ship row the same field is a Button, so each
        // row's layout must match its own holder.
        target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_receiveorder_time = Utils.findRequiredViewAsType(source, R.id.tv_receiveorder_time, "field 'tv_receiveorder_time'", TextView.class);
        target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
        target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
        target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
        // The field tv_loadgoodstime maps to the id tv_loadgoods_time, as in the ship row.
        target.tv_loadgoodstime = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_time, "field 'tv_loadgoodstime'", TextView.class);
        target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
        // btn_action, refuel_amount_bt and cancel_bill_btn are bound as TextView, so their views
        // may be any TextView, a Button included.
        target.btn_action = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btn_action'", TextView.class);
        target.refuel_amount_bt = Utils.findRequiredViewAsType(source, R.id.refuel_amount_bt, "field 'refuel_amount_bt'", TextView.class);
        target.refuse_bill = Utils.findRequiredViewAsType(source, R.id.refuse_bill, "field 'refuse_bill'", TextView.class);
        target.cancel_bill_btn = Utils.findRequiredViewAsType(source, R.id.cancel_bill_btn, "field 'cancel_bill_btn'", TextView.class);
        target.view_comments = Utils.findRequiredViewAsType(source, R.id.view_comments, "field 'view_comments'", TextView.class);
        // The cancel-reason container is the only LinearLayout here; its text view is bound next.
        target.cancel_reason_ll = Utils.findRequiredViewAsType(source, R.id.cancel_reason_ll, "field 'cancel_reason_ll'", LinearLayout.class);
        target.cancel_reason_tv = Utils.findRequiredViewAsType(source, R.id.cancel_reason_tv, "field 'cancel_reason_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        // After the first call target is null, so calling unbind again throws
        // IllegalStateException.
        WaybillItemViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_item = null;
        target.tv_waybillno = null;
        target.iv_qr = null;
        target.tv_status = null;
        target.tv_receiveorder_time = null;
        target.tv_consigner_unit = null;
        target.tv_receiver_unit = null;
        target.tv_carinfo = null;
        target.tv_loadgoodstime = null;
        target.tv_goodsinfo = null;
        target.btn_action = null;
        target.refuel_amount_bt = null;
        target.refuse_bill = null;
        target.cancel_bill_btn = null;
        target.view_comments = null;
        target.cancel_reason_ll = null;
        target.cancel_reason_tv = null;
    }
}
