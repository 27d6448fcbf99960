/*
 * Binds the row container and type label of ExceptionItemTypeViewBinder.ItemViewHolder from an
 * item view, using the same ids as the complaint type row, and unbinds them.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ExceptionItemTypeViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private ExceptionItemTypeViewBinder.ItemViewHolder target;

    /**
     * findRequiredViewAsType throws IllegalStateException when item_exceptiontype or tv_type is
     * absent or not of the expected class.
     */
    @UiThread
    public ExceptionItemTypeViewBinder$ItemViewHolder_ViewBinding(ExceptionItemTypeViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_exceptiontype, "field 'rl_item'", RelativeLayout.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only the first unbind succeeds; after it target is null and the check throws.
        ExceptionItemTypeViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_item = null;
        target.tv_type = null;
    }
}
