/*
 * Collects a vehicle's ownership details (owner type, owner phone, credit code, volume, scrap date
 * and a person-with-vehicle photo) as one step of a multi-screen vehicle verification flow. A
 * SaveCarVerifyInfoParams object arrives in the intent, is filled in from the form here, and is
 * either handed back to the previous transport-certificate screen or sent to the server.
 * Submitting runs two requests in sequence: the save call returns a record id, which the second
 * call then submits for verification. In edit mode the existing vehicle is fetched first to
 * prefill the form. Photos come from an action sheet (album or camera); the uploaded image URL is
 * stored in the shared params object and shown in the image view.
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

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.guoqi.actionsheet.ActionSheet;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarAscriptionEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.SubmitCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;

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

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 车辆归属
 */
public class CarAscriptionEditActivity extends BaseViewBindingToolbarActivity<ActivityCarAscriptionEditBinding> implements UploadImageListener {

    /**
     * Params object carried through the whole flow: received from the previous step, updated by
     * every picker and by submit, and passed back by the back button.
     */
    private SaveCarVerifyInfoParams mData;
    /**
     * Selects which image an upload result belongs to; the photo click sets it to 5, and
     * onUploadSuccess only applies a URL when it is 5, so any other value drops the result.
     */
    private int photoType = 1;
    private ProgressDialogUtil mProgressDialogUtil;
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    private boolean isEdit = false;
    /**
     * Vehicle id from the intent; used for the detail query and copied into mData in edit mode.
     */
    private String carId;
    private Rect mRect;
    /**
     * Marker of the screen that opened the flow; passed back on Back, and compared with
     * "extra_from_trailer_car" to pick the success page type after a new submission.
     */
    private String extraToCar;
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    private ArrayList<UseTypeBean> mUseTypeBeans;
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;
    /**
     * Label lists built in the same order as the matching bean lists, so a picker index also
     * indexes the bean list.
     */
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();
    /**
     * Fixed two-entry list whose index is stored directly as the owner type code, e.g. picking
     * "租赁" stores 1.
     */
    private final ArrayList<String> mOwnerType = new ArrayList<>();


