/*
 * Fills the four view fields of SettingItemViewBinder.ItemViewHolder from a row view and clears
 * them again through the Unbinder contract; the holder is referenced only between construction and
 * unbind.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class SettingItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private SettingItemViewBinder.ItemViewHolder target;

    @UiThread
    public SettingItemViewBinder$ItemViewHolder_ViewBinding(SettingItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.rl_itemsetting = Utils.findRequiredViewAsType(source, R.id.item_setting, "field 'rl_itemsetting'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingItemViewBinder.ItemViewHolder target = this.target;
        // Clearing target before touching the fields makes a second unbind fail at once with this
        // message instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder drop its references to the row's views.
        target.rl_itemsetting = null;
        target.tv_title = null;
        target.iv_arrow = null;
        target.tv_message = null;
    }
}
