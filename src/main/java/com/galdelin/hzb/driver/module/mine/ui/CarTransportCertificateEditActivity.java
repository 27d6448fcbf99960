/*
 * Runs one step of a multi-screen vehicle verification flow: the road transport certificate, with
 * two photos, the certificate number, the business licence number and the expiry date. All input
 * is written into a SaveCarVerifyInfoParams object that arrives in the Intent and is handed on to
 * the next screen. initData reads the extras and loads the picker label lists from the LitePal
 * tables, and in edit mode it fetches the vehicle detail from the server to fill the views. A
 * photo tap records photoType and offers gallery or camera. Each uploaded URL is stored in mData,
 * shown with Glide and sent to a server OCR call that fills fields for the front side. Submit
 * validates the fields and forwards to the ownership step, and Back returns to the driving licence
 * step.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarTransportCertificateEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.RoadTransportInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 运输证
 */
public class CarTransportCertificateEditActivity extends BaseViewBindingToolbarActivity<ActivityCarTransportCertificateEditBinding> implements UploadImageListener  {

    /**
     * Holds the same text as the literal "extra_is_edit" that runActivity, runActivityBack and
     * initData use, so the two must stay equal.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    /**
     * Shared form state for the whole flow. It is read from the "car_drive_license_info" extra in
     * initData, every handler here writes into it, and submit passes it on, so initData must have
     * run before any listener fires.
     */
    private SaveCarVerifyInfoParams mData;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Set to 3 (front) or 4 (copy) by the photo click handlers and read by onUploadSuccess to pick
     * the image slot. The initial 1 matches no case, so an upload that arrives before any photo
     * tap is ignored.
     */
    private int photoType = 1;
    /**
     * Carried unchanged to the previous and next screens. When true, initData also loads the
     * stored vehicle from the server.
     */
    private boolean isEdit = false;
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    /**
     * Sent to the vehicle detail query and passed through to the neighbouring screens.
     */
    private String carId;//车辆id
    /**
     * Each label list below is filled in the same order as its bean list, so index i in a label
     * list matches index i in the bean list.
     */
    private ArrayList<UseTypeBean> mUseTypeBeans;
    private final ArrayList<String> mUseTypeList = new ArrayList<>();//使用性质
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();//车长
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();//号牌颜色
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();//能源类型
    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();//车辆类型
    /**
     * Fixed at two entries by initOptionData and not read from the database.
     */
    private final ArrayList<String> mOwnerType = new ArrayList<>();//所有权
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;
    /**
     * Not read here; it is only passed through to CarAscriptionEditActivity and
     * CarDriveLicenseEditActivity.
     */
    private String extraToCar;
    private Rect mRect;

