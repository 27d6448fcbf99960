/*
 * Binds five view fields of MoreUnloadItemShipViewBinder.ItemViewHolder from source by id and
 * clears them in unbind. Four are TextViews and one is an ImageView, each checked by class at
 * lookup time.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class MoreUnloadItemShipViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private MoreUnloadItemShipViewBinder.ItemViewHolder target;

    @UiThread
    public MoreUnloadItemShipViewBinder$ItemViewHolder_ViewBinding(MoreUnloadItemShipViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // The field tv_unload_name is looked up by the id tv_consigner_name, so the layout must
        // hold that id. Renaming either side alone breaks the bind.
        target.tv_unload_name = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tv_unload_name'", TextView.class);
        target.tv_unload_address = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tv_unload_address'", TextView.class);
        target.consigner_dial = Utils.findRequiredViewAsType(source, R.id.consigner_dial, "field 'consigner_dial'", TextView.class);
        // This is the only ImageView among the five lookups.
        target.good_source_line = Utils.findRequiredViewAsType(source, R.id.good_source_line, "field 'good_source_line'", ImageView.class);
        target.receiver_tv = Utils.findRequiredViewAsType(source, R.id.receiver_tv, "field 'receiver_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreUnloadItemShipViewBinder.ItemViewHolder target = this.target;
        // unbind is single-use: target is null after the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_unload_name = null;
        target.tv_unload_address = null;
        target.consigner_dial = null;
        target.good_source_line = null;
        target.receiver_tv = null;
    }
}
