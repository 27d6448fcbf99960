/*
 * Fills the three view fields of HistoryItemViewBinder.ItemViewHolder by id from source: a
 * city-name TextView, a location ImageView and the row's LinearLayout. unbind nulls all three
 * once.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class HistoryItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private HistoryItemViewBinder.ItemViewHolder target;

    @UiThread
    public HistoryItemViewBinder$ItemViewHolder_ViewBinding(HistoryItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_cityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tv_cityname'", TextView.class);
        // The view at iv_location must be an ImageView, or the lookup throws here instead of
        // failing later in the holder.
        target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
        // item_history is bound as a LinearLayout.
        target.item_history = Utils.findRequiredViewAsType(source, R.id.item_history, "field 'item_history'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistoryItemViewBinder.ItemViewHolder target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cityname = null;
        target.iv_location = null;
        target.item_history = null;
    }
}
