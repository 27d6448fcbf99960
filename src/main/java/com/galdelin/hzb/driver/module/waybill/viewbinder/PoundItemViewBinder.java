/*
 * Shows ImageBean image URLs in item_image_view_layout with Glide and forwards taps on the image
 * to an OnPoundItemClickListener. The listener can be given in the constructor and replaced later
 * with setOnItemClickListener. The click handler reads the field at tap time, so a replacement
 * applies to existing cells. The binder keeps one Context that each new ViewHolder writes from its
 * item view, and onBindViewHolder reads it, so binding relies on a holder having been created
 * first.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class PoundItemViewBinder extends ItemViewBinder<ImageBean, PoundItemViewBinder.ItemViewHolder> {
    /**
     * Null until the first ViewHolder is built; each later holder overwrites it with its own item
     * view's context.
     */
    private Context mContext;
    private OnPoundItemClickListener mOnPoundItemClickListener;

    public PoundItemViewBinder(OnPoundItemClickListener onPoundItemClickListener) {
        this.mOnPoundItemClickListener = onPoundItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_image_view_layout, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, ImageBean item) {
        // Loads through the shared mContext rather than holder.itemView's context; both come from
        // the views this binder inflated.
        Glide.with(mContext).load(item.getImageUrl()).into(holder.foodTypeIv);
    }

    /**
     * Replaces the constructor's listener; a null value makes taps only tracked, not forwarded.
     */
    public void setOnItemClickListener(OnPoundItemClickListener onItemClickListener){
        this.mOnPoundItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped image view and its adapter position.
     */
    public interface OnPoundItemClickListener {
        void onPoundAfterModifyItemClick(View view, int position);
    }

    class ItemViewHolder extends BaseViewHolder {
        private final ImageView foodTypeIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Looked up with findViewById here, not through @BindView as in the other binders.
            foodTypeIv = itemView.findViewById(R.id.iv_poundphoto);
            foodTypeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps while the holder has no adapter position (-1) are dropped before
                    // reaching the listener.
                    if (getAdapterPosition() != -1){
                        if (mOnPoundItemClickListener!=null)
                            mOnPoundItemClickListener.onPoundAfterModifyItemClick(foodTypeIv,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
