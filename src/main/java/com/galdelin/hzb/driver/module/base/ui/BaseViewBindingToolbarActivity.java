/*
 * Adds a title bar to the ViewBinding-based base activity and gives subclasses shared helpers for
 * picking and uploading an image, opening the in-app camera, and reporting page errors. In
 * onCreate the subclass supplies the toolbar binding and the title, and the back arrow is wired to
 * close the screen. pictureSelector lets the user pick one gallery item and prefers the compressed
 * copy's path. It checks that the file exists and then hands the path, with the caller's listener,
 * to OssService for upload. takePhoto first checks the camera permission, and reportError sends a
 * report whose outcome is only logged.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.view.IBaseView;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventResponse;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.List;

/**
 * Func. 带有ToolBar并且使用ViewBinding技术的Activity基类
 */
public abstract class BaseViewBindingToolbarActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> implements IBaseView {

    /**
     * Holds the runtime name of the concrete subclass, not of this base class. It is also passed
     * as the tag argument of the report request.
     */
    protected String TAG=this.getClass().getName();

    /**
     * Assigned once in onCreate from createToolbarViewBinding(). back() and initToolBar()
     * dereference it, so the subclass must return a non-null binding and neither method may run
     * before that assignment.
     */
    protected IncludeToolbarBinding mIncludeToolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before back() and initToolBar() run, because both of them read
        // it.
        mIncludeToolbarBinding = createToolbarViewBinding();

        back();
        initToolBar(getToolBarTitle());
    }

    /**
     * 返回 ToolbarVB
     */
    protected abstract IncludeToolbarBinding createToolbarViewBinding();

    /**
     * 返回 ToolBar Title
     */
    protected abstract String getToolBarTitle();

    /**
     * 初始化ToolBar
     */
    public void initToolBar(String title){
        // Public so the title can be changed later; getToolBarTitle() only supplies the value set
        // at creation.
        mIncludeToolbarBinding.tvTitle.setText(title);
    }


    /**
     * 返回
     */
    public void back() {
        mIncludeToolbarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition is called right after finish() so that the
                // left-in/right-out animation replaces the default exit transition for this close.
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                // Reports the click to the analytics auto-track helper by hand, because the tap is
                // handled in an anonymous listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 选择图片
     */
    public void pictureSelector(Activity activity,UploadImageListener uploadImageListener) {
        // The picker is opened on the given activity, not necessarily this one. The gallery shows
        // all media types with no camera tile and allows one selection. Compression applies only
        // to images at or above the 2048 KB threshold; for example, a 1500 KB photo comes back
        // uncompressed, so its path is taken from getPath().
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .isWeChatStyle(true)
                .isCamera(false)// 是否显示拍照按钮
                .previewImage(true)// 是否可预览图片
                .isZoomAnim(true)// 图片列表点击缩放效果
                .isOpenClickSound(true)// 是否开启点击声音
                .isCompress(true)// 是否压缩
                .compressQuality(10)// 图片压缩后输出质量 0~ 100
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(2048)// 小于该大小(kb)的图片不压缩
                .imageEngine(GlideEngine.createGlideEngine())// Glide加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty selection returns here, so uploadImageListener is never called.
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        String path;
                        // 图片选择结果回调
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                            Log.d("TAGG", "Compressed");
                        } else {
                            path = result.get(0).getPath();
                            Log.d("TAGG", "no compressed");
                        }

                        Log.d("TAGG", "onResult path " + path);

                        File file = new File(path);
                        // If no file exists at the chosen path, the method stops without uploading
                        // or notifying the listener.
                        if (!file.exists()){
                            Log.d("TAGG", "localFile activity 不存在");
                            return;
                        }

                        Log.d("TAGG", "localFile activity 存在");
                        // The upload runs asynchronously, and its result reaches the caller
                        // through uploadImageListener rather than through this activity.
                        OssService.newInstance().asyncUploadImage(path,uploadImageListener);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 拍照 or 截图
     */
    public void takePhoto(int takeType) {
        // Without the camera permission, the method only requests it with request code 18 and
        // returns. Nothing here reopens the camera after a grant, so takePhoto must be called
        // again once permission is given.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    18);
            return;
        }

        // takeType is forwarded to CameraActivity as the "take_type" extra. The result comes back
        // to onActivityResult under request code 19.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("take_type", takeType);
        startActivityForResult(intent, 19);
    }

    /**
     * 关键页面错误上报
     */
    public void reportError(PageTriggerEventParams pageTriggerEventParams){
        // The report is fire-and-forget: success, failure and completion are only logged, and
        // nothing is retried or shown to the user. The parameter must be non-null because
        // toString() is called on it.
        Log.d("TAGG", "unbindTrailerParams " + pageTriggerEventParams.toString());
        MKClient.getDownloadService()
                .insertPageTriggerEvent(TAG, pageTriggerEventParams)
                .enqueue(new MKCallback<PageTriggerEventResponse>() {
                    @Override
                    public void onSuccess(PageTriggerEventResponse data) {
                        Log.d("TAGG", "insertPageTriggerEvent onSuccess " + data.toString());
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.d("TAGG", "insertPageTriggerEvent onFail " + msg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "insertPageTriggerEvent onComplete ");
                    }
                });
    }
}
