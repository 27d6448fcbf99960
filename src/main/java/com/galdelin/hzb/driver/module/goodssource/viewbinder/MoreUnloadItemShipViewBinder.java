/*
 * Turns ship-type goods-source beans into unloading-point rows, each showing the receiver, unload
 * address, contact name with phone, and a dial button. onCreateViewHolder inflates the goods
 * source detail item layout. The holder stores the row Context in the binder's mContext.
 * onBindViewHolder fills the views, toggles the separator line and sets the dial button's
 * listener. Dial taps reach the OnRecyclerViewItemClickListener given to the constructor or later
 * to setOnItemClickListener, together with the tapped view and that row's bean.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBeanShip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class MoreUnloadItemShipViewBinder extends ItemViewBinder<GoodsSourceBeanShip,MoreUnloadItemShipViewBinder.ItemViewHolder>{

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives dial button taps; when it is null, taps are only tracked.
     */
    private OnRecyclerViewItemClickListener mOnItemBtClickListener;
    public MoreUnloadItemShipViewBinder(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemBtClickListener = onItemClickListener;

    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.activity_goodssourcedetail_item, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, final GoodsSourceBeanShip goodsSourceBean) {
        holder.receiver_tv.setText(goodsSourceBean.getReceiver());
        holder.tv_unload_address.setText(goodsSourceBean.getReceiverAddress());
        // The name and phone are joined with a bar separator, so null values appear as the text
        // "null".
        holder.tv_unload_name.setText(goodsSourceBean.getReceiverName() + "  |  " + goodsSourceBean.getReceiverPhone());
        // The line is hidden when isDisplayLine is true and shown otherwise. Both branches set
        // visibility, so a recycled row never keeps the previous row's state.
        if (goodsSourceBean.isDisplayLine()) {
            holder.good_source_line.setVisibility(View.GONE);
        } else {
            holder.good_source_line.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind so that it captures the bean now in the row; a
        // recycled holder therefore reports its current item rather than an earlier one.
        holder.consigner_dial.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The field is read when the tap happens, so a listener set later through
                // setOnItemClickListener also applies to rows that are already bound.
                if (mOnItemBtClickListener != null) {
                    Log.d("TAGG","onItemViewClick");
                    mOnItemBtClickListener.onItemViewClick(v, goodsSourceBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces the dial tap listener; passing null stops forwarding but keeps tracking.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemBtClickListener = onItemClickListener;
    }

    class ItemViewHolder extends BaseViewHolder {
        /**
         * The field named tv_unload_name is bound to R.id.tv_consigner_name, which is where
         * onBindViewHolder writes the receiver's name and phone.
         */
        @BindView(R.id.tv_consigner_name)
        TextView tv_unload_name;
        @BindView(R.id.tv_unload_address)
        TextView tv_unload_address;
        @BindView(R.id.consigner_dial)
        TextView consigner_dial;
        @BindView(R.id.good_source_line)
        ImageView good_source_line;
        @BindView(R.id.receiver_tv)
        TextView receiver_tv;
        public ItemViewHolder(final View root){
            super(root);
            // Each new holder overwrites the binder-wide mContext.
            mContext = root.getContext();

        }
    }
}
