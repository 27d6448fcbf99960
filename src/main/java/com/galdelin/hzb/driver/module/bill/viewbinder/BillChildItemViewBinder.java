/*
 * Renders one BillDetailBean as a row of item_bill_child in a MultiType list. onCreateViewHolder
 * inflates the row, and ItemViewHolder gets its 22 views through @BindView. onBindViewHolder then
 * copies the bean's waybill, time, addresses, people, weight and amounts into those views, picks
 * the weight label from the pricing type, and shows or hides the price and amount block as one
 * group. Because holders are recycled, each visibility set in one branch is undone in the other.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.bill.bean.BillDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 对账子列表项
 */
public class BillChildItemViewBinder extends ItemViewBinder<BillDetailBean, BillChildItemViewBinder.ItemViewHolder> {
    /**
     * Set from the item view in each ItemViewHolder constructor, so it holds the context of the
     * most recently created row.
     */
    private Context mContext;

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_bill_child, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull BillDetailBean item) {
        holder.tv_waybillno.setText(item.getWaybillNo());
        // The completion time goes through TimeUtils.formatOrderTime instead of being shown raw.
        holder.tv_time.setText(TimeUtils.formatOrderTime(item.getCompleteTime()));
        holder.tv_load_address.setText(item.getConsignerAddress());
        holder.tv_un_load_address.setText(item.getReceiverAddress());
        // Owner, truck number and driver get a fixed label prefix; the other text fields show the
        // bean value alone.
        holder.tv_owner.setText("货主名称：" + item.getShipperUserName());
        holder.tv_truckno.setText("车牌号：" + item.getTruckNo());
        holder.tv_drivername.setText("司机：" + item.getDriverName());
        holder.tv_weight.setText(item.getWeight());
        holder.tv_price.setText(item.getPrice());
        holder.tv_totalamount.setText(item.getTotalAmount());
        holder.tv_paidamount.setText(item.getPaidAmount());
        holder.tv_remainamount.setText(item.getRemainAmount());
        // The pricing type sets the unit in the weight label: 1 is tons, 2 is trucks and 3 is
        // cubic meters. Any other value leaves whatever text the label already had.
        int pricingType = item.getPricingType();
        if (pricingType == 1) {
            holder.tv_weight_title.setText("实际载重(吨)：");
        } else if (pricingType == 2) {
            holder.tv_weight_title.setText("实际载重(车)：");
        } else if (pricingType == 3) {
            holder.tv_weight_title.setText("实际载重(立方)：");
        }

        // The whole price block is hidden as a group: unit price, total, paid and remaining
        // amounts with their titles, icons and divider. Any other value shows it.
        if (item.getIsPriceVisible() == 1) {//1 不可见
            holder.tv_totalamount_title.setVisibility(View.GONE);
            holder.tv_price.setVisibility(View.GONE);
            holder.iv_price.setVisibility(View.GONE);
            holder.tv_totalamount.setVisibility(View.GONE);
            holder.iv_tv_totalamount.setVisibility(View.GONE);

            holder.tv_paidamount_title.setVisibility(View.GONE);
            holder.tv_paidamount.setVisibility(View.GONE);
            holder.iv_paidamount.setVisibility(View.GONE);
            holder.view_divider.setVisibility(View.GONE);

            holder.tv_remainamount_title.setVisibility(View.GONE);
            holder.tv_remainamount.setVisibility(View.GONE);
            holder.iv_remainamount.setVisibility(View.GONE);
            holder.tv_price_title.setVisibility(View.GONE);
        } else {
            holder.tv_totalamount_title.setVisibility(View.VISIBLE);
            holder.tv_price.setVisibility(View.VISIBLE);
            holder.iv_price.setVisibility(View.VISIBLE);
            holder.tv_totalamount.setVisibility(View.VISIBLE);
            holder.iv_tv_totalamount.setVisibility(View.VISIBLE);

            holder.tv_paidamount_title.setVisibility(View.VISIBLE);
            holder.tv_paidamount.setVisibility(View.VISIBLE);
            holder.iv_paidamount.setVisibility(View.VISIBLE);
            holder.view_divider.setVisibility(View.VISIBLE);

            holder.tv_remainamount_title.setVisibility(View.VISIBLE);
            holder.tv_remainamount.setVisibility(View.VISIBLE);
            holder.iv_remainamount.setVisibility(View.VISIBLE);
            holder.tv_price_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declared as a non-static inner class so its constructor can write the outer binder's
     * mContext.
     */
    class ItemViewHolder extends BaseViewHolder {
        /**
         * The field names must match the ones the binding class assigns directly by name.
         */
        @BindView(R.id.tv_waybillno)
        TextView tv_waybillno;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_truckno)
        TextView tv_truckno;//车牌号
        @BindView(R.id.tv_drivername)
        TextView tv_drivername;//司机名
        @BindView(R.id.tv_totalamount)
        TextView tv_totalamount;//总金额
        @BindView(R.id.tv_paidamount)
        TextView tv_paidamount;//已付金额
        @BindView(R.id.tv_remainamount)
        TextView tv_remainamount;//未付金额
        @BindView(R.id.tv_weight)
        TextView tv_weight;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_owner)
        TextView tv_owner;
        @BindView(R.id.tv_load_address)
        TextView tv_load_address;
        @BindView(R.id.tv_un_load_address)
        TextView tv_un_load_address;
        @BindView(R.id.tv_weight_title)
        TextView tv_weight_title;
        @BindView(R.id.tv_price_title)
        TextView tv_price_title;
        @BindView(R.id.iv_price)
        ImageView iv_price;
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
        @BindView(R.id.iv_remainamount)
        ImageView iv_remainamount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
        }
    }
}
