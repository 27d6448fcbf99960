/*
 * Attaches the two views of a bank name row to its ItemViewHolder and detaches them again. The
 * constructor looks up each view in source by id, and unbind sets them back to null. The two must
 * run in that order, and unbind may run only once.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BankNameItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private BankNameItemViewBinder.ItemViewHolder target;

    @UiThread
    public BankNameItemViewBinder$ItemViewHolder_ViewBinding(BankNameItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // The field is found by the id item_bankname, not by its own name, and a missing or
        // mistyped view throws an error naming the quoted field.
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.item_bankname, "field 'll_item'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        BankNameItemViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_item = null;
        target.tv_name = null;
    }
}
