/*
 * Binds each PhotoItemBean to an item_photo cell. Glide loads the item's path into the image, and
 * the delete icon is hidden on every bind. The tap listener is attached once per holder and reads
 * the adapter position only when clicked.
 */
package com.galdelin.hzb.driver.module.exception.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Read-only photo cell for detail screens: the item_photo cell with its delete icon hidden. A tap
 * reports the item_photo view and the position, which the caller opens in PhotoPreviewActivity.
 */
public class PhotoDetailItemViewBinder extends ItemViewBinder<PhotoItemBean, PhotoDetailItemViewBinder.ItemViewHolder> {
    private final OnItemClickListener mOnItemClickListener;

    public PhotoDetailItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull PhotoItemBean item) {
        // Hidden on each bind, so no read-only cell shows the delete control, whatever the
        // layout's default.
        holder.iv_delete.setVisibility(View.GONE);
        // Glide ties the load to the cell's context and replaces any earlier request into the same
        // ImageView, so a recycled cell takes the new photo.
        Glide.with(holder.itemView.getContext()).load(item.getPath()).into(holder.iv_photo);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        final View rl_item;
        final ImageView iv_photo;
        final ImageView iv_delete;

        ItemViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.item_photo);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            rl_item.setOnClickListener(v -> {
                // Clicks while the holder has no adapter position, such as during removal, are
                // dropped.
                if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                }
            });
        }
    }
}
