/*
 * Callers start it with one of the two runActivity overloads, which put a Serializable
 * PhotoItemBean or a list of them into the intent and fade the screen in. onCreate copies
 * whichever extra it finds into mPhotos, and PhotoAdapter pages over that list with one full-size
 * ImageView per page. A page-change callback plus one direct call keep the indicator in step with
 * the current page, and the static show method, also called by QRCodePreviewActivity, renders each
 * photo.
 */
package com.galdelin.hzb.driver.common.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo viewer. It shows one photo (extra "photo") or swipes through a list (extra
 * "photos", opened at "position"). A photo is a URL or file path loaded with Glide, or, when
 * PhotoItemBean.isBase64() is set, base64-encoded image data such as a waybill QR code. A tap on
 * the photo closes the viewer.
 */
public class PhotoPreviewActivity extends AppCompatActivity {
    public static final String EXTRA_PHOTO = "photo";
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_POSITION = "position";

    public static void runActivity(Activity activity, PhotoItemBean photoItemBean) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_PHOTO, photoItemBean);
        activity.startActivity(intent);
        // fade_in animates this screen in; 0 gives the calling screen no exit animation.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    public static void runActivity(Activity activity, int position, ArrayList<PhotoItemBean> photoItemBeans) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_PHOTOS, photoItemBeans);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    private final List<PhotoItemBean> mPhotos = new ArrayList<>();
    private TextView mIndicatorTv;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // When both extras are present the list wins and the single photo is ignored; with
        // neither, mPhotos stays empty, the pager has no pages and the indicator stays blank.
        ArrayList<PhotoItemBean> photos = (ArrayList<PhotoItemBean>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        PhotoItemBean photo = (PhotoItemBean) getIntent().getSerializableExtra(EXTRA_PHOTO);
        if (photos != null) {
            mPhotos.addAll(photos);
        } else if (photo != null) {
            mPhotos.add(photo);
        }
        mIndicatorTv = findViewById(R.id.tv_indicator);
        ViewPager2 viewPager = findViewById(R.id.photo_viewpager);
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // 0 is already the pager's first page, so it is skipped; an index outside the list, such
        // as 7 for five photos, is ignored and the viewer opens on the first photo.
        if (position > 0 && position < mPhotos.size()) {
            viewPager.setCurrentItem(position, false);
        }
        // Set here from whichever page is current after the check, so the indicator is filled
        // before any page change.
        showIndicator(viewPager.getCurrentItem());
    }

    /** "2/5" over a list; nothing for a single photo. */
    private void showIndicator(int position) {
        if (mPhotos.size() > 1) {
            mIndicatorTv.setText((position + 1) + "/" + mPhotos.size());
        } else {
            mIndicatorTv.setText("");
        }
    }

    static void show(ImageView imageView, PhotoItemBean photo) {
        if (photo.isBase64()) {
            // Clearing cancels any Glide request still tied to this reused ImageView, which could
            // otherwise complete later and replace the decoded bitmap.
            Glide.with(imageView.getContext()).clear(imageView);
            // Here the path carries the encoded image itself; Base64.decode throws
            // IllegalArgumentException on malformed input, and decodeByteArray returns null for
            // bytes it cannot decode, which leaves the view empty.
            byte[] bytes = Base64.decode(photo.getPath(), Base64.DEFAULT);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else {
            Glide.with(imageView.getContext()).load(photo.getPath()).into(imageView);
        }
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any page finishes the whole activity, not just that page.
            imageView.setOnClickListener(v -> finish());
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder makes every itemView an ImageView.
            show((ImageView) holder.itemView, mPhotos.get(position));
        }

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }
    }
}
