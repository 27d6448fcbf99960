/*
 * Renders each ShipItemBean as a ship card through generated view binding. onBindViewHolder fills
 * in the ship number, a summary line and the verification status. It uses the driver_type stored
 * in MMKV to decide whether the carrier name and the edit action show. When the bean is in edit
 * mode, a set-default selector appears and its icon follows isEditDefault. The holder registers
 * the card, the set-default area, edit and delete with the listener through the base class's
 * onClickListener helper, once per holder.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ItemShipBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.bean.ShipItemBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;

import me.drakeet.multitype.ItemViewBinder;

public class ShipItemViewBinder extends ItemViewBinder<ShipItemBean, ShipItemViewBinder.ItemViewHolder> {

    private final OnItemClickListener mOnItemClickListener;

    public ShipItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemShipBinding itemShipBinding = ItemShipBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(itemShipBinding);

    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, ShipItemBean item) {
        holder.viewBinding.tvShipno.setText(item.getShipNo());
        // The carrier name is made visible and filled only when the stored driver type equals
        // DRIVERTYPE_2.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            holder.viewBinding.tvCarriername.setVisibility(View.VISIBLE);
            holder.viewBinding.tvCarriername.setText(item.getShipUserName());
        }
        // Joins the type name, width in metres and load capacity in tonnes with bars. For example,
        // width 5.5 and load 300 give "<type> | 5.5米 | 核载300吨".
        holder.viewBinding.tvShipInfo.setText(ConfigUtil.getShipType(item.getShipType()) + " | " + item.getShipWide() + "米" + " | 核载" + item.getLoadWeight() + "吨");
        // getVerifyStatus is a string that Integer.valueOf parses for the label lookup, so it must
        // hold a decimal integer or binding throws NumberFormatException.
        holder.viewBinding.tvVerifyStatus.setText(ConfigUtil.getVerifyStatusShip(Integer.valueOf(item.getVerifyStatus())));

        // Statuses "2" and "4" show the failure reason with a prefix. Only DRIVERTYPE_1 also gets
        // the edit button, and every other case hides it.
        if (item.getVerifyStatus().equals("2") || item.getVerifyStatus().equals("4")) {
            if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                holder.viewBinding.tvEdit.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.tvEdit.setVisibility(View.GONE);
            }
            holder.viewBinding.tvVerifyFailedReason.setVisibility(View.VISIBLE);
            holder.viewBinding.tvVerifyFailedReason.setText("原因: " + item.getFailInfo());
        } else {
            holder.viewBinding.tvEdit.setVisibility(View.GONE);
            holder.viewBinding.tvVerifyFailedReason.setVisibility(View.GONE);
        }
        // An exact comparison: only a default value of exactly zero shows the vehicle-category
        // tag, and any other value hides it.
        if (item.getDefaultValue() == 0.00) {
            holder.viewBinding.tvVehicleCategory.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvVehicleCategory.setVisibility(View.GONE);
        }
        // 编辑模式下显示设为默认的选择框
        if (item.isEdit()) {
            holder.viewBinding.llSetDefault.setVisibility(View.VISIBLE);
            // The left compound drawable switches between the selected and unselected mipmap, so
            // the icon always matches isEditDefault after a bind.
            if (item.isEditDefault()) {
                holder.viewBinding.tvSetDefault.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.getContext(), R.mipmap.selected), null, null, null);
            } else {
                holder.viewBinding.tvSetDefault.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.getContext(), R.mipmap.unselected), null, null, null);
            }
        } else {
            holder.viewBinding.llSetDefault.setVisibility(View.GONE);
        }
    }

    class ItemViewHolder extends NewBaseViewHolder {
        ItemShipBinding viewBinding;

        public ItemViewHolder(@NonNull ItemShipBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // These four views are registered once here, all with the binder's shared listener, so
            // rebinding adds no further listeners.
            onClickListener(viewBinding.itemShip, mOnItemClickListener);
            onClickListener(viewBinding.llSetDefault, mOnItemClickListener);
            onClickListener(viewBinding.tvEdit, mOnItemClickListener);
            onClickListener(viewBinding.tvDelete, mOnItemClickListener);
        }
    }

}
