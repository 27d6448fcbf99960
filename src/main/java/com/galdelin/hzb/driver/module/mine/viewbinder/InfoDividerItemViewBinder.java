/*
 * Inflates item_info_divider for every InfoDividerBean in a MultiType list; the bean is never
 * read, so all divider rows look the same and differ only by where they sit in the list.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A plain divider band that separates the sections of an information list. It carries no data.
 */
public class InfoDividerItemViewBinder extends ItemViewBinder<InfoDividerBean, InfoDividerItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_info_divider, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoDividerBean item) {
        // Visibility is reset on each bind, so the band shows even if the recycled view had been
        // hidden before.
        holder.itemView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds no view references because nothing in the row changes between binds.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
