/*
 * Turns general goods-source beans into list rows for a multitype adapter. onCreateViewHolder
 * inflates the goods source row and builds an ItemViewHolder, which binds views, stores the row
 * Context in the binder's shared mContext and forwards row clicks with their adapter position.
 * onBindViewHolder fills the addresses and vehicle text. It then chooses units from the pricing
 * type, applies the price and info fee visibility flags, and chooses the load mode text from the
 * order type. Binding reads mContext, so a holder must have been created before any bind.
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
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsSourcetemViewBinder extends ItemViewBinder<GoodsSourceBean,GoodsSourcetemViewBinder.ItemViewHolder> {
    /**
     * Receives row clicks with the adapter position; when null, clicks are only tracked.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    public GoodsSourcetemViewBinder(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goodssource,parent,false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, GoodsSourceBean item) {

        holder.tv_consigner_address.setText(item.getConsignerProvinceName() + " " + item.getConsignerCountyName());
        holder.tv_consigner_unit.setText(item.getConsigner());
        holder.tv_receiver_address.setText(item.getReceiverProvinceName() + " " + item.getReceiverCountyName());
        holder.tv_receiver_unit.setText(item.getReceiver());
        // The vehicle length is shown in metres, followed by the vehicle type name that ConfigUtil
        // looks up from the string form of the type code.
        holder.tv_carinfo.setText(item.getRequireCarLength()+"米  |  "+ConfigUtil.getVehicleType(item.getRequireCarType()+""));

        //计价类型 1-按吨 2-按车  3-按立方 4-按件  5-按公里  6-吨公里
        int pricingType = item.getPricingType();
        // Each branch sets goods info, remaining amount and price with one shared unit: 1 tons, 2
        // vehicles, 3 cubic metres, 4 pieces, 5 kilometres, 6 ton-kilometres. For example, type 3
        // shows the goods weight through format4Data followed by 立方, and the price through
        // format2Data followed by 元/立方. A value outside 1 to 6 runs no branch, so the three views
        // keep whatever text they already hold.
        if (pricingType == 1){
            //按吨
            holder.tv_goodsinfo.setText((item.getGoodsName()!=null?item.getGoodsName():"")+"  "+ConfigUtil.getPackageType(item.getPackageType())+"  |  "
                    + Utils.format4Data(item.getGoodsWeight())+"吨  |");
            // Every branch reads the remaining amount from getCanAllocationGoodsWeight and the
            // price from getPriceTaxUnitDown; only the unit suffix changes.
            holder.tv_remain_num.setText("剩"+Utils.format4Data(item.getCanAllocationGoodsWeight())+"吨");
            holder.tv_goods_price.setText(Utils.format2Data(item.getPriceTaxUnitDown())+"元/吨");

        }else if(pricingType == 2){
            //按车
            holder.tv_goodsinfo.setText((item.getGoodsName()!=null?item.getGoodsName():"")+"  "+ConfigUtil.getPackageType(item.getPackageType())+"  |  "
                    + Utils.format4Data(item.getGoodsWeight())+"车  |");
            holder.tv_remain_num.setText("剩"+Utils.format4Data(item.getCanAllocationGoodsWeight())+"车");
            holder.tv_goods_price.setText(Utils.format2Data(item.getPriceTaxUnitDown())+"元/车");

        }else if(pricingType == 3){
            //按立方
            holder.tv_goodsinfo.setText((item.getGoodsName()!=null?item.getGoodsName():"")+"  "+ConfigUtil.getPackageType(item.getPackageType())+"  |  "
                    + Utils.format4Data(item.getGoodsWeight())+"立方  |");
            holder.tv_remain_num.setText("剩"+Utils.format4Data(item.getCanAllocationGoodsWeight())+"立方");
            holder.tv_goods_price.setText(Utils.format2Data(item.getPriceTaxUnitDown())+"元/立方");

        }else if(pricingType == 4){
            //按件
            holder.tv_goodsinfo.setText((item.getGoodsName()!=null?item.getGoodsName():"")+"  "+ConfigUtil.getPackageType(item.getPackageType())+"  |  "
                    + Utils.format4Data(item.getGoodsWeight())+"件  |");
            holder.tv_remain_num.setText("剩"+Utils.format4Data(item.getCanAllocationGoodsWeight())+"件");
            holder.tv_goods_price.setText(Utils.format2Data(item.getPriceTaxUnitDown())+"元/件");

        }else if(pricingType == 5){
            //按公里
            holder.tv_goodsinfo.setText((item.getGoodsName()!=null?item.getGoodsName():"")+"  "+ConfigUtil.getPackageType(item.getPackageType())+"  |  "
                    + Utils.format4Data(item.getGoodsWeight())+"公里  |");
            holder.tv_remain_num.setText("剩"+Utils.format4Data(item.getCanAllocationGoodsWeight())+"公里");
            holder.tv_goods_price.setText(Utils.format2Data(item.getPriceTaxUnitDown())+"元/公里");

        }else if(pricingType == 6){
            //吨公里
            holder.tv_goodsinfo.setText((item.getGoodsName()!=null?item.getGoodsName():"")+"  "+ConfigUtil.getPackageType(item.getPackageType())+"  |  "
                    + Utils.format4Data(item.getGoodsWeight())+"吨公里  |");
            holder.tv_remain_num.setText("剩"+Utils.format4Data(item.getCanAllocationGoodsWeight())+"吨公里");
            holder.tv_goods_price.setText(Utils.format2Data(item.getPriceTaxUnitDown())+"元/吨公里");

        }

        // A flag of 1 hides the price with INVISIBLE rather than GONE, so the row keeps the price
        // view's space and its layout does not shift. Any other value shows the price again, which
        // undoes a hide left over on a recycled row.
        if (item.getIsPriceVisible() == 1){
            //运费不显示
            holder.tv_goods_price.setVisibility(View.INVISIBLE);
        }else {
            holder.tv_goods_price.setVisibility(View.VISIBLE);

        }

        // The fee text is formatted only when the flag is 1. Otherwise the view is set to GONE so
        // that a recycled row drops an earlier item's fee.
        if (item.getIsInfoFee() == 1){
            holder.info_fee.setVisibility(View.VISIBLE);
            holder.info_fee.setText(String.format(mContext.getString(R.string.infoFee),item.getInfoFee()));
        }else {
            holder.info_fee.setVisibility(View.GONE);
        }

        //装卸方式 0-一装多卸 1-一装一卸
        int unLoadMode = item.getOrderType();
        // The order type selects the load mode suffix: 1 gives one load, one unload, and 0 gives
        // one load, several unloads. Any other value leaves tv_time unchanged.
        if (unLoadMode == 1){
            holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(item.getRequireLastEntruckingTime())+"装货" + "  |  一装一卸");
        }else if (unLoadMode == 0) {
            holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(item.getRequireLastEntruckingTime())+"装货" + "  |  一装多卸");
        }

       // The order time is formatted by TimeUtils.formatCurrentTimeStamp and marked as published.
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
            // Each new holder overwrites the binder-wide mContext, which onBindViewHolder needs
            // for the info fee string.
            mContext = root.getContext();
            // The listener is set once per holder and reads the adapter position at click time, so
            // it reports the row's current index rather than the one it had at creation.
            item_goodssource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // -1 is RecyclerView.NO_POSITION, returned for a holder that is detached or
                    // whose position is pending. The click is tracked but not forwarded.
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
