/*
 * Lets a driver add or edit a vehicle's insurance details: photos of the compulsory and commercial
 * policies, the compulsory-insurance expiry date, the insurer's name and, for one driver type, a
 * default-vehicle flag. initData reads the intent extras and fills the picker label lists from the
 * local LitePal tables. In edit mode it then fetches the vehicle from the server, and that result
 * replaces mData and fills the views. Photo clicks set photoType before starting an upload, so
 * onUploadSuccess knows which field to fill. Submitting chains two requests: the first saves
 * mData, and the second sends the returned id for verification, with one progress dialog kept open
 * across both.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarInsuranceEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.SubmitCarVerifyInfoParams;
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

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Receives upload results from PhotoUtil through UploadImageListener; every input handler writes
 * into the single mData record that submit sends.
 */
public class CarInsuranceEditActivity extends BaseViewBindingToolbarActivity<ActivityCarInsuranceEditBinding>
        implements UploadImageListener {

    /**
     * Read back in initData; when it is missing the screen behaves as "add".
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";

    /**
     * @param is_edit true：编辑  false：添加
     */
    public static void runActivity(Activity activity, boolean is_edit, String id) {
        // The id extra becomes carId, which is used to query the detail in edit mode and is
        // written back into the loaded record.
        Intent intent = new Intent(activity, CarInsuranceEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, is_edit);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        // Slide transition: the new screen enters from the right as this one leaves to the left.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    /**
     * Chooses the field an uploaded photo fills: 8 is the compulsory policy and 9 is the
     * commercial one. The initial 1 is routed like 8 in onUploadSuccess.
     */
    private int photoType = 1;
    /**
     * Starts from the "car_ascription_info" extra or empty. In edit mode it is replaced whole by
     * the server's copy.
     */
    private SaveCarVerifyInfoParams mData;
    private boolean isEdit = false;
    private ProgressDialogUtil mProgressDialogUtil;
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    private ArrayList<UseTypeBean> mUseTypeBeans;
    /**
     * Each label list is filled in the same order as its bean list, so a picker index selects the
     * matching bean.
     */
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();
    /**
     * Holds the two fixed ownership labels, owned and leased, added in initOptionData.
     */
    private final ArrayList<String> mOwnerType = new ArrayList<>();

    // 上次记录的窗口可见区域，键盘弹出时据此调整滚动区域的底部边距
    private Rect mRect;

    /**
     * Id of the vehicle being edited; it is null when the screen was started without one.
     */
    private String carId;

    @Override
    protected ActivityCarInsuranceEditBinding onCreateViewBinding() {
        return ActivityCarInsuranceEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        // The default-vehicle row is shown only when the stored driver_type equals DRIVERTYPE_1;
        // otherwise it keeps the visibility set in its layout.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            mViewBinding.rlSetDefault.setVisibility(View.VISIBLE);
        }

        onClick();
    }

    @Override
    public void initData() {
        Intent mIntent = getIntent();
        // A record passed in by the caller is reused, so its earlier values are kept and sent
        // unless edit mode overwrites them.
        mData = (SaveCarVerifyInfoParams) mIntent.getSerializableExtra("car_ascription_info");
        if (mData == null) {
            mData = new SaveCarVerifyInfoParams();
        }
        isEdit = mIntent.getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = mIntent.getStringExtra("id");

        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Options are loaded from local storage first, and only then is the server queried
        // asynchronously.
        initOptionData();
        if (isEdit) {
            queryVehicleDetail();
        }
    }

    private void initOptionData() {
        // The local tables are read on the calling thread; an empty table simply leaves its label
        // list empty.
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);

        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        mOwnerType.add("自有");
        mOwnerType.add("租赁");
        // With no stored use types, mUseTypeList stays empty and a picker built from it would show
        // no rows.
        if (!Utils.isEmpty(mUseTypeBeans)) {
            for (UseTypeBean useTypeBean : mUseTypeBeans) {
                mUseTypeList.add(useTypeBean.getLabel());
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
            for (EnergyTypeBean mEnergyTypeBean : mEnergyTypeBeans) {
                mEnergyTypeList.add(mEnergyTypeBean.getLabel());
            }
        }
    }

    private void onClick() {

        // photoType must be set before the upload starts, because the callback gives only the file
        // path and relies on this field to route it.
        mViewBinding.ivJqInsurance.setOnClickListener(v -> {
            photoType = 8;
            PhotoUtil.get().upload(this, this);
        });
        mViewBinding.ivSyInsurance.setOnClickListener(v -> {
            photoType = 9;
            PhotoUtil.get().upload(this, this);
        });



        // Null bounds leave the date range open. The picked date is shown as yyyy-MM-dd, while
        // mData stores its epoch milliseconds as a decimal string.
        mViewBinding.tvInsuranceExpireEnd.setOnClickListener(v -> chooseDate("保险有效期至", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mViewBinding.tvInsuranceExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mData.setCompulsoryInsuranceExpireDate(date.getTime() + "");
            }
        }));

        // The flag is stored as an integer: 1 when checked, 0 when unchecked.
        mViewBinding.switchSetDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mData.setIsDefault(isChecked ? 1 : 0);
        });


        mViewBinding.btnSubmit.setOnClickListener(view -> {
            submit();
        });
        mViewBinding.btnBack.setOnClickListener(v -> finish());

    }


    /**
     * On each global layout it compares the window's visible frame with the last one seen, and
     * skips the work when all four edges are unchanged. Otherwise it sets the scroll view's bottom
     * margin to the screen height minus the visible bottom. For example, with a 2000 px screen and
     * a keyboard that lifts the visible bottom to 1200, the margin becomes 800 and the content
     * above the keyboard stays scrollable.
     */
    private void updateScrollView() {
        ViewTreeObserver viewTreeObserver = mViewBinding.nestedscrollview.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.getWindowVisibleDisplayFrame(r);
            // Only an exact match on left, top, right and bottom counts as unchanged; any
            // difference falls through and recomputes.
            if (mRect != null && mRect.left == r.left && mRect.top == r.top) {
                if (mRect.right == r.right && mRect.bottom == r.bottom) return;
            }
            // The new frame is saved before resizing, because the resulting relayout fires the
            // listener again and must then hit the early return.
            mRect = r;

            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            int bottom = screenHeight - r.bottom;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBinding.nestedscrollview.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, bottom);
            mViewBinding.nestedscrollview.requestLayout();
        });
    }

    @Override
    public void onUploadSuccess(String filePath) {
        // The result is posted to the UI thread before it touches views. It is dropped if the
        // activity is already finishing.
        runOnUiThread(() -> {
            if (isFinishing()) return;
            switch (photoType) {
                // Case 1 covers an upload finishing before any photo view was clicked, since 1 is
                // photoType's initial value.
                case 1:
                case 8:
                    mData.setCompulsoryInsurancePic(filePath);
                    Glide.with(this).load(filePath).into(mViewBinding.ivJqInsurance);
                    break;

                case 9:
                    mData.setCommercialInsurancePic(filePath);
                    Glide.with(this).load(filePath).into(mViewBinding.ivSyInsurance);
                    break;
                // Any other type leaves mData and the views unchanged.
                default:
                    break;
            }
        });
    }

    @Override
    public void onUploadFailed(String errorMsg) {
        // The toast is shown on the UI thread because the failure callback may arrive on another
        // thread.
        runOnUiThread(() -> ToastUtil.showShortToast(this, errorMsg));
    }


    /**
     * Hides the keyboard first so the picker is not covered by it. The picker is attached inside
     * rlCarEdit, limited to startDate and endDate (null means unbounded), and opens on the current
     * date.
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Builds a single-column picker; the listener gets the index into options, which lines up with
     * the bean list the labels came from.
     */
    public void chooseOption(String title, List<String> options, OnOptionsSelectListener listener) {
        Utils.hideSoftKeyb(CarInsuranceEditActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(CarInsuranceEditActivity.this, listener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(CarInsuranceEditActivity.this, R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(CarInsuranceEditActivity.this, R.color.gray_888888))
                .build();
        pvOptions.setPicker(options, null, null);
        pvOptions.show();
    }


    /**
     * Looks up the label whose value equals mData's vehicle type code and returns the "please
     * select" placeholder when none matches. On a miss it also clears the code to "", so a stale
     * code is not submitted. When the list is empty it returns the placeholder and leaves the code
     * untouched.
     */
    public String getVehicleType() {
        String label = "请选择";
        if (Utils.isEmpty(mVehicleTypeBeans)) return label;
        for (VehicleTypeBean vehicleTypeBean : mVehicleTypeBeans) {
            if (vehicleTypeBean.getValue().equals(mData.getVehicleTypeCode())) {
                label = vehicleTypeBean.getLabel();
                return label;
            }
        }
        mData.setVehicleTypeCode("");
        return label;
    }




    /**
     * Copies the stream into the file in 8192-byte chunks, closes both streams, closes the
     * progress dialog and asks the system to open the file. Copy errors are only printed, so the
     * open step still runs on whatever was written.
     */
    private void writeFileFromIS(File file, InputStream is) {
        try {
            if (!file.exists()) {
                // mkdir creates only the last missing directory level, not a whole chain of
                // parents.
                if (!file.getParentFile().exists()) file.getParentFile().mkdir();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                byte[] data = new byte[8192];
                int len;
                while ((len = is.read(data, 0, 8192)) != -1) {
                    os.write(data, 0, len);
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
            // The dialog is closed before launching the viewer, so it is not left showing behind
            // the other app.
            mProgressDialogUtil.closeProgressDialog();
            startActivity(Utils.getWordFileIntent(this, file));
        } catch (Exception e) {
            ToastUtil.showShortToast(this, "没有可用的软件打开文件");
        }
    }

    /**
     * Shows the progress dialog, which the onComplete callback closes whether the request
     * succeeded or failed.
     */
    private void queryVehicleDetail() {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().queryVehicleDetail(TAG, carId).enqueue(new MKCallback<CarDetailPOJO>() {
            @Override
            public void onSuccess(CarDetailPOJO data) {
                if (isFinishing()) return;
                if (data != null && data.getData() != null) {
                    // The server copy replaces mData completely, dropping any values from the
                    // intent extra. The id is set again from carId so a later save updates this
                    // vehicle.
                    mData = data.getData();
                    mData.setId(carId);

                    if (!Utils.isEmpty(mData.getCompulsoryInsurancePic())) {
                        Glide.with(CarInsuranceEditActivity.this).load(mData.getCompulsoryInsurancePic())
                                .into(mViewBinding.ivJqInsurance);
                    }
                    if (!Utils.isEmpty(mData.getCommercialInsurancePic())) {
                        Glide.with(CarInsuranceEditActivity.this).load(mData.getCommercialInsurancePic())
                                .into(mViewBinding.ivSyInsurance);
                    }

                    // The expiry is shown from the stored string through TimeUtils, the same
                    // millisecond string written by the date picker.
                    mViewBinding.tvInsuranceExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getCompulsoryInsuranceExpireDate()));
                    mViewBinding.etInsuranceCompany.setText(mData.getInsureCompany());

                    // The switch is set only when a default flag is present; 1 checks it and any
                    // other value unchecks it.
                    if (!Utils.isEmpty(mData.getIsDefault())) {
                        mViewBinding.switchSetDefault.setChecked(mData.getIsDefault() == 1 ? true : false);
                    }
                }
            }

            @Override
            public void onFail(String errMsg, int impossible) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(CarInsuranceEditActivity.this, errMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    /**
     * Copies the insurer text into mData right before sending, since that field has no listener of
     * its own. The dialog stays open on success because submitCarInfo closes it.
     */
    private void submit() {
        final long startTime = new Date().getTime();
        mData.setInsureCompany(mViewBinding.etInsuranceCompany.getText().toString());
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().saveCarVerifyInfo(TAG, mData).enqueue(new MKCallback<SaveCarInfoPOJO>() {
            @Override
            public void onSuccess(SaveCarInfoPOJO data) {
                if (isFinishing()) return;
                // Only a response carrying an id moves on to verification; an empty response just
                // closes the dialog with no message.
                if (data != null && data.getData() != null) {
                    submitCarInfo(data.getData().getId());
                } else {
                    mProgressDialogUtil.closeProgressDialog();
                }
            }

            @Override
            public void onFail(String errMsg, int impossible) {
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(CarInsuranceEditActivity.this, errMsg);
            }

            @Override
            public void onComplete() {
                // 进度框在提交审核资料完成后再关闭
            }
        });
    }

    /**
     * 提交审核资料
     *
     * @param id
     */
    private void submitCarInfo(int id) {
        // Sends role 100 with a one-element id array holding the id returned by the save.
        SubmitCarVerifyInfoParams params = new SubmitCarVerifyInfoParams();
        params.setRole(100);
        params.setIds(new String[]{String.valueOf(id)});
        MKClient.getDownloadService().submitCarVerifyInfo(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                if (isFinishing()) return;

                // Posts an add-car success event on the default EventBus so any screen registered
                // for this key can react.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveraddcar_success"));
                // Edit mode confirms with a toast and closes this screen. Add mode opens the
                // success screen with TYPE_2, and this activity is not finished here.
                if (isEdit) {
                    ToastUtil.showShortToast(CarInsuranceEditActivity.this, "提交成功");
                    mProgressDialogUtil.closeProgressDialog();
                    finish();
                } else {
                    SubmitSuccessActivity.runActivity(CarInsuranceEditActivity.this, SubmitSuccessActivity.TYPE_2);
                }
            }

            @Override
            public void onFail(String errMsg, int impossible) {
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(CarInsuranceEditActivity.this, errMsg);
            }

            // Closes the dialog after either outcome unless the activity is already finishing.
            @Override
            public void onComplete() {
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    protected String getToolBarTitle() {
        // Title shown in the shared toolbar supplied by createToolbarViewBinding.
        return "车辆保险";
    }
}