    /**
     * Packs the params, origin marker, edit flag and id into the intent, then finishes the caller,
     * so each step replaces the previous one instead of stacking on it.
     */
    public static void runActivity(Activity context, SaveCarVerifyInfoParams data, String extraToCar, boolean isEdit, String carId) {
        Intent intent = new Intent(context, CarAscriptionEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car_transport_certificate_info", data);
        intent.putExtra("extra_to_car", extraToCar);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", carId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // 自定义界面切换动画
        context.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        context.finish();

    }


    @Override
    protected ActivityCarAscriptionEditBinding onCreateViewBinding() {
        return ActivityCarAscriptionEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        int driverType = MMKVManager.get().decodeInt("driver_type");
        if (driverType == DriverInfoBean.DRIVERTYPE_1) {

        }
        onClick();
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        mData = (SaveCarVerifyInfoParams) intent.getSerializableExtra("car_transport_certificate_info");
        isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = intent.getStringExtra("id");
        extraToCar = getIntent().getStringExtra("extra_to_car");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Dictionary lists are loaded from the local database before the optional detail request
        // is started.
        initOptionData();
        if (isEdit) {
            // Only the edit flow asks the server for the saved vehicle; a new vehicle starts from
            // the params passed in.
            queryVehicleDetail();
        }
    }


    /**
     * 初始化下拉列表数据
     */
    private void initOptionData() {
        //下载文件初始化数据
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        //加载用途
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        // Owner types are not loaded from the database; their order defines the codes 0 and 1.
        mOwnerType.add("自有");
        mOwnerType.add("租赁");

        if (!Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean useTypeBean : mUseTypeBeans) {
                mUseTypeList.add(useTypeBean.getLabel());
            }
        }
        //加载车类型
        mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (!Utils.isEmpty(mVehicleTypeBeans)) {
            for (VehicleTypeBean vehicleTypeBean : mVehicleTypeBeans) {
                mVehicleTypeList.add(vehicleTypeBean.getLabel());
            }
        }

        //加载车牌颜色
        mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (!Utils.isEmpty(mVehiclePlateColorBeans)) {
            for (VehiclePlateColorBean colorBean : mVehiclePlateColorBeans) {
                mVehiclePlateColorList.add(colorBean.getLabel());
            }
        }

        // Vehicle lengths and energy types are converted to labels the same way, although no
        // picker on this screen uses them.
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


    /**
     * Registers every click handler on the form; called once from initView.
     */
    private void onClick() {
        //图片点击事件
        mViewBinding.ivPersonCar.setOnClickListener(view -> {
            // Set before the sheet opens so a later camera upload, which reports through this
            // activity's own listener methods, is applied to the person-vehicle image.
            photoType = 5;
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        // 从相册选择
                        case 100:
                            // Album uploads use a separate listener that sets the picture
                            // directly, without checking photoType.
                            pictureSelector(CarAscriptionEditActivity.this, new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "相册 onUploadSuccess " + imageUrl);
                                    // The result is posted to the UI thread because it updates a
                                    // view; the isFinishing check skips it when the screen is
                                    // closing.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isFinishing()) return;
                                            setPeopleVehiclePic(imageUrl);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(CarAscriptionEditActivity.this, errorMsg);
                                        }
                                    });
                                }
                            });
                            break;

                        // 拍照
                        case 200:
                            // Camera capture; a path returned to onActivityResult with codes 19
                            // and 20 is uploaded with this activity as the listener.
                            takePhoto(8);
                            break;

                        default:
                            break;
                    }
                }
            }, null);

        });

        //车辆持有类型
        mViewBinding.tvOwnerType.setOnClickListener(view -> {
            // options1 is the selected index in mOwnerType; the label is shown and the same index
            // is stored as the owner type code.
            chooseOption("车辆持有类型", mOwnerType, (options1, options2, options3, v) -> {
                String ownerType = mOwnerType.get(options1);
                mViewBinding.tvOwnerType.setText(ownerType);
                mData.setOwnerType(options1);
            });
        });


        mViewBinding.btnSubmit.setOnClickListener(view -> submit());

        mViewBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous step, passing the current mData so values entered here
                // travel back with it.
                CarTransportCertificateEditActivity.runActivityBack(CarAscriptionEditActivity.this, mData, extraToCar, isEdit, carId);
            }
        });

        //日期选择
        mViewBinding.etScrapDate.setOnClickListener(view -> {
            // Both range bounds are null, so any date can be picked.
            chooseDate("选择日期", null, null, (date, v) -> {
                mViewBinding.etScrapDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                // Stores epoch milliseconds, but submit later overwrites scrapDate with the
                // field's yyyy-MM-dd text, so only the text reaches the server.
                mData.setScrapDate(date.getTime() + "");
            });
        });
    }


    @Override
    public void onUploadSuccess(String imageUrl) {
        runOnUiThread(() -> {
            if (isFinishing()) return;
            if (photoType == 5) {
                setPeopleVehiclePic(imageUrl);
            }
        });
    }

    @Override
    public void onUploadFailed(String errorMsg) {
        runOnUiThread(() -> ToastUtil.showShortToast(this, errorMsg));
    }

    /**
     * Keeps the uploaded URL in mData for submission and loads the same URL into the preview with
     * Glide.
     */
    private void setPeopleVehiclePic(String imageUrl) {
        mData.setPeopleVehiclePic(imageUrl);
        Glide.with(this).load(imageUrl).into(mViewBinding.ivPersonCar);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request/result pair 19 and 20 is handled; an empty path means nothing is
        // uploaded.
        if (requestCode == 19 && resultCode == 20) {
            String path = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                Log.d("TAGG", "onActivityResult " + path);
                OssService.newInstance().asyncUploadImage(path, this);
            }
        }
    }


    /**
     * 日期选择
     *
     * @param title         标题
     * @param startDate     起始时间
     * @param endDate       结束时间
     * @param onTimeSelectListener 时间选择回调
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener onTimeSelectListener) {
        Utils.hideSoftKeyb(this);
        TimePickerView timePickerView = new TimePickerBuilder(this, onTimeSelectListener)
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
     * Single-column picker (second and third columns null); the listener gets the chosen index
     * into the given list.
     */
    public void chooseOption(String title, List<String> option, OnOptionsSelectListener onOptionsSelectListener) {
        Utils.hideSoftKeyb(this);
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, onOptionsSelectListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        optionsPickerView.setPicker(option, null, null);
        optionsPickerView.show();
    }

    /**
     * Maps mData's vehicle type code to its label by scanning the loaded types. If the list is
     * empty it returns "请选择" and leaves the code unchanged; if the list has entries but none
     * matches, it also clears the code to "", so e.g. a stale code "X" becomes "".
     */
    public String getVehicleType() {
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "请选择";
        }
        for (VehicleTypeBean useTypeBean : mVehicleTypeBeans) {
            if (useTypeBean.getValue().equals(mData.getVehicleTypeCode())) {
                return useTypeBean.getLabel();
            }
        }
        mData.setVehicleTypeCode("");
        return "请选择";
    }


    /**
     * 将输入流中的数据写入文件，并用系统的打开方式打开
     *
     * @param file        创建文件
     * @param inputStream 输入流
     */
    private void writeFileFromIS(File file, InputStream inputStream) {
        OutputStream os = null;
        try {
            //如果文件不存在，则创建文件夹与文件
            if (!file.exists()) {
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdir();
                try {
                    //创建文件
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[8192];
                int length;
                //读取到末尾返回-1

                while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    os.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mProgressDialogUtil.closeProgressDialog();
            //调用系统的打开方式打开文档
            Intent intent = Utils.getWordFileIntent(CarAscriptionEditActivity.this, file);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShortToast(CarAscriptionEditActivity.this, "没有可用的软件打开文件");
        }
    }


    /**
     * 查询车辆详情
     */
    private void queryVehicleDetail() {
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().queryVehicleDetail(TAG, carId)
                .enqueue(new MKCallback<CarDetailPOJO>() {
                    @Override
                    public void onSuccess(CarDetailPOJO downloadFilePOJO) {
                        if (isFinishing()) {
                            return;
                        }
                        if (downloadFilePOJO == null || downloadFilePOJO.getData() == null) {
                            return;
                        }
                        // Writes the existing id into mData so the later save request carries it.
                        mData.setId(carId);
                        // The server's photo URL is only displayed; mData keeps the
                        // peopleVehiclePic it arrived with until a new upload replaces it.
                        if (!Utils.isEmpty(downloadFilePOJO.getData().getPeopleVehiclePic())) {
                            Glide.with(CarAscriptionEditActivity.this).load(downloadFilePOJO.getData().getPeopleVehiclePic()).into(mViewBinding.ivPersonCar);
                        }
                        if (downloadFilePOJO.getData().getOwnerType() != null) {
                            // The numeric owner type is turned into display text by ConfigUtil; a
                            // null type leaves the field as it was.
                            mViewBinding.tvOwnerType.setText(ConfigUtil.getCarOwnerType(downloadFilePOJO.getData().getOwnerType()));
                        }
                        mViewBinding.etOwnerPhone.setText(downloadFilePOJO.getData().getOwnerPhone());
                        mViewBinding.etOwnerCreditCode.setText(downloadFilePOJO.getData().getOwnerCreditCode());
                        mViewBinding.etVolume.setText(downloadFilePOJO.getData().getVolume());
                        mViewBinding.etScrapDate.setText(downloadFilePOJO.getData().getScrapDate());
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(CarAscriptionEditActivity.this, errorMsg);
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


    /**
     * Only the phone number is validated; an invalid one stops submission before any field is
     * copied into mData.
     */
    private void submit() {
        long currentTime = new Date().getTime();
        String ownerPhone = mViewBinding.etOwnerPhone.getText().toString();
        if (!PhoneUtils.isMobile(ownerPhone)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号！");
            return;
        }
        mData.setOwnerPhone(ownerPhone);
        mData.setOwnerCreditCode(mViewBinding.etOwnerCreditCode.getText().toString());
        mData.setVolume(mViewBinding.etVolume.getText().toString());
        // Replaces any millisecond value set by the date picker with the displayed text.
        mData.setScrapDate(mViewBinding.etScrapDate.getText().toString());

        Log.d(TAG, "data===> " + mData.toString());

        // The dialog stays up across both requests: it is hidden here on failure or on an empty
        // response, otherwise by submitCarInfo's onComplete.
        CustomProgressDialog.showLoading(this, "提交中...");
        // 保存车辆信息
        MKClient.getDownloadService().saveCarVerifyInfo(TAG, mData).enqueue(new MKCallback<SaveCarInfoPOJO>() {
            @Override
            public void onSuccess(SaveCarInfoPOJO saveCarInfoPOJO) {
                if (isFinishing()) {
                    return;
                }
                if (saveCarInfoPOJO == null || saveCarInfoPOJO.getData() == null) {
                    CustomProgressDialog.stopLoading();
                    return;
                }
                // The id returned by the save step is the record that gets submitted for
                // verification.
                submitCarInfo(saveCarInfoPOJO.getData().getId());

            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialog.stopLoading();
                ToastUtil.showShortToast(CarAscriptionEditActivity.this, errorMsg);
            }

            // Deliberately empty so the loading dialog is not hidden before the second request
            // finishes.
            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Submits the saved record for verification as a one-element id array with role 100. On
     * success it notifies listeners over EventBus and navigates. On failure it shows the message
     * and reports the page, event, URL, request JSON and error text through reportError.
     */
    private void submitCarInfo(int infoId) {
        SubmitCarVerifyInfoParams params = new SubmitCarVerifyInfoParams();
        params.setRole(100);
        String[] ids = {String.valueOf(infoId)};

        params.setIds(ids);
        MKClient.getDownloadService().submitCarVerifyInfo(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (isFinishing()) {
                    return;
                }
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveraddcar_success"));
                // Edit mode closes this screen and opens the vehicle list; a new vehicle goes to
                // the success page.
                if (isEdit) {
                    ToastUtil.showShortToast(CarAscriptionEditActivity.this, "提交成功");
                    finish();
                    CarListActivity.runActivity(CarAscriptionEditActivity.this);
                } else {
                    // 跳转 提交结果界面
                    if (extraToCar.equals("extra_from_trailer_car")) {
                        SubmitSuccessActivity.runActivity(CarAscriptionEditActivity.this, SubmitSuccessActivity.TYPE_7);
                    } else {
                        SubmitSuccessActivity.runActivity(CarAscriptionEditActivity.this, SubmitSuccessActivity.TYPE_8);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(CarAscriptionEditActivity.this, errorMsg);
                PageTriggerEventParams bean = new PageTriggerEventParams();
                // Page "5" and event "5-1" identify this screen and its submit action in the error
                // report.
                bean.setPage("5");//车辆归属
                bean.setTriggerEvent("5-1");//提交
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("ums/verification/startVerifyBatch");//Url地址
                responseArgs.setRequestParameters(JSON.toJSONString(params));//请求参数
                responseArgs.setErrorMsg(errorMsg);
                bean.setResponseArgs(JSON.toJSONString(responseArgs));
                reportError(bean);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Hides the dialog opened in submit once the second request ends, whether it
                // succeeded or failed.
                CustomProgressDialog.stopLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CustomProgressDialog.stopLoading();
    }

    @Override
    protected String getToolBarTitle() {
        return "车辆归属";
    }
}
