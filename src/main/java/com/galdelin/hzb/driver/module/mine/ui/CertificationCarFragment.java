/*
 * Collects certification data for a main vehicle and an optional trailer, then sends both in one
 * request. Each document photo is picked from the gallery or taken with the in-app camera and
 * uploaded, and its URL goes into mainVehicle or trailerVehicle. Licence and transport-certificate
 * photos also go to recognition services whose results fill the same objects and the form fields.
 * Option pickers read labels and codes from local LitePal tables. Both vehicle objects are saved
 * to MMKV as JSON in onPause and rebuilt in onStart, so a draft survives leaving the screen.
 * submitCarInfo copies the form into the objects, validates them and posts them, while photoType
 * and vehicleType carry state between taps, uploads and text watchers.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import com.google.gson.Gson;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationCarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.MainVehicleDto;
import com.galdelin.hzb.driver.module.verify.bean.SaveMainAndTrailerVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;
import com.galdelin.hzb.driver.module.verify.bean.VehicleTrailerDto;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.HashMap;
import org.litepal.LitePal;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.mine.bean.CarVerificationRes;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.RoadTransportInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;
import com.guoqi.actionsheet.ActionSheet;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * Implements UploadImageListener itself because the camera path uploads with this fragment as the
 * listener; the gallery path uses a separate inline listener for each picture.
 */
