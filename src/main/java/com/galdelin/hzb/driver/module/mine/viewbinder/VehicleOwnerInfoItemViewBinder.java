/*
 * Renders each VehicleOwnerData as a row showing the owner's name, mobile number and an owner-type
 * label. Taps on the itemCar view go to the constructor's listener through the base holder's
 * onClickListener helper, which is registered once per holder.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.databinding.ItemVehicleOwnerInfoBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.VehicleOwnerData;

import me.drakeet.multitype.ItemViewBinder;

public class VehicleOwnerInfoItemViewBinder extends ItemViewBinder<VehicleOwnerData, VehicleOwnerInfoItemViewBinder.ItemViewHolder> {
    private Context mContext;
    private final OnItemClickListener mOnItemClickListener;

    public VehicleOwnerInfoItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemVehicleOwnerInfoBinding itemVehicleOwnerInfoBinding = ItemVehicleOwnerInfoBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(itemVehicleOwnerInfoBinding);

    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, VehicleOwnerData item) {
        holder.viewBinding.companyName.setText(item.getName());
        holder.viewBinding.phone.setText(item.getMobile());
        // ownerType 为 "1" 时是个体所属人，否则为企业所属人
        if (item.getOwnerType().equals("1")) {
            holder.viewBinding.goodsOwner.setText("个体所属人");
        } else {
            holder.viewBinding.goodsOwner.setText("企业所属人");
        }
    }

    class ItemViewHolder extends NewBaseViewHolder {
        ItemVehicleOwnerInfoBinding viewBinding;

        public ItemViewHolder(@NonNull ItemVehicleOwnerInfoBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // Each holder created overwrites the binder-wide context with its own row's context.
            mContext = itemView.getContext();
            onClickListener(viewBinding.itemCar, mOnItemClickListener);
        }
    }

}
