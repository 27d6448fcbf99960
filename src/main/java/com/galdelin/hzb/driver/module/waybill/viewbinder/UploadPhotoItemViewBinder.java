/*
 * Renders a fixed upload tile for String list items. The string itself is never read, and every
 * bound cell shows the ic_upload drawable in the item_photo layout that PhotoItemViewBinder also
 * uses. Taps on the cell go to an OnItemClickListener with the cell view and its adapter position,
 * and are reported to SensorsDataAutoTrackHelper.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class UploadPhotoItemViewBinder extends ItemViewBinder<String, UploadPhotoItemViewBinder.ItemViewHolder> {
    public static int SPANCOUNT = 3;
    /**
     * Fixed at construction; may be null, which the click handler checks before calling it.
     */
    private final OnItemClickListener mOnItemClickListener;

    public UploadPhotoItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, String item) {
        // The drawable is set again on each bind, so a recycled cell that showed another image is
        // reset; iv_delete in the shared layout is not bound here and keeps the layout's own
        // visibility.
        holder.iv_photo.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.ic_upload));
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_photo)
        RelativeLayout rl_item;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        public ItemViewHolder(View itemView) {
            super(itemView);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A position of -1 means the holder is detached from the data, so the tap is
                    // not passed on.
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(rl_item,getAdapterPosition());
                    }
                    // Tracked whether or not the tap was forwarded.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }

}
