/*
 * Maps each VehicleTypeBean to a chip in a multitype RecyclerView list. onCreateViewHolder
 * inflates item_cartype, the holder wires the click and sets the chip width once, and
 * onBindViewHolder restyles and relabels the chip from the bean on every bind. All holders share
 * the one listener given at construction. The binder never changes isSelect itself, so a tap only
 * changes the colours after the listener's owner updates the bean and the item is bound again.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds one selectable vehicle-type chip in the filter grid, like ShipTypeItemViewBinder: the
 * chip width is fixed so that SPANCOUNT chips fill a row, and a tap reports item_cartype.
 */
public class CarTypeItemViewBinder extends ItemViewBinder<VehicleTypeBean, CarTypeItemViewBinder.ItemViewHolder> {
    /**
     * May be null; the holder's click handler then ignores taps.
     */
    private final OnItemClickListener mOnItemClickListener;

    public CarTypeItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating against parent without attaching lets RecyclerView add the view itself, while
        // the views still get the layout params that the holder later resizes.
        View itemView = inflater.inflate(R.layout.item_cartype, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull VehicleTypeBean bean) {
        // Both branches set both the background and the text colour because holders are reused.
        // Without the else branch, a recycled chip would keep the previous item's selected look.
        if (bean.isSelect()) {
            holder.item_cartype.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_ededff_5668e9));
            holder.tv_cartype.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_9A1F2B));
        } else {
            holder.item_cartype.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_f4f4f4));
            holder.tv_cartype.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_39394d));
        }
        // The label is set on every bind, so a recycled chip always shows the current bean's text.
        holder.tv_cartype.setText(bean.getLabel());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout item_cartype;
        final TextView tv_cartype;

        ItemViewHolder(View itemView) {
            super(itemView);
            item_cartype = itemView.findViewById(R.id.item_cartype);
            tv_cartype = itemView.findViewById(R.id.tv_cartype);
            item_cartype.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION for a holder whose item was removed before the
                // next layout, so such taps are dropped instead of being reported with -1.
                if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(item_cartype, getAdapterPosition());
                }
            });
            // (screen width - 100dp) / SPANCOUNT, the same chip width as the ship-type grid.
            ViewGroup.LayoutParams lp = item_cartype.getLayoutParams();
            lp.width = (Utils.getScreenSize(itemView.getContext()).x
                    - Utils.dip2px(itemView.getContext(), 20 * 5)) / GoodsSourceFilterActivity.SPANCOUNT;
            // Setting the params back makes the new width take effect. The width is computed once
            // per holder here, not on each bind.
            item_cartype.setLayoutParams(lp);
        }
    }
}
