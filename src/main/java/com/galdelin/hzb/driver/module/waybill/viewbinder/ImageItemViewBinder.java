/*
 * Loads each ImageBean's image URL into a row's ImageView with Glide and reports taps on that
 * image to an OnItemClickListener by adapter position. Each holder's constructor stores its view's
 * context in the shared mContext field, which onBindViewHolder then passes to Glide. A holder is
 * created before it is bound, so the field is set before it is read, and it holds the context of
 * the most recently created holder.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class ImageItemViewBinder extends ItemViewBinder<ImageBean, ImageItemViewBinder.ItemViewHolder> {

    private Context mContext;
    private final OnItemClickListener mOnItemClickListener;

    public ImageItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_image_view_layout, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull final ImageBean item) {
        // Glide.with ties the request to mContext's lifecycle. into() clears any earlier request
        // still pending on the same recycled ImageView, so a reused row does not end up showing
        // the previous item's image.
        Glide.with(mContext).load(item.getImageUrl()).into(holder.foodTypeIv);
    }

    class ItemViewHolder extends BaseViewHolder {

        private final ImageView foodTypeIv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // The image view is found by hand rather than with @BindView, so this holder does not
            // depend on the base class to fill it.
            foodTypeIv = itemView.findViewById(R.id.iv_poundphoto);
            foodTypeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 is RecyclerView.NO_POSITION. Such a tap is recorded for analytics, but
                    // the listener is not called, because the position no longer matches an item.
                    if (getAdapterPosition() == -1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(foodTypeIv, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

}