    /**
     * Puts the params in a Bundle that putExtras merges with the three string and boolean extras.
     * It then opens this screen with the forward slide animation and finishes the caller, so each
     * step replaces the previous one on the back stack.
     */
    public static void runActivity(Activity activity, SaveCarVerifyInfoParams data, String extraToCar, boolean isEdit, String carId) {
        Intent intent = new Intent(activity, CarTransportCertificateEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car_drive_license_info", data);
        intent.putExtra("extra_to_car", extraToCar);
        intent.putExtra("extra_is_edit", isEdit);
        intent.putExtra("id", carId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }

    /**
     * 页面回退
     * @param activity
     * @param data
     * @param extraToCar
     * @param isEdit
     * @param carId
     */
    public static void runActivityBack(Activity activity, SaveCarVerifyInfoParams data, String extraToCar, boolean isEdit, String carId) {
        // Uses the same extras as runActivity but the reverse animation pair, so a later step can
        // return here and appear to slide backwards.
        Intent intent = new Intent(activity, CarTransportCertificateEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car_drive_license_info", data);
        intent.putExtra("extra_to_car", extraToCar);
        intent.putExtra("extra_is_edit", isEdit);
        intent.putExtra("id", carId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
        activity.finish();
    }

    /**
     * Supplies the layout binding, which gives the view references used below such as rlCarEdit,
     * btnSubmit and the photo ImageViews.
     */
    @Override
    protected ActivityCarTransportCertificateEditBinding onCreateViewBinding() {
        return ActivityCarTransportCertificateEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        // The toolbar comes from the layout's included toolbar view.
        return mViewBinding.toolbar;
    }

    @Override
    protected String getToolBarTitle() {
        return "运输证";
    }

    @Override
    protected void initView() {
        MMKVManager.get().decodeInt("driver_type");
        int driverType = DriverInfoBean.DRIVERTYPE_1;
        // The listeners registered here dereference mData only when they fire, so they depend on
        // initData having read it from the Intent by then.
        onClick();

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The keys read here must match those written by runActivity and runActivityBack. A
        // missing extra yields null for mData and carId and false for isEdit.
        mData = (SaveCarVerifyInfoParams) intent.getSerializableExtra("car_drive_license_info");
        isEdit = intent.getBooleanExtra("extra_is_edit", false);
        carId = intent.getStringExtra("id");
        extraToCar = getIntent().getStringExtra("extra_to_car");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // The option lists are loaded before the server query, so they are filled from the local
        // tables no matter how the query ends.
        initOptionData();
        if (isEdit) {//是编辑，从车辆列表到认证页面显示车辆信息
            queryVehicleDetail();
        }
    }

    /**
     * Reads the cached dictionary tables from LitePal and copies each bean's label into its label
     * list, keeping the order of the beans. If a table is empty, the Utils.isEmpty guard leaves
     * its label list empty. It is called once from initData, and a second call would append the
     * labels again, because the final lists are never cleared.
     */
    private void initOptionData() {
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);     //获取使用性质

        //获取所有权, 固定值
        mOwnerType.add("自有");
        mOwnerType.add("租赁");

        if (!Utils.isEmpty(mUseTypeBeans)) {//使用性质
            for (UseTypeBean bean : mUseTypeBeans) {
                mUseTypeList.add(bean.getLabel());
            }
        }

        mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);//车辆类型
        if (!Utils.isEmpty(mVehicleTypeBeans)) {//车辆类型
            for (VehicleTypeBean vehicleTypeBean : mVehicleTypeBeans) {
                mVehicleTypeList.add(vehicleTypeBean.getLabel());
            }
        }

        mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);//号牌颜色
        if (!Utils.isEmpty(mVehiclePlateColorBeans)) {//号牌颜色
            for (VehiclePlateColorBean vehiclePlateColorBean : mVehiclePlateColorBeans) {
                mVehiclePlateColorList.add(vehiclePlateColorBean.getLabel());
            }
        }

        mVehicleLengthBeans = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);//车长
        if (!Utils.isEmpty(mVehicleLengthBeans)) {//车长
            for (VehicleLengthBean vehicleLengthBean : mVehicleLengthBeans) {
                mVehicleLengthList.add(vehicleLengthBean.getLabel());
            }
        }

        mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);//能源类型
        if (!Utils.isEmpty(mEnergyTypeBeans)) {//能源类型
            for (EnergyTypeBean energyTypeBean : mEnergyTypeBeans) {
                mEnergyTypeList.add(energyTypeBean.getLabel());
            }
        }
    }

    private void onClick() {
        //点击集装箱道路运输证正面照片
        mViewBinding.ivTransportFront.setOnClickListener(v -> {
            photoType = 3;
            // An ActionSheet button code of 100 opens the gallery picker with an inline listener
            // that fills the front slot directly, and 200 opens the camera. Any other code, such
            // as a dismissal, does nothing.
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100:
                            pictureSelector(CarTransportCertificateEditActivity.this, new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String url) {
                                    Log.d("TAGG", "onUploadSuccess " + url);
                                    // Goes through runOnUiThread because the result updates views.
                                    // The isFinishing check skips the Glide load and the OCR
                                    // request once the screen is closing.
                                    CarTransportCertificateEditActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isFinishing()) return;
                                            setRoadTransportCertificateFront(url);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    CarTransportCertificateEditActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(CarTransportCertificateEditActivity.this, errorMsg);
                                        }
                                    });
                                }
                            });
                            break;

                        case 200:
                            // On the camera path the image returns through onActivityResult and
                            // the activity-level onUploadSuccess, which depends on photoType
                            // having been set just above.
                            takePhoto(8);
                            break;
                        default:
                            break;
                    }
                }
            }, null);
        });

        //点击集装箱道路运输证副本照片
        mViewBinding.ivTransportExpire.setOnClickListener(v -> {
            // Value 4 routes a camera upload to the copy slot in onUploadSuccess, as 3 does for
            // the front.
            photoType = 4;
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100:
                            pictureSelector(CarTransportCertificateEditActivity.this, new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String url) {
                                    Log.d("TAGG", "onUploadSuccess " + url);
                                    CarTransportCertificateEditActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isFinishing()) return;
                                            setRoadTransportCertificateBack(url);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    CarTransportCertificateEditActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(CarTransportCertificateEditActivity.this, errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:
                            takePhoto(8);
                            break;
                        default:
                            break;
                    }
                }
            }, null);
        });

        //点击集装箱道路运输证有效期至
        mViewBinding.tvTransportExpireEnd.setOnClickListener(v -> {
            // Null start and end dates leave the picker without a range. The chosen Date is shown
            // as yyyy-MM-dd and stored as its getTime() millisecond text, which submit later
            // parses with Long.parseLong.
            chooseDate("道路运输证有效期至", null, null, (date, v1) -> {
                mViewBinding.tvTransportExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mData.setRoadTransportExpireDate(date.getTime() + "");
            });
        });


        //前进
        mViewBinding.btnSubmit.setOnClickListener(v -> submit());

        //后退
        mViewBinding.btnBack.setOnClickListener(v -> {
            // Returns to the driving licence step with the edit flag, car id and extra, but mData
            // is not passed to that screen.
            CarDriveLicenseEditActivity.runActivityBack(this,isEdit, carId, extraToCar);

        });
    }

    /**
     * Receives camera-path uploads, because onActivityResult passes this activity as the
     * OssService listener. Gallery uploads use their own inline listeners instead.
     */
    @Override
    public void onUploadSuccess(String url) {
        runOnUiThread(() -> {
            if (isFinishing()) return;
            switch (photoType) {
                case 3://集装箱道路运输证正面
                    setRoadTransportCertificateFront(url);
                    break;
                case 4://集装箱道路运输证副本
                    setRoadTransportCertificateBack(url);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(String errorMsg) {
        runOnUiThread(() -> ToastUtil.showShortToast(this, errorMsg));
    }

    //集装箱道路运输证正面照片
    private void setRoadTransportCertificateFront(String url) {
        mData.setRoadTransportPic(url);
        mViewBinding.tvTransportFrontMessage.setVisibility(View.GONE);
        Glide.with(this).load(url).into(mViewBinding.ivTransportFront);

        if(!Utils.isEmpty(url)) {
            ocrRoadTransport(url,"front");

        }
    }

    //集装箱道路运输证副本
    private void setRoadTransportCertificateBack(String url) {
        mData.setRoadTransportCopyPic(url);
        mViewBinding.tvTransportExpireMessage.setVisibility(View.GONE);
        Glide.with(this).load(url).into(mViewBinding.ivTransportExpire);

        if(!Utils.isEmpty(url)) {
            ocrRoadTransport(url,"back");

        }
    }




    /**
     * Hides the soft keyboard first so that it does not cover the picker, and attaches the picker
     * to rlCarEdit. The initial selection is always the current time, and null bounds are passed
     * straight to setRangDate.
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(this);
        TimePickerView timePickerView = new TimePickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Shows a one-level picker over the given labels. The listener receives the index in that
     * list, which maps to the matching bean through the parallel order kept by initOptionData.
     */
    public void chooseOption(String title, final List<String> list, OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(this);
        final OptionsPickerView pickerView = new OptionsPickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        pickerView.setPicker(list, null, null);
        pickerView.show();
    }

    /**
     * Finds the label whose value equals mData's vehicle type code. If beans exist but none
     * matches, the code in mData is cleared. For example, the code "X" with no bean valued "X"
     * becomes "" and returns "请选择". If the bean list is empty, the code is left as it is.
     */
    public String getVehicleType() {
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "请选择";
        } else {
            for (VehicleTypeBean vehicleTypeBean : mVehicleTypeBeans) {
                if (vehicleTypeBean.getValue().equals(mData.getVehicleTypeCode())) {
                    return vehicleTypeBean.getLabel();
                }
            }
        }
        mData.setVehicleTypeCode("");
        return "请选择";
    }

    /**
     * Copies the stream into the file in 8192-byte chunks and closes both streams. It then closes
     * the progress dialog and opens the file with the intent from Utils.getWordFileIntent. Copy
     * errors are only printed, so the open step still runs. Any exception from the outer block,
     * such as no app able to open the file, becomes a toast.
     */
    private void writeFileFromIS(File file, InputStream is) {
        try {

            if (!file.exists()) {
                // mkdir creates only the last missing directory level, not a whole chain of
                // missing parents.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdir();
                }
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                byte data[] = new byte[8192];
                int count;

                while ((count = is.read(data, 0, 8192)) != -1) {
                    os.write(data, 0, count);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            mProgressDialogUtil.closeProgressDialog();
            Intent intent = Utils.getWordFileIntent(this, file);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShortToast(this, "没有可用的软件打开文件");
        }
    }

    /**
     * 查询车辆详细信息
     */
    private void queryVehicleDetail() {
        // Shows a loading dialog and loads the stored vehicle by carId. On success it shows the
        // saved images, the two numbers and the expiry date. Only the id is written into mData
        // here, and submit later copies the two text fields from the views.
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {
            @Override
            public void onSuccess(CarDetailPOJO pojo) {
                // Stops the callback from touching views or Glide after the activity has started
                // finishing.
                if (isFinishing()) return;
                if (pojo != null && pojo.getData() != null) {
                    mViewBinding.tvTransportFrontMessage.setVisibility(View.GONE);
                    mViewBinding.tvTransportExpireMessage.setVisibility(View.GONE);
                    mData.setId(carId);

                    if (!Utils.isEmpty(pojo.getData().getRoadTransportPic())) {
                        Glide.with(CarTransportCertificateEditActivity.this).load(pojo.getData().getRoadTransportPic()).into(mViewBinding.ivTransportFront);
                    }
                    if (!Utils.isEmpty(pojo.getData().getRoadTransportCopyPic())) {
                        Glide.with(CarTransportCertificateEditActivity.this).load(pojo.getData().getRoadTransportCopyPic()).into(mViewBinding.ivTransportExpire);
                    }


                    mViewBinding.etTransportNo.setText(pojo.getData().getRoadTansportCertificate());//道路运输证号
                    mViewBinding.etRoadTransportBusinessNo.setText(pojo.getData().getRoadTransportBusinessNo());//道路运输经营许可证
                    // The expiry value is formatted only when non-empty, so an absent date leaves
                    // the field as the layout set it.
                    if (!Utils.isEmpty(pojo.getData().getRoadTransportExpireDate())) {
                        mViewBinding.tvTransportExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(pojo.getData().getRoadTransportExpireDate()));
                    }

                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(CarTransportCertificateEditActivity.this, errorMsg);

            }

            @Override
            public void onComplete() {
                if (isFinishing()) return;
                CustomProgressDialog.stopLoading();
            }
        });


    }

    /**
     * Copies the two text fields into mData first, so the checks see the current input. The checks
     * run in a fixed order, and the first failure shows a toast and returns.
     */
    private void submit() {
        // The current time minus one day in milliseconds (86,400,000), so an expiry up to 24 hours
        // in the past is still accepted. For example, an expiry 12 hours ago passes and one 2 days
        // ago is rejected.
        long now = new Date().getTime() - 1 * 24 * 60 * 60 * 1000L;
        mData.setRoadTansportCertificate(mViewBinding.etTransportNo.getText().toString());
        mData.setRoadTransportBusinessNo(mViewBinding.etRoadTransportBusinessNo.getText().toString());

        if (Utils.isEmpty(mData.getRoadTransportPic())) {
            ToastUtil.showShortToast(CarTransportCertificateEditActivity.this, "运输证主页不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRoadTransportCopyPic())) {
            ToastUtil.showShortToast(this, "运输证有效期证明不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRoadTansportCertificate())) {
            ToastUtil.showShortToast(this, "道路运输证号不能为空");
            return;
        }

        if (Utils.isEmpty(mData.getRoadTransportExpireDate())) {
            ToastUtil.showShortToast(this, "道路运输证有效期不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRoadTransportBusinessNo())) {
            ToastUtil.showShortToast(this, "道路运输证经营许可号不能为空");
            return;
        }
        // Expects the expiry as millisecond text, the form the date picker handler stores.
        if (Long.parseLong(mData.getRoadTransportExpireDate()) < now) {
            ToastUtil.showShortToast(this, "道路运输证过期");
            return;
        }

        Log.d(TAG, "data==> " + mData.toString());
        // Forwards the filled mData with the same flags to the ownership step, which finishes this
        // activity through runActivity.
        CarAscriptionEditActivity.runActivity(this, mData, extraToCar, isEdit, carId);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the custom camera's result, where the request code is 19 and the result
        // code is 20, and only when it yields a non-empty path. The upload reports back to this
        // activity's onUploadSuccess, which picks the slot by photoType.
        if (requestCode == 19 && resultCode == 20) {//拍照
            String path = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                Log.d("TAGG", "onActivityResult " + path);
                OssService.newInstance().asyncUploadImage(path, this);
            }
        }
    }


    /**
     * 根据传来的图片链接解析出来道路运输证信息
     *
     */
    private void ocrRoadTransport(String imageUrl, String side) {
        // Shows a "识别中..." dialog and sends the image URL to the server OCR endpoint. onComplete
        // closes the dialog.
        CustomProgressDialog.showLoading(this, "识别中...");
        MKClient.getDownloadService().ocrRoadTransport(TAG,imageUrl).enqueue(new MKCallback<RoadTransportInfoPOJO>() {
            @Override
            public void onSuccess(RoadTransportInfoPOJO pojo) {
                if (isFinishing()) return;
                if (pojo != null && pojo.getData() != null) {

                    Log.d("TAGG", "ocrRoadTransport ocr识别后台返回的信息： onSuccess: "+pojo.getData().toString());

                    // For the front side, the OCR result overwrites both edit texts and the
                    // matching mData fields, including anything the user typed. It also copies the
                    // remaining recognised certificate details, which have no view on this screen,
                    // into mData.
                    if (side.equals("front")) {
                        mViewBinding.etTransportNo.setText(pojo.getData().getRoadTansportCertificate());    //道路运输证号
                        mViewBinding.etRoadTransportBusinessNo.setText(pojo.getData().getRoadTransportBusinessNo());       //道路运输经营许可号

                        mData.setRoadTansportCertificate(pojo.getData().getRoadTansportCertificate());      //道路运输证号
                        mData.setRoadTransportBusinessNo(pojo.getData().getRoadTransportBusinessNo());      //道路运输经营许可证号
                        mData.setRoadTransportVehicleNo(pojo.getData().getRoadTransportVehicleNo());        //车辆牌照号码
                        mData.setRoadTransportEconomicType( pojo.getData().getRoadTransportEconomicType()); //经济类型
                        mData.setRoadTransportBusinessScope( pojo.getData().getRoadTransportBusinessScope()); //经营范围
                        mData.setRoadTransportVehicleTypeCode( pojo.getData().getRoadTransportVehicleTypeCode());       //车辆型号代码
                        mData.setRoadTransportVehicleTypeName( pojo.getData().getRoadTransportVehicleTypeName());       //车辆型号名称
                        mData.setRoadTransportTonnage(pojo.getData().getRoadTransportTonnage());         //吨位
                        mData.setRoadTransportRemark( pojo.getData().getRoadTransportRemark());
                        mData.setRoadTransportVehicleHeight(pojo.getData().getRoadTransportVehicleHeight());    //外形尺寸高度
                        mData.setRoadTransportVehicleWidth( pojo.getData().getRoadTransportVehicleWidth());        //外形尺寸宽度
                        mData.setRoadTransportVehicleLength(pojo.getData().getRoadTransportVehicleLength());       //外形尺寸长度
                        mData.setRoadTransportDateIssue( pojo.getData().getRoadTransportDateIssue());        //签发日期
                        mData.setRoadTransportAddress( pojo.getData().getRoadTransportAddress());          //经营场所
                        mData.setRoadTransportBusinessName( pojo.getData().getRoadTransportBusinessName());          //经营者
                        mData.setRoadTransportFirstDate( pojo.getData().getRoadTransportFirstDate());   //初次登记日期

                        Log.d("TAGG", "ocrRoadTransport front ");
                    } else if (side.equals("back")) {
                        Log.d("TAGG", "ocrRoadTransport back ");
                    }

                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                // An OCR failure shows the server message but leaves the uploaded picture and the
                // existing field values in place.
                if (isFinishing()) return;
                Log.d("TAGG", "ocrRoadTransport errorMsg "+ errorMsg + " code " + code);
                ToastUtil.showShortToast(CarTransportCertificateEditActivity.this, errorMsg);

            }

            @Override
            public void onComplete() {
                if (isFinishing()) return;
                CustomProgressDialog.stopLoading();
                Log.d("TAGG", "ocrRoadTransport onComplete");
            }
        });
    }


}
