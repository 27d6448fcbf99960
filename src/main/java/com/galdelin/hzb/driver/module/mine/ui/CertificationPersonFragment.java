/*
 * Runs a driver verification form: it collects photos of the ID card, driving licence and
 * qualification certificate, fills form fields from stored server records and from OCR, and
 * submits everything in one request. On start, initData fires three separate requests for the same
 * verification detail, and each callback fills a different part of the form. Each photo tap opens
 * an action sheet. Gallery picks go through pictureSelector and upload with a listener tied to
 * that slot. Camera shots return through onActivityResult and upload with the fragment as
 * listener, which routes the result by photoType. Uploaded URLs, OCR results, server data and date
 * pickers all write into the shared driverVerificationParams, which driverVerification copies text
 * into, validates in a fixed order and sends.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.guoqi.actionsheet.ActionSheet;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FastClickUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.IdCardUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentCertificationPersonBinding;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.mine.bean.DriverVerificationRes;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.DriverVerificationParams;
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoBean;
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements UploadImageListener so it can act as the upload callback for camera shots; gallery
 * picks use their own anonymous listeners instead.
 */
public class CertificationPersonFragment extends BaseViewBindingFragment<FragmentCertificationPersonBinding> implements UploadImageListener {
    /**
     * Holds the runtime class name; it serves both as a log tag and as the first argument of every
     * MKClient request made here.
     */
    protected String TAG = getClass().getName();

    /**
     * Slot codes 1 to 6 name which of the six photo views an upload belongs to. photoType holds
     * one of them, and onUploadSuccess switches on it to pick the view and the request-body field.
     */
    private final int ID_CARD_FRONT = 1;   //  身份证正面照
    private final int ID_CARD_BACK = 2;   //  身份证反面照
    private final int DRIVER_LICENSE_FRONT = 3;   //  驾驶证主页
    private final int DRIVER_LICENSE_BACK = 4;   //  驾驶证副页
    private final int QUALIFICATION_CERTIFICATE_FRONT = 5;   // 从业资格证正面照
    private final int QUALIFICATION_CERTIFICATE_BACK = 6;   // 从业资格证反面照

    private final int mPage = 1;

    /**
     * Cached instance returned by newInstance; onDestroy clears it so the next call builds a fresh
     * fragment.
     */
    private static CertificationPersonFragment fragment;
    private Activity mActivity;
    private final boolean isLoadFinish = false;
    /**
     * The single request body for the whole screen. Server detail callbacks, OCR callbacks, date
     * pickers, uploads and the submit handler all write into it, and driverVerification sends it
     * as it stands after its own updates and checks.
     */
    DriverVerificationParams driverVerificationParams = new DriverVerificationParams();
    /**
     * Slot of the photo view most recently tapped. Each click listener sets it before showing the
     * action sheet, and the camera upload path reads it when the upload finishes.
     */
    private int photoType = 0;

