/*
 * Maps each HistoryBean to a row of item_history_bidding. A holder is inflated once and looks up
 * its three text views once, and each bind only sets text. The click handler is fixed when the
 * holder is created and reads the position at tap time, so a recycled holder reports the row it
 * currently shows.
 */
package com.galdelin.hzb.driver.module.bidding.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One row of an order's bidding history: bidder, offered unit price and the time of the offer.
 * A row tap goes to the optional listener with the row's adapter position.
 */
public class HistoryBiddingItemViewBinder extends ItemViewBinder<HistoryBean, HistoryBiddingItemViewBinder.ItemViewHolder> {
    /**
     * May be null; the no-arg constructor passes null, and taps are then ignored.
     */
    private final OnItemClickListener mOnItemClickListener;

    public HistoryBiddingItemViewBinder() {
        this(null);
    }

    public HistoryBiddingItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params resolve.
        View root = inflater.inflate(R.layout.item_history_bidding, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull HistoryBean item) {
        holder.tv_bidder.setText(item.getCreateUserName());
        // Concatenating the double uses Java's own formatting, so an offer of 350 shows as
        // "350.0元/吨".
        holder.tv_offer.setText(item.getOffer() + "元/吨");
        holder.tv_time.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getCreateTime()));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_bidder;
        final TextView tv_offer;
        final TextView tv_time;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_bidder = itemView.findViewById(R.id.tv_bidder);
            tv_offer = itemView.findViewById(R.id.tv_offer);
            tv_time = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(v -> {
                // NO_POSITION means the row is being removed or is not laid out yet, and such taps
                // are dropped.
                if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
    }
}
