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

/**
 * Vehicle certification form for a main vehicle and an optional trailer. Drafts are kept in MMKV
 * as JSON from pause to start, and image uploads arrive through UploadImageListener.
 */
public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {

    private Activity mActivity;

    protected String TAG = this.getClass().getName();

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

    private MainVehicleDto mainVehicle;
    private VehicleTrailerDto trailerVehicle;
    private SaveMainAndTrailerVerifyInfoParams carVerifyInfoParams;

    private final ArrayList<String> mVehicleCategoryList = new ArrayList<>();
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private final HashMap<String, String> mUseTypeMap = new HashMap<>();
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();
    private final ArrayList<String> mOwnerType = new ArrayList<>();
    private ArrayList<UseTypeBean> mUseTypeBeans;
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;

    private boolean hasTrailer = false;

    private boolean isFlexible = false;

    private String vehicleType;

    private int computeTotalWeight;

    /**
     * 0 matches none of the photo codes 1 to 11 above.
     */
    private int photoType = 0;

    public static CertificationCarFragment newInstance() {
        // Creates one shared instance on the first call. Every later call returns that same
        // object, so its fields carry over between uses.
        if (fragment == null) {
            fragment = new CertificationCarFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is captured once here and kept for the fragment's lifetime.
        mActivity = getActivity();
        mainVehicle = new MainVehicleDto();
        trailerVehicle = new VehicleTrailerDto();
        carVerifyInfoParams = new SaveMainAndTrailerVerifyInfoParams();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-empty draft is decoded and handed to saveMainVehicle. An empty one clears the
        // fields instead.
        String mainVehicleStr = MMKVManager.get().decodeString("main_vehicle");
        if(!TextUtils.isEmpty(mainVehicleStr)){
            Gson gson = new Gson();
            // Gson returns null when the stored text is the JSON literal "null", which it writes
            // for a null DTO. The check keeps the form from being filled from a null object.
            mainVehicle = gson.fromJson(mainVehicleStr,MainVehicleDto.class);
            if(mainVehicle != null)
            saveMainVehicle(mainVehicle);
            Log.d("TAGGGG","onStart MainVehicleDto "+mainVehicle);
        }else {
            // With no saved main vehicle draft, every main vehicle field is blanked so the form
            // shows no leftover text.
            mViewBinding.etOwnerPhone.setText("");
            // Blanking runs on every start without a draft, not only the first one.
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
            // The quasi-traction weight field is cleared along with the others.
            mViewBinding.etQasiTractionWeight.setText("");
            mViewBinding.etOwnerCreditCode.setText("");
            mViewBinding.etTransportNo.setText("");
            mViewBinding.etRoadTransportBusinessNo.setText("");
        }
        // The trailer draft is restored independently of the main vehicle draft, so either one can
        // exist without the other.
        String trailerVehicleStr = MMKVManager.get().decodeString("trailer_vehicle");
        if(!TextUtils.isEmpty(trailerVehicleStr)){
            Gson gson = new Gson();
            // Same null guard as for the main vehicle draft.
            trailerVehicle = gson.fromJson(trailerVehicleStr,VehicleTrailerDto.class);
            if(trailerVehicle != null)
                saveTrailerVehicle(trailerVehicle);
            Log.d("TAGG","onStart VehicleTrailerDto "+trailerVehicle);
        }else {
            // Same reset for the trailer fields when no trailer draft is saved.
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

    @Override
    public void onPause() {
        super.onPause();
        // A single Gson instance serialises both DTOs.
        Gson gson = new Gson();
        // Saves both drafts on every pause so onStart can refill the form. These keys must match
        // the ones read in onStart.
        MMKVManager.get().encode("main_vehicle",gson.toJson(mainVehicle));
        MMKVManager.get().encode("trailer_vehicle",gson.toJson(trailerVehicle));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy. onCreate builds fresh empty objects, which matters because
        // newInstance hands back this same instance.
        mainVehicle = null;
        trailerVehicle = null;
        carVerifyInfoParams = null;

    }

    @Override
    protected FragmentCertificationCarBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCertificationCarBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        onClick();
    }

    private void isTrailerSwitch() {
        // The switch is reset before the listener is attached, so the reset does not run it.
        // hasTrailer stays false, and the trailer sections keep whatever visibility the layout
        // gives them.
        mViewBinding.trailerSwitch.setChecked(false);
        mViewBinding.trailerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("TAGG","trailerSwitch "+isChecked);
                // hasTrailer mirrors the switch. The two trailer certificate sections are shown
                // only while it is on.
                hasTrailer = isChecked;
                if (isChecked) {
                    mViewBinding.trailerDrivingLicense.setVisibility(View.VISIBLE);
                    mViewBinding.trailerRoadTransportCertificate.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.trailerDrivingLicense.setVisibility(View.GONE);
                    mViewBinding.trailerRoadTransportCertificate.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public void initData() {
        initOptionData();
        isTrailerSwitch();
        editTextChangeListener();
    }

    private void initOptionData() {
        // Cleared first so repeated calls keep exactly two owner types.
        mOwnerType.clear();
        mOwnerType.add("自有");
        mOwnerType.add("租赁");

        // Option lists come from locally stored records, and an empty table leaves its list
        // untouched. Use types fill both the label list and the label-to-value map, so both hold
        // the same labels.
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        if (!Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean bean : mUseTypeBeans) {
                mUseTypeList.add(bean.getLabel());
                // Maps a displayed label back to its value. If two beans share a label, the later
                // bean's value wins.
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

}
