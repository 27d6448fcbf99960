/*
 * Displays selected images from a list of ImageBean as wrap-sized tiles, ending in one add tile
 * whose root is a LinearLayout, and hands taps to an OnImgItemClickListener. The adapter reports
 * size plus one items and types the last one as the add tile. On bind it either loads getImageUrl
 * through Glide or hides the add tile once mMaxAlbum images are in the list. Click handlers are
 * made once per holder and read the position only on tap. The list is not copied, so the caller
 * edits it and then notifies the adapter.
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

public class AlbumSelectedSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Swapped by setOnItemClickListener; since handlers read it on each tap, the new value reaches
     * existing holders, and it must be set before the first tap.
     */
    private OnImgItemClickListener mOnItemClickListener;
    private final ArrayList<ImageBean> mStringList;
    private final int mMaxAlbum;
    private final Context context;
    private static final int TYPE_COMMON = 1;//普通图片标志
    private static final int TYPE_ADD = 0;//添加图片标志

    public AlbumSelectedSignAdapter(Context context, ArrayList<ImageBean> stringList, int maxAlbum, OnImgItemClickListener onItemClickListener) {
        this.context = context;
        this.mStringList = stringList;
        this.mMaxAlbum = maxAlbum;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            ItemViewHolderAdd itemViewHolderAdd = new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_album_selected_sign_add, parent, false));
            itemViewHolderAdd.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the add tile also calls onItemSignClick, with the list size as the
                    // position, so the listener must branch on position to tell adding from
                    // viewing.
                    mOnItemClickListener.onItemSignClick(itemViewHolderAdd.ivAdd, itemViewHolderAdd.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return itemViewHolderAdd;
        } else {

            ItemViewHolderCommon itemViewHolderCommon = new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.item_album_selected, parent, false));

            itemViewHolderCommon.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports only the position; deleting the ImageBean and notifying the adapter
                    // is for the listener to do.
                    mOnItemClickListener.onItemSignRemoveClick(itemViewHolderCommon.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            itemViewHolderCommon.ivCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemSignClick(itemViewHolderCommon.ivCommon, itemViewHolderCommon.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


            return itemViewHolderCommon;
        }


    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Reset on each bind so a recycled holder does not keep the zero size set for a hidden add
        // tile.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (viewHolder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolderAdd = (ItemViewHolderAdd) viewHolder;
            // Example: mMaxAlbum 2 with two images puts the add tile at 2, and 2 >= 2 collapses it
            // to zero size and GONE; with one image it sits at 1 and shows.
            if (position >= mMaxAlbum) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                itemViewHolderAdd.itemView.setVisibility(View.GONE);
            } else {
                itemViewHolderAdd.itemView.setVisibility(View.VISIBLE);
            }
        } else if (viewHolder instanceof ItemViewHolderCommon) {

            // The ImageBean's URL string is what Glide loads, cropped to fill the view.
            String imgLocalPath = mStringList.get(position).getImageUrl();
            Glide.with(context)
                    .load(imgLocalPath)
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(((ItemViewHolderCommon) viewHolder).ivCommon);
        }
    }

    public int getItemViewType(int position) {
        // Exactly one position, one past the last image, is the add tile; all the others are
        // images.
        if (position == mStringList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_COMMON;
        }
    }

    public int getItemCount() {
        // One extra item for the add tile, so an empty list still shows it at position 0.
        return mStringList.size() + 1;
    }


    /**
     * Holder for the add tile; here the clickable view found by iv_album_selected is a
     * LinearLayout.
     */
    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private final LinearLayout ivAdd;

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
     * For onItemSignClick the int is an image index, or the list size for the add tile;
     * onItemSignRemoveClick gets the tapped image's position.
     */
    public interface OnImgItemClickListener {
        void onItemSignClick(View view, int i);

        void onItemSignRemoveClick(int i);
    }

    public void setOnItemClickListener(OnImgItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
