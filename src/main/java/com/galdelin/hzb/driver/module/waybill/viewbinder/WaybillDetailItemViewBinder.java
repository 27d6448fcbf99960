/*
 * Renders waybill detail rows as a title plus either a text value or an image loaded by Glide,
 * chosen by item.isPhoto(). Styling for particular rows depends on whether the title text equals a
 * localized string. The truck_no row shows an edit link unless the driver_type stored in MMKV
 * equals DriverInfoBean.DRIVERTYPE_1, and the transport_pay row gets darker value text. Taps on
 * the edit link and on the image go to one OnItemClickListener with the tapped view and position.
 * mContext is written by each ViewHolder constructor and read during binding.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillDetailItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class WaybillDetailItemViewBinder extends ItemViewBinder<WaybillDetailItem, WaybillDetailItemViewBinder.ItemViewHolder> {
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Set from the item view in every ViewHolder constructor; onBindViewHolder needs it for string
     * and color lookups.
     */
    private Context mContext;
    public WaybillDetailItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_waybilldetail, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, WaybillDetailItem item) {
        holder.tv_title.setText(item.getTitle());
        // The driver type check comes first, so for DRIVERTYPE_1 the link is hidden even on the
        // truck_no row; MMKV is read on every bind.
        if(MMKVManager.get().decodeInt("driver_type")== DriverInfoBean.DRIVERTYPE_1){
            holder.tv_updatecarno.setVisibility(View.GONE);
        } else if(item.getTitle().equals(mContext.getString(R.string.truck_no))){
            holder.tv_updatecarno.setVisibility(View.VISIBLE);
        } else {
            holder.tv_updatecarno.setVisibility(View.GONE);
        }
        // Both branches set a color because a recycled holder may still carry the previous row's
        // color.
        if(item.getTitle().equals(mContext.getString(R.string.transport_pay))){
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext,R.color.black_0a0a0a));
        } else {
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext,R.color.gray_666666));
        }
        // Visibility is toggled both ways so a recycled holder never shows text and image
        // together; for photo rows the content is passed to Glide as the image source, otherwise
        // it is shown as text.
        if(item.isPhoto()){
            holder.tv_content.setVisibility(View.GONE);
            holder.iv_photo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getContent()).into(holder.iv_photo);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.iv_photo.setVisibility(View.GONE);
            holder.tv_content.setText(item.getContent());
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_updatecarno)
        TextView tv_updatecarno;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Writes the binder-wide context that onBindViewHolder depends on.
            mContext = itemView.getContext();
            tv_updatecarno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped view (edit link or image) lets the listener tell which action was
                    // chosen; taps without a position are dropped.
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(tv_updatecarno,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(iv_photo,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }
}
