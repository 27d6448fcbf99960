/*
 * Inflates item_info and copies an InfoBean's title and content into two TextViews on each bind;
 * nothing is kept between binds and taps are not handled.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One "label: value" row of a read-only information list.
 */
public class InfoItemViewBinder extends ItemViewBinder<InfoBean, InfoItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_info, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoBean item) {
        // Both texts are set on every bind, so a recycled row always shows the current bean's
        // values rather than an earlier one's.
        holder.tv_info_title.setText(item.getTitle());
        holder.tv_info_content.setText(item.getContent());
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_info_title;
        final TextView tv_info_content;

        /**
         * Both TextViews are looked up once per holder, so binds skip findViewById.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            tv_info_title = itemView.findViewById(R.id.tv_info_title);
            tv_info_content = itemView.findViewById(R.id.tv_info_content);
        }
    }
}
