/*
 * Collects a ship's details and document photos in one form and submits them as a ship
 * verification request. initData reads the launch extras and fills the picker label lists from
 * local LitePal tables. onClick wires the taps. Each photo tap records photoType before PhotoUtil
 * uploads, and onUploadSuccess uses that value to store the returned URL in the shared mData
 * object. submit checks the form in a fixed order, copies the text fields into mData and hands it
 * to submitShipInfo. On success that method posts an EventBus event and navigates according to the
 * edit flag.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityShipDriveLicenseEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ShipLengthBean;
import com.galdelin.hzb.driver.module.config.ShipTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.DownloadFileBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.SaveShipVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.ShipPlateColorBean;
import com.galdelin.hzb.driver.module.verify.bean.UseTypeBean;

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
 * Implements UploadImageListener so that PhotoUtil can report upload results back here. The single
 * mData instance holds the whole form state from the first tap until submission.
 */
public class ShipDriveLicenseEditActivity extends BaseViewBindingToolbarActivity<ActivityShipDriveLicenseEditBinding> implements UploadImageListener {

    /**
     * Intent key for the edit flag. runActivity writes it and initData reads it, defaulting to
     * false when it is absent.
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    /**
     * Chooses which document slot the next upload result fills: 1 ship photo, 2 owner statement, 3
     * affiliation agreement, 4 AIS certificate, 5 operating certificate. Its value at the moment
     * the upload callback runs decides the slot.
     */
    private int photoType = 1;
    /**
     * Decides where a successful submission goes: true opens the ship info page, false opens the
     * success page.
     */
    private boolean isEdit = false;
    private ProgressDialogUtil mProgressDialogUtil;
    private ArrayList<DownloadFileBean> mDownloadFileBeans;
    private ArrayList<UseTypeBean> mUseTypeBeans;
    private String carId;

    /**
     * Final and created once, so the picker callbacks, the upload callbacks and submit all write
     * into the same object that is finally sent.
     */
    private final SaveShipVerifyInfoParams mData = new SaveShipVerifyInfoParams();

    /**
     * Last visible window frame seen by updateScrollView; it lets repeated layout passes with the
     * same frame be skipped.
     */
    private Rect mRect;       //activity 可见区域
    /**
     * Each label list has the same order as its bean list because initOptionData fills both in one
     * loop. A picker index therefore points at the same entry in both lists.
     */
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private ArrayList<ShipTypeBean> mShipTypeBeans;//船只类型 实体类
    private final ArrayList<String> mShipLengthList = new ArrayList<>();//船只长度
    private ArrayList<ShipPlateColorBean> mShipPlateColorBeans;// 船只车牌颜色 实体类
    private final ArrayList<String> mShipPlateColorList = new ArrayList<>();//船牌颜色
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;// 能源 实体类
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();//能源
    private final ArrayList<String> mShipTypeList = new ArrayList<>();//船只类型
    private ArrayList<ShipLengthBean> mShipLengthBeans;
    private final ArrayList<String> mOwnerType = new ArrayList<>();

