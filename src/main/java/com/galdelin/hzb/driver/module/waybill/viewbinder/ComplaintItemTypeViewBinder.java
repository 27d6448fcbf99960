/*
 * Renders each ComplaintTypeBean as one row of a MultiType list, using the item_exceptiontype
 * layout. onBindViewHolder puts the bean's label in tv_type, and each holder reports taps on its
 * row to an OnItemClickListener by adapter position. The listener is fixed at construction and
 * shared by all holders. If it is null, taps are only recorded for analytics.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintTypeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class ComplaintItemTypeViewBinder extends ItemViewBinder<ComplaintTypeBean, ComplaintItemTypeViewBinder.ItemViewHolder> {
    private final OnItemClickListener mOnItemClickListener;
    public ComplaintItemTypeViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_exceptiontype, viewGroup, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, @NonNull ComplaintTypeBean complaintTypeBean) {
        itemViewHolder.tv_type.setText(complaintTypeBean.getLabel());
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_exceptiontype)
        RelativeLayout rl_item;
        @BindView(R.id.tv_type)
        TextView tv_type;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 is RecyclerView.NO_POSITION, meaning the holder has no current place in
                    // the adapter, for example after its item was removed. Such a tap is recorded
                    // but not passed on.
                    if (getAdapterPosition()==-1){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                    // The analytics call sits on both paths, so each tap is recorded exactly once
                    // whether or not it reaches the listener.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
