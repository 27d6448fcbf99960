/*
 * Binds plain bank-name strings into rows of a multitype RecyclerView list, each row showing the
 * name and reporting taps to the OnItemClickListener given at construction. The binder inflates
 * one row per holder, and the holder wires its click handler once. Each bind only swaps the text,
 * so a recycled row keeps its handler and looks up its current position when tapped.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class BankNameItemViewBinder extends ItemViewBinder<String, BankNameItemViewBinder.ItemViewHolder> {
    /**
     * May be null; taps are then only tracked, not forwarded.
     */
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Written by every holder constructor, so it holds the context of the most recently created
     * row.
     */
    private Context mContext;
    public BankNameItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_bankname, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, String bankName) {
        holder.tv_name.setText(bankName);
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_bankname)
        LinearLayout ll_item;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ItemViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            ll_item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Read at tap time rather than bind time because recycling moves a holder
                    // between positions. NO_POSITION means the row is being removed or is not yet
                    // laid out, so the tap is tracked but not forwarded.
                    int index = getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ll_item, getAdapterPosition());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
