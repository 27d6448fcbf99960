/*
 * Shows one waybill evaluation entry per list row. onCreateViewHolder inflates the row, and the
 * ButterKnife binding fills its view fields. onBindViewHolder writes the waybill number,
 * consigner, receiver, a vehicle summary, the load-to-unload time range and the evaluate button
 * text. It also writes a goods summary whose unit depends on the pricing type. Taps on the whole
 * row and on the evaluation button go to one listener with the adapter position.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.mine.bean.DriverEvaluateResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class EvaluateViewBinder
    extends ItemViewBinder<DriverEvaluateResponse.DriverEvaluate, EvaluateViewBinder.ItemViewHolder> {

  /**
   * Each holder's view sets this when the holder is built. Binding uses it for string resources,
   * and binding always follows holder creation, so it is set by then.
   */
  private Context mContext;
  private final OnItemClickListener mOnItemClickListener;
  private final int mWaybillStatus;

  public EvaluateViewBinder(OnItemClickListener listener, int waybillStatus) {
    this.mOnItemClickListener = listener;
    mWaybillStatus = waybillStatus;
  }

  @NonNull @Override protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.item_waybill_evaluate,viewGroup,false);
    return new ItemViewHolder(view);
  }

  @SuppressLint("SetTextI18n") @Override protected void onBindViewHolder(@NonNull ItemViewHolder holder,
      @NonNull DriverEvaluateResponse.DriverEvaluate bean) {

    holder.tv_waybillno.setText(bean.getWaybillNo());
    holder.tv_consigner_unit.setText(bean.getConsigner());
    holder.tv_receiver_unit.setText(bean.getReceiver());
    // The type name is joined to an empty string before the lookup, so a null name becomes the
    // text "null" rather than a null argument.
    holder.tv_carinfo.setText(bean.getVehicleTotalLength() + "米 | " + ConfigUtil.getVehicleType("" + bean.getVehicleTypeName()));
    String startTime = TimeUtils.formatOrderTime(bean.getShipRealTimeLong());
    String endTime = TimeUtils.formatOrderTime(bean.getUnloadingRealTimeLong());
    // Both times are formatted with TimeUtils.formatOrderTime and placed, start then end, into the
    // R.string.loadgoods_time format.
    holder.tv_loadgoodstime.setText(String.format(mContext.getString(R.string.loadgoods_time), startTime , endTime));

    // Flag 0 labels the button for writing an evaluation and 1 for viewing one. Any other value
    // keeps the text the recycled row already had.
    if(bean.getEvaluate() == 0){
      holder.view_comments.setText("评价");
    }else if(bean.getEvaluate() == 1){
      holder.view_comments.setText("查看评价");
    }
    // Every pricing type shows getRealGoodsWeight(), but only type 1 formats it through
    // R.string.ton. Types 2 and 3 append the raw value with their unit, so a value of 3 with type
    // 2 gives "... | 3车". Other types leave the goods line unchanged.
    switch (bean.getPricingType()){
      case 1://重量
        holder.tv_goodsinfo.setText(
            bean.getGoodsName() + " | " + ConfigUtil.getPackageType(bean.getPackageType())
                + " | " + String.format(mContext.getString(R.string.ton) , bean.getRealGoodsWeight()));
        break;
      case 2://车数
        holder.tv_goodsinfo.setText(bean.getGoodsName() + " | " + ConfigUtil.getPackageType(bean.getPackageType()) + " | " + bean.getRealGoodsWeight() + "车");
        break;
      case 3://立方数
        holder.tv_goodsinfo.setText(
            bean.getGoodsName() + " | " + ConfigUtil.getPackageType(bean.getPackageType())
                + " | " + bean.getRealGoodsWeight() + "立方");
        break;
    }
  }

  class ItemViewHolder extends BaseViewHolder{
    @BindView(R.id.item_waybill) RelativeLayout rl_item;
    @BindView(R.id.tv_waybillno) TextView tv_waybillno;
    @BindView(R.id.tv_consigner_unit) TextView tv_consigner_unit;
    @BindView(R.id.tv_receiver_unit) TextView tv_receiver_unit;
    @BindView(R.id.tv_loadgoods_time) TextView tv_loadgoodstime;
    @BindView(R.id.tv_carinfo) TextView tv_carinfo;
    @BindView(R.id.tv_goodsinfo) TextView tv_goodsinfo;
    @BindView(R.id.view_comments) TextView view_comments;
    @BindView(R.id.tv_status) TextView tv_status;

    public ItemViewHolder(View itemView) {
      super(itemView);
      mContext = itemView.getContext();
      rl_item.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // A click on a row with no adapter position is still tracked by analytics but not passed
          // on, so the listener only receives real positions.
          if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
      // The evaluation button passes itself as the clicked view, so the listener can tell it apart
      // from a tap on the row, which passes rl_item.
      view_comments.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view_comments, getAdapterPosition());
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
  }
}
