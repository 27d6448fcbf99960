/*
 * Turns one CostBean into a row of the cost list for the MultiTypeAdapter built in
 * CostListFragment. onCreateViewHolder inflates the row, and the holder's constructor stores the
 * row's context and sends row clicks to the listener given to the binder. onBindViewHolder fills
 * every text view and then shows or hides the price and amount group according to
 * getIsPriceVisible. mContext is state shared by the binder: it is written when a holder is
 * created and read when binding loads the font, so a holder must be created before any bind.
 */
package com.galdelin.hzb.driver.module.cost.viewbinder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.cost.bean.CostBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class CostItemViewBinder extends ItemViewBinder<CostBean, CostItemViewBinder.ItemViewHolder> {

    private final OnItemClickListener mOnItemClickListener;
    /**
     * The field is written by each ItemViewHolder constructor and read by onBindViewHolder to
     * reach the assets.
     */
    private Context mContext;

    public CostItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected CostItemViewBinder.ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot leaves the RecyclerView to attach the row itself.
        View view = inflater.inflate(R.layout.item_cost_new, parent, false);
        return new CostItemViewBinder.ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(CostItemViewBinder.ItemViewHolder holder, CostBean costBean) {
        holder.tv_orderno.setText(costBean.getWaybillNo());
        holder.tv_time.setText(TimeUtils.formatTime_yyyyMMddHHmmss(costBean.getCompleteTime()));
        holder.tv_address_from.setText(costBean.getConsignerAddress());
        holder.tv_address_to.setText(costBean.getReceiverAddress());
        holder.tv_owner.setText(costBean.getShipperUserName());
        holder.tv_truckno.setText(costBean.getTruckNo());
        holder.tv_drivername.setText(costBean.getDriverName());
        holder.tv_weight.setText(costBean.getWeight());
        holder.tv_price.setText(costBean.getPrice());
        holder.tv_totalamount.setText(costBean.getTotalAmount());
        holder.tv_paidamount.setText(costBean.getPaidAmount());
        holder.tv_remainamount.setText(costBean.getRemainAmount());
        // The font file must be present in the app's assets under this path, and it is loaded
        // again on every bind.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font/din_alternate_bold.ttf");
        holder.tv_remainamount.setTypeface(typeface);
        // Holders are reused for other rows, so both branches set every field in the group.
        // Otherwise a row that hid its prices would keep them hidden when reused for a bean that
        // shows them. Any value other than 1 shows the group, and the weight, waybill number and
        // addresses stay visible in both cases.
        if (costBean.getIsPriceVisible() == 1) {
            //隐藏数据
            holder.tv_totalamount_title.setVisibility(View.GONE);
            holder.tv_totalamount.setVisibility(View.GONE);
            holder.tv_price.setVisibility(View.GONE);
            holder.tv_price_title.setVisibility(View.GONE);
            holder.tv_paidamount.setVisibility(View.GONE);
            holder.imageView2.setVisibility(View.GONE);
            holder.tv_remainamount_title.setVisibility(View.GONE);
            holder.tv_paidamount_title.setVisibility(View.GONE);
            holder.tv_remainamount.setVisibility(View.GONE);
        } else {
            //展示数据
            holder.tv_totalamount_title.setVisibility(View.VISIBLE);
            holder.tv_totalamount.setVisibility(View.VISIBLE);
            holder.tv_price.setVisibility(View.VISIBLE);
            holder.tv_price_title.setVisibility(View.VISIBLE);
            holder.tv_paidamount.setVisibility(View.VISIBLE);
            holder.imageView2.setVisibility(View.VISIBLE);
            holder.tv_remainamount_title.setVisibility(View.VISIBLE);
            holder.tv_paidamount_title.setVisibility(View.VISIBLE);
            holder.tv_remainamount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The holder is an inner class so it can read mOnItemClickListener and write the binder's
     * mContext.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_cost)
        LinearLayout ll_item;
        @BindView(R.id.tv_orderno)
        TextView tv_orderno;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_address_from)
        TextView tv_address_from;
        @BindView(R.id.tv_address_to)
        TextView tv_address_to;
        @BindView(R.id.tv_truckno)
        TextView tv_truckno;
        @BindView(R.id.tv_drivername)
        TextView tv_drivername;
        @BindView(R.id.tv_totalamount)
        TextView tv_totalamount;
        @BindView(R.id.tv_paidamount)
        TextView tv_paidamount;
        @BindView(R.id.tv_remainamount)
        TextView tv_remainamount;
        @BindView(R.id.tv_weight)
        TextView tv_weight;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_owner)
        TextView tv_owner;
        @BindView(R.id.tv_price_title)
        TextView tv_price_title;
        @BindView(R.id.tv_totalamount_title)
        TextView tv_totalamount_title;
        @BindView(R.id.tv_paidamount_title)
        TextView tv_paidamount_title;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.tv_remainamount_title)
        TextView tv_remainamount_title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Each new holder replaces the binder-wide context with the context of its own row.
            mContext = itemView.getContext();
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This path still records the analytics event, so the click is tracked on both
                    // paths even though it is not passed on.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        //条目已不在列表中，不处理点击
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // The position is the adapter position, which is the row's index in the
                        // fragment's mItems, and the view passed is the row layout itself.
                        mOnItemClickListener.onItemClick(ll_item, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
