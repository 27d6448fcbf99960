/*
 * Renders one entry of the personal-center menu. onCreateViewHolder inflates the row through its
 * view-binding class, and the holder constructor hooks row clicks to the listener given at
 * construction. onBindViewHolder picks the label, icon and divider from the entry's numeric type,
 * then shows or hides an optional message with a leading icon.
 */
package com.galdelin.hzb.driver.module.home.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemMineBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功能描述：个人中心列表
 */
public class MineItemViewBinder extends ItemViewBinder<MineItemBean, MineItemViewBinder.ItemViewHolder> {
    /**
     * This is final and read by every holder constructor, so all rows of this binder report to the
     * same listener.
     */
    private final OnItemClickListener mOnItemClickListener;

    public MineItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false. The binding object gives typed access to tvContent,
        // ivIcon, bottomLineView, tvMessage and itemMine.
        ItemMineBinding viewBinding = ItemMineBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, MineItemBean item) {
        // Types 1 to 20 each set a label, an icon and the divider visibility. The default case
        // writes nothing, so an unknown type leaves a recycled row showing whatever its previous
        // entry set.
        switch (item.getType()) {
            case 1:
                // Only this case sets a literal string; every other case passes a string resource
                // id.
                holder.viewBinding.tvContent.setText("个人信息");
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_realpersonal);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.viewBinding.tvContent.setText(R.string.my_wallet);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_wallet);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.viewBinding.tvContent.setText(R.string.carinfo);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_carinfo);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.viewBinding.tvContent.setText(R.string.order_contract);
                // Some icons come from mipmap and others from drawable resources, and
                // setImageResource accepts either kind of id.
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.carrier_contract);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.viewBinding.tvContent.setText(R.string.all_order);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_allorder);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 6:
                holder.viewBinding.tvContent.setText(R.string.cost);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_cost);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 7:
                holder.viewBinding.tvContent.setText(R.string.bill_manager);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_billmanager);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 8:
                holder.viewBinding.tvContent.setText(R.string.abnormal);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_anomaly);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 9:
                holder.viewBinding.tvContent.setText(R.string.my_complaint);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_complaint);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 10:
                holder.viewBinding.tvContent.setText(R.string.auth_contract);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.power_attorney);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 11:
                holder.viewBinding.tvContent.setText(R.string.car_caption);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_car_captain);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 12:
                holder.viewBinding.tvContent.setText(R.string.service);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_service);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 13:
                holder.viewBinding.tvContent.setText(R.string.document_update);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_document_update);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 14:
                holder.viewBinding.tvContent.setText(R.string.my_badge);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_badge);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 15:
                holder.viewBinding.tvContent.setText(R.string.my_evaluate);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_evaluate);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 16:
                holder.viewBinding.tvContent.setText(R.string.my_feedback_suggestions);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.feedback_suggestions);
                // Type 16 is the only entry that hides the bottom divider, and GONE also removes
                // its space. Every other case sets VISIBLE explicitly, which restores the divider
                // if a recycled row had it hidden.
                holder.viewBinding.bottomLineView.setVisibility(View.GONE);
                break;
            case 17:
                holder.viewBinding.tvContent.setText(R.string.desktop_widget);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.my_widget);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 18:
                holder.viewBinding.tvContent.setText(R.string.refuel_record);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.record);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 19:
                holder.viewBinding.tvContent.setText(R.string.vehicle_agreement);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.car_agreement);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            case 20:
                holder.viewBinding.tvContent.setText(R.string.information_fee_management);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.info_fee_icon);
                holder.viewBinding.bottomLineView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The message check runs after the switch, so it applies to every type, unknown ones
        // included. An empty message removes the view from the layout entirely.
        if (Utils.isEmpty(item.getMessage())) {
            holder.viewBinding.tvMessage.setVisibility(View.GONE);
        } else {
            // Visibility is set on both branches because rows are recycled and a previous entry
            // may have left the view gone.
            holder.viewBinding.tvMessage.setVisibility(View.VISIBLE);
            holder.viewBinding.tvMessage.setText(item.getMessage());
            // The null arguments clear any top, right and bottom drawables, leaving only the left
            // icon from the item. Null literals select the overload taking drawables rather than
            // resource ids, so getIcon supplies a drawable.
            holder.viewBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);        }
    }

    /**
     * Declared inner so its constructor can read the binder's listener; the base class receives
     * the binding through super.
     */
    class ItemViewHolder extends NewBaseViewHolder {
        /**
         * Kept so onBindViewHolder can reach the row's views without lookups.
         */
        ItemMineBinding viewBinding;

        public ItemViewHolder(ItemMineBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // Registers click handling for the itemMine root through the base class helper, once
            // per holder rather than on every bind.
            onClickListener(viewBinding.itemMine, mOnItemClickListener);
        }
    }

}
