/*
 * Runs the screen where a driver adds a vehicle's certification record or edits an existing one,
 * gathering licence, road transport, ownership, affiliation and insurance details into one
 * SaveCarVerifyInfoParams object held in mData. Dropdown choices come from dictionary tables read
 * from LitePal, and each picker writes both the label on screen and the stored value into mData.
 * Photo taps set photoType before an upload starts, and the upload callback reads it to decide
 * which picture the returned URL belongs to; the main licence page also triggers OCR that prefills
 * licence fields. In edit mode the stored record is fetched and the licence fields are locked.
 * Submitting validates the form, copies typed fields into mData, saves it, then submits the id the
 * save returns.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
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
import com.galdelin.hzb.driver.common.util.FileUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityCarEditBinding;
import com.galdelin.hzb.driver.databinding.IncludeToolbarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingToolbarActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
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
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆编辑界面
 */
public class CarEditActivity extends BaseViewBindingToolbarActivity<ActivityCarEditBinding> implements UploadImageListener {
    /**
     * 是否是编辑，true编辑，false：添加
     */
    public static final String EXTRA_IS_EDIT = "extra_is_edit";
    /**
     * 1：行驶证正页
     * 2：行驶证副页
     * 3：道路运输证主页
     * 4：道路运输证有效期证明
     */
    private int photoType = 1;
    /**
     * Created in initData and shared by the detail load, OCR, template download and submit flows;
     * each flow shows it and closes it on its own success and failure paths.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Read from the intent in initData; decides whether the stored record is fetched at start and
     * whether a successful submit finishes the screen or opens the success screen.
     */
    private boolean isEdit = false;
    /**
     * Id of the record being edited, passed to queryVehicleDetail and set back onto the loaded
     * data so the save call carries it; in add mode it is whatever the caller passed, possibly
     * null.
     */
    private String carId;
    /**
     * Single accumulator of form state sent to the server. Pickers, uploads and OCR write into it
     * at once, while free-text fields are copied in only inside submit after validation. In edit
     * mode queryVehicleDetail swaps in the server's object, so values set on the first instance
     * before that are not carried over.
     */
    private SaveCarVerifyInfoParams mData = new SaveCarVerifyInfoParams();
    /**
     * Last visible display frame seen by the layout listener in updateScrollView, kept so the
     * bottom margin is only reapplied when the frame actually changes.
     */
    private Rect mRect;
    /**
     * Template file entries from LitePal; an entry whose value is 2 supplies the owner declaration
     * template and one whose value is 1 supplies the affiliation declaration template, with its
     * remark passed to the download call.
     */
    private ArrayList<DownloadFileBean> mDownloadFileBeans;

    /**
     * 下拉框数据字典
     */
    private ArrayList<UseTypeBean> mUseTypeBeans;
    /**
     * Each bean list is read in the same order as its label list below is filled, so index i of a
     * label list always names bean i; the picker handlers rely on this to turn a chosen index back
     * into a stored value.
     */
    private ArrayList<VehicleLengthBean> mVehicleLengthBeans;
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    /**
     * Label lists fed to the option pickers; they stay empty when their table has no rows, and the
     * matching click handler then returns without opening a picker.
     */
    private final ArrayList<String> mUseTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleLengthList = new ArrayList<>();
    private final ArrayList<String> mVehiclePlateColorList = new ArrayList<>();
    private final ArrayList<String> mEnergyTypeList = new ArrayList<>();
    private final ArrayList<String> mVehicleTypeList = new ArrayList<>();
    /**
     * Two fixed labels rather than a table; the chosen index itself, 0 or 1, is stored as the
     * owner type, so the order of the two adds decides which label submit treats as needing the
     * owner's phone and declaration.
     */
    private final ArrayList<String> mOwnerType = new ArrayList<>();

    /**
     * Starts this screen with the edit flag and the record id under the key "id", which initData
     * reads back.
     */
    public static void runActivity(Activity activity, boolean isEdit, String id) {
        Intent intent = new Intent(activity, CarEditActivity.class);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        // Called right after startActivity so the slide animation applies to this transition.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityCarEditBinding onCreateViewBinding() {
        // Inflates the whole layout through view binding; the base class uses the result as the
        // content view.
        return ActivityCarEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IncludeToolbarBinding createToolbarViewBinding() {
        // The toolbar is an included layout inside the activity binding, so the base class gets it
        // from here instead of inflating its own.
        return mViewBinding.toolbar;
    }

    @Override
    protected void initView() {
        // The set-as-default row is made visible only for the driver type DRIVERTYPE_1 read from
        // MMKV; for any other stored value the row keeps the visibility its layout gives it.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
            mViewBinding.rlSetDefault.setVisibility(View.VISIBLE);
        }
        // Wires every click, picker and switch listener once the views exist.
        onClick();
    }

    @Override
    public void initData() {
        // A missing extra reads as false, so the screen falls back to add mode.
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        carId = getIntent().getStringExtra("id");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // Dictionary lists are loaded synchronously before any network call, so picker handlers
        // and the OCR type lookup in getVehicleTypeCode already find them filled.
        initOptionData();
        if (isEdit) {
            // Only edit mode fetches a stored record; add mode starts from the blank mData.
            queryVehicleDetail();
        }
    }

