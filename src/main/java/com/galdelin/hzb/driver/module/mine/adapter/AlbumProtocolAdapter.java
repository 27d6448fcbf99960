/*
 * Feeds a RecyclerView of attachment thumbnails that ends in one extra "add" tile. The view type
 * comes from the position: the slot after the last attachment is the add tile, and every other
 * slot loads its attachment URL through Glide. Click listeners are attached once per holder in
 * onCreateViewHolder. They read the holder's current adapter position at click time and pass it to
 * OnProtocolItemClickListener. The list is held by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.galdelin.hzb.driver.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.bean.Attachment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AlbumProtocolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the number of attachments at which the add tile is hidden.
     */
    private final int mMaxAlbum;
    private final ArrayList<Attachment> mStringList;
    private static final int TYPE_ADD = 0;
    private static final int TYPE_COMMON = 1;
    private final Context context;
    private final LayoutInflater mLayoutInflater;

    private OnProtocolItemClickListener mOnItemClickListener;

    public AlbumProtocolAdapter(Context context, ArrayList<Attachment> strings, int maxAlbum, OnProtocolItemClickListener onItemClickListener) {
        this.context = context;
        mStringList = strings;
        mMaxAlbum = maxAlbum;
        mLayoutInflater = LayoutInflater.from(context);
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            final ItemViewHolderAdd itemViewHolderAdd = new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_album_selected_protocol_add, parent, false));
            itemViewHolderAdd.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the position stays right after
                    // inserts or removals. It can be RecyclerView.NO_POSITION while changes are
                    // still pending.
                    mOnItemClickListener.onItemProtocolClick(itemViewHolderAdd.ivAdd, itemViewHolderAdd.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return itemViewHolderAdd;
        }
        final ItemViewHolderCommon itemViewHolderCommon = new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.item_album_selected_protocol, parent, false));
        itemViewHolderCommon.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemProtocolRemoveClick(itemViewHolderCommon.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        itemViewHolderCommon.ivCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemProtocolClick(itemViewHolderCommon.ivCommon, itemViewHolderCommon.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return itemViewHolderCommon;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are recycled, so the size goes back to WRAP_CONTENT on every bind. Without this,
        // an add tile that was shrunk to 0×0 once would stay invisible after the list gets
        // shorter.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolderAdd = (ItemViewHolderAdd) holder;
            // Example: with mMaxAlbum 3 and three attachments, the add tile sits at position 3.
            // Since 3 ≥ 3, it is collapsed and gone. With two attachments it sits at position 2
            // and stays visible.
            if (position >= mMaxAlbum) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                itemViewHolderAdd.itemView.setVisibility(View.GONE);
            } else {
                itemViewHolderAdd.itemView.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof ItemViewHolderCommon) {
            String url = mStringList.get(position).getAttachmentUrl();
            // Thumbnails get 10 px rounded corners and a crossfade when the image loads.
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(10));
            Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(((ItemViewHolderCommon) holder).ivCommon);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size, which is the last slot, is the add tile.
        return position == mStringList.size() ? TYPE_ADD : TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        // The extra slot holds the add tile, so an empty list still shows one item: the add tile
        // at position 0.
        return mStringList.size() + 1;
    }

    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private final LinearLayout ivAdd;

        public ItemViewHolderAdd(View view) {
            super(view);
            ivAdd = view.findViewById(R.id.iv_album_selected);
        }
    }

    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {
        private final ImageView ivCommon;
        private final ImageView ivRemove;

        public ItemViewHolderCommon(View itemView) {
            super(itemView);
            this.ivCommon = itemView.findViewById(R.id.iv_album_selected);
            this.ivRemove = itemView.findViewById(R.id.iv_remove);
        }
    }

    public void setOnItemClickListener(OnProtocolItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnProtocolItemClickListener {

        void onItemProtocolClick(View view, int position);

        void onItemProtocolRemoveClick(int position);
    }

}
