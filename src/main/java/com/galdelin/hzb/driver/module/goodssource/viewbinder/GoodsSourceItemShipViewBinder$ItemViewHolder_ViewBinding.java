/*
 * Ties the view fields of GoodsSourceItemShipViewBinder.ItemViewHolder to views under source, and
 * releases them. The constructor looks up each view by its id and assigns it, and unbind nulls the
 * same thirteen fields once. These direct assignments need the holder's fields to be non-private,
 * and every listed id must exist in the item layout with the stated class.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class GoodsSourceItemShipViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private GoodsSourceItemShipViewBinder.ItemViewHolder target;

    @UiThread
    public GoodsSourceItemShipViewBinder$ItemViewHolder_ViewBinding(GoodsSourceItemShipViewBinder.ItemViewHolder target, View source) {
        // The holder is kept only so that unbind can later clear the same fields.
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The
        // quoted field text names the field in that error.
        target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.tv_consigner_address = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tv_consigner_address'", TextView.class);
        target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
        target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
        target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
        target.tv_remain_num = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tv_remain_num'", TextView.class);
        target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
        // This is the only field bound as a RelativeLayout; if the layout changes that view's
        // class, the cast fails here at bind time.
        target.item_goodssource = Utils.findRequiredViewAsType(source, R.id.item_goodssource, "field 'item_goodssource'", RelativeLayout.class);
        target.info_fee = Utils.findRequiredViewAsType(source, R.id.info_fee, "field 'info_fee'", TextView.class);
        // tv_roborder is assigned last. A failure on any earlier lookup throws before it, leaving
        // the holder partly bound.
        target.tv_roborder = Utils.findRequiredViewAsType(source, R.id.tv_roborder, "field 'tv_roborder'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsSourceItemShipViewBinder.ItemViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes this binding single-use.
        this.target = null;

        // From here on, the holder's view fields are null, so the holder must not touch them after
        // unbind.
        target.tv_carinfo = null;
        target.tv_time = null;
        target.tv_goodsinfo = null;
        target.tv_goods_price = null;
        target.tv_consigner_address = null;
        target.tv_consigner_unit = null;
        target.tv_receiver_address = null;
        target.tv_receiver_unit = null;
        target.tv_remain_num = null;
        target.tv_ordertime = null;
        target.item_goodssource = null;
        target.info_fee = null;
        target.tv_roborder = null;
    }
}
