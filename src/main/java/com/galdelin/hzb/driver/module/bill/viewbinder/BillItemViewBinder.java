/*
 * Shows BillBean entries as rows of a multitype RecyclerView list. onCreateViewHolder inflates
 * item_bill and builds an ItemViewHolder, whose constructor wires a row click that reports the
 * adapter position to the listener given to this binder. onBindViewHolder fills in the bill
 * number, creation time, amounts and weight. It then picks the payment status label and colours,
 * and shows or hides the whole amount block by the bill's price-visibility flag. Each view
 * property set in one branch is also set in the other, so a recycled row never keeps the previous
 * bill's state.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;
import com.galdelin.hzb.driver.module.bill.bean.InvoiceStatusBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class BillItemViewBinder extends ItemViewBinder<BillBean, BillItemViewBinder.ItemViewHolder> {
    /**
     * May be null. The row click checks for null before calling it.
     */
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Written by every ItemViewHolder constructor with the context of that holder's row view, so
     * it holds the context of the most recently created holder.
     */
    private Context mContext;
    /**
     * Value and label pairs searched by getInvoiceStatus, kept as the same list object the caller
     * passed in.
     */
    private final ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;
    public BillItemViewBinder(OnItemClickListener onItemClickListener, ArrayList<InvoiceStatusBean> invoiceStatusBeans) {
        super();
        mOnItemClickListener = onItemClickListener;
        this.mInvoiceStatusBeans = invoiceStatusBeans;
    }
    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only so the layout's params are resolved against it.
        View root = inflater.inflate(R.layout.item_bill, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, BillBean item) {
        holder.tv_billno.setText(item.getBillNo());
        holder.tv_time.setText(TimeUtils.formatTime_yyyyMMddHHmmss(item.getCreateTime()));
        // The amounts are turned into text with String.valueOf, so they appear in Java's default
        // rendering of whatever type the getters return.
        holder.tv_totalamount.setText(String.valueOf(item.getTotalAmount()));
        holder.tv_paidamount.setText(String.valueOf(item.getPaidAmount()));
        holder.tv_remainamount.setText(String.valueOf(item.getRemainAmount()));
        // The weight getter's value goes to setText directly, unlike the amounts above.
        holder.tv_totalweight.setText(item.getWeightTotal());

        //账单支付状态 2已收款,其余为待收款
        Integer payStatus = item.getPayStatus();
        // Only a status of 2 gets the green paid label and green background. Any other value, for
        // example 0 or 1, gets the red pending label.
        if (payStatus==2){
            holder.tv_billstatus.setText("已收款");
            holder.tv_billstatus.setTextColor(Color.parseColor("#49B614"));
            holder.tv_billstatus.setBackgroundResource(R.drawable.bill_status_green_bg);
        }else{
            holder.tv_billstatus.setText("待收款");
            holder.tv_billstatus.setTextColor(Color.parseColor("#9A1F2B"));
            holder.tv_billstatus.setBackgroundResource(R.drawable.load_goods_time_bg);
        }

        //判断账单金额对司机是否可见
        if (item.getIsPriceVisible() == 1) {
            holder.tv_totalamount_title.setVisibility(View.GONE);
            holder.tv_totalamount.setVisibility(View.GONE);
            holder.iv_tv_totalamount.setVisibility(View.GONE);
            holder.tv_paidamount_title.setVisibility(View.GONE);
            holder.tv_paidamount.setVisibility(View.GONE);
            holder.iv_paidamount.setVisibility(View.GONE);
            holder.view_divider.setVisibility(View.GONE);
            holder.tv_remainamount_title.setVisibility(View.GONE);
            holder.tv_remainamount.setVisibility(View.GONE);
        } else {
            holder.tv_totalamount_title.setVisibility(View.VISIBLE);
            holder.tv_totalamount.setVisibility(View.VISIBLE);
            holder.iv_tv_totalamount.setVisibility(View.VISIBLE);
            holder.tv_paidamount_title.setVisibility(View.VISIBLE);
            holder.tv_paidamount.setVisibility(View.VISIBLE);
            holder.iv_paidamount.setVisibility(View.VISIBLE);
            holder.view_divider.setVisibility(View.VISIBLE);
            holder.tv_remainamount_title.setVisibility(View.VISIBLE);
            holder.tv_remainamount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps an invoice status value to its label by scanning mInvoiceStatusBeans in order,
     * returning the first match. It returns an empty string when Utils.isEmpty reports the list
     * empty or when no entry's value equals the argument.
     */
    private String getInvoiceStatus(String value){
        if (Utils.isEmpty(mInvoiceStatusBeans)){
            return "";
        }
        for (InvoiceStatusBean item : mInvoiceStatusBeans) {
            if (item.getValue().equals(value)){
                return item.getLabel();
            }
        }
        return "";
    }


    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_totalamount)
        TextView tv_totalamount;
        @BindView(R.id.tv_paidamount)
        TextView tv_paidamount;
        @BindView(R.id.tv_remainamount)
        TextView tv_remainamount;
        @BindView(R.id.tv_totalamount_title)
        TextView tv_totalamount_title;
        @BindView(R.id.iv_tv_totalamount)
        ImageView iv_tv_totalamount;
        @BindView(R.id.tv_paidamount_title)
        TextView tv_paidamount_title;
        @BindView(R.id.iv_paidamount)
        ImageView iv_paidamount;
        @BindView(R.id.view_divider)
        View view_divider;
        @BindView(R.id.tv_remainamount_title)
        TextView tv_remainamount_title;

        @BindView(R.id.tv_billno)
        TextView tv_billno;
        @BindView(R.id.item_bill)
        LinearLayout ll_item;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_totalweight)
        TextView tv_totalweight;
        @BindView(R.id.tv_billstatus)
        TextView tv_billstatus;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // Shares the row's context with the outer binder through its mContext field.
            mContext = itemView.getContext();
            //账单主项点击事件
            ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // RecyclerView returns -1 when the holder is no longer tied to an
                            // adapter item, for example while the row is being removed. The click
                            // is then tracked but not forwarded.
                            int dataPosition = getAdapterPosition();
                            if (dataPosition == -1){
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            if (mOnItemClickListener != null) {
                                // Hands over the row container and the adapter position, not the
                                // bill, so the receiver has to map the position back to its data.
                                mOnItemClickListener.onItemClick(ll_item, dataPosition);
                            }
                            // Called on both paths so the analytics helper sees every click on the
                            // row.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });


        }

    }
}
