/*
 * Turns each InfoFee record into one row of a multitype list. onCreateViewHolder inflates
 * item_info_fee and builds a holder. Its constructor uses btn_pay and btn_refund right after
 * super, so the base constructor has to bind the annotated fields. onBindViewHolder copies the
 * record's values into those views and decides which status label and buttons show. Pay and refund
 * taps reach the listener given to the constructor, along with the tapped button and the row's
 * adapter position. The holder is an inner class, so every holder shares this binder's listener
 * and mContext.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.InfoFee;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class InformationFeeViewBinder extends ItemViewBinder<InfoFee, InformationFeeViewBinder.ItemViewHolder> {
    private Context mContext;
    /**
     * May be null; both click handlers check it before calling.
     */
    private final OnItemClickListener mOnItemClickListener;

    public InformationFeeViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View root = inflater.inflate(R.layout.item_info_fee, parent, false);
        return new ItemViewHolder(root);

    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, InfoFee item) {
        holder.waybill_no.setText(item.getWaybillNo());
        // 支付状态 1待支付 2已支付
        if (item.getPayStatus() == 1) {
            holder.pay_status.setVisibility(View.VISIBLE);
            holder.pay_status.setText("待支付");
        } else if (item.getPayStatus() == 2) {
            holder.pay_status.setVisibility(View.VISIBLE);
            holder.pay_status.setText("已支付");
        } else {
            holder.pay_status.setVisibility(View.GONE);
        }
        // String concatenation turns the value into text, so setText gets a CharSequence and never
        // an int resource id.
        holder.transportation_unit_price.setText(item.getPriceTaxUnitDown() + "");
        holder.load_address.setText(item.getConsigner());
        holder.unload_address.setText(item.getReceiver());
        holder.info_fee.setText(item.getInfoFeeAmount() + "");
        // The creation time is turned into a Long, formatted by TimeUtils, and given a suffix
        // marking it as the time the fee was generated.
        holder.receive_order_time.setText(TimeUtils.formatCurrentTimeStamp(Long.valueOf(item.getCreateTime())) + "生成");
        // The pay button appears only for status 1, the same value that shows the pending label
        // above.
        if (item.getPayStatus() == 1) {
            holder.btn_pay.setVisibility(View.VISIBLE);
        } else {
            holder.btn_pay.setVisibility(View.GONE);
        }
        // 退款按钮：支付状态为7、运单状态为1且尚未同意退款时显示
        if (item.getPayStatus() == 7 && item.getWaybillStatus() == 1 && item.getIsRefund() != 1) {
            holder.btn_refund.setVisibility(View.VISIBLE);
        } else {
            holder.btn_refund.setVisibility(View.GONE);
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.waybill_no)
        TextView waybill_no;
        @BindView(R.id.pay_status)
        TextView pay_status;
        @BindView(R.id.transportation_unit_price)
        TextView transportation_unit_price;
        @BindView(R.id.load_address)
        TextView load_address;
        @BindView(R.id.unload_address)
        TextView unload_address;
        @BindView(R.id.info_fee)
        TextView info_fee;
        @BindView(R.id.btn_pay)
        TextView btn_pay;
        @BindView(R.id.receive_order_time)
        TextView receive_order_time;
        @BindView(R.id.btn_refund)
        TextView btn_refund;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder created overwrites the same binder-wide field with its row's context.
            mContext = itemView.getContext();
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    // getAdapterPosition returns NO_POSITION while the row is removed or waiting
                    // for layout. In that case the tap is still tracked but is not passed to the
                    // listener.
                    if(getAdapterPosition() == RecyclerView.NO_POSITION) {SensorsDataAutoTrackHelper.trackViewOnClick(v);return;}
                    if (mOnItemClickListener != null) {
                        // The button view itself is passed, so the listener can tell a pay tap
                        // from a refund tap on the same position.
                        mOnItemClickListener.onItemClick(btn_pay, getAdapterPosition());
                    }

                    // On both paths, tracking is called exactly once per tap.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            btn_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    if(getAdapterPosition() == RecyclerView.NO_POSITION) {SensorsDataAutoTrackHelper.trackViewOnClick(v);return;}
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(btn_refund, getAdapterPosition());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

}
