/*
 * Renders each complaint record as one row of a multitype RecyclerView list: it inflates the row
 * layout and fills its text fields from a ComplaintBean. The holder's constructor wires a click on
 * the whole row to the listener given to the binder, passing the row view and its current adapter
 * position, and reports each click to the Sensors Data auto-track helper. One Context field is
 * shared by the binder and set by each holder it creates. onBindViewHolder then uses it to load
 * the status badge background; a holder is always created before it is bound, so the field is set
 * by then.
 */
package com.galdelin.hzb.driver.module.complaint.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintBean;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class ComplaintItemViewBinder extends ItemViewBinder<ComplaintBean, ComplaintItemViewBinder.ItemViewHolder> {
    /**
     * Receives row clicks; when null, clicks are only tracked.
     */
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Set from the item view in every ItemViewHolder constructor; each new holder overwrites it
     * with its own view's context.
     */
    private Context mContext;

    public ComplaintItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are resolved.
        View root = inflater.inflate(R.layout.item_complaint, parent, false);
        return new ItemViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull ComplaintBean bean) {


        // Resets visibility first because holders are recycled: a row bound earlier with an
        // unknown status left the badge GONE, and it would stay hidden for a later row whose
        // status is 1 or 2.
        holder.tv_status.setVisibility(View.VISIBLE);
        holder.tv_complainttime.setText(TimeUtils.formatOrderTime(bean.getComplaintTime()));
        holder.tv_waybillno.setText(bean.getWaybillNo());
        holder.tv_shipper.setText(bean.getShipper());
        // The numeric type goes through ConfigUtil.getComplaintStatus, so 1, 2 and 3 get fixed
        // labels and any other value shows "其他".
        holder.tv_complainttype.setText(ConfigUtil.getComplaintStatus(bean.getComplaintType()));
        holder.tv_complaintdes.setText(bean.getComplaintDesc());
        // Both handled statuses use the same red outline background and differ only in their text.
        if (bean.getStatus() == 1) {//处理中
            holder.tv_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_stroke_bg));
            holder.tv_status.setText("处理中");
        } else if (bean.getStatus() == 2) {//已处理
            holder.tv_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_stroke_bg));
            holder.tv_status.setText("已处理");
        } else {
            // Any status other than 1 or 2, such as 0 or 3, hides the badge entirely.
            holder.tv_status.setVisibility(View.GONE);
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_complainttime)
        TextView tv_complainttime;
        /**
         * The row container whose clicks are forwarded; binding never writes to it.
         */
        @BindView(R.id.item_complaint)
        RelativeLayout rl_item;
        @BindView(R.id.tv_waybillno)
        TextView tv_waybillno;
        @BindView(R.id.tv_shipper)
        TextView tv_shipper;
        @BindView(R.id.tv_complainttype)
        TextView tv_complainttype;
        @BindView(R.id.tv_complaintdes)
        TextView tv_complaintdes;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is being removed or a layout is pending; such a
                    // click is tracked but not forwarded, so the listener never receives -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Passes rl_item rather than v; they are the same view, since only rl_item
                    // carries this listener.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                    // Each click is tracked exactly once, whether it returns early or reaches the
                    // listener.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
