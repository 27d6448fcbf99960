/*
 * Binds PhotoItemBean entries into the item_photo layout for a MultiType list, loading each bean's
 * path with Glide and showing the delete icon on every cell. Taps on the whole cell and taps on
 * the delete icon both go to the same OnItemClickListener with the tapped view and the adapter
 * position, so the listener tells the two apart by the view it receives. Every tap is also passed
 * to SensorsDataAutoTrackHelper, whether or not a listener is set.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.drakeet.multitype.ItemViewBinder;

public class PhotoItemViewBinder extends ItemViewBinder<PhotoItemBean, PhotoItemViewBinder.ItemViewHolder> {
    public static int SPANCOUNT = 3;
    private OnItemClickListener mOnItemClickListener;

    public PhotoItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, PhotoItemBean item) {
        // Set on every bind so a recycled holder always shows the delete icon; the upload tile
        // uses the same layout but never binds iv_delete.
        holder.iv_delete.setVisibility(View.VISIBLE);
        // Glide is started from the cell's own context, and the bean's path is handed to it
        // unchanged as the load source.
        Glide.with(holder.itemView.getContext()).load(item.getPath()).into(holder.iv_photo);
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_photo)
        RelativeLayout rl_item;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        public ItemViewHolder(View itemView) {
            // The @BindView fields are used right after this call, so they must already be bound
            // when super returns, or the next line would throw.
            super(itemView);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() gives -1 while the holder has no current position, for
                    // example just after its item is removed; such taps are not forwarded.
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(rl_item,getAdapterPosition());
                    }
                    // Tracking runs on every tap, even when the position is -1 or the listener is
                    // null.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != -1){
                        if (mOnItemClickListener!=null)
                            mOnItemClickListener.onItemClick(iv_delete,getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
