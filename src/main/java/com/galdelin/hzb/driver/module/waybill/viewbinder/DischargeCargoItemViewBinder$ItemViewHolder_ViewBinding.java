/*
 * Fills the four view fields of DischargeCargoItemViewBinder.ItemViewHolder from an item view by
 * id, and unbind empties them.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class DischargeCargoItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private DischargeCargoItemViewBinder.ItemViewHolder target;

    /**
     * source must contain company, address, status_tv and discharge_item. An absent id or a view
     * of the wrong class makes findRequiredViewAsType throw IllegalStateException naming the
     * field.
     */
    @UiThread
    public DischargeCargoItemViewBinder$ItemViewHolder_ViewBinding(DischargeCargoItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        // The view with the discharge_item id must be a ConstraintLayout or a subclass of it for
        // this cast to pass.
        target.discharge_item = Utils.findRequiredViewAsType(source, R.id.discharge_item, "field 'discharge_item'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a repeated unbind throws at the null check
        // instead of running twice.
        DischargeCargoItemViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.company = null;
        target.address = null;
        target.status_tv = null;
        target.discharge_item = null;
    }
}
