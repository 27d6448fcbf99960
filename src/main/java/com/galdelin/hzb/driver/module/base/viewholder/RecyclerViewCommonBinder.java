/*
 * Renders String placeholder rows in a MultiType list. Each row inflates one layout that shows
 * either a loading spinner or a no-data image, chosen by the string's value.
 */
package com.galdelin.hzb.driver.module.base.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;

import me.drakeet.multitype.ItemViewBinder;

public class RecyclerViewCommonBinder extends ItemViewBinder<String, RecyclerViewCommonBinder.ItemViewHolder> {
    /**
     * These are the intended row values. Any string other than ITEM_LOADING, not only ITEM_NODATA,
     * renders the no-data state.
     */
    public static final String ITEM_LOADING = "item_loading";
    public static final String ITEM_NODATA = "item_nodata";

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_nodata, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull String item) {
        // Both branches set all three views because holders are recycled. Without this, a holder
        // last used for a loading row would keep showing its spinner when it is reused for a
        // no-data row.
        if (ITEM_LOADING.equals(item)) {
            holder.progress_bar_ll.setVisibility(View.VISIBLE);
            holder.progress_bar.setVisibility(View.VISIBLE);
            holder.iv_nodata.setVisibility(View.GONE);
        } else {
            holder.progress_bar_ll.setVisibility(View.GONE);
            holder.progress_bar.setVisibility(View.GONE);
            holder.iv_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Its three fields are filled by the matching ViewBinding class and are read in
     * onBindViewHolder.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.progress_bar_ll)
        LinearLayout progress_bar_ll;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;
        @BindView(R.id.iv_nodata)
        ImageView iv_nodata;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
