package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.util.Log;
import androidx.core.content.ContextCompat;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationCarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.MainVehicleDto;
import com.galdelin.hzb.driver.module.verify.bean.RoadTransportInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.VehicleTrailerDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {


    /**
     * This is the runtime class name, so a subclass gets its own tag. It is passed along with each
     * recognition request.
     */
    protected String TAG = getClass().getName();
    private MainVehicleDto mainVehicle;
    private VehicleTrailerDto trailerVehicle;
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private String vehicleType;
    private Activity mActivity;


    /**
     * Sends an uploaded road transport certificate image URL for recognition and copies the result
     * into the main vehicle. The loading dialog shown here is closed in onComplete.
     */
    private void ocrRoadTransport(String imgUrl, String roadTransportSide) {
        CustomProgressDialog.showLoading(mActivity, "识别中...");
        MKClient.getDownloadService()
                .ocrRoadTransport(TAG, imgUrl)
                .enqueue(new MKCallback<RoadTransportInfoPOJO>() {
                    @Override
                    public void onSuccess(RoadTransportInfoPOJO info) {
                        // Once the activity is finishing, views and toasts are no longer touched.
                        // In onComplete this same return also skips stopLoading.
                        if (mActivity.isFinishing()) {
                            return;
                        }

                        // A null body or null data fills nothing and shows no message. The loading
                        // dialog is still closed in onComplete.
                        if (info != null && info.getData() != null) {//返回成功

                            Log.d("TAGG", "ocrRoadTransport ocr识别后台返回的信息： onSuccess: " + info.getData().toString());

                            // roadTransportSide must not be null. Only "front" copies data, "back"
                            // only logs, and any other value does nothing. Only the certificate
                            // number and business number get visible fields. The other values go
                            // straight into mainVehicle, which must already be set.
                            if (roadTransportSide.equals("front")) {//道路运输证正面

                                //ocr识别后台返回的信息绑定到页面上面
                                mViewBinding.etTransportNo.setText(info.getData().getRoadTansportCertificate());
                                mViewBinding.etRoadTransportBusinessNo.setText(info.getData().getRoadTransportBusinessNo());

                                //ocr识别后台返回的信息绑定到对象上面
                                mainVehicle.setRoadTansportCertificate(info.getData().getRoadTansportCertificate());
                                mainVehicle.setRoadTransportBusinessNo(info.getData().getRoadTransportBusinessNo());
                                mainVehicle.setRoadTransportVehicleNo(info.getData().getRoadTransportVehicleNo());

                                mainVehicle.setRoadTransportEconomicType(info.getData().getRoadTransportEconomicType());
                                mainVehicle.setRoadTransportBusinessScope(info.getData().getRoadTransportBusinessScope());
                                mainVehicle.setRoadTransportVehicleTypeCode(info.getData().getRoadTransportVehicleTypeCode());
                                mainVehicle.setRoadTransportVehicleTypeName(info.getData().getRoadTransportVehicleTypeName());
                                mainVehicle.setRoadTransportTonnage(info.getData().getRoadTransportTonnage());

                                mainVehicle.setRoadTransportRemark(info.getData().getRoadTransportRemark());
                                mainVehicle.setRoadTransportVehicleHeight(info.getData().getRoadTransportVehicleHeight());
                                mainVehicle.setRoadTransportVehicleWidth(info.getData().getRoadTransportVehicleWidth());
                                mainVehicle.setRoadTransportVehicleLength(info.getData().getRoadTransportVehicleLength());

                                mainVehicle.setRoadTransportDateIssue(info.getData().getRoadTransportDateIssue());
                                mainVehicle.setRoadTransportAddress(info.getData().getRoadTransportAddress());
                                mainVehicle.setRoadTransportBusinessName(info.getData().getRoadTransportBusinessName());
                                mainVehicle.setRoadTransportFirstDate(info.getData().getRoadTransportFirstDate());

                                Log.d("TAGG", "ocrRoadTransport front ");

                            } else if (roadTransportSide.equals("back")) {//道路运输证反面
                                Log.d("TAGG", "ocrRoadTransport back ");
                            }

                        }

                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        Log.d("TAGG", "ocrRoadTransport errorMsg " + errorMsg + " code " + code);
                        ToastUtil.showShortToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        CustomProgressDialog.stopLoading();
                        Log.d("TAGG", "ocrRoadTransport onComplete");
                    }
                });
    }

    /**
     * This is the trailer counterpart of ocrRoadTransport. It sends the same request but fills the
     * trailer fields.
     */
    private void ocrRoadTransportTrailer(String imgUrl, String roadTransportSide) {
        CustomProgressDialog.showLoading(mActivity, "识别中...");
        MKClient.getDownloadService()
                .ocrRoadTransport(TAG, imgUrl)
                .enqueue(new MKCallback<RoadTransportInfoPOJO>() {
                    @Override
                    public void onSuccess(RoadTransportInfoPOJO info) {
                        if (mActivity.isFinishing()) {
                            return;
                        }

                        if (info != null && info.getData() != null) {//返回成功

                            Log.d("TAGG", "ocrRoadTransport ocr识别后台返回的信息： onSuccess: " + info.getData().toString());

                            // This mirrors the main-vehicle path but writes the trailer fields and
                            // trailerVehicle, which must already be set.
                            if (roadTransportSide.equals("front")) {//道路运输证正面

                                //ocr识别后台返回的信息绑定到页面上面
                                mViewBinding.etTransportNoTrailer.setText(info.getData().getRoadTansportCertificate());
                                mViewBinding.etRoadTransportBusinessNoTrailer.setText(info.getData().getRoadTransportBusinessNo());

                                //ocr识别后台返回的信息绑定到对象上面
                                trailerVehicle.setRoadTansportCertificate(info.getData().getRoadTansportCertificate());
                                trailerVehicle.setRoadTransportBusinessNo(info.getData().getRoadTransportBusinessNo());
                                trailerVehicle.setRoadTransportVehicleNo(info.getData().getRoadTransportVehicleNo());

                                trailerVehicle.setRoadTransportEconomicType(info.getData().getRoadTransportEconomicType());
                                trailerVehicle.setRoadTransportBusinessScope(info.getData().getRoadTransportBusinessScope());
                                trailerVehicle.setRoadTransportVehicleTypeCode(info.getData().getRoadTransportVehicleTypeCode());
                                trailerVehicle.setRoadTransportVehicleTypeName(info.getData().getRoadTransportVehicleTypeName());
                                trailerVehicle.setRoadTransportTonnage(info.getData().getRoadTransportTonnage());

                                trailerVehicle.setRoadTransportRemark(info.getData().getRoadTransportRemark());
                                trailerVehicle.setRoadTransportVehicleHeight(info.getData().getRoadTransportVehicleHeight());
                                trailerVehicle.setRoadTransportVehicleWidth(info.getData().getRoadTransportVehicleWidth());
                                trailerVehicle.setRoadTransportVehicleLength(info.getData().getRoadTransportVehicleLength());

                                trailerVehicle.setRoadTransportDateIssue(info.getData().getRoadTransportDateIssue());
                                trailerVehicle.setRoadTransportAddress(info.getData().getRoadTransportAddress());
                                trailerVehicle.setRoadTransportBusinessName(info.getData().getRoadTransportBusinessName());
                                trailerVehicle.setRoadTransportFirstDate(info.getData().getRoadTransportFirstDate());

                                Log.d("TAGG", "ocrRoadTransportTrailer front ");

                            } else if (roadTransportSide.equals("back")) {//道路运输证反面
                                Log.d("TAGG", "ocrRoadTransportTrailer back ");
                            }

                        }

                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        Log.d("TAGG", "ocrRoadTransport errorMsg " + errorMsg + " code " + code);
                        ToastUtil.showShortToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        CustomProgressDialog.stopLoading();
                        Log.d("TAGG", "ocrRoadTransport onComplete");
                    }
                });
    }


    /**
     * Opens the gallery for a single pick with no camera and uploads the chosen image through
     * OssService. The upload result reaches uploadImageListener.
     */
    private void pictureSelector(Activity activity, UploadImageListener uploadImageListener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(1)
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
                        // A cancel or an empty selection uploads nothing.
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        String path;
                        // The selector can return an uncompressed file, so the compressed path is
                        // read only when isCompressed() is true. Only the first selected item is
                        // used.
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                            Log.d("TAGG", "Compressed");
                        } else {
                            path = result.get(0).getPath();
                            Log.d("TAGG", "no compressed");
                        }
                        Log.d("TAGG", "onResult path " + path);
                        File localFile = new File(path);
                        // A path that does not point to an existing file is dropped with only a
                        // log line, and the listener is never called.
                        if (localFile.exists()) {
                            Log.d("TAGG", "localFile activity 存在");
                            OssService.newInstance().asyncUploadImage(path, uploadImageListener);
                        } else {
                            Log.d("TAGG", "localFile activity 不存在");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    /**
     * The keyboard is hidden first so it cannot cover the picker. The picker is attached to
     * rlCarEdit and limited to the range from start to end.
     */
    public void chooseDate(String title, Calendar start, Calendar end, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(mActivity);
        TimePickerView pvTime = new TimePickerBuilder(mActivity, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(mActivity, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(mActivity, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(mActivity, R.color.gray_888888))
                .setRangDate(start, end)
                .build();
        Calendar calendar = Calendar.getInstance();
        // The picker always opens on the current time, not on start or on an earlier choice.
        pvTime.setDate(calendar);
        pvTime.show();
    }

    public void chooseOption(String title,
                             List<String> data,
                             OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(mActivity);
        OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(mActivity, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(mActivity, R.color.gray_888888))
                .build();
        // Only the first wheel is filled, so the listener's first index is the position in data.
        pickerView.setPicker(data, null, null);
        pickerView.show();
    }

    /**
     * The name is stored only when it ends with 牵引车 or 半挂车. Any other name leaves the previous
     * vehicleType in place. Both the main and trailer lookups write this one field, so the last
     * matching call wins.
     */
    private void filterVehicleType(String vehicleType) {
        if (vehicleType.endsWith("牵引车")) {
            this.vehicleType = vehicleType;
            Log.d("TAGG", "getVehicleTypeCode 牵引车: " + vehicleType);

        }
        if (vehicleType.endsWith("半挂车")) {
            this.vehicleType = vehicleType;
            Log.d("TAGG", "getVehicleTypeCode 半挂车: " + vehicleType);
        }
    }

    /**
     * Only the text before the first "k" in each tonnage is parsed. For example, "4500kg" and
     * "30000kg" give 4500 + 30000 = 34500. A value with no "k" is parsed whole.
     */
    private int addWeight(String roadTransportTonnage, String roadTransportTonnageTrail) {
        int sum = Utils.parseStringToInt(StringUtils.substringBefore(roadTransportTonnage, "k"))
                + Utils.parseStringToInt(StringUtils.substringBefore(roadTransportTonnageTrail, "k"));
        Log.d("TAGG", "computeTotalWeight: " + sum);
        return sum;
    }

    /**
     * This does an exact label match against mVehicleTypeBeans. The first match sets the main type
     * text, records the type name and returns its code. An empty list or no match returns "" and
     * leaves the text unchanged.
     */
    public String getVehicleTypeCode(String typeName) {
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "";
        }
        for (VehicleTypeBean typeBean : mVehicleTypeBeans) {
            if (typeBean.getLabel().equals(typeName)) {
                mViewBinding.tvVehicletype.setText(typeBean.getLabel());
                filterVehicleType(typeName);
                return typeBean.getValue();
            }
        }
        return "";
    }

    /**
     * This is the same lookup for the trailer. It writes the trailer text view but the same
     * vehicleType field the main vehicle uses.
     */
    public String getVehicleTypeCodeTrailer(String typeName) {
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "";
        }
        for (VehicleTypeBean typeBean : mVehicleTypeBeans) {
            if (typeBean.getLabel().equals(typeName)) {
                mViewBinding.tvVehicletypeTrailer.setText(typeBean.getLabel());
                filterVehicleType(typeName);
                return typeBean.getValue();
            }
        }
        return "";
    }
}
