/*
 * Activity base that adds a title toolbar to a ViewBinding activity and offers picture helpers.
 * After the parent's onCreate it asks the subclass for the toolbar binding, wires the back arrow
 * and sets the title from getToolBarTitle, so both abstract methods run during onCreate.
 * pictureSelector picks one gallery item and uploads it through OssService, passing the caller's
 * listener along. takePhoto checks the camera permission and then opens CameraActivity for a
 * result. reportError posts a page trigger event and only logs the outcome.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.TitleToolbarBinding;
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

public abstract class BaseViewBindingTitleBarActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> implements IBaseView {

    protected TitleToolbarBinding mIncludeToolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before back and initToolBar, which both dereference mIncludeToolbarBinding.
        mIncludeToolbarBinding = createToolbarViewBinding();
        back();
        initToolBar(getToolBarTitle());
    }

    public void initToolBar(String title) {
        // Calling this before onCreate has created the toolbar binding throws
        // NullPointerException.
        mIncludeToolbarBinding.tvTitle.setText(title);
    }

    public void back() {
        // Installing the listener here replaces any earlier one on ivBack; back() itself does not
        // navigate.
        mIncludeToolbarBinding.ivBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    protected abstract TitleToolbarBinding createToolbarViewBinding();

    protected abstract String getToolBarTitle();

    /**
     * The activity argument hosts the gallery screen and can differ from this one.
     * uploadImageListener is handed to OssService unchanged.
     */
    public void pictureSelector(Activity activity, UploadImageListener uploadImageListener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.SINGLE)
                .isWeChatStyle(true)
                .isCamera(false)
                .previewImage(true)
                .isZoomAnim(true)
                .isOpenClickSound(true)
                .isCompress(true)
                .compressQuality(10)
                .cutOutQuality(90)
                .minimumCompressSize(2048)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // When Utils.isEmpty reports no selection, nothing is uploaded and the
                        // listener is not called.
                        if (Utils.isEmpty(result)) {

                            return;
                        }
                        String path;
                        // Single selection mode means only the first item matters. Its compressed
                        // copy is preferred when the picker produced one; otherwise the original
                        // path is used.
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                            Log.d("TAGG", "Compressed");
                        } else {
                            path = result.get(0).getPath();
                            Log.d("TAGG", "no compressed");
                        }
                        Log.d("TAGG", "onResult path " + path);
                        File file = new File(path);
                        // A missing file ends the flow silently, leaving the listener uncalled.
                        if (!file.exists()) {
                            Log.d("TAGG", "localFile activity 不存在");
                            return;
                        }
                        Log.d("TAGG", "localFile activity 存在");
                        OssService.newInstance().asyncUploadImage(path, uploadImageListener);
                    }

                    // Cancelling the picker likewise leaves uploadImageListener uncalled.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void takePhoto(int type) {
        // Without the camera permission, this only requests it with request code 18 and returns.
        // The grant or denial arrives in the permission result callback, and this call does not
        // open the camera afterwards.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    18);
            return;
        }
        // 跳转拍照页面
        Intent intent = new Intent(BaseViewBindingTitleBarActivity.this, CameraActivity.class);
        // The caller's type travels to CameraActivity under the key take_type. The result comes
        // back to onActivityResult with request code 19.
        intent.putExtra("take_type", type);
        startActivityForResult(intent, 19);
    }


    public void reportError(PageTriggerEventParams params) {
        Log.d("TAGG", "unbindTrailerParams " + params.toString());
        // Passes TAG with the request. Success, failure and completion are only logged, so callers
        // get no feedback.
        MKClient.getDownloadService().insertPageTriggerEvent(TAG, params)
                .enqueue(new MKCallback<PageTriggerEventResponse>() {
                    @Override
                    public void onSuccess(PageTriggerEventResponse response) {
                        Log.d("TAGG", "insertPageTriggerEvent onSuccess " + response.toString());
                    }

                    @Override
                    public void onFail(String message, int code) {
                        Log.d("TAGG", "insertPageTriggerEvent onFail " + message);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "insertPageTriggerEvent onComplete ");
                    }
                });
    }
}
