/*
 * Binds the title, content, tv_updatecarno and photo views of
 * WaybillDetailItemViewBinder.ItemViewHolder from an item view, and nulls them on unbind.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillDetailItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private WaybillDetailItemViewBinder.ItemViewHolder target;

    /**
     * All four ids must exist in source with the requested classes; otherwise
     * findRequiredViewAsType throws IllegalStateException with the quoted field name.
     */
    @UiThread
    public WaybillDetailItemViewBinder$ItemViewHolder_ViewBinding(WaybillDetailItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_updatecarno = Utils.findRequiredViewAsType(source, R.id.tv_updatecarno, "field 'tv_updatecarno'", TextView.class);
        // The only view here that is not a TextView; it is cast to ImageView.
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before nulling the field still lets the view fields be
        // cleared below, while a repeated call throws.
        WaybillDetailItemViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_content = null;
        target.tv_updatecarno = null;
        target.iv_photo = null;
    }
}
