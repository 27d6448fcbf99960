/*
 * Shows a list of goods-source records as cards in a RecyclerView. setData replaces the adapter's
 * own list and redraws every card. onCreateViewHolder inflates one card layout per holder, and
 * onBindViewHolder passes the record at each position to the holder. The holder writes the
 * record's fields into views it looked up once, and picks the unit text for the quantities and
 * price from the record's pricingType.
 */
package com.galdelin.hzb.driver.module.goodssource.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.util.ResUtil
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.module.config.ConfigUtil
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean

class GoodsPagerAdapter : RecyclerView.Adapter<GoodsPagerAdapter.MyViewHolder>() {
    /**
     * Only setData changes this list. getItemCount and onBindViewHolder both read it, so the count
     * and the positions always agree.
     */
    private val dataList = mutableListOf<GoodsSourceBean>()

    /**
     * The elements are copied into the adapter's own list, so later adds or removes on the
     * caller's list do not show until setData is called again. An empty list clears every card.
     * notifyDataSetChanged redraws everything because no per-item difference is worked out.
     */
    fun setData(data: List<GoodsSourceBean>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Each view is looked up once, when the card is inflated, so rebinding a recycled card while
     * scrolling does not repeat the lookups.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val waybillNo: TextView = itemView.findViewById(R.id.waybill_no)
        private val goodsName: TextView = itemView.findViewById(R.id.goods_name)
        private val loadingMethod: TextView= itemView.findViewById(R.id.loading_method)
        private val totalWeight: TextView= itemView.findViewById(R.id.total_weight)
        private val remainingOrderQuantity: TextView= itemView.findViewById(R.id.remaining_order_quantity)
        private val loadingAddress: TextView= itemView.findViewById(R.id.loading_address)
        private val unloadingAddress: TextView= itemView.findViewById(R.id.unloading_address)
        private val vehicleTypeRequired: TextView= itemView.findViewById(R.id.vehicle_type_required)
        private val vehicleCommanderRequired: TextView= itemView.findViewById(R.id.vehicle_commander_required)
        private val plannedLoadingTime: TextView= itemView.findViewById(R.id.planned_loading_time)
        private val plannedUnloadingTime: TextView= itemView.findViewById(R.id.planned_unloading_time)
        private val transportationUnitPrice: TextView= itemView.findViewById(R.id.transportation_unit_price)

        /**
         * Holders are reused for other records, so every view is written on each bind. Any view
         * left unwritten would keep the text of the record this card showed before.
         */
        fun bindData(data: GoodsSourceBean) {
            waybillNo.text = data.orderNo
            goodsName.text = data.goodsName
            loadingMethod.text = ConfigUtil.getPackageType(data.packageType)
            loadingAddress.text = data.consignerAddress
            unloadingAddress.text = data.receiverAddress
            // requireCarType is converted to a string before the lookup, because
            // ConfigUtil.getVehicleType takes text here.
            vehicleTypeRequired.text = ConfigUtil.getVehicleType(data.requireCarType.toString())
            // The length is shown with the metre suffix appended, so 9.6 gives "9.6米".
            vehicleCommanderRequired.text = "${data.requireCarLength}米"
            plannedLoadingTime.text = TimeUtils.formatGoodsTime(data.requireLastEntruckingTime)
            plannedUnloadingTime.text = TimeUtils.formatGoodsTime(data.requireLastArrivalTime)
            // Each pricingType uses one unit for the total, the remaining quantity and the price.
            // 1 is ton, 2 is vehicle, 3 is cubic metre, 4 is piece, 5 is kilometre and 6 is
            // ton-kilometre. Any other value clears these three views.
            when (data.pricingType) {
                1 -> {
                    // The unit string resource is used as a format pattern. The total and the
                    // remaining quantity use the same pattern, so both show the same unit.
                    totalWeight.text = ResUtil.getString(R.string.ton).format(data.goodsWeight)
                    remainingOrderQuantity.text = ResUtil.getString(R.string.ton).format(data.canAllocationGoodsWeight)
                    transportationUnitPrice.text = "${data.priceTaxUnitDown}元/吨"
                }
                2 -> {
                    totalWeight.text = ResUtil.getString(R.string.che).format(data.goodsWeight)
                    remainingOrderQuantity.text = ResUtil.getString(R.string.che).format(data.canAllocationGoodsWeight)
                    transportationUnitPrice.text = "${data.priceTaxUnitDown}元/车"
                }
                3 -> {
                    totalWeight.text = ResUtil.getString(R.string.li_fang).format(data.goodsWeight)
                    remainingOrderQuantity.text = ResUtil.getString(R.string.li_fang).format(data.canAllocationGoodsWeight)
                    transportationUnitPrice.text = "${data.priceTaxUnitDown}元/立方"
                }
                4 -> {
                    totalWeight.text = ResUtil.getString(R.string.jian).format(data.goodsWeight)
                    remainingOrderQuantity.text = ResUtil.getString(R.string.jian).format(data.canAllocationGoodsWeight)
                    transportationUnitPrice.text = "${data.priceTaxUnitDown}元/件"
                }
                5 -> {
                    totalWeight.text = ResUtil.getString(R.string.gong_li).format(data.goodsWeight)
                    remainingOrderQuantity.text = ResUtil.getString(R.string.gong_li).format(data.canAllocationGoodsWeight)
                    transportationUnitPrice.text = "${data.priceTaxUnitDown}元/公里"
                }
                6 -> {
                    totalWeight.text = ResUtil.getString(R.string.dun_gong_li).format(data.goodsWeight)
                    remainingOrderQuantity.text = ResUtil.getString(R.string.dun_gong_li).format(data.canAllocationGoodsWeight)
                    transportationUnitPrice.text = "${data.priceTaxUnitDown}元/吨公里"
                }
                else -> {
                    // The views are emptied rather than skipped, so a reused card does not show
                    // the units of an earlier record.
                    totalWeight.text = ""
                    remainingOrderQuantity.text = ""
                    transportationUnitPrice.text = ""
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The parent is passed so that the card's root layout parameters are applied. attachToRoot
        // is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_waybill_card, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position indexes dataList directly. This is valid because getItemCount reports the
        // size of that same list.
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
