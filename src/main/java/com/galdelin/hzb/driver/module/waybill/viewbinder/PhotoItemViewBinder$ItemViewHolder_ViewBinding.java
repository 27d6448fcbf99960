/*
 * Binds the photo cell's container, image and delete icon onto PhotoItemViewBinder.ItemViewHolder,
 * and releases them on unbind.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class PhotoItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private PhotoItemViewBinder.ItemViewHolder target;

    /**
     * Each lookup throws IllegalStateException if its id is absent in source or the view is not of
     * the requested class.
     */
    @UiThread
    public PhotoItemViewBinder$ItemViewHolder_ViewBinding(PhotoItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_photo, "field 'rl_item'", RelativeLayout.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        // iv_delete is the id that WaybillReportActivity.onPhotoClick compares against to remove a
        // photo instead of previewing it.
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoItemViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_item = null;
        target.iv_photo = null;
        target.iv_delete = null;
    }
}