    /**
     * Returns the cached fragment when one exists; otherwise it creates one and caches it, so
     * repeated calls share one instance until it is destroyed.
     */
    public static CertificationPersonFragment newInstance() {
        Bundle args = new Bundle();
        if (fragment == null) {
            fragment = new CertificationPersonFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TAGG", "CertificationPersonFragment onCreate ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only while it still points to this instance, so destroying an older
        // fragment cannot drop a newer cached one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected FragmentCertificationPersonBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCertificationPersonBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Only wires the click listeners; the listeners read mActivity, which initData assigns.
        onClick();
    }

    @Override
    public void initData() {
        // mActivity is read later by every click listener, Glide call, toast and picker, so they
        // depend on this assignment having run.
        mActivity = getActivity();
        // The three calls request the same verification detail independently; their callbacks may
        // finish in any order, and for fields two of them write, such as name or the qualification
        // use date, the last one to arrive decides the value.
        getIdCardDetail();
        getDriverLicenseDetail();
        getQualificationCertificateDetail();
    }

    private final String transportType = "1";

    /**
     * Registers listeners for the six photo views, the seven date fields and the submit button.
     */
    public void onClick() {
        // Every photo view follows the same pattern: record the slot in photoType, then show an
        // action sheet where button 100 picks from the gallery and button 200 opens the camera;
        // any other button does nothing.
        mViewBinding.ivIdCardFront.setOnClickListener(v -> {
            photoType = ID_CARD_FRONT;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100:
                            // Gallery path: this listener receives the upload result and applies
                            // it straight to the ID card front, without reading photoType.
                            pictureSelector(mActivity, new UploadImageListener() {

                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "ivIdCardFront onUploadSuccess " + imageUrl);

                                    // Hops to the UI thread before touching views, and skips the
                                    // update once the activity is finishing.
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setIdCardFront(imageUrl);
                                        }
                                    });

                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    // A failed upload only shows the message as a toast; the image
                                    // view and the request body keep their previous values.
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:

                            // Camera path: the photo comes back through onActivityResult and is
                            // routed by photoType, which was set to this slot above.
                            takePhoto(ID_CARD_FRONT);
                            break;
                        default:
                            break;
                    }
                }
            }, null);
        });
        // Same flow for the ID card back; a successful upload also starts back-side OCR through
        // setIdCardBack, which fills the validity dates.
        mViewBinding.ivIdCardBack.setOnClickListener(v -> {
            photoType = ID_CARD_BACK;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100:
                            pictureSelector(mActivity, new UploadImageListener() {

                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "ivIdCardBack onUploadSuccess " + imageUrl);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setIdCardBack(imageUrl);
                                        }
                                    });

                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:

                            takePhoto(ID_CARD_BACK);
                            break;
                        default:
                            break;
                    }
                }
            }, null);
        });
        // Licence main page: a gallery upload goes to setDriverLicenseFront, which starts
        // front-side licence OCR.
        mViewBinding.ivDriverLicenseFront.setOnClickListener(v -> {
            photoType = DRIVER_LICENSE_FRONT;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100:
                            pictureSelector(mActivity, new UploadImageListener() {

                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "ivDriverLicenseFront onUploadSuccess " + imageUrl);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setDriverLicenseFront(imageUrl);
                                        }
                                    });

                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:

                            takePhoto(QUALIFICATION_CERTIFICATE_FRONT);
                            break;
                        default:
                            break;
                    }
                }
            }, null);
        });
        // Licence secondary page: a gallery upload goes to setDriverLicenseBack, whose OCR only
        // refreshes the licence file number.
        mViewBinding.ivDriverLicenseBack.setOnClickListener(v -> {
            photoType = DRIVER_LICENSE_BACK;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100:

                            pictureSelector(mActivity, new UploadImageListener() {

                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "ivDriverLicenseBack onUploadSuccess " + imageUrl);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setDriverLicenseBack(imageUrl);
                                        }
                                    });

                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:

                            takePhoto(QUALIFICATION_CERTIFICATE_BACK);
                            break;
                        default:
                            break;
                    }
                }
            }, null);
        });
        // Qualification certificate front: the uploaded URL is shown and stored, with no OCR step.
        mViewBinding.ivQualificationCertificateFront.setOnClickListener(v -> {
            photoType = QUALIFICATION_CERTIFICATE_FRONT;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100:
                            pictureSelector(mActivity, new UploadImageListener() {

                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "ivQualificationCertificateFront onUploadSuccess " + imageUrl);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setQualificationCertificateFront(imageUrl);
                                        }
                                    });

                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:
                            takePhoto(7);

                            break;
                        default:
                            break;
                    }
                }
            }, null);
        });
        // Qualification certificate back: shown and stored like the front, again without OCR.
        mViewBinding.ivQualificationCertificateBack.setOnClickListener(v -> {
            photoType = QUALIFICATION_CERTIFICATE_BACK;
            ActionSheet.showSheet(mActivity, new ActionSheet.OnActionSheetSelected() {
                public void onClick(int whichButton) {
                    switch (whichButton) {
                        case 100:
                            pictureSelector(mActivity, new UploadImageListener() {

                                @Override
                                public void onUploadSuccess(String imageUrl) {
                                    Log.d("TAGG", "ivQualificationCertificateBack onUploadSuccess " + imageUrl);
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mActivity.isFinishing()) return;
                                            setQualificationCertificateBack(imageUrl);
                                        }
                                    });

                                }

                                @Override
                                public void onUploadFailed(String errorMsg) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            ToastUtil.showShortToast(getActivity(), errorMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:
                            takePhoto(7);
                            break;
                        default:
                            break;
                    }
                }
            }, null);
        });
        // selectedDate, left at the current time because zero years are added, is passed as the
        // picker's end bound, and null as its start. The chosen date is shown as yyyy-MM-dd text
        // and stored in milliseconds.
        mViewBinding.idCardExpireFrom.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(new Date());
            selectedDate.add(Calendar.YEAR, 0);
            chooseDate("选择开始有效期", null, selectedDate, (date, v1) -> {
                mViewBinding.idCardExpireFrom.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                driverVerificationParams.setIdCardExpireFrom(date.getTime());
            });
        });
        // Here the current date is passed as the start bound and null as the end, the reverse of
        // the previous picker; the pick is stored in milliseconds as the ID card expiry.
        mViewBinding.idCardExpireDate.setOnClickListener(v -> {
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date());
            endDate.add(Calendar.YEAR, 0);
            chooseDate("选择结束有效期", endDate, null, (date, v1) -> {
                mViewBinding.idCardExpireDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));

                driverVerificationParams.setIdCardExpireDate(date.getTime());
            });
        });
        // Licence start date: the range runs from 50 years before today up to today; if the
        // current year is Y, the picker spans Y−50 to Y.
        mViewBinding.startDate.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date());
            startDate.add(Calendar.YEAR, -50);
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date());
            endDate.add(Calendar.YEAR, 0);
            chooseDate("选择开始有效期", startDate, endDate, (date, v1) -> {
                mViewBinding.startDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                driverVerificationParams.setLicenseEffectiveDate(date.getTime());
            });
        });
        // Licence end date: the range runs from today to 50 years ahead, so a pick in the past is
        // not offered.
        mViewBinding.endDate.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date());
            startDate.add(Calendar.YEAR, 0);
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date());
            endDate.add(Calendar.YEAR, 50);
            chooseDate("选择结束有效期", startDate, endDate, (date, v1) -> {
                mViewBinding.endDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                driverVerificationParams.setLicenseExpireDate(date.getTime());

            });
        });
        // First-issue date: from 50 years ago up to today, stored through setIssueDate in
        // milliseconds.
        mViewBinding.firstDate.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date());
            startDate.add(Calendar.YEAR, -50);
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date());
            endDate.add(Calendar.YEAR, 0);
            chooseDate("选择领证日期", startDate, endDate, (date, v1) -> {
                mViewBinding.firstDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                driverVerificationParams.setIssueDate(date.getTime());
            });
        });


        mViewBinding.qualificationCertificateUseDate.setOnClickListener(v -> {

            // Both bounds are null. The one picked date is written as a millisecond string to both
            // the start date and the use date of the certificate, so the later start-before-expiry
            // check compares against this pick.
            chooseDate("选择从业资格证初次领证日期", null, null, (date, v1) -> {
                mViewBinding.qualificationCertificateUseDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                driverVerificationParams.setQualificationCertificateStartDate(date.getTime() + "");
                driverVerificationParams.setQualificationCertificateUseDate(date.getTime() + "");
            });
        });
        // Qualification expiry: the current date is passed as the start bound and null as the end;
        // the pick is stored as a millisecond string like the use date.
        mViewBinding.occupationalRequirementsEndDate.setOnClickListener(v -> {
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date());
            endDate.add(Calendar.YEAR, 0);
            chooseDate("选择结束有效期", endDate, null, (date, v1) -> {
                mViewBinding.occupationalRequirementsEndDate.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                driverVerificationParams.setQualificationCertificateExpireDate(date.getTime() + "");
            });
        });

        mViewBinding.btnSubmit.setOnClickListener(v -> {
            // All validation happens inside driverVerification; the button itself has no extra
            // guard.
            driverVerification();
        });
    }


    /**
     * Opens CameraActivity only when the camera permission is already granted. Otherwise it
     * requests the permission with code 18 and returns without opening the camera. takeType is
     * passed on as the take_type extra.
     */
    private void takePhoto(int takeType) {

        if ((ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            Intent intent = new Intent(mActivity, CameraActivity.class);
            intent.putExtra("take_type", takeType);
            // Request code 19 is the value onActivityResult matches to recognise the returning
            // camera screen.
            startActivityForResult(intent, 19);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 19 together with result code 20 is handled; any other pair, including a
        // standard cancel, falls through with no action.
        if (requestCode == 19 && resultCode == 20) {
            String cameraPath = CameraActivity.getImagePath(data);
            // An empty path ends here, so no upload starts and no listener is called.
            if (!TextUtils.isEmpty(cameraPath)) {
                Log.d("TAGG", "onActivityResult " + cameraPath);
                // Uploads with this fragment as the listener, so the finished image is routed by
                // photoType in onUploadSuccess.
                OssService.newInstance().asyncUploadImage(cameraPath, this);
            }
        }
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        Log.d("TAGG", "onUploadSuccess imageUrl " + imageUrl);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mActivity.isFinishing()) return;
                switch (photoType) {
                    case ID_CARD_FRONT:
                        setIdCardFront(imageUrl);
                        break;
                    case ID_CARD_BACK:
                        setIdCardBack(imageUrl);
                        break;
                    case DRIVER_LICENSE_FRONT:
                        setDriverLicenseFront(imageUrl);
                        break;
                    case DRIVER_LICENSE_BACK:
                        setDriverLicenseBack(imageUrl);
                        break;
                    case QUALIFICATION_CERTIFICATE_FRONT:
                        setQualificationCertificateFront(imageUrl);
                        break;
                    case QUALIFICATION_CERTIFICATE_BACK:
                        setQualificationCertificateBack(imageUrl);
                        break;
                }

            }
        });
    }

    /**
     * Shows the uploaded image centre-cropped and records its URL. For a non-empty URL it starts
     * front-side ID OCR, whose result can overwrite the name, ID number and prefix fields.
     */
    private void setIdCardFront(String imageUrl) {
        Glide.with(mActivity).load(imageUrl).apply(new RequestOptions().centerCrop()).into(mViewBinding.ivIdCardFront);
        driverVerificationParams.setIdCardFrontPic(imageUrl);
        if (!Utils.isEmpty(imageUrl)) {
            ocrIdCard(imageUrl, imageUrl);
        }
    }

    /**
     * Same pattern for the back; its OCR fills the ID validity dates and the issuing authority.
     */
    private void setIdCardBack(String imageUrl) {
        Glide.with(mActivity).load(imageUrl).apply(new RequestOptions().centerCrop()).into(mViewBinding.ivIdCardBack);
        driverVerificationParams.setIdCardBackPic(imageUrl);
        if (!Utils.isEmpty(imageUrl)) {
            ocrIdCardBack(imageUrl, imageUrl);
        }
    }

    /**
     * Loads without centre crop, unlike the ID card views, and asks the OCR endpoint for the front
     * side.
     */
    private void setDriverLicenseFront(String imageUrl) {
        Glide.with(mActivity).load(imageUrl).into(mViewBinding.ivDriverLicenseFront);
        driverVerificationParams.setLicenseCardFrontPic(imageUrl);
        if (!Utils.isEmpty(imageUrl)) {
            ocrDriverLicense(imageUrl, "front");
        }
    }

    /**
     * Records the secondary page URL; its OCR call only refreshes the licence file number.
     */
    private void setDriverLicenseBack(String imageUrl) {
        Glide.with(mActivity).load(imageUrl).into(mViewBinding.ivDriverLicenseBack);
        driverVerificationParams.setLicenseCardBackPic(imageUrl);
        if (!Utils.isEmpty(imageUrl)) {
            ocrDriverLicenseBack(imageUrl, "back");
        }
    }

    /**
     * Qualification photos are only displayed and recorded; nothing is recognised from them, so
     * their fields must come from the server detail or manual entry.
     */
    private void setQualificationCertificateFront(String imageUrl) {
        Glide.with(mActivity).load(imageUrl).into(mViewBinding.ivQualificationCertificateFront);
        driverVerificationParams.setQualificationCertificateFrontPic(imageUrl);
    }

    private void setQualificationCertificateBack(String imageUrl) {
        Glide.with(mActivity).load(imageUrl).into(mViewBinding.ivQualificationCertificateBack);
        driverVerificationParams.setQualificationCertificateBackPic(imageUrl);
    }


    @Override
    public void onUploadFailed(String errorMsg) {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                ToastUtil.showShortToast(getActivity(), errorMsg);
            }
        });
    }

    /**
     * 身份证正面 OCR识别
     */
    private void ocrIdCard(String picUrl, String backPicUrl) {
        Log.d("TAGG", "ocrIdCard " + picUrl + " backPicStr " + backPicUrl);

        // Sends both URL arguments to the ID OCR endpoint; setIdCardFront passes the same image
        // URL for both.
        MKClient.getDownloadService()
                .ocrIdcard(TAG, picUrl, backPicUrl)
                .enqueue(new MKCallback<OcrIdcardPOJO>() {
                    @Override
                    public void onSuccess(OcrIdcardPOJO info) {
                        // A response without data is dropped silently: no toast, and the fields
                        // are left as they were.
                        if (info.getData() == null) {
                            return;
                        }
                        Log.d("TAGG", "ocrIdCard onSuccess " + info.getData().toString());

                        // Reveals the ID details block and fills the driver name, the
                        // qualification-area name and the ID number from the recognised card.
                        mViewBinding.idCardLl.setVisibility(View.VISIBLE);
                        mViewBinding.driverName.setText(info.getData().getName());
                        mViewBinding.driverIdNum.setText(info.getData().getIdcardNo());
                        mViewBinding.occupationalRequirementsDriverName.setText(info.getData().getName());
                        // Takes the first six characters of the recognised ID number: for a number
                        // starting 123456, the idLast6 field shows 123456, which the submit check
                        // later compares with the ID number.
                        String idLast6 = info.getData().getIdcardNo();

                        if (!TextUtils.isEmpty(idLast6))
                            mViewBinding.idLast6.setText(idLast6.substring(0, 6));

                        // These stored values can be replaced on submit, because
                        // driverVerification re-reads the ID number and name from the text fields,
                        // so edits made after OCR take effect.
                        driverVerificationParams.setIdCardNo(info.getData().getIdcardNo());
                        driverVerificationParams.setName(info.getData().getName());
                        driverVerificationParams.setAddress(info.getData().getAddress());

                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        Log.e("TAGG", "ocrIdCard" + errorMsg + " code " + code);
                        // The failure only shows the server message; the previous field values
                        // stay.
                        ToastUtil.showShortToast(getActivity(), errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "ocrIdCard onComplete");
                    }
                });
    }

    /**
     * 身份证反面 OCR识别
     */
    private void ocrIdCardBack(String picUrl, String backPicUrl) {
        Log.d("TAGG", "ocrIdCardBack " + picUrl + " backPicStr " + backPicUrl);

        // Uses the same ocrIdcard endpoint as the front, with the back image URL in both
        // arguments.
        MKClient.getDownloadService()
                .ocrIdcard(TAG, picUrl, backPicUrl)
                .enqueue(new MKCallback<OcrIdcardPOJO>() {
                    @Override
                    public void onSuccess(OcrIdcardPOJO info) {
                        if (info.getData() == null) {
                            return;
                        }
                        Log.d("TAGG", "ocrIdCardBack onSuccess " + info.getData().toString());

                        // Each date is shown through formatToYYYY_MM_DD and stored through
                        // getTime_yyyyMMdd, so the text and the stored value come from the same
                        // recognised string.
                        mViewBinding.idCardExpireFrom.setText(TimeUtils.formatToYYYY_MM_DD(info.getData().getExpiryStartDate()));
                        mViewBinding.idCardExpireDate.setText(TimeUtils.formatToYYYY_MM_DD(info.getData().getExpiryEndDate()));
                        driverVerificationParams.setIdCardExpireFrom(TimeUtils.getTime_yyyyMMdd(info.getData().getExpiryStartDate()));
                        driverVerificationParams.setIdCardExpireDate(TimeUtils.getTime_yyyyMMdd(info.getData().getExpiryEndDate()));
                        driverVerificationParams.setOrgan(info.getData().getOrgan());


                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        Log.e("TAGG", "ocrIdCardBack" + errorMsg + " code " + code);
                        ToastUtil.showShortToast(getActivity(), errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "ocrIdCardBack onComplete");
                    }
                });
    }

    /**
     * 驾驶证 OCR识别
     */
    private void ocrDriverLicense(String url, String side) {
        Log.d(TAG, " ocrDriverLicense url " + url + " side " + side);

        // Front-side licence OCR; the side argument is passed through to the endpoint unchanged.
        MKClient.getDownloadService()
                .ocrDrivingLicense(TAG, url, side)
                .enqueue(new MKCallback<DrivingLicenseInfoPOJO>() {
                    @Override
                    public void onSuccess(DrivingLicenseInfoPOJO info) {
                        if (info.getData() == null) {
                            return;
                        }
                        DrivingLicenseInfoBean drivingLicenseInfoBean = info.getData();

                        Log.d("TAGG", "ocrDriverLicense onSuccess " + drivingLicenseInfoBean.toString());
                        // Shows the licence block and fills every licence field. The vehicle type
                        // shown comes from getDrivingModel, while the stored one comes from
                        // getVehicleTypeNo; on submit, driverVerification replaces the stored one
                        // with the shown text.
                        mViewBinding.driverLicenseLl.setVisibility(View.VISIBLE);
                        mViewBinding.driverNum.setText(drivingLicenseInfoBean.getLicenseNo());
                        mViewBinding.driverLicenseFileNumber.setText(drivingLicenseInfoBean.getLicenseFileNo());
                        mViewBinding.driverType.setText(drivingLicenseInfoBean.getDrivingModel());
                        mViewBinding.firstDate.setText(TimeUtils.formatToYYYY_MM_DD(drivingLicenseInfoBean.getFirstIssueDate()));
                        mViewBinding.authority.setText(drivingLicenseInfoBean.getIssueOrganizations());
                        String startDate = TimeUtils.formatToYYYY_MM_DD(drivingLicenseInfoBean.getExpiryStartDate());
                        mViewBinding.startDate.setText(startDate);
                        String endDate = TimeUtils.formatToYYYY_MM_DD(drivingLicenseInfoBean.getExpiryTerm());

                        // A null formatted end date is shown as empty text, which the submit check
                        // then treats as a missing end date.
                        mViewBinding.endDate.setText(endDate == null ? "" : endDate);
                        // Stores the recognised values; the dates go through getTime_yyyyMMdd so
                        // the start-before-end check at submit compares numbers.
                        driverVerificationParams.setDriverName(drivingLicenseInfoBean.getName());
                        driverVerificationParams.setLicenseFileNo(drivingLicenseInfoBean.getLicenseFileNo());
                        driverVerificationParams.setVehicleTypeNo(drivingLicenseInfoBean.getVehicleTypeNo());
                        driverVerificationParams.setIssueDate(TimeUtils.getTime_yyyyMMdd(drivingLicenseInfoBean.getFirstIssueDate()));
                        driverVerificationParams.setIssueOrganizations(drivingLicenseInfoBean.getIssueOrganizations());
                        driverVerificationParams.setLicenseNo(drivingLicenseInfoBean.getLicenseNo());
                        driverVerificationParams.setLicenseEffectiveDate(TimeUtils.getTime_yyyyMMdd(drivingLicenseInfoBean.getExpiryStartDate()));
                        driverVerificationParams.setLicenseExpireDate(TimeUtils.getTime_yyyyMMdd(drivingLicenseInfoBean.getExpiryTerm()));

                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        Log.e("TAGG", "ocrDriverLicense errorMsg " + errorMsg + " code " + code);
                        // The failure shows the server message and leaves every licence field as
                        // it was.
                        ToastUtil.showShortToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 驾驶证 反页 OCR识别
     */
    private void ocrDriverLicenseBack(String url, String side) {
        Log.d(TAG, " ocrDriverLicenseBack url " + url + " side " + side);

        // Secondary page OCR: it updates only the licence file number, both on screen and in the
        // request body.
        MKClient.getDownloadService()
                .ocrDrivingLicense(TAG, url, side)
                .enqueue(new MKCallback<DrivingLicenseInfoPOJO>() {
                    @Override
                    public void onSuccess(DrivingLicenseInfoPOJO info) {
                        if (info.getData() == null) {
                            return;
                        }
                        DrivingLicenseInfoBean drivingLicenseInfoBean = info.getData();
                        mViewBinding.driverLicenseFileNumber.setText(drivingLicenseInfoBean.getLicenseFileNo());
                        driverVerificationParams.setLicenseFileNo(drivingLicenseInfoBean.getLicenseFileNo());
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        ToastUtil.showShortToast(mActivity, errorMsg);
                        Log.e("TAGG", "ocrDriverLicenseBack" + errorMsg + " code " + code);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 选择日期
     */
    private void chooseDate(String title, Calendar startCalendar, Calendar endCalendar, OnTimeSelectListener selectListener) {
        // Hides the soft keyboard before building a picker that is attached to the fragment's root
        // view.
        Utils.hideSoftKeyb(mActivity);
        // Both bounds go straight to setRangDate, null included, and the picker's callback is the
        // caller's listener, which formats and stores the picked date.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, selectListener)
                .setDecorView(mViewBinding.rootView)// 设置根布局
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(mActivity, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(mActivity, R.color.color_9A1F2B))
                .setCancelColor(ContextCompat.getColor(mActivity, R.color.gray_888888))
                .setRangDate(startCalendar, endCalendar)
                .build();
        // 设置默认选中日期为今天
        Calendar selectedDate = Calendar.getInstance();
        // The initial selection is always the current time, whatever bounds were passed.
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    /**
     * 打开本地相册选择图片
     */
    private void pictureSelector(Activity activity, final UploadImageListener uploadImageListener) {
        // Opens a single-selection gallery without a camera button. Images are compressed at
        // output quality 10, except those under the 2048 size threshold, and the chosen file is
        // uploaded with the caller's listener.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)// 主题样式设置
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isWeChatStyle(true)//  是否开启微信图片选择风格
                .isCamera(false)// 是否显示拍照按钮
                .previewImage(true)// 是否可预览图片
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isOpenClickSound(true)// 是否开启点击声音
                .isCompress(true)// 是否压缩
                .compressQuality(10)// 图片压缩后输出质量 0~ 100
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(2048)// 小于多少kb的图片不压缩
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        String path = "";
                        // Uses the compressed file when compression happened, and falls back to
                        // the original path otherwise.
                        if (result.get(0).isCompressed()) {
                            path = result.get(0).getCompressPath();
                            Log.d("TAGG", "Compressed");
                        } else {
                            path = result.get(0).getPath();
                            Log.d("TAGG", "no compressed");
                        }

                        Log.d("TAGG", "onResult path " + path);


                        File localFile = new File(path);
                        // A missing file is only logged; the listener is never called, so the view
                        // and the request body stay unchanged.
                        if (localFile.exists()) {
                            Log.d("TAGG", "localFile activity 存在");
                            OssService ossService = OssService.newInstance();
                            ossService.asyncUploadImage(path, uploadImageListener);

                        } else {
                            Log.d("TAGG", "localFile activity 不存在");
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /***
     * 获取数据
     */
    private void getIdCardDetail() {
        // Fetches the stored verification detail and fills the ID card part of the form.
        MKClient.getDownloadService()
                .getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>() {

                    @Override
                    public void onSuccess(PersonalDetailPOJO info) {
                        // Needs the response, its data, its personal section and its licence
                        // section all to be non-null, and returns silently otherwise, although
                        // only personal and qualification fields are read below.
                        if (info == null) {
                            return;
                        }
                        if (info.getData() == null) {
                            return;
                        }
                        if (info.getData().getPersonal() == null) {
                            return;
                        }
                        if (info.getData().getDriverLicense() == null) {
                            return;
                        }
                        Log.d(TAG, "getIdCardDetail getPersonal: " + info.getData().getPersonal().toString());
                        Log.d(TAG, "getIdCardDetail getDriverLicense: " + info.getData().getDriverLicense().toString());
                        Log.d(TAG, "getIdCardDetail getQualification: " + info.getData().getQualification().toString());

                        // The ID details block is shown only when a name is on record and hidden
                        // otherwise; the ID number is filled only when it is non-empty.
                        if (!TextUtils.isEmpty(info.getData().getPersonal().getName())) {
                            mViewBinding.driverName.setText(info.getData().getPersonal().getName());
                            mViewBinding.idCardLl.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.idCardLl.setVisibility(View.GONE);
                        }
                        String idCardNo = info.getData().getPersonal().getIdCardNo();
                        if (!TextUtils.isEmpty(idCardNo)) {
                            mViewBinding.driverIdNum.setText(idCardNo);

                        }

                        // Expiry values arrive as numbers and are formatted for display; the raw
                        // values are copied into the request body below.
                        mViewBinding.idCardExpireFrom.setText(TimeUtils.formatCurrentToYYYY_MM_DD(info.getData().getPersonal().getIdCardExpireFrom()));
                        mViewBinding.idCardExpireDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(info.getData().getPersonal().getIdCardExpireDate()));
                        // 身份证照片
                        String idCardFrontPic = info.getData().getPersonal().getIdCardFrontPic();
                        if (!TextUtils.isEmpty(idCardFrontPic)) {
                            Glide.with(mActivity).load(idCardFrontPic).apply(new RequestOptions().centerCrop()).into(mViewBinding.ivIdCardFront);
                        }
                        // 身份证照片
                        String idCardBackPic = info.getData().getPersonal().getIdCardBackPic();
                        if (!TextUtils.isEmpty(idCardBackPic)) {
                            Glide.with(mActivity).load(idCardBackPic).apply(new RequestOptions().centerCrop()).into(mViewBinding.ivIdCardBack);
                        }
                        // The qualification use date is also written by the other two detail
                        // callbacks, so the last response to arrive decides the text.
                        mViewBinding.qualificationCertificateUseDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(info.getData().getQualification().getQualificationCertificateUseDate())));


                        // Seeds the request body with the stored ID data, including the photo
                        // URLs, so resubmitting unchanged data passes the ID photo checks without
                        // new uploads.
                        driverVerificationParams.setIdCardNo(info.getData().getPersonal().getIdCardNo());

                        driverVerificationParams.setDriverName(info.getData().getPersonal().getName());
                        driverVerificationParams.setIdCardFrontPic(info.getData().getPersonal().getIdCardFrontPic());
                        driverVerificationParams.setIdCardBackPic(info.getData().getPersonal().getIdCardBackPic());
                        driverVerificationParams.setIdCardExpireFrom(info.getData().getPersonal().getIdCardExpireFrom());
                        driverVerificationParams.setIdCardExpireDate(info.getData().getPersonal().getIdCardExpireDate());


                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        ToastUtil.showShortToast(getActivity(), errorMsg);
                        Log.e("TAGG", "getVerifyDetail " + errorMsg + " code " + code);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 获取数据
     */
    private void getDriverLicenseDetail() {
        // Fetches the same verification detail and fills the licence and qualification parts of
        // the form.
        MKClient.getDownloadService()
                .getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>() {
                    @Override
                    public void onSuccess(PersonalDetailPOJO info) {
                        // Needs the response, its data and its licence section; it also reads the
                        // personal and qualification sections below.
                        if (info == null) {
                            return;
                        }
                        if (info.getData() == null) {
                            return;
                        }
                        if (info.getData().getDriverLicense() == null) {
                            return;
                        }

                        Log.d(TAG, "getDriverLicenseDetail getPersonal " + info.getData().getPersonal().toString());
                        Log.d(TAG, "getDriverLicenseDetail getQualification " + info.getData().getQualification().toString());
                        Log.d(TAG, "getDriverLicenseDetail getDriverLicense " + info.getData().getDriverLicense().toString());
                        // The licence block is hidden when no licence number is stored and shown
                        // otherwise; the fields are filled either way.
                        if (TextUtils.isEmpty(info.getData().getDriverLicense().getLicenseNo())) {
                            mViewBinding.driverLicenseLl.setVisibility(View.GONE);
                        } else {
                            mViewBinding.driverLicenseLl.setVisibility(View.VISIBLE);
                        }
                        mViewBinding.driverNum.setText(info.getData().getDriverLicense().getLicenseNo());
                        mViewBinding.driverLicenseFileNumber.setText(info.getData().getDriverLicense().getLicenseFileNo());
                        mViewBinding.driverType.setText(info.getData().getDriverLicense().getVehicleTypeNo());
                        // The issue date goes through Long.valueOf before formatting, while the
                        // start and expiry dates are passed to the formatter directly.
                        mViewBinding.firstDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(info.getData().getDriverLicense().getIssueDate())));
                        mViewBinding.authority.setText(info.getData().getDriverLicense().getIssueOrganizations());
                        String startDate = TimeUtils.formatCurrentToYYYY_MM_DD(info.getData().getDriverLicense().getLicenseEffectiveDate());
                        mViewBinding.startDate.setText(startDate);
                        String endDate = TimeUtils.formatCurrentToYYYY_MM_DD(info.getData().getDriverLicense().getLicenseExpireDate());

                        mViewBinding.endDate.setText(endDate);
                        // 驾驶证照片
                        String licenseCardFrontPic = info.getData().getDriverLicense().getLicenseCardFrontPic();
                        if (!TextUtils.isEmpty(licenseCardFrontPic)) {
                            Glide.with(mActivity).load(licenseCardFrontPic).apply(new RequestOptions().centerCrop()).into(mViewBinding.ivDriverLicenseFront);
                        }

                        // 驾驶证照片
                        String licenseCardBackPic = info.getData().getDriverLicense().getLicenseCardBackPic();
                        if (!TextUtils.isEmpty(licenseCardBackPic)) {
                            Glide.with(mActivity).load(licenseCardBackPic).apply(new RequestOptions().centerCrop()).into(mViewBinding.ivDriverLicenseBack);
                        }

                        // 从业资格证正面照
                        String qualificationCertificateFrontPic = info.getData().getQualification().getQualificationCertificateFrontPic();
                        if (!TextUtils.isEmpty(qualificationCertificateFrontPic)) {
                            Glide.with(mActivity).load(qualificationCertificateFrontPic).apply(new RequestOptions().centerCrop()).into(mViewBinding.ivQualificationCertificateFront);
                        }

                        // 从业资格证反面照
                        String qualificationCertificateBackPic = info.getData().getQualification().getQualificationCertificateBackPic();
                        if (!TextUtils.isEmpty(qualificationCertificateBackPic)) {
                            Glide.with(mActivity).load(qualificationCertificateBackPic).apply(new RequestOptions().centerCrop()).into(mViewBinding.ivQualificationCertificateBack);
                        }


                        // Also fills the qualification area: holder name, certificate number, use
                        // date, the six-character ID prefix and the expiry date.
                        mViewBinding.occupationalRequirementsDriverName.setText(info.getData().getQualification().getName());
                        mViewBinding.quInfo.setText(info.getData().getQualification().getQualificationCertificate());
                        mViewBinding.qualificationCertificateUseDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(info.getData().getQualification().getQualificationCertificateUseDate())));
                        mViewBinding.idLast6.setText(info.getData().getQualification().getIdCardPrefix());
                        mViewBinding.occupationalRequirementsEndDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(info.getData().getQualification().getQualificationCertificateExpireDate())));

                        // Copies stored licence and qualification data into the request body,
                        // including all four photo URLs, so the submit checks see them without new
                        // uploads; qualification dates are stored as strings.
                        driverVerificationParams.setVehicleTypeNo(info.getData().getDriverLicense().getVehicleTypeNo());
                        driverVerificationParams.setLicenseNo(info.getData().getDriverLicense().getLicenseNo());
                        // setName is also written by ID OCR and by the qualification callback, and
                        // driverVerification overwrites it from the name field in any case.
                        driverVerificationParams.setName(info.getData().getDriverLicense().getName());
                        driverVerificationParams.setLicenseFileNo(info.getData().getDriverLicense().getLicenseFileNo());

                        driverVerificationParams.setIssueOrganizations(info.getData().getDriverLicense().getIssueOrganizations());
                        driverVerificationParams.setLicenseEffectiveDate(info.getData().getDriverLicense().getLicenseEffectiveDate());
                        driverVerificationParams.setLicenseExpireDate(info.getData().getDriverLicense().getLicenseExpireDate());
                        driverVerificationParams.setIssueDate(info.getData().getDriverLicense().getIssueDate());
                        driverVerificationParams.setLicenseCardBackPic(info.getData().getDriverLicense().getLicenseCardBackPic());
                        driverVerificationParams.setLicenseCardFrontPic(info.getData().getDriverLicense().getLicenseCardFrontPic());
                        driverVerificationParams.setQualificationCertificateFrontPic(info.getData().getQualification().getQualificationCertificateFrontPic());
                        driverVerificationParams.setQualificationCertificateBackPic(info.getData().getQualification().getQualificationCertificateBackPic());
                        driverVerificationParams.setQualificationCertificate(info.getData().getQualification().getQualificationCertificate());
                        driverVerificationParams.setQualificationCertificateExpireDate(String.valueOf(info.getData().getQualification().getQualificationCertificateExpireDate()));
                        driverVerificationParams.setQualificationCertificateStartDate(String.valueOf(info.getData().getQualification().getQualificationCertificateUseDate()));


                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        ToastUtil.showShortToast(getActivity(), errorMsg);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 获取数据
     */
    private void getQualificationCertificateDetail() {
        // Fetches the same detail a third time and fills only qualification fields.
        MKClient.getDownloadService()
                .getVerifyDetail(TAG).enqueue(new MKCallback<PersonalDetailPOJO>() {
                    @Override
                    public void onSuccess(PersonalDetailPOJO info) {
                        // Needs the response, its data, its licence section and its qualification
                        // section.
                        if (info == null) {
                            return;
                        }
                        if (info.getData() == null) {
                            return;
                        }
                        if (info.getData().getDriverLicense() == null) {
                            return;
                        }
                        if (info.getData().getQualification() == null) {
                            return;
                        }


                        // A null certificate number is shown as empty text, which the submit check
                        // then rejects as missing.
                        mViewBinding.quInfo.setText(info.getData().getQualification().getQualificationCertificate() == null ? "" : info.getData().getQualification().getQualificationCertificate());
                        mViewBinding.occupationalRequirementsEndDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(info.getData().getQualification().getQualificationCertificateExpireDate())));
                        mViewBinding.qualificationCertificateUseDate.setText(TimeUtils.formatCurrentToYYYY_MM_DD(Long.valueOf(info.getData().getQualification().getQualificationCertificateUseDate())));
                        mViewBinding.idLast6.setText(info.getData().getQualification().getIdCardPrefix());
                        // Only the front photo URL, the name and the certificate number are stored
                        // here; the back photo URL comes from getDriverLicenseDetail.
                        driverVerificationParams.setQualificationCertificateFrontPic(info.getData().getQualification().getQualificationCertificateFrontPic());
                        driverVerificationParams.setName(info.getData().getQualification().getName());
                        driverVerificationParams.setQualificationCertificate(info.getData().getQualification().getQualificationCertificate());

                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        ToastUtil.showShortToast(mActivity, errorMsg);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the editable text fields into the request body, then runs checks in a fixed order.
     * The first failing check shows a toast and returns, so only one message appears per tap and
     * nothing is sent.
     */
    private void driverVerification() {
        // The ID number and name typed or filled into the fields replace whatever OCR or the
        // server detail stored earlier.
        driverVerificationParams.setIdCardNo(mViewBinding.driverIdNum.getText().toString().trim());
        driverVerificationParams.setName(mViewBinding.driverName.getText().toString().trim());
        driverVerificationParams.setDriverName(mViewBinding.driverName.getText().toString().trim());
        driverVerificationParams.setVehicleTypeNo(mViewBinding.driverType.getText().toString().trim());
        driverVerificationParams.setLicenseNo(mViewBinding.driverNum.getText().toString().trim());
        driverVerificationParams.setLicenseFileNo(mViewBinding.driverLicenseFileNumber.getText().toString().trim());
        driverVerificationParams.setIssueOrganizations(mViewBinding.authority.getText().toString().trim());
        driverVerificationParams.setQualificationCertificate(mViewBinding.quInfo.getText().toString().trim());
        // The photo checks read the stored URLs, which come either from uploads or from the server
        // detail.
        if (TextUtils.isEmpty(driverVerificationParams.getIdCardFrontPic())) {
            ToastUtil.showShortToast(mActivity, "请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(driverVerificationParams.getIdCardBackPic())) {
            ToastUtil.showShortToast(mActivity, "请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(driverVerificationParams.getName())) {
            ToastUtil.showShortToast(mActivity, "请输入姓名");
            return;
        }

        // IdCardUtil.isIdcard decides the format; a number that fails it stops submission here.
        if (!IdCardUtil.isIdcard(driverVerificationParams.getIdCardNo())) {
            ToastUtil.showShortToast(mActivity, "请输入正确的身份证号");
            return;
        }

        // The date checks look at the displayed text, not the stored milliseconds, so a date
        // filled only in the request body does not pass.
        if (TextUtils.isEmpty(mViewBinding.idCardExpireFrom.getText().toString().trim())) {
            ToastUtil.showShortToast(mActivity, "请输入身份证开始有效期");
            return;
        }
        if (Utils.isEmpty(mViewBinding.idCardExpireDate.getText().toString().trim())) {
            ToastUtil.showShortToast(mActivity, "请输入身份证结束有效期");
            return;
        }

        if (TextUtils.isEmpty(driverVerificationParams.getLicenseCardFrontPic())) {
            ToastUtil.showShortToast(mActivity, "驾驶证主页未上传");
            return;
        }
        if (TextUtils.isEmpty(driverVerificationParams.getLicenseCardBackPic())) {
            ToastUtil.showShortToast(mActivity, "驾驶证副页未上传");
            return;
        }
        if (TextUtils.isEmpty(driverVerificationParams.getLicenseNo())) {
            ToastUtil.showShortToast(mActivity, "请输入驾驶证号");
            return;
        }
        if (TextUtils.isEmpty(driverVerificationParams.getVehicleTypeNo())) {
            ToastUtil.showShortToast(mActivity, "请输入准驾车型");
            return;
        }
        // The vehicle type must also pass Utils.containsLetterAndDigit after the non-empty check.
        if (!Utils.containsLetterAndDigit(driverVerificationParams.getVehicleTypeNo())) {
            ToastUtil.showShortToast(mActivity, "请输入正确的准驾车型");
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.startDate.getText().toString().trim())) {
            ToastUtil.showShortToast(mActivity, "请输入驾驶证开始有效期");
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.endDate.getText().toString().trim())) {
            ToastUtil.showShortToast(mActivity, "请输入驾驶证结束有效期");
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.firstDate.getText().toString().trim())) {
            ToastUtil.showShortToast(mActivity, "请输入驾驶证领证日期");
            return;
        }

        // The ID number must equal the licence number exactly; the comparison is skipped only when
        // the ID number is null.
        if (driverVerificationParams.getIdCardNo() != null && !driverVerificationParams.getIdCardNo().equals(driverVerificationParams.getLicenseNo())) {
            ToastUtil.showShortToast(mActivity, "身份证号与驾驶证号不一致，请核实");
            return;
        }

        if (TextUtils.isEmpty(driverVerificationParams.getIssueOrganizations())) {
            ToastUtil.showShortToast(mActivity, "请输入发证机关");
            return;
        }
        if (TextUtils.isEmpty(driverVerificationParams.getLicenseFileNo())) {
            ToastUtil.showShortToast(mActivity, "请输入驾驶证档案编号");
            return;
        }

        // Both qualification photo URLs must be present, from an upload or from the server detail.
        if (TextUtils.isEmpty(driverVerificationParams.getQualificationCertificateFrontPic())) {
            ToastUtil.showShortToast(mActivity, "请上传从业资格证正面照");
            return;
        }

        if (TextUtils.isEmpty(driverVerificationParams.getQualificationCertificateBackPic())) {
            ToastUtil.showShortToast(mActivity, "请上传从业资格证反面照");
            return;
        }
        if (TextUtils.isEmpty(driverVerificationParams.getQualificationCertificate())) {
            ToastUtil.showShortToast(mActivity, "从业资格证号缺失，请核实");
            return;
        }
        // The certificate number must pass the same Utils.containsLetterAndDigit check as the
        // vehicle type.
        if (!Utils.containsLetterAndDigit(driverVerificationParams.getQualificationCertificate())) {
            ToastUtil.showShortToast(mActivity, "从业资格证号格式错误，请核实");
            return;
        }

        // Compares the idLast6 field with the first six characters of the ID number: for an ID
        // beginning 123456, the field must read exactly 123456, with no extra or missing
        // characters.
        String idCardNo = driverVerificationParams.getIdCardNo(); // 身份证号
        String idLast6 = mViewBinding.idLast6.getText().toString().trim();  // 从业资格证上的身份证前6位
        if (!idLast6.equals(idCardNo.substring(0, 6))) {
            ToastUtil.showShortToast(mActivity, "身份证前6位错误，请核实");
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.occupationalRequirementsEndDate.getText().toString().trim())) {
            ToastUtil.showShortToast(mActivity, "请输入从业资格证结束有效期");
            return;
        }
        // Licence dates are compared as stored numbers: a start equal to the end passes, and only
        // a strictly later start fails.
        if (driverVerificationParams.getLicenseEffectiveDate() > driverVerificationParams.getLicenseExpireDate()) {
            ToastUtil.showShortToast(mActivity, "驾驶证开始有效日期不能大于结束有效日期");
            return;
        }
        // Qualification dates are stored as millisecond strings; both are parsed with
        // Utils.parseStringToFloat and compared the same way, so equal dates pass.
        if (Utils.parseStringToFloat(driverVerificationParams.getQualificationCertificateStartDate()) > Utils.parseStringToFloat(driverVerificationParams.getQualificationCertificateExpireDate())) {
            ToastUtil.showShortToast(mActivity, "从业资格证初次领证日期应早于其结束有效期");
            return;
        }


        // The fast-click guard runs after validation, so only a request that would actually be
        // sent is throttled.
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(mActivity, "请不要快速重复点击");
            return;
        }
        Log.d("TAGG", "driverVerification driverVerificationParams " + JSON.toJSON(driverVerificationParams));
        // The loading dialog opened here is dismissed in onComplete.
        CustomProgressDialog.showLoading(mActivity, "正在提交...");
        MKClient.getDownloadService()
                .driverVerification(TAG, driverVerificationParams).enqueue(new MKCallback<DriverVerificationRes>() {
                    @Override
                    public void onSuccess(DriverVerificationRes driverVerificationRes) {
                        Log.d("TAGG", "driverVerification  " + driverVerificationRes.toString());
                        // Posts an EventBusItem on the default EventBus for subscribers elsewhere;
                        // the form here is not cleared or reloaded.
                        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverpersonal_info"));
                        ToastUtil.showShortToast(mActivity, "个人信息提交成功");

                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        Log.e("TAGG", "driverVerification  onFail errorMsg " + errorMsg + " code " + code);
                        ToastUtil.showShortToast(mActivity, errorMsg);
                        // Builds an error report holding the endpoint path, the request body as
                        // JSON and the server message, tagged with page 3 and event 3-1, and
                        // passes it to reportError.
                        PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                        pageTriggerEventParams.setPage("3");
                        pageTriggerEventParams.setTriggerEvent("3-1");
                        ResponseArgs responseArgs = new ResponseArgs();
                        responseArgs.setUrl("ums/driver/personal/driverVerification");
                        responseArgs.setRequestParameters(JSON.toJSONString(driverVerificationParams));
                        responseArgs.setErrorMsg(errorMsg);
                        pageTriggerEventParams.setResponseArgs(JSON.toJSONString(responseArgs));
                        reportError(pageTriggerEventParams);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("TAGG", "driverVerification  onComplete  ");
                        // Dismisses the loading dialog shown before the request was sent.
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

}
