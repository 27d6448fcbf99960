/*
 * Saves an image from a URL into the device's shared picture collection, and reads a file path
 * back from a content URI. Saving runs asynchronously in two stages. First Glide loads the URL
 * into a bitmap. Then the callback inserts a new MediaStore row, writes the bitmap into it as
 * JPEG, notifies the listener and asks the media scanner to pick it up.
 */
package com.galdelin.hzb.driver.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.io.OutputStream;

public class SaveImageUtils {
    /**
     * 保存图片到相册
     */
    public static void saveImageToGallery(Context context, String imageUrl, SaveImageListener saveImageListener) {
        // Glide loads the URL into a bitmap asynchronously and delivers it in onResourceReady. If
        // loading fails, onLoadFailed reports it to the listener.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Inserts an empty row into external images and receives its URI. If the
                        // insert returns null, the method ends without calling either listener
                        // method.
                        Uri imageUri = context.getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                        if (imageUri != null) {
                            try (OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri)) {
                                if (outputStream != null) {
                                    // Writes JPEG at quality 95. Success is reported with the
                                    // content URI string before the scan broadcast is sent. A null
                                    // output stream skips both silently.
                                    resource.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                                    outputStream.flush();
                                    outputStream.close();
                                    if (saveImageListener != null) {
                                        saveImageListener.onSuccess(imageUri.toString());
                                    }

                                    // 通知相册更新
                                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    mediaScanIntent.setData(imageUri);
                                    context.sendBroadcast(mediaScanIntent);
                                }
                            } catch (IOException e) {
                                // A write error is reported with the exception message; the
                                // inserted row is not removed.
                                e.printStackTrace();
                                if (saveImageListener != null) {
                                    saveImageListener.onFailed(e.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (saveImageListener != null) {
                            saveImageListener.onFailed("Image load failed: " + imageUrl);
                        }
                    }
                });
    }

    /**
     * 通过Uri获取图片路径
     */
    public static String getImagePathFromUri(Context context, Uri uri) {
        // Reads the DATA column of the first row the resolver returns for uri, giving null when
        // there is no cursor or no row. getColumnIndexOrThrow throws IllegalArgumentException if
        // the column is missing, and the finally block closes the cursor either way.
        String imagePath = null;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    imagePath = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        return imagePath;
    }

    /**
     * Callback for saveImageToGallery. onSuccess gets the saved item's content URI as a string;
     * onFailed gets the load or write error message.
     */
    public interface SaveImageListener {
        void onSuccess(String uri);

        void onFailed(String msg);
    }

}