public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {

    /**
     * Taken once in onCreate and reused for dialogs, toasts, Glide and UI-thread posting; every
     * network and upload callback first asks it whether it is finishing and then does nothing.
     */
    private Activity mActivity;

    /**
     * Resolved from the runtime class name and passed as the first argument of every MKClient
     * service call in this class.
     */
    protected String TAG = this.getClass().getName();

    /**
     * Backing field for newInstance; onDestroy clears it only when it still points at the instance
     * being destroyed.
     */
    private static CertificationCarFragment fragment;

    // 车辆行驶证正面
    private final int VEHICLE_LICENSE_FRONT = 0x01;

    // 车辆行驶证反面
    private final int VEHICLE_LICENSE_BACK = 0x02;

    // 车辆检验有效期正面
    private final int INSPECTION_VALIDITY_PERIOD_FRONT = 0x03;

    // 道路运输证正面
    private final int ROAD_TRANSPORT_CERTIFICATE_FRONT = 0x04;

    // 道路运输证反面
    private final int ROAD_TRANSPORT_CERTIFICATE_BACK = 0x05;

    // 挂车车辆行驶证正面
    private final int TRAILER_VEHICLE_LICENSE_FRONT = 0x06;

    // 挂车车辆行驶证反面
    private final int TRAILER_VEHICLE_LICENSE_BACK = 0x07;

    // 挂车车辆检验有效期正面
    private final int TRAILER_INSPECTION_VALIDITY_PERIOD_FRONT = 0x08;

    // 挂车道路运输证正面
    private final int TRAILER_ROAD_TRANSPORT_CERTIFICATE_FRONT = 0x09;

    // 挂车道路运输证反面
    private final int TRAILER_ROAD_TRANSPORT_CERTIFICATE_BACK = 10;

    // 人车合照
    private final int PEOPLE_VEHICLE_PIC = 11;

    /** 验证数据 */
    private MainVehicleDto mainVehicle;//主车信息
    /**
     * Trailer data filled by the trailer pickers, trailer recognition and submit, then saved to
     * MMKV in onPause; it goes into the request even when the trailer switch is off.
     */
    private VehicleTrailerDto trailerVehicle;//挂车信息
    /**
     * Request body for the save call; submitCarInfo attaches both vehicle objects to it, and on
     * failure the same object is serialised again for the error report.
     */
    private SaveMainAndTrailerVerifyInfoParams carVerifyInfoParams;//上传车辆信息参数

    private final ArrayList<String> mVehicleCategoryList = new ArrayList<>();
    /**
     * Use-type labels in table order, so a picker index maps back to the same position in
     * mUseTypeBeans.
     */
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    // key = 显示名称, value = 使用性质编码
    private final HashMap<String, String> mUseTypeMap = new HashMap<>();
    /**
     * Each label list here is filled in the same loop and order as its bean list, so position n in
     * the list and position n in the beans always describe the same record; the picker callbacks
     * depend on that when they read a code by index.
     */
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();
    /**
     * Exactly two fixed labels; the picker stores the chosen index, 0 or 1, as the owner type,
     * which is the range submit checks with is0Or1.
     */
    private final ArrayList<String> mOwnerType = new ArrayList<>();
    /**
     * Replaced on every initOptionData call; the energy, plate-colour and vehicle-type beans are
     * read by index in the picker callbacks, and the vehicle-type beans are also scanned by label
     * in the two lookup methods.
     */
    private ArrayList<UseTypeBean> mUseTypeBeans;
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;

    /**
     * Only the trailer switch listener changes this; it decides whether submit runs the trailer
     * checks, while the trailer object is attached to the request either way.
     */
    private boolean hasTrailer = false;//是否有挂车

    /**
     * Fold state of the main-vehicle header. True means the section is shown.
     */
    private boolean isFlexible = false;

    /**
     * Fold state of the trailer header, kept apart from the main-vehicle one.
     */
    private boolean isFlexibleTrailer = false;

    /**
     * Holds the main vehicle's type label only when it ends with 牵引车 or 半挂车, otherwise null; the
     * weight watchers and side-page recognition read it to choose how the total weight is
     * computed.
     */
    private String vehicleType;

    /**
     * Trailer counterpart of vehicleType, set by the trailer picker and lookup.
     */
    private String trailerVehicleType;

    /**
     * Last sum returned by addWeight from either side-page recognition, main or trailer; it is
     * written into the vehicle object as a string and logged, and nothing else reads it.
     */
    private int computeTotalWeight;

    /**
     * 1.行驶证正面 2.行驶证背面 3.年检有效期正面 4.道路运输许可证正面 5.道路运输许可证背面
     * 6.挂车行驶证正面 7.挂车行驶证背面 8.挂车年检有效期正面 9.挂车道路运输许可证正面 10.挂车道路运输许可证背面
     * Written just before each picture sheet opens, numbered 1 to 11 in the order the picture
     * views are wired below. The album path sends its result to a fixed setter through its own
     * listener. The camera path passes only a number to takePhoto, so this field is the only
     * record of which slot a camera result belongs to. Every picture tap overwrites it, including
     * one whose sheet is then dismissed.
     * 0 matches none of the photo codes 1 to 11 above.
     */
    private int photoType = 0;

    public static CertificationCarFragment newInstance() {
        // Creates one shared instance on the first call. Every later call returns that same
        // object until it is destroyed, so its fields carry over between uses.
        if (fragment == null) {
            fragment = new CertificationCarFragment();
        }
        return fragment;
    }

    /**
     * Builds empty vehicle objects and an empty request before any view code runs, so click wiring
     * can write defaults into them; onStart may then replace the vehicle objects with restored
     * ones.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is read here once; later code uses this stored reference rather than asking
        // again.
        mActivity = getActivity();
        mainVehicle = new MainVehicleDto();
        trailerVehicle = new VehicleTrailerDto();
        carVerifyInfoParams = new SaveMainAndTrailerVerifyInfoParams();
    }

    /**
     * Restores the draft saved by onPause each time the fragment becomes visible; the restored
     * objects replace the current ones wholesale, so defaults written while wiring views survive
     * only if the stored JSON carries them.
     */
    @Override
    public void onStart() {
        super.onStart();
        // MMKV gives back the JSON that onPause wrote; null or empty means nothing was saved and
        // the else branch blanks the form.
        String mainVehicleStr = MMKVManager.get().decodeString("main_vehicle");
        if(!TextUtils.isEmpty(mainVehicleStr)){
            Gson gson = new Gson();
            // Gson returns null for the text "null", which onPause writes when the field was null,
            // so the check below keeps saveMainVehicle from being handed a null object.
            mainVehicle = gson.fromJson(mainVehicleStr,MainVehicleDto.class);
            if(mainVehicle != null)
            saveMainVehicle(mainVehicle);
            Log.d("TAGGGG","onStart MainVehicleDto "+mainVehicle);
        }else {
            // Blanks every main text field when no draft exists; setting the three watched weight
            // fields also fires their watchers, which write the parsed blank values into
            // mainVehicle.
            mViewBinding.etOwnerPhone.setText("");
            mViewBinding.etVehicleno.setText("");
            mViewBinding.etVehicleweight.setText("");
            mViewBinding.etVehicleheight.setText("");
            mViewBinding.etVehiclewidth.setText("");
            mViewBinding.etVehiclelength.setText("");
            mViewBinding.etOrg.setText("");
            mViewBinding.etVehicleowner.setText("");
            mViewBinding.etVehiclevin.setText("");
            mViewBinding.etBrandModel.setText("");
            mViewBinding.etEngineNo.setText("");
            mViewBinding.etFileNo.setText("");
            mViewBinding.etTotalWeight.setText("");
            mViewBinding.etLoadweight.setText("");
            mViewBinding.etQasiTractionWeight.setText("");
            mViewBinding.etOwnerCreditCode.setText("");
            mViewBinding.etTransportNo.setText("");
            mViewBinding.etRoadTransportBusinessNo.setText("");
        }
        // Trailer restore follows the same path as the main vehicle above, under its own MMKV key.
        String trailerVehicleStr = MMKVManager.get().decodeString("trailer_vehicle");
        if(!TextUtils.isEmpty(trailerVehicleStr)){
            Gson gson = new Gson();
            trailerVehicle = gson.fromJson(trailerVehicleStr,VehicleTrailerDto.class);
            if(trailerVehicle != null)
                saveTrailerVehicle(trailerVehicle);
            Log.d("TAGG","onStart VehicleTrailerDto "+trailerVehicle);
        }else {
            // Only the trailer traction-weight field has a watcher, so it is the only trailer
            // field here whose blanking also writes into trailerVehicle.
            mViewBinding.etOwnerPhoneTrailer.setText("");
            mViewBinding.etVehiclenoTrailer.setText("");
            mViewBinding.etVehicleweightTrailer.setText("");
            mViewBinding.etVehicleheightTrailer.setText("");
            mViewBinding.etVehiclewidthTrailer.setText("");
            mViewBinding.etVehiclelengthTrailer.setText("");
            mViewBinding.etOrgTrailer.setText("");
            mViewBinding.etVehicleownerTrailer.setText("");
            mViewBinding.etVehiclevinTrailer.setText("");
            mViewBinding.etBrandModelTrailer.setText("");
            mViewBinding.etEngineNoTrailer.setText("");
            mViewBinding.etFileNoTrailer.setText("");
            mViewBinding.etTotalWeightTrailer.setText("");
            mViewBinding.etLoadweightTrailer.setText("");
            mViewBinding.etQasiTractionWeightTrailer.setText("");
            mViewBinding.etOwnerCreditCodeTrailer.setText("");
            mViewBinding.etTransportNoTrailer.setText("");
            mViewBinding.etRoadTransportBusinessNoTrailer.setText("");
        }
    }

    /**
     * Saves both vehicle objects as JSON on every pause, overwriting the previous draft; this is
     * the data onStart reads back.
     */
    @Override
    public void onPause() {
        super.onPause();
        Gson gson = new Gson();
        // A fresh Gson serialises the current objects, including picture URLs, codes and display
        // labels, so restore can repaint both text and pictures.
        MMKVManager.get().encode("main_vehicle",gson.toJson(mainVehicle));
        MMKVManager.get().encode("trailer_vehicle",gson.toJson(trailerVehicle));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy. onCreate builds fresh empty objects, which matters because
        // newInstance can hand back this same instance.
        mainVehicle = null;
        trailerVehicle = null;
        carVerifyInfoParams = null;
        // Compares before clearing so that destroying an older instance cannot wipe the reference
        // to a newer one already handed out by newInstance.
        if (fragment == this) {
            fragment = null;
        }

    }

    /**
     * Inflates without attaching to the container; the base class receives the binding and its
     * root.
     */
    @Override
    protected FragmentCertificationCarBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCertificationCarBinding.inflate(inflater, container, false);
    }

    /**
     * Wires all tap handlers; onClick also seeds several default values into the vehicle objects
     * and their views as it goes.
     */
    @Override
    public void initView() {
        onClick();
    }

    /**
     * Resets the switch before attaching its listener, so the reset does not run the listener;
     * only later user toggles change hasTrailer and the visibility of the two trailer sections.
     */
    private void isTrailerSwitch() {
        mViewBinding.trailerSwitch.setChecked(false);
        mViewBinding.trailerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("TAGG","trailerSwitch "+isChecked);
                // The flag set here is what submitCarInfo checks before validating the trailer;
                // hiding the sections leaves the trailer object and its fields as they were.
                hasTrailer = isChecked;
                if (isChecked) {
                    mViewBinding.trailerDrivingLicense.setVisibility(View.VISIBLE);
                    mViewBinding.trailerRoadTransportCertificate.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.trailerDrivingLicense.setVisibility(View.GONE);
                    mViewBinding.trailerRoadTransportCertificate.setVisibility(View.GONE);
                }
                // Every tap handler in this class ends by reporting the view to the analytics
                // tracker, including the early returns for empty option lists.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Loads picker data first, then resets the trailer switch, then attaches the weight watchers;
     * from then on any text set into those fields, by the user, restore or recognition, passes
     * through the watchers.
     */
    @Override
    public void initData() {
        initOptionData();
        isTrailerSwitch();
        editTextChangeListener();
    }

    /**
     * Clears every list and the map before refilling, so calling this again does not duplicate
     * labels.
     */
    private void initOptionData() {
        mOwnerType.clear();
        mOwnerType.add("自有");
        mOwnerType.add("租赁");

        mUseTypeList.clear();
        mUseTypeMap.clear();
        mVehicleTypeList.clear();
        mVehiclePlateColorList.clear();
        mVehicleLengthList.clear();
        mEnergyTypeList.clear();
        // Option lists come from locally stored records, and an empty table leaves its list
        // empty. Use types fill both the label list and the label-to-value map, so both hold
        // the same labels.
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        // An empty or missing table leaves both the use-type list and map empty, and the use-type
        // picker then refuses to open.
        if (!Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean bean : mUseTypeBeans) {
                mUseTypeList.add(bean.getLabel());
                mUseTypeMap.put(bean.getLabel(), bean.getValue());
            }
        }

        mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (!Utils.isEmpty(mVehicleTypeBeans)) {
            for (VehicleTypeBean bean : mVehicleTypeBeans) {
                mVehicleTypeList.add(bean.getLabel());
            }
        }

        mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (!Utils.isEmpty(mVehiclePlateColorBeans)) {
            for (VehiclePlateColorBean bean : mVehiclePlateColorBeans) {
                mVehiclePlateColorList.add(bean.getLabel());
            }
        }

        mVehicleLengthBeans = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (!Utils.isEmpty(mVehicleLengthBeans)) {
            for (VehicleLengthBean bean : mVehicleLengthBeans) {
                mVehicleLengthList.add(bean.getLabel());
            }
        }

        mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);
        if (!Utils.isEmpty(mEnergyTypeBeans)) {
            for (EnergyTypeBean bean : mEnergyTypeBeans) {
                mEnergyTypeList.add(bean.getLabel());
            }
        }
    }


    /**
     * Wires every control of the form. Each picture slot follows one pattern: record photoType,
     * show a sheet, then either pick from the gallery with an inline listener bound to that slot's
     * setter, or start the camera whose result is routed later by photoType. Pickers write both a
     * code and, where kept, a display label into the vehicle object.
     */
    private void onClick() {
        // 主车行驶证正面照
        mViewBinding.ivVehicleLicenseFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the sheet opens; see the field comment for why the camera path
                // needs it.
                photoType = 1;
                // The sheet reports the chosen row as 100 or 200; any other index matches no case
                // and nothing happens, though photoType has already been changed.
                ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 100: {
                                // Gallery path for this slot: the inline listener sends the
                                // uploaded URL straight to setVehicleLicenseFront, so photoType is
                                // not consulted here.
                                pictureSelector(mActivity,new UploadImageListener() {
                                    @Override
                                    public void onUploadSuccess(String url) {

                                        Log.d("TAGG","ivVehicleLicenseFront onUploadSuccess " + url);
                                        // The setter touches views and Glide, so it is posted to
                                        // the UI thread whatever thread the upload reports on.
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A finishing activity means the views are going
                                                // away; the URL is then dropped and not stored.
                                                if (mActivity.isFinishing()) return;
                                                setVehicleLicenseFront(url);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUploadFailed(String errorMessage) {
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Shows the upload error text as a short toast on
                                                // the UI thread.
                                                ToastUtil.showShortToast(getActivity(), errorMessage);
                                            }
                                        });

                                    }
                                });

                                break;
                            }
                            case 200: {
                                // takePhoto receives only a number for the camera screen's
                                // take_type extra; which slot the result fills is decided later by
                                // photoType in onUploadSuccess.
                                takePhoto(5);
                                break;
                            }
                        }
                    }
                }, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 主车行驶证副本照
        mViewBinding.ivVehicleLicenseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 2 feeds setVehicleLicenseBack, which also starts the side-page recognition
                // that fills weights, dimensions and the file number.
                photoType = 2;
                ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 100: {
                                pictureSelector(mActivity,new UploadImageListener() {
                                    @Override
                                    public void onUploadSuccess(String url) {

                                        Log.d("TAGG","ivVehicleLicenseBack onUploadSuccess " + url);
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mActivity.isFinishing()) return;
                                                setVehicleLicenseBack(url);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUploadFailed(String errorMessage) {
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(getActivity(), errorMessage);
                                            }
                                        });

                                    }
                                });

                                break;
                            }
                            case 200: {
                                takePhoto(8);
                                break;
                            }
                        }
                    }
                }, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 检验有效期年度检验合格证明照
        mViewBinding.ivInspectAnnuallyPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 3 only stores and shows the inspection picture;
                // setInspectionValidityPeriodFront starts no recognition.
                photoType = 3;
                ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 100: {
                                pictureSelector(mActivity,new UploadImageListener() {
                                    @Override
                                    public void onUploadSuccess(String url) {

                                        Log.d("TAGG","onUploadSuccess " + url);
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mActivity.isFinishing()) return;
                                                setInspectionValidityPeriodFront(url);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUploadFailed(String errorMessage) {
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(getActivity(), errorMessage);
                                            }
                                        });

                                    }
                                });

                                break;
                            }
                            case 200: {
                                takePhoto(8);
                                break;
                            }
                        }
                    }
                }, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 运输证正面照
        mViewBinding.ivRoadTransportCertificateFront.setOnClickListener(v -> {
            // Slot 4 feeds setRoadTransportCertificateFront, whose recognition fills the transport
            // certificate and business licence numbers.
            photoType = 4;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int index) {
                    switch (index) {
                        case 100: {
                            pictureSelector(mActivity,new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String url) {

                                    Log.d("TAGG","onUploadSuccess " + url);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setRoadTransportCertificateFront(url);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMessage) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMessage);
                                        }
                                    });

                                }
                            });

                            break;
                        }
                        case 200: {
                            takePhoto(8);
                            break;
                        }
                    }
                }
            }, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 运输证副本照
        mViewBinding.ivRoadTransportCertificateBack.setOnClickListener(v -> {
            // Slot 5 also runs transport recognition, but with side "back", which ocrRoadTransport
            // only logs.
            photoType = 5;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int index) {
                    switch (index) {
                        case 100: {
                            pictureSelector(mActivity,new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String url) {

                                    Log.d("TAGG","onUploadSuccess " + url);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setRoadTransportCertificateBack(url);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMessage) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMessage);
                                        }
                                    });

                                }
                            });

                            break;
                        }
                        case 200: {
                            takePhoto(8);
                            break;
                        }
                    }
                }
            }, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 运输证有效期至（主车）
        mViewBinding.tvTransportExpireEnd.setOnClickListener(v -> {
            // Stores the expiry as epoch milliseconds in text form; submit parses it back with
            // Long.parseLong and compares it with a point one day before now.
            chooseDate("道路运输证有效期至", null, null, (date, dateView) -> {
                mViewBinding.tvTransportExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();

                mainVehicle.setRoadTransportExpireDate(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 拖车行驶证正面照
        mViewBinding.ivTrailerVehicleLicenseFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 6 feeds setTrailerVehicleLicenseFront, whose recognition fills
                // trailerVehicle and also copies the plate into mainVehicle as its trailer number.
                photoType = 6;
                ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 100: {
                                pictureSelector(mActivity,new UploadImageListener() {
                                    @Override
                                    public void onUploadSuccess(String url) {

                                        Log.d("TAGG","onUploadSuccess " + url);
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mActivity.isFinishing()) return;
                                                setTrailerVehicleLicenseFront(url);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUploadFailed(String errorMessage) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(getActivity(), errorMessage);
                                            }
                                        });

                                    }
                                });
                                break;
                            }
                            case 200: {
                                takePhoto(5);
                                break;
                            }
                        }
                    }
                }, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 拖车行驶证副本照
        mViewBinding.ivTrailerVehicleLicenseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 7 feeds the trailer side-page recognition, which stores its weights in
                // tonnes in trailerVehicle.
                photoType = 7;
                ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 100: {
                                pictureSelector(mActivity,new UploadImageListener() {
                                    @Override
                                    public void onUploadSuccess(String url) {

                                        Log.d("TAGG","onUploadSuccess " + url);
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mActivity.isFinishing()) return;
                                                setTrailerVehicleLicenseBack(url);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUploadFailed(String errorMessage) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(getActivity(), errorMessage);
                                            }
                                        });

                                    }
                                });
                                break;
                            }
                            case 200: {
                                takePhoto(8);
                                break;
                            }
                        }
                    }
                }, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 拖车年审图片
        mViewBinding.ivTrailerInspectAnnuallyPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 8 only stores and shows the trailer inspection picture, with no
                // recognition.
                photoType = 8;
                ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 100: {
                                pictureSelector(mActivity,new UploadImageListener() {
                                    @Override
                                    public void onUploadSuccess(String url) {

                                        Log.d("TAGG","onUploadSuccess " + url);
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mActivity.isFinishing()) return;
                                                setTrailerInspectionValidityPeriodFront(url);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUploadFailed(String errorMessage) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(getActivity(), errorMessage);
                                            }
                                        });

                                    }
                                });
                                break;
                            }
                            case 200: {
                                takePhoto(8);
                                break;
                            }
                        }
                    }
                }, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 拖车运输证正面照
        mViewBinding.ivTrailerRoadTransportCertificateFront.setOnClickListener(v -> {
            // Slot 9 feeds the trailer transport recognition with side "front", which fills the
            // two trailer certificate fields.
            photoType = 9;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int index) {
                    switch (index) {
                        case 100: {
                            pictureSelector(mActivity,new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String url) {

                                    Log.d("TAGG","相册 onUploadSuccess " + url);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setTrailerRoadTransportCertificateFront(url);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMessage) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMessage);
                                        }
                                    });

                                }
                            });

                            break;
                        }
                        case 200: {
                            takePhoto(8);
                            break;
                        }
                    }
                }
            }, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 拖车运输证副本照
        mViewBinding.ivTrailerRoadTransportCertificateBack.setOnClickListener(v -> {
            // Slot 10 runs trailer transport recognition with side "back", which only logs.
            photoType = 10;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int index) {
                    switch (index) {
                        case 100: {
                            pictureSelector(mActivity,new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String url) {

                                    Log.d("TAGG","相册 onUploadSuccess " + url);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setTrailerRoadTransportCertificateBack(url);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMessage) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMessage);
                                        }
                                    });

                                }
                            });

                            break;
                        }
                        case 200: {
                            takePhoto(8);
                            break;
                        }
                    }
                }
            }, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 人车合影
        mViewBinding.ivPersonCar.setOnClickListener(v -> {
            // Slot 11 is the person-and-vehicle photo; it belongs to mainVehicle only and has no
            // trailer counterpart.
            photoType = 11;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int index) {
                    switch (index) {
                        case 100: {
                            pictureSelector(mActivity,new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String url) {

                                    Log.d("TAGG","相册 onUploadSuccess " + url);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setPeopleVehiclePic(url);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMessage) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMessage);
                                        }
                                    });

                                }
                            });

                            break;
                        }
                        case 200: {
                            takePhoto(8);
                            break;
                        }
                    }
                }
            }, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 主车 折叠
        mViewBinding.flexibleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isFlexible starting false, the first tap shows the main section and
                // switches the header to its collapse icon and text.
                if (isFlexible) {
                    mViewBinding.mainVehicleLl.setVisibility(View.GONE);
                    mViewBinding.ivFlexible.setImageResource(R.mipmap.expand);
                    mViewBinding.tvFlexible.setText("展开");
                    isFlexible = false;
                } else {
                    mViewBinding.mainVehicleLl.setVisibility(View.VISIBLE);
                    mViewBinding.ivFlexible.setImageResource(R.mipmap.retract);
                    mViewBinding.tvFlexible.setText("收起");
                    isFlexible = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 车辆持有类型(主车)
        mViewBinding.tvOwnerType.setText("自有");
        // Only the display label is seeded; the numeric owner type is written when the picker is
        // used, and submit checks that numeric value with is0Or1.
        mainVehicle.setOwnerTypeDisplayValue("自有");
        mViewBinding.tvOwnerType.setOnClickListener(v -> {
            // options1 is the index into mOwnerType and is stored as the owner type itself;
            // picking the second label stores 1.
            chooseOption("车辆持有类型", mOwnerType, (options1, option2, options3, v1) -> {
                String text = mOwnerType.get(options1);
                mViewBinding.tvOwnerType.setText(text);
                mainVehicle.setOwnerType(options1);
                mainVehicle.setOwnerTypeDisplayValue(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆能源类型（主车）
        mViewBinding.tvEnergytype.setOnClickListener(v -> {

            // With no energy types loaded the picker is not opened, but the tap is still reported
            // before returning.
            if (Utils.isEmpty(mEnergyTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            chooseOption("车辆能源类型", mEnergyTypeList, (options1, option2, options3, v1) -> {
                String text = mEnergyTypeList.get(options1);
                mViewBinding.tvEnergytype.setText(text);
                // The code is read from mEnergyTypeBeans at the same index as the label, relying
                // on both being filled in one loop.
                mainVehicle.setEnergyType(mEnergyTypeBeans.get(options1).getValue());
                mainVehicle.setEnergyTypeDisplayValue(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆车牌颜色（主车）
        mViewBinding.tvVehiclecolor.setOnClickListener(v -> {

            if (Utils.isEmpty(mVehiclePlateColorList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            chooseOption("车牌颜色", mVehiclePlateColorList, (options1, option2, options3, v1) -> {
                String text = mVehiclePlateColorList.get(options1);
                mViewBinding.tvVehiclecolor.setText(text);
                mainVehicle.setVehiclePlateColorCode(mVehiclePlateColorBeans.get(options1).getValue());
                mainVehicle.setVehiclePlateColorCodeDisplayValue(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车长（主车）
        mViewBinding.tvVehicletotallength.setOnClickListener(v -> {
            if (Utils.isEmpty(mVehicleLengthList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            chooseOption("车长", mVehicleLengthList, (options1, option2, options3, v1) -> {
                String text = mVehicleLengthList.get(options1);
                mViewBinding.tvVehicletotallength.setText(text);
                // Vehicle length keeps the label text itself; no code is looked up for it.
                mainVehicle.setVehicleTotalLength(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆类型（主车）
        mViewBinding.tvVehicletype.setOnClickListener(v -> {
            if (Utils.isEmpty(mVehicleTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            chooseOption("车辆类型", mVehicleTypeList, (options1, option2, options3, v1) -> {
                String text = mVehicleTypeList.get(options1);
                mViewBinding.tvVehicletype.setText(text);
                // The code comes from mVehicleTypeBeans at the picked position, and then the label
                // goes to filterVehicleType.
                mainVehicle.setVehicleTypeCode(mVehicleTypeBeans.get(options1).getValue());
                // filterVehicleType keeps the label only for tractor and semi-trailer types, which
                // changes how the weight watchers compute the total weight.
                filterVehicleType(text);

            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆使用性质（主车）
        mViewBinding.tvUsetype.setText("货运");
        // Seeds the use type with the code paired with the preset label here; choosing from the
        // picker replaces both with the map value for the picked label.
        mainVehicle.setUseType("3");
        mViewBinding.tvUsetype.setOnClickListener(v -> {
            if (Utils.isEmpty(mUseTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            chooseOption("使用性质", mUseTypeList, (options1, option2, options3, v1) -> {
                String text = mUseTypeList.get(options1);
                Log.d("TAGG","label "+text + " options1 "+options1 +" value "+mUseTypeMap.get(text));
                mViewBinding.tvUsetype.setText(text);
                // The code comes from mUseTypeMap by label; if two records share a label, the map
                // holds the value put last.
                mainVehicle.setUseType(mUseTypeMap.get(text));

            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 注册日期（主车）
        mViewBinding.tvRegistertime.setOnClickListener(v -> {
            // Registration date is stored as epoch milliseconds in text form; the view shows it as
            // year-month-day.
            chooseDate("选择注册日期", null, null, (date, dateView) -> {
                mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                mainVehicle.setRegisterTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 行驶证过期日期（主车）
        mViewBinding.tvExpireTimeTitle.setOnClickListener(v -> {
            // This view and the one below both write expireTime, so the last date picked in either
            // wins; recognition repaints this view and restore repaints the other one.
            chooseDate("选择行驶证过期日期", null, null, (date, dateView) -> {
                mViewBinding.tvExpireTimeTitle.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                mainVehicle.setExpireTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 行驶证过期日期（主车）
        mViewBinding.etDrivingLicenseExpirationDate.setOnClickListener(v -> {
            chooseDate("选择行驶证过期日期", null, null, (date, dateView) -> {
                mViewBinding.etDrivingLicenseExpirationDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                mainVehicle.setExpireTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 发证日期（主车）
        mViewBinding.tvIssuetime.setOnClickListener(v -> {
            // Issue date follows the same millisecond-string format as the other date fields.
            chooseDate("选择发证日期", null, null, (date, dateView) -> {
                mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                mainVehicle.setIssueTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 拖车 折叠
        mViewBinding.flexibleTrailerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads its own isFlexibleTrailer flag, so taps on the main-vehicle header
                // do not affect it.
                if (isFlexibleTrailer) {
                    mViewBinding.trailerVehicleLl.setVisibility(View.GONE);
                    mViewBinding.ivFlexibleTrailer.setImageResource(R.mipmap.expand);
                    mViewBinding.tvFlexibleTrailer.setText("展开");
                    isFlexibleTrailer = false;
                } else {
                    mViewBinding.trailerVehicleLl.setVisibility(View.VISIBLE);
                    mViewBinding.ivFlexibleTrailer.setImageResource(R.mipmap.retract);
                    mViewBinding.tvFlexibleTrailer.setText("收起");
                    isFlexibleTrailer = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 车辆持有类型（拖车）
        mViewBinding.tvOwnerTypeTrailer.setText("自有");
        // Trailer owner type is seeded the same way as the main vehicle's, with only the display
        // label set.
        trailerVehicle.setOwnerTypeDisplayValue("自有");
        mViewBinding.tvOwnerTypeTrailer.setOnClickListener(v -> {
            chooseOption("车辆持有类型", mOwnerType, (options1, option2, options3, v1) -> {
                String text = mOwnerType.get(options1);
                mViewBinding.tvOwnerTypeTrailer.setText(text);
                trailerVehicle.setOwnerType(options1);
                trailerVehicle.setOwnerTypeDisplayValue(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆能源类型（拖车）
        mViewBinding.tvEnergytypeTrailer.setText("无");
        // The trailer alone gets a preset energy code with its label, so its submit check passes
        // without the picker; the display value stays unset until the picker is used.
        trailerVehicle.setEnergyType("11");
        mViewBinding.tvEnergytypeTrailer.setOnClickListener(v -> {

            if (Utils.isEmpty(mEnergyTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            chooseOption("车辆能源类型", mEnergyTypeList, (options1, option2, options3, v1) -> {
                String text = mEnergyTypeList.get(options1);
                mViewBinding.tvEnergytypeTrailer.setText(text);
                trailerVehicle.setEnergyType(mEnergyTypeBeans.get(options1).getValue());
                trailerVehicle.setEnergyTypeDisplayValue(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆车牌颜色（拖车）
        mViewBinding.tvVehiclecolorTrailer.setOnClickListener(v -> {

            if (Utils.isEmpty(mVehiclePlateColorList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            chooseOption("车牌颜色", mVehiclePlateColorList, (options1, option2, options3, v1) -> {
                String text = mVehiclePlateColorList.get(options1);
                mViewBinding.tvVehiclecolorTrailer.setText(text);
                trailerVehicle.setVehiclePlateColorCode(mVehiclePlateColorBeans.get(options1).getValue());
                trailerVehicle.setVehiclePlateColorCodeDisplayValue(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车长（拖车）
        mViewBinding.tvVehicletotallengthTrailer.setOnClickListener(v -> {
            if (Utils.isEmpty(mVehicleLengthList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            chooseOption("车长", mVehicleLengthList, (options1, option2, options3, v1) -> {
                String text = mVehicleLengthList.get(options1);
                mViewBinding.tvVehicletotallengthTrailer.setText(text);
                trailerVehicle.setVehicleTotalLength(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆类型（拖车）
        mViewBinding.tvVehicletypeTrailer.setOnClickListener(v -> {
            if (Utils.isEmpty(mVehicleTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            chooseOption("车辆类型", mVehicleTypeList, (options1, option2, options3, v1) -> {
                String text = mVehicleTypeList.get(options1);
                mViewBinding.tvVehicletypeTrailer.setText(text);
                trailerVehicle.setVehicleTypeCode(mVehicleTypeBeans.get(options1).getValue());
                // Records the trailer label apart from the main vehicle's type.
                trailerVehicleType = text;
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆使用性质（拖车）
        mViewBinding.tvUsetypeTrailer.setText("货运");
        // Trailer use type is seeded with the same label and code as the main vehicle.
        trailerVehicle.setUseType("3");
        mViewBinding.tvUsetypeTrailer.setOnClickListener(v -> {
            if (Utils.isEmpty(mUseTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            chooseOption("使用性质", mUseTypeList, (options1, option2, options3, v1) -> {
                String text = mUseTypeList.get(options1);

                mViewBinding.tvUsetypeTrailer.setText(text);
                trailerVehicle.setUseType(mUseTypeMap.get(text));

                Log.d("TAGG","trailerVehicle label "+text + " options1 "+options1 +" value "+mUseTypeMap.get(text));
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 注册日期（拖车）
        mViewBinding.tvRegistertimeTrailer.setOnClickListener(v -> {
            // Trailer date pickers mirror the main ones and write only into trailerVehicle.
            chooseDate("选择注册日期", null, null, (date, dateView) -> {
                mViewBinding.tvRegistertimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                trailerVehicle.setRegisterTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 行驶证过期日期（拖车）
        mViewBinding.tvExpireTimeTitleTrailer.setOnClickListener(v -> {
            // As for the main vehicle, this view and etDrivingLicenseExpirationDateTrailer both
            // write the trailer expireTime, and the later pick wins.
            chooseDate("选择行驶证过期日期", null, null, (date, dateView) -> {
                mViewBinding.tvExpireTimeTitleTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                trailerVehicle.setExpireTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 行驶证过期日期（拖车）
        mViewBinding.etDrivingLicenseExpirationDateTrailer.setOnClickListener(v -> {
            chooseDate("选择行驶证过期日期", null, null, (date, dateView) -> {
                mViewBinding.etDrivingLicenseExpirationDateTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                trailerVehicle.setExpireTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 发证日期（拖车）
        mViewBinding.tvIssuetimeTrailer.setOnClickListener(v -> {
            chooseDate("选择发证日期", null, null, (date, dateView) -> {
                mViewBinding.tvIssuetimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                trailerVehicle.setIssueTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 运输证有效期至（拖车）
        mViewBinding.tvTransportExpireEndTrailer.setOnClickListener(v -> {
            // Trailer transport expiry feeds the same one-day-ago check in submit, run only when
            // hasTrailer is true.
            chooseDate("道路运输证有效期至", null, null, (date, dateView) -> {
                mViewBinding.tvTransportExpireEndTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                trailerVehicle.setRoadTransportExpireDate(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 提交
        mViewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCarInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Attaches text watchers to the three main weight fields and the trailer traction-weight
     * field. Every text change, whether typed, restored or filled by recognition, is parsed,
     * formatted and written into the vehicle object, and the main watchers may recompute the total
     * weight. Writing to the total-weight field never loops back, as that field has no watcher.
     */
    private void editTextChangeListener() {
        mViewBinding.etVehicleweight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // Hands the field and its new text to Utils.retain4Places on every keystroke,
                // before afterTextChanged stores the value.
                Utils.retain4Places(mViewBinding.etVehicleweight, string);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parses the text, formats it with retainFourPlaces and stores that string as the
                // curb weight, so the object holds the formatted field value, not the raw input.
                double v = Utils.parseStringToDouble(s.toString());
                String format = Utils.retainFourPlaces(v);
                Log.d("TAGG", "整备质量 " + format);
                mainVehicle.setVehicleWeight(format);
                String string = mViewBinding.etQasiTractionWeight.getText().toString().trim();
                String loadweight = mViewBinding.etLoadweight.getText().toString().trim();
                // For a tractor type the total is curb weight plus traction weight; with fields
                // parsing to 8 and 30, String.valueOf gives "38.0" here, while the DecimalFormat
                // branches below give "38".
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
                    // For a semi-trailer type the total is curb weight plus load weight, shown
                    // with "#.####", which drops trailing zeros; 8 and 30.5 show as "38.5".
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
                // Stores the formatted traction weight, then recomputes the total only for a
                // tractor type; a semi-trailer total does not depend on this field.
                double v = Utils.parseStringToDouble(s.toString());
                String format = Utils.retainFourPlaces(v);
                Log.d("TAGG", "准牵引总质量 " + format);
                mainVehicle.setQasiTractionWeight(format);
                String string = mViewBinding.etVehicleweight.getText().toString().trim();
                // When vehicleType is null, for example after choosing a type that is neither
                // tractor nor semi-trailer, no total is recomputed and the total field keeps its
                // last text.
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
                // Load weight changes affect the total only for semi-trailer types, using the
                // current curb-weight text.
                double v = Utils.parseStringToDouble(s.toString());
                String format = Utils.retainFourPlaces(v);
                Log.d("TAGG", "核定载质量 " + format);
                mainVehicle.setLoadWeight(format);
                String string = mViewBinding.etVehicleweight.getText().toString().trim();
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
        // The trailer watcher only stores the formatted traction weight; it recomputes no trailer
        // total and does not read trailerVehicleType.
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
                // Same parse-and-format step as the main watchers, written into trailerVehicle.
                double v = Utils.parseStringToDouble(s.toString());
                String format = Utils.retainFourPlaces(v);
                Log.d("TAGG", "afterTextChanged " + format);
                trailerVehicle.setQasiTractionWeight(format);
            }
        });
    }


    /**
     * Receives the URL of a camera photo uploaded from onActivityResult; photoType, set by the
     * last picture tap, picks which setter gets it, and a value outside 1 to 11 matches no case
     * and drops the URL.
     */
    @Override
    public void onUploadSuccess(String imageUrl) {
        Log.d("TAGG", "拍照imageUrl " + imageUrl);
        // Posted to the UI thread because every setter updates an image view and may start a
        // recognition dialog.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mActivity.isFinishing()) return;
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


    /**
     * Camera upload failures only show the message; photoType and the vehicle objects are left as
     * they were.
     */
    @Override
    public void onUploadFailed(String message) {
        mActivity.runOnUiThread(() -> ToastUtil.showShortToast(mActivity, message));
    }


    /**
     * 车辆（牵引车）
     */
    private void setVehicleLicenseFront(String url) {
        Log.d("TAGG", "setVehicleLicenseFront " + url);
        // Stores the URL first, so the picture is kept even if recognition later fails.
        mainVehicle.setVehicleLicenseMainPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivVehicleLicenseFront);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrVehicleLicense(url, "front");
        }
    }


    /**
     * A non-empty URL also starts the side-page recognition with side "back", which fills weights
     * and dimensions.
     */
    private void setVehicleLicenseBack(String url) {
        mainVehicle.setVehicleLicenseSidePic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivVehicleLicenseBack);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrVehicleSideLicense(url, "back");
        }
    }


    /**
     * Only stores and shows the picture; no recognition follows.
     */
    private void setInspectionValidityPeriodFront(String url) {
        mainVehicle.setInspectAnnuallyPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivInspectAnnuallyPic);
    }


    /**
     * Front transport recognition fills the certificate and business licence numbers in both the
     * view and mainVehicle.
     */
    private void setRoadTransportCertificateFront(String url) {
        mainVehicle.setRoadTransportPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivRoadTransportCertificateFront);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrRoadTransport(url, "front");
        }
    }


    /**
     * Calls the same recognition with "back", whose callback only logs for that side.
     */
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
        // Trailer front licence: stores the URL on trailerVehicle, shows it and starts trailer
        // recognition.
        trailerVehicle.setVehicleLicenseMainPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerVehicleLicenseFront);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrVehicleLicenseTrailer(url, "front");
        }
    }


    /**
     * Trailer side page: recognition here stores weights converted to tonnes in trailerVehicle.
     */
    private void setTrailerVehicleLicenseBack(String url) {
        trailerVehicle.setVehicleLicenseSidePic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerVehicleLicenseBack);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrVehicleSideLicenseTrailer(url, "back");
        }
    }


    /**
     * Trailer inspection picture is only stored and shown.
     */
    private void setTrailerInspectionValidityPeriodFront(String url) {
        trailerVehicle.setInspectAnnuallyPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerInspectAnnuallyPic);
    }


    /**
     * Trailer transport front recognition fills the trailer certificate and business licence
     * fields.
     */
    private void setTrailerRoadTransportCertificateFront(String url) {
        trailerVehicle.setRoadTransportPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerRoadTransportCertificateFront);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrRoadTransportTrailer(url, "front");
        }
    }


    /**
     * Trailer transport back recognition runs but only logs.
     */
    private void setTrailerRoadTransportCertificateBack(String url) {
        trailerVehicle.setRoadTransportCopyPic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivTrailerRoadTransportCertificateBack);
        // 是否进行ocr识别车辆数据
        if (!Utils.isEmpty(url)) {
            ocrRoadTransportTrailer(url, "back");
        }
    }


    /**
     * The person-and-vehicle photo is kept only on mainVehicle; submit requires it before looking
     * at the trailer.
     */
    private void setPeopleVehiclePic(String url) {
        mainVehicle.setPeopleVehiclePic(url);
        Glide.with(mActivity).load(url).into(mViewBinding.ivPersonCar);
    }


    private void takePhoto(int takeType) {
        // Without the camera permission the system request is started with code 18 and this call
        // returns without opening the camera.
        int permissionState = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 18);
            return;
        }
        // The camera screen gets only the take_type number; the slot for its result is still
        // whatever photoType holds when the upload finishes.
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra("take_type", takeType);
        // Request code 19 here must match the check in onActivityResult, together with result code
        // 20.
        startActivityForResult(intent, 19);
    }


    /**
     * 拍照返回后上传图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 19 with result 20 is handled; any other pair, including a cancelled camera,
        // is ignored.
        if (requestCode == 19 && resultCode == 20) {
            // An empty path means the camera gave no image, and nothing is uploaded.
            String imagePath = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                Log.d("TAGG", "onActivityResult " + imagePath);
                // Uploads with this fragment as listener, so the result arrives in onUploadSuccess
                // and is routed by photoType.
                OssService.newInstance().asyncUploadImage(imagePath, this);
            }
        }
    }



    // OCR of the main vehicle's driving licence; fills the main vehicle and its form fields
    private void ocrVehicleLicense(final String url, final String imgSide) {
        // The loading dialog opened here is closed in onComplete, which skips closing it when the
        // activity is finishing.
        CustomProgressDialog.showLoading(mActivity, "\u8bc6\u522b\u4e2d...");
        // Front and side pages go to the same service; the imgSide argument tells it which page it
        // is reading.
        MKClient.getDownloadService().ocrVehicleLicense(TAG, url, imgSide).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO s) {
                // A finishing activity skips every update, so the recognised data is discarded.
                if (mActivity.isFinishing()) return;
                if (null != s&&s.getData()!=null) {
                    Log.d("TAGG", "ocr\u8bc6\u522b\u540e\u53f0\u8fd4\u56de\u7684\u4fe1\u606f\uff1a onSuccess: "+imgSide+"=>"+s.getData().toString());

                    // Recognised values go into mainVehicle first and are then copied to the views
                    // below.
                    mainVehicle.setVehicleNo(s.getData().getPlateNo());

                    // getVehicleTypeCode also sets tvVehicletype and vehicleType when the
                    // recognised label is in the local table, and gives "" when it is not.
                    mainVehicle.setVehicleTypeCode(getVehicleTypeCode(s.getData().getVehicleType()));

                    mainVehicle.setVehicleType(s.getData().getVehicleType());
                    mainVehicle.setVehicleOwner(s.getData().getVehicleOwner());
                    // The use type is looked up in mUseTypeMap with the recognised owner text as
                    // the key; no matching label leaves it null, and the view then shows the
                    // prompt text below.
                    mainVehicle.setUseType(mUseTypeMap.get(s.getData().getOwner()));
                    // Dates come back as yyyyMMdd and are converted by TimeUtils; the empty-string
                    // concatenation turns the result into the text form the date fields use.
                    mainVehicle.setIssueTime(""+TimeUtils.getTime_yyyyMMdd(s.getData().getIssueDate()));
                    mainVehicle.setRegisterTime(""+TimeUtils.getTime_yyyyMMdd(s.getData().getRegisterDate()));
                    mainVehicle.setVehicleVin(s.getData().getVehicleIdNo());
                    mainVehicle.setVehicleBrand(s.getData().getBrandModel());
                    mainVehicle.setIssueOrganizations(s.getData().getIssueOrganizations());
                    mainVehicle.setEngineNo(s.getData().getEngineNo());
                    // A plate ending in the trailer mark is not a main vehicle licence
                    if (s.getData().getPlateNo().endsWith("\u6302")){
                        // The recognised fields are still written to mainVehicle and the views;
                        // this branch only adds the toast and skips setting the vehicle category.
                        ToastUtil.showShortToast(mActivity, "\u8bf7\u4e0a\u4f20\u4e3b\u8f66\u884c\u9a76\u8bc1");
                    }else{
                        mainVehicle.setVehicleCategory("1");
                    }

                    // Shows the recognised type label even when no table entry matched, in which
                    // case the type code was set to "".
                    mViewBinding.tvVehicletype.setText(mainVehicle.getVehicleType());
                    mViewBinding.etOrg.setText(mainVehicle.getIssueOrganizations());
                    mViewBinding.etVehicleno.setText(mainVehicle.getVehicleNo());
                    mViewBinding.etVehicleowner.setText(mainVehicle.getVehicleOwner());
                    // The picker label shown is the recognised owner text, which is correct only
                    // because that text was just found as a key in mUseTypeMap.
                    if (!Utils.isEmpty(mainVehicle.getUseType())) {
                        mViewBinding.tvUsetype.setText(s.getData().getOwner());
                    } else {
                        mViewBinding.tvUsetype.setText("\u8bf7\u9009\u62e9");
                    }
                    mViewBinding.etBrandModel.setText(mainVehicle.getVehicleBrand());
                    mViewBinding.etVehiclevin.setText(mainVehicle.getVehicleVin());
                    mViewBinding.etEngineNo.setText(mainVehicle.getEngineNo());
                    if(!Utils.isEmpty(mainVehicle.getRegisterTime())){
                        mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getRegisterTime()));
                    }

                    // This recognition does not write expireTime, so this shows whatever expiry
                    // date was already held.
                    if(!Utils.isEmpty(mainVehicle.getExpireTime())){
                        mViewBinding.tvExpireTimeTitle.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getExpireTime()));
                    }

                    if(!Utils.isEmpty(mainVehicle.getIssueTime())){
                        mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getIssueTime()));
                    }

                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (mActivity.isFinishing()) return;
                Log.d("TAGG", "errorMsg "+errorMsg+" code "+code);
                ToastUtil.showShortToast(mActivity, errorMsg);
            }

            // onComplete closes the dialog after success or failure.
            @Override
            public void onComplete() {
                if (mActivity.isFinishing()) return;
                CustomProgressDialog.stopLoading();
                Log.d("TAGG", "onComplete");
            }
        });
    }


    // OCR of the trailer's driving licence; fills the trailer vehicle and its form fields
    private void ocrVehicleLicenseTrailer(final String url, final String imgSide) {
        // Trailer front-page recognition uses the same service and dialog handling as the main
        // one.
        CustomProgressDialog.showLoading(mActivity, "\u8bc6\u522b\u4e2d...");
        MKClient.getDownloadService().ocrVehicleLicense(TAG, url, imgSide).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO s) {
                if (mActivity.isFinishing()) return;
                if (null != s&&s.getData()!=null) {
                    Log.d("TAGG", "ocr\u8bc6\u522b\u540e\u53f0\u8fd4\u56de\u7684\u4fe1\u606f\uff1a onSuccess: "+imgSide+"=>"+s.getData().toString());
                    trailerVehicle.setVehicleNo(s.getData().getPlateNo());
                    // The trailer plate is also written onto mainVehicle as its trailer number,
                    // linking the two objects in the request.
                    mainVehicle.setTrailerNo(s.getData().getPlateNo());
                    // getVehicleTypeCodeTrailer sets the trailer type view and trailerVehicleType
                    // on a match and leaves vehicleType alone.
                    trailerVehicle.setVehicleTypeCode(getVehicleTypeCodeTrailer(s.getData().getVehicleType()));
                    trailerVehicle.setVehicleType(s.getData().getVehicleType());
                    trailerVehicle.setVehicleOwner(s.getData().getVehicleOwner());
                    // Same label-keyed lookup as the main vehicle; an unknown owner text leaves
                    // the trailer use type null.
                    trailerVehicle.setUseType(mUseTypeMap.get(s.getData().getOwner()));

                    trailerVehicle.setIssueTime(""+TimeUtils.getTime_yyyyMMdd(s.getData().getIssueDate()));
                    trailerVehicle.setRegisterTime(""+TimeUtils.getTime_yyyyMMdd(s.getData().getRegisterDate()));
                    trailerVehicle.setVehicleVin(s.getData().getVehicleIdNo());
                    trailerVehicle.setVehicleBrand(s.getData().getBrandModel());
                    trailerVehicle.setIssueOrganizations(s.getData().getIssueOrganizations());
                    trailerVehicle.setEngineNo(s.getData().getEngineNo());

                    // Only a plate ending in the trailer mark is a trailer licence
                    if (s.getData().getPlateNo().endsWith("\u6302")){
                        // The trailer vehicle category is set only on this path; otherwise a toast
                        // asks for a trailer licence and the other fields are still filled.
                        trailerVehicle.setVehicleCategory("2");
                        trailerVehicle.setTrailerNo(s.getData().getVehicleIdNo());
                    }else{
                        ToastUtil.showShortToast(mActivity, "\u8bf7\u4e0a\u4f20\u6302\u8f66\u884c\u9a76\u8bc1");
                    }
                    mViewBinding.etOrgTrailer.setText(trailerVehicle.getIssueOrganizations());
                    mViewBinding.etVehiclenoTrailer.setText(trailerVehicle.getVehicleNo());
                    mViewBinding.etVehicleownerTrailer.setText(trailerVehicle.getVehicleOwner());

                    // As for the main vehicle, the shown label is the recognised owner text, and
                    // only when it mapped to a code.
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
                        mViewBinding.tvExpireTimeTitleTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getExpireTime()));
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



    /**
     * ocr识别行驶证接口（主车）
     */
    private void ocrVehicleSideLicense(String imagePath, String imgType) {
        // Side-page recognition for the main vehicle: it fills weights, dimensions and the file
        // number, and shows weights in tonnes.
        CustomProgressDialog.showLoading(mActivity, "识别中...");
        // The same licence service as the front page, with imgType "back".
        MKClient.getDownloadService().ocrVehicleLicense(TAG, imagePath, imgType)
                .enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
                    @Override
                    public void onSuccess(VehicleLicenseInfoPOJO entity) {
                        if (mActivity.isFinishing()) return;
                        if (entity != null && entity.getData() != null) {
                            //车辆行驶证识别
                            Log.d("TAGG", "ocr识别后台返回的信息： onSuccess: " + imgType + "=>" + entity.getData().toString());
                            // Curb weight is stored raw here and set again further down from the
                            // same value.
                            mainVehicle.setVehicleWeight(entity.getData().getVehicleWeight());
                            //牵引车总质量
                            if (vehicleType != null && vehicleType.endsWith("牵引车")){
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"牵引车");
                                // For a tractor type the total is curb weight plus the value named
                                // ClDrwTn; "5000kg" and "25000kg" give 30000, stored as "30000".
                                computeTotalWeight = addWeight(entity.getData().getVehicleWeight(), entity.getData().getClDrwTn());
                                mainVehicle.setTotalWeight(String.valueOf(computeTotalWeight));
                             }else if (vehicleType != null && vehicleType.endsWith("半挂车")){
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"半挂车");
                                // For a semi-trailer type the total is curb weight plus the
                                // recognised value named qasiTractionWeight, which below is also
                                // stored as the load weight.
                                computeTotalWeight =addWeight(entity.getData().getVehicleWeight(), entity.getData().getQasiTractionWeight());
                                mainVehicle.setTotalWeight(String.valueOf(computeTotalWeight));
                            } else {
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"vehicleType==null");
                                 // For any other type, including null, the total weight comes
                                 // straight from the recognition result.
                                 mainVehicle.setTotalWeight(entity.getData().getTotalWeight());
                            }
                            Log.d("TAGG", "ocr识别后台返回的信息： computeTotalWeight: "+computeTotalWeight);


                            // The value named ClDrwTn becomes the traction weight and the value
                            // named qasiTractionWeight becomes the load weight, the same pairing
                            // addWeight used above.
                            mainVehicle.setQasiTractionWeight(entity.getData().getClDrwTn());
                            mainVehicle.setVehicleWeight(entity.getData().getVehicleWeight());
                            mainVehicle.setLoadWeight(entity.getData().getQasiTractionWeight());
                            // Dimensions arrive as strings and are stored as integers through
                            // Utils.parseStringToInt.
                            mainVehicle.setVehicleLength(Utils.parseStringToInt(entity.getData().getVclLng()));
                            mainVehicle.setVehicleWidth(Utils.parseStringToInt(entity.getData().getVclWdt()));
                            mainVehicle.setVehicleHeight(Utils.parseStringToInt(entity.getData().getVclHgt()));
                            // The file number comes from the recognised issue number and is shown
                            // in etFileNo below.
                            mainVehicle.setIssueNo(entity.getData().getIssueNo());

                            if (!Utils.isEmpty(mainVehicle.getLoadWeight())) {
                                // Keeps the text before the first "k", divides by 1000 and formats
                                // with "#.####": "12500kg" shows as "12.5". Setting this field
                                // fires its watcher, which replaces the stored load weight with
                                // the formatted field value.
                                String load = StringUtils.substringBefore(mainVehicle.getLoadWeight(), "k");
                                double loadD = Utils.parseStringToDouble(load) / 1000;
                                mViewBinding.etLoadweight.setText(new DecimalFormat("#.####").format(loadD));
                            }
                            if (!Utils.isEmpty(mainVehicle.getQasiTractionWeight())) {
                                String etqasi = StringUtils.substringBefore(mainVehicle.getQasiTractionWeight(), "k");
                                double etqasiD = Utils.parseStringToDouble(etqasi) / 1000;
                                mViewBinding.etQasiTractionWeight.setText(new DecimalFormat("#.####").format(etqasiD));
                            }
                            if (!Utils.isEmpty(mainVehicle.getTotalWeight())) {
                                // The total-weight field has no watcher, so mainVehicle keeps the
                                // total computed above; "30000" shows as "30" while the object
                                // still holds "30000", until a later watcher or submit rewrites
                                // it.
                                String etTotal = StringUtils.substringBefore(mainVehicle.getTotalWeight(), "k");
                                double etTotalD = Utils.parseStringToDouble(etTotal) / 1000;
                                mViewBinding.etTotalWeight.setText(new DecimalFormat("#.####").format(etTotalD));
                            }
                            if (!Utils.isEmpty(mainVehicle.getVehicleWeight())) {
                                String ettrucke = StringUtils.substringBefore(mainVehicle.getVehicleWeight(), "k");
                                double ettruckeD = Utils.parseStringToDouble(ettrucke) / 1000;
                                // Setting the curb-weight field last fires its watcher, which
                                // stores the tonne value and, for tractor and semi-trailer types,
                                // recomputes the total from the field texts just set.
                                mViewBinding.etVehicleweight.setText(new DecimalFormat("#.####").format(ettruckeD));
                            }
                            if (!Utils.isEmpty(mainVehicle.getVehicleLength())) {
                                // Dimensions are shown as plain integers with no unit conversion.
                                mViewBinding.etVehiclelength.setText(String.valueOf(mainVehicle.getVehicleLength()));
                            }
                            if (!Utils.isEmpty(mainVehicle.getVehicleWidth())) {
                                mViewBinding.etVehiclewidth.setText(String.valueOf(mainVehicle.getVehicleWidth()));
                            }
                            if (!Utils.isEmpty(mainVehicle.getVehicleHeight())) {
                                mViewBinding.etVehicleheight.setText(String.valueOf(mainVehicle.getVehicleHeight()));
                            }
                            if (!Utils.isEmpty(mainVehicle.getIssueNo())) {
                                mViewBinding.etFileNo.setText(mainVehicle.getIssueNo());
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



    /**
     * ocr识别行驶证接口（附车）
     */
    private void ocrVehicleSideLicenseTrailer(String imagePath, String imgType) {
        // Same flow as the main-vehicle recognition, but it fills trailerVehicle and the *Trailer
        // fields. It uses trailerVehicleType and the same shared computeTotalWeight.
        CustomProgressDialog.showLoading(mActivity, "识别中...");
        // Same service and side as the main side-page call, with results routed to the trailer
        // fields.
        MKClient.getDownloadService().ocrVehicleLicense(TAG, imagePath, imgType)
                .enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
                    @Override
                    public void onSuccess(VehicleLicenseInfoPOJO entity) {
                        if (mActivity.isFinishing()) return;
                        if (entity != null && entity.getData() != null) {
                            //车辆行驶证识别
                            Log.d("TAGG", "ocr识别后台返回的信息： onSuccess: " + imgType + "=>" + entity.getData().toString());
                            // Curb weight is held raw at first; the conversion below replaces it
                            // with tonnes.
                            trailerVehicle.setVehicleWeight(entity.getData().getVehicleWeight());
                            //牵引车总质量
                            if (trailerVehicleType != null && trailerVehicleType.endsWith("牵引车")){
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"牵引车");
                                // Tractor or semi-trailer is decided by trailerVehicleType, which
                                // only the trailer type picker and trailer lookup set.
                                computeTotalWeight = addWeight(entity.getData().getVehicleWeight(), entity.getData().getClDrwTn());
                                trailerVehicle.setTotalWeight(String.valueOf(computeTotalWeight));
                            }else if (trailerVehicleType != null && trailerVehicleType.endsWith("半挂车")){
                                Log.d("TAGG", "ocr识别后台返回的信息： "+"半挂车");
                                computeTotalWeight =addWeight(entity.getData().getVehicleWeight(), entity.getData().getQasiTractionWeight());
                                trailerVehicle.setTotalWeight(String.valueOf(computeTotalWeight));
                            } else {
                                // Other trailer types take the recognised total as is, before the
                                // conversion below.
                                trailerVehicle.setTotalWeight(entity.getData().getTotalWeight());
                            }
                            Log.d("TAGG", "ocr识别后台返回的信息： computeTotalWeight: "+computeTotalWeight);
                            // Same pairing as the main vehicle: ClDrwTn as traction weight,
                            // qasiTractionWeight as load weight.
                            trailerVehicle.setQasiTractionWeight(entity.getData().getClDrwTn());
                            trailerVehicle.setVehicleWeight(entity.getData().getVehicleWeight());
                            // Load weight is held raw for a moment, then replaced by its tonne
                            // value in the block below.
                            trailerVehicle.setLoadWeight(entity.getData().getQasiTractionWeight());
                            trailerVehicle.setVehicleLength(Utils.parseStringToInt(entity.getData().getVclLng()));
                            trailerVehicle.setVehicleWidth(Utils.parseStringToInt(entity.getData().getVclWdt()));
                            trailerVehicle.setVehicleHeight(Utils.parseStringToInt(entity.getData().getVclHgt()));
                            trailerVehicle.setIssueNo(entity.getData().getIssueNo());

                            // Same conversion as the main vehicle: cut at the first "k", divide by
                            // 1000, and format with up to four decimals. The tonnes are held too, as
                            // the restore shows the held weights as they are.
                            if (!Utils.isEmpty(trailerVehicle.getLoadWeight())) {
                                String load = StringUtils.substringBefore(trailerVehicle.getLoadWeight(), "k");
                                double loadD = Utils.parseStringToDouble(load) / 1000;
                                trailerVehicle.setLoadWeight(new DecimalFormat("#.####").format(loadD));
                                mViewBinding.etLoadweightTrailer.setText(trailerVehicle.getLoadWeight());
                            }
                            if (!Utils.isEmpty(trailerVehicle.getQasiTractionWeight())) {
                                String etqasi = StringUtils.substringBefore(trailerVehicle.getQasiTractionWeight(), "k");
                                double etqasiD = Utils.parseStringToDouble(etqasi) / 1000;
                                mViewBinding.etQasiTractionWeightTrailer.setText(new DecimalFormat("#.####").format(etqasiD));
                            }
                            if (!Utils.isEmpty(trailerVehicle.getTotalWeight())) {
                                String etTotal = StringUtils.substringBefore(trailerVehicle.getTotalWeight(), "k");
                                double etTotalD = Utils.parseStringToDouble(etTotal) / 1000;
                                trailerVehicle.setTotalWeight(new DecimalFormat("#.####").format(etTotalD));
                                mViewBinding.etTotalWeightTrailer.setText(trailerVehicle.getTotalWeight());
                            }
                            if (!Utils.isEmpty(trailerVehicle.getVehicleWeight())) {
                                String ettrucke = StringUtils.substringBefore(trailerVehicle.getVehicleWeight(), "k");
                                double ettruckeD = Utils.parseStringToDouble(ettrucke) / 1000;
                                trailerVehicle.setVehicleWeight(new DecimalFormat("#.####").format(ettruckeD));
                                mViewBinding.etVehicleweightTrailer.setText(trailerVehicle.getVehicleWeight());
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



    /**
     * Transport-certificate recognition sends only the picture URL; the side argument just decides
     * what the callback does with the result.
     */
    private void ocrRoadTransport(String imgUrl, String roadTransportSide) {
        CustomProgressDialog.showLoading(mActivity, "识别中...");
        // Server call; the same dialog opened above is closed in onComplete.
        MKClient.getDownloadService()
                .ocrRoadTransport(TAG, imgUrl)
                .enqueue(new MKCallback<RoadTransportInfoPOJO>() {
                    @Override
                    public void onSuccess(RoadTransportInfoPOJO info) {
                        if (mActivity.isFinishing()) {
                            return;
                        }

                        // A null result or empty data leaves views and mainVehicle untouched, with
                        // no toast.
                        if (info != null && info.getData() != null) {//返回成功

                            Log.d("TAGG", "ocrRoadTransport ocr识别后台返回的信息： onSuccess: " + info.getData().toString());

                            // Only the front side updates anything; the two fields set here have
                            // no watchers, so nothing else is recomputed.
                            if (roadTransportSide.equals("front")) {//道路运输证正面

                                //ocr识别后台返回的信息绑定到页面上面
                                mViewBinding.etTransportNo.setText(info.getData().getRoadTansportCertificate());
                                mViewBinding.etRoadTransportBusinessNo.setText(info.getData().getRoadTransportBusinessNo());

                                //ocr识别后台返回的信息绑定到对象上面
                                mainVehicle.setRoadTansportCertificate(info.getData().getRoadTansportCertificate());
                                // The remaining recognised transport values are kept only on
                                // mainVehicle and are sent with it; the form has no fields for
                                // them.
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
                                // The back side is recognised but its result is not used.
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
     * Trailer counterpart of ocrRoadTransport, writing the trailer certificate fields and
     * trailerVehicle.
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

                            // As with the main vehicle, only the front side fills fields and
                            // values.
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
                                // The trailer back side is recognised and only logged.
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
     * Opens the gallery for one item with compression on, then uploads the chosen file and reports
     * through the listener the caller supplied, so each slot gets its own success handler.
     */
    private void pictureSelector(Activity activity, UploadImageListener uploadImageListener) {
        // Uses the activity passed in, not mActivity, to start the picker.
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
                        // An empty result returns without uploading or notifying the listener.
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        String path;
                        // The compressed copy is preferred when the picker made one; otherwise the
                        // original path is used.
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                            Log.d("TAGG", "Compressed");
                        } else {
                            path = result.get(0).getPath();
                            Log.d("TAGG", "no compressed");
                        }
                        Log.d("TAGG", "onResult path " + path);
                        // A path with no file behind it only logs; the listener is never called,
                        // so the slot keeps its old picture.
                        File localFile = new File(path);
                        if (localFile.exists()) {
                            Log.d("TAGG", "localFile activity 存在");
                            // Upload runs asynchronously; success or failure comes back through
                            // the caller's listener, which posts to the UI thread.
                            OssService.newInstance().asyncUploadImage(path, uploadImageListener);
                        } else {
                            Log.d("TAGG", "localFile activity 不存在");
                        }
                    }

                    // Cancelling the picker does nothing, leaving the slot and photoType as they
                    // were.
                    @Override
                    public void onCancel() {

                    }
                });

    }



    /**
     * Shared date dialog: hides the keyboard, attaches the picker to rlCarEdit and opens it at the
     * current time; every caller here passes null for both range ends.
     */
    public void chooseDate(String title, Calendar start, Calendar end, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(mActivity);
        // The listener receives the chosen Date, and each caller turns it into displayed text and
        // an epoch-millisecond string.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(mActivity, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(mActivity, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(mActivity, R.color.gray_888888))
                .setRangDate(start, end)
                .build();
        // Starts at the current time whatever the field already holds.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }


    /**
     * Shared one-level option dialog; the listener's first argument is the index into data, which
     * callers use to read labels and parallel bean lists.
     */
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
        // Only the first level is filled; the second and third levels are null.
        pickerView.setPicker(data, null, null);
        pickerView.show();
    }


    /**
     * The name is stored only when it ends with 牵引车 or 半挂车. Any other name clears vehicleType.
     * Only the main-vehicle picker and lookup call this.
     */
    private void filterVehicleType(String vehicleType) {
        // Cleared first so that a label matching neither suffix leaves vehicleType null.
        this.vehicleType = null;
        // The two suffixes differ, so at most one of the two checks can match.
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
     * Both inputs keep only the text before the first "k" before being parsed as integers;
     * "5000kg" and "25000kg" give 30000.
     */
    private int addWeight(String roadTransportTonnage, String roadTransportTonnageTrail) {
        // substringBefore returns the whole text when no "k" occurs, so plain numbers are parsed
        // as they are.
        int sum = Utils.parseStringToInt(StringUtils.substringBefore(roadTransportTonnage, "k"))
                + Utils.parseStringToInt(StringUtils.substringBefore(roadTransportTonnageTrail, "k"));
        Log.d("TAGG", "computeTotalWeight: " + sum);
        return sum;
    }


    public String getVehicleTypeCode(String typeName) {
        // With no vehicle-type records loaded the lookup gives "" at once and leaves views and
        // vehicleType unchanged.
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "";
        }
        // Scans records in table order and stops at the first whose label equals the name exactly.
        for (VehicleTypeBean typeBean : mVehicleTypeBeans) {
            if (typeBean.getLabel().equals(typeName)) {
                mViewBinding.tvVehicletype.setText(typeBean.getLabel());
                // A match also refreshes vehicleType, so the weight logic follows a recognised
                // type just as it follows one chosen in the picker.
                filterVehicleType(typeName);
                return typeBean.getValue();
            }
        }
        // No match returns "" and leaves vehicleType as it was.
        return "";
    }


    /**
     * This is the same lookup for the trailer. It writes the trailer text view and
     * trailerVehicleType, not the vehicleType field the main vehicle uses.
     */
    public String getVehicleTypeCodeTrailer(String typeName) {
        // Same early return as getVehicleTypeCode when no records are loaded.
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "";
        }
        for (VehicleTypeBean typeBean : mVehicleTypeBeans) {
            if (typeBean.getLabel().equals(typeName)) {
                mViewBinding.tvVehicletypeTrailer.setText(typeBean.getLabel());
                trailerVehicleType = typeName;
                return typeBean.getValue();
            }
        }
        return "";
    }


    /**
     * Copies the form text into mainVehicle and validates it, stopping at the first failed check
     * with a toast. It then copies the trailer form, validates the trailer only when hasTrailer is
     * true, and posts the combined request. The request object is updated before validation, so
     * the copies stay even when a check fails.
     */
    private void submitCarInfo() {
        //主车信息  参数整理
        Date date = new Date();//当前时间

        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms before now; an expiry date is rejected
        // only if it falls earlier than that.
        long oneDayAgo = (date.getTime() - 24 * 60 * 60 * 1000);  //前一天的时间戳

        // The phone text is kept in a local so the format check below reads the same value that
        // was stored.
        String mainVehiclePhone = mViewBinding.etOwnerPhone.getText().toString();
        mainVehicle.setOwnerPhone(mainVehiclePhone);
        // The plate is upper-cased before it is stored and checked.
        mainVehicle.setVehicleNo(mViewBinding.etVehicleno.getText().toString().toUpperCase());
        mainVehicle.setVehicleOwner(mViewBinding.etVehicleowner.getText().toString());
        mainVehicle.setVehicleVin(mViewBinding.etVehiclevin.getText().toString());
        mainVehicle.setIssueOrganizations(mViewBinding.etOrg.getText().toString());
        mainVehicle.setLoadWeight(mViewBinding.etLoadweight.getText().toString());
        mainVehicle.setTotalWeight(mViewBinding.etTotalWeight.getText().toString());
        mainVehicle.setQasiTractionWeight(mViewBinding.etQasiTractionWeight.getText().toString());
        mainVehicle.setVehicleWeight(mViewBinding.etVehicleweight.getText().toString());
        // Dimensions are parsed to integers before the checks below.
        mainVehicle.setVehicleLength(Utils.parseStringToInt(mViewBinding.etVehiclelength.getText().toString()));
        mainVehicle.setVehicleWidth(Utils.parseStringToInt(mViewBinding.etVehiclewidth.getText().toString()));
        mainVehicle.setVehicleHeight(Utils.parseStringToInt(mViewBinding.etVehicleheight.getText().toString()));
        mainVehicle.setEngineNo(mViewBinding.etEngineNo.getText().toString());
        mainVehicle.setIssueNo(mViewBinding.etFileNo.getText().toString());
        mainVehicle.setRoadTansportCertificate(mViewBinding.etTransportNo.getText().toString());
        mainVehicle.setRoadTransportBusinessNo(mViewBinding.etRoadTransportBusinessNo.getText().toString());
        mainVehicle.setOwnerCreditCode(mViewBinding.etOwnerCreditCode.getText().toString());
        mainVehicle.setVehicleBrand(mViewBinding.etBrandModel.getText().toString());
        // The main vehicle is attached before any check runs.
        carVerifyInfoParams.setMainVehicleDto(mainVehicle);

        Log.d("TAGG", "carVerifyInfoParams=>  : " + carVerifyInfoParams.getMainVehicleDto().toString());

        // Pictures are checked first: front, side page and inspection photo.
        if (Utils.isEmpty(mainVehicle.getVehicleLicenseMainPic())) {
            ToastUtil.showShortToast(mActivity, "主车行驶证主页未上传");
            return;
        }
        if (Utils.isEmpty(mainVehicle.getVehicleLicenseSidePic())) {
            ToastUtil.showShortToast(mActivity, "主车行驶证副页未上传");
            return;
        }
        if (Utils.isEmpty(mainVehicle.getInspectAnnuallyPic())) {
            ToastUtil.showShortToast(mActivity, "主车最新年检页未上传");
            return;
        }
        // Owner type must be 0 or 1, the indexes of the two owner-type labels.
        if (!Utils.is0Or1(mainVehicle.getOwnerType())) {
            ToastUtil.showShortToast(mActivity, "主车车辆持有类型不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getOwnerPhone())) {
            ToastUtil.showShortToast(mActivity, "主车车辆所有人联系电话不能为空");
            return;
        }

        // The number must be non-empty and also pass PhoneUtils.isMobile.
        if (!PhoneUtils.isMobile(mainVehiclePhone)) {
            ToastUtil.showShortToast(mActivity, "主车车辆所有人联系电话号码格式错误，请修改");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleNo())) {
            ToastUtil.showShortToast(mActivity, "未填写主车车牌号，请核实");
            return;
        }

        // A main plate ending in 挂 is refused here before the general plate format check.
        if (mainVehicle.getVehicleNo().endsWith("挂")) {
            ToastUtil.showShortToast(mActivity, "主车车牌号格式不正确");
            return;
        }

        Log.d("TAGG", "VehicleNumber: " + mainVehicle.getVehicleNo() + " " + Utils.isVehicleNumber(mainVehicle.getVehicleNo()));

        // General plate format check from Utils.isVehicleNumber.
        if (!Utils.isVehicleNumber(mainVehicle.getVehicleNo())) {
            ToastUtil.showShortToast(mActivity, "主车车牌号格式错误，请核实");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getEnergyType())) {
            ToastUtil.showShortToast(mActivity, "主车车辆能源类型未选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehiclePlateColorCode())) {
            ToastUtil.showShortToast(mActivity, "主车车牌颜色未选择，请选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleTotalLength())) {
            ToastUtil.showShortToast(mActivity, "主车车长未选择，请选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleTypeCode())) {
            ToastUtil.showShortToast(mActivity, "主车车辆类型未选择，请选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleWeight())) {
            ToastUtil.showShortToast(mActivity, "主车整备质量不能为空");
            return;
        }

        // Curb weight is parsed from the field text, so it is in tonnes; 1 to 100 inclusive
        // passes, 0.5 fails.
        float weight = Utils.parseString2Float(mainVehicle.getVehicleWeight());
        if (weight < 1 || weight > 100) {
            ToastUtil.showShortToast(mActivity, "主车整备质量范围未在1-100吨内");
            return;
        }

        // Each dimension must be present and must then pass isPositiveInteger in the check below.
        if (Utils.isEmpty(mainVehicle.getVehicleLength()) || Utils.isEmpty(mainVehicle.getVehicleWidth()) || Utils.isEmpty(mainVehicle.getVehicleHeight())) {
            ToastUtil.showShortToast(mActivity, "主车外廓尺寸未填写");
            return;
        }

        if (!(Utils.isPositiveInteger(String.valueOf(mainVehicle.getVehicleLength())) &&
                Utils.isPositiveInteger(String.valueOf(mainVehicle.getVehicleWidth())) &&
                Utils.isPositiveInteger(String.valueOf(mainVehicle.getVehicleHeight())))) {
            ToastUtil.showShortToast(mActivity, "主车外廓尺寸填写错误");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getIssueOrganizations())) {
            ToastUtil.showShortToast(mActivity, "主车发证机关未填写");
            return;
        }

        // Registration, issue and expiry dates must all be present; only the transport expiry is
        // also compared with the current time.
        if (Utils.isEmpty(mainVehicle.getRegisterTime())) {
            ToastUtil.showShortToast(mActivity, "主车注册日期不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getIssueTime())) {
            ToastUtil.showShortToast(mActivity, "主车发证日期不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getExpireTime())) {
            ToastUtil.showShortToast(mActivity, "主车行驶证过期日期不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleOwner())) {
            ToastUtil.showShortToast(mActivity, "主车车辆所有人未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleVin())) {
            ToastUtil.showShortToast(mActivity, "主车车辆识别代码未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getVehicleBrand())) {
            ToastUtil.showShortToast(mActivity, "主车品牌型号不能为空");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getUseType())) {
            ToastUtil.showShortToast(mActivity, "主车使用性质未选择");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getEngineNo())) {
            ToastUtil.showShortToast(mActivity, "主车发动机号码不能为空");
            return;
        }

        // The total weight is checked only when non-empty; a value must be above 0 and at most
        // 100, so 0 fails and 100 passes.
        if (!mainVehicle.getTotalWeight().equals("")) {
            float active_weight = Utils.parseString2Float(mainVehicle.getTotalWeight());
            if (active_weight <= 0 || active_weight > 100) {
                ToastUtil.showShortToast(mActivity, "主车总质量范围未在0-100吨内");
                return;
            }
        }

        // The traction weight has no blank skip: whatever the blank text parses to must still fall
        // above 0 and at most 100.
        float active_weight2 = Utils.parseString2Float(mainVehicle.getQasiTractionWeight());
        if (active_weight2 <= 0 || active_weight2 > 100) {
            ToastUtil.showShortToast(mActivity, "主车准牵引质量范围未在0-100吨内");
            return;
        }

        // Load weight, like total weight, is range-checked only when non-empty.
        if (!mainVehicle.getLoadWeight().equals("")) {
            float active_weight1 = Utils.parseString2Float(mainVehicle.getLoadWeight());
            if (active_weight1 <= 0 || active_weight1 > 100) {
                ToastUtil.showShortToast(mActivity, "主车核定载质量范围未在0-100吨内");
                return;
            }
        }

        // Both transport certificate pictures and both their numbers must be present before the
        // expiry check.
        if (Utils.isEmpty(mainVehicle.getRoadTransportPic())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证主页未上传");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRoadTransportCopyPic())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证副页未上传");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRoadTansportCertificate())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证号未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRoadTransportBusinessNo())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输经营许可证号未填写");
            return;
        }

        if (Utils.isEmpty(mainVehicle.getRoadTransportExpireDate())) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证有效期未选择");
            return;
        }

        // An expiry 25 hours before now is refused; one 23 hours before now passes, as it is after
        // the one-day-ago point.
        if (Long.parseLong(mainVehicle.getRoadTransportExpireDate()) < oneDayAgo) {
            ToastUtil.showShortToast(mActivity, "主车道路运输证过期");
            return;
        }

        // The person-and-vehicle photo is the last main check before the trailer data is read.
        if (Utils.isEmpty(mainVehicle.getPeopleVehiclePic())) {
            ToastUtil.showShortToast(mActivity, "主车辆照片未上传");
            return;
        }

        //挂车信息
        trailerVehicle.setVehicleNo(mViewBinding.etVehiclenoTrailer.getText().toString().toUpperCase());
        trailerVehicle.setVehicleOwner(mViewBinding.etVehicleownerTrailer.getText().toString());
        trailerVehicle.setVehicleVin(mViewBinding.etVehiclevinTrailer.getText().toString());
        trailerVehicle.setIssueOrganizations(mViewBinding.etOrgTrailer.getText().toString());
        trailerVehicle.setLoadWeight(mViewBinding.etLoadweightTrailer.getText().toString());
        trailerVehicle.setTotalWeight(mViewBinding.etTotalWeightTrailer.getText().toString());
        trailerVehicle.setQasiTractionWeight(mViewBinding.etQasiTractionWeightTrailer.getText().toString());
        trailerVehicle.setVehicleWeight(mViewBinding.etVehicleweightTrailer.getText().toString());
        trailerVehicle.setVehicleLength(Utils.parseStringToInt(mViewBinding.etVehiclelengthTrailer.getText().toString()));
        trailerVehicle.setVehicleWidth(Utils.parseStringToInt(mViewBinding.etVehiclewidthTrailer.getText().toString()));
        trailerVehicle.setVehicleHeight(Utils.parseStringToInt(mViewBinding.etVehicleheightTrailer.getText().toString()));
        trailerVehicle.setEngineNo(mViewBinding.etEngineNoTrailer.getText().toString());
        trailerVehicle.setIssueNo(mViewBinding.etFileNoTrailer.getText().toString());
        trailerVehicle.setRoadTansportCertificate(mViewBinding.etTransportNoTrailer.getText().toString());
        trailerVehicle.setRoadTransportBusinessNo(mViewBinding.etRoadTransportBusinessNoTrailer.getText().toString());
        trailerVehicle.setOwnerCreditCode(mViewBinding.etOwnerCreditCodeTrailer.getText().toString());
        trailerVehicle.setVehicleBrand(mViewBinding.etBrandModelTrailer.getText().toString());

        // The trailer phone is trimmed before it is stored and checked.
        String trailerPhone = mViewBinding.etOwnerPhoneTrailer.getText().toString().trim();
        trailerVehicle.setOwnerPhone(trailerPhone);

        // The trailer object is always attached, so the request carries it even when its checks
        // are skipped.
        carVerifyInfoParams.setVehicleTrailerDto(trailerVehicle);//挂车信息

        // Every trailer check below runs only when the switch is on; with it off, submit goes
        // straight to the request.
        if (hasTrailer) {

            if (Utils.isEmpty(trailerVehicle.getVehicleLicenseMainPic())) {
                ToastUtil.showShortToast(mActivity, "挂车行驶证主页未上传");
                return;
            }
            if (Utils.isEmpty(trailerVehicle.getVehicleLicenseSidePic())) {
                ToastUtil.showShortToast(mActivity, "挂车行驶证副页未上传");
                return;
            }
            if (Utils.isEmpty(trailerVehicle.getInspectAnnuallyPic())) {
                ToastUtil.showShortToast(mActivity, "挂车最新年检页未上传");
                return;
            }
            // Same 0-or-1 rule as the main owner type.
            if (!Utils.is0Or1(trailerVehicle.getOwnerType())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆持有类型不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getOwnerPhone())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆所有人联系电话不能为空");
                return;
            }

            if (!PhoneUtils.isMobile(trailerPhone)) {
                ToastUtil.showShortToast(mActivity, "挂车车辆所有人联系电话号码格式错误，请修改");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleNo())) {
                ToastUtil.showShortToast(mActivity, "未填写挂车车牌号，请核实");
                return;
            }
            // Trailer plates pass the general format check here; the ending in 挂 is checked last.
            if (!Utils.isVehicleNumber(trailerVehicle.getVehicleNo())) {
                ToastUtil.showShortToast(mActivity, "挂车车牌号格式错误，请核实");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getEnergyType())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆能源类型未选择，请选择");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehiclePlateColorCode())) {
                ToastUtil.showShortToast(mActivity, "挂车车牌颜色未选择，请选择");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleTotalLength())) {
                ToastUtil.showShortToast(mActivity, "挂车车长未选择，请选择");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleTypeCode())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆类型未选择，请选择");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleWeight())) {
                ToastUtil.showShortToast(mActivity, "挂车整备质量不能为空");
                return;
            }

            // Same 1 to 100 tonne range as the main curb weight.
            float weight1 = Utils.parseString2Float(trailerVehicle.getVehicleWeight());
            if (weight1 < 1 || weight1 > 100) {
                ToastUtil.showShortToast(mActivity, "挂车整备质量范围未在1-100吨内");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleLength()) || Utils.isEmpty(trailerVehicle.getVehicleWidth()) || Utils.isEmpty(trailerVehicle.getVehicleHeight())) {
                ToastUtil.showShortToast(mActivity, "挂车外廓尺寸未填写");
                return;
            }
            if (!(Utils.isPositiveInteger(String.valueOf(trailerVehicle.getVehicleLength())) &&
                    Utils.isPositiveInteger(String.valueOf(trailerVehicle.getVehicleWidth())) &&
                    Utils.isPositiveInteger(String.valueOf(trailerVehicle.getVehicleHeight())))) {
                ToastUtil.showShortToast(mActivity, "挂车外廓尺寸填写错误");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getIssueOrganizations())) {
                ToastUtil.showShortToast(mActivity, "挂车发证机关未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRegisterTime())) {
                ToastUtil.showShortToast(mActivity, "挂车注册日期不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getIssueTime())) {
                ToastUtil.showShortToast(mActivity, "挂车发证日期不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getExpireTime())) {
                ToastUtil.showShortToast(mActivity, "挂车行驶证过期日期不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleOwner())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆所有人未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleVin())) {
                ToastUtil.showShortToast(mActivity, "挂车车辆识别代码未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getVehicleBrand())) {
                ToastUtil.showShortToast(mActivity, "挂车品牌型号不能为空");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getUseType())) {
                ToastUtil.showShortToast(mActivity, "挂车使用性质未选择");
                return;
            }

            // Trailer weight checks allow 0, as only values below 0 fail; a total of 0 passes here
            // but would fail the main total check.
            if (!trailerVehicle.getTotalWeight().equals("")) {
                float active_weight3 = Utils.parseString2Float(trailerVehicle.getTotalWeight());
                if (active_weight3 < 0.0f || active_weight3 > 100) {
                    ToastUtil.showShortToast(mActivity, "挂车总质量范围未在0-100吨内");
                    return;
                }
            }

            // The trailer traction weight is skipped when blank, unlike the main vehicle's.
            if (!trailerVehicle.getQasiTractionWeight().equals("")) {
                float active_weight4 = Utils.parseString2Float(trailerVehicle.getQasiTractionWeight());
                if (active_weight4 < 0.0f || active_weight4 > 100) {
                    ToastUtil.showShortToast(mActivity, "挂车准牵引质量范围未在0-100吨内");
                    return;
                }
            }

            // The trailer load weight has no blank skip and goes through the range check as
            // parsed.
            float active_weight5 = Utils.parseString2Float(trailerVehicle.getLoadWeight());
            if (active_weight5 < 0.0f || active_weight5 > 100) {
                ToastUtil.showShortToast(mActivity, "挂车核定质量范围未在0-100吨内");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTransportPic())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证主页未上传");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTransportCopyPic())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证副页未上传");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTansportCertificate())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证号未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTransportBusinessNo())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输经营许可证号未填写");
                return;
            }

            if (Utils.isEmpty(trailerVehicle.getRoadTransportExpireDate())) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证有效期未选择");
                return;
            }

            // Same one-day-ago rule as the main transport expiry.
            if (Long.parseLong(trailerVehicle.getRoadTransportExpireDate()) < oneDayAgo) {
                ToastUtil.showShortToast(mActivity, "挂车道路运输证过期");
                return;
            }

            // A trailer plate must end with 挂, the reverse of the main vehicle rule; this is the
            // last trailer check.
            if (!(trailerVehicle.getVehicleNo().endsWith("挂"))) {
                ToastUtil.showShortToast(mActivity, "挂车车牌号格式不正确");
                return;
            }
        }

        Log.d("TAGG", "VerifyInfoParams getMainVehicleDto: " + carVerifyInfoParams.getMainVehicleDto().toString());
        Log.d("TAGG", "VerifyInfoParams getVehicleTrailerDto: " + carVerifyInfoParams.getVehicleTrailerDto().toString());

        // The dialog opened here is closed in onComplete after success or failure.
        CustomProgressDialog.showLoading(mActivity, "提交中...");
        // Both vehicles are posted together in one call.
        MKClient.getDownloadService().mainAndTrailerVehicle(TAG, carVerifyInfoParams)
                .enqueue(new MKCallback<CarVerificationRes>() {
                    @Override
                    public void onSuccess(CarVerificationRes res) {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        //车辆信息上传成功
                        Log.d("TAGG", "mainAndTrailerVehicle onSuccess ");
                        // On success the submit-success screen opens with type TYPE_5; the saved
                        // MMKV draft is not touched here.
                        SubmitSuccessActivity.runActivity(mActivity, SubmitSuccessActivity.TYPE_5);
                    }

                    @Override
                    public void onFail(String message, int errorCode) {
                        if (mActivity.isFinishing()) return;
                        ToastUtil.showShortToast(mActivity, message);

                        // The report carries fixed page and event ids, the endpoint path, the
                        // request serialised with fastjson and the failure message, and it goes to
                        // reportError.
                        PageTriggerEventParams eventParams = new PageTriggerEventParams();
                        eventParams.setPage("4");//页面id
                        eventParams.setTriggerEvent("4-1");//触发事件id

                        ResponseArgs args = new ResponseArgs();
                        args.setUrl("ums/bizVehicle/save/mainAndTrailerVehicle");//地址URL
                        args.setRequestParameters(JSON.toJSONString(carVerifyInfoParams));//请求参数
                        args.setErrorMsg(message);//失败提示语
                        eventParams.setResponseArgs(JSON.toJSONString(args));//请求时的参数和返回值

                        reportError(eventParams);
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        Log.d("TAGG", "mainAndTrailerVehicle onComplete ");
                        CustomProgressDialog.stopLoading();
                    }
                });
    }


    /**
     * Repaints the main views from a restored object, writing only fields that hold a value, so
     * blank fields leave the view as it was. Setting the weight fields fires their watchers, which
     * use whatever vehicleType the fragment already holds, as it is not rebuilt here.
     */
    private void saveMainVehicle(MainVehicleDto mainVehicle) {
        // Pictures are reloaded from their stored URLs through Glide.
        if (!Utils.isEmpty(mainVehicle.getVehicleLicenseMainPic())) {
            Glide.with(mActivity).load(mainVehicle.getVehicleLicenseMainPic()).into(mViewBinding.ivVehicleLicenseFront);
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleLicenseSidePic())) {
            Glide.with(mActivity).load(mainVehicle.getVehicleLicenseSidePic()).into(mViewBinding.ivVehicleLicenseBack);
        }

        if (!Utils.isEmpty(mainVehicle.getInspectAnnuallyPic())) {
            Glide.with(mActivity).load(mainVehicle.getInspectAnnuallyPic()).into(mViewBinding.ivInspectAnnuallyPic);
        }

        // The owner-type label is checked only for null, so an empty label would still be written.
        if (mainVehicle.getOwnerTypeDisplayValue() != null) {
            mViewBinding.tvOwnerType.setText(mainVehicle.getOwnerTypeDisplayValue());
        }

        if (!Utils.isEmpty(mainVehicle.getOwnerPhone())) {
            mViewBinding.etOwnerPhone.setText(mainVehicle.getOwnerPhone());
        }

        // The energy label is shown whenever a code exists, even if no display label was stored
        // with it.
        if (!Utils.isEmpty(mainVehicle.getEnergyType())) {
            mViewBinding.tvEnergytype.setText(mainVehicle.getEnergyTypeDisplayValue());
        }

        if (!Utils.isEmpty(mainVehicle.getVehiclePlateColorCode())) {
            mViewBinding.tvVehiclecolor.setText(mainVehicle.getVehiclePlateColorCodeDisplayValue());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleTotalLength())) {
            mViewBinding.tvVehicletotallength.setText(mainVehicle.getVehicleTotalLength());
        }

        // The type view shows the stored type name, keyed on the code being present.
        if (!Utils.isEmpty(mainVehicle.getVehicleTypeCode())) {
            mViewBinding.tvVehicletype.setText(mainVehicle.getVehicleType());
        }

        // Transport expiry is held as epoch milliseconds and shown as year-month-day.
        if (!Utils.isEmpty(mainVehicle.getRoadTransportExpireDate())) {
            mViewBinding.tvTransportExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getRoadTransportExpireDate()));
        }

        if (!Utils.isEmpty(mainVehicle.getRoadTransportPic())) {
            Glide.with(mActivity).load(mainVehicle.getRoadTransportPic()).into(mViewBinding.ivRoadTransportCertificateFront);
        }

        if (!Utils.isEmpty(mainVehicle.getRoadTransportCopyPic())) {
            Glide.with(mActivity).load(mainVehicle.getRoadTransportCopyPic()).into(mViewBinding.ivRoadTransportCertificateBack);
        }

        if (!Utils.isEmpty(mainVehicle.getPeopleVehiclePic())) {
            Glide.with(mActivity).load(mainVehicle.getPeopleVehiclePic()).into(mViewBinding.ivPersonCar);
        }

        if (!Utils.isEmpty(mainVehicle.getIssueOrganizations())) {
            mViewBinding.etOrg.setText(mainVehicle.getIssueOrganizations());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleNo())) {
            mViewBinding.etVehicleno.setText(mainVehicle.getVehicleNo());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleOwner())) {
            mViewBinding.etVehicleowner.setText(mainVehicle.getVehicleOwner());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleBrand())) {
            mViewBinding.etBrandModel.setText(mainVehicle.getVehicleBrand());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleVin())) {
            mViewBinding.etVehiclevin.setText(mainVehicle.getVehicleVin());
        }

        if (!Utils.isEmpty(mainVehicle.getEngineNo())) {
            mViewBinding.etEngineNo.setText(mainVehicle.getEngineNo());
        }

        if (!Utils.isEmpty(mainVehicle.getRegisterTime())) {
            mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getRegisterTime()));
        }

        if (!Utils.isEmpty(mainVehicle.getIssueTime())) {
            mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getIssueTime()));
        }

        // The stored expiry goes to etDrivingLicenseExpirationDate only; tvExpireTimeTitle is not
        // repainted.
        if (!Utils.isEmpty(mainVehicle.getExpireTime())) {
            mViewBinding.etDrivingLicenseExpirationDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mainVehicle.getExpireTime()));
        }

        // Main-vehicle weights are written exactly as held, in tonnes, as the trailer weights are.
        if (!Utils.isEmpty(mainVehicle.getLoadWeight())) {
            // Setting this watched field rewrites mainVehicle's load weight with the formatted
            // field value.
            mViewBinding.etLoadweight.setText(mainVehicle.getLoadWeight());
        }

        if (!Utils.isEmpty(mainVehicle.getQasiTractionWeight())) {
            mViewBinding.etQasiTractionWeight.setText(mainVehicle.getQasiTractionWeight());
        }

        if (!Utils.isEmpty(mainVehicle.getTotalWeight())) {
            mViewBinding.etTotalWeight.setText(mainVehicle.getTotalWeight());
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleWeight())) {
            mViewBinding.etVehicleweight.setText(mainVehicle.getVehicleWeight());
        }

        if (!Utils.isEmpty(mainVehicle.getOwnerCreditCode())) {
            mViewBinding.etOwnerCreditCode.setText(mainVehicle.getOwnerCreditCode());
        }

        // Dimensions are shown as plain integers.
        if (!Utils.isEmpty(mainVehicle.getVehicleLength())) {
            mViewBinding.etVehiclelength.setText(String.valueOf(mainVehicle.getVehicleLength()));
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleWidth())) {
            mViewBinding.etVehiclewidth.setText(String.valueOf(mainVehicle.getVehicleWidth()));
        }

        if (!Utils.isEmpty(mainVehicle.getVehicleHeight())) {
            mViewBinding.etVehicleheight.setText(String.valueOf(mainVehicle.getVehicleHeight()));
        }

        if (!Utils.isEmpty(mainVehicle.getIssueNo())) {
            mViewBinding.etFileNo.setText(mainVehicle.getIssueNo());
        }

        if (!Utils.isEmpty(mainVehicle.getRoadTansportCertificate())) {
            mViewBinding.etTransportNo.setText(mainVehicle.getRoadTansportCertificate());
        }

        if (!Utils.isEmpty(mainVehicle.getRoadTransportBusinessNo())) {
            mViewBinding.etRoadTransportBusinessNo.setText(mainVehicle.getRoadTransportBusinessNo());
        }
    }


    /**
     * Trailer counterpart of saveMainVehicle, writing only to the trailer views. It follows the
     * same rules on blank fields, null input and mActivity.
     */
    private void saveTrailerVehicle(VehicleTrailerDto trailerVehicle) {
        // Trailer pictures are reloaded through Glide like the main ones.
        if (!Utils.isEmpty(trailerVehicle.getVehicleLicenseMainPic())) {
            Glide.with(mActivity).load(trailerVehicle.getVehicleLicenseMainPic()).into(mViewBinding.ivTrailerVehicleLicenseFront);
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleLicenseSidePic())) {
            Glide.with(mActivity).load(trailerVehicle.getVehicleLicenseSidePic()).into(mViewBinding.ivTrailerVehicleLicenseBack);
        }

        if (!Utils.isEmpty(trailerVehicle.getInspectAnnuallyPic())) {
            Glide.with(mActivity).load(trailerVehicle.getInspectAnnuallyPic()).into(mViewBinding.ivTrailerInspectAnnuallyPic);
        }

        if (trailerVehicle.getOwnerTypeDisplayValue() != null) {
            mViewBinding.tvOwnerTypeTrailer.setText(trailerVehicle.getOwnerTypeDisplayValue());
        }

        if (!Utils.isEmpty(trailerVehicle.getOwnerPhone())) {
            mViewBinding.etOwnerPhoneTrailer.setText(trailerVehicle.getOwnerPhone());
        }

        // The code and the label are both required because the preset trailer energy code has no
        // label; without this the preset label on the view would be overwritten with an empty
        // value.
        if (!Utils.isEmpty(trailerVehicle.getEnergyType()) && !Utils.isEmpty(trailerVehicle.getEnergyTypeDisplayValue())) {
            mViewBinding.tvEnergytypeTrailer.setText(trailerVehicle.getEnergyTypeDisplayValue());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehiclePlateColorCode())) {
            mViewBinding.tvVehiclecolorTrailer.setText(trailerVehicle.getVehiclePlateColorCodeDisplayValue());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleTotalLength())) {
            mViewBinding.tvVehicletotallengthTrailer.setText(trailerVehicle.getVehicleTotalLength());
        }

        // Keyed on the type code; trailerVehicleType is not rebuilt from the stored name.
        if (!Utils.isEmpty(trailerVehicle.getVehicleTypeCode())) {
            mViewBinding.tvVehicletypeTrailer.setText(trailerVehicle.getVehicleType());
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTransportExpireDate())) {
            mViewBinding.tvTransportExpireEndTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getRoadTransportExpireDate()));
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTransportPic())) {
            Glide.with(mActivity).load(trailerVehicle.getRoadTransportPic()).into(mViewBinding.ivTrailerRoadTransportCertificateFront);
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTransportCopyPic())) {
            Glide.with(mActivity).load(trailerVehicle.getRoadTransportCopyPic()).into(mViewBinding.ivTrailerRoadTransportCertificateBack);
        }

        if (!Utils.isEmpty(trailerVehicle.getIssueOrganizations())) {
            mViewBinding.etOrgTrailer.setText(trailerVehicle.getIssueOrganizations());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleNo())) {
            mViewBinding.etVehiclenoTrailer.setText(trailerVehicle.getVehicleNo());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleOwner())) {
            mViewBinding.etVehicleownerTrailer.setText(trailerVehicle.getVehicleOwner());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleBrand())) {
            mViewBinding.etBrandModelTrailer.setText(trailerVehicle.getVehicleBrand());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleVin())) {
            mViewBinding.etVehiclevinTrailer.setText(trailerVehicle.getVehicleVin());
        }

        if (!Utils.isEmpty(trailerVehicle.getEngineNo())) {
            mViewBinding.etEngineNoTrailer.setText(trailerVehicle.getEngineNo());
        }

        if (!Utils.isEmpty(trailerVehicle.getRegisterTime())) {
            mViewBinding.tvRegistertimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getRegisterTime()));
        }

        if (!Utils.isEmpty(trailerVehicle.getIssueTime())) {
            mViewBinding.tvIssuetimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getIssueTime()));
        }

        if (!Utils.isEmpty(trailerVehicle.getExpireTime())) {
            mViewBinding.etDrivingLicenseExpirationDateTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(trailerVehicle.getExpireTime()));
        }

        // Trailer weights are held in tonnes: recognition stores the converted value, and the
        // watcher and submit store the field text.
        if (!Utils.isEmpty(trailerVehicle.getLoadWeight())) {
            // The trailer load weight has no watcher, so restoring it writes the view only.
            mViewBinding.etLoadweightTrailer.setText(trailerVehicle.getLoadWeight());
        }

        if (!Utils.isEmpty(trailerVehicle.getQasiTractionWeight())) {
            mViewBinding.etQasiTractionWeightTrailer.setText(trailerVehicle.getQasiTractionWeight());
        }

        if (!Utils.isEmpty(trailerVehicle.getTotalWeight())) {
            mViewBinding.etTotalWeightTrailer.setText(trailerVehicle.getTotalWeight());
        }

        if (!Utils.isEmpty(trailerVehicle.getVehicleWeight())) {
            mViewBinding.etVehicleweightTrailer.setText(trailerVehicle.getVehicleWeight());
        }

        if (!Utils.isEmpty(trailerVehicle.getOwnerCreditCode())) {
            mViewBinding.etOwnerCreditCodeTrailer.setText(trailerVehicle.getOwnerCreditCode());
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

        if (!Utils.isEmpty(trailerVehicle.getRoadTansportCertificate())) {
            mViewBinding.etTransportNoTrailer.setText(trailerVehicle.getRoadTansportCertificate());
        }

        if (!Utils.isEmpty(trailerVehicle.getRoadTransportBusinessNo())) {
            mViewBinding.etRoadTransportBusinessNoTrailer.setText(trailerVehicle.getRoadTransportBusinessNo());
        }
    }

}
