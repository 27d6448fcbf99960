/*
 * Assigns the text view and the LinearLayout of ShipTypeItemViewBinder.ItemViewHolder from source
 * by id. unbind releases both fields once.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ShipTypeItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private ShipTypeItemViewBinder.ItemViewHolder target;

    @UiThread
    public ShipTypeItemViewBinder$ItemViewHolder_ViewBinding(ShipTypeItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_shiptype = Utils.findRequiredViewAsType(source, R.id.tv_shiptype, "field 'tv_shiptype'", TextView.class);
        // item_shiptype must be a LinearLayout in the layout, or this lookup throws.
        target.item_shiptype = Utils.findRequiredViewAsType(source, R.id.item_shiptype, "field 'item_shiptype'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShipTypeItemViewBinder.ItemViewHolder target = this.target;
        // unbind may run only once; a repeat call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_shiptype = null;
        target.item_shiptype = null;
    }
}
