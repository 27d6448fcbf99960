package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import com.guoqi.actionsheet.ActionSheet;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationCarBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.EnergyTypeBean;
import com.galdelin.hzb.driver.module.verify.bean.MainVehicleDto;
import com.galdelin.hzb.driver.module.verify.bean.VehiclePlateColorBean;
import com.galdelin.hzb.driver.module.verify.bean.VehicleTrailerDto;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Vehicle certification form for a main vehicle and a trailer. Each picture view opens a source
 * sheet and writes the uploaded URL back through its own setter. Each picker writes the shown
 * label, and where one exists the stored code, into mainVehicle or trailerVehicle.
 */
public class CertificationCarFragment extends BaseViewBindingFragment<FragmentCertificationCarBinding> implements UploadImageListener {
    /**
     * Labels for the use type picker. Each should be a key in mUseTypeMap, or picking it stores
     * null.
     */
    private final ArrayList<String> mUseTypeList;
    // key = 显示名称, value = 使用性质编码
    private final HashMap<String, String> mUseTypeMap;
    private final ArrayList<String> mVehicleLengthList;
    private final ArrayList<String> mVehiclePlateColorList;
    private final ArrayList<String> mEnergyTypeList;
    private final ArrayList<String> mVehicleTypeList;
    private final ArrayList<String> mOwnerType;
    /**
     * One flag drives both the main-vehicle and trailer fold headers, so each tap acts on whatever
     * state the last tap on either header left behind.
     */
    private boolean isFlexible;
    /**
     * Written just before each picture sheet opens, numbered 1 to 11 in the order the picture
     * views are wired below. The album path sends its result to a fixed setter through its own
     * listener. The camera path passes only a number to takePhoto, so this field is the only
     * record of which slot a camera result belongs to. Every picture tap overwrites it, including
     * one whose sheet is then dismissed.
     */
    private int photoType;

    private Activity mActivity;
    private ArrayList<EnergyTypeBean> mEnergyTypeBeans;
    private ArrayList<VehiclePlateColorBean> mVehiclePlateColorBeans;
    private ArrayList<VehicleTypeBean> mVehicleTypeBeans;
    private static CertificationCarFragment fragment;

    /** 验证数据 */
    private MainVehicleDto mainVehicle;
    private VehicleTrailerDto trailerVehicle;

