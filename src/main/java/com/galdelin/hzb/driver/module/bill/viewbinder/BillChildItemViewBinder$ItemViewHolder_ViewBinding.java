/*
 * Fills the 22 view fields of a BillChildItemViewBinder.ItemViewHolder from its row view and
 * clears them again on unbind. The constructor resolves every id under source and checks each
 * view's type, so a row layout missing any of these ids fails when the holder is built rather than
 * when a row is bound. unbind drops the holder reference first, so a repeated call throws, and
 * then nulls each field it set.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BillChildItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are set here; it is null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    private BillChildItemViewBinder.ItemViewHolder target;

    @UiThread
    public BillChildItemViewBinder$ItemViewHolder_ViewBinding(BillChildItemViewBinder.ItemViewHolder target, View source) {
        // Stored before the lookups so unbind can later reach the same holder.
        this.target = target;

        // Each lookup searches the view tree under source by id; the string is used only in the
        // error message when the id is missing or the view has the wrong class.
        target.tv_waybillno = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'tv_waybillno'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_truckno = Utils.findRequiredViewAsType(source, R.id.tv_truckno, "field 'tv_truckno'", TextView.class);
        target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
        target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
        target.tv_paidamount = Utils.findRequiredViewAsType(source, R.id.tv_paidamount, "field 'tv_paidamount'", TextView.class);
        target.tv_remainamount = Utils.findRequiredViewAsType(source, R.id.tv_remainamount, "field 'tv_remainamount'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_owner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tv_owner'", TextView.class);
        target.tv_load_address = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tv_load_address'", TextView.class);
        target.tv_un_load_address = Utils.findRequiredViewAsType(source, R.id.tv_un_load_address, "field 'tv_un_load_address'", TextView.class);
        target.tv_weight_title = Utils.findRequiredViewAsType(source, R.id.tv_weight_title, "field 'tv_weight_title'", TextView.class);
        target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
        // The iv_ fields are checked as ImageView, so the layout must declare those ids as
        // ImageView or a subclass.
        target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
        target.tv_totalamount_title = Utils.findRequiredViewAsType(source, R.id.tv_totalamount_title, "field 'tv_totalamount_title'", TextView.class);
        target.iv_tv_totalamount = Utils.findRequiredViewAsType(source, R.id.iv_tv_totalamount, "field 'iv_tv_totalamount'", ImageView.class);
        target.tv_paidamount_title = Utils.findRequiredViewAsType(source, R.id.tv_paidamount_title, "field 'tv_paidamount_title'", TextView.class);
        target.iv_paidamount = Utils.findRequiredViewAsType(source, R.id.iv_paidamount, "field 'iv_paidamount'", ImageView.class);
        // view_divider is looked up without a type check because the field is a plain View, so any
        // widget with this id fits.
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.tv_remainamount_title = Utils.findRequiredViewAsType(source, R.id.tv_remainamount_title, "field 'tv_remainamount_title'", TextView.class);
        target.iv_remainamount = Utils.findRequiredViewAsType(source, R.id.iv_remainamount, "field 'iv_remainamount'", ImageView.class);
    }

    /**
     * A subclass that overrides unbind must call this one so these fields are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        BillChildItemViewBinder.ItemViewHolder target = this.target;
        // Guards against a second unbind, which would find nothing left to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the row's views from the holder; the holder needs a new
        // binding before it is used again.
        target.tv_waybillno = null;
        target.tv_time = null;
        target.tv_truckno = null;
        target.tv_drivername = null;
        target.tv_totalamount = null;
        target.tv_paidamount = null;
        target.tv_remainamount = null;
        target.tv_weight = null;
        target.tv_price = null;
        target.tv_owner = null;
        target.tv_load_address = null;
        target.tv_un_load_address = null;
        target.tv_weight_title = null;
        target.tv_price_title = null;
        target.iv_price = null;
        target.tv_totalamount_title = null;
        target.iv_tv_totalamount = null;
        target.tv_paidamount_title = null;
        target.iv_paidamount = null;
        target.view_divider = null;
        target.tv_remainamount_title = null;
        target.iv_remainamount = null;
    }
}
