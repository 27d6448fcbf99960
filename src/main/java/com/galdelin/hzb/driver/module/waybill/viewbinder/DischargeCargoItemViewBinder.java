/*
 * Shows each WaybillBean as a row with receiver name and address, styled by the bean's status.
 * onBindViewHolder also sets a click handler that passes the view, the item and its position to an
 * OnDischargeCargoItemClickListener. The listener can come from the constructor or from
 * setOnItemClickListener. Because it is read when a row is tapped, setting it later also affects
 * rows already bound.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnDischargeCargoItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class DischargeCargoItemViewBinder extends ItemViewBinder<WaybillBean, DischargeCargoItemViewBinder.ItemViewHolder> {

    private Context mContext;
    private OnDischargeCargoItemClickListener mOnItemClickListener;

    /**
     * With this constructor the listener stays null until setOnItemClickListener is called, and
     * until then taps are only recorded for analytics.
     */
    public DischargeCargoItemViewBinder() {
    }

    public DischargeCargoItemViewBinder(OnDischargeCargoItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_discharge_cargo, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull final WaybillBean item) {
        holder.company.setText(item.getReceiver());
        holder.address.setText(item.getReceiverAddress());
        // Status 1 turns the name grey (#999999) and shows status_tv, while status 0 turns it
        // black and hides status_tv. Any other value changes neither, so a recycled row keeps the
        // color and label visibility of the item it showed before.
        if (item.getStatus() == 1) {
            holder.company.setTextColor(Color.parseColor("#999999"));
            holder.status_tv.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 0) {
            holder.status_tv.setVisibility(View.GONE);
            holder.company.setTextColor(Color.parseColor("#000000"));
        }
        // The handler is replaced on every bind so that it captures the current item. The position
        // is read when the row is tapped and is passed on without a check, so it can be -1.
        holder.itemView.setOnClickListener(view -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemViewClick(view, item, holder.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.company)
        TextView company;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.status_tv)
        TextView status_tv;
        @BindView(R.id.discharge_item)
        ConstraintLayout discharge_item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }
    }

    /**
     * Replaces the shared listener used by every row's handler, including rows already on screen.
     */
    public void setOnItemClickListener(OnDischargeCargoItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
