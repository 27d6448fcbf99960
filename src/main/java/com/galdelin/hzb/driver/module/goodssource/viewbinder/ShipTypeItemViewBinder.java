/*
 * Builds the selectable ship-type tiles of a filter grid. The tile's background and text color
 * come from the bean's select flag. A tap reports only the adapter position, so the caller changes
 * selection in its data and rebinds. Each holder sets its tile width once from the screen width,
 * so that GoodsSourceFilterActivity.SPANCOUNT tiles fit across one row. mContext is shared: it is
 * set when a holder is created and used later when rows are bound.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ShipTypeBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class ShipTypeItemViewBinder extends ItemViewBinder<ShipTypeBean, ShipTypeItemViewBinder.ItemViewHolder> {
    /**
     * It is first set by a holder constructor, which runs before onBindViewHolder uses it.
     */
    private Context mContext;
    private final OnItemClickListener mOnItemClickListener;

    public ShipTypeItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_shiptype, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull final ShipTypeBean shipTypeBean) {
        // Both branches set the background and the text color, so a recycled tile never keeps the
        // previous item's selection look.
        if (shipTypeBean.isSelect()) {
            holder.item_shiptype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ededff_5668e9));
            holder.tv_shiptype.setTextColor(ContextCompat.getColor(mContext, R.color.color_9A1F2B));
        } else {
            holder.item_shiptype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f4f4));
            holder.tv_shiptype.setTextColor(ContextCompat.getColor(mContext, R.color.black_39394d));
        }
        holder.tv_shiptype.setText(shipTypeBean.getLabel());
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_shiptype)
        TextView tv_shiptype;
        @BindView(R.id.item_shiptype)
        LinearLayout item_shiptype;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // This must stay ahead of initSize(), which passes mContext to dip2px.
            mContext=itemView.getContext();
            item_shiptype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the holder is detached from an adapter item the tap is only tracked, so
                    // the listener never gets NO_POSITION.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // Only the tile view and its position are passed; the ShipTypeBean is not.
                        mOnItemClickListener.onItemClick(item_shiptype, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // This runs once per holder, not on each bind, because the width depends only on the
            // screen.
            initSize();
        }

        private void initSize() {
            ViewGroup.LayoutParams lp = item_shiptype.getLayoutParams();
            // The screen width minus 20 * 5 = 100 dp, as converted by Utils.dip2px, is split over
            // SPANCOUNT columns. For example, with a screen 1080 px wide, 300 px for the 100 dp
            // and a SPANCOUNT of 4, each tile is (1080 - 300) / 4 = 195 px. Integer division drops
            // any remainder.
            lp.width = (Utils.getScreenSize(itemView.getContext()).x
                    - Utils.dip2px(mContext, 20 * 5)) / GoodsSourceFilterActivity.SPANCOUNT;
            // The changed params are set back so the layout picks up the new width.
            item_shiptype.setLayoutParams(lp);
        }
    }
}
