/*
 * Renders one WaybillBean as a row of the item_waybill list layout and turns taps on its controls
 * into item-click callbacks. onBindViewHolder first hides every optional control. It then lets the
 * item's own status reveal the ones that status needs, applies the info-fee rule, and finally lets
 * the list-level mWaybillStatus hide the status label before filling the text fields.
 * ItemViewHolder wires each tappable view to the shared OnItemClickListener, passing the tapped
 * view and the adapter position. The holder constructor also stores the inflated view's context in
 * mContext, which binding reads for string resources, so a holder must exist before any bind.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class WaybillItemViewBinder extends ItemViewBinder<WaybillBean, WaybillItemViewBinder.ItemViewHolder> {

    /**
     * Shared by every row. When null, taps are only reported to SensorsDataAutoTrackHelper and
     * nothing else happens.
     */
    private final OnItemClickListener mOnItemClickListener;
    /**
     * List-level status fixed at construction, separate from each item's own status. 0 keeps the
     * status label visible, and 1 lets voided items show their cancel reason.
     */
    private final int mWaybillStatus;
    /**
     * Assigned in every ItemViewHolder constructor and read by onBindViewHolder through getString,
     * so binding depends on a holder having been created first.
     */
    private Context mContext;

    public WaybillItemViewBinder(OnItemClickListener onItemClickListener, int waybillStatus) {
        mOnItemClickListener = onItemClickListener;
        mWaybillStatus = waybillStatus;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_waybill, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, WaybillBean waybillBean) {
        // Holders are recycled, so every optional control is reset to GONE before the switch
        // reveals only what this item needs. Without this, a row that last showed a status-550
        // item would keep its cancel button.
        holder.iv_qr.setVisibility(View.GONE);
        holder.btn_action.setVisibility(View.GONE);
        holder.refuel_amount_bt.setVisibility(View.GONE);
        holder.refuse_bill.setVisibility(View.GONE);
        holder.cancel_bill_btn.setVisibility(View.GONE);
        holder.cancel_reason_ll.setVisibility(View.GONE);
        holder.view_comments.setVisibility(View.GONE);
        //运单号
        holder.tv_waybillno.setText(("运单号: " + waybillBean.getWaybillNo()));

        Log.d("TAGG", "WaybillStatus " + waybillBean.getWaybillStatus());

        // Each case reveals controls for one item status. Statuses not listed leave all the reset
        // controls hidden and do not change tv_status at all.
        switch (waybillBean.getWaybillStatus()) {
            case 700:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.ysd));
                break;
            case 800://已签收
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.yqs));

                // Both flags must equal 1. For example, evaluateStatus 1 with isVisible 0 leaves
                // view_comments hidden.
                if (waybillBean.getEvaluateStatus() == 1 && waybillBean.getIsVisible() == 1) {
                    holder.view_comments.setVisibility(View.VISIBLE);
                }

                break;
            case 550: //待出厂
                holder.btn_action.setVisibility(View.VISIBLE);
                holder.btn_action.setText(mContext.getString(R.string.startoff_report));
                holder.tv_status.setText(mContext.getString(R.string.dcc));
                holder.cancel_bill_btn.setVisibility(View.VISIBLE);

                Log.d("TAGG", "待出厂==== ");
                break;
            case 600:
                holder.btn_action.setVisibility(View.VISIBLE);
                holder.btn_action.setText(mContext.getString(R.string.arrived_report));
                holder.tv_status.setText(mContext.getString(R.string.ysz));

                // Only a strictly positive refuel amount shows the button; a zero or negative
                // amount hides it.
                if (waybillBean.getRefuelAmount() > 0) {
                    holder.refuel_amount_bt.setVisibility(View.VISIBLE);
                } else {
                    holder.refuel_amount_bt.setVisibility(View.GONE);
                }

                break;

            case 500:
                holder.iv_qr.setBackgroundResource(R.drawable.shape_494999_1);
                // The null check runs before the comparison with 0, so a missing dispatch type
                // hides refuse_bill instead of failing on unboxing.
                if (waybillBean.getDispatchType() != null && waybillBean.getDispatchType() == 0) {
                    holder.refuse_bill.setVisibility(View.VISIBLE);
                } else {
                    holder.refuse_bill.setVisibility(View.GONE);
                }
                // The Base64 QR text is decoded only to test whether it holds any bytes; the bytes
                // are not drawn. iv_qr is a TextView with a background shape that acts as the tap
                // target. Text that decodes to zero bytes keeps it hidden.
                byte[] icon = Base64.decode(waybillBean.getWaybillQrCode().getBytes(), Base64.DEFAULT);
                if (icon != null && icon.length > 0) {
                    holder.iv_qr.setVisibility(View.VISIBLE);

                } else {
                    Log.d("TAGG", "TYPE_DJC " + icon.length);
                    holder.iv_qr.setVisibility(View.GONE);
                }
                holder.tv_status.setText(mContext.getString(R.string.djc));
                break;
            case 1://已作废
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.yzf));

                // The cancel reason is shown only when the list itself was built with status 1,
                // and it uses the item's remarks.
                if (mWaybillStatus == 1) {
                    holder.cancel_reason_ll.setVisibility(View.VISIBLE);
                    holder.cancel_reason_tv.setText("取消原因: " + waybillBean.getRemarks());
                }
                break;

            default:
                break;

        }

        // This runs after the switch, so it overrides the button text and visibility. For example,
        // an item with status 600, infoFeePayStatus "1" and infoFeeConfig 3 shows the pay label
        // instead of the arrival label. Voided items (status 1) are excluded.
        if (waybillBean.getInfoFeePayStatus() != null && waybillBean.getWaybillStatus() != 1 && waybillBean.getInfoFeeConfig() != 2) {
            if (waybillBean.getInfoFeePayStatus().equals("3") || waybillBean.getInfoFeePayStatus().equals("1")) {
                holder.btn_action.setVisibility(View.VISIBLE);
                holder.btn_action.setText(mContext.getString(R.string.startoff_pay));
            }

        }


        // Any non-zero list status hides the label, even where a case above made it visible.
        if (mWaybillStatus != 0) {
            holder.tv_status.setVisibility(View.GONE);
        }

        holder.tv_consigner_unit.setText(waybillBean.getConsigner());
        holder.tv_receiver_unit.setText(waybillBean.getReceiver());
        holder.tv_carinfo.setText(("接单车辆 | " + waybillBean.getTruckNo()));
        // The creation time goes through Long.valueOf before TimeUtils formats it as a timestamp.
        holder.tv_receiveorder_time.setText((TimeUtils.formatCurrentTimeStamp(Long.valueOf(waybillBean.getCreateTime())) + "接单"));
        // Order types 1 and 2 share an HTML string with a colored suffix, and 0 uses plain text.
        // Other values leave the view's text as it was.
        switch (waybillBean.getOrderType()) {
            case 1:
            case 2:

                String txt = "计划" + TimeUtils.formatOrderTime(waybillBean.getShipPlanTime()) + "装货  |  " +
                        "<font color=\"#9A1F2B\"" +
                        ">一装一卸</font>";

                holder.tv_loadgoodstime.setText(Html.fromHtml(txt));

                break;
            case 0:
                holder.tv_loadgoodstime.setText((TimeUtils.formatOrderTime(waybillBean.getShipPlanTime()) + "装货  |  一装多卸"));
                break;
            default:
                break;
        }


        // 按计价方式显示货物数量单位
        switch (waybillBean.getPricingType()) {
            // Every case builds the same "name | package type | quantity" string and changes only
            // the unit suffix after format4Data. For example, pricing type 2 appends 车. Unlisted
            // types leave tv_goodsinfo untouched.
            case 1:
                holder.tv_goodsinfo.setText((waybillBean.getGoodsName() + " | " + ConfigUtil.getPackageType(waybillBean.getPackageType()) + " | " + Utils.format4Data(waybillBean.getGoodsWeight()) + "吨"));

                break;
            case 2:
                holder.tv_goodsinfo.setText((waybillBean.getGoodsName() + " | " + ConfigUtil.getPackageType(waybillBean.getPackageType()) + " | " + Utils.format4Data(waybillBean.getGoodsWeight()) + "车"));

                break;
            case 3:
                holder.tv_goodsinfo.setText((waybillBean.getGoodsName() + " | " + ConfigUtil.getPackageType(waybillBean.getPackageType()) + " | " + Utils.format4Data(waybillBean.getGoodsWeight()) + "立方"));

                break;
            case 4:
                holder.tv_goodsinfo.setText((waybillBean.getGoodsName() + " | " + ConfigUtil.getPackageType(waybillBean.getPackageType()) + " | " + Utils.format4Data(waybillBean.getGoodsWeight()) + "件"));

                break;
            case 5:
                holder.tv_goodsinfo.setText((waybillBean.getGoodsName() + " | " + ConfigUtil.getPackageType(waybillBean.getPackageType()) + " | " + Utils.format4Data(waybillBean.getGoodsWeight()) + "公里"));

                break;
            case 6:
                holder.tv_goodsinfo.setText((waybillBean.getGoodsName() + " | " + ConfigUtil.getPackageType(waybillBean.getPackageType()) + " | " + Utils.format4Data(waybillBean.getGoodsWeight()) + "吨公里"));

                break;
            default:
                break;
        }

    }

    /**
     * An inner class, not static, so it can assign the binder's mContext and reach
     * mOnItemClickListener.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_waybill)
        RelativeLayout rl_item;

        @BindView(R.id.tv_waybillno)
        TextView tv_waybillno;
        /**
         * Declared as a TextView despite its name; onBindViewHolder shows it only for status-500
         * items that have non-empty QR data.
         */
        @BindView(R.id.iv_qr)
        TextView iv_qr;

        @BindView(R.id.tv_status)
        TextView tv_status;

        //创建时间
        @BindView(R.id.tv_receiveorder_time)
        TextView tv_receiveorder_time;
        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;
        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;

        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;

        @BindView(R.id.tv_loadgoods_time)
        TextView tv_loadgoodstime;

        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;

        @BindView(R.id.btn_action)
        TextView btn_action;

        @BindView(R.id.refuel_amount_bt)
        TextView refuel_amount_bt;

        @BindView(R.id.refuse_bill)
        TextView refuse_bill;

        @BindView(R.id.cancel_bill_btn)
        TextView cancel_bill_btn;

        @BindView(R.id.view_comments)
        TextView view_comments;

        @BindView(R.id.cancel_reason_ll)
        LinearLayout cancel_reason_ll;

        @BindView(R.id.cancel_reason_tv)
        TextView cancel_reason_tv;

        /**
         * The bound fields are used right after super(view), so they must already be populated
         * when it returns.
         */
        public ItemViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 is RecyclerView's no-position value, which happens while the holder is
                    // detached or its position is pending. The tap is still tracked but not
                    // forwarded. All seven listeners follow this same pattern.
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // The exact view is passed, not the bean, so the receiver tells controls
                        // apart by view and looks the item up by position.
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            btn_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(btn_action, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            iv_qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(iv_qr, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            refuse_bill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(refuse_bill, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            refuel_amount_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(refuel_amount_bt, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            cancel_bill_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(cancel_bill_btn, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            view_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view_comments, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
