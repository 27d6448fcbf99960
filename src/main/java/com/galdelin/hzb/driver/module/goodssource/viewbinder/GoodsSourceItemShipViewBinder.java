/*
 * Turns ship-type goods-source beans into list rows for a multitype adapter. onCreateViewHolder
 * inflates the ship row layout and builds an ItemViewHolder. The holder's constructor stores the
 * row's Context in the binder's mContext and wires the row click. onBindViewHolder then fills the
 * text views from the bean, reading mContext to format string resources, so binding depends on a
 * holder having been created first. Row clicks reach the listener given to the constructor,
 * together with the adapter position read at click time.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBeanShip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsSourceItemShipViewBinder extends ItemViewBinder<GoodsSourceBeanShip,GoodsSourceItemShipViewBinder.ItemViewHolder>{

    /**
     * Receives row clicks. It may be null, and then clicks are only tracked, not forwarded.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    public GoodsSourceItemShipViewBinder(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goodssource_ship,parent,false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, GoodsSourceBeanShip item) {
        holder.tv_consigner_address.setText(item.getConsignerProvinceName() + " " + item.getConsignerCountyName());
        holder.tv_consigner_unit.setText(item.getConsigner());
        holder.tv_receiver_address.setText(item.getReceiverProvinceName() + " " + item.getReceiverCountyName());
        holder.tv_receiver_unit.setText(item.getReceiver());
        // The ship type is joined with an empty string so that ConfigUtil.getShipType receives its
        // string form.
        holder.tv_carinfo.setText(ConfigUtil.getShipType(item.getRequireShipType() + ""));

        // The remaining quantity always goes through the ton format resource, whatever the pricing
        // type.
        holder.tv_remain_num.setText("剩"+String.format(mContext.getString(R.string.ton),item.getCanAllocationGoodsWeight()));
        // The null check must come before the comparison, so a missing pricing type falls to the
        // per-ton branch. Only 2 shows getTransportPay per vehicle; 1, null or any other value
        // shows getPriceTaxUnitDown per ton.
        if (item.getPricingType() != null && item.getPricingType() == 2){
            //按照车计价
            holder.tv_goods_price.setText(item.getTransportPay()+"元/车");

        }else {
            //按照吨计价
            holder.tv_goods_price.setText(item.getPriceTaxUnitDown()+"元/吨");
        }

        holder.tv_goodsinfo.setText(item.getGoodsName() + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  |  "
                + String.format(mContext.getString(R.string.ton),item.getGoodsWeight()) + "  |");
        // The info fee view is shown only when the flag equals 1 and is set to GONE otherwise.
        // This way a recycled row never keeps the fee of an earlier item.
        if (item.getIsInfoFee() == 1){
            holder.info_fee.setVisibility(View.VISIBLE);
            holder.info_fee.setText(String.format(mContext.getString(R.string.infoFee),item.getInfoFee()));
        }else {
            holder.info_fee.setVisibility(View.GONE);
        }
        // The load mode suffix is fixed to one load, one unload here, whereas
        // GoodsSourcetemViewBinder picks it from the order type.
        holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(item.getRequireLastEntruckingTime())+"装货" + "  |  一装一卸");
        holder.tv_ordertime.setText(TimeUtils.formatCurrentTimeStamp(item.getOrderTime())+" 发布");

    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_consigner_address)
        TextView tv_consigner_address;
        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;
        @BindView(R.id.tv_receiver_address)
        TextView tv_receiver_address;
        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;
        @BindView(R.id.tv_remain_num)
        TextView tv_remain_num;
        @BindView(R.id.tv_ordertime)
        TextView tv_ordertime;
        @BindView(R.id.item_goodssource)
        RelativeLayout item_goodssource;
        @BindView(R.id.info_fee)
        TextView info_fee;
        @BindView(R.id.tv_roborder)
        TextView tv_roborder;

        public ItemViewHolder(final View root){
            super(root);
            // Each new holder overwrites the binder-wide mContext; onBindViewHolder reads it when
            // formatting the ton and info fee strings.
            mContext = root.getContext();
            // The listener is attached once per holder rather than on every bind. It reads the
            // position when clicked, so the reported position stays current after rows move.
            item_goodssource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // -1 is RecyclerView.NO_POSITION, which comes back while the holder is
                    // detached or its position is pending. The click is then tracked but not
                    // forwarded, so the listener never gets an invalid index.
                    if (getAdapterPosition() == -1){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_goodssource,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
