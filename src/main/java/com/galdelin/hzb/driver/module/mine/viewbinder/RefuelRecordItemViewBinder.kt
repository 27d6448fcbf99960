/*
 * Renders one refuel record as a list row for a multitype adapter. onCreateViewHolder inflates the
 * item_refuel_record layout and wraps it in ItemViewHolder, whose constructor looks up the ten
 * TextViews once so they can be reused on every bind. onBindViewHolder then copies a
 * RefuelRecordDetail's text fields straight into those views and passes the four numeric fields
 * through Utils.doubleToString first.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder
import com.galdelin.hzb.driver.module.mine.bean.RefuelRecordDetail
import me.drakeet.multitype.ItemViewBinder

/**
 * The type arguments make RefuelRecordDetail the item type this binder binds and ItemViewHolder
 * the holder it creates.
 */
class RefuelRecordItemViewBinder(private val mOnItemClickListener: OnItemClickListener) :
    ItemViewBinder<RefuelRecordDetail, RefuelRecordItemViewBinder.ItemViewHolder>() {
    private var mContext: Context? = null
    protected override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemViewHolder {
        // Passing parent with attachToRoot false lets the XML root keep its layout params while
        // the RecyclerView attaches the row itself.
        val view: View = inflater.inflate(R.layout.item_refuel_record, parent, false)
        return ItemViewHolder(view)
    }

    protected override fun onBindViewHolder(
        holder: ItemViewHolder,
        refuelRecordDetail: RefuelRecordDetail
    ) {
            // Each !! throws a NullPointerException if the layout lacks the matching id, because
            // the holder fields are nullable. All ten views are set on every bind, so a recycled
            // row never keeps the previous record's text.
            holder.waybillno!!.setText(refuelRecordDetail.waybillNo)
            holder.refuelRecordTime!!.setText(refuelRecordDetail.jysj)
            holder.refuelRecordName!!.setText(refuelRecordDetail.fullName)
            holder.consignerUnit!!.setText(refuelRecordDetail.consignerAddress)
            holder.receiverUnit!!.setText(refuelRecordDetail.receiverAddress)
            // The actual amount, unit price, quantity and allocated amount go through
            // Utils.doubleToString rather than being set directly like the other fields.
            holder.amountMoney!!.setText(Utils.doubleToString(refuelRecordDetail.actualRefuelAmount))
            holder.unitPrice!!.setText(Utils.doubleToString(refuelRecordDetail.jydj))
            holder.amountNumber!!.setText(Utils.doubleToString(refuelRecordDetail.jysl))
            holder.allocateAmount!!.setText(Utils.doubleToString(refuelRecordDetail.refuelAmount))
            holder.gasStationName!!.setText(refuelRecordDetail.jyzdmc)
    }

    /**
     * Declared inner so that its init block can store the row's Context in the enclosing binder's
     * mContext.
     */
    inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var waybillno: TextView?
        var refuelRecordTime: TextView?
        var refuelRecordName: TextView?
        var consignerUnit: TextView?
        var receiverUnit: TextView?
        var amountMoney: TextView?
        var unitPrice: TextView?
        var amountNumber: TextView?
        var allocateAmount: TextView?
        var gasStationName: TextView?

        init {
            mContext = itemView.getContext()
            waybillno = itemView.findViewById<TextView>(R.id.tv_waybillno)
            refuelRecordTime = itemView.findViewById<TextView>(R.id.refuel_record_time)
            refuelRecordName = itemView.findViewById<TextView>(R.id.refuel_record_name)
            consignerUnit = itemView.findViewById<TextView>(R.id.tv_consigner_unit)
            receiverUnit = itemView.findViewById<TextView>(R.id.tv_receiver_unit)
            amountMoney = itemView.findViewById<TextView>(R.id.amount_money_tv)
            unitPrice = itemView.findViewById<TextView>(R.id.unit_price_tv)
            amountNumber = itemView.findViewById<TextView>(R.id.amount_number_tv)
            allocateAmount = itemView.findViewById<TextView>(R.id.allocate_amount_tv)
            gasStationName = itemView.findViewById<TextView>(R.id.gas_station_name_tv)
        }
    }
}
