/*
 * Binds the add-photo cell's container and image onto UploadPhotoItemViewBinder.ItemViewHolder and
 * clears them on unbind.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class UploadPhotoItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private UploadPhotoItemViewBinder.ItemViewHolder target;

    /**
     * Uses the same item_photo and iv_photo ids as the photo cell but looks up no delete icon, so
     * this layout need not contain iv_delete.
     */
    @UiThread
    public UploadPhotoItemViewBinder$ItemViewHolder_ViewBinding(UploadPhotoItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_photo, "field 'rl_item'", RelativeLayout.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadPhotoItemViewBinder.ItemViewHolder target = this.target;
        // Throws on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_item = null;
        target.iv_photo = null;
    }
}
