/*
 * Renders one WaybillBeanShip, a single receiving stop, as a row of the waybill detail layout.
 * Binding marks the stop done or pending with a label, an icon and a strike-through on the unload
 * time. It then toggles the separator line and the view_bound_list entry from the bean and the
 * list-level status. Three tap targets forward the clicked view and the bean to
 * OnRVWaybillItemClickListener, which can be replaced through setOnItemClickListener.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRVWaybillItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class WaybillMoreUnloadItemShipViewBinder extends ItemViewBinder<WaybillBeanShip, WaybillMoreUnloadItemShipViewBinder.ItemViewHolder> {

    /**
     * Not final because setOnItemClickListener can replace it. When null, taps are only tracked.
     */
    private OnRVWaybillItemClickListener mOnItemBtClickListener;
    /**
     * List-level status given at construction; only 600 and 700 allow view_bound_list to appear.
     */
    private final int mWaybillStatus;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;


    public WaybillMoreUnloadItemShipViewBinder(OnRVWaybillItemClickListener onItemBtClickListener, int waybillStatus) {
        mOnItemBtClickListener = onItemBtClickListener;
        mWaybillStatus = waybillStatus;
    }


    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.activity_waybill_detail_item, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, final WaybillBeanShip waybillBean) {

        holder.receiver_address.setText(waybillBean.getReceiver());
        holder.tv_receiveraddress.setText(waybillBean.getReceiverAddress());


        holder.tv_receiver_name.setText((waybillBean.getReceiverName() + " | " + waybillBean.getReceiverPhone()));

        //送货状态（0-待卸货，1-已卸货）
        int status = waybillBean.getStatus();
        holder.tv_receiver_time.setText(("卸货: " + TimeUtils.formatOrderTime(waybillBean.getUnloadingPlanTime())));

        // The stop counts as done if the whole waybill has status 700 or 800, or this stop's own
        // status is 1. For example, a waybill at 600 with a stop at 0 shows as pending.
        if (waybillBean.getWaybillStatus() == 700
                || waybillBean.getWaybillStatus() == 800  || status == 1 ) {
            holder.goods_receiver_status.setText("已完成");
            holder.iv_unloadicon.setImageResource(R.mipmap.complete);
            // OR adds the strike-through flag and keeps the other paint flags intact.
            holder.tv_receiver_time.setPaintFlags(holder.tv_receiver_time.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            holder.goods_receiver_status.setText("待完成");
            holder.iv_unloadicon.setImageResource(R.mipmap.tocomplete);
            // AND-NOT clears only the strike-through. This is needed because a recycled holder may
            // still carry the flag from a completed stop.
            holder.tv_receiver_time.setPaintFlags(holder.tv_receiver_time.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            Log.d("TAGG", "待完成");
        }

        // A true displayLine hides the separator line.
        if (waybillBean.isDisplayLine()) {
            holder.unload_line.setVisibility(View.GONE);
        } else {
            holder.unload_line.setVisibility(View.VISIBLE);
        }

        // For example, list status 600 with a stop status of 1 shows the entry, while list status
        // 550 always hides it.
        if (mWaybillStatus == 600 || mWaybillStatus == 700) {
            if (status == 0) {
                holder.view_bound_list.setVisibility(View.GONE);
            } else {
                holder.view_bound_list.setVisibility(View.VISIBLE);
            }
        } else {
            holder.view_bound_list.setVisibility(View.GONE);
        }
        /**
         *点击打电话
         */
        holder.receiver_dial.setOnClickListener(new View.OnClickListener() {
            // Listeners are re-attached on each bind because they capture this bean. All three
            // pass the same bean, so the receiver must tell them apart by the view v.
            public void onClick(View v) {
                if (mOnItemBtClickListener != null) {
                    Log.d("TAGG", "onItemViewClick");
                    mOnItemBtClickListener.onItemViewClick(v, waybillBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        /**
         *点击列表
         */
        holder.view_bound_list.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnItemBtClickListener != null) {
                    Log.d("TAGG", "onItemViewClick");
                    mOnItemBtClickListener.onItemViewClick(v, waybillBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        /**
         *点击卸地址
         */
        holder.tv_showmap_receiver.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnItemBtClickListener != null) {
                    Log.d("TAGG", "onItemViewClick");
                    mOnItemBtClickListener.onItemViewClick(v, waybillBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }

    /**
     * The new listener applies to later taps on existing rows too, because the click handlers read
     * the field at tap time.
     */
    public void setOnItemClickListener(OnRVWaybillItemClickListener onItemBtClickListener) {
        this.mOnItemBtClickListener = onItemBtClickListener;
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_receiveraddress)
        TextView tv_receiveraddress;
        //卸货时间
        @BindView(R.id.tv_receiver_time)
        TextView tv_receiver_time;
        //接货人（名，电话）
        @BindView(R.id.tv_receiver_name)
        TextView tv_receiver_name;
        /**
         *到达点状态
         */
        @BindView(R.id.goods_receiver_status)
        TextView goods_receiver_status;

        @BindView(R.id.receiver_dial)
        TextView receiver_dial;

        @BindView(R.id.iv_unloadicon)
        ImageView iv_unloadicon;
        /**
         *卸地址点
         */
        @BindView(R.id.tv_showmap_receiver)
        TextView tv_showmap_receiver;

        @BindView(R.id.receiver_address)
        TextView receiver_address;

        @BindView(R.id.view_bound_list)
        TextView view_bound_list;

        @BindView(R.id.unload_line)
        ImageView unload_line;

        /**
         * Stores the inflated view's context in the binder-wide mContext, which each new holder
         * overwrites.
         */
        public ItemViewHolder(View view) {
            super(view);
            mContext = view.getContext();

        }
    }


}
