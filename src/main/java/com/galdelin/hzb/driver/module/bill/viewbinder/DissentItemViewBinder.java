/*
 * Shows one DissentBean in an item_dissent row with its contents and its creation time. The holder
 * finds the two text views once, and each bind only sets their text. No click handling is attached
 * to the row.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.bill.bean.DissentBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One dissent raised against a bill: the text the driver entered and when it was raised.
 */
public class DissentItemViewBinder extends ItemViewBinder<DissentBean, DissentItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_dissent, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull DissentBean item) {
        holder.tv_dissent_content.setText(item.getContents());
        // Uses formatTime_yyyy_MM_ddHHmmss, not the formatTime_yyyyMMddHHmmss that the bill rows
        // use, so the two lists format times differently.
        holder.tv_dissent_time.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getCreateTime()));
    }

    /**
     * Static because it needs nothing from the binder.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_dissent_content;
        final TextView tv_dissent_time;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_dissent_content = itemView.findViewById(R.id.tv_dissent_content);
            tv_dissent_time = itemView.findViewById(R.id.tv_dissent_time);
        }
    }
}