    /**
     * Launches this screen with the edit flag and a record id, then plays a slide-in-from-right
     * transition.
     */
    public static void runActivity(Activity activity, boolean isEdit, String id) {
        Intent intent = new Intent(activity, ShipDriveLicenseEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected String getToolBarTitle() {
        return "船只信息";
    }

    @Override
    protected ActivityShipDriveLicenseEditBinding onCreateViewBinding() {
        return ActivityShipDriveLicenseEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        MMKVManager.get().decodeInt("driver_type");

        onClick();
    }

    @Override
    public void initData() {
        // A missing extra leaves the screen in add mode.
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = getIntent().getStringExtra("id");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Fills the picker sources before any picker can open. The ship type picker returns early
        // when its list is empty.
        initOptionData();
        // Makes "attached" the starting choice, which sets isAffiliation to 1 and so makes the
        // agreement photo required at submit unless the user switches to "no".
        chooseShipAttachedYES();
    }

    /**
     * Reads each option table from the local database and copies every bean's label into the
     * matching string list. An empty table leaves its list empty. The lists are only appended to,
     * so this runs once, from initData.
     */
    private void initOptionData() {
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);
        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        mOwnerType.add("自有");
        mOwnerType.add("租赁");
        if(!Utils.isEmpty(mUseTypeBeans)){
            for (UseTypeBean bean : mUseTypeBeans) {
                mUseTypeList.add(bean.getLabel());
            }
        }
        mShipTypeBeans = (ArrayList<ShipTypeBean>) LitePal.findAll(ShipTypeBean.class);
        if(!Utils.isEmpty(mShipTypeBeans)){
            for (ShipTypeBean bean : mShipTypeBeans) {
                mShipTypeList.add(bean.getLabel());
            }
        }
        mShipPlateColorBeans = (ArrayList<ShipPlateColorBean>) LitePal.findAll(ShipPlateColorBean.class);
        if(!Utils.isEmpty(mShipPlateColorBeans)){
            for (ShipPlateColorBean bean : mShipPlateColorBeans) {
                mShipPlateColorList.add(bean.getLabel());
            }
        }
        mShipLengthBeans = (ArrayList<ShipLengthBean>) LitePal.findAll(ShipLengthBean.class);
        if(!Utils.isEmpty(mShipLengthBeans)){
            for (ShipLengthBean bean : mShipLengthBeans) {
                mShipLengthList.add(bean.getLabel());
            }
        }
        mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);
        if(!Utils.isEmpty(mEnergyTypeBeans)){
            for (EnergyTypeBean bean : mEnergyTypeBeans) {
                mEnergyTypeList.add(bean.getLabel());
            }
        }
    }

    /**
     * Each photo tap sets photoType first and only then starts the upload, so the asynchronous
     * result can be routed to the right slot.
     */
    private void onClick() {
        //船只照片
        mViewBinding.ivVehicleLicenseFront.setOnClickListener(view -> {
            photoType = 1;
            PhotoUtil.get().upload(this, this);
        });
        //船主声明
        mViewBinding.llOwnerdeclare.setOnClickListener(view -> {
            photoType = 2;
            PhotoUtil.get().upload(this, this);
        });
        //挂靠协议
        mViewBinding.llAffiliationAgreement.setOnClickListener(view -> {
            photoType = 3;
            PhotoUtil.get().upload(this, this);
        });
        //AIS标识码证书
        mViewBinding.llAisNoPic.setOnClickListener(view -> {
            photoType = 4;
            PhotoUtil.get().upload(this, this);
        });
        //船舶运营证件
        mViewBinding.llShipOperaNoPic.setOnClickListener(view -> {
            photoType = 5;
            PhotoUtil.get().upload(this, this);
        });
        //船只类型
        mViewBinding.tvShiptype.setOnClickListener(view -> {
            if(Utils.isEmpty(mShipTypeList))return;
            // options1 is the chosen row. It indexes mShipTypeList for the shown text and
            // mShipTypeBeans for the stored value; this works because both lists share one order.
            chooseOption("船只类型", mShipTypeList, (options1, option2, options3, v) -> {
                String str = mShipTypeList.get(options1);
                mViewBinding.tvShiptype.setText(str);
                // The stored value is the bean's code, not the label shown on screen.
                mData.setWayTypeName(mShipTypeBeans.get(options1).getValue());
            });
        });
        // Starts the owner type as 1 (personal), the same code that choosePersonal sets; 2 is
        // enterprise.
        mData.setShipType(1);//默认个人
        mViewBinding.tvEnterprise.setOnClickListener(view -> chooseEnterprise());
        mViewBinding.tvPersonal.setOnClickListener(view -> choosePersonal());
        // The two attachment options act as a radio pair. Each handler turns its own icon on and
        // the other off, and sets isAffiliation.
        mViewBinding.isShipAttachedNo.setOnClickListener(view -> chooseShipAttachedNO());
        mViewBinding.isShipAttachedYes.setOnClickListener(view -> chooseShipAttachedYES());

        //提交
        mViewBinding.btnSubmit.setOnClickListener(view -> submit());
    }

