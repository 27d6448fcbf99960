/*
 * Shows one entry of an alphabetically sorted province or city list with a letter header. The
 * hosting ProvinceActivity maps a position to its section and a section to the first position in
 * it. A row shows the header only when it is that first position. Taps on the name report the
 * row's current adapter position to an OnItemClickListener.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.ui.ProvinceActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The activity must be able to answer section lookups for the same list the adapter is showing.
 */
public class ProvinceItemViewBinder extends ItemViewBinder<CityBean, ProvinceItemViewBinder.ItemViewHolder> {
    private ProvinceActivity mActivity;
    private OnItemClickListener mOnItemClickListener;

    public ProvinceItemViewBinder(ProvinceActivity activity, OnItemClickListener onItemClickListener) {
        mActivity = activity;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_city, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull CityBean cityBean) {
        // The position comes from the holder rather than from the bean, so the section lookups
        // depend on the activity's list order matching the adapter's order.
        int position = holder.getAdapterPosition();
        int section = mActivity.getSectionForPosition(position);
        //获取该城市首字母第一次显示的位置
        int nextSecPosition = mActivity.getPositionForSection(section);
        // For example, if positions 0 to 2 fall in section "A" and getPositionForSection gives 0,
        // only position 0 shows "A". Positions 1 and 2 hide the header, so the letter appears once
        // above its group.
        if (holder.getAdapterPosition() == nextSecPosition) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(cityBean.getSortLetters());
        } else {
            // Hiding is explicit because a recycled holder may still show a header from an earlier
            // item.
            holder.tv_title.setVisibility(View.GONE);
        }
        holder.tv_cityname.setText(cityBean.getName());
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_cityname)
        TextView tv_cityname;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The listener is set once, when the holder is built, so it reads the position at
            // click time instead of capturing a bean.
            tv_cityname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder is no longer tied to an adapter item. The tap
                    // is tracked, but the callback is skipped so it never gets -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // Only the name view and the position are passed, so the listener has to
                        // look up the CityBean in its own list.
                        mOnItemClickListener.onItemClick(tv_cityname, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }
}
