package com.galdelin.hzb.driver.module.cstmcamera.camera;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Custom document camera. Callers start it for result (request code 19) with the extra
 * "take_type" naming the document (1 ID card portrait side, 2 ID card emblem side, others any
 * certificate), which only changes the framing hint. A taken photo is saved as a JPEG file and
 * returned with result code RESULT_CODE_PHOTO; getImagePath reads its path back from the result.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    public static final String EXTRA_TAKE_TYPE = "take_type";
    public static final String EXTRA_IMAGE_PATH = "image_path";
    /** Result code of a taken photo, as the callers check it. */
    public static final int RESULT_CODE_PHOTO = 20;

    public static final int TYPE_ID_CARD_FRONT = 1;
    public static final int TYPE_ID_CARD_BACK = 2;

    private static final String TAG = "CameraActivity";

    private Camera mCamera;
    private int mCameraId = -1;
    private SurfaceHolder mHolder;
    private boolean mTaking;

    /** The saved photo's path from a camera result, or null when there is none. */
    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_IMAGE_PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        SurfaceView preview = findViewById(R.id.camera_preview);
        mHolder = preview.getHolder();
        mHolder.addCallback(this);
        TextView hint = findViewById(R.id.camera_hint);
        hint.setText(hintOf(getIntent().getIntExtra(EXTRA_TAKE_TYPE, 0)));
        findViewById(R.id.camera_close).setOnClickListener(v -> finish());
        findViewById(R.id.camera_take).setOnClickListener(v -> takePicture());
    }

    static String hintOf(int takeType) {
        switch (takeType) {
            case TYPE_ID_CARD_FRONT:
                return "请将身份证人像面放入框内";
            case TYPE_ID_CARD_BACK:
                return "请将身份证国徽面放入框内";
            default:
                return "请将证件放入框内，对齐边缘后拍照";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
        if (mCamera != null && mHolder.getSurface() != null && mHolder.getSurface().isValid()) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCameraId = i;
                break;
            }
        }
        try {
            mCamera = mCameraId >= 0 ? Camera.open(mCameraId) : Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            mCamera = null;
        }
        if (mCamera == null) {
            ToastUtil.showShortToast(this, "无法打开相机");
            finish();
        }
    }

    private void startPreview() {
        try {
            int orientation = displayOrientation();
            mCamera.setDisplayOrientation(orientation);
            Camera.Parameters parameters = mCamera.getParameters();
            // The saved JPEG is rotated like the preview, so the photo stands as it was seen.
            parameters.setRotation(orientation);
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    /** Clockwise rotation that makes the back camera's picture upright on this display. */
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        if (mCameraId >= 0) {
            Camera.getCameraInfo(mCameraId, info);
        } else {
            // Camera.open() took the default camera without describing it; back cameras are
            // mounted landscape, 90 degrees from a portrait display.
            info.orientation = 90;
        }
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void takePicture() {
        if (mCamera == null || mTaking) {
            return;
        }
        mTaking = true;
        try {
            mCamera.takePicture(null, null, (data, camera) -> onPictureTaken(data));
        } catch (RuntimeException e) {
            mTaking = false;
            Log.e(TAG, "takePicture failed", e);
            ToastUtil.showShortToast(this, "拍照失败，请重试");
        }
    }

    /**
     * Saves the JPEG and hands its path back to the caller; on any failure the camera keeps
     * running so the driver can try again.
     */
    void onPictureTaken(byte[] data) {
        mTaking = false;
        if (data == null || data.length == 0) {
            ToastUtil.showShortToast(this, "拍照失败，请重试");
            restartPreview();
            return;
        }
        File file = new File(photoDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.e(TAG, "save photo failed", e);
            ToastUtil.showShortToast(this, "保存照片失败");
            restartPreview();
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_IMAGE_PATH, file.getAbsolutePath());
        setResult(RESULT_CODE_PHOTO, result);
        finish();
    }

    private File photoDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private void restartPreview() {
        if (mCamera != null) {
            try {
                mCamera.startPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "restart preview failed", e);
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null && holder.getSurface() != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // Not previewing yet.
            }
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
