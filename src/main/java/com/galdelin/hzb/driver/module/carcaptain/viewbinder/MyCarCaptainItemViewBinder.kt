/*
 * Binds each CarCaptain record to one row of a multitype list and reports taps on the row's
 * controls. onCreateViewHolder inflates the row, and the holder looks up its views once. The
 * holder wires five click targets to the single listener given to the binder, each passing the
 * tapped view and the adapter position. onBindViewHolder fills in the name, formatted phone and
 * time. It then picks one of two looks from agreementStatus: signed, with the bind time, or
 * unsigned, with a colored countdown and the invite time.
 */
package com.galdelin.hzb.driver.module.carcaptain.viewbinder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdelin.hzb.driver.R
import com.galdelin.hzb.driver.common.util.PhoneUtils
import com.galdelin.hzb.driver.common.util.TimeUtils
import com.galdelin.hzb.driver.common.util.Utils
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder
import com.galdelin.hzb.driver.module.verify.bean.CarCaptain
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.drakeet.multitype.ItemViewBinder

/**
 * This listener is shared by every holder the binder creates. If it is null, taps are only
 * tracked.
 */
class MyCarCaptainItemViewBinder(
    private val mOnItemClickListener: OnItemClickListener?
) : ItemViewBinder<CarCaptain, MyCarCaptainItemViewBinder.ItemViewHolder>() {


    private var mContext :Context?=null
    /**
     * The row is inflated without attaching it to parent, since the RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val view = inflater.inflate(R.layout.item_operate_partner, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Holders are recycled, so both branches set the agreement button, status label, time title,
     * time and bindingTv visibility. A stale value can only survive in the default-operator icon
     * and its text color.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, captionBean: CarCaptain) {
        holder.carCaptionName!!.text = captionBean.operatorName
        holder.carCaptionPhone!!.text = PhoneUtils.formatPhoneNumber(captionBean.operatorMobile)
        val agreementStatus = captionBean.agreementStatus
        val defaultOperatorStatus = captionBean.defaultOperatorStatus

        // Only the exact value "2" counts as signed. With "2" the row shows the view-agreement
        // button, the signed label and the bind time. Null, "1" or any other value falls to the
        // unsigned branch, with a countdown and the invite time.
        if (agreementStatus != null && agreementStatus == "2") {
            holder.collectionAgreement!!.text = "查看协议"
            holder.collectionAgreement!!.setTextColor(Color.parseColor("#000000"))
            holder.collectionAgreement!!.setBackgroundResource(R.drawable.partner_btn_bg)
            holder.agreementSignStatus!!.text = "已签署"
            holder.agreementSignStatus!!.setTextColor(Color.parseColor("#000000"))
            holder.agreementSignStatus!!.setBackgroundResource(R.drawable.audit_status_bg)
            holder.timeTitle!!.text = "绑定时间"
            // bindTime is a string, parsed to a long by Utils.parseStringToLong before it is
            // formatted as date and time.
            holder.carCaptionTime!!.text = TimeUtils.formatTime_yyyy_MM_ddHHmmss(Utils.parseStringToLong(captionBean.bindTime))
            //设为默认车队长
            if (defaultOperatorStatus.equals("0")) {
                // Only "0" and "1" are handled. Any other value leaves the icon and text color
                // from the item this holder showed before.
                holder.setDefaultIv!!.setImageResource(R.mipmap.unchecked)
                holder.setDefaultTv!!.setTextColor(Color.parseColor("#66000000"))
            } else if (defaultOperatorStatus.equals("1")) {
                holder.setDefaultIv!!.setImageResource(R.mipmap.checked)
                holder.setDefaultTv!!.setTextColor(Color.parseColor("#CC000000"))
            }
            // bindingTv shows only on signed rows and is hidden again in the unsigned branch.
            holder.bindingTv!!.visibility = View.VISIBLE

        } else {
            holder.collectionAgreement!!.text = "立即签署"
            holder.collectionAgreement!!.setTextColor(Color.parseColor("#ffffff"))
            holder.collectionAgreement!!.setBackgroundResource(R.drawable.shape_494999_1)
            // The remaining time is rendered from signRemainSec by TimeUtils.toDhmsStyle.
            holder.agreementSignStatus!!.text = "剩余签署时间" + TimeUtils.toDhmsStyle(captionBean.signRemainSec)
            // The threshold is inclusive: signRemainSec 1800 gets the green style, and 1799 gets
            // the red one.
            if (captionBean.signRemainSec >= 1800) {
                holder.agreementSignStatus!!.setTextColor(Color.parseColor("#05B091"))
                holder.agreementSignStatus!!.setBackgroundResource(R.drawable.operate_green_bg)
            } else {
                holder.agreementSignStatus!!.setTextColor(Color.parseColor("#ff0000"))
                holder.agreementSignStatus!!.setBackgroundResource(R.drawable.operate_red_bg)
            }
            holder.timeTitle!!.text = "邀请时间"
            holder.carCaptionTime!!.text = TimeUtils.formatTime_yyyy_MM_ddHHmmss(Utils.parseStringToLong(captionBean.createTime))
            //设为默认车队长
            if (defaultOperatorStatus.equals("0")) {
                holder.setDefaultIv!!.setImageResource(R.mipmap.unchecked)
                holder.setDefaultTv!!.setTextColor(Color.parseColor("#66000000"))
            } else if (defaultOperatorStatus.equals("1")) {
                // An unsigned default row uses the light_select icon instead of checked, so a
                // default row looks different before and after signing.
                holder.setDefaultIv!!.setImageResource(R.mipmap.light_select)
                holder.setDefaultTv!!.setTextColor(Color.parseColor("#CC000000"))
            }
            holder.bindingTv!!.visibility = View.GONE
        }
    }

    /**
     * Declared inner so that the click lambdas can reach the binder's mOnItemClickListener. Each
     * holder also writes its context into the binder's mContext.
     */
    inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * Each view is looked up once in init. Bind code dereferences them with !!, so
         * item_operate_partner must contain every one of these ids.
         */
        var carCaptionName: TextView?
        var carCaptionPhone: TextView?
        var agreementSignStatus: TextView?
        var collectionAgreement: TextView?
        var carCaptionTime: TextView?
        var setDefaultSwitchLl: LinearLayout?
        var setDefaultIv: ImageView?
        var bindingTv: TextView?
        var isSelected: Boolean? = false
        var phoneLl: LinearLayout?
        var setDefaultTv: TextView?
        var timeTitle: TextView?

        init {
            mContext = itemView.context
            carCaptionName = itemView.findViewById(R.id.car_caption_name)
            carCaptionPhone = itemView.findViewById(R.id.car_caption_phone)
            agreementSignStatus = itemView.findViewById(R.id.car_caption_agreement_sign_status)
            collectionAgreement = itemView.findViewById(R.id.car_caption_collection_agreement)
            carCaptionTime = itemView.findViewById(R.id.car_caption_time)
            setDefaultSwitchLl=itemView.findViewById(R.id.set_default_switch_ll)
            setDefaultIv=itemView.findViewById(R.id.set_default_switch_iv)
            bindingTv=itemView.findViewById(R.id.binding_tv)
            phoneLl=itemView.findViewById(R.id.phone_ll)
            setDefaultTv=itemView.findViewById(R.id.tv_set_default)
            timeTitle=itemView.findViewById(R.id.tv_time_title)

            //未签署
            agreementSignStatus!!.setOnClickListener {
                // The same guard repeats for all five targets. With NO_POSITION only the click is
                // tracked. Otherwise the listener gets the tapped view, so it can tell the targets
                // apart by identity.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                mOnItemClickListener?.onItemClick(agreementSignStatus, adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //查看协议
            collectionAgreement!!.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                mOnItemClickListener?.onItemClick(collectionAgreement, adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //默认车队长
            setDefaultSwitchLl!!.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                mOnItemClickListener?.onItemClick(setDefaultSwitchLl, adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //去绑卡
            bindingTv!!.setOnClickListener{
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                mOnItemClickListener?.onItemClick(bindingTv, adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //车队长电话
            phoneLl!!.setOnClickListener{
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                mOnItemClickListener?.onItemClick(phoneLl, adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
