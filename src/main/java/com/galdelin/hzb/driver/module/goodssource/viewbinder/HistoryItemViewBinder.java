/*
 * Shows city choices as fixed-width grid cells for the goods source filter screen. The holder's
 * constructor stores the Context in the binder's mContext, wires the click to the listener with
 * the adapter position, and then sizes the cell from the screen width. onBindViewHolder treats the
 * first position as the "no limit" choice and otherwise shows the city name and a location icon.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryItemViewBinder extends ItemViewBinder<ChooseCityBean, HistoryItemViewBinder.ItemViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public HistoryItemViewBinder(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_history, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, ChooseCityBean item) {
        // The position is read from the holder, not from the bean, so whichever bean sits first is
        // always shown as the no-limit entry.
        int position = holder.getAdapterPosition();
        // At position 0 the icon is hidden and the fixed "不限" text replaces the bean's name.
        if (position == 0){
            holder.iv_location.setVisibility(View.GONE);
            holder.tv_cityname.setText("不限");
        }else {
            // Later positions show the location icon only for beans flagged as the location, and
            // hide it otherwise so that a recycled cell loses a stale icon.
            holder.iv_location.setVisibility(item.isLocation()?View.VISIBLE:View.GONE);
            holder.tv_cityname.setText(item.getName());
        }
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_cityname)
        TextView tv_cityname;
        @BindView(R.id.iv_location)
        ImageView iv_location;
        @BindView(R.id.item_history)
        LinearLayout item_history;

        public ItemViewHolder(final View root) {
            super(root);
            // mContext must be set here, before initSize runs, because initSize passes it to
            // dip2px.
            mContext = root.getContext();

            item_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // -1 is RecyclerView.NO_POSITION. Such a click is tracked but never passed to
                    // the listener.
                    if (getAdapterPosition() == -1){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_history,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            initSize();
        }

        /**
         * 按屏幕宽度设置条目宽度
         */
        private void initSize() {
            // The width is (screen width − 80dp) / SPANCOUNT. For example, on a 1080 px wide
            // screen where 80dp is 240 px, 840 px is split into equal cells; with a SPANCOUNT of 4
            // each cell is 210 px. Integer division drops any remainder.
            ViewGroup.LayoutParams params = item_history.getLayoutParams();
            Point point = Utils.getScreenSize(itemView.getContext());
            params.width = (point.x-Utils.dip2px(mContext, 80.0F)) / GoodsSourceFilterActivity.SPANCOUNT;
            item_history.setLayoutParams(params);
        }
    }
}
