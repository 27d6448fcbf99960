/*
 * Shows BillBean entries awaiting confirmation as rows built from item_bill_dqr. It fills the same
 * bill fields as the plain bill row, plus an invoice status label looked up from the value and
 * label list passed in, and a weight title chosen by pricing type. onBindViewHolder attaches fresh
 * click handlers on each bind. Confirm forwards the bill's id to the listener, and add-dissent
 * opens AddDissentActivity for the bill. The holder's constructor separately wires a row click
 * that forwards the adapter position.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.app.Activity;
import android.content.Context;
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
import com.galdelin.hzb.driver.module.bill.ui.AddDissentActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class BillItemViewBinder_dqr extends ItemViewBinder<BillBean, BillItemViewBinder_dqr.ItemViewHolder> {
    /**
     * May be null. Both the confirm click and the row click check before calling it.
     */
    private final OnItemClickListener mOnItemClickListener;
    private final ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;
    /**
     * Set by every ItemViewHolder constructor. The add-dissent click casts it to Activity, so the
     * list has to be built with an Activity context.
     */
    private Context mContext;
    public BillItemViewBinder_dqr(OnItemClickListener onItemClickListener, ArrayList<InvoiceStatusBean> invoiceStatusBeans) {
        super();
        mOnItemClickListener = onItemClickListener;
        this.mInvoiceStatusBeans = invoiceStatusBeans;
    }
    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View root = inflater.inflate(R.layout.item_bill_dqr, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, BillBean item) {
        holder.tv_billno.setText(item.getBillNo());
        holder.tv_time.setText(TimeUtils.formatOrderTime(item.getCreateTime()));
        // An unknown value, or an empty status list, produces empty text rather than an error.
        holder.tv_invoicestatus.setText(getInvoiceStatus(item.getInvoiceStatus()));
        holder.tv_totalamount.setText(String.valueOf(item.getTotalAmount()));
        holder.tv_paidamount.setText(String.valueOf(item.getPaidAmount()));
        holder.tv_remainamount.setText(String.valueOf(item.getRemainAmount()));
        holder.tv_totalweight.setText(item.getWeightTotal());
        //计价类型 1吨 2车 3立方
        int pricingType = item.getPricingType();
        if (pricingType == 1){
            holder.tv_totalweight_title.setText("\u5e94\u6536\u8d27\u7269\u603b\u91cd\u91cf(\u5428)\uff1a");
        }
        else if(pricingType == 2){
            holder.tv_totalweight_title.setText("\u5e94\u6536\u8d27\u7269\u603b\u91cd\u91cf(\u8f66)\uff1a");
        }
        else if (pricingType == 3){
            holder.tv_totalweight_title.setText("\u5e94\u6536\u8d27\u7269\u603b\u91cd\u91cf(\u7acb\u65b9)\uff1a");
        }
        // Set again on every bind. The anonymous class captures this item, so a recycled row's
        // buttons always act on the bill it currently shows.
        holder.tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the bill's id, whereas the row click passes an adapter position. The
                    // receiver can tell them apart by the view it gets.
                    mOnItemClickListener.onItemClick(v, item.getId());
                }
                // Tracked whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tv_adddissent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole BillBean to the dissent screen.
                AddDissentActivity.runActivity((Activity) mContext, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        item.isSelect();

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
     * Linear search returning the label of the first entry whose value equals the argument. It
     * returns an empty string for an empty list or when nothing matches.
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


    /**
     * Views of one item_bill_dqr row. The fields must be filled by the base constructor before the
     * row click is wired below.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_invoicestatus) TextView tv_invoicestatus;
        @BindView(R.id.tv_confirm) TextView tv_confirm;
        @BindView(R.id.tv_adddissent) TextView tv_adddissent;
        @BindView(R.id.tv_totalamount) TextView tv_totalamount;
        @BindView(R.id.tv_paidamount) TextView tv_paidamount;
        @BindView(R.id.tv_remainamount) TextView tv_remainamount;
        @BindView(R.id.tv_totalweight_title) TextView tv_totalweight_title;
        @BindView(R.id.tv_totalamount_title) TextView tv_totalamount_title;
        @BindView(R.id.iv_tv_totalamount) ImageView iv_tv_totalamount;
        @BindView(R.id.tv_paidamount_title) TextView tv_paidamount_title;
        @BindView(R.id.iv_paidamount) ImageView iv_paidamount;
        @BindView(R.id.view_divider) View view_divider;
        @BindView(R.id.tv_remainamount_title) TextView tv_remainamount_title;

        @BindView(R.id.tv_billno) TextView tv_billno;
        @BindView(R.id.item_bill) LinearLayout ll_item;
        @BindView(R.id.tv_time) TextView tv_time;
        @BindView(R.id.tv_totalweight) TextView tv_totalweight;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            //账单主项点击事件
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 means the holder has no current adapter item, as happens during removal.
                    // The click is tracked but not passed on.
                    int dataPosition = getAdapterPosition();
                    if (dataPosition == -1){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // Sends the row container and adapter position, which differs from the
                        // confirm button's bill id.
                        mOnItemClickListener.onItemClick(ll_item, dataPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

    }
}