    /**
     * 个人类型
     */
    private void choosePersonal() {
        // Swaps the two icons so only one owner option shows as selected, then records code 1.
        mViewBinding.tvEnterprise.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_off), null, null, null);
        mViewBinding.tvPersonal.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_on), null, null, null);
        mData.setShipType(1);
    }

    /**
     * 企业类型
     */
    private void chooseEnterprise() {
        // Same swap as choosePersonal, in the other direction, and records code 2.
        mViewBinding.tvEnterprise.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_on), null, null, null);
        mViewBinding.tvPersonal.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_off), null, null, null);
        mData.setShipType(2);
    }

    /**
     * 船舶挂靠协议  yes
     */
    private void chooseShipAttachedYES() {
        // isAffiliation 1 makes submit require an affiliation agreement photo.
        mViewBinding.isShipAttachedNo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_off), null, null, null);
        mViewBinding.isShipAttachedYes.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_on), null, null, null);
        mData.setIsAffiliation(1);
    }
    /**
     * 船舶挂靠协议  no
     */
    private void chooseShipAttachedNO() {
        mViewBinding.isShipAttachedNo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_on), null, null, null);
        mViewBinding.isShipAttachedYes.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.cell_off), null, null, null);
        // With isAffiliation 0, submit skips the agreement photo check.
        mData.setIsAffiliation(0);
    }

    @Override
    public void onUploadSuccess(String url) {
        // The listener may be called off the main thread, so view updates are posted to the UI
        // thread. The isFinishing check stops Glide loading into a screen that is closing.
        runOnUiThread(() -> {
            if (isFinishing()) return;
            // Each case stores the URL in its mData field, hides that slot's hint text and shows
            // the uploaded image in the slot's ImageView.
            switch (photoType) {
                case 1:
                    mData.setShipPic(url);
                    mViewBinding.tvVehicleLicenseFrontMessage.setVisibility(View.GONE);
                    Glide.with(this).load(url).into(mViewBinding.ivVehicleLicenseFront);
                    break;
                case 2:
                    mData.setShipStatementPic(url);
                    mViewBinding.tvShipStatement.setVisibility(View.GONE);
                    Glide.with(this).load(url).into(mViewBinding.ivOwnerdeclare);
                    break;
                case 3:
                    mData.setShipAffiliationPic(url);
                    mViewBinding.tvAffiliationAgreement.setVisibility(View.GONE);
                    Glide.with(this).load(url).into(mViewBinding.ivAffiliationAgreement);
                    break;
                case 4:
                    mData.setAisNoPic(url);
                    mViewBinding.tvAisNoPic.setVisibility(View.GONE);
                    Glide.with(this).load(url).into(mViewBinding.ivAisNoPic);
                    break;
                case 5:
                    mData.setShipOperaNoPic(url);
                    mViewBinding.tvShipOperaNoPic.setVisibility(View.GONE);
                    Glide.with(this).load(url).into(mViewBinding.ivShipOperaNoPic);
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void onUploadFailed(String error) {
        // Shows the error text from the upload utility on the UI thread. photoType and mData stay
        // unchanged, so the user can tap the slot again.
        runOnUiThread(() -> ToastUtil.showShortToast(ShipDriveLicenseEditActivity.this, error));
    }

    /**
     * 日期选择器
     */
    public void chooseDate(String title, java.util.Calendar startDate, java.util.Calendar endDate, OnTimeSelectListener listener) {
        // Hides the soft keyboard first so it does not cover the picker.
        Utils.hideSoftKeyb(this);
        // Because the picker is attached to rlCarEdit rather than shown as a dialog, it draws
        // inside this layout. Selectable dates are limited to startDate through endDate, and the
        // wheel opens at the current time.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlCarEdit)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    /**
     * 自定义选项选择器
     */
    public void chooseOption(String title, List<String> dataList, OnOptionsSelectListener listener) {
        // Same keyboard handling and host view as chooseDate.
        Utils.hideSoftKeyb(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, listener)
                .setDecorView(mViewBinding.rlCarEdit)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        // A single-column picker: the second and third columns are passed as null.
        pvOptions.setPicker(dataList, null, null);
        pvOptions.show();

    }

    /**
     * 根据code获取船只类型
     */
    public String getShipType() {
        if(Utils.isEmpty(mShipTypeBeans)){
            return "请选择";
        }
        for (ShipTypeBean bean : mShipTypeBeans) {
            if (bean.getValue().equals(mData.getShipType())) {
                return bean.getLabel();
            }
        }
        mData.setShipType(0);
        return "请选择";
    }

    /**
     * 根据名字获取到code
     */
    public String getVehicleTypeCode(String label) {
        if(Utils.isEmpty(mShipTypeBeans)){
            return "";
        }
        for (ShipTypeBean bean : mShipTypeBeans) {
            if (bean.getLabel().equals(label)) {
                mViewBinding.tvShiptype.setText(bean.getLabel());
                return bean.getValue();
            }
        }
        return "";
    }

    /**
     * Writes the stream into file, then opens the file through the intent built by
     * Utils.getWordFileIntent. If the file is missing, the parent directory is created with mkdir,
     * which makes only one directory level. Any exception in the outer block, including a failing
     * startActivity when no app can open the file, leads to the "no app" toast.
     */
    private void writeFileFromIS(File file, InputStream is) {
        try {
            if (!file.exists()) {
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
                // The data is copied in 8 KB chunks. read returns -1 at the end of the stream, and
                // each write uses len because the last chunk is usually shorter than the buffer.
                byte data[] = new byte[8 * 1024];
                int len;
                while ((len = is.read(data, 0, data.length)) != -1) {
                    os.write(data, 0, len);
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed in finally, so they are released even when the copy
                // throws. The input stream is closed here even though the caller opened it.
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (null != os) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The progress dialog is closed only when this line is reached; the catch block below
            // leaves it as it is.
            mProgressDialogUtil.closeProgressDialog();
            startActivity(Utils.getWordFileIntent(ShipDriveLicenseEditActivity.this, file));
        } catch (Exception e) {
            ToastUtil.showShortToast(ShipDriveLicenseEditActivity.this, "没有可用的软件打开文件");
            return;
        }
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and returns, so
     * the user sees one message per tap. The text fields are copied into mData only after every
     * check passes.
     */
    private void submit() {
        Date currentTimeDate = new Date();
        long current = currentTimeDate.getTime();

        if (Utils.isEmpty(mData.getShipPic())) {
            ToastUtil.showShortToast(this, "船只照片不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getShipType())) {
            ToastUtil.showShortToast(this, "请选择船只所有人");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etShipno.getText().toString())) {
            ToastUtil.showShortToast(this, "船号不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etLoadWeight.getText().toString())) {
            ToastUtil.showShortToast(this, "承运载重不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etShipBrand.getText().toString())) {
            ToastUtil.showShortToast(this, "承运船只品牌不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etShipBrand.getText().toString().toUpperCase())) {
            ToastUtil.showShortToast(this, "承运船类型不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getShipStatementPic())) {
            ToastUtil.showShortToast(this, "请上传船主声明");
            return;
        }
        if (Utils.isEmpty(mData.getAisNoPic())) {
            ToastUtil.showShortToast(this, "请上传AIS标识码证书照片");
            return;
        }
        if (Utils.isEmpty(mData.getShipOperaNoPic())) {
            ToastUtil.showShortToast(this, "请上传船舶运营证件图片");
            return;
        }

        if (Utils.isEmpty(mViewBinding.etAisNo.getText().toString())) {
            ToastUtil.showShortToast(this, "AIS标识码不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etShipIdenNo.getText().toString())) {
            ToastUtil.showShortToast(this, "船舶识别号或初次登记号不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etShipOperaNo.getText().toString())) {
            ToastUtil.showShortToast(this, "船舶运营证件号码不能为空");
            return;
        }
        //未挂靠无需判断
        if (mData.getIsAffiliation() == 1 && Utils.isEmpty(mData.getShipAffiliationPic())) {
            ToastUtil.showShortToast(this, "请上传挂靠协议");
            return;
        }

        // One message covers all three dimensions: any empty field among length, width and height
        // stops the submit.
        if (Utils.isEmpty(mViewBinding.etShiplength.getText().toString()) ||
                Utils.isEmpty(mViewBinding.etShipwidth.getText().toString()) ||
                Utils.isEmpty(mViewBinding.etShipheight.getText().toString())) {
            ToastUtil.showShortToast(this, "外廓尺寸(米)不能为空");
            return;
        }
        // Identifier and text fields are upper-cased before storing, for example "ab12" becomes
        // "AB12". The three dimensions below are stored exactly as typed.
        mData.setShipNo(mViewBinding.etShipno.getText().toString().toUpperCase());
        mData.setLoadWeight(mViewBinding.etLoadWeight.getText().toString().toUpperCase());
        mData.setShipBrands(mViewBinding.etShipBrand.getText().toString().toUpperCase());
        mData.setAisNo(mViewBinding.etAisNo.getText().toString().toUpperCase());
        mData.setShipIdenNo(mViewBinding.etShipIdenNo.getText().toString().toUpperCase());
        mData.setShipOperaNo(mViewBinding.etShipOperaNo.getText().toString().toUpperCase());
        mData.setShipLong(mViewBinding.etShiplength.getText().toString());
        mData.setShipWide(mViewBinding.etShipwidth.getText().toString());
        mData.setShipHigh(mViewBinding.etShipheight.getText().toString());

        submitShipInfo(mData);
    }

    /**
     * 提交船只信息
     */
    private void submitShipInfo(SaveShipVerifyInfoParams params) {
        // TAG is passed with the request. Exactly one of onSuccess or onFail handles the outcome,
        // and onComplete closes the progress dialog afterwards.
        MKClient.getDownloadService().submitShipVerifyInfo(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO response) {
                // A closing screen does not navigate or post further updates.
                if (isFinishing()) {
                    return;
                }
                // Broadcasts that a ship was saved, so other subscribed screens can react.
                EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveraddship_success"));
                // An edit goes to the ship info page with the submitted data. A new entry goes to
                // the success page with type TYPE_2.
                if (isEdit) {
                    ToastUtil.showShortToast(ShipDriveLicenseEditActivity.this, "提交成功");
                    toShipInfoCompleteActivity();
                } else {
                    SubmitShipInfoSuccessActivity.runActivity(ShipDriveLicenseEditActivity.this, SubmitShipInfoSuccessActivity.TYPE_2);
                }
                Log.d("TAGG", "submitShipInfo onSuccess ");
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(ShipDriveLicenseEditActivity.this, msg);
                Log.d("TAGG", "submitShipInfo onFail " + msg + " code " + code);
            }

            @Override
            public void onComplete() {
                // This runs without an isFinishing check, so the dialog is closed even when the
                // screen is closing.
                mProgressDialogUtil.closeProgressDialog();
                Log.d("TAGG", "submitShipInfo onComplete ");
            }
        });
    }

    /**
     * 跳转到船只信息页面
     */
    private void toShipInfoCompleteActivity() {
        // Passes the submitted mData as a Serializable under "car_drive_license_info". finish()
        // removes the form, so pressing back does not return to it.
        Intent intent = new Intent(this, ShipInfoCompleteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("car_drive_license_info", mData);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }

    /**
     * 解决键盘遮挡问题
     */
    private void updateScrollView() {
        //给最外层布局加上监听 当键盘弹出的时候获取最外层可用view的高度 变相获取到了键盘高度
        mViewBinding.nestedscrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Reads the area of the window that is currently visible, which shrinks when the
            // keyboard opens.
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            //若rect没有改变则不进行操作
            if (mRect != null && mRect.left == rect.left && mRect.top == rect.top
                    && mRect.right == rect.right && mRect.bottom == rect.bottom) {
                return;
            }
            // The frame is stored before the margin is applied. The layout pass that requestLayout
            // causes then sees an unchanged frame and returns early instead of repeating the work.
            mRect = rect;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int visibleHeight = metrics.heightPixels;
            //屏幕高度减去可见区域底部 相当于键盘高度
            int windowVisibleDisplayFrameH = visibleHeight - rect.bottom;
            // The cast assumes the scroll view's parent is a RelativeLayout; a different parent
            // type would make this line throw.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewBinding.nestedscrollview.getLayoutParams();
            lp.setMargins(0, 0, 0, windowVisibleDisplayFrameH);
            mViewBinding.nestedscrollview.requestLayout();
        });
    }
}
