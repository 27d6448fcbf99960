/*
 * Binds an InfoImageBean to a row with a title and three ImageViews, filling each slot from the
 * photo list by index and loading the image with Glide. The holder is an inner class so its click
 * handlers can read the binder's listener; taps report only the tapped view and the adapter
 * position, not a photo index.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A titled row of up to three photos (left, middle, right = photo list index 0, 1, 2). A tap on
 * a photo reports that ImageView and the row position, so the caller knows which photo to open.
 * Slots without a photo are hidden.
 */
public class Info3ImageViewBinder extends ItemViewBinder<InfoImageBean, Info3ImageViewBinder.ItemViewHolder> {
    /**
     * May be null: the click handler checks it before each call, so a binder built with null
     * ignores taps.
     */
    private final OnItemClickListener mOnItemClickListener;

    public Info3ImageViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_info_3image, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoImageBean item) {
        holder.tv_info_title.setText(item.getTitle());
        List<String> photos = item.getPhotoList();
        // All three slots are visited on every bind, so a recycled holder never keeps the
        // visibility left by a previous row.
        for (int i = 0; i < holder.images.length; i++) {
            ImageView iv = holder.images[i];
            // url stays null when the list is null or shorter than the slot; with two photos the
            // right slot (i = 2) gets null.
            String url = photos != null && i < photos.size() ? photos.get(i) : null;
            if (Utils.isEmpty(url)) {
                // INVISIBLE rather than GONE keeps the empty slot's space in the layout, so the
                // other photos stay in their columns.
                iv.setVisibility(View.INVISIBLE);
            } else {
                iv.setVisibility(View.VISIBLE);
                Glide.with(iv.getContext()).load(url).into(iv);
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_info_title;
        final ImageView[] images;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_info_title = itemView.findViewById(R.id.tv_info_title);
            images = new ImageView[]{itemView.findViewById(R.id.iv_left),
                    itemView.findViewById(R.id.iv_middle), itemView.findViewById(R.id.iv_right)};
            for (ImageView iv : images) {
                iv.setOnClickListener(v -> {
                    // getAdapterPosition gives NO_POSITION while the row is being removed or its
                    // data changed before layout; such taps are dropped.
                    if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                });
            }
        }
    }
}
