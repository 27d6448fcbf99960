/*
 * Shows one BillBean as a row of the item_bill layout in a MultiTypeAdapter list, and every row
 * gets the same red 预收款 status badge. onCreateViewHolder inflates the row, and the ItemViewHolder
 * looks up its views once. onBindViewHolder then fills those views on every bind, and it shows or
 * hides all the money views as one group. A tap on the row container goes to the
 * OnItemClickListener given to the constructor, together with the row's current adapter position.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds a pre-receipt (预收款) bill into the item_bill row: bill number, time, total amount, the
 * prepayment already received and the weight. Amounts are hidden when getIsPriceVisible() is 1,
 * as in BillItemViewBinder.
 */
public class BillItemYuSKViewBinder extends ItemViewBinder<BillBean, BillItemYuSKViewBinder.ItemViewHolder> {
    /**
     * May be null; the row's click handler then does nothing.
     */
    private final OnItemClickListener mOnItemClickListener;

    public BillItemYuSKViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView can add the row itself; the parent is still
        // used to build the row's layout params.
        View root = inflater.inflate(R.layout.item_bill, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull BillBean item) {
        holder.tv_billno.setText(item.getBillNo());
        holder.tv_time.setText(TimeUtils.formatTime_yyyyMMddHHmmss(item.getCreateTime()));
        // String.valueOf stops the number from reaching setText(int), which would treat it as a
        // string resource id.
        holder.tv_totalamount.setText(String.valueOf(item.getTotalAmount()));
        holder.tv_paidamount.setText(item.getPaidPrepayment());
        holder.tv_remainamount.setText(String.valueOf(item.getRemainAmount()));
        holder.tv_totalweight.setText(item.getWeightTotal());
        // The badge is the same for every bill this binder shows, whatever else the bill carries.
        holder.tv_billstatus.setText("预收款");
        holder.tv_billstatus.setTextColor(Color.parseColor("#9A1F2B"));
        holder.tv_billstatus.setBackgroundResource(R.drawable.load_goods_time_bg);
        // A value of 1 hides every money view and any other value shows them. Both branches set
        // visibility, so a recycled row never keeps the previous bill's state.
        int visibility = item.getIsPriceVisible() == 1 ? View.GONE : View.VISIBLE;
        for (View v : holder.amountViews) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Not static, so the click lambda can read the enclosing binder's mOnItemClickListener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_billno;
        final TextView tv_time;
        final TextView tv_totalamount;
        final TextView tv_paidamount;
        final TextView tv_remainamount;
        final TextView tv_totalweight;
        final TextView tv_billstatus;
        /** Every view that shows money, hidden together for bills whose price the driver may not see. */
        final View[] amountViews;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_billno = itemView.findViewById(R.id.tv_billno);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_totalamount = itemView.findViewById(R.id.tv_totalamount);
            tv_paidamount = itemView.findViewById(R.id.tv_paidamount);
            tv_remainamount = itemView.findViewById(R.id.tv_remainamount);
            tv_totalweight = itemView.findViewById(R.id.tv_totalweight);
            tv_billstatus = itemView.findViewById(R.id.tv_billstatus);
            // The titles, values and icons of the three amounts, plus the divider. The loop in
            // onBindViewHolder hides or shows them together.
            amountViews = new View[]{
                    itemView.findViewById(R.id.tv_totalamount_title), tv_totalamount,
                    itemView.findViewById(R.id.iv_tv_totalamount),
                    itemView.findViewById(R.id.tv_paidamount_title), tv_paidamount,
                    itemView.findViewById(R.id.iv_paidamount),
                    itemView.findViewById(R.id.view_divider),
                    itemView.findViewById(R.id.tv_remainamount_title), tv_remainamount};
            View item = itemView.findViewById(R.id.item_bill);
            item.setOnClickListener(v -> {
                // getAdapterPosition() is NO_POSITION while the row is being removed or the data
                // is not laid out yet. The click is dropped then rather than reported with -1.
                if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(item, getAdapterPosition());
                }
            });
        }
    }
}