    /**
     * Wires every tap target on the form and seeds default values. mViewBinding, mainVehicle and
     * trailerVehicle must already exist, because the defaults are written to them as soon as this
     * runs, not on a tap. Running it again replaces all listeners and resets owner type, use type
     * and trailer energy type to their defaults, discarding earlier picks.
     */
    private void onClick() {
        // 主车行驶证正面照
        mViewBinding.ivVehicleLicenseFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the sheet opens so the slot is known even if the user picks the
                // camera path, which carries no slot of its own.
                photoType = 1;
                ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int index) {
                        // 100 opens the album picker and uploads, and 200 goes to the camera. Any
                        // other index, including dismissing the sheet, falls through and does
                        // nothing, though photoType has already been changed.
                        switch (index) {
                            case 100: {
                                pictureSelector(mActivity,new UploadImageListener() {
                                    @Override
                                    public void onUploadSuccess(String url) {

                                        Log.d("TAGG","ivVehicleLicenseFront onUploadSuccess " + url);
                                        // The upload listener may be called off the main thread,
                                        // so the view update is posted to the UI thread through
                                        // the host activity.
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setVehicleLicenseFront(url);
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
                                // On the camera path only this number is passed, so the result
                                // slot has to come from photoType set above.
                                takePhoto(5);
                                break;
                            }
                        }
                    }
                }, null);
                // Called after the sheet is shown, so the click is tracked whether or not the user
                // goes on to choose a source.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 主车行驶证副本照
        mViewBinding.ivVehicleLicenseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            chooseDate("道路运输证有效期至", null, null, (date, dateView) -> {
                mViewBinding.tvTransportExpireEnd.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                // The date is stored as its epoch milliseconds in decimal text, while the view
                // shows the yyyy-MM-dd form. For example, a getTime() of 86400000 is stored as
                // "86400000".
                long timestamp = date.getTime();

                mainVehicle.setRoadTransportExpireDate(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 拖车行驶证正面照
        mViewBinding.ivTrailerVehicleLicenseFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // True means the section is currently shown, so a tap hides it and clears the
                // flag. False shows it and sets the flag.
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
        // Only the display value gets a default here. The owner type code stays as mainVehicle
        // already had it until the user picks an entry.
        mainVehicle.setOwnerTypeDisplayValue("自有");
        mViewBinding.tvOwnerType.setOnClickListener(v -> {
            chooseOption("车辆持有类型", mOwnerType, (options1, option2, options3, v1) -> {
                String text = mOwnerType.get(options1);
                mViewBinding.tvOwnerType.setText(text);
                // The picked position itself is stored as the owner type, so the order of
                // mOwnerType defines the codes. Reordering that list changes what is submitted.
                mainVehicle.setOwnerType(options1);
                mainVehicle.setOwnerTypeDisplayValue(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆能源类型（主车）
        mViewBinding.tvEnergytype.setOnClickListener(v -> {

            // While the options are null or empty, the tap only records the click and returns, so
            // no picker opens with nothing to choose.
            if (Utils.isEmpty(mEnergyTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            chooseOption("车辆能源类型", mEnergyTypeList, (options1, option2, options3, v1) -> {
                String text = mEnergyTypeList.get(options1);
                mViewBinding.tvEnergytype.setText(text);
                // mEnergyTypeList and mEnergyTypeBeans are read with the same index, so they must
                // hold the same entries in the same order. A shorter bean list throws
                // IndexOutOfBoundsException here.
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
                // Same parallel-list rule as energy type: the label comes from
                // mVehiclePlateColorList and the stored code from mVehiclePlateColorBeans at the
                // same position.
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
                // Vehicle length keeps the shown label itself rather than a code, so whatever
                // string the list holds is what gets stored.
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
                // goes to filterVehicleType. The trailer picker passes its label to the same
                // method.
                mainVehicle.setVehicleTypeCode(mVehicleTypeBeans.get(options1).getValue());
                filterVehicleType(text);

            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆使用性质（主车）
        mViewBinding.tvUsetype.setText("货运");
        // The default label and this code are set as a pair without going through mUseTypeMap.
        // They only agree as long as the map gives this code for that label.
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
                // The code is looked up by label, so duplicate labels in mUseTypeList all resolve
                // to the one map entry. A label missing from the map stores null.
                mainVehicle.setUseType(mUseTypeMap.get(text));

            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 注册日期（主车）
        mViewBinding.tvRegistertime.setOnClickListener(v -> {
            chooseDate("选择注册日期", null, null, (date, dateView) -> {
                mViewBinding.tvRegistertime.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                mainVehicle.setRegisterTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 行驶证过期日期（主车）
        mViewBinding.tvExpireTimeTitle.setOnClickListener(v -> {
            // This view and etDrivingLicenseExpirationDate both write expireTime. Whichever is
            // picked last wins, and the other view keeps showing its own earlier text.
            chooseDate("选择行驶证过期日期", null, null, (date, dateView) -> {
                mViewBinding.tvExpireTimeTitle.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                mainVehicle.setExpireTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 行驶证过期日期（主车）
        mViewBinding.etDrivingLicenseExpirationDate.setOnClickListener(v -> {
            // Shares expireTime with tvExpireTimeTitle, so the last pick on either view is the one
            // kept.
            chooseDate("选择行驶证过期日期", null, null, (date, dateView) -> {
                mViewBinding.etDrivingLicenseExpirationDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                mainVehicle.setExpireTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 发证日期（主车）
        mViewBinding.tvIssuetime.setOnClickListener(v -> {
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
                // This reads the same isFlexible flag as the main-vehicle header. After a
                // main-vehicle tap sets it true, the next tap here hides the trailer section
                // rather than showing it.
                if (isFlexible) {
                    mViewBinding.trailerVehicleLl.setVisibility(View.GONE);
                    mViewBinding.ivFlexibleTrailer.setImageResource(R.mipmap.expand);
                    mViewBinding.tvFlexibleTrailer.setText("展开");
                    isFlexible = false;
                } else {
                    mViewBinding.trailerVehicleLl.setVisibility(View.VISIBLE);
                    mViewBinding.ivFlexibleTrailer.setImageResource(R.mipmap.retract);
                    mViewBinding.tvFlexibleTrailer.setText("收起");
                    isFlexible = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 车辆持有类型（拖车）
        mViewBinding.tvOwnerTypeTrailer.setText("自有");
        // As on the main vehicle, only the display text and display value are seeded. The trailer
        // owner type code is left as it was.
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
        // The trailer starts with a fixed energy code and label, while the main vehicle has none
        // until picked. The energy display value stays unset until the user picks from the list.
        trailerVehicle.setEnergyType("11");
        mViewBinding.tvEnergytypeTrailer.setOnClickListener(v -> {

            if (Utils.isEmpty(mEnergyTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            chooseOption("车辆能源类型", mEnergyTypeList, (options1, option2, options3, v1) -> {
                String text = mEnergyTypeList.get(options1);
                mViewBinding.tvEnergytypeTrailer.setText(text);
                // Same parallel-list rule as on the main vehicle: label and bean are read at the
                // same index.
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
                // Passes the trailer label to the same filterVehicleType used by the main vehicle,
                // so both pickers feed one method.
                filterVehicleType(text);
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 车辆使用性质（拖车）
        mViewBinding.tvUsetypeTrailer.setText("货运");
        // Same default pair as on the main vehicle, also set without going through mUseTypeMap.
        trailerVehicle.setUseType("3");
        mViewBinding.tvUsetypeTrailer.setOnClickListener(v -> {
            if (Utils.isEmpty(mUseTypeList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            chooseOption("使用性质", mUseTypeList, (options1, option2, options3, v1) -> {
                String text = mUseTypeList.get(options1);

                mViewBinding.tvUsetypeTrailer.setText(text);
                // Same lookup as the main vehicle: a label absent from mUseTypeMap stores null as
                // the trailer use type.
                trailerVehicle.setUseType(mUseTypeMap.get(text));

                Log.d("TAGG","trailerVehicle label "+text + " options1 "+options1 +" value "+mUseTypeMap.get(text));
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 注册日期（拖车）
        mViewBinding.tvRegistertimeTrailer.setOnClickListener(v -> {
            chooseDate("选择注册日期", null, null, (date, dateView) -> {
                mViewBinding.tvRegistertimeTrailer.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                long timestamp = date.getTime();
                trailerVehicle.setRegisterTime(timestamp+"");
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 行驶证过期日期（拖车）
        mViewBinding.tvExpireTimeTitleTrailer.setOnClickListener(v -> {
            // Like the main vehicle, two views here write the trailer's expireTime, and the last
            // pick wins.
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
                // Runs submitCarInfo before tracking the click. No field is checked in this
                // listener itself.
                submitCarInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
