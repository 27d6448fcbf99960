/*
 * Shows one vehicle per row of the vehicle management list, using view binding. onBindViewHolder
 * fills in the plate number, a summary line of length, type and load, and a review-status label.
 * The label's background and the rejection-reason line depend on the status code. It also sets a
 * main-vehicle or trailer tag and the add-trailer button. The carrier name is shown only when the
 * stored driver type equals DriverInfoBean.DRIVERTYPE_2. Taps on the whole row, the add-trailer
 * button and the unbind button all go to one shared listener.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ItemCarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @Description: 车辆管理列表
 */
public class CarItemViewBinder extends ItemViewBinder<CarItemBean, CarItemViewBinder.ItemViewHolder> {

  /**
   * Each holder's constructor assigns this from its view. onBindViewHolder needs it to load the
   * tonnage string resource, and holder creation always comes before binding.
   */
  private Context mContext;
  private final OnItemClickListener mOnItemClickListener;

  public CarItemViewBinder(OnItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }

  @NonNull @Override
  protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return new ItemViewHolder(ItemCarBinding.inflate(inflater, parent, false));
  }

  @Override protected void onBindViewHolder(@NonNull ItemViewHolder holder,
                                            @NonNull CarItemBean response) {
    holder.viewBinding.tvCarno.setText(response.getVehicleNo());
    // The driver type is read from MMKV storage on every bind, so a change to the stored value
    // affects rows bound after it.
    int driverType = MMKVManager.get().decodeInt("driver_type");
    if (driverType == DriverInfoBean.DRIVERTYPE_2) {
      holder.viewBinding.tvCarriername.setVisibility(View.VISIBLE);
      holder.viewBinding.tvCarriername.setText(response.getCarrierName());
    }

    // This builds one line such as "12.5米  |  <type name>  |  核载<tonnage>". The tonnage text comes
    // from the R.string.ton format applied to the load weight.
    holder.viewBinding.tvCarInfo.setText(response.getVehicleTotalLength() + "米  |  " + ConfigUtil.getVehicleType(response.getVehicleTypeCode()) +
        "  |  核载" + String.format(mContext.getString(R.string.ton) , response.getLoadWeight()));

    holder.viewBinding.tvVerifyStatus.setText(ConfigUtil.getVerifyStatus(response.getReviewStatus()));
    // 审核状态决定状态标签背景及是否显示审批意见
    switch (response.getReviewStatus()) {
      // Codes 3 and 5 share the green background and hide the reason line. A code outside 0 to 5
      // leaves the background and the reason visibility as the recycled row already had them.
      case 3:
      case 5:
        holder.viewBinding.tvVerifyStatus.setBackgroundResource(R.drawable.shape_background_green);
        holder.viewBinding.tvVerifyFailedReason.setVisibility(View.GONE);
        break;
      case 1:
        holder.viewBinding.tvVerifyStatus.setBackgroundResource(R.drawable.shape_background_blue);
        holder.viewBinding.tvVerifyFailedReason.setVisibility(View.GONE);
        break;
      // Only codes 2 and 4 show the reason line. It reads "审批意见: " followed by the result of
      // getFailInfo().
      case 2:
      case 4:
        holder.viewBinding.tvVerifyStatus.setBackgroundResource(R.drawable.shape_background_red);
        holder.viewBinding.tvVerifyFailedReason.setVisibility(View.VISIBLE);
        holder.viewBinding.tvVerifyFailedReason.setText("审批意见: " + response.getFailInfo());
        break;
      case 0:
        holder.viewBinding.tvVerifyStatus.setBackgroundResource(R.drawable.shape_background_orange);
        holder.viewBinding.tvVerifyFailedReason.setVisibility(View.GONE);
        break;
    }

    // Category "1" gets the main-vehicle tag, with white text on a solid red background, and shows
    // the set-default control. Category "2" gets the trailer tag, with outlined styling, and hides
    // that control.
    if(response.getVehicleCategory().equals("1")){
      holder.viewBinding.tvVehicleCategory.setText("主车");
      holder.viewBinding.tvVehicleCategory.setTextColor(ContextCompat.getColor(holder.getContext(),R.color.all_white));
      holder.viewBinding.tvVehicleCategory.setBackgroundResource(R.drawable.red_solid_bg);
      holder.viewBinding.tvSetDefault.setVisibility(View.VISIBLE);
    }else if(response.getVehicleCategory().equals("2")){
      holder.viewBinding.tvVehicleCategory.setText("挂车");
      holder.viewBinding.tvVehicleCategory.setTextColor(ContextCompat.getColor(holder.getContext(),R.color.color_9A1F2B));
      holder.viewBinding.tvVehicleCategory.setBackgroundResource(R.drawable.red_stroke_bg);
      holder.viewBinding.tvSetDefault.setVisibility(View.GONE);
    }

    // The null check comes first, so a missing flag hides the add-trailer button instead of
    // throwing.
    if (response.getIsNeedTrailer() != null && response.getIsNeedTrailer().equals("1")) {
      holder.viewBinding.addTrailer.setVisibility(View.VISIBLE);
    } else {
      holder.viewBinding.addTrailer.setVisibility(View.GONE);
    }
  }

  class ItemViewHolder extends NewBaseViewHolder {
    ItemCarBinding viewBinding;

    public ItemViewHolder(ItemCarBinding viewBinding) {
      super(viewBinding);
      this.viewBinding = viewBinding;
      mContext = itemView.getContext();

      // The row, the add-trailer button and the unbind button all register the same listener
      // through the base holder's onClickListener helper.
      onClickListener(viewBinding.itemCar, mOnItemClickListener);
      onClickListener(viewBinding.addTrailer, mOnItemClickListener);
      onClickListener(viewBinding.tvUnbinding, mOnItemClickListener);
    }
  }
}
