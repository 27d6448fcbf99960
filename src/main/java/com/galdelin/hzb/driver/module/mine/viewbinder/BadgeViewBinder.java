/*
 * Shows one medal record per list row. onCreateViewHolder inflates the row and builds a holder
 * whose view fields the ButterKnife binding fills. onBindViewHolder writes the earned date, the
 * image and the remark into those fields. A tap on the wear label goes to the listener with the
 * row's adapter position. The binder's context comes from the holder's view and is reused by Glide
 * during binding.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.DriveMedalInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @Description: 勋章
 */
public class BadgeViewBinder extends ItemViewBinder<DriveMedalInfo, BadgeViewBinder.ItemViewHolder> {

  /**
   * Each ItemViewHolder constructor sets this. A holder is always created before it is bound, so
   * it is non-null when onBindViewHolder passes it to Glide.
   */
  private Context mContext;
  private OnItemClickListener mOnItemClickListener;

  public BadgeViewBinder(OnItemClickListener onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
  }

  @NonNull @Override protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup viewGroup) {
    View view = inflater.inflate(R.layout.item_badge, viewGroup, false);
    return new ItemViewHolder(view);
  }

  @Override protected void onBindViewHolder(@NonNull ItemViewHolder holder,@NonNull DriveMedalInfo driveMedalInfo) {

    // The formatted creation time is followed by the word for "obtained", so the label reads as
    // the date the medal was earned.
    holder.date_tv.setText(TimeUtils.formatCurrentTimeStamp(driveMedalInfo.getCreateTime()) + "获得");
    Glide.with(mContext).load(driveMedalInfo.getImgUrl()).into(holder.iv_badge);
    holder.remark_tv.setText(driveMedalInfo.getRemark());
  }

  class ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.date_tv) TextView date_tv;
    @BindView(R.id.wear_tv) TextView wear_tv;
    @BindView(R.id.remark_tv) TextView remark_tv;
    @BindView(R.id.iv_badge) ImageView iv_badge;
    public ItemViewHolder(View itemView) {
      super(itemView);
      mContext = itemView.getContext();

      wear_tv.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // A holder that has no adapter position reports NO_POSITION. The click is still sent to
          // analytics but not to the listener, so the listener never receives that value.
          if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(wear_tv, getAdapterPosition());
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
  }
}
