package com.galdelin.hzb.driver.module.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationCarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.MainVehicleDto;
import com.galdelin.hzb.driver.module.verify.bean.VehicleTrailerDto;
import java.text.DecimalFormat;

/**
 * Collects the photos and weights of the main vehicle and the trailer. Uploaded photo URLs come
 * back through UploadImageListener.
 */
public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {

    private Activity mActivity;
    /**
     * 1.行驶证正面 2.行驶证背面 3.年检有效期正面 4.道路运输许可证正面 5.道路运输许可证背面
     * 6.挂车行驶证正面 7.挂车行驶证背面 8.挂车年检有效期正面 9.挂车道路运输许可证正面 10.挂车道路运输许可证背面
     */
    private int photoType;
    private MainVehicleDto mainVehicle;
    private VehicleTrailerDto trailerVehicle;
    private String vehicleType;

    /**
     * mainVehicle and trailerVehicle must be non-null before any text change, because every
     * watcher writes into them.
     */
    private void editTextChangeListener() {
        mViewBinding.etVehicleweight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // onTextChanged runs before afterTextChanged, so each keystroke goes through
                // Utils.retain4Places on the same field before the value is parsed and stored.
                Utils.retain4Places(mViewBinding.etVehicleweight, string);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The model always gets the re-formatted value from retainFourPlaces, not the raw
                // text.
                double v = Utils.parseStringToDouble(s.toString());
                String format = Utils.retainFourPlaces(v);
                Log.d("TAGG", "整备质量 " + format);
                mainVehicle.setVehicleWeight(format);
                String string = mViewBinding.etQasiTractionWeight.getText().toString().trim();
                String loadweight = mViewBinding.etLoadweight.getText().toString().trim();
                // The total weight depends on the vehicle type. A type ending in 牵引车 adds 准牵引总质量,
                // and one ending in 半挂车 adds 核定载质量. A null or any other type leaves the total
                // untouched.
                if (vehicleType != null && vehicleType.endsWith("牵引车")) {
                    Log.d("TAGG", " 牵引车");
                    float sum = Utils.parseString2Float(string) + Utils.parseString2Float(format);
                    mainVehicle.setTotalWeight(String.valueOf(sum));
                    mViewBinding.etTotalWeight.setText(String.valueOf(sum));
                } else if (vehicleType != null && vehicleType.endsWith("半挂车")) {
                    //添加载质量
                    float sum = Utils.parseString2Float(loadweight) + Utils.parseString2Float(format);
                    Log.d("TAGG", " 半挂车 " + sum);
                    mainVehicle.setTotalWeight(String.valueOf(sum));
                    // "#.####" keeps up to four decimals and drops trailing zeros, so 40.0 is
                    // shown as "40".
                    DecimalFormat decimalFormat = new DecimalFormat("#.####");
                    String sumStr = decimalFormat.format(sum);
                    mViewBinding.etTotalWeight.setText(String.valueOf(sumStr));
                }
            }
        });
        mViewBinding.etQasiTractionWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                Utils.retain4Places(mViewBinding.etQasiTractionWeight, string);
            }

            @Override
            public void afterTextChanged(Editable s) {
                double v = Utils.parseStringToDouble(s.toString());
                String format = Utils.retainFourPlaces(v);
                Log.d("TAGG", "准牵引总质量 " + format);
                mainVehicle.setQasiTractionWeight(format);
                // The total is recomputed from the current 整备质量 text, so it follows whichever of
                // the two fields changed last.
                String string = mViewBinding.etVehicleweight.getText().toString().trim();
                if (vehicleType != null && vehicleType.endsWith("牵引车")) {
                    Log.d("TAGG", " 牵引车");
                    float sum = Utils.parseString2Float(string) + Utils.parseString2Float(format);
                    mainVehicle.setTotalWeight(String.valueOf(sum));
                    DecimalFormat decimalFormat = new DecimalFormat("#.####");
                    String sumStr = decimalFormat.format(sum);
                    mViewBinding.etTotalWeight.setText(sumStr);
                }
            }
        });
        mViewBinding.etLoadweight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                Utils.retain4Places(mViewBinding.etLoadweight, string);
            }

            @Override
            public void afterTextChanged(Editable s) {
                double v = Utils.parseStringToDouble(s.toString());
                String format = Utils.retainFourPlaces(v);
                Log.d("TAGG", "核定载质量 " + format);
                mainVehicle.setLoadWeight(format);
                String string = mViewBinding.etVehicleweight.getText().toString().trim();
                // Only 半挂车 types use 核定载质量 in the total. For other types the value is stored, but
                // the total is not changed.
                if (vehicleType != null && vehicleType.endsWith("半挂车")) {
                    Log.d("TAGG", "ocr识别 选择： 半挂车");
                    //添加载质量
                    float sum = Utils.parseString2Float(string) + Utils.parseString2Float(format);
                    mainVehicle.setTotalWeight(String.valueOf(sum));
                    DecimalFormat decimalFormat = new DecimalFormat("#.####");
                    String sumStr = decimalFormat.format(sum);
                    mViewBinding.etTotalWeight.setText(sumStr);
                }
            }
        });
        mViewBinding.etQasiTractionWeightTrailer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                Utils.retain4Places(mViewBinding.etQasiTractionWeightTrailer, string);
            }

            @Override
            public void afterTextChanged(Editable s) {
                double v = Utils.parseStringToDouble(s.toString());
                String format = Utils.retainFourPlaces(v);
                Log.d("TAGG", "afterTextChanged " + format);
                // The trailer's 准牵引总质量 is only stored. It never feeds into any total.
                trailerVehicle.setQasiTractionWeight(format);
            }
        });
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        Log.d("TAGG", "拍照imageUrl " + imageUrl);
        // The upload listener may be called off the main thread, while Glide and the views must be
        // touched on it. So every slot update is posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // photoType is read only when the upload finishes, so it must still name the slot
                // the photo was taken for. 11 fills the person-and-vehicle photo, and any value
                // outside 1 to 11 is dropped with no effect.
                switch (photoType) {
                    case 1: //1.行驶证正面
                        setVehicleLicenseFront(imageUrl);
                        break;
                    case 2: //2.行驶证背面
                        setVehicleLicenseBack(imageUrl);
                        break;
                    case 3: //3.年检有效期正面
                        setInspectionValidityPeriodFront(imageUrl);
                        break;
                    case 4: //4.道路运输许可证正面
                        setRoadTransportCertificateFront(imageUrl);
                        break;
                    case 5: //5.道路运输许可证背面
                        setRoadTransportCertificateBack(imageUrl);
                        break;
                    case 6://6.挂车行驶证正面
                        setTrailerVehicleLicenseFront(imageUrl);
                        break;
                    case 7://7.挂车行驶证背面
                        setTrailerVehicleLicenseBack(imageUrl);
                        break;
                    case 8://8.挂车年检有效期正面
                        setTrailerInspectionValidityPeriodFront(imageUrl);
                        break;
                    case 9://9.挂车道路运输许可证正面
                        setTrailerRoadTransportCertificateFront(imageUrl);
                        break;
                    case 10://10.挂车道路运输许可证背面
                        setTrailerRoadTransportCertificateBack(imageUrl);
                        break;
                    case 11://11.人车合照
                        setPeopleVehiclePic(imageUrl);
                        break;
                }
            }
        });
    }

    @Override
    public void onUploadFailed(String message) {
        // The toast is posted to the UI thread for the same reason as in onUploadSuccess.
        mActivity.runOnUiThread(() -> ToastUtil.showShortToast(mActivity, message));
    }

    /**
     * 车辆（牵引车）
     */
    private void setVehicleLicenseFront(String url) {
        Log.d("TAGG", "setVehicleLicenseFront " + url);
        // The URL is stored and shown even when empty. Only the OCR step is skipped.
        mainVehicle.setVehicleLicenseMainPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivVehicleLicenseFront);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            // OCR runs only for a non-empty URL. "front" or "back" is passed along as the side of
            // the document.
            ocrVehicleLicense(url, "front");
        }
    }

    private void setVehicleLicenseBack(String url) {
        mainVehicle.setVehicleLicenseSidePic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivVehicleLicenseBack);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrVehicleSideLicense(url, "back");
        }
    }

    private void setInspectionValidityPeriodFront(String url) {
        // The annual inspection photo is stored and shown with no OCR step.
        mainVehicle.setInspectAnnuallyPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivInspectAnnuallyPic);
    }

    private void setRoadTransportCertificateFront(String url) {
        mainVehicle.setRoadTransportPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivRoadTransportCertificateFront);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrRoadTransport(url, "front");
        }
    }

    private void setRoadTransportCertificateBack(String url) {
        mainVehicle.setRoadTransportCopyPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivRoadTransportCertificateBack);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrRoadTransport(url, "back");
        }
    }

    /**
     * 挂车
     */
    private void setTrailerVehicleLicenseFront(String url) {
        trailerVehicle.setVehicleLicenseMainPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerVehicleLicenseFront);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrVehicleLicenseTrailer(url, "front");
        }
    }

    private void setTrailerVehicleLicenseBack(String url) {
        trailerVehicle.setVehicleLicenseSidePic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerVehicleLicenseBack);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrVehicleSideLicenseTrailer(url, "back");
        }
    }

    private void setTrailerInspectionValidityPeriodFront(String url) {
        trailerVehicle.setInspectAnnuallyPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerInspectAnnuallyPic);
    }

    private void setTrailerRoadTransportCertificateFront(String url) {
        trailerVehicle.setRoadTransportPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerRoadTransportCertificateFront);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrRoadTransportTrailer(url, "front");
        }
    }

    private void setTrailerRoadTransportCertificateBack(String url) {
        trailerVehicle.setRoadTransportCopyPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerRoadTransportCertificateBack);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrRoadTransportTrailer(url, "back");
        }
    }

    private void setPeopleVehiclePic(String url) {
        mainVehicle.setPeopleVehiclePic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivPersonCar);
    }

    /**
     * Opens the custom camera for one document slot. takeType is passed through as "take_type".
     */
    private void takePhoto(int takeType) {
        int permissionState = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        // Without camera permission this only asks (request 18) and returns, so the user has to
        // tap again once permission is granted.
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 18);
            return;
        }
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra("take_type", takeType);
        startActivityForResult(intent, 19);
    }

    /**
     * 拍照返回后上传图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An upload starts only for request 19 from takePhoto with result code 20. Any other
        // result is ignored.
        if (requestCode == 19 && resultCode == 20) {
            String imagePath = CameraActivity.getImagePath(data);
            // With no path there is nothing to upload, so no callback follows and the slot keeps
            // its old image.
            if (!TextUtils.isEmpty(imagePath)) {
                Log.d("TAGG", "onActivityResult " + imagePath);
                OssService.newInstance().asyncUploadImage(imagePath, this);
            }
        }
    }

}
