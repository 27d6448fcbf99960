/*
 * Lays out a row of selected images from a list of ImageBean, plus one add tile at the end, and
 * passes taps on them to an OnImgItemClickListener. getItemCount and getItemViewType make
 * positions 0 to size-1 image tiles and make position size the add tile. onCreateViewHolder
 * attaches click handlers once per holder, and onBindViewHolder either loads the image with Glide
 * or hides the add tile once the list reaches mMaxAlbum. The list is the caller's own object, so
 * after changing it the caller must notify this adapter.
 */
package com.galdelin.hzb.driver.module.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AlbumSelectedPoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Not final, so setOnItemClickListener can replace it. The handlers read the field at tap
     * time, so a replacement reaches existing holders, and it must be non-null before any tap.
     */
    private OnImgItemClickListener mOnItemClickListener;
    private final ArrayList<ImageBean> mStringList;
    private final int mMaxAlbum;
    private final Context context;
    private static final int TYPE_COMMON = 1;//普通图片标志
    private static final int TYPE_ADD = 0;//添加图片标志

    public AlbumSelectedPoundAdapter(Context context, ArrayList<ImageBean> stringList, int maxAlbum, OnImgItemClickListener onItemClickListener) {
        this.context = context;
        this.mStringList = stringList;
        this.mMaxAlbum = maxAlbum;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The add tile reports through the same onPoundModifyItemClick as an image does, so the
        // listener tells them apart by position, which for the add tile equals the list size.
        if (viewType == TYPE_ADD) {
            ItemViewHolderAdd itemViewHolderAdd = new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_album_selected_pound_add, parent, false));
            itemViewHolderAdd.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time because recycled holders change positions.
                    // RecyclerView gives NO_POSITION (-1) when the holder has none, and that value
                    // is passed on unchanged.
                    mOnItemClickListener.onPoundModifyItemClick(itemViewHolderAdd.ivAdd, itemViewHolderAdd.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return itemViewHolderAdd;
        } else {

            ItemViewHolderCommon itemViewHolderCommon = new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.item_album_selected, parent, false));

            itemViewHolderCommon.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onPoundModifyItemRemoveClick(itemViewHolderCommon.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            itemViewHolderCommon.ivCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onPoundModifyItemClick(itemViewHolderCommon.ivCommon, itemViewHolderCommon.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


            return itemViewHolderCommon;
        }


    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Reset on every bind because a recycled add holder may still have the zero size set
        // below.
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (viewHolder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolderAdd = (ItemViewHolderAdd) viewHolder;
            // Example: with mMaxAlbum 3 and three images, the add tile is at position 3, and 3 >=
            // 3 hides it; with two images it is at 2 and shows. Zero size and GONE together keep
            // it from taking space in the row.
            if (position >= mMaxAlbum) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                itemViewHolderAdd.itemView.setVisibility(View.GONE);
            } else {
                itemViewHolderAdd.itemView.setVisibility(View.VISIBLE);
            }
        } else if (viewHolder instanceof ItemViewHolderCommon) {

            // The URL string goes straight to Glide, which center-crops it and fades it in.
            String imgLocalPath = mStringList.get(position).getImageUrl();
            Glide.with(context)
                    .load(imgLocalPath)
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(((ItemViewHolderCommon) viewHolder).ivCommon);
        }
    }

    public int getItemViewType(int position) {
        // Matches getItemCount: exactly one position, the one after the last image, is the add
        // tile.
        if (position == mStringList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_COMMON;
        }
    }

    public int getItemCount() {
        // The extra slot is the add tile, so even an empty list yields one item, at position 0.
        return mStringList.size() + 1;
    }


    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private final ConstraintLayout ivAdd;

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
     * For onPoundModifyItemClick the int is an image index or, for the add tile, the list size.
     */
    public interface OnImgItemClickListener {
        void onPoundModifyItemClick(View view, int i);

        void onPoundModifyItemRemoveClick(int i);
    }

    public void setOnItemClickListener(OnImgItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