    /**
     * 初始化下拉选择列表数据
     */
    private void initOptionData() {
        // Each findAll reads the whole table on the calling thread; a table with no rows gives an
        // empty list.
        mDownloadFileBeans = (ArrayList<DownloadFileBean>) LitePal.findAll(DownloadFileBean.class);

        mUseTypeBeans = (ArrayList<UseTypeBean>) LitePal.findAll(UseTypeBean.class);
        // Owner type labels are hard-coded here, unlike the other choices, which come from stored
        // tables.
        this.mOwnerType.add("自有");
        this.mOwnerType.add("租赁");
        // Utils.isEmpty guards the loop, so a null or empty table just leaves the label list
        // empty.
        if (!Utils.isEmpty(this.mUseTypeBeans)) {
            for (UseTypeBean useTypeBean : this.mUseTypeBeans) {
                this.mUseTypeList.add(useTypeBean.getLabel());
            }
        }

        // Vehicle types are stored as codes, so this bean list is kept beside its labels for the
        // index lookup in the picker handler and for getVehicleType and getVehicleTypeCode.
        this.mVehicleTypeBeans = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (!Utils.isEmpty(this.mVehicleTypeBeans)) {
            for (VehicleTypeBean vehicleTypeBean : this.mVehicleTypeBeans) {
                this.mVehicleTypeList.add(vehicleTypeBean.getLabel());
            }
        }

        this.mVehiclePlateColorBeans = (ArrayList<VehiclePlateColorBean>) LitePal.findAll(VehiclePlateColorBean.class);
        if (!Utils.isEmpty(this.mVehiclePlateColorBeans)) {
            for (VehiclePlateColorBean plateColorBean : this.mVehiclePlateColorBeans) {
                this.mVehiclePlateColorList.add(plateColorBean.getLabel());
            }
        }

        this.mVehicleLengthBeans = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (!Utils.isEmpty(this.mVehicleLengthBeans)) {
            for (VehicleLengthBean vehicleLengthBean : this.mVehicleLengthBeans) {
                this.mVehicleLengthList.add(vehicleLengthBean.getLabel());
            }
        }

        this.mEnergyTypeBeans = (ArrayList<EnergyTypeBean>) LitePal.findAll(EnergyTypeBean.class);
        if (!Utils.isEmpty(this.mEnergyTypeBeans)) {
            for (EnergyTypeBean energyTypeBean : this.mEnergyTypeBeans) {
                this.mEnergyTypeList.add(energyTypeBean.getLabel());
            }
        }

    }

