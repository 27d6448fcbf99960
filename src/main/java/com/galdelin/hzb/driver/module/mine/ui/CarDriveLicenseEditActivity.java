/*
 * Lets a driver fill in or edit the driving-licence data for either a main car or a trailer, then
 * passes the collected record to the next editing screen. Dictionary rows cached in LitePal are
 * turned into label lists that feed the option pickers. Every picker choice, date choice and
 * recognition result is written into the shared mData record. Uploaded licence photos are shown
 * with Glide and sent to a recognition service: the front page fills identity fields and triggers
 * a lookup by plate number, and the back page fills weights and dimensions. In edit mode the
 * stored record replaces mData when it arrives. On submit the form is checked field by field, view
 * text is copied into mData, and CarTransportCertificateEditActivity is started with it.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.guoqi.actionsheet.ActionSheet;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertHaveCarDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarDriveLicenseEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailInfo;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.litepal.LitePal;

/**
 * Implements UploadImageListener so the camera path can report here: onActivityResult hands this
 * activity to OssService, and onUploadSuccess routes the URL by photoType. The gallery path
 * instead passes a separate anonymous listener for each image button.
 */
public class CarDriveLicenseEditActivity extends BaseViewBindingToolbarActivity<ActivityCarDriveLicenseEditBinding> implements UploadImageListener {
    /**
     * Key for the edit flag; initData reads it with a default of false, so a caller that omits it
     * opens the screen for a new vehicle.
     */
    public final static String EXTRA_IS_EDIT = "extra_is_edit";

    /**
     * Image slot the next camera upload fills: 1 front page, 2 back page, 3 annual inspection.
     * Each image button sets it before opening its sheet, so a camera upload lands in the slot
     * whose button was tapped most recently.
     */
    private int photoType = 1;
    /**
     * When true, initData requests the stored record; the flag is also forwarded to the next
     * screen on submit.
     */
    private boolean isEdit = false;
    /**
     * Vehicle id from the "id" extra; used for the detail query, copied onto the loaded record,
     * and forwarded on submit.
     */
    private String carId;
    /**
     * Last visible window frame seen by updateScrollView's layout listener; while it is null the
     * first layout pass always applies a margin.
     */
    private Rect mRect;
    /**
     * Progress dialog shown by both recognition calls and closed in their onComplete callbacks.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Record being built for submission. It starts empty for a new vehicle; in edit mode the
     * server response replaces the whole object, so values written into it before that response
     * arrives are overwritten.
     */
    private SaveCarVerifyInfoParams mData = new SaveCarVerifyInfoParams();

    /**
     * All cached DownloadFileBean rows, loaded in initOptionData.
     */
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    /**
     * Fixed two-entry list; its picker turns the chosen label into category code "1" or "2".
     */
    private final ArrayList<String> mVehicleCategoryList = new ArrayList<>();//车辆种类
    /**
     * Use-type labels in cached order, filled in the same loop as mUseTypeMap.
     */
    private final ArrayList<String> mUseTypeList = new ArrayList<>();//使用性质
    /**
     * Built with put, so if two cached use types share a label, the code of the later one wins.
     */
    private final HashMap<String, String> mUseTypeMap = new HashMap<>();//使用性质名称 -> 编码
    private ArrayList<UseTypeBean> mUseTypeBeans;
    /**
     * Cached vehicle types; index i matches index i of mVehicleTypeList because both are filled in
     * one pass, and the type picker relies on this to read the code.
     */
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    /**
     * Length labels; the length picker stores the chosen label itself, not a code.
     */
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();//车辆外廓长
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    /**
     * Plate-colour labels, index-aligned with mVehiclePlateColorBeans so the picker index selects
     * the code.
     */
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();//车牌颜色
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    /**
     * Energy-type labels, index-aligned with mEnergyTypeBeans so the picker index selects the
     * code.
     */
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();//车辆能源类型
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;

    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();//车辆类型
    /**
     * Ownership labels, filled with two fixed entries in initOptionData.
     */
    private final ArrayList<String> mOwnerType = new ArrayList<>();//所有权

    /**
     * Holds the chosen type label only when it ends with 牵引车 or 半挂车, otherwise null.
     * filterVehicleType sets it from either the type picker or a front-page recognition match.
     * Back-page recognition reads it to decide how the total weight is formed.
     */
    private String vehicleType;//用于区分 半挂车 、牵引车
    /**
     * Integer kilogram sum written only in the tractor and semi-trailer branches of back-page
     * recognition; the plain branch leaves it unchanged.
     */
    private int computeTotalWeight;//如 是 半挂车 或 牵引车 ，则重量为（重量+牵引总质量）
    /**
     * Compared with the two literal markers throughout. Any other value skips both plate-suffix
     * checks, leaves the category row visible and leaves the energy field without a default.
     */
    private String extraToCar; // 车辆类型：主车（extra_from_main_car）、挂车（extra_from_trailer_car）

