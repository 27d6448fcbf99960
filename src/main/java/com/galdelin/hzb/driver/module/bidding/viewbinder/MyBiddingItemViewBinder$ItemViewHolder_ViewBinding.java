/*
 * Binds the fourteen view fields of a my-bidding row holder by id under the row's root view, and
 * clears them in unbind(). A missing id or a view of another type makes a lookup throw with the
 * field's name, so the row layout must keep every id listed here. unbind() may run only once per
 * binding.
 */
package com.galdelin.hzb.driver.module.bidding.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class MyBiddingItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private MyBiddingItemViewBinder.ItemViewHolder target;

    /**
     * Runs on the UI thread, where view lookups belong.
     */
    @UiThread
    public MyBiddingItemViewBinder$ItemViewHolder_ViewBinding(MyBiddingItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.item_goodssource = Utils.findRequiredViewAsType(source, R.id.item_goodssource, "field 'item_goodssource'", RelativeLayout.class);
        target.tv_consigner_address = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tv_consigner_address'", TextView.class);
        target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
        target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
        target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
        // tv_offer_price and price_ll exist in this row but not in the bidding-list row binding,
        // so the two layouts differ here.
        target.tv_offer_price = Utils.findRequiredViewAsType(source, R.id.tv_offer_price, "field 'tv_offer_price'", TextView.class);
        target.tv_remain_num = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tv_remain_num'", TextView.class);
        target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
        target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
        target.tv_bid = Utils.findRequiredViewAsType(source, R.id.tv_bid, "field 'tv_bid'", TextView.class);
        // time_ll and price_ll are both checked as LinearLayout, so their tags in the layout must
        // stay LinearLayout.
        target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
        target.price_ll = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'price_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyBiddingItemViewBinder.ItemViewHolder target = this.target;
        // A repeat call finds target already null and throws, because the field is nulled before
        // the views are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here. Adding a field there without adding
        // it here leaves a view reference behind.
        target.item_goodssource = null;
        target.tv_consigner_address = null;
        target.tv_consigner_unit = null;
        target.tv_receiver_address = null;
        target.tv_receiver_unit = null;
        target.tv_time = null;
        target.tv_carinfo = null;
        target.tv_offer_price = null;
        target.tv_remain_num = null;
        target.tv_goodsinfo = null;
        target.tv_ordertime = null;
        target.tv_bid = null;
        target.time_ll = null;
        target.price_ll = null;
    }
}
