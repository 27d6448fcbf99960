/*
 * Binds the tv_title and tv_cityname TextViews of ProvinceItemViewBinder.ItemViewHolder from
 * source by id. unbind nulls both once.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ProvinceItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    private ProvinceItemViewBinder.ItemViewHolder target;

    @UiThread
    public ProvinceItemViewBinder$ItemViewHolder_ViewBinding(ProvinceItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // Throws if tv_title is missing from the item layout or is not a TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_cityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tv_cityname'", TextView.class);
    }

    @Override
    public void unbind() {
        ProvinceItemViewBinder.ItemViewHolder target = this.target;
        // A second unbind throws, because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_cityname = null;
    }
}
