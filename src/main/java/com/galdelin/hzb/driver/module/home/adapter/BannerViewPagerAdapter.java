/*
 * Feeds a RecyclerView-based pager with banner images: each page inflates item_image, loads its
 * banner URL into the ImageView with Glide, and reports taps on the surrounding container to the
 * listener given to the constructor. The list and listener are held by reference. The Context used
 * for image loading is captured when a holder is created, so binding relies on onCreateViewHolder
 * having run first, which RecyclerView does for every holder it binds.
 */
package com.galdelin.hzb.driver.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.home.bean.BannerResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * @PackageName:com.galdelin.hzb.driver.module.home.adapter
 * @Description:图片Viewpager
 */
public class BannerViewPagerAdapter extends RecyclerView.Adapter<BannerViewPagerAdapter.ViewHolder>{
    /**
     * Held by reference, not copied, so the caller's later edits show only after the adapter is
     * notified.
     */
    private ArrayList<BannerResponse.Banner> bannerBeans;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 构造函数
     * @param bannerBeans
     */
    public BannerViewPagerAdapter(ArrayList<BannerResponse.Banner> bannerBeans, OnItemClickListener mOnItemClickListener){
        this.bannerBeans = bannerBeans;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        // Stored for onBindViewHolder, which has no parent view to take a Context from.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.container.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The position is read when the click happens, not when the holder was bound, so
                // it stays right after inserts or moves. It is RecyclerView.NO_POSITION (-1) if
                // the item was removed before layout caught up.
                mOnItemClickListener.onItemClick(viewHolder.container, viewHolder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position){
        // The same default icon is used while loading and on failure, so an empty or broken URL
        // still shows a picture.
        Glide.with(context)
                .load(bannerBeans.get(position).getBannerUrl())
                .placeholder(R.mipmap.banner_default_icon)
                .error(R.mipmap.banner_default_icon)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount(){
        // A null list counts as empty and gives zero pages instead of an exception.
        return bannerBeans != null ? bannerBeans.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView imageView;
        public ViewHolder(View view){
            super(view);
            container = view.findViewById(R.id.container);
            imageView = view.findViewById(R.id.banner_image);
        }
    }

}
