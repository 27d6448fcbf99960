/*
 * Wraps the PictureSelector library so the user can pick a photo or video, then passes the chosen
 * file's path to OssService for an asynchronous upload whose result reaches the caller's
 * UploadImageListener. The three picker methods share one flow: configure and open the gallery,
 * take only the first selected item, prefer its compressed path, and start the upload. Cancelling
 * or an empty result does nothing, so the listener hears nothing. Other helpers stamp a red
 * time-stamped watermark onto a bitmap copy, open a full-screen preview of a media list, and
 * convert bitmaps to and from Base64 text.
 */
package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Base64;
import android.util.Log;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 图片选择器
 */
public class PhotoUtil {
    /**
     * 单例对象
     */
    private static PhotoUtil instance;

    /**
     * 私有构造方法
     */
    private PhotoUtil() {
    }

    /**
     * Lazily creates the single shared instance with double-checked locking. The unsynchronized
     * null check skips the lock once the instance exists, and the second check inside the lock
     * stops two threads that both saw null from each building one.
     */
    public static PhotoUtil get() {
        if (instance == null) {
            synchronized (PhotoUtil.class) {
                if (instance == null) {
                    instance = new PhotoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 上传图片
     *
     * @param listener 上传图片的结果返回
     */
    public void upload(Activity activity, UploadImageListener listener) {
        Log.d("TAGG", "PictureSelector upload");
        // Delegates with selection mode 1, the same value the single-picture pickers below pass.
        upload(activity, 1, listener);
    }

    /**
     * 上传图片
     *
     * @param listener 上传图片的结果返回
     */
    public void upload(Activity activity, int selectMode, UploadImageListener listener) {
        // Opens the gallery for all media types with the WeChat-style theme and compression at
        // quality 60. Results arrive later on the callback, so this method returns before any
        // upload starts.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_WeChat_style)//主题
                .selectionMode(selectMode)
                .isOpenClickSound(true)
                .isWeChatStyle(true)
                .isCompress(true)
                .compressQuality(60)
                .minimumCompressSize(2048)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty or absent result ends the flow without calling the listener.
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        String path = null;
                        // Only the first item is used, even when the selection mode allows more.
                        // Its compressed copy is preferred when the library produced one.
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                            Log.d("TAGG", "Compressed");
                        } else {
                            path = result.get(0).getPath();
                            Log.d("TAGG", "no compressed");
                        }
                        Log.d("TAGG", "onResult path " + path);

                        File localFile = new File(path);
                        // A path that names no existing file also stops here without calling the
                        // listener.
                        if (!localFile.exists()) {
                            Log.d("TAGG", "localFile activity 不存在");
                            return;
                        }
                        Log.d("TAGG", "localFile activity 存在");

                        OssService.newInstance().asyncUploadImage(path, listener);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * 选择单张图片上传
     *
     * @param listener 上传图片的结果返回
     */
    public void uploadByCamera(Activity activity, UploadImageListener listener) {
        // Despite the method name, this opens the gallery limited to images, with single selection
        // and compression quality 10. The picked path goes straight to the upload, with no
        // file-existence check.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isOpenClickSound(true)
                .isCompress(true)
                .compressQuality(10)
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        String path = null;
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                        } else {
                            path = result.get(0).getPath();
                        }
                        OssService.newInstance().asyncUploadImage(path, listener);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Follows the same flow as upload with mode 1, but hides the in-picker camera button, turns on
     * preview and zoom animation, and uses compression quality 10 and crop output quality 90.
     */
    public void uploadPicBySelector(Activity activity, UploadImageListener listener){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(1)
                .isWeChatStyle(true)//ui
                .isCamera(false)//是否显示拍照按钮
                .previewImage(true)
                .isZoomAnim(true)
                .isOpenClickSound(true)
                .isCompress(true)
                .compressQuality(10)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(2048)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        String path = null;
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                        } else {
                            path = result.get(0).getPath();
                        }
                        Log.d("TAGG", "onResult path " + path);
                        File localFile = new File(path);
                        if (!localFile.exists()) {
                            return;
                        }
                        Log.d("TAGG", "localFile activity 存在");
                        OssService.newInstance().asyncUploadImage(path, listener);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 创建水印
     */
    public Bitmap createWatermark(Context context, Bitmap src, String watermark) {
        // Copies src into a mutable bitmap so the original is left untouched, falling back to
        // ARGB_8888 when the source reports no config.
        Bitmap.Config srcConfig = src.getConfig();
        if (srcConfig == null) {
            srcConfig = Bitmap.Config.ARGB_8888;
        }
        // The current time from TimeUtils.formatCurrentTime, such as 2023-01-26 13:29:00, is
        // appended straight after the caller's text with no separator.
        watermark += TimeUtils.formatCurrentTime();

        Bitmap newImg = src.copy(srcConfig, true);
        int w = newImg.getWidth();
        int h = newImg.getHeight();
        Canvas cv = new Canvas(newImg);  // 创建一个位图画布
        // 0,0为绘制图片的起点(相对于图片的左上角的位置)
        cv.drawBitmap(newImg, 0, 0, null);

        Rect bounds = new Rect();
        TextPaint textPaint = new TextPaint();
        textPaint.getTextBounds(watermark, 0, watermark.length(), bounds);

        textPaint.setColor(Color.RED);
        // 获取屏幕宽度
        Point point = Utils.getScreenSize(context);
        int screenWidth = point.x;
        int dp = 12;
        // The 12dp size is scaled by image width over screen width, so the watermark keeps the
        // same share of the image at any resolution. For example, if dp2px gives 36 px, a 3240 px
        // wide image on a 1080 px screen gets 36 * 3240 / 1080 = 108 px text.
        float size = Utils.dp2px(context, dp);
        // 按图片宽度与屏幕宽度的比例缩放文字大小
        float textSize = (w * size) / screenWidth;
        textPaint.setTextSize(textSize);
        // 在图片上绘制文字
        textPaint.setAntiAlias(true);
        // The text wraps at the image width minus one text size. The canvas then moves to x 20 and
        // y h - 4 * textSize (1920 - 4 * 36 = 1776 for a 1920 px tall image with 36 px text), so
        // about four lines fit above the bottom edge.
        StaticLayout layout = new StaticLayout(watermark, 0, watermark.length(),
                textPaint,
                (int) (w - textSize),
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0F, true
        );
        // 移动到图片左下角
        cv.translate(20, h - (textSize * 4));
        // 开始在画布上画出水印
        layout.draw(cv);
        cv.save();
        cv.restore();
        return newImg;
    }

    /**
     * 预览
     *
     * @param list 图片列表
     */
    public void openPreview(Activity activity, List<LocalMedia> list) {
        // Opens the full-screen viewer at position 0 of list with downloading turned off; no
        // upload or callback is involved.
        PictureSelector
                .create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, list);
    }


    /**
     * 获取图片的base64
     */
    public static String getBitmapStrBase64(Bitmap map) {
        // Encodes the bitmap as PNG, which is lossless so the quality value has no effect, then as
        // Base64 with DEFAULT flags, which break the output into lines. An error closing the
        // in-memory stream is only logged, and the string is still returned.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        map.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        String s = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * base64 string to bitmap
     */
    public static Bitmap Base64StringToImage(String base64String) {
        try {
            // Any exception, such as malformed Base64, yields null. decodeByteArray also returns
            // null for bytes that are not a decodable image, so callers must check the result.
            byte[] bytes = Base64.decode(base64String,
                    Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
