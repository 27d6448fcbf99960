/*
 * Binds CarCaptionBean transfer records into rows that show the upstream bill number, amount,
 * payee and payee phone, with a selection checkbox whose state lives in the bean. Binding copies
 * the bean's selected flag into the checkbox and installs a per-bind change listener that writes
 * the box state back into the bean, so the selection survives recycling. Taps on the whole row,
 * the transfer button and the checkbox all go to the same OnItemClickListener with the tapped view
 * and the current adapter position, so the receiver can tell the three apart by view.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class CarCaptainItemViewBinder extends ItemViewBinder<CarCaptionBean, CarCaptainItemViewBinder.ItemViewHolder> {
    /**
     * Null is allowed; taps are then only tracked.
     */
    private final OnItemClickListener mOnItemClickListener;
    private Context mContext;

    private final boolean isSelected = false;
    public CarCaptainItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_car_captain, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, CarCaptionBean captionBean) {
        holder.tv_orderno.setText(captionBean.getUpstreamBillNo());
        holder.money.setText(captionBean.getTransferAmount());
        holder.payee.setText(captionBean.getPayeeName());
        holder.payee_phone.setText(captionBean.getPayeePhone());
        // detach the listener of a recycled holder so it does not update the previous bean
        holder.checkbox.setOnCheckedChangeListener(null);
        // This runs while no change listener is attached, so restoring the state from the bean
        // cannot write back into any bean.
        holder.checkbox.setChecked(captionBean.isSelected());
        // The box is shown only for beans already selected at bind time. Unchecking it does not
        // hide it until the row is bound again, because visibility is set only here.
        if (captionBean.isSelected()){
            holder.checkbox.setVisibility(View.VISIBLE);
        }else {
            holder.checkbox.setVisibility(View.GONE);
        }
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes into the bean captured by this bind. Because the listener is replaced on
                // every bind, that is always the bean currently displayed.
                captionBean.setSelected(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_car_captain)
        LinearLayout ll_item;
        @BindView(R.id.tv_orderno)
        TextView tv_orderno;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.payee_phone)
        TextView payee_phone;
        @BindView(R.id.payee)
        TextView payee;
        @BindView(R.id.btn_car_caption_transfer)
        TextView btn_car_caption_transfer;

        public ItemViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            // The row, button and checkbox handlers are set once per holder and resolve the
            // position at tap time. NO_POSITION means the holder is no longer tied to an item, so
            // only the tracking call runs.
            ll_item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int index = getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ll_item, getAdapterPosition());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            btn_car_caption_transfer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int index = getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(btn_car_caption_transfer, getAdapterPosition());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // One tap on the box toggles its checked state, which reaches the change listener from
            // the bind and updates the bean. The same tap also reaches the OnItemClickListener
            // here, with the checkbox as the view.
            checkbox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int index = getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(checkbox, getAdapterPosition());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
