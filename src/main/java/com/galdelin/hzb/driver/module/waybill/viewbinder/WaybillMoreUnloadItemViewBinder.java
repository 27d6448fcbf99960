/*
 * Renders one unloading stop of a waybill as a list row for the MultiType adapter. It inflates the
 * row layout, then fills in receiver details, a completed or pending state, the divider and button
 * visibility from a WaybillBean plus a list-wide waybill status fixed at construction. Four
 * clickable views all forward the clicked view and the bean to one OnRVWaybillItemClickListener,
 * so that listener must tell the buttons apart by view. Each click is then reported to Sensors
 * Data autotracking. The handlers read the listener field at click time, so a listener set later
 * through setOnItemClickListener applies to rows already bound.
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
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRVWaybillItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class WaybillMoreUnloadItemViewBinder extends ItemViewBinder<WaybillBean,WaybillMoreUnloadItemViewBinder.ItemViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnRVWaybillItemClickListener mOnItemBtClickListener;
    /**
     * List-wide status given at construction. It decides the bound-list and edit buttons,
     * separately from each bean's own getWaybillStatus.
     */
    private final int mWaybillStatus;
    private Context mContext;


    public WaybillMoreUnloadItemViewBinder(OnRVWaybillItemClickListener onItemClickListener, int waybillStatus) {
        mOnItemBtClickListener = onItemClickListener;
        mWaybillStatus = waybillStatus;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        View root = inflater.inflate(R.layout.activity_waybill_detail_item, parent,false);
        ItemViewHolder holder = new ItemViewHolder(root);
        return holder;
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, WaybillBean waybillBean) {
        holder.receiver_address.setText(waybillBean.getReceiver());
        holder.tv_receiveraddress.setText(waybillBean.getReceiverAddress());
        // The separator is appended to the name so that the phone number shown in receiver_dial
        // reads after it.
        holder.tv_receiver_name.setText(waybillBean.getReceiverName() + " | ");
        holder.receiver_dial.setText(Utils.formatPhoneNumber(waybillBean.getReceiverPhone()));
        // Per-stop status. A value of 1 marks the row completed, and 0 hides the bound-list button
        // when the list status allows it.
        int status = waybillBean.getStatus();
        holder.tv_receiver_time.setText("卸货: " + TimeUtils.formatOrderTime(waybillBean.getUnloadingPlanTime()));
        int waybillStatus = waybillBean.getWaybillStatus();
        // A row is completed if the bean's waybill status is 700 or 800, or the stop status is 1.
        // For example, waybill status 500 with stop status 1 still shows as completed.
        if(waybillStatus == 700 || waybillStatus==800 || status == 1){
            holder.goods_receiver_status.setText("已完成");
            holder.iv_unloadicon.setImageResource(R.mipmap.complete);
            // The strike-through is added with a bitwise OR so the TextView's other paint flags
            // are kept.
            holder.tv_receiver_time.setPaintFlags(holder.tv_receiver_time.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);    //添加删除线
        }else {
            holder.goods_receiver_status.setText("待完成");
            holder.iv_unloadicon.setImageResource(R.mipmap.tocomplete);
            // Rows are recycled, so the flag must be cleared here. Otherwise a row reused from a
            // completed stop would keep its strike-through.
            holder.tv_receiver_time.setPaintFlags(holder.tv_receiver_time.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            Log.d("TAGG","待完成");
        }
        // When displayLine is true the line image is hidden, and otherwise it is shown.
        boolean displayLine = waybillBean.isDisplayLine();
        if(displayLine){
            holder.unload_line.setVisibility(View.GONE);
        }else {
            holder.unload_line.setVisibility(View.VISIBLE);
        }
        // view_bound_list is visible only when the list status is 700 or 800 and the stop status
        // is not 0. For example, 800 with status 2 shows it, 800 with status 0 hides it, and 500
        // always hides it.
        if(mWaybillStatus ==800||mWaybillStatus==700){
            if (status == 0){
                holder.view_bound_list.setVisibility(View.GONE);
            }else {
                holder.view_bound_list.setVisibility(View.VISIBLE);
            }
        }else {
            holder.view_bound_list.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, replacing those from the item the view showed
        // before, so each click carries the current bean.
        holder.receiver_dial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemBtClickListener != null) {
                    Log.d("TAGG","onItemViewClick");
                    mOnItemBtClickListener.onItemViewClick(view, waybillBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The edit button appears only when the list-wide status is exactly 700, not 800.
        holder.edit_arrived_waybill.setVisibility(mWaybillStatus ==700?View.VISIBLE: View.GONE);
        holder.edit_arrived_waybill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemBtClickListener != null) {
                    mOnItemBtClickListener.onItemViewClick(view, waybillBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        holder.view_bound_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemBtClickListener != null) {
                    Log.d("TAGG","onItemViewClick");
                    mOnItemBtClickListener.onItemViewClick(v, waybillBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.tv_showmap_receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemBtClickListener != null) {
                    Log.d("TAGG","onItemViewClick");
                    mOnItemBtClickListener.onItemViewClick(v, waybillBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces the listener given to the constructor. Existing handlers read this field when
     * clicked, so they use the new listener too.
     */
    public void setOnItemClickListener(OnRVWaybillItemClickListener onItemClickListener) {
        mOnItemBtClickListener = onItemClickListener;
    }

    /**
     * An inner class rather than static so that its constructor can write the outer mContext.
     */
    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.receiver_address)
        TextView receiver_address;
        @BindView(R.id.tv_receiveraddress)
        TextView tv_receiveraddress;

        @BindView(R.id.receiver_dial)
        TextView receiver_dial;

        @BindView(R.id.tv_receiver_name)
        TextView tv_receiver_name;

        @BindView(R.id.tv_receiver_time)
        TextView tv_receiver_time;

        @BindView(R.id.tv_showmap_receiver)
        TextView tv_showmap_receiver;

        @BindView(R.id.goods_receiver_status)
        TextView goods_receiver_status;

        @BindView(R.id.iv_unloadicon)
        ImageView iv_unloadicon;

        @BindView(R.id.unload_line)
        ImageView unload_line;

        @BindView(R.id.view_bound_list)
        TextView view_bound_list;

        @BindView(R.id.edit_arrived_waybill)
        TextView edit_arrived_waybill;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Every holder created overwrites mContext, so it holds the context of the most
            // recently created row.
            mContext = itemView.getContext();
        }
    }
}
