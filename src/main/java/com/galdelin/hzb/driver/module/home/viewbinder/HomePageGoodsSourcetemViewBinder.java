/*
 * Renders a goods-source record as a row in a multi-type list. onCreateViewHolder inflates the row
 * and builds a holder whose constructor wires the click handler and records the context.
 * onBindViewHolder then fills the holder's views from the record. The pricing type picks units and
 * labels, flags hide the price or show the information fee, and the order type picks the time line
 * text. Clicks are forwarded with the adapter position to the listener given at construction.
 */
package com.galdelin.hzb.driver.module.home.viewbinder;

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

/***
 * 功能描述：首页货源信息列表
 * <p>
 */
public class HomePageGoodsSourcetemViewBinder extends ItemViewBinder<GoodsSourceBean, HomePageGoodsSourcetemViewBinder.ItemViewHolder> {
    /**
     * This may be null; the click handler checks it before calling.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set by every ItemViewHolder constructor rather than here. onBindViewHolder therefore can
     * only format the information fee after at least one holder exists, and it uses the context of
     * the latest holder built.
     */
    private Context mContext;

    public HomePageGoodsSourcetemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself. The parent is still
        // passed so the layout parameters of the row root are resolved.
        View view = inflater.inflate(R.layout.item_home_page_goodssource, parent, false);
        return new HomePageGoodsSourcetemViewBinder.ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, GoodsSourceBean item) {
        // 数据赋值
        holder.tv_consigner_address.setText(item.getConsignerProvinceName() + " " + item.getConsignerCountyName());
        holder.tv_receiver_address.setText(item.getReceiverProvinceName() + " " + item.getReceiverCountyName());
        //计费方式 1=吨，2=包车，3=方量，4=每件，5=每里程，6=吨公里
        int carrierSettlementType = item.getPricingType();
        // Each of the six pricing types fills the same four views with the same pattern and
        // differs only in unit suffix and label text. The views are goods name (empty when null),
        // package type and weight, remaining allocatable amount, label, and price unit. Any other
        // value writes none of them, so a recycled holder keeps its previous text.
        if (carrierSettlementType == 1) {
            // For example, with a null goods name the text begins with two spaces followed by the
            // package type from ConfigUtil.
            holder.tv_goodsinfo.setText((item.getGoodsName() != null ? item.getGoodsName() : "") + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  |  " +
                    Utils.format4Data(item.getGoodsWeight()) + "\u5428" + "  |");
            holder.tv_remain_num.setText("\u5269" + Utils.format4Data(item.getCanAllocationGoodsWeight()) + "\u5428");
            holder.tv_goods_type.setText("\u5355\u4ef7");
            holder.tv_goods_unit.setText("\u5143/\u5428");

        } else if (carrierSettlementType == 2) {
            holder.tv_goodsinfo.setText((item.getGoodsName() != null ? item.getGoodsName() : "") + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  |  " +
                    Utils.format4Data(item.getGoodsWeight()) + "\u8f66" + "  |");
            holder.tv_remain_num.setText("\u5269" + Utils.format4Data(item.getCanAllocationGoodsWeight()) + "\u8f66");
            holder.tv_goods_type.setText("\u5305\u8f66\u4ef7");
            holder.tv_goods_unit.setText("\u5143/\u8f66");
        } else if (carrierSettlementType == 3) {
            holder.tv_goodsinfo.setText((item.getGoodsName() != null ? item.getGoodsName() : "") + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  |  " +
                    Utils.format4Data(item.getGoodsWeight()) + "\u7acb\u65b9" + "  |");
            holder.tv_remain_num.setText("\u5269" + Utils.format4Data(item.getCanAllocationGoodsWeight()) + "\u7acb\u65b9");
            holder.tv_goods_type.setText("\u5355\u4ef7");
            holder.tv_goods_unit.setText("\u5143/\u7acb\u65b9");
        } else if (carrierSettlementType == 4) {
            holder.tv_goodsinfo.setText((item.getGoodsName() != null ? item.getGoodsName() : "") + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  |  " +
                    Utils.format4Data(item.getGoodsWeight()) + "\u4ef6" + "  |");
            holder.tv_remain_num.setText("\u5269" + Utils.format4Data(item.getCanAllocationGoodsWeight()) + "\u4ef6");
            holder.tv_goods_type.setText("\u5355\u4ef7");
            holder.tv_goods_unit.setText("\u5143/\u4ef6");
        } else if (carrierSettlementType == 5) {
            holder.tv_goodsinfo.setText((item.getGoodsName() != null ? item.getGoodsName() : "") + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  |  " +
                    Utils.format4Data(item.getGoodsWeight()) + "\u516c\u91cc" + "  |");
            holder.tv_remain_num.setText("\u5269" + Utils.format4Data(item.getCanAllocationGoodsWeight()) + "\u516c\u91cc");
            holder.tv_goods_type.setText("\u5355\u4ef7");
            holder.tv_goods_unit.setText("\u5143/\u516c\u91cc");
        } else if (carrierSettlementType == 6) {
            holder.tv_goodsinfo.setText((item.getGoodsName() != null ? item.getGoodsName() : "") + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  |  " +
                    Utils.format4Data(item.getGoodsWeight()) + "\u5428\u516c\u91cc" + "  |");
            holder.tv_remain_num.setText("\u5269" + Utils.format4Data(item.getCanAllocationGoodsWeight()) + "\u5428\u516c\u91cc");
            holder.tv_goods_type.setText("\u5355\u4ef7");
            holder.tv_goods_unit.setText("\u5143/\u5428\u516c\u91cc");
        }
        // The price is written for every pricing type, unknown ones included. It uses format2Data,
        // while amounts use format4Data.
        holder.tv_goods_price.setText(Utils.format2Data(item.getPriceTaxUnitDown()));

        // A flag value of 1 hides the label, price and unit, and INVISIBLE keeps their space so
        // the row does not shift. Any other value shows them, which also restores views a recycled
        // holder had hidden.
        if (item.getIsPriceVisible() == 1) {
            holder.tv_goods_type.setVisibility(View.INVISIBLE);
            holder.tv_goods_price.setVisibility(View.INVISIBLE);
            holder.tv_goods_unit.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_goods_type.setVisibility(View.VISIBLE);
            holder.tv_goods_price.setVisibility(View.VISIBLE);
            holder.tv_goods_unit.setVisibility(View.VISIBLE);
        }

        // Only a flag of 1 shows the fee, formatted through the infoFee string resource. This is
        // the use of mContext that depends on a holder having been constructed.
        if (item.getIsInfoFee() == 1) {
            holder.info_fee.setVisibility(View.VISIBLE);
            holder.info_fee.setText(String.format(mContext.getString(R.string.infoFee), item.getInfoFee()));
        } else {
            // Unlike INVISIBLE above, GONE removes the fee view from the layout.
            holder.info_fee.setVisibility(View.GONE);
        }

        // 0 多卸一装、1 一装一卸
        int type = item.getOrderType();
        // Type 1 and type 0 append different order-type text after the formatted last loading
        // time. Any other value leaves tv_time unchanged.
        if (type == 1) {
            holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(item.getRequireLastEntruckingTime()) + "\u88c5\u8d27  |  \u4e00\u88c5\u4e00\u5378");
        } else if (type == 0) {
            holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(item.getRequireLastEntruckingTime()) + "\u88c5\u8d27  |  \u4e00\u88c5\u591a\u5378");

        }

    }

    /**
     * Declared inner rather than static so its constructor can write mContext and read
     * mOnItemClickListener of the owning binder.
     */
    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_consigner_address)
        TextView tv_consigner_address;
        @BindView(R.id.tv_receiver_address)
        TextView tv_receiver_address;
        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.info_fee)
        TextView info_fee;
        @BindView(R.id.tv_roborder)
        TextView tv_roborder;
        @BindView(R.id.tv_remain_num)
        TextView tv_remain_num;


        @BindView(R.id.tv_goods_type)//计费方式中文
                TextView tv_goods_type;
        @BindView(R.id.tv_goods_price)//运费
                TextView tv_goods_price;
        @BindView(R.id.tv_goods_unit)//单位中文，例如件
                TextView tv_goods_unit;
        @BindView(R.id.item_goodssource)
        RelativeLayout item_goodssource;


        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // item_goodssource must already be assigned when super(itemView) returns, or this call
            // dereferences null.
            item_goodssource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 表示条目已不在列表中
                    if (getAdapterPosition() == -1) {
                        // The click is still reported to the analytics tracker before returning,
                        // so each path through this handler records it once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // The whole row view and its current adapter position are handed to the
                        // listener.
                        mOnItemClickListener.onItemClick(item_goodssource, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


}
