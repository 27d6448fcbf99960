package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.util.Log;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationCarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.verify.bean.MainVehicleDto;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.VehicleTrailerDto;
import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

/**
 * 车辆认证信息填写
 */
public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {
    protected String TAG = getClass().getName();
    private Activity mActivity;
    private static CertificationCarFragment fragment;
    //车辆信息
    private MainVehicleDto mainVehicle;
    private VehicleTrailerDto trailerVehicle;
    /**
     * Shared by the main-vehicle and trailer recognitions, so it holds whichever one last took a
     * tractor or semi-trailer branch.
     */
    private int computeTotalWeight;
    /**
     * Only its suffix is checked, to choose how total weight is derived after recognition. Null
     * falls through to the recognised total.
     */
    private String vehicleType;


    /**
     * ocr识别行驶证接口（主车）
     */
    private void ocrVehicleSideLicense(String imagePath, String imgType) {
        // Shows the loading dialog, then sends the main-vehicle licence image for recognition.
        // Only onComplete closes the dialog, so it must stay open across both the success and the
        // failure path.
        CustomProgressDialog.showLoading(mActivity, "识别中...");
        MKClient.getDownloadService().ocrVehicleLicense(TAG, imagePath, imgType)
                .enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
                    @Override
                    public void onSuccess(VehicleLicenseInfoPOJO entity) {
                        // The reply can arrive after the screen has started closing. Returning
                        // here keeps views and the vehicle model from being touched on a finishing
                        // activity.
                        if (mActivity.isFinishing()) return;
                        if (entity != null && entity.getData() != null) {
                            //车辆行驶证识别
                            Log.d("TAGG", "ocr识别后台返回的信息： onSuccess: " + imgType + "=>" + entity.getData().toString());
                            mainVehicle.setVehicleWeight(entity.getData().getVehicleWeight());
                            //牵引车总质量
                            if (vehicleType != null && vehicleType.endsWith("牵引车")){
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"牵引车");
                                computeTotalWeight = addWeight(entity.getData().getVehicleWeight(), entity.getData().getClDrwTn());
                                mainVehicle.setTotalWeight(String.valueOf(computeTotalWeight));
                             }else if (vehicleType != null && vehicleType.endsWith("半挂车")){
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"半挂车");
                                computeTotalWeight =addWeight(entity.getData().getVehicleWeight(), entity.getData().getQasiTractionWeight());
                                mainVehicle.setTotalWeight(String.valueOf(computeTotalWeight));
                            } else {
                                // Any other or missing type keeps the recognised total unchanged.
                                // computeTotalWeight is not updated here, so it still holds an
                                // earlier value.
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"vehicleType==null");
                                 mainVehicle.setTotalWeight(entity.getData().getTotalWeight());
                            }
                            Log.d("TAGG", "ocr识别后台返回的信息： computeTotalWeight: "+computeTotalWeight);


                            // The names cross over here. The model's quasi traction weight takes
                            // getClDrwTn(), and its load weight takes the recognised quasi
                            // traction weight. This matches the pairing used in the two
                            // total-weight branches above.
                            mainVehicle.setQasiTractionWeight(entity.getData().getClDrwTn());
                            mainVehicle.setVehicleWeight(entity.getData().getVehicleWeight());
                            mainVehicle.setLoadWeight(entity.getData().getQasiTractionWeight());
                            mainVehicle.setVehicleLength(Utils.parseStringToInt(entity.getData().getVclLng()));
                            mainVehicle.setVehicleWidth(Utils.parseStringToInt(entity.getData().getVclWdt()));
                            mainVehicle.setVehicleHeight(Utils.parseStringToInt(entity.getData().getVclHgt()));
                            mainVehicle.setIssueNo(entity.getData().getIssueNo());

                            // Weights are kept as text that may carry a unit starting with "k".
                            // The fields show the number divided by 1000. For example, "4500kg"
                            // becomes 4500, then 4.5, and displays as "4.5".
                            if (!Utils.isEmpty(mainVehicle.getLoadWeight())) {
                                // If there is no "k", substringBefore returns the whole string.
                                // This lets plain numbers such as the computed total pass through
                                // unchanged.
                                String load = StringUtils.substringBefore(mainVehicle.getLoadWeight(), "k");
                                double loadD = Utils.parseStringToDouble(load) / 1000;
                                // "#.####" keeps at most four decimals and drops trailing zeros.
                                // For example, 12345 shows as "12.345" and 18000 as "18".
                                mViewBinding.etLoadweight.setText(new DecimalFormat("#.####").format(loadD));
                            }
                            if (!Utils.isEmpty(mainVehicle.getQasiTractionWeight())) {
                                String etqasi = StringUtils.substringBefore(mainVehicle.getQasiTractionWeight(), "k");
                                double etqasiD = Utils.parseStringToDouble(etqasi) / 1000;
                                mViewBinding.etQasiTractionWeight.setText(new DecimalFormat("#.####").format(etqasiD));
                            }
                            if (!Utils.isEmpty(mainVehicle.getTotalWeight())) {
                                String etTotal = StringUtils.substringBefore(mainVehicle.getTotalWeight(), "k");
                                double etTotalD = Utils.parseStringToDouble(etTotal) / 1000;
                                mViewBinding.etTotalWeight.setText(new DecimalFormat("#.####").format(etTotalD));
                            }
                            if (!Utils.isEmpty(mainVehicle.getVehicleWeight())) {
                                String ettrucke = StringUtils.substringBefore(mainVehicle.getVehicleWeight(), "k");
                                double ettruckeD = Utils.parseStringToDouble(ettrucke) / 1000;
                                mViewBinding.etVehicleweight.setText(new DecimalFormat("#.####").format(ettruckeD));
                            }
                            // Dimensions are stored after conversion to int and shown without unit
                            // conversion.
                            if (!Utils.isEmpty(mainVehicle.getVehicleLength())) {
                                mViewBinding.etVehiclelength.setText(String.valueOf(mainVehicle.getVehicleLength()));
                            }
                            if (!Utils.isEmpty(mainVehicle.getVehicleWidth())) {
                                mViewBinding.etVehiclewidth.setText(String.valueOf(mainVehicle.getVehicleWidth()));
                            }
                            if (!Utils.isEmpty(mainVehicle.getVehicleHeight())) {
                                mViewBinding.etVehicleheight.setText(String.valueOf(mainVehicle.getVehicleHeight()));
                            }
                            // The file number is copied as text and only written when present, so
                            // an earlier value in the field stays if recognition returns none.
                            if (!Utils.isEmpty(mainVehicle.getIssueNo())) {
                                mViewBinding.etFileNo.setText(mainVehicle.getIssueNo());
                            }

                        }

                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        if (mActivity.isFinishing()) return;
                        Log.d("TAGG", "ocrVehicleSideLicense errorMsg " + errorMsg + " code " + errorCode);
                        // The error text from the callback is shown to the user as is.
                        ToastUtil.showShortToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity.isFinishing()) return;
                        // Skipped when the activity is finishing, because of the early return
                        // above.
                        CustomProgressDialog.stopLoading();
                        Log.d("TAGG", "ocrVehicleSideLicense onComplete");
                    }
                });
    }


    /**
     * ocr识别行驶证接口（附车）
     */
    private void ocrVehicleSideLicenseTrailer(String imagePath, String imgType) {
        // Same flow as the main-vehicle recognition, but it fills trailerVehicle and the *Trailer
        // fields. It uses the same vehicleType and the same shared computeTotalWeight.
        CustomProgressDialog.showLoading(mActivity, "识别中...");
        MKClient.getDownloadService().ocrVehicleLicense(TAG, imagePath, imgType)
                .enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
                    @Override
                    public void onSuccess(VehicleLicenseInfoPOJO entity) {
                        if (mActivity.isFinishing()) return;
                        if (entity != null && entity.getData() != null) {
                            //车辆行驶证识别
                            Log.d("TAGG", "ocr识别后台返回的信息： onSuccess: " + imgType + "=>" + entity.getData().toString());
                            // The total-weight branches below follow the same tractor and
                            // semi-trailer rules as for the main vehicle.
                            trailerVehicle.setVehicleWeight(entity.getData().getVehicleWeight());
                            //牵引车总质量
                            if (vehicleType != null && vehicleType.endsWith("牵引车")){
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"牵引车");
                                computeTotalWeight = addWeight(entity.getData().getVehicleWeight(), entity.getData().getClDrwTn());
                                trailerVehicle.setTotalWeight(String.valueOf(computeTotalWeight));
                            }else if (vehicleType != null && vehicleType.endsWith("半挂车")){
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"半挂车");
                                computeTotalWeight =addWeight(entity.getData().getVehicleWeight(), entity.getData().getQasiTractionWeight());
                                trailerVehicle.setTotalWeight(String.valueOf(computeTotalWeight));
                            } else {
                                trailerVehicle.setTotalWeight(entity.getData().getTotalWeight());
                            }
                            Log.d("TAGG", "ocr识别后台返回的信息： computeTotalWeight: "+computeTotalWeight);
                            // Same crossover as the main vehicle. The quasi traction weight takes
                            // getClDrwTn(), and the load weight takes the recognised quasi
                            // traction weight.
                            trailerVehicle.setQasiTractionWeight(entity.getData().getClDrwTn());
                            trailerVehicle.setVehicleWeight(entity.getData().getVehicleWeight());
                            trailerVehicle.setLoadWeight(entity.getData().getQasiTractionWeight());
                            trailerVehicle.setVehicleLength(Utils.parseStringToInt(entity.getData().getVclLng()));
                            trailerVehicle.setVehicleWidth(Utils.parseStringToInt(entity.getData().getVclWdt()));
                            trailerVehicle.setVehicleHeight(Utils.parseStringToInt(entity.getData().getVclHgt()));
                            trailerVehicle.setIssueNo(entity.getData().getIssueNo());

                            // Same conversion as the main vehicle: cut at the first "k", divide by
                            // 1000, and format with up to four decimals.
                            if (!Utils.isEmpty(trailerVehicle.getLoadWeight())) {
                                String load = StringUtils.substringBefore(trailerVehicle.getLoadWeight(), "k");
                                double loadD = Utils.parseStringToDouble(load) / 1000;
                                mViewBinding.etLoadweightTrailer.setText(new DecimalFormat("#.####").format(loadD));
                            }
                            if (!Utils.isEmpty(trailerVehicle.getQasiTractionWeight())) {
                                String etqasi = StringUtils.substringBefore(trailerVehicle.getQasiTractionWeight(), "k");
                                double etqasiD = Utils.parseStringToDouble(etqasi) / 1000;
                                mViewBinding.etQasiTractionWeightTrailer.setText(new DecimalFormat("#.####").format(etqasiD));
                            }
                            if (!Utils.isEmpty(trailerVehicle.getTotalWeight())) {
                                String etTotal = StringUtils.substringBefore(trailerVehicle.getTotalWeight(), "k");
                                double etTotalD = Utils.parseStringToDouble(etTotal) / 1000;
                                mViewBinding.etTotalWeightTrailer.setText(new DecimalFormat("#.####").format(etTotalD));
                            }
                            if (!Utils.isEmpty(trailerVehicle.getVehicleWeight())) {
                                String ettrucke = StringUtils.substringBefore(trailerVehicle.getVehicleWeight(), "k");
                                double ettruckeD = Utils.parseStringToDouble(ettrucke) / 1000;
                                mViewBinding.etVehicleweightTrailer.setText(new DecimalFormat("#.####").format(ettruckeD));
                            }
                            if (!Utils.isEmpty(trailerVehicle.getVehicleLength())) {
                                mViewBinding.etVehiclelengthTrailer.setText(String.valueOf(trailerVehicle.getVehicleLength()));
                            }
                            if (!Utils.isEmpty(trailerVehicle.getVehicleWidth())) {
                                mViewBinding.etVehiclewidthTrailer.setText(String.valueOf(trailerVehicle.getVehicleWidth()));
                            }
                            if (!Utils.isEmpty(trailerVehicle.getVehicleHeight())) {
                                mViewBinding.etVehicleheightTrailer.setText(String.valueOf(trailerVehicle.getVehicleHeight()));
                            }
                            if (!Utils.isEmpty(trailerVehicle.getIssueNo())) {
                                mViewBinding.etFileNoTrailer.setText(trailerVehicle.getIssueNo());
                            }
                        }

                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        if (mActivity.isFinishing()) return;
                        Log.d("TAGG", "ocrVehicleSideLicense errorMsg " + errorMsg + " code " + errorCode);
                        ToastUtil.showShortToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity.isFinishing()) return;
                        CustomProgressDialog.stopLoading();
                        Log.d("TAGG", "ocrVehicleSideLicense onComplete");
                    }
                });
    }

}
