package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.util.Log;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationCarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.verify.bean.MainVehicleDto;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.VehicleTrailerDto;
import java.util.HashMap;

/**
 * This is the vehicle certification form. Each OCR call fills a shared main-vehicle or trailer DTO
 * and then mirrors that DTO into the bound views.
 */
public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {

    /**
     * This uses the runtime class name, so a subclass gets its own tag.
     */
    protected String TAG = this.getClass().getName();

    private Activity mActivity;

    private MainVehicleDto mainVehicle;
    private VehicleTrailerDto trailerVehicle;

    // Maps the OCR "owner" text to the use type code
    private final HashMap<String, String> mUseTypeMap;


    // OCR of the main vehicle's driving licence; fills the main vehicle and its form fields
    private void ocrVehicleLicense(final String url, final String imgSide) {
        CustomProgressDialog.showLoading(mActivity, "\u8bc6\u522b\u4e2d...");
        MKClient.getDownloadService().ocrVehicleLicense(TAG, url, imgSide).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO s) {
                // The response can arrive after the activity has started finishing. In that case
                // no field or view is touched.
                if (mActivity.isFinishing()) return;
                if (null != s&&s.getData()!=null) {
                    Log.d("TAGG", "ocr\u8bc6\u522b\u540e\u53f0\u8fd4\u56de\u7684\u4fe1\u606f\uff1a onSuccess: "+imgSide+"=>"+s.getData().toString());

                    mainVehicle.setVehicleNo(s.getData().getPlateNo());

                    mainVehicle.setVehicleTypeCode(getVehicleTypeCode(s.getData().getVehicleType()));

                    mainVehicle.setVehicleType(s.getData().getVehicleType());
                    mainVehicle.setVehicleOwner(s.getData().getVehicleOwner());
                    // HashMap.get returns null for any owner text not in the map, so the use type
                    // stays null. The label below then shows the prompt instead of the OCR text.
                    mainVehicle.setUseType(mUseTypeMap.get(s.getData().getOwner()));
                    // The string concatenation stores the converted date as a String. The views
                    // reformat it for display.
                    mainVehicle.setIssueTime(""+TimeUtils.getTime_yyyyMMdd(s.getData().getIssueDate()));
                    mainVehicle.setRegisterTime(""+TimeUtils.getTime_yyyyMMdd(s.getData().getRegisterDate()));
                    mainVehicle.setVehicleVin(s.getData().getVehicleIdNo());
                    mainVehicle.setVehicleBrand(s.getData().getBrandModel());
                    mainVehicle.setIssueOrganizations(s.getData().getIssueOrganizations());
                    mainVehicle.setEngineNo(s.getData().getEngineNo());
                    // A plate ending in the trailer mark is not a main vehicle licence
                    if (s.getData().getPlateNo().endsWith("\u6302")){
                        ToastUtil.showShortToast(mActivity, "\u8bf7\u4e0a\u4f20\u4e3b\u8f66\u884c\u9a76\u8bc1");
                    }else{
                        mainVehicle.setVehicleCategory("1");
                    }

                    // Views are filled from the DTO after all the setters run, not from the OCR
                    // data directly. Setter order must stay ahead of this block.
                    mViewBinding.tvVehicletype.setText(mainVehicle.getVehicleType());
                    mViewBinding.etOrg.setText(mainVehicle.getIssueOrganizations());
                    mViewBinding.etVehicleno.setText(mainVehicle.getVehicleNo());
                    mViewBinding.etVehicleowner.setText(mainVehicle.getVehicleOwner());
                    // The raw OCR owner text is shown only when it resolved to a code. That keeps
                    // the label and the stored code in agreement.
                    if (!Utils.isEmpty(mainVehicle.getUseType())) {
                        mViewBinding.tvUsetype.setText(s.getData().getOwner());
                    } else {
                        mViewBinding.tvUsetype.setText("\u8bf7\u9009\u62e9");
                    }
                    mViewBinding.etBrandModel.setText(mainVehicle.getVehicleBrand());
                    mViewBinding.etVehiclevin.setText(mainVehicle.getVehicleVin());
                    mViewBinding.etEngineNo.setText(mainVehicle.getEngineNo());
                    // Date labels are written only when a stored value is non-empty, so an earlier
                    // label stays visible when OCR returns no date.
                    if(!Utils.isEmpty(mainVehicle.getRegisterTime())){
                        mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getRegisterTime()));
                    }

                    if(!Utils.isEmpty(mainVehicle.getExpireTime())){
                        mViewBinding.tvExpireTimeTitle.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getRegisterTime()));
                    }

                    if(!Utils.isEmpty(mainVehicle.getIssueTime())){
                        mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getIssueTime()));
                    }

                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // The error message from the callback is shown to the user as-is.
                if (mActivity.isFinishing()) return;
                Log.d("TAGG", "errorMsg "+errorMsg+" code "+code);
                ToastUtil.showShortToast(mActivity, errorMsg);
            }

            @Override
            public void onComplete() {
                // Loading is stopped here rather than in onSuccess or onFail, so it runs once for
                // either outcome.
                if (mActivity.isFinishing()) return;
                CustomProgressDialog.stopLoading();
                Log.d("TAGG", "onComplete");
            }
        });
    }

    // OCR of the trailer's driving licence; fills the trailer vehicle and its form fields
    private void ocrVehicleLicenseTrailer(final String url, final String imgSide) {
        CustomProgressDialog.showLoading(mActivity, "\u8bc6\u522b\u4e2d...");
        MKClient.getDownloadService().ocrVehicleLicense(TAG, url, imgSide).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO s) {
                if (mActivity.isFinishing()) return;
                if (null != s&&s.getData()!=null) {
                    Log.d("TAGG", "ocr\u8bc6\u522b\u540e\u53f0\u8fd4\u56de\u7684\u4fe1\u606f\uff1a onSuccess: "+imgSide+"=>"+s.getData().toString());
                    trailerVehicle.setVehicleNo(s.getData().getPlateNo());
                    // The trailer plate is also written onto the main vehicle as its trailer
                    // number, so a trailer scan changes the main record too.
                    mainVehicle.setTrailerNo(s.getData().getPlateNo());
                    // The trailer uses its own type-code lookup rather than the main vehicle's
                    // getVehicleTypeCode.
                    trailerVehicle.setVehicleTypeCode(getVehicleTypeCodeTrailer(s.getData().getVehicleType()));
                    trailerVehicle.setVehicleType(s.getData().getVehicleType());
                    trailerVehicle.setVehicleOwner(s.getData().getVehicleOwner());
                    trailerVehicle.setUseType(mUseTypeMap.get(s.getData().getOwner()));

                    trailerVehicle.setIssueTime(""+TimeUtils.getTime_yyyyMMdd(s.getData().getIssueDate()));
                    trailerVehicle.setRegisterTime(""+TimeUtils.getTime_yyyyMMdd(s.getData().getRegisterDate()));
                    trailerVehicle.setVehicleVin(s.getData().getVehicleIdNo());
                    trailerVehicle.setVehicleBrand(s.getData().getBrandModel());
                    trailerVehicle.setIssueOrganizations(s.getData().getIssueOrganizations());
                    trailerVehicle.setEngineNo(s.getData().getEngineNo());

                    // Only a plate ending in the trailer mark is a trailer licence
                    if (s.getData().getPlateNo().endsWith("\u6302")){
                        trailerVehicle.setVehicleCategory("2");
                        trailerVehicle.setTrailerNo(s.getData().getVehicleIdNo());
                    }else{
                        ToastUtil.showShortToast(mActivity, "\u8bf7\u4e0a\u4f20\u6302\u8f66\u884c\u9a76\u8bc1");
                    }
                    mViewBinding.etOrgTrailer.setText(trailerVehicle.getIssueOrganizations());
                    mViewBinding.etVehiclenoTrailer.setText(trailerVehicle.getVehicleNo());
                    mViewBinding.etVehicleownerTrailer.setText(trailerVehicle.getVehicleOwner());

                    if (!Utils.isEmpty(trailerVehicle.getUseType())) {
                        mViewBinding.tvUsetypeTrailer.setText(s.getData().getOwner());
                    } else {
                        mViewBinding.tvUsetypeTrailer.setText("\u8bf7\u9009\u62e9");
                    }
                    mViewBinding.tvVehicletypeTrailer.setText(trailerVehicle.getVehicleType());
                    mViewBinding.etBrandModelTrailer.setText(trailerVehicle.getVehicleBrand());
                    mViewBinding.etVehiclevinTrailer.setText(trailerVehicle.getVehicleVin());
                    mViewBinding.etEngineNoTrailer.setText(trailerVehicle.getEngineNo());

                    if(!Utils.isEmpty(trailerVehicle.getRegisterTime())){
                        mViewBinding.tvRegistertimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getRegisterTime()));
                    }

                    if(!Utils.isEmpty(trailerVehicle.getExpireTime())){
                        mViewBinding.tvExpireTimeTitleTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getRegisterTime()));
                    }

                    if(!Utils.isEmpty(trailerVehicle.getIssueTime())){
                        mViewBinding.tvIssuetimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getIssueTime()));
                    }

                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (mActivity.isFinishing()) return;
                Log.d("TAGG", "errorMsg "+errorMsg+" code "+code);
                ToastUtil.showShortToast(mActivity, errorMsg);
            }

            @Override
            public void onComplete() {
                if (mActivity.isFinishing()) return;
                CustomProgressDialog.stopLoading();
                Log.d("TAGG", "onComplete");
            }
        });
    }

}
