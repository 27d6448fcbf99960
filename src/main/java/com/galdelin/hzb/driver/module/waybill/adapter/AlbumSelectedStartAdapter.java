/*
 * Shows the selected photos in a RecyclerView, followed by one extra "add" tile. getItemCount
 * reports the image count plus one, and getItemViewType marks the last position as the add tile,
 * so onCreateViewHolder builds either a photo holder (with open and remove buttons) or an add
 * holder. Every click goes to the OnImgItemClickListener with the holder's adapter position at the
 * moment of the click. onBindViewHolder loads photo URLs with Glide and collapses the add tile
 * once mMaxAlbum images are present; the caller owns the list, edits it and notifies the adapter.
 */
package com.galdelin.hzb.driver.module.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AlbumSelectedStartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 0;
    private static final int TYPE_COMMON = 1;

    private final Context context;
    /**
     * This is the caller's list itself, not a copy, so adding or removing images there and then
     * notifying the adapter is how the tiles change.
     */
    private final ArrayList<ImageBean> mStringList;
    private final int mMaxAlbum;//最大展示数量
    private final LayoutInflater mLayoutInflater;
    /**
     * Not final, because setOnItemClickListener can replace it. The handlers read this field at
     * click time, so existing holders use the new listener. It must be non-null before any tile is
     * clicked, since the handlers call it without a check.
     */
    private OnImgItemClickListener mOnItemClickListener;


    public AlbumSelectedStartAdapter(Context context, ArrayList<ImageBean> stringList, int maxAlbum, OnImgItemClickListener itemClickListener) {
        this.context = context;
        mStringList = stringList;
        mMaxAlbum = maxAlbum;
        mLayoutInflater = LayoutInflater.from(context);
        mOnItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {

            final ItemViewHolderAdd holder = new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_album_selected_start_add, parent, false));
            // Handlers are attached once per created holder, not on each bind, so they ask
            // getAdapterPosition at click time. The add tile reports a position equal to the image
            // count (2 when there are two images), which lets the listener tell it apart from a
            // photo tap.
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.ivAdd, holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return holder;
        } else {
            final ItemViewHolderCommon holder = new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.item_album_selected, parent, false));
            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is passed; the listener must remove that entry from the
                    // shared list and notify the adapter.
                    mOnItemClickListener.onItemRemoveClick(holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.ivCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.ivCommon, holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The size is reset to WRAP_CONTENT on every bind because a recycled add holder may still
        // carry the 0x0 size set when the limit was reached.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolderAdd = (ItemViewHolderAdd) holder;
            // The add tile sits at position == image count. With mMaxAlbum 3 it is hidden at three
            // images (3 >= 3) and shown at two (2 < 3). Its size is zeroed along with GONE so the
            // collapsed tile takes no room.
            if (position >= mMaxAlbum) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                itemViewHolderAdd.itemView.setVisibility(View.GONE);
            } else {
                itemViewHolderAdd.itemView.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof ItemViewHolderCommon) {
            // Here the position is always below the list size, since the only other position is
            // the add tile; images are center-cropped and faded in.
            String dress = mStringList.get(position).getImageUrl();
            Glide
                    .with(context)
                    .load(dress)
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(((ItemViewHolderCommon) holder).ivCommon);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last image is the add tile, so with an empty list position 0
        // is the add tile alone.
        return position == mStringList.size() ? TYPE_ADD : TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        // The extra slot for the add tile is always counted, even when binding hides it.
        return mStringList.size() + 1;
    }


    /**
     * 设置条目点击的监听
     */
    public void setOnItemClickListener(OnImgItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public interface OnImgItemClickListener {
        /**
         * 条目点击的监听
         *
         * @param view     视图
         * @param position 当前的位置
         */
        void onItemClick(View view, int position);

        void onItemRemoveClick(int position);
    }


    /**
     * Photo tile: ivCommon opens or views the image, and ivRemove asks to delete it.
     */
    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {
        private final ImageView ivCommon;
        private final ImageView ivRemove;

        public ItemViewHolderCommon(View itemView) {
            super(itemView);
            ivCommon = itemView.findViewById(R.id.iv_album_selected);
            ivRemove = itemView.findViewById(R.id.iv_remove);
        }
    }

    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private final LinearLayout ivAdd;

        public ItemViewHolderAdd(View itemView) {
            super(itemView);
            // This uses the same view id as the photo layout, but in the add layout that view is a
            // LinearLayout.
            ivAdd = itemView.findViewById(R.id.iv_album_selected);
        }
    }
}
