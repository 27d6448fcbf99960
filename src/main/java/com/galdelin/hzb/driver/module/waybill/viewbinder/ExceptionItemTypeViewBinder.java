/*
 * Renders each ExceptionTypeBean as a row of a MultiType list, using the same item_exceptiontype
 * layout as the complaint type rows. onBindViewHolder writes the bean's label into tv_type. Each
 * holder forwards taps on its row to the OnItemClickListener given at construction, together with
 * the adapter position. A null listener leaves taps recorded only for analytics.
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
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionTypeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class ExceptionItemTypeViewBinder extends ItemViewBinder<ExceptionTypeBean, ExceptionItemTypeViewBinder.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    public ExceptionItemTypeViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_exceptiontype, viewGroup, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, @NonNull ExceptionTypeBean exceptionTypeBean) {
        itemViewHolder.tv_type.setText(exceptionTypeBean.getLabel());
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_exceptiontype)
        RelativeLayout rl_item;
        @BindView(R.id.tv_type)
        TextView tv_type;
        /**
         * The listener is set once when the holder is created, not on each bind, so the position
         * is looked up at tap time. rl_item is used right after super, so the base holder must
         * have bound it already.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder with no adapter position (-1, RecyclerView.NO_POSITION), such as
                    // one whose item was just removed, only records the tap and returns without
                    // calling the listener.
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                    // Reached on every path that did not return early, so each tap is recorded
                    // once.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
