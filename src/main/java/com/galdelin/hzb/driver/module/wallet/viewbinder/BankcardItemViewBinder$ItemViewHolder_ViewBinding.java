/*
 * Attaches the six views of a bank card row to its ItemViewHolder and detaches them on unbind.
 * Each lookup goes through findRequiredViewAsType. A layout that lacks any of the ids, or holds
 * one with the wrong view type, therefore fails at construction rather than at first use.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BankcardItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private BankcardItemViewBinder.ItemViewHolder target;

    @UiThread
    public BankcardItemViewBinder$ItemViewHolder_ViewBinding(BankcardItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // item_order is a ConstraintLayout and hide_show_iv is an ImageView, while the rest are
        // TextViews. Any change to a view type in the layout must be matched here.
        target.item_order = Utils.findRequiredViewAsType(source, R.id.item_order, "field 'item_order'", ConstraintLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_bankcardno = Utils.findRequiredViewAsType(source, R.id.tv_bankcardno, "field 'tv_bankcardno'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_unbind = Utils.findRequiredViewAsType(source, R.id.tv_unbind, "field 'tv_unbind'", TextView.class);
        target.hide_show_iv = Utils.findRequiredViewAsType(source, R.id.hide_show_iv, "field 'hide_show_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        BankcardItemViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so a repeated call hits the check above
        // and throws instead of clearing twice.
        this.target = null;

        // Setting each field to null drops the holder's references to the row views.
        target.item_order = null;
        target.tv_name = null;
        target.tv_bankcardno = null;
        target.tv_type = null;
        target.tv_unbind = null;
        target.hide_show_iv = null;
    }
}
