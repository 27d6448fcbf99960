/*
 * Renders ship waybill cards with consigner, receiver, ship type, goods summary, order time and
 * the planned load and unload window. The cards also carry a status label and an action button
 * whose text is chosen by the waybill status code. Binding runs in a fixed order: reset the QR
 * button, action button, button background and refuse link; switch on status to turn on what
 * applies; let an info fee status of "1" or "3" override the button text; then hide the status
 * label for any non-zero list filter. Four views send taps to one OnItemClickListener with the
 * tapped view and the adapter position.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class WaybillItemShipViewBinder extends ItemViewBinder<WaybillBeanShip, WaybillItemShipViewBinder.ItemViewHolder> {

    private final OnItemClickListener mOnItemClickListener;
    /**
     * A value of 0 keeps status labels visible; any other value hides tv_status on every card this
     * binder binds.
     */
    private final int mWaybillStatus;
    /**
     * Written by each ViewHolder constructor and read throughout onBindViewHolder.
     */
    private Context mContext;
    public WaybillItemShipViewBinder(OnItemClickListener onItemClickListener, int waybillstatus) {
        this.mOnItemClickListener = onItemClickListener;
        this.mWaybillStatus = waybillstatus;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_waybill_ship, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, WaybillBeanShip item) {

        holder.iv_qr.setVisibility(View.GONE);  //默认隐藏
        holder.btn_action.setVisibility(View.GONE);
        // Restores the background captured at holder creation, because status 500 replaces it and
        // recycled holders would otherwise keep that shape.
        holder.btn_action.setBackground(holder.defaultActionBackground);
        holder.refuse_bill.setVisibility(View.GONE);

        // Logs every bound item with its full toString().
        Log.d("TAGG", "WaybillStatus " + item.toString());
        switch (item.getWaybillStatus()) {
            case 500:
                holder.iv_qr.setVisibility(View.VISIBLE);
                // The refuse link appears only when the dispatch type is non-null and equals 0; a
                // null dispatch type hides it.
                if (item.getDispatchType()!=null && item.getDispatchType().intValue() == 0){
                    holder.refuse_bill.setVisibility(View.VISIBLE);
                }else {
                    holder.refuse_bill.setVisibility(View.GONE);
                }
                // getWaybillQrCode() must be non-null here; malformed Base64 makes Base64.decode
                // throw IllegalArgumentException.
                byte[] qrBytes = Base64.decode(item.getWaybillQrCode().getBytes(),Base64.DEFAULT);
                // When decoding yields no bytes the QR button is hidden again, while the action
                // button below still shows.
                if (qrBytes == null || qrBytes.length <= 0) {
                    holder.iv_qr.setVisibility(View.GONE);
                }
                holder.btn_action.setVisibility(View.VISIBLE);
                holder.btn_action.setText("扫码进厂");
                // Only status 500 changes the button background; the reset at the top undoes it on
                // the next bind.
                holder.btn_action.setBackgroundResource(R.drawable.shape_494999_1);
                holder.tv_status.setText(mContext.getString(R.string.djc));
                break;
            // Status 550 shows the ship-departure report button with the default background and no
            // QR or refuse link.
            case 550:
                //显示按钮为发船上报
                holder.btn_action.setVisibility(View.VISIBLE);
                //显示发船上报文字
                holder.btn_action.setText("发船上报");
                holder.tv_status.setText(mContext.getString(R.string.dcc));
                Log.d("TAGG", "待出厂 ");
                break;
            // Status 600 shows the arrival report button.
            case 600:
                //显示到达上报
                holder.btn_action.setVisibility(View.VISIBLE);
                //显示到达上报文字
                holder.btn_action.setText(mContext.getString(R.string.arrived_report));
                holder.tv_status.setText(mContext.getString(R.string.ysz));
                break;
            // Statuses 700 and 800 show only a status label, with no action button unless the fee
            // rule below applies.
            case 700:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.ysd));
                break;
            case 800:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.yqs));
                break;
            // Any other code, for example 900, falls through to the yzf label with no button.
            default:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.yzf));
                break;
        }

        //信息费支付状态为1或3时显示付款按钮
        if(item.getInfoFeePayStatus()!=null
                && (item.getInfoFeePayStatus().equals("3") || item.getInfoFeePayStatus().equals("1"))){
            // This runs after the switch, so it overrides any status: a 500 card with fee status
            // "1" shows the startoff_pay text but keeps the shape_494999_1 background and the QR
            // button.
            holder.btn_action.setVisibility(View.VISIBLE);
            holder.btn_action.setText(mContext.getString(R.string.startoff_pay));
        }
        /* 此运单状态列表不展示状态*/
        if (mWaybillStatus != 0) {
            // tv_status is never reset at the top, but mWaybillStatus is fixed per binder, so the
            // label is hidden on every bind or never hidden.
            holder.tv_status.setVisibility(View.GONE);
        }
        holder.tv_consigner_unit.setText(item.getConsigner());
        holder.tv_receiver_unit.setText(item.getReceiver());
        // The ship type is turned into a String by concatenation before the ConfigUtil lookup.
        holder.tv_carinfo.setText(ConfigUtil.getShipType(item.getRequireShipType()+""));
        // Builds "name | package type | weight" with ' | ' separators; the weight passes through
        // Double.valueOf before it fills the ton format string.
        holder.tv_goodsinfo.setText(item.getGoodsName()+" | "+ConfigUtil.getPackageType(item.getPackageType())+" | "+ String.format(mContext.getString(R.string.ton),Double.valueOf(item.getGoodsWeight())));
        // The creation time is formatted with TimeUtils.formatCurrentTimeStamp and "接单" is
        // appended.
        holder.tv_receiveorder_time.setText(TimeUtils.formatCurrentTimeStamp(Long.valueOf(item.getCreateTime())) + "接单");
        // The loadgoods_time format gets the ship plan time first and the unloading plan time
        // second.
        holder.tv_loadgoodstime.setText(String.format(mContext.getString(R.string.loadgoods_time), TimeUtils.formatOrderTime(item.getShipPlanTime()), TimeUtils.formatOrderTime(item.getUnloadingPlanTime())));
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;
        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;
        @BindView(R.id.tv_receiveorder_time)
        TextView tv_receiveorder_time;
        @BindView(R.id.tv_loadgoods_time)
        TextView tv_loadgoodstime;
        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;
        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;
        @BindView(R.id.iv_qr)
        android.widget.Button iv_qr;
        @BindView(R.id.btn_action)
        Button btn_action;
        @BindView(R.id.item_waybill)
        RelativeLayout rl_item;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.refuse_bill)
        TextView refuse_bill;
        /**
         * Holds the layout's original action button background so onBindViewHolder can undo the
         * status 500 styling.
         */
        Drawable defaultActionBackground;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Must run before any bind changes the background, which the constructor guarantees.
            defaultActionBackground = btn_action.getBackground();
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on a holder without an adapter position (-1) are not forwarded; each of
                    // the four handlers follows the same rule.
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(rl_item,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            btn_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(btn_action,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            iv_qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(iv_qr,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            refuse_bill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(refuse_bill,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
