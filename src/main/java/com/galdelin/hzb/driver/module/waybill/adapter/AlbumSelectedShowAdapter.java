/*
 * Shows selected image paths from a List<String> as full-width tiles followed by one add tile, and
 * routes taps to an OnItemClickListener. The item count is the list size plus one, and
 * getItemViewType marks only the position equal to the size as the add tile. onCreateViewHolder
 * builds each holder and hooks up its click handlers, while onBindViewHolder loads the path with
 * Glide or collapses the add tile once mMaxAlbum paths are present. Taps on images and on the add
 * tile both arrive at onItemClick, and remove taps arrive at onItemRemoveClick.
 */
package com.galdelin.hzb.driver.module.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.galdelin.hzb.driver.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AlbumSelectedShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference, so changes the caller makes to it show up only after a notify call; every
     * count, type and bind reads its current size.
     */
    private final List<String> mStringList;
    /**
     * Limit on images, compared with the add tile's position, which equals the list size.
     */
    private final int mMaxAlbum;
    private final Context context;
    private static final int TYPE_COMMON = 1;//普通图片标志
    private static final int TYPE_ADD = 0;//添加图片标志

    public AlbumSelectedShowAdapter(Context context, List<String> stringList, int maxAlbum, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mStringList = stringList;
        this.mMaxAlbum = maxAlbum;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            ItemViewHolderAdd itemViewHolderAdd = new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_album_selected_add, parent, false));
            itemViewHolderAdd.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler is attached once, when the holder is made, so it looks up
                    // getAdapterPosition at tap time instead of capturing a position that
                    // recycling would make stale.
                    mOnItemClickListener.onItemClick(itemViewHolderAdd.ivAdd, itemViewHolderAdd.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return itemViewHolderAdd;
        } else {

            ItemViewHolderCommon itemViewHolderCommon = new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.item_album_selected_common, parent, false));

            itemViewHolderCommon.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reports the position; taking the path out of the list and notifying the
                    // adapter is up to the listener.
                    mOnItemClickListener.onItemRemoveClick(itemViewHolderCommon.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            itemViewHolderCommon.ivCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(itemViewHolderCommon.ivCommon, itemViewHolderCommon.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


            return itemViewHolderCommon;
        }


    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Every bind starts from full width and wrap height, which undoes the zero size a recycled
        // add holder may carry from an earlier hidden state.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (viewHolder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolderAdd = (ItemViewHolderAdd) viewHolder;
            // Example: mMaxAlbum 9 with nine paths puts the add tile at 9, and 9 >= 9 hides it;
            // with eight paths it sits at 8 and shows.
            if (position >= mMaxAlbum) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                itemViewHolderAdd.itemView.setVisibility(View.GONE);
            } else {
                itemViewHolderAdd.itemView.setVisibility(View.VISIBLE);
            }
        } else if (viewHolder instanceof ItemViewHolderCommon) {

            // The stored string itself is the Glide source, cropped to fill the view.
            String imgLocalPath = mStringList.get(position);
            Glide.with(context)
                    .load(imgLocalPath)
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(((ItemViewHolderCommon) viewHolder).ivCommon);
        }
    }

    public int getItemViewType(int position) {
        if (position == mStringList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_COMMON;
        }
    }

    /**
     * Never below 1: an empty list still shows the add tile at position 0.
     */
    public int getItemCount() {
        return mStringList.size() + 1;
    }


    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private final ImageView ivAdd;

        public ItemViewHolderAdd(View view) {
            super(view);
            this.ivAdd = view.findViewById(R.id.iv_album_selected);
        }
    }

    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {
        private final ImageView ivCommon;
        private final ImageView ivRemove;

        public ItemViewHolderCommon(View view) {
            super(view);
            this.ivCommon = view.findViewById(R.id.iv_album_selected);
            this.ivRemove = view.findViewById(R.id.iv_remove);
        }
    }


    /**
     * The int is the adapter position; for onItemClick from the add tile it equals the list size.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i);

        void onItemRemoveClick(int i);
    }

    /**
     * Replaces the listener in place; existing handlers read the field on each tap, so the new
     * listener takes effect at once.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