    // 打开本页面
    public static void runActivity(Activity activity, boolean isEdit, String carId, String extraToCar) {
        // Extras carry the edit flag, the vehicle id and the main/trailer marker; the right-in
        // animation marks forward navigation and the caller stays on the back stack.
        Intent intent = new Intent(activity, CarDriveLicenseEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", carId);
        intent.putExtra("extra_to_car", extraToCar);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    // 以返回动画打开本页面，并关闭当前页面
    public static void runActivityBack(Activity activity, boolean isEdit, String carId, String extraToCar) {
        // Same extras as runActivity, but uses the reverse animation and finishes the caller, so
        // this screen replaces the calling one instead of stacking on it.
        Intent intent = new Intent(activity, CarDriveLicenseEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", carId);
        intent.putExtra("extra_to_car", extraToCar);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
        activity.finish();
    }

    @Override
    protected ActivityCarDriveLicenseEditBinding onCreateViewBinding() {
        return ActivityCarDriveLicenseEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        // The toolbar comes from the toolbar layout included in this screen's own binding.
        return mViewBinding.toolbar;
    }

    @Override
    protected String getToolBarTitle() {
        return "行驶证";
    }

    @Override
    protected void initView() {
        MMKVManager.get().decodeInt("driver_type");
    }

    @Override
    public void initData() {
        // The extras are read first because the calls below depend on them: onClick and
        // handlingTrailer both call extraToCar.equals, and queryVehicleDetail uses carId.
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = getIntent().getStringExtra("id");
        extraToCar = getIntent().getStringExtra("extra_to_car");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Picker lists must exist before onClick wires the pickers, since each click handler
        // checks its list for emptiness.
        initOptionData();

        if (isEdit) {
            // The request is asynchronous. The form is wired up immediately, and the response
            // later overwrites mData and the views, including the 货运 default set in onClick.
            queryVehicleDetail();
        }

        onClick();

        //如果是挂车 则隐藏车辆种类、挂车号相关视图
        handlingTrailer();

        // Watchers are attached last, yet setText calls from the later edit-mode response and from
        // recognition still pass through them.
        editTextChangeListener();
    }

    //如果是挂车 则 隐藏车辆种类、挂车号相关视图
    private  void handlingTrailer(){
        // Only the trailer marker hides the category and trailer-number views; for the main-car
        // marker they stay visible.
        if (extraToCar.equals("extra_from_trailer_car")){
            mViewBinding.vehicleCategoryRl.setVisibility(View.GONE);
            mViewBinding.vehicleCategoryView.setVisibility(View.GONE);
            mViewBinding.trailernoView.setVisibility(View.GONE);
        }
    }

    //初始化数据
    private void initOptionData() {

        // Each dictionary table is read from the local LitePal store. An empty table leaves its
        // label list empty, and the matching click handler then returns without opening a picker.
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        mOwnerType.add("自有");
        mOwnerType.add("租赁");

        // The label list and the label-to-code map are filled together so the use-type picker can
        // turn a chosen label back into its code.
        if (!Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean useTypeBean : mUseTypeBeans) {
                mUseTypeList.add(useTypeBean.getLabel());
                mUseTypeMap.put(useTypeBean.getLabel(), useTypeBean.getValue());
            }
        }
        // Fixed category labels; the category picker maps 主车 to "1" and 挂车 to "2".
        mVehicleCategoryList.add("主车");
        mVehicleCategoryList.add("挂车");

        // This and the following loops add labels in bean order, which keeps each label list
        // index-aligned with its bean list.
        mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (!Utils.isEmpty(mVehicleTypeBeans)) {
            for (VehicleTypeBean vehicleTypeBean : mVehicleTypeBeans) {
                mVehicleTypeList.add(vehicleTypeBean.getLabel());
            }
        }
        mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (!Utils.isEmpty(mVehiclePlateColorBeans)) {
            for (VehiclePlateColorBean vehiclePlateColorBean : mVehiclePlateColorBeans) {
                mVehiclePlateColorList.add(vehiclePlateColorBean.getLabel());
            }
        }
        mVehicleLengthBeans = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (!Utils.isEmpty(mVehicleLengthBeans)) {
            for (VehicleLengthBean vehicleLengthBean : mVehicleLengthBeans) {
                mVehicleLengthList.add(vehicleLengthBean.getLabel());
            }
        }
        mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);
        if (!Utils.isEmpty(mEnergyTypeBeans)) {
            for (EnergyTypeBean energyTypeBean : mEnergyTypeBeans) {
                mEnergyTypeList.add(energyTypeBean.getLabel());
            }
        }
    }

    //点击事件
    private void onClick() {
        //行驶证正页
        mViewBinding.ivVehicleLicenseFront.setOnClickListener(v -> {
            // Set before the sheet opens so that a camera upload, which comes back through the
            // activity's own onUploadSuccess, lands in the front-page slot.
            photoType = 1;
            // Button 100 is the gallery and 200 the camera. The gallery branch passes its own
            // listener, so its URL goes straight to the front-page setter regardless of photoType.
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100: {
                            // 相册
                            pictureSelector(CarDriveLicenseEditActivity.this, new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "ivVehicleLicenseFront onUploadSuccess " + imageUrl);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isFinishing()) return;
                                            setVehicleLicenseFront(imageUrl);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        }
                        case 200: {
                            // 拍照
                            takePhoto(5);
                            break;
                        }
                    }
                }
            }, null);
        });
        //行驶证副页
        mViewBinding.ivVehicleLicenseBack.setOnClickListener(v -> {
            // Set to 2 so a camera upload started from this sheet fills the back-page slot.
            photoType = 2;
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100: {
                            // 相册
                            pictureSelector(CarDriveLicenseEditActivity.this, new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "ivVehicleLicenseBack onUploadSuccess " + imageUrl);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isFinishing()) return;
                                            setVehicleLicenseBack(imageUrl);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        }
                        case 200: {
                            // 拍照
                            takePhoto(8);
                            break;
                        }
                    }
                }
            }, null);
        });
        //年审页
        mViewBinding.ivInspectAnnuallyPic.setOnClickListener(v -> {
            // Set to 3 so a camera upload fills the annual-inspection slot; this image is only
            // displayed and stored, with no recognition step.
            photoType = 3;
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100: {
                            // 相册
                            pictureSelector(CarDriveLicenseEditActivity.this, new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "onUploadSuccess " + imageUrl);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isFinishing()) return;
                                            setInspectionValidityPeriodFront(imageUrl);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        }
                        case 200: {
                            // 拍照
                            takePhoto(8);
                            break;
                        }
                    }
                }
            }, null);
        });

        mViewBinding.tvVehicletype.setOnClickListener(v -> {//车辆类型
            if (Utils.isEmpty(mVehicleTypeList)) {
                return;
            }
            // The picker index options1 selects both the label and the bean, which match because
            // the two lists were filled in one loop.
            chooseOption("车辆类型", mVehicleTypeList, (options1, options2, options3, v1) -> {
                String vehicleType = mVehicleTypeList.get(options1);
                mViewBinding.tvVehicletype.setText(vehicleType);
                mData.setVehicleTypeCode(mVehicleTypeBeans.get(options1).getValue());
                //存储车辆类型
                filterVehicleType(vehicleType);
            });
        });

        // The form opens with 货运 shown and code "3" stored, so the required use-type check passes
        // without a pick unless the edit-mode response replaces both.
        mViewBinding.tvUsetype.setText("货运");//车辆使用性质  默认选中货运
        mData.setUseType("3");
        mViewBinding.tvUsetype.setOnClickListener(v -> {
            if (Utils.isEmpty(mUseTypeList)) {
                return;
            }
            // The chosen label is turned back into its code through mUseTypeMap, so the picker
            // shows labels while mData holds codes.
            chooseOption("使用性质", mUseTypeList, (options1, options2, options3, v1) -> {
                String useType = mUseTypeList.get(options1);
                mViewBinding.tvUsetype.setText(useType);
                mData.setUseType(mUseTypeMap.get(useType));
            });
        });

        mViewBinding.tvVehicleCategory.setOnClickListener(v -> {//车辆种类  主车或挂车
            if (Utils.isEmpty(mVehicleCategoryList)) {
                return;
            }
            // The chosen label becomes code "1" or "2". Front-page recognition later overrides
            // this choice from the plate suffix.
            chooseOption("车辆种类", mVehicleCategoryList, (options1, options2, options3, v1) -> {
                String vehicleCategory = mVehicleCategoryList.get(options1);
                mViewBinding.tvVehicleCategory.setText(vehicleCategory);
                if (vehicleCategory.equals("主车")) {
                    mData.setVehicleCategory("1");
                } else if (vehicleCategory.equals("挂车")) {
                    mData.setVehicleCategory("2");
                }
            });
        });
        //注册日期
        mViewBinding.tvRegistertime.setOnClickListener(v -> {
            // No range is passed, and the chosen date is stored as its epoch-millisecond value in
            // decimal text, the same string form the display code formats back with TimeUtils.
            chooseDate("选择注册日期", null, null, (date, v1) -> {
                mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mData.setRegisterTime(date.getTime() + "");
            });
        });
        //行驶证过期日期(主车，挂车)
        mViewBinding.tvExpireTimeTitle.setOnClickListener(v -> {
            // Both expiry pickers write the same expireTime field; each one shows the chosen date
            // only in its own view.
            chooseDate("选择行驶证过期日期", null, null, (date, v1) -> {
                mViewBinding.tvExpireTimeTitle.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mData.setExpireTime(date.getTime() + "");
            });
        });
        //行驶证过期日期
        mViewBinding.etDrivingLicenseExpirationDate.setOnClickListener(v -> {
            chooseDate("选择行驶证过期日期", null, null, (date, v1) -> {
                mViewBinding.etDrivingLicenseExpirationDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mData.setExpireTime(date.getTime() + "");
            });
        });
        //发证日期
        mViewBinding.tvIssuetime.setOnClickListener(v -> {
            chooseDate("选择发证日期", null, null, (date, v1) -> {
                mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mData.setIssueTime(date.getTime() + "");
            });
        });
        //挂车车——能源默认为 无
        if (extraToCar.equals("extra_from_trailer_car")){
            mViewBinding.tvEnergytype.setText("无");//能源类型
            mData.setEnergyType("11");
        }
        mViewBinding.tvEnergytype.setOnClickListener(v -> {//能源类型 下拉
            if (Utils.isEmpty(mEnergyTypeList)) {
                return;
            }
            // The index selects the label for display and the matching bean's value for mData.
            chooseOption("车辆能源类型", mEnergyTypeList, (options1, options2, options3, v1) -> {
                String energyType = mEnergyTypeList.get(options1);
                mViewBinding.tvEnergytype.setText(energyType);
                mData.setEnergyType(mEnergyTypeBeans.get(options1).getValue());
            });
        });

        mViewBinding.tvVehiclecolor.setOnClickListener(v -> {//车牌颜色 下拉
            if (Utils.isEmpty(mVehiclePlateColorList)) {
                return;
            }
            // The index selects the colour label for display and the matching bean's code for
            // mData.
            chooseOption("车牌颜色", mVehiclePlateColorList, (options1, options2, options3, v1) -> {
                String vehicleType = mVehiclePlateColorList.get(options1);
                mViewBinding.tvVehiclecolor.setText(vehicleType);
                mData.setVehiclePlateColorCode(mVehiclePlateColorBeans.get(options1).getValue());
            });
        });
        mViewBinding.tvVehicletotallength.setOnClickListener(v -> {//车辆长 下拉
            if (Utils.isEmpty(mVehicleLengthList)) {
                return;
            }
            // Unlike the other pickers, the label itself is stored as the total length, and the
            // edit-mode display shows the stored value directly.
            chooseOption("车长", mVehicleLengthList, (options1, options2, options3, v1) -> {
                String vehicleLength = mVehicleLengthList.get(options1);
                mViewBinding.tvVehicletotallength.setText(vehicleLength);
                mData.setVehicleTotalLength(vehicleLength);
            });
        });

        mViewBinding.btnSubmit.setOnClickListener(v -> {
            // All validation and the hand-off to the next screen happen in submit.
            submit();
        });
    }

    //文本框输入改变事件
    private void editTextChangeListener(){
        //整备质量
        mViewBinding.etVehicleweight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String message = s.toString();
                //4位小数
                Utils.retain4Places(mViewBinding.etVehicleweight, message);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //保留4位小数
                double weight = Utils.parseStringToDouble(editable.toString());
                String doubles = Utils.retainFourPlaces(weight);
                Log.d("TAGG", "质量 " + doubles);
            }
        });
        //总质量
        mViewBinding.etTotalWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String message = s.toString();
                //4位小数
                Utils.retain4Places(mViewBinding.etTotalWeight, message);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //保留4位小数
                double weight = Utils.parseStringToDouble(editable.toString());
                String doubles = Utils.retainFourPlaces(weight);
                Log.d("TAGG", "质量 " + doubles);
            }
        });
        //牵引总质量
        mViewBinding.etQasiTractionWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String message = s.toString();
                //4位小数
                Utils.retain4Places(mViewBinding.etQasiTractionWeight, message);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //保留4位小数
                double weight = Utils.parseStringToDouble(editable.toString());
                String doubles = Utils.retainFourPlaces(weight);
                Log.d("TAGG", "质量 " + doubles);
            }
        });
        //准牵引总质量
        mViewBinding.etLoadweight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String message = s.toString();
                //4位小数
                Utils.retain4Places(mViewBinding.etLoadweight, message);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //保留4位小数
                double weight = Utils.parseStringToDouble(editable.toString());
                String doubles = Utils.retainFourPlaces(weight);
                Log.d("TAGG", "质量 " + doubles);
            }
        });
    }

    private void updateScrollView() {
        // Every layout pass compares the visible window frame with mRect, and only a changed frame
        // adjusts the margin, so repeated passes with the keyboard in the same state cost nothing.
        mViewBinding.nestedscrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            if (mRect == null || (mRect.left != r.left || mRect.top != r.top || mRect.right != r.right || mRect.bottom != r.bottom)) {
                //软键盘显示或者关闭状态
                mRect = r;
                int dm = getResources().getDisplayMetrics().heightPixels;
                // The bottom margin equals screen height minus the visible bottom. Example:
                // heightPixels 2000 with visible bottom 1200 gives a margin of 800; when the
                // keyboard closes and the bottom returns to 2000, the margin becomes 0.
                int h = dm - r.bottom;

                ((RelativeLayout.LayoutParams) mViewBinding.nestedscrollview.getLayoutParams()).setMargins(0, 0, 0, h);
                mViewBinding.nestedscrollview.requestLayout();
            }
        });
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        // Reached through the camera path. The URL is routed by the photoType that the last tapped
        // image button set; any value other than 1 to 3 drops it.
        runOnUiThread(() -> {
            if (isFinishing()) return;
            switch (photoType) {
                case 1: {
                    // 行驶证正页
                    setVehicleLicenseFront(imageUrl);
                    break;
                }
                case 2: {
                    // 行驶证副页
                    setVehicleLicenseBack(imageUrl);
                    break;
                }
                case 3: {
                    // 年审
                    setInspectionValidityPeriodFront(imageUrl);
                    break;
                }
                default:
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(String errorMsg) {
        // Upload failures only show the message; mData and the image views are left unchanged.
        runOnUiThread(() -> {
            ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, errorMsg);
        });
    }

    // 改变 行驶证正页
    private void setVehicleLicenseFront(String imageUrl) {
        Log.d("TAGG", "setVehicleLicenseFront " + imageUrl);
        // The URL is stored before recognition because ocrVehicleLicense reads it back from mData
        // and returns early when it is empty.
        mData.setVehicleLicenseMainPic(imageUrl);
        mViewBinding.tvVehicleLicenseFrontMessage.setVisibility(View.GONE);
        Glide.with(CarDriveLicenseEditActivity.this)
                .load(imageUrl)
                .into(mViewBinding.ivVehicleLicenseFront);
        // 用于将识别结果赋值给界面
        ocrVehicleLicense("front");
    }

    // 改变 行驶证副页
    private void setVehicleLicenseBack(String imageUrl) {
        // The URL is stored first because ocrVehicleSideLicense reads it from mData and returns
        // early when it is empty.
        mData.setVehicleLicenseSidePic(imageUrl);
        mViewBinding.tvVehicleLicenseBackMessage.setVisibility(View.GONE);
        Glide.with(CarDriveLicenseEditActivity.this)
                .load(imageUrl)
                .into(mViewBinding.ivVehicleLicenseBack);
        // 用于将识别结果赋值给界面
        ocrVehicleSideLicense("back");
    }

    //改变 年审
    private void setInspectionValidityPeriodFront(String imageUrl) {
        // Stores and shows the annual-inspection image without calling any recognition service.
        mData.setInspectAnnuallyPic(imageUrl);
        mViewBinding.tvInspectAnnuallyPic.setVisibility(View.GONE);
        Glide.with(CarDriveLicenseEditActivity.this)
                .load(imageUrl)
                .into(mViewBinding.ivInspectAnnuallyPic);
    }

    // 1：用于将识别结果赋值给界面(行驶证主页)
    private void ocrVehicleLicense(String side) {
        if (Utils.isEmpty(mData.getVehicleLicenseMainPic())) {
            return;
        }
        // The dialog is closed in onComplete; that step is skipped when the activity is finishing.
        mProgressDialogUtil.showProgressDialog();
        // The side text, "front" here, is passed to the recognition service unchanged along with
        // the uploaded URL.
        MKClient.getDownloadService().ocrVehicleLicense(TAG, mData.getVehicleLicenseMainPic(), side).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO data) {
                if (isFinishing()) {
                    return;
                }
                if (data == null || data.getData() == null) {
                    return;
                }
                //车牌号信息： 主车页的 车牌号以‘挂’字 结尾，挂车页的 车牌号 不以‘挂’字 结尾，直接return
                if (extraToCar.equals("extra_from_main_car")){
                    if (data.getData().getPlateNo().endsWith("挂")){
                        ToastUtil.showLongToast(CarDriveLicenseEditActivity.this,"请上传主车车牌!");
                        return;
                    }
                }
                if (extraToCar.equals("extra_from_trailer_car")){
                    if (!data.getData().getPlateNo().endsWith("挂")){
                        ToastUtil.showLongToast(CarDriveLicenseEditActivity.this,"请上传挂车车牌!");
                        return;
                    }
                }

                Log.d("TAGG", "ocr识别后台返回的信息：ocrVehicleLicense onSuccess: " + side + "=>" + data.getData().toString());
                mData.setVehicleNo(data.getData().getPlateNo());

                // getVehicleTypeCode also updates the type view and vehicleType when the
                // recognised label exactly matches a cached label. With no match the stored code
                // becomes empty, and submit then asks for a type pick.
                mData.setVehicleTypeCode(getVehicleTypeCode(data.getData().getVehicleType()));
                //所有人
                mData.setVehicleOwner(data.getData().getVehicleOwner());
                // Both dates are converted by TimeUtils.getTime_yyyyMMdd and stored as text.
                // Expiry is not taken from this result.
                mData.setIssueTime(TimeUtils.getTime_yyyyMMdd(data.getData().getIssueDate()) + "");//发证日期
                mData.setRegisterTime(TimeUtils.getTime_yyyyMMdd(data.getData().getRegisterDate()) + "");//注册日期
                //vehicleVin车辆识别代码
                mData.setVehicleVin(data.getData().getVehicleIdNo());
                //brandModel 品牌型号
                mData.setBrandModel(data.getData().getBrandModel());
                //vehicleBrand
                mData.setVehicleBrand(data.getData().getBrandModel());
                //发证机关
                mData.setIssueOrganizations(data.getData().getIssueOrganizations());
                //发动机号码
                mData.setEngineNo(data.getData().getEngineNo());
                //发证机关
                mViewBinding.etOrg.setText(mData.getIssueOrganizations());
                //车牌号
                mViewBinding.etVehicleno.setText(mData.getVehicleNo());
                //所有人
                mViewBinding.etVehicleowner.setText(mData.getVehicleOwner());
                //根据车牌号来区分是挂车还是主车
                if (data.getData().getPlateNo().endsWith("挂")) {
                    mViewBinding.tvVehicleCategory.setText("挂车");
                    mData.setVehicleCategory("2");
                } else {
                    mViewBinding.tvVehicleCategory.setText("主车");
                    mData.setVehicleCategory("1");
                }


                //车辆使用性质
                if (!Utils.isEmpty(mData.getUseType())) {
                    mViewBinding.tvUsetype.setText(getUseTypeLabel(mData.getUseType()));
                } else {
                    mViewBinding.tvUsetype.setText("请选择");
                }
                //vehicleVin车辆识别代码
                mViewBinding.etVehiclevin.setText(mData.getVehicleVin());
                //brandModel 品牌型号
                mViewBinding.etBrandModel.setText(mData.getBrandModel());
                //engineNo 发动机号码
                mViewBinding.etEngineNo.setText(mData.getEngineNo());

                //注册日期
                if (!Utils.isEmpty(mData.getRegisterTime())) {
                    mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getRegisterTime()));
                }
                //有效期日期（主车，挂车，行驶证过期日期）
                if (!Utils.isEmpty(mData.getExpireTime())) {
                    mViewBinding.tvExpireTimeTitle.setText((TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getExpireTime())));
                }
                //发证日期
                if (!Utils.isEmpty(mData.getIssueTime())) {
                    mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getIssueTime()));
                }
                //至此，全部的数据均显示
                //调用接口，用车牌号去查询车辆是否已经存在，存在则提示！！
                selectDetailByVehicleNo(data.getData().getPlateNo());
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // Recognition failure shows the service message and leaves the stored image URL in
                // place, so submit's picture check still passes.
                if (isFinishing()) {
                    return;
                }
                Log.d("TAGG", "ocrVehicleLicense errorMsg " + errorMsg + " code " + code);
                ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                Log.d("TAGG", "ocrVehicleLicense onComplete");
            }
        });
    }

    // 2：用于将识别结果赋值给界面(行驶证副页)
    private void ocrVehicleSideLicense(String side) {
        if (Utils.isEmpty(mData.getVehicleLicenseSidePic())) {
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().ocrVehicleLicense(TAG, mData.getVehicleLicenseSidePic(), side).enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
            @Override
            public void onSuccess(VehicleLicenseInfoPOJO data) {
                if (isFinishing()) {
                    return;
                }
                if (data == null || data.getData() == null) {
                    return;
                }
                Log.d("TAGG", "ocr识别后台返回的信息： onSuccess: " + side + "=>" + data.getData().toString());
                //整备质量
                mData.setVehicleWeight(data.getData().getVehicleWeight());

                //根据车辆种类不同 向mData中填充数据
                if (vehicleType != null && vehicleType.endsWith("牵引车")) {
                    Log.d("TAGG", "ocr识别后台返回的信息： " + "牵引车");
                    computeTotalWeight = addWeight(data.getData().getVehicleWeight(), data.getData().getClDrwTn());
                    mData.setTotalWeight(String.valueOf(computeTotalWeight));
                } else if (vehicleType != null && vehicleType.endsWith("半挂车")) {
                    Log.d("TAGG", "ocr识别后台返回的信息： " + "半挂车");
                    computeTotalWeight = addWeight(data.getData().getVehicleWeight(), data.getData().getQasiTractionWeight());
                    mData.setTotalWeight(String.valueOf(computeTotalWeight));
                } else {
                    //总质量
                    mData.setTotalWeight(data.getData().getTotalWeight());
                }
                Log.d("TAGG", "ocr识别后台返回的信息： computeTotalWeight: " + computeTotalWeight);
                //牵引总质量
                mData.setClDrwTn(data.getData().getClDrwTn());
                //准牵引总质量
                mData.setQasiTractionWeight(data.getData().getQasiTractionWeight());
                //vclLng 车辆长
                mData.setVehicleLength(Utils.parseStringToInt(data.getData().getVclLng()));
                //vclWdt 车辆宽
                mData.setVehicleWidth(Utils.parseStringToInt(data.getData().getVclWdt()));
                //vclHgt 车辆高
                mData.setVehicleHeight(Utils.parseStringToInt(data.getData().getVclHgt()));
                //档案编号
                mData.setIssueNo(data.getData().getIssueNo());
                //准牵引总质量
                if (!Utils.isEmpty(mData.getQasiTractionWeight())) {
                    // Each weight is cut before its first "k", parsed, divided by 1000 and shown
                    // in tonnes. Example: "48800kg" becomes 48800 and shows as 48.8.
                    // qasiTractionWeight is shown in etLoadweight and clDrwTn in
                    // etQasiTractionWeight.
                    String total = StringUtils.substringBefore(mData.getQasiTractionWeight(), "k");
                    double doubles = Utils.parseStringToDouble(total) / 1000.00;//由 kg 换算为吨
                    mViewBinding.etLoadweight.setText(String.valueOf(doubles));
                }
                //总质量
                if (!Utils.isEmpty(mData.getTotalWeight())) {
                    // Reads mData rather than the raw result, so tractors and semi-trailers show
                    // the combined total computed above instead of the recognised total.
                    String total = StringUtils.substringBefore(mData.getTotalWeight(), "k");
                    double doubles = Utils.parseStringToDouble(total) / 1000.00;//由 kg 换算为吨
                    mViewBinding.etTotalWeight.setText(String.valueOf(doubles));
                }
                //牵引总质量
                if (!Utils.isEmpty(mData.getClDrwTn())) {
                    String total = StringUtils.substringBefore(mData.getClDrwTn(), "k");
                    double doubles = Utils.parseStringToDouble(total) / 1000.00;//由 kg 换算为吨
                    mViewBinding.etQasiTractionWeight.setText(String.valueOf(doubles));
                }
                //整备质量
                if (!Utils.isEmpty(mData.getVehicleWeight())) {
                    String total = StringUtils.substringBefore(mData.getVehicleWeight(), "k");
                    double doubles = Utils.parseStringToDouble(total) / 1000.00;//由 kg 换算为吨
                    mViewBinding.etVehicleweight.setText(String.valueOf(doubles));
                }
                //车辆外廓尺寸（长宽高）
                if (!Utils.isEmpty(mData.getVehicleLength())) {
                    // Dimensions are shown as stored ints, with no unit conversion.
                    mViewBinding.etVehiclelength.setText(String.valueOf(mData.getVehicleLength()));
                }
                if (!Utils.isEmpty(mData.getVehicleWidth())) {
                    mViewBinding.etVehiclewidth.setText(String.valueOf(mData.getVehicleWidth()));
                }
                if (!Utils.isEmpty(mData.getVehicleHeight())) {
                    mViewBinding.etVehicleheight.setText(String.valueOf(mData.getVehicleHeight()));
                }
                //档案编号
                if (!Utils.isEmpty(mData.getIssueNo())) {
                    mViewBinding.etFileNo.setText(mData.getIssueNo());
                }
                //车辆种类1 主车 2 挂车
                if (!Utils.isEmpty(mData.getVehicleCategory())) {
                    // The category must be a numeric code, "1" main or "2" trailer. It is set by
                    // the category picker or the front-page OCR. A non-numeric value shows as
                    // 其他.
                    mViewBinding.tvVehicleCategory.setText(ConfigUtil.getVehicleCategory(Utils.parseStringToInt(mData.getVehicleCategory())));
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // Back-page failure only shows the message; the weight and dimension fields keep
                // their earlier values.
                if (isFinishing()) {
                    return;
                }
                Log.d("TAGG", "ocrVehicleSideLicense errorMsg " + errorMsg + " code " + code);
                ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                Log.d("TAGG", "ocrVehicleSideLicense onComplete");
            }
        });
    }

    // 3:用车牌号来查询车辆是否已经存在，已存在则提示去绑定
    private void selectDetailByVehicleNo(String vehicleNo) {
        // Called only after a successful front-page recognition that passed the plate-suffix
        // check.
        Log.d(TAG, "selectDetailByVehicleNo vehicleNo " + vehicleNo);
        MKClient.getDownloadService().selectDetailByVehicleNo(TAG, vehicleNo).enqueue(new MKCallback<CarDetailInfo>() {
            @Override
            public void onSuccess(CarDetailInfo info) {
                if (isFinishing()) {
                    return;
                }
                //这里仅仅做一件事，如果车辆已存在，提示并可跳转到车辆详情页
                Log.d(TAG, "selectDetailByVehicleNo onSuccess " + info.getData());
                // Non-null data means a vehicle with this plate is already registered, so the
                // dialog offers to open it. Failures are only logged, and the driver can continue
                // filling in the form.
                if (info.getData() != null) {
                    showHaveCarDialog(info.getData().getId(), info.getData().getVehicleCategory());
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                Log.e(TAG, "selectDetailByVehicleNo onFail " + errorMsg + " code " + code);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                Log.d(TAG, "selectDetailByVehicleNo onComplete");
            }
        });
    }

    // 选择日期（支持上下限范围）
    public void chooseDate(final String title, Calendar startCalendar, Calendar endCalendar, OnTimeSelectListener listener) {
        // The keyboard is hidden so it does not cover the picker. The picker is attached to
        // rlCarEdit and opens on the current date. Every caller here passes null for both range
        // bounds.
        Utils.hideSoftKeyb(this);
        TimePickerView pv = new TimePickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startCalendar, endCalendar)
                .build();
        pv.setDate(Calendar.getInstance());
        pv.show();
    }

    // 选择
    public void chooseOption(String title, final List<String> list, OnOptionsSelectListener listener) {
        // Builds a single-level picker: the second and third lists are null, so the callback's
        // options1 is the only index the listeners use.
        Utils.hideSoftKeyb(this);
        OptionsPickerView oppv = new OptionsPickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        oppv.setPicker(list, null, null);
        oppv.show();
    }

    public String getVehicleType() {
        // With no cached types the placeholder is returned and the stored code is left as it is.
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "请选择";
        }
        // Returns the label of the first cached type whose value equals the stored code. If none
        // matches, the stored code is cleared and the placeholder returned, so submit's type check
        // fails until the driver picks again.
        for (VehicleTypeBean typeBean : mVehicleTypeBeans) {
            if (typeBean.getValue().equals(mData.getVehicleTypeCode())) {
                return typeBean.getLabel();
            }
        }
        mData.setVehicleTypeCode("");
        return "请选择";
    }

    public String getVehicleTypeCode(String label) {
        // Returns "" when nothing is cached, which makes submit demand a type pick.
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "";
        }
        // The label must match exactly. On the first match the type view is updated and
        // vehicleType is refreshed as a side effect before the code is returned.
        for (VehicleTypeBean typeBean : mVehicleTypeBeans) {
            if (typeBean.getLabel().equals(label)) {
                mViewBinding.tvVehicletype.setText(typeBean.getLabel());
                filterVehicleType(label);
                return typeBean.getValue();
            }
        }
        return "";
    }

    //存储车辆类型
    private void filterVehicleType(String vehicleType) {
        // Only labels ending in 牵引车 or 半挂车 are remembered. Choosing any other label clears the
        // earlier remembered value, so the back-page OCR uses its own total weight.
        this.vehicleType = null;
        // The two checks cover the only labels remembered; a label ending in 牵引车 cannot also end
        // in 半挂车, so at most one branch sets the field.
        if (vehicleType.endsWith("牵引车")) {
            this.vehicleType = vehicleType;
            Log.d("TAGG", "getVehicleTypeCode 牵引车: " + vehicleType);
        }
        if (vehicleType.endsWith("半挂车")) {
            this.vehicleType = vehicleType;
            Log.d("TAGG", "getVehicleTypeCode 半挂车: " + vehicleType);
        }
    }

    //使用性质编码 -> 名称
    private String getUseTypeLabel(String code) {
        // A null code or an empty cache returns the placeholder without searching; otherwise it
        // runs a linear search by code.
        if (code != null && !Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean useTypeBean : mUseTypeBeans) {
                if (code.equals(useTypeBean.getValue())) {
                    return useTypeBean.getLabel();
                }
            }
        }
        return "请选择";
    }

    //用于牵引车 和 半挂车 计算总质量（整备质量 和 牵引总质量）、（整备质量 和 准牵引总质量）
    private int addWeight(String weight, String wieghtTo) {
        //数据来源是从  mData中获取，截取“kg” 后转化为int
        int firstWeight = Utils.parseStringToInt(StringUtils.substringBefore(weight, "k"));
        int lastWeight = Utils.parseStringToInt(StringUtils.substringBefore(wieghtTo, "k"));
        int total = firstWeight + lastWeight;
        Log.d("TAGG", "computeTotalWeight: " + total);
        return total;
    }

    /**
     * 查询车辆详情
     */
    private void queryVehicleDetail() {
        // The loading dialog is stopped in onComplete unless the activity is finishing.
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {
            @Override
            public void onSuccess(CarDetailPOJO data) {
                if (isFinishing()) {
                    return;
                }

                // With no data in the response the form stays as built in initData, with mData
                // still the empty record.
                if (data != null && data.getData() != null) {
                    mViewBinding.tvVehicleLicenseFrontMessage.setVisibility(View.GONE);
                    mViewBinding.tvVehicleLicenseBackMessage.setVisibility(View.GONE);
                    // These views are re-enabled so every loaded field can still be changed.
                    mViewBinding.ivVehicleLicenseFront.setEnabled(true);
                    mViewBinding.ivVehicleLicenseBack.setEnabled(true);
                    mViewBinding.ivInspectAnnuallyPic.setEnabled(true);
                    mViewBinding.etVehicleno.setEnabled(true);
                    mViewBinding.tvVehicletype.setEnabled(true);
                    mViewBinding.etVehicleowner.setEnabled(true);
                    mViewBinding.tvUsetype.setEnabled(true);
                    mViewBinding.etVehiclevin.setEnabled(true);
                    mViewBinding.etBrandModel.setEnabled(true);
                    mViewBinding.etOrg.setEnabled(true);
                    mViewBinding.tvRegistertime.setEnabled(true);
                    mViewBinding.tvExpireTimeTitle.setEnabled(true);
                    mViewBinding.tvIssuetime.setEnabled(true);

                    // The server record replaces mData entirely, and its id is set to the id
                    // passed in the intent so the later screens carry it.
                    mData = data.getData();
                    mData.setId(carId);

                    // Each image loads only when its URL is non-null, while both licence hints are
                    // hidden above regardless.
                    if (mData.getVehicleLicenseMainPic() != null) {
                        Glide.with(CarDriveLicenseEditActivity.this)
                                .load(mData.getVehicleLicenseMainPic())
                                .into(mViewBinding.ivVehicleLicenseFront);
                    }
                    if (mData.getVehicleLicenseSidePic() != null) {
                        Glide.with(CarDriveLicenseEditActivity.this)
                                .load(mData.getVehicleLicenseSidePic())
                                .into(mViewBinding.ivVehicleLicenseBack);
                    }
                    if (mData.getInspectAnnuallyPic() != null) {
                        Glide.with(CarDriveLicenseEditActivity.this)
                                .load(mData.getInspectAnnuallyPic())
                                .into(mViewBinding.ivInspectAnnuallyPic);
                    }
                    //车牌号
                    mViewBinding.etVehicleno.setText(mData.getVehicleNo());
                    //车辆类型
                    mViewBinding.tvVehicletype.setText(ConfigUtil.getVehicleType(mData.getVehicleTypeCode()));
                    //所有权人
                    mViewBinding.etVehicleowner.setText(mData.getVehicleOwner());
                    //车辆识别代码
                    mViewBinding.etVehiclevin.setText(mData.getVehicleVin());
                    //品牌型号
                    mViewBinding.etBrandModel.setText(mData.getVehicleBrand());
                    //发证机关
                    mViewBinding.etOrg.setText(mData.getIssueOrganizations());
                    // The use-type code is looked up in the cached use types to find its label. A
                    // code with no match shows the placeholder.
                    mViewBinding.tvUsetype.setText(getUseTypeLabel(mData.getUseType()));//车辆使用性质
                    if (!Utils.isEmpty(mData.getRegisterTime())) {
                        mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getRegisterTime()));//注册日期
                    }
                    if (!Utils.isEmpty(mData.getExpireTime())) {
                        mViewBinding.etDrivingLicenseExpirationDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getExpireTime()));//行驶证过期日期
                    }
                    if (!Utils.isEmpty(mData.getIssueTime())) {
                        mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getIssueTime()));   //发证日期
                    }

                    //准牵引总质量
                    mViewBinding.etLoadweight.setText(mData.getLoadWeight() + "");
                    //总质量
                    mViewBinding.etTotalWeight.setText(mData.getTotalWeight() + "");
                    //牵引总质量
                    mViewBinding.etQasiTractionWeight.setText(mData.getQasiTractionWeight() + "");
                    //整备质量
                    mViewBinding.etVehicleweight.setText(mData.getVehicleWeight() + "");

                    //车辆外廓尺寸（长宽高）
                    mViewBinding.etVehiclelength.setText(mData.getVehicleLength() + "");
                    mViewBinding.etVehiclewidth.setText(mData.getVehicleWidth() + "");
                    mViewBinding.etVehicleheight.setText(mData.getVehicleHeight() + "");
                    //车辆种类
                    mViewBinding.tvVehicleCategory.setText(ConfigUtil.getVehicleCategory(Utils.parseStringToInt(mData.getVehicleCategory())));
                    //发动机号码
                    mViewBinding.etEngineNo.setText(mData.getEngineNo());
                    //档案编号
                    mViewBinding.etFileNo.setText(mData.getIssueNo());
                    //车辆能源类型
                    mViewBinding.tvEnergytype.setText(ConfigUtil.getEnergyType(mData.getEnergyType()));
                    //车辆车牌颜色
                    mViewBinding.tvVehiclecolor.setText(ConfigUtil.getVehiclePlateColor(mData.getVehiclePlateColorCode()));
                    //车辆车长
                    mViewBinding.tvVehicletotallength.setText(mData.getVehicleTotalLength());

                }

            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) {
                    return;
                }
                // On failure only the message is shown; the form stays in its new-vehicle state.
                ToastUtil.showShortToast(CarDriveLicenseEditActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialog.stopLoading();
            }
        });
    }

    // 下一步
    private void submit() {
        //车牌号信息： 主车页的 车牌号以‘挂’字 结尾，挂车页的 车牌号数字 不以‘挂’字 结尾，直接return
        if (extraToCar.equals("extra_from_main_car")){
            if (mViewBinding.etVehicleno.getText().toString().trim().endsWith("挂")){
                ToastUtil.showLongToast(CarDriveLicenseEditActivity.this,"主车车牌号格式不正确");
                return;
            }
        }
        if (extraToCar.equals("extra_from_trailer_car")){
            if (!mViewBinding.etVehicleno.getText().toString().trim().endsWith("挂")){
                ToastUtil.showLongToast(CarDriveLicenseEditActivity.this,"挂车车牌号格式不正确");
                return;
            }
        }
        long timestamp = new Date().getTime();

        //行驶证正页、副页照片 必填
        if (Utils.isEmpty(mData.getVehicleLicenseMainPic())) {
            ToastUtil.showShortToast(this, "行驶证正页不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleLicenseSidePic())) {
            ToastUtil.showShortToast(this, "行驶证副页不能为空");
            return;
        }
        //车牌号  （必填项）
        if (Utils.isEmpty(mViewBinding.etVehicleno.getText().toString())) {
            ToastUtil.showShortToast(this, "车牌号不能为空");
            return;
        }
        //车辆类型 必填
        if (Utils.isEmpty(mData.getVehicleTypeCode())) {
            ToastUtil.showShortToast(this, "车辆类型不能为空");
            return;
        }
        //所有人 必填
        if (Utils.isEmpty(mViewBinding.etVehicleowner.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆所有人不能为空");
            return;
        }
        //使用性质 必填
        if (Utils.isEmpty(mData.getUseType())) {
            ToastUtil.showShortToast(this, "使用性质不能为空");
            return;
        }
        //车辆识别代码 必填
        if (Utils.isEmpty(mViewBinding.etVehiclevin.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆识别代码不能为空");
            return;
        }
        //品牌型号 必填
        if (Utils.isEmpty(mViewBinding.etBrandModel.getText().toString())) {
            ToastUtil.showShortToast(this, "品牌型号不能为空");
            return;
        }
        //发证机关 必填
        if (Utils.isEmpty(mViewBinding.etOrg.getText().toString())) {
            ToastUtil.showShortToast(this, "发证机关不能为空");
            return;
        }
        //注册日期 必填
        if (Utils.isEmpty(mData.getRegisterTime())) {
            ToastUtil.showShortToast(this, "注册日期不能为空");
            return;
        }
        //发证日期 必填
        if (Utils.isEmpty(mData.getIssueTime())) {
            ToastUtil.showShortToast(this, "发证日期不能为空");
            return;
        }
        //行驶证过期日期 必填
        if (Utils.isEmpty(mData.getExpireTime())) {
            ToastUtil.showShortToast(this, "行驶证过期日期不能为空");
            return;
        }

        //整备质量 必填
        if (Utils.isEmpty(mViewBinding.etVehicleweight.getText().toString())) {
            ToastUtil.showShortToast(this, "整备质量不能为空");
            return;
        }
        //发动机号码
        if (Utils.isEmpty(mViewBinding.etEngineNo.getText().toString())) {
            ToastUtil.showShortToast(this, "发动机号码不能为空");
            return;
        }

        //车辆外廓尺寸（长宽高） 必填
        if (Utils.isEmpty(mViewBinding.etVehiclelength.getText().toString().trim()) || Utils.isEmpty(mViewBinding.etVehiclewidth.getText().toString().trim()) || Utils.isEmpty(mViewBinding.etVehicleheight.getText().toString().trim())) {
            ToastUtil.showShortToast(this, "车辆外廓尺寸未填写");
            return;
        }
        //长宽高须为正整数
        if (!(Utils.isPositiveInteger(mViewBinding.etVehiclelength.getText().toString().trim()) && Utils.isPositiveInteger(mViewBinding.etVehiclewidth.getText().toString().trim()) && Utils.isPositiveInteger(mViewBinding.etVehicleheight.getText().toString().trim()))) {
            ToastUtil.showShortToast(this, "车辆外廓尺寸填写错误");
            return;
        }
        //车辆能源类型 必选
        if (Utils.isEmpty(mData.getEnergyType())) {
            ToastUtil.showShortToast(this, "车辆能源类型不能为空");
            return;
        }
        //车牌颜色 必选
        if (Utils.isEmpty(mData.getVehiclePlateColorCode())) {
            ToastUtil.showShortToast(this, "车牌颜色不能为空");
            return;
        }
        //车辆车长 必选
        if (Utils.isEmpty(mData.getVehicleTotalLength())) {
            ToastUtil.showShortToast(this, "车长不能为空");
            return;
        }

        // The plate is upper-cased before storing, while the other typed fields are stored as
        // entered.
        mData.setVehicleNo(mViewBinding.etVehicleno.getText().toString().toUpperCase());//车牌号 必填
        mData.setVehicleOwner(mViewBinding.etVehicleowner.getText().toString());//车辆所有人 必填
        mData.setVehicleVin(mViewBinding.etVehiclevin.getText().toString());//车辆识别代码 必填
        mData.setIssueOrganizations(mViewBinding.etOrg.getText().toString());//发证机关 必填
        //整备质量、总质量、牵引总质量、准牵引总质量
        mData.setLoadWeight(mViewBinding.etLoadweight.getText().toString());//准牵引总质量
        mData.setTotalWeight(mViewBinding.etTotalWeight.getText().toString());//总质量
        mData.setQasiTractionWeight(mViewBinding.etQasiTractionWeight.getText().toString());//牵引总质量
        mData.setVehicleWeight(mViewBinding.etVehicleweight.getText().toString());//整备质量
        //车辆尺寸（外廓长宽高）必填
        mData.setVehicleLength(Utils.parseStringToInt(mViewBinding.etVehiclelength.getText().toString()));//车辆尺寸（外廓长）
        mData.setVehicleWidth(Utils.parseStringToInt(mViewBinding.etVehiclewidth.getText().toString()));//车辆尺寸（外廓宽）
        mData.setVehicleHeight(Utils.parseStringToInt(mViewBinding.etVehicleheight.getText().toString()));//车辆尺寸（外廓高）

        mData.setEngineNo(mViewBinding.etEngineNo.getText().toString());//发动机号码   必填
        // The file number has no check above, so an empty field is stored as empty text.
        mData.setIssueNo(mViewBinding.etFileNo.getText().toString());//档案编号    选填

        // The next screen receives the completed record together with the marker, edit flag and
        // id; this activity stays open underneath.
        CarTransportCertificateEditActivity.runActivity(this, mData, extraToCar, isEdit, carId);
    }

    /**
     * 展示车辆已存在对话框
     */
    private void showHaveCarDialog(String carId, String carType) {
        // The listener is attached after the dialog is shown. The positive button opens the
        // existing vehicle's detail screen with its id and category; the negative button only
        // dismisses the dialog.
        AlertHaveCarDialog alertHaveCarDialog = AlertHaveCarDialog.getInstance();
        AlertHaveCarDialog.showConfirmDialog(this, "", "车辆已存在，是否去绑定?");
        alertHaveCarDialog.setOnDialogButtonClickListener(new AlertHaveCarDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                //跳转到已存在车辆的详情页
                dialog.dismiss();
                CarInfoDetailActivity.runActivity(CarDriveLicenseEditActivity.this, carId, carType);

            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 19：拍照请求，20：拍照成功
        if (requestCode == 19 && resultCode == 20) {
            // Only a successful camera result with a non-empty image path is uploaded. OssService
            // reports back to this activity, and onUploadSuccess routes the URL by photoType.
            String path = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                Log.d("TAGG", "拍照 onActivityResult " + path);
                OssService.newInstance().asyncUploadImage(path, CarDriveLicenseEditActivity.this);
            }
        }
    }
}
