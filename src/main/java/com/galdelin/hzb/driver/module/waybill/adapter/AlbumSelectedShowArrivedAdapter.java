/*
 * Renders selected image paths as full-width tiles with one add tile after them, and reports taps
 * to an OnItemArrivedClickListener. Positions below the list size bind an image loaded through
 * Glide. The position equal to the size binds the add tile, which is collapsed once the list holds
 * mMaxAlbum or more paths. Click handlers are set up once per holder in onCreateViewHolder and
 * read the holder's position only when tapped, so they keep working as rows are recycled or the
 * list shrinks.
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

public class AlbumSelectedShowArrivedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Read on every tap rather than captured, so setOnItemClickListener can replace it at any
     * time; it must be set before the first tap.
     */
    private OnItemArrivedClickListener mOnItemArrivedClickListener;
    private final List<String> mStringList;
    private final int mMaxAlbum;
    private final Context context;
    private static final int TYPE_COMMON = 1;//普通图片标志
    private static final int TYPE_ADD = 0;//添加图片标志

    public AlbumSelectedShowArrivedAdapter(Context context, List<String> stringList, int maxAlbum, OnItemArrivedClickListener onItemArrivedClickListener) {
        this.context = context;
        this.mStringList = stringList;
        this.mMaxAlbum = maxAlbum;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnItemArrivedClickListener = onItemArrivedClickListener;
    }


    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_ADD is returned only for the position one past the last path, so this branch builds
        // the single add tile.
        if (viewType == TYPE_ADD) {
            ItemViewHolderAdd itemViewHolderAdd = new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_album_selected_add, parent, false));
            itemViewHolderAdd.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add tile and the image tiles share onItemArrivedClick; the position,
                    // which equals the list size for the add tile, is how the listener tells them
                    // apart.
                    mOnItemArrivedClickListener.onItemArrivedClick(itemViewHolderAdd.ivAdd, itemViewHolderAdd.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return itemViewHolderAdd;
        } else {

            ItemViewHolderCommon itemViewHolderCommon = new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.item_album_selected_common, parent, false));

            itemViewHolderCommon.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is fetched when tapped, so after a removal it already reflects
                    // the shift. It is NO_POSITION (-1) if RecyclerView has no position for the
                    // holder.
                    mOnItemArrivedClickListener.onItemArrivedRemoveClick(itemViewHolderCommon.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            itemViewHolderCommon.ivCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemArrivedClickListener.onItemArrivedClick(itemViewHolderCommon.ivCommon, itemViewHolderCommon.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


            return itemViewHolderCommon;
        }


    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Restored on each bind because the holder may be a recycled add tile left at zero size.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (viewHolder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolderAdd = (ItemViewHolderAdd) viewHolder;
            // The position here equals the list size, so for example mMaxAlbum 5 hides the tile at
            // 5 paths and shows it at 4. GONE together with zero size keeps the row from reserving
            // space.
            if (position >= mMaxAlbum) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                itemViewHolderAdd.itemView.setVisibility(View.GONE);
            } else {
                itemViewHolderAdd.itemView.setVisibility(View.VISIBLE);
            }
        } else if (viewHolder instanceof ItemViewHolderCommon) {

            // Glide loads the string as given, center-cropped with a cross-fade.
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

    public int getItemCount() {
        // Size plus one for the add tile at the end; an empty list still yields that one tile.
        return mStringList.size() + 1;
    }


    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private final ImageView ivAdd;

        public ItemViewHolderAdd(View view) {
            super(view);
            this.ivAdd = view.findViewById(R.id.iv_album_selected);
        }
    }

    /**
     * Holder for an image tile; both the image and its remove button get handlers in
     * onCreateViewHolder.
     */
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
     * The int passed to both methods is the adapter position at tap time.
     */
    public interface OnItemArrivedClickListener {
        void onItemArrivedClick(View view, int i);

        void onItemArrivedRemoveClick(int i);
    }

    public void setOnItemClickListener(OnItemArrivedClickListener onItemArrivedClickListener) {
        this.mOnItemArrivedClickListener = onItemArrivedClickListener;
    }


}
