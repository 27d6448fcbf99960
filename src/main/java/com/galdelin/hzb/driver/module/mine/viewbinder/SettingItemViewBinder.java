/*
 * Renders each SettingItemBean as one settings row. The bean's numeric type picks the title string
 * resource. For the navigation entry, a stored preference decides whether a subtitle shows and
 * which text it uses. Taps on the whole row container go to the constructor's listener, with the
 * container view and the row's adapter position.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.SettingItemBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class SettingItemViewBinder extends ItemViewBinder<SettingItemBean, SettingItemViewBinder.ItemViewHolder> {

    private final OnItemClickListener mOnItemClickListener;

    public SettingItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        return new ItemViewHolder(root);

    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, SettingItemBean item) {
        int type = item.getType();
        // Hidden first on every bind, so a recycled holder that last showed the navigation entry
        // does not carry its subtitle to another type. Only case 6 can make it visible again.
        holder.tv_message.setVisibility(View.GONE);
        // A type outside 1 to 7 matches no case and leaves tv_title unchanged.
        switch (type) {
            case 1:
                holder.tv_title.setText(R.string.updatepassword);
                break;
            case 2:
                holder.tv_title.setText(R.string.pricerule);
                break;
            case 3:
                holder.tv_title.setText(R.string.contactus);
                break;
            case 4:
                holder.tv_title.setText(R.string.feedback);
                break;
            case 5:
                holder.tv_title.setText(R.string.about);
                break;
            case 6:
                holder.tv_title.setText(R.string.default_navigation);
                // "navigationtype" reads as 0 when it is absent, and 0 keeps the subtitle hidden.
                // The value 2 shows navigation_amap, and any other nonzero value shows
                // navigation_app; for example, a stored 1 gives a visible navigation_app subtitle.
                if (MMKVManager.get().decodeInt("navigationtype", 0) != 0) {
                    holder.tv_message.setVisibility(View.VISIBLE);
                    if (MMKVManager.get().decodeInt("navigationtype", 0) == 2) {
                        holder.tv_message.setText(R.string.navigation_amap);
                    } else {
                        holder.tv_message.setText(R.string.navigation_app);
                    }
                }
                break;
            case 7:
                holder.tv_title.setText(R.string.record_agreement);
                break;

        }
    }


    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_setting)
        RelativeLayout rl_itemsetting;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.tv_message)
        TextView tv_message;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is attached once when the holder is built, not on each bind, so
            // rebinding never stacks listeners. The position is read at tap time, so it stays
            // current after the list changes.
            rl_itemsetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    // A removed or not yet laid out row is still tracked but is not reported to
                    // the listener.
                    if(getAdapterPosition() == RecyclerView.NO_POSITION) {SensorsDataAutoTrackHelper.trackViewOnClick(v);return;}
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_itemsetting, getAdapterPosition());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }
}