    /**
     * Registers all view listeners; the upload taps share one pattern: set photoType, then hand
     * this activity to PhotoUtil as both context and UploadImageListener.
     */
    private void onClick() {
        //行驶证正页上传
        mViewBinding.ivVehicleLicenseFront.setOnClickListener(v -> {
            // photoType must be set before the upload starts because onUploadSuccess reads it when
            // the URL arrives, and the URL goes to whichever slot photoType names at that moment.
            photoType = 1;
            PhotoUtil.get().upload(this, this);
        });

        //行驶证副页上传
        mViewBinding.ivVehicleLicenseBack.setOnClickListener(v -> {
            photoType = 2;
            PhotoUtil.get().upload(this, this);
        });

        //车辆类型
        mViewBinding.tvVehicletype.setOnClickListener(v -> {
            // With no vehicle type rows the tap does nothing instead of opening an empty picker.
            if (Utils.isEmpty(mVehicleTypeList)) {
                return;
            }
            // options1 indexes both the label list and the bean list; for example picking the
            // third label shows that label and stores mVehicleTypeBeans.get(2).getValue() as the
            // type code.
            chooseOption("车辆类型", mVehicleTypeList, (options1, option2, options3, v1) -> {
                String vehicleType = mVehicleTypeList.get(options1);
                mViewBinding.tvVehicletype.setText(vehicleType);
                mData.setVehicleTypeCode(mVehicleTypeBeans.get(options1).getValue());
            });
        });

        //使用性质
        mViewBinding.tvUsetype.setOnClickListener(v -> {
            if (Utils.isEmpty(mUseTypeList)) {
                return;
            }
            // Use type stores the label text itself rather than a code, which lets OCR write its
            // recognised nature string straight into the same field.
            chooseOption("使用性质", mUseTypeList, (options1, option2, options3, v1) -> {
                String usetype = mUseTypeList.get(options1);
                mViewBinding.tvUsetype.setText(usetype);
                mData.setUseType(usetype);
            });
        });

        //注册日期
        mViewBinding.tvRegistertime.setOnClickListener(v -> chooseDate("选择注册日期", null, null, (date, v1) -> {
            mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
            mData.setRegisterTime(date.getTime() + "");
        }));

        //发证日期
        mViewBinding.tvIssuetime.setOnClickListener(v -> chooseDate("选择发证日期", null, null, (date, v1) -> {
            mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
            mData.setIssueTime(date.getTime() + "");
        }));

        //道路运输证首页上传
        mViewBinding.ivTransportFront.setOnClickListener(v -> {
            photoType = 3;
            PhotoUtil.get().upload(this, this);
        });

        //道路运输证有效期证明上传
        mViewBinding.ivTransportExpire.setOnClickListener(v -> {
            photoType = 4;
            PhotoUtil.get().upload(this, this);
        });

        //运输证有效期至
        mViewBinding.tvTransportExpireEnd.setOnClickListener(v -> {
            // The expiry chosen here is checked in submit against the current time minus one day.
            chooseDate("道路运输证有效期至", null, null, (date, v1) -> {
                mViewBinding.tvTransportExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mData.setRoadTransportExpireDate(date.getTime() + "");
            });
        });

        //车辆能源类型
        mViewBinding.tvEnergytype.setOnClickListener(v -> {
            if (Utils.isEmpty(mEnergyTypeList)) {
                return;
            }
            // Energy type shows the label but stores the bean's value, through the shared index.
            chooseOption("车辆能源类型", mEnergyTypeList, (options1, option2, options3, v1) -> {
                String energyType = mEnergyTypeList.get(options1);
                mViewBinding.tvEnergytype.setText(energyType);
                mData.setEnergyType(mEnergyTypeBeans.get(options1).getValue());
            });
        });

        //车牌颜色
        mViewBinding.tvVehiclecolor.setOnClickListener(v -> {
            if (Utils.isEmpty(mVehiclePlateColorList)) {
                return;
            }
            // Plate colour likewise stores the bean value behind the chosen label.
            chooseOption("车牌颜色", mVehiclePlateColorList, (options1, option2, options3, v1) -> {
                String vehiclePlateColor = mVehiclePlateColorList.get(options1);
                mViewBinding.tvVehiclecolor.setText(vehiclePlateColor);
                mData.setVehiclePlateColorCode(mVehiclePlateColorBeans.get(options1).getValue());
            });
        });

        //车辆总长
        mViewBinding.tvVehicletotallength.setOnClickListener(v -> {
            if (Utils.isEmpty(mVehicleLengthList)) {
                return;
            }
            // Vehicle total length stores the label string itself, which the detail load later
            // shows unchanged.
            chooseOption("车长", mVehicleLengthList, (options1, option2, options3, v1) -> {
                String vehicleTotalLength = mVehicleLengthList.get(options1);
                mViewBinding.tvVehicletotallength.setText(vehicleTotalLength);
                mData.setVehicleTotalLength(vehicleTotalLength);
            });
        });

        //人车合照上传
        mViewBinding.ivPersonCar.setOnClickListener(v -> {
            photoType = 5;
            PhotoUtil.get().upload(this, this);
        });

        //车辆所有人类型
        mViewBinding.tvOwnerType.setOnClickListener(v -> {
            // No empty guard is needed here because mOwnerType always holds its two fixed labels.
            chooseOption("车辆持有类型", mOwnerType, (options1, option2, options3, v1) -> {
                String vehicleOwnerType = mOwnerType.get(options1);
                mViewBinding.tvOwnerType.setText(vehicleOwnerType);
                // Stores the index, so choosing the second label stores 1, which submit treats as
                // needing the owner's phone and declaration.
                mData.setOwnerType(options1);
            });
        });

        //车辆所有人声明上传
        mViewBinding.ivOwnerdeclare.setOnClickListener(v -> {
            photoType = 6;
            PhotoUtil.get().upload(this, this);
        });

        //是否挂靠
        mViewBinding.tvIsdependYes.setOnClickListener(v -> chooseYES());
        mViewBinding.tvIsdependNo.setOnClickListener(v -> chooseNO());

        //挂靠声明上传
        mViewBinding.ivDepend.setOnClickListener(v -> {
            // Photo type 7 is the affiliation declaration; submit requires it only when isDepend
            // is 1.
            photoType = 7;
            PhotoUtil.get().upload(this, this);
        });

        //交强险单上传
        mViewBinding.ivJqInsurance.setOnClickListener(v -> {
            photoType = 8;
            PhotoUtil.get().upload(this, this);
        });

        //商业险单上传
        mViewBinding.ivSyInsurance.setOnClickListener(v -> {
            photoType = 9;
            PhotoUtil.get().upload(this, this);
        });

        //保险有效期至
        mViewBinding.tvInsuranceExpireEnd.setOnClickListener(v -> {
            // The insurance expiry is stored on the compulsory insurance field and checked in
            // submit against now minus one day.
            chooseDate("保险有效期至", null, null, (date, v1) -> {
                mViewBinding.tvInsuranceExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mData.setCompulsoryInsuranceExpireDate(date.getTime() + "");
            });
        });

        //设为默认
        mViewBinding.switchSetDefault.setOnCheckedChangeListener((buttonView, isChecked) -> mData.setIsDefault(isChecked ? 1 : 0));

        //车主声明范本下载
        mViewBinding.tvOwnerdeclarefile.setOnClickListener(v -> {
            // With no template rows nothing happens, not even a toast.
            if (Utils.isEmpty(mDownloadFileBeans)) {
                return;
            }
            // The template is cached under a fixed name in the app's file path; if it already
            // exists it is opened directly and no download is made.
            final String filePath = FileUtil.getFilePath() + "车主声明" + ".docx";
            File file = new File(filePath);
            if (file.exists()) {
                startActivity(Utils.getWordFileIntent(this, file));
            } else {
                for (DownloadFileBean fileBean : mDownloadFileBeans) {
                    // Value 2 selects the owner declaration template; the loop breaks after the
                    // first match, so only one download starts per tap.
                    if (fileBean.getValue() == 2) {
                        // The dialog shown here is closed by writeFileFromIS after writing, or by
                        // the null-body and failure branches below.
                        mProgressDialogUtil.showProgressDialog();
                        MKClient.getDownloadService()
                                .download(fileBean.getRemark())
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        // Once the screen is finishing the response is ignored, so
                                        // nothing is written and the dialog is not touched.
                                        if (isFinishing()) return;
                                        if (response.body() == null) {
                                            mProgressDialogUtil.closeProgressDialog();
                                            return;
                                        }
                                        // Writes the body stream to the cached path and then opens
                                        // it; writeFileFromIS closes the dialog and the stream
                                        // itself.
                                        writeFileFromIS(new File(filePath), response.body().byteStream());
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        if (isFinishing()) return;
                                        // A network failure shows a toast, and the cached file is
                                        // not created, so the next tap tries the download again.
                                        ToastUtil.showShortToast(CarEditActivity.this, "下载失败");
                                        mProgressDialogUtil.closeProgressDialog();
                                    }
                                });
                        break;
                    }
                }
            }
        });

        //挂靠声明范本下载
        mViewBinding.tvDependFile.setOnClickListener(v -> {
            // The affiliation template follows the same flow as the owner template, with its own
            // cached file name.
            if (Utils.isEmpty(mDownloadFileBeans)) {
                return;
            }
            final String filePath = FileUtil.getFilePath() + "挂靠声明" + ".docx";
            File file = new File(filePath);
            if (file.exists()) {
                startActivity(Utils.getWordFileIntent(this, file));
            } else {
                for (DownloadFileBean fileBean : mDownloadFileBeans) {
                    // Value 1 selects the affiliation declaration template.
                    if (fileBean.getValue() == 1) {
                        mProgressDialogUtil.showProgressDialog();
                        MKClient.getDownloadService()
                                .download(fileBean.getRemark())
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (isFinishing()) return;
                                        if (response.body() == null) {
                                            mProgressDialogUtil.closeProgressDialog();
                                            return;
                                        }
                                        writeFileFromIS(new File(filePath), response.body().byteStream());
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        if (isFinishing()) return;
                                        ToastUtil.showShortToast(CarEditActivity.this, "下载失败");
                                        mProgressDialogUtil.closeProgressDialog();
                                    }
                                });
                        break;
                    }
                }
            }
        });

        //提交认证信息
        mViewBinding.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * 选择是
     */
    private void chooseYES() {
        // Shows the yes marker as selected and the no marker as unselected, then records
        // affiliation as 1; queryVehicleDetail also calls this to restore a stored choice.
        mViewBinding.tvIsdependNo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect_circle), null, null, null);
        mViewBinding.tvIsdependYes.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected_circle), null, null, null);
        mData.setIsDepend(1);
    }

    /**
     * 选择否
     */
    private void chooseNO() {
        // Mirror of chooseYES, recording affiliation as 0.
        mViewBinding.tvIsdependNo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_selected_circle), null, null, null);
        mViewBinding.tvIsdependYes.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_unselect_circle), null, null, null);
        mData.setIsDepend(0);
    }


    /**
     * 软键盘弹出时调整滚动区域的底部边距，防止遮挡输入框
     */
    private void updateScrollView() {
        // Adds a global layout listener that runs on every layout pass of the scroll view; it is
        // not removed here.
        mViewBinding.nestedscrollview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Only a changed visible frame leads on, since the requestLayout below causes another
            // layout pass that would otherwise reapply the margin on every pass.
            if (mRect == null || !(mRect.left == r.left && mRect.top == r.top && mRect.right == r.right && mRect.bottom == r.bottom)) {
                mRect = r;
                // The gap between screen height and the visible bottom is taken as the keyboard
                // height; for example a 2000 pixel screen with the visible frame ending at 1200
                // gives an 800 pixel bottom margin.
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                //键盘的高度
                int softBoardHeight = screenHeight - r.bottom;
                //设置marginBottom为键盘高度
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        mViewBinding.nestedscrollview.getLayoutParams();
                // The cast needs the scroll view's parent to be a RelativeLayout; a different
                // parent type would throw ClassCastException here.
                layoutParams.setMargins(0, 0, 0, softBoardHeight);
                mViewBinding.nestedscrollview.requestLayout();
            }
        });
    }

    @Override
    public void onUploadSuccess(String url) {
        // Posts to the UI thread so the view updates run there whichever thread the uploader calls
        // back on, and skips them once the screen is finishing.
        runOnUiThread(() -> {
            if (isFinishing()) return;
            // photoType, set by the last upload tap, picks which field and image view receive the
            // URL; a value outside 1 to 9 leaves the form unchanged.
            switch (photoType) {
                //行驶证正页上传
                case 1:
                    // The URL is stored before OCR runs because ocrVehicleLicense reads it back
                    // from mData; only the main licence page triggers recognition.
                    mData.setVehicleLicenseMainPic(url);
                    mViewBinding.tvVehicleLicenseFrontMessage.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivVehicleLicenseFront);
                    //重新识别新的行驶证图片信息
                    ocrVehicleLicense();
                    break;
                //行驶证副页上传
                case 2:
                    // The side page only stores and shows the picture and hides its hint text; it
                    // is not sent to OCR.
                    mData.setVehicleLicenseSidePic(url);
                    mViewBinding.tvVehicleLicenseBackMessage.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivVehicleLicenseBack);
                    break;
                //道路运输证首页上传
                case 3:
                    mData.setRoadTransportPic(url);
                    mViewBinding.tvTransportFrontMessage.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivTransportFront);
                    break;
                //道路运输证有效期证明上传
                case 4:
                    mData.setRoadTransportCopyPic(url);
                    mViewBinding.tvTransportExpireMessage.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivTransportExpire);
                    break;
                // Photo types 5 to 9 store and show the picture but have no hint text to hide.
                case 5:
                    mData.setPeopleVehiclePic(url);
                    //人车合照上传
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivPersonCar);
                    break;
                case 6:
                    mData.setOwnerDeclarePic(url);
                    //车辆所有人声明上传
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivOwnerdeclare);
                    break;
                case 7:
                    mData.setDependDeclarePic(url);
                    //挂靠声明上传
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivDepend);
                    break;
                case 8:
                    mData.setCompulsoryInsurancePic(url);
                    //交强险单上传
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivJqInsurance);
                    break;
                case 9:
                    mData.setCommercialInsurancePic(url);
                    //商业险单上传
                    Glide.with(this)
                            .load(url)
                            .into(mViewBinding.ivSyInsurance);
                    break;

            }
        });
    }

    @Override
    public void onUploadFailed(String message) {
        // A failed upload only shows the message; photoType and the stored URLs stay as they were.
        runOnUiThread(() -> ToastUtil.showShortToast(CarEditActivity.this, message));
    }

    /**
     * 车辆信息识别
     */
    private void ocrVehicleLicense() {
        // Without a main licence URL there is nothing to recognise, so no request or dialog is
        // started.
        if (Utils.isEmpty(mData.getVehicleLicenseMainPic())) {
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService()
                .ocrVehicleLicense(TAG, mData.getVehicleLicenseMainPic(), "")
                .enqueue(new MKCallback<VehicleLicenseInfoPOJO>() {
                    @Override
                    public void onSuccess(VehicleLicenseInfoPOJO pojo) {
                        if (isFinishing()) return;
                        // A missing payload leaves the form untouched; the dialog is still closed
                        // in onComplete.
                        if (pojo == null || pojo.getData() == null) {
                            return;
                        }
                        // Recognised values overwrite what mData already held, including a use
                        // type or dates the user picked earlier.
                        mData.setVehicleNo(pojo.getData().getPlateNo());
                        // getVehicleTypeCode maps the recognised type name to a stored code and
                        // also updates the picker text; an unmatched name gives an empty code, so
                        // submit then asks for the vehicle type.
                        mData.setVehicleTypeCode(getVehicleTypeCode(pojo.getData().getVehicleType()));
                        mData.setVehicleOwner(pojo.getData().getOwner());
                        mData.setUseType(pojo.getData().getNature());
                        // Recognised dates are converted by TimeUtils and appended to an empty
                        // string so they share the string form the date pickers store.
                        mData.setIssueTime(TimeUtils.getTime_yyyyMMdd(pojo.getData().getIssueDate()) + "");
                        mData.setRegisterTime(TimeUtils.getTime_yyyyMMdd(pojo.getData().getRegisterDate()) + "");
                        mData.setVehicleVin(pojo.getData().getVehicleIdNo());

                        mViewBinding.etVehicleno.setText(mData.getVehicleNo());
                        mViewBinding.etVehicleowner.setText(mData.getVehicleOwner());
                        // An empty recognised use type resets the label to the prompt text instead
                        // of leaving an earlier choice shown, since mData no longer holds it.
                        if (!Utils.isEmpty(mData.getUseType())) {
                            mViewBinding.tvUsetype.setText(mData.getUseType());
                        } else {
                            mViewBinding.tvUsetype.setText("请选择");
                        }
                        mViewBinding.etVehiclevin.setText(mData.getVehicleVin());
                        // Date labels change only when a value was recognised; otherwise the text
                        // on screen stays as it was.
                        if (!Utils.isEmpty(mData.getRegisterTime())) {
                            mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getRegisterTime()));
                        }
                        if (!Utils.isEmpty(mData.getIssueTime())) {
                            mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getIssueTime()));
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        // Recognition errors show the server's message and keep any values already
                        // in the form.
                        if (isFinishing()) return;
                        ToastUtil.showShortToast(CarEditActivity.this, message);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    /**
     * 选择日期
     *
     * @param title          标题
     * @param startDate      开始日期
     * @param endDate        结束日期
     * @param onTimeListener 时间监听器
     */
    public void chooseDate(String title, Calendar startDate, Calendar endDate, OnTimeSelectListener onTimeListener) {
        // Hides the soft keyboard first so it does not stay open over the picker.
        Utils.hideSoftKeyb(this);
        // The picker is attached to rlCarEdit as its decor view and shows the title and colours
        // set here.
        TimePickerView pvTime = new TimePickerBuilder(this, onTimeListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        // The wheel starts at the current date and time whatever was chosen before.
        pvTime.setDate(Calendar.getInstance());//当前日期
        pvTime.show();
    }

    /**
     * 选项选择
     *
     * @param title                   标题
     * @param values                  需要显示的值
     * @param onOptionsSelectListener 监听器
     */
    public void chooseOption(String title, List<String> values, OnOptionsSelectListener onOptionsSelectListener) {
        // Same keyboard handling as chooseDate.
        Utils.hideSoftKeyb(this);
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, onOptionsSelectListener)
                .setDecorView(mViewBinding.rlCarEdit)
                .setTitleText(title)
                .setSubmitColor(ContextCompat.getColor(this, R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))
                .build();
        // Only the first wheel is used; the chosen index comes back as options1 in the listener.
        optionsPickerView.setPicker(values, null, null);
        optionsPickerView.show();
    }

    /**
     * 获取车辆类型名称
     */
    public String getVehicleType() {
        // Reverse lookup from the stored code to its label; with no type rows it returns the
        // prompt text without changing mData.
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "请选择";
        }
        for (VehicleTypeBean vehicleTypeBean : mVehicleTypeBeans) {
            if (vehicleTypeBean.getValue().equals(mData.getVehicleTypeCode())) {
                return vehicleTypeBean.getLabel();
            }
        }
        // A code that matches no row is cleared, so submit then asks the user to pick a type
        // again.
        mData.setVehicleTypeCode("");
        return "请选择";
    }

    /**
     * 获取车辆类型Code
     */
    public String getVehicleTypeCode(String name) {
        // Matches the label exactly and, on a match, also sets the picker text as a side effect;
        // with no rows or no match it returns an empty code.
        if (Utils.isEmpty(mVehicleTypeBeans)) {
            return "";
        }
        for (VehicleTypeBean vehicleTypeBean : mVehicleTypeBeans) {
            if (vehicleTypeBean.getLabel().equals(name)) {
                mViewBinding.tvVehicletype.setText(vehicleTypeBean.getLabel());
                return vehicleTypeBean.getValue();
            }
        }
        return "";
    }

    /**
     * 保存文件
     *
     * @param file       file
     * @param byteStream byteStream
     */
    private void writeFileFromIS(File file, InputStream byteStream) {

        // The outer try catches any exception, including a missing app to open the document, and
        // reports it with the toast at the end.
        try {
            if (!file.exists()) {
                // Only the immediate parent directory is created, with mkdir rather than mkdirs.
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdir();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                byte data[] = new byte[8192];
                int len;
                while ((len = byteStream.read(data, 0, 8192)) != -1) {
                    os.write(data, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A partial file is deleted after a read or write error, so the cache check in the
                // click handlers will not open it later.
                file.delete();
            } finally {
                try {
                    // The network stream is closed here whether or not copying worked.
                    byteStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Closing flushes the buffered bytes, so a failed close also means an
                        // incomplete file, which is removed the same way.
                        file.delete();
                    }
                }
            }
            // The dialog is closed in all cases. A file removed after a write error is not opened.
            mProgressDialogUtil.closeProgressDialog();
            if (!file.exists()) {
                ToastUtil.showShortToast(CarEditActivity.this, "下载失败");
                return;
            }
            // The document is handed to the intent built by Utils.getWordFileIntent.
            startActivity(Utils.getWordFileIntent(this, file));
        } catch (Exception e) {
            ToastUtil.showShortToast(CarEditActivity.this, "没有可用的软件打开文件");
        }
    }


    /**
     * 获取车辆认证信息
     */
    private void queryVehicleDetail() {
        // The dialog is closed only in onComplete of this request.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService()
                .queryVehicleDetail(TAG, carId)
                .enqueue(new MKCallback<CarDetailPOJO>() {
                    @Override
                    public void onSuccess(CarDetailPOJO pojo) {
                        if (isFinishing()) return;
                        // A missing payload leaves the form in its blank state.
                        if (pojo == null || pojo.getData() == null) {
                            return;
                        }
                        mViewBinding.tvVehicleLicenseFrontMessage.setVisibility(View.GONE);
                        mViewBinding.tvVehicleLicenseBackMessage.setVisibility(View.GONE);
                        mViewBinding.tvTransportFrontMessage.setVisibility(View.GONE);
                        mViewBinding.tvTransportExpireMessage.setVisibility(View.GONE);
                        // Disables the licence pictures and every field filled from the licence,
                        // so in edit mode neither the OCR upload nor manual edits can change them.
                        mViewBinding.ivVehicleLicenseFront.setEnabled(false);
                        mViewBinding.ivVehicleLicenseBack.setEnabled(false);
                        mViewBinding.etVehicleno.setEnabled(false);
                        mViewBinding.tvVehicletype.setEnabled(false);
                        mViewBinding.etVehicleowner.setEnabled(false);
                        mViewBinding.tvUsetype.setEnabled(false);
                        mViewBinding.etVehiclevin.setEnabled(false);
                        mViewBinding.etOrg.setEnabled(false);
                        mViewBinding.tvRegistertime.setEnabled(false);
                        mViewBinding.tvIssuetime.setEnabled(false);
                        // The server's object replaces mData, so later picks and the final save
                        // all write into the loaded record.
                        mData = pojo.getData();
                        // The id is set back explicitly so the save call refers to this record.
                        mData.setId(carId);
                        Glide.with(CarEditActivity.this)
                                .load(mData.getVehicleLicenseMainPic())
                                .into(mViewBinding.ivVehicleLicenseFront);
                        Glide.with(CarEditActivity.this)
                                .load(mData.getVehicleLicenseSidePic())
                                .into(mViewBinding.ivVehicleLicenseBack);
                        mViewBinding.etVehicleno.setText(mData.getVehicleNo());
                        // Stored codes are shown through ConfigUtil lookups here rather than
                        // through the local label lists.
                        mViewBinding.tvVehicletype.setText(ConfigUtil.getVehicleType(mData.getVehicleTypeCode()));
                        mViewBinding.etVehicleowner.setText(mData.getVehicleOwner());
                        mViewBinding.etVehiclevin.setText(mData.getVehicleVin());
                        mViewBinding.etOrg.setText(mData.getIssueOrganizations());
                        mViewBinding.tvUsetype.setText(mData.getUseType());
                        if (!Utils.isEmpty(mData.getRegisterTime())) {
                            mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getRegisterTime()));
                        }
                        if (!Utils.isEmpty(mData.getIssueTime())) {
                            mViewBinding.tvIssuetime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getIssueTime()));
                        }
                        // Concatenation with an empty string turns each stored number into text;
                        // for example a stored width of 2500 shows as "2500".
                        mViewBinding.etLoadweight.setText("" + mData.getLoadWeight());
                        mViewBinding.etVehicleweight.setText("" + mData.getVehicleWeight());
                        mViewBinding.etVehiclelength.setText("" + mData.getVehicleLength());
                        mViewBinding.etVehiclewidth.setText("" + mData.getVehicleWidth());
                        mViewBinding.etVehicleheight.setText("" + mData.getVehicleHeight());
                        Glide.with(CarEditActivity.this)
                                .load(mData.getRoadTransportPic())
                                .into(mViewBinding.ivTransportFront);
                        Glide.with(CarEditActivity.this)
                                .load(mData.getRoadTransportCopyPic())
                                .into(mViewBinding.ivTransportExpire);
                        mViewBinding.etTransportNo.setText(mData.getRoadTansportCertificate());
                        if (!Utils.isEmpty(mData.getRoadTransportExpireDate())) {
                            mViewBinding.tvTransportExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getRoadTransportExpireDate()));
                        }
                        mViewBinding.tvEnergytype.setText(ConfigUtil.getEnergyType(mData.getEnergyType()));
                        mViewBinding.tvVehiclecolor.setText(ConfigUtil.getVehiclePlateColor(mData.getVehiclePlateColorCode()));
                        mViewBinding.tvVehicletotallength.setText(mData.getVehicleTotalLength());
                        mViewBinding.etTrailerno.setText(mData.getTrailerNo());
                        // Optional pictures are loaded only when a URL is stored, so views without
                        // one keep their layout image.
                        if (!Utils.isEmpty(mData.getPeopleVehiclePic())) {
                            Glide.with(CarEditActivity.this)
                                    .load(mData.getPeopleVehiclePic())
                                    .into(mViewBinding.ivPersonCar);
                        }
                        if (!Utils.isEmpty(mData.getOwnerType())) {
                            mViewBinding.tvOwnerType.setText(ConfigUtil.getOwnerType(mData.getOwnerType()));
                        }
                        mViewBinding.etOwnerPhone.setText(mData.getOwnerPhone());
                        if (!Utils.isEmpty(mData.getOwnerDeclarePic())) {
                            Glide.with(CarEditActivity.this)
                                    .load(mData.getOwnerDeclarePic())
                                    .into(mViewBinding.ivOwnerdeclare);
                        }
                        // The affiliation marker is set only when a value is stored; 1 selects yes
                        // and any other value selects no.
                        if (!Utils.isEmpty(mData.getIsDepend())) {
                            if (mData.getIsDepend() == 1) {
                                chooseYES();
                            } else {
                                chooseNO();
                            }
                        }
                        if (!Utils.isEmpty(mData.getDependDeclarePic())) {
                            Glide.with(CarEditActivity.this)
                                    .load(mData.getDependDeclarePic())
                                    .into(mViewBinding.ivDepend);
                        }
                        if (!Utils.isEmpty(mData.getCompulsoryInsurancePic())) {
                            Glide.with(CarEditActivity.this)
                                    .load(mData.getCompulsoryInsurancePic())
                                    .into(mViewBinding.ivJqInsurance);
                        }
                        if (!Utils.isEmpty(mData.getCommercialInsurancePic())) {
                            Glide.with(CarEditActivity.this)
                                    .load(mData.getCommercialInsurancePic())
                                    .into(mViewBinding.ivSyInsurance);
                        }
                        mViewBinding.tvInsuranceExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mData.getCompulsoryInsuranceExpireDate()));
                        mViewBinding.etInsuranceCompany.setText(mData.getInsureCompany());
                        // setChecked fires the switch listener when the state changes, which
                        // writes 1 or 0 back into mData.
                        if(!Utils.isEmpty(mData.getIsDefault())){
                            mViewBinding.switchSetDefault.setChecked(mData.getIsDefault() == 1);
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        if (isFinishing()) return;
                        ToastUtil.showShortToast(CarEditActivity.this, message);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }


    /**
     * 提交认证信息
     */
    private void submit() {
        // Cutoff of now minus 86,400,000 ms, one day; for example at 10:00 an expiry picked as
        // yesterday at 12:00 is 22 hours old and passes, while two days ago fails.
        long timeTemp = new Date().getTime() - 24 * 60 * 60 * 1000;
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time.
        if (Utils.isEmpty(mData.getVehicleLicenseMainPic())) {
            ToastUtil.showShortToast(this, "行驶证正页不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleLicenseSidePic())) {
            ToastUtil.showShortToast(this, "行驶证附页不能为空");
            return;
        }
        // Free-text fields are checked on the views, not on mData, because they are only copied
        // into mData after all checks pass.
        if (Utils.isEmpty(mViewBinding.etVehicleno.getText().toString())) {
            ToastUtil.showShortToast(this, "车牌号不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleTypeCode())) {
            ToastUtil.showShortToast(this, "车辆类型不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etVehicleowner.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆所有人不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getUseType())) {
            ToastUtil.showShortToast(this, "使用性质不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etVehiclevin.getText().toString())) {
            ToastUtil.showShortToast(this, "车辆识别代码不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etOrg.getText().toString())) {
            ToastUtil.showShortToast(this, "发证机关不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRegisterTime())) {
            ToastUtil.showShortToast(this, "注册日期不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getIssueTime())) {
            ToastUtil.showShortToast(this, "发证日期不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etLoadweight.getText().toString())) {
            ToastUtil.showShortToast(this, "核定载质量(吨)/准牵引质量(吨)不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etVehicleweight.getText().toString())) {
            ToastUtil.showShortToast(this, "整备质量不能为空");
            return;
        }
        // All three outline dimensions share one message, so any one of them being empty fails the
        // check.
        if (Utils.isEmpty(mViewBinding.etVehiclelength.getText().toString())
                || Utils.isEmpty(mViewBinding.etVehiclewidth.getText().toString())
                || Utils.isEmpty(mViewBinding.etVehicleheight.getText().toString())) {
            ToastUtil.showShortToast(this, "外廓尺寸(毫米)不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRoadTransportPic())) {
            ToastUtil.showShortToast(this, "运输证主页不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRoadTransportCopyPic())) {
            ToastUtil.showShortToast(this, "运输证有效期证明不能为空");
            return;
        }
        if (Utils.isEmpty(mViewBinding.etTransportNo.getText().toString())) {
            ToastUtil.showShortToast(this, "道路运输证号不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getRoadTransportExpireDate())) {
            ToastUtil.showShortToast(this, "道路运输证有效期不能为空");
            return;
        } else if (Long.parseLong(mData.getRoadTransportExpireDate()) < timeTemp) {
            ToastUtil.showShortToast(this, "道路运输证过期");
            return;
        }
        if (Utils.isEmpty(mData.getEnergyType())) {
            ToastUtil.showShortToast(this, "车辆能源类型不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehiclePlateColorCode())) {
            ToastUtil.showShortToast(this, "车牌颜色不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getVehicleTotalLength())) {
            ToastUtil.showShortToast(this, "车长不能为空");
            return;
        }
        // Only owner type 1, the second label, needs a phone number and an owner declaration; null
        // or 0 skips both checks.
        if (mData.getOwnerType() != null) {
            if (mData.getOwnerType() == 1) {
                if (Utils.isEmpty(mViewBinding.etOwnerPhone.getText().toString())) {
                    ToastUtil.showShortToast(this, "车辆所有人联系方式不能为空");
                    return;
                }
                if (Utils.isEmpty(mData.getOwnerDeclarePic())) {
                    ToastUtil.showShortToast(this, "请上传车主声明");
                    return;
                }
            }
        }
        // An affiliation declaration picture is required only when affiliation is 1; no choice or
        // 0 skips it.
        if (mData.getIsDepend() != null) {
            if (mData.getIsDepend() == 1) {
                if (Utils.isEmpty(mData.getDependDeclarePic())) {
                    ToastUtil.showShortToast(this, "请上传挂靠声明");
                    return;
                }
            }
        }
        if (Utils.isEmpty(mData.getCompulsoryInsurancePic())) {
            ToastUtil.showShortToast(this, "交强险不能为空");
            return;
        }
        if (Utils.isEmpty(mData.getCompulsoryInsuranceExpireDate())) {
            ToastUtil.showShortToast(this, "保险有效期不能为空");
            return;
        } else if (Long.parseLong(mData.getCompulsoryInsuranceExpireDate()) < timeTemp) {
            ToastUtil.showShortToast(this, "保险有效期过期");
            return;
        }
        // The plate number is upper-cased with the default locale before it is stored.
        mData.setVehicleNo(mViewBinding.etVehicleno.getText().toString().toUpperCase());
        mData.setVehicleOwner(mViewBinding.etVehicleowner.getText().toString());
        mData.setVehicleVin(mViewBinding.etVehiclevin.getText().toString());
        mData.setIssueOrganizations(mViewBinding.etOrg.getText().toString());
        mData.setLoadWeight(mViewBinding.etLoadweight.getText().toString());
        mData.setVehicleWeight(mViewBinding.etVehicleweight.getText().toString());
        // Outline dimensions go through Utils.parseStringToInt, while load weight and curb weight
        // are stored as the raw text.
        mData.setVehicleLength(Utils.parseStringToInt(mViewBinding.etVehiclelength.getText().toString()));
        mData.setVehicleWidth(Utils.parseStringToInt(mViewBinding.etVehiclewidth.getText().toString()));
        mData.setVehicleHeight(Utils.parseStringToInt(mViewBinding.etVehicleheight.getText().toString()));
        mData.setRoadTansportCertificate(mViewBinding.etTransportNo.getText().toString());
        mData.setTrailerNo(mViewBinding.etTrailerno.getText().toString());
        mData.setOwnerPhone(mViewBinding.etOwnerPhone.getText().toString());
        mData.setInsureCompany(mViewBinding.etInsuranceCompany.getText().toString());
        // The dialog stays open across the save and the submit request that follows it.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService()
                .saveCarVerifyInfo(TAG, mData)
                .enqueue(new MKCallback<SaveCarInfoPOJO>() {

                    @Override
                    public void onSuccess(SaveCarInfoPOJO pojo) {
                        if (isFinishing()) return;
                        if (pojo == null || pojo.getData() == null) {
                            mProgressDialogUtil.closeProgressDialog();
                            return;
                        }
                        // Saving returns the record id, which a second request then submits. The
                        // progress dialog stays open across both, because it is closed only by the
                        // handlers here and by submitCarInfo's onComplete.
                        submitCarInfo(pojo.getData().getId());
                    }

                    @Override
                    public void onFail(String message, int code) {
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                        ToastUtil.showShortToast(CarEditActivity.this, message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 车辆信息提交-->审核中
     */
    private void submitCarInfo(int id) {
        SubmitCarVerifyInfoParams params = new SubmitCarVerifyInfoParams();
        // The submit request carries a fixed role of 100 and a single-entry id array holding the
        // saved id as text.
        params.setRole(100);
        params.setIds(new String[]{String.valueOf(id)});
        MKClient.getDownloadService()
                .submitCarVerifyInfo(TAG, params)
                .enqueue(new MKCallback<BasePOJO>() {

                    @Override
                    public void onSuccess(BasePOJO pojo) {
                        if (isFinishing()) return;
                        // The event is posted before leaving the screen so subscribers to this tag
                        // can react to the new or changed vehicle.
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driveraddcar_success"));
                        // An edit finishes this screen after a toast, while an add opens the
                        // success screen with TYPE_2 and does not finish this one here.
                        if (isEdit) {
                            ToastUtil.showShortToast(CarEditActivity.this, "提交成功");
                            finish();
                        } else {
                            SubmitSuccessActivity.runActivity(CarEditActivity.this, SubmitSuccessActivity.TYPE_2);
                        }
                    }

                    @Override
                    public void onFail(String message, int code) {
                        if (isFinishing()) return;
                        // On a failed submit the record has already been saved by the first
                        // request, and only the message is shown.
                        mProgressDialogUtil.closeProgressDialog();
                        ToastUtil.showShortToast(CarEditActivity.this, message);
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) return;
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    @Override
    protected String getToolBarTitle() {
        // Toolbar title text passed to the base class.
        return "个人信息";
    }
}
