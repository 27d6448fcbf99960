/*
 * Binds each ExceptionBean to an item_exception row and reports taps on its action button to the
 * listener passed in at construction. Type and status codes are turned into text through
 * ConfigUtil, and the creation time through TimeUtils. MyExceptionActivity reads the same two
 * status constants to pick its server call, so the button shown and the action sent stay in step.
 */
package com.galdelin.hzb.driver.module.exception.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One reported transport exception: waybill, type, time, description and status. A pending one
 * (status 0) offers 撤销 and one awaiting the driver's confirmation (status 1) offers 确认; the
 * button reports btn_exception_action with the row position.
 */
public class ExceptionItemViewBinder extends ItemViewBinder<ExceptionBean, ExceptionItemViewBinder.ItemViewHolder> {
    /**
     * Shared with MyExceptionActivity; changing a value changes both the row's button and the
     * request it triggers.
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_TO_CONFIRM = 1;

    private final OnItemClickListener mOnItemClickListener;

    public ExceptionItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_exception, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull ExceptionBean item) {
        holder.tv_waybillno.setText(item.getWaybillNo());
        holder.tv_exceptiontype.setText(ConfigUtil.getExceptionType(item.getExceptionType()));
        holder.tv_exceptiontime.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getCreateTime()));
        holder.tv_exceptiondes.setText(item.getExceptionDesc());
        holder.tv_status.setText(ConfigUtil.getExceptionStatus(item.getStatus()));
        // Visibility is set in every branch because a recycled holder still carries the previous
        // row's button state.
        if (item.getStatus() == STATUS_PENDING) {
            holder.btn_action.setVisibility(View.VISIBLE);
            holder.btn_action.setText("撤销");
        } else if (item.getStatus() == STATUS_TO_CONFIRM) {
            holder.btn_action.setVisibility(View.VISIBLE);
            holder.btn_action.setText("确认");
        } else {
            holder.btn_action.setVisibility(View.GONE);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_waybillno;
        final TextView tv_exceptiontype;
        final TextView tv_exceptiontime;
        final TextView tv_exceptiondes;
        final TextView tv_status;
        final TextView btn_action;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_waybillno = itemView.findViewById(R.id.tv_waybillno);
            tv_exceptiontype = itemView.findViewById(R.id.tv_exceptiontype);
            tv_exceptiontime = itemView.findViewById(R.id.tv_exceptiontime);
            tv_exceptiondes = itemView.findViewById(R.id.tv_exceptiondes);
            tv_status = itemView.findViewById(R.id.tv_status);
            btn_action = itemView.findViewById(R.id.btn_exception_action);
            // One listener per holder, attached once at creation; it reads the position at click
            // time, so it stays correct after rows move.
            btn_action.setOnClickListener(v -> {
                // NO_POSITION means the row is being removed or not yet laid out; the click is
                // dropped rather than passing -1.
                if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The button view itself is passed so the listener can check its id.
                    mOnItemClickListener.onItemClick(btn_action, getAdapterPosition());
                }
            });
        }
    }
}
