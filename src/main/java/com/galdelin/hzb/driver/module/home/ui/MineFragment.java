/*
 * Runs the driver's profile tab: it sets up the header and entry list for the truck ("1") or ship
 * ("2") transport type stored in MMKV, and reloads driver, verification, wallet, document and
 * partner-agreement data on every resume. Network responses land in shared fields (mVerifyStatus,
 * personalVerifyStatus, driverStatusBean, mbrNo) and in the messages of item beans held as fields,
 * which later clicks and dialogs read; driver id, name and avatar URL are also written to MMKV.
 * Tapping the avatar starts a chain: fetch OSS credentials, pick and compress one image, request a
 * temporary URL for a random file name, upload the file to OSS, then send that URL to the server
 * and redraw the avatar. The upload goes ahead only if the credentials and the temporary URL have
 * already arrived; if either is missing, the chain stops after logging. initData also requests a
 * document-expiry notice once, and its dialog can mark the notice as handled.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.bean.ImageTemporaryUrl;
import com.galdelin.hzb.driver.common.bean.OssData;
import com.galdelin.hzb.driver.common.bean.OssInfo;
import com.galdelin.hzb.driver.common.dialog.AlertContractDialog;
import com.galdelin.hzb.driver.common.dialog.AlertDocumentDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ActivityUtils;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.GlideEngine;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.FragmentMineBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingFragment;
import com.galdelin.hzb.driver.module.bidding.ui.MyBiddingActivity;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.carcaptain.ui.MyCarCaptionActivity;
import com.galdelin.hzb.driver.module.complaint.ui.MyComplaintActivity;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.cost.ui.CostActivity;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;
import com.galdelin.hzb.driver.module.home.bean.DriverInfoPOJO;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;
import com.galdelin.hzb.driver.module.home.viewbinder.MineItemViewBinder;
import com.galdelin.hzb.driver.module.mine.bean.UpdateNotifyResponse;
import com.galdelin.hzb.driver.module.mine.ui.AgreementSignActivity;
import com.galdelin.hzb.driver.module.mine.ui.BadgeActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.CertificationActivity;
import com.galdelin.hzb.driver.module.mine.ui.DocumentUpdateActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverShipDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.EvaluateActivity;
import com.galdelin.hzb.driver.module.mine.ui.InfoFeeManageActivity;
import com.galdelin.hzb.driver.module.mine.ui.MyInfoDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.QrCodeActivity;
import com.galdelin.hzb.driver.module.mine.ui.RefuelRecordActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.galdelin.hzb.driver.module.mine.ui.ShipListActivity;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusBean;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO;
import com.galdelin.hzb.driver.module.verify.bean.OperatorPartnerResponse;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.galdelin.hzb.driver.module.widget.AddWidgetActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.moor.imkf.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Receives row clicks from MineItemViewBinder through OnItemClickListener and maps each row's type
 * code to a screen in onItemClick.
 */
public class MineFragment extends BaseViewBindingFragment<FragmentMineBinding> implements OnItemClickListener {
    private HomeActivity mActivity;
    private MultiTypeAdapter mAdapter;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Adapter positions index straight into this list, so onItemClick depends on the adapter and
     * this list holding the same items in the same order.
     */
    private ArrayList<MineItemBean> mItems = new ArrayList<>();
    private String transportType;
    private boolean isShow = false;
    /**
     * The int is the row type code that onItemClick switches on. These beans are kept as fields so
     * that response handlers can change their message text in place and then refresh the adapter
     * without rebuilding the list.
     */
    private final MineItemBean myInfoBean = new MineItemBean(1, "");
    private final MineItemBean walletBean = new MineItemBean(2, "");
    private final MineItemBean myCarBean = new MineItemBean(3, "");
    private final MineItemBean contractBean = new MineItemBean(4, "");
    private final MineItemBean serviceBean = new MineItemBean(12, "");
    private final MineItemBean authContractBean = new MineItemBean(10, "");
    private final MineItemBean carCaptainBean =
            new MineItemBean(11, "");
    private final MineItemBean refuelRecordBean = new MineItemBean(18, "");
    private final MineItemBean documentUpdateBean = new MineItemBean(13, "");
    private final MineItemBean infoFeeManageBean = new MineItemBean(20, "");
    /**
     * Set only by the truck or ship driver-info response. The values 3 and 5 count as verified in
     * the header icon, in the wallet gate in onItemClick and in the unsigned-contract check.
     */
    private int mVerifyStatus;
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected FragmentMineBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    /**
     * initUI runs before onClick registers listeners, but the listeners read transportType when
     * they are clicked, so they follow later changes made by refreshData.
     */
    @Override
    public void initView() {
        initUI();
        onClick();
    }

    /**
     * Reads the transport type saved in MMKV and switches the header icon, label and button
     * visibility. Any value other than "1" or "2" leaves the layout as it was inflated.
     */
    private void initUI() {
        transportType = MMKVManager.get().decodeString("transport_type");
        if (transportType.equals("1")) {
            mViewBinding.infoIv.setImageResource(R.mipmap.vehicle);
            mViewBinding.infoTv.setText("车辆信息");
            mViewBinding.billingManager.setVisibility(View.VISIBLE);
            mViewBinding.cost.setVisibility(View.VISIBLE);
            mViewBinding.bindingTv.setText("我的竞价");
        } else if (transportType.equals("2")) {
            mViewBinding.infoIv.setImageResource(R.mipmap.ship);
            mViewBinding.infoTv.setText("船只信息");
            mViewBinding.billingManager.setVisibility(View.GONE);
            mViewBinding.cost.setVisibility(View.GONE);
            mViewBinding.bindingTv.setText("全部运单");
        }
    }

    /**
     * Calling refreshData from onResume means the data is fetched again every time the user
     * returns from a screen opened here, such as settings, certification or the wallet.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        getOperatorPartner();
    }

    /**
     * Fires several independent requests. Their responses can arrive in any order and each one
     * updates only its own fields and views.
     */
    public void refreshData() {
        // transportType is read again here so that a type changed elsewhere since initUI picks the
        // matching driver-info endpoint.
        transportType = MMKVManager.get().decodeString("transport_type");
        if (transportType.equals("1")) {
            queryTruckDriverInfo();
        } else if (transportType.equals("2")) {
            queryShipDriverInfo();
        }
        queryVerifyStatus();
        queryWalletInfo();
        // On the first resume mbrNo is still null, so this is skipped and the balance comes only
        // from queryWalletInfo's success path. On later resumes the member number from the
        // previous wallet response allows an early balance fetch.
        if (!TextUtils.isEmpty(mbrNo)) {
            getBalance(mbrNo);
        }
        queryUpdateRecord();
    }
    /**
     * The cast requires the host to be HomeActivity, because the info responses call its
     * updateVerifyIcon. A different host throws ClassCastException here.
     */
    @Override
    public void initData() {
        mActivity = (HomeActivity) getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);

        initRecyclerView();

        // Called from initData rather than refreshData, so the expiry dialog is checked once per
        // view setup and not on every resume.
        queryUpdateNotify();
    }

    private void onClick() {
        mViewBinding.ivSetting.setOnClickListener(v -> {
            SettingActivity.runActivity(mActivity);
        });
        mViewBinding.cost.setOnClickListener(v -> {
            CostActivity.runActivity(mActivity);
        });
        mViewBinding.waybillList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen at click time, so a truck driver opens bidding and a ship
                // driver opens all waybills. Any other type does nothing.
                if (transportType.equals("1")) {
                    MyBiddingActivity.runActivity(mActivity);
                } else if (transportType.equals("2")){
                    AllWaybillActivity.runActivity(mActivity);
                }
            }
        });
        mViewBinding.billingManager.setOnClickListener(v -> {
            BillActivity.runActivity(mActivity);
        });
        // Truck drivers whose personalVerifyStatus is 0 (also the int default before
        // queryVerifyStatus answers) go to certification, and other truck drivers go to the data
        // home. Ship drivers always go to the ship data home.
        mViewBinding.verify.setOnClickListener(v -> {
            if (transportType.equals("1")) {
                if (personalVerifyStatus == 0) {
                    CertificationActivity.runActivity(mActivity);
                } else {
                    ActivityUtils.startActivity(mActivity, DriverDataHomeActivity.class, false);
                }
            } else if (transportType.equals("2")) {
                ActivityUtils.startActivity(mActivity, DriverShipDataHomeActivity.class, false);
            }
        });
        // The credential request and the picker start together. upload2Oss later needs the
        // credentials stored by getOssToken's success callback, so picking an image before that
        // response arrives ends the chain without an upload.
        mViewBinding.ivHeaderPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOssToken();
                pictureSelector(MineFragment.this, 1);
            }
        });
        mViewBinding.carBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transportType.equals("1")) {
                    CarListActivity.runActivity(mActivity);
                } else if (transportType.equals("2")) {
                    ShipListActivity.runActivity(mActivity);
                }
            }
        });
        mViewBinding.qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QrCodeActivity.Companion.runActivity(mActivity);
            }
        });
    }

    /**
     * Opens the gallery for images only, with compression at quality 10, and loads thumbnails
     * through GlideEngine. maxSelectNum is passed on as the selection mode.
     */
    public void pictureSelector(Fragment object, int maxSelectNum) {
        PictureSelector
                .create(object)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(maxSelectNum)
                .isWeChatStyle(true)
                .isCompress(true)
                .compressQuality(10)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty or missing result list ends here, so the code below can safely
                        // read index 0.
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        String filePath;
                        // Only the first selected item is used. The compressed file is preferred,
                        // and the original path is used when the picker did not compress.
                        boolean compressed = result.get(0).isCompressed();
                        if (compressed) {
                            filePath = result.get(0).getCompressPath();
                        } else {
                            filePath = result.get(0).getPath();
                        }
                        Log.d("TAGG", "文件路径 : " + filePath);
                        // A path that no longer points to a file stops the flow before any URL
                        // request or upload.
                        File localFile = new File(filePath);
                        if (!localFile.exists()) {
                            Log.d("TAGG", "localFile 不存在");
                            return;
                        }
                        Log.d("TAGG", "localFile 存在");
                        // The leading slash makes this name the last path part of the OSS object
                        // key built in upload2Oss. The same name is also sent to the server for
                        // the temporary URL, so both refer to one object.
                        String fileName = "/" + UUID.randomUUID().toString() + ".jpg";
                        // Both calls start in parallel. The upload's success handler reads
                        // imageUrl, which is set only when this request succeeds, so a slow URL
                        // response leaves imageUrl empty or holding the URL from an earlier pick.
                        getTemporaryUrl(fileName);
                        upload2Oss(filePath, fileName);
                    }

                    @Override
                    public void onCancel() {
                        Log.d("TAGG", "onCancel");
                    }
                });
    }

    /**
     * Temporary STS-style credentials filled by getOssToken and read by upload2Oss. They stay set
     * across picks until a new token response overwrites them.
     */
    private String accessKeySecret;
    private String accessKeyId;
    private String securityToken;

    /**
     * Stores the three credential parts only when the response carries data. A failure or empty
     * data leaves any earlier values in place, so a later upload may still use those.
     */
    public void getOssToken() {
        MKClient.getDownloadService().getOssToken(TAG).enqueue(new MKCallback<OssInfo>() {
            @Override
            public void onSuccess(OssInfo pojo) {
                if (pojo == null || pojo.getData() == null) {
                    Log.e("TAGG", "getOssToken onSuccess  pojo.getData() == null");
                    return;
                }
                Log.d("TAGG", "getOssToken onSuccess");
                OssData data = pojo.getData();
                accessKeySecret = data.getAccessKeySecret();
                accessKeyId = data.getAccessKeyId();
                securityToken = data.getSecurityToken();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                Log.e("TAGG", "getOssToken onFail: " + errorMsg + " code " + errorCode);
            }

            @Override
            public void onComplete() {
                Log.e("TAGG", "getOssToken  onComplete");
            }
        });
    }

    /**
     * Written by getTemporaryUrl's callback and read in the OSS success callback and in
     * uploadDriverHeaderPortrait's success path.
     */
    private String imageUrl;

    /**
     * Asks the server for the URL that corresponds to fileName. That URL is what
     * uploadDriverHeaderPortrait later reports and what the avatar is redrawn from.
     */
    private void getTemporaryUrl(String fileName) {
        MKClient.getDownloadService().getTemporaryUrl(TAG, fileName).enqueue(new MKCallback<ImageTemporaryUrl>() {
            @Override
            public void onSuccess(ImageTemporaryUrl pojo) {
                if (pojo == null || pojo.getData() == null) {
                    Log.e("TAGG", "getTemporaryUrl  onSuccess pojo.getData()==null");
                    return;
                }
                imageUrl = pojo.getData();
                Log.d("TAGG", "getTemporaryUrl  onSuccess imageUrl :" + imageUrl);
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                Log.e("TAGG", "getTemporaryUrl  onFail");
            }

            @Override
            public void onComplete() {
                Log.e("TAGG", "getTemporaryUrl  onComplete");
            }
        });
    }

    /**
     * Builds the object key, checks that credentials exist, then uploads asynchronously with a
     * client built from the current credentials. The file bytes go to OSS directly, and the server
     * is told about the image only after the OSS upload succeeds.
     */
    private void upload2Oss(String filePath, String fileName) {
        String currentTime = TimeUtils.formatTime_yyyyMMdd(System.currentTimeMillis());
        // The key is "product/", then the upload day formatted by TimeUtils.formatTime_yyyyMMdd,
        // then fileName, which already starts with "/", giving product/<day>/<uuid>.jpg.
        String objectKey = "product/" + currentTime + fileName;
        Log.d("TAGG", "oss objectKey " + objectKey);
        PutObjectRequest put = new PutObjectRequest("eh-sifang", objectKey, filePath);
        // With CRC64 enabled, the SDK compares a checksum of the uploaded data with the server's
        // value and reports a mismatch as a failure.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d(TAG, "setProgressCallback onProgress");
            }
        });

        // The request object above is built first, but nothing is sent unless all three credential
        // parts are non-empty.
        if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret) || TextUtils.isEmpty(securityToken)) {
            Log.e("TAGG", "accessKeyId 为空");
            return;
        }
        OssService.newInstance().getOSSClient(accessKeyId, accessKeySecret, securityToken)
                .asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("TAGG", "asyncPutObject onSuccess");
                // 请求成功
                if (TextUtils.isEmpty(imageUrl)) {
                    Log.d(TAG, "asyncPutObject onSuccess uploadDriverHeaderPortrait imageUrl 为空");
                    return;
                }
                // The OSS success callback is not assumed to run on the main thread. Posting to
                // the UI thread lets uploadDriverHeaderPortrait show its progress dialog and later
                // touch views.
                mActivity.runOnUiThread(() -> uploadDriverHeaderPortrait(imageUrl));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    Log.e(TAG, "clientExcepion uploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。 " +
                            "*例如，当网络不可用时，这个异常将被抛出");
                    Log.e(TAG, "ErrorCode ：" + clientException.getMessage());
                    Log.e(TAG, "==========================================");
                    clientException.printStackTrace();
                }

                if (serviceException != null) {
                    Log.e(TAG, "serviceException uploadFailure：表示在OSS服务端发生错误");
                    Log.e(TAG, "ErrorCode ：" + serviceException.getErrorCode());
                    Log.e(TAG, "RequestId ：" + serviceException.getRequestId());
                    Log.e(TAG, "HostId ：" + serviceException.getHostId());
                    Log.e(TAG, "RawMessage ：" + serviceException.getRawMessage());
                    Log.e(TAG, "==========================================");
                }
                Log.d("TAGG", "oss asyncPutObject onFailure ");
            }
        });
    }

    /**
     * Loads the truck driver's profile, draws the avatar, name and phone, saves driver_id, user_id
     * and driver_name to MMKV, and sets the verification icon from the returned status.
     */
    private void queryTruckDriverInfo() {
        MKClient.getDownloadService().queryDriverInfo(TAG).enqueue(new MKCallback<DriverInfoPOJO>() {
            @Override
            public void onSuccess(DriverInfoPOJO pojo) {
                if (pojo == null || pojo.getData() == null) {
                    return;
                }
                String headerPortraitUrl = pojo.getData().getHeaderPortrait();
                loadHeaderPortrait(headerPortraitUrl);
                // queryWalletInfo reads driver_id from MMKV. It is sent in the same refresh pass,
                // so it may use the id saved by an earlier response.
                MMKVManager.get()
                        .encode("driver_id", pojo.getData().getId())
                        .encode("user_id", pojo.getData().getUserId());
                mViewBinding.tvName.setText(pojo.getData().getName());
                MMKVManager.get().encode("driver_name", pojo.getData().getName());
                mViewBinding.tvPhoneno.setText(pojo.getData().getMobile());
                // Status 3 or 5 shows v_ok and a verified host icon. Status 1 shows v_ing. Status
                // 0 shows v_pre and any other value shows v_failed, and both of these also open
                // the verify prompt. For example, status 2 shows v_failed, opens the prompt and
                // clears the host's verified icon.
                mVerifyStatus = pojo.getData().getVerifyStatus();
                // 审核状态显示
                if (mVerifyStatus == 3 || mVerifyStatus == 5) {
                    mViewBinding.ivVerifystatus.setImageDrawable(
                            ContextCompat.getDrawable(mActivity, R.drawable.v_ok));
                    mActivity.updateVerifyIcon(true);
                } else {
                    if (mVerifyStatus == 1) {
                        mViewBinding.ivVerifystatus.setImageDrawable(
                                ContextCompat.getDrawable(mActivity, R.drawable.v_ing));
                    } else {
                        // Because refreshData runs on each resume, this prompt appears again every
                        // time the screen resumes while the status is outside 1, 3 and 5.
                        showVerifyDialog();
                        if (mVerifyStatus == 0) {
                            mViewBinding.ivVerifystatus.setImageDrawable(
                                    ContextCompat.getDrawable(mActivity, R.drawable.v_pre));
                        } else {
                            mViewBinding.ivVerifystatus.setImageDrawable(
                                    ContextCompat.getDrawable(mActivity, R.drawable.v_failed));
                        }
                    }
                    // Every status other than 3 or 5 reaches this line, so the host icon shows not
                    // verified for 0, 1 and failures alike.
                    mActivity.updateVerifyIcon(false);
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    // 个人认证状态
    private int personalVerifyStatus;

    /**
     * Same handling as queryTruckDriverInfo, using the ship-driver endpoint; both write the same
     * MMKV keys and the same fields.
     */
    private void queryShipDriverInfo() {
        MKClient.getDownloadService().queryShipDriverInfo(TAG).enqueue(new MKCallback<DriverInfoPOJO>() {
            @Override
            public void onSuccess(DriverInfoPOJO pojo) {
                if (pojo == null || pojo.getData() == null) {
                    return;
                }
                String headerPortraitUrl = pojo.getData().getHeaderPortrait();
                loadHeaderPortrait(headerPortraitUrl);
                MMKVManager.get()
                        .encode("driver_id", pojo.getData().getId())
                        .encode("user_id", pojo.getData().getUserId());
                mViewBinding.tvName.setText(pojo.getData().getName());
                MMKVManager.get().encode("driver_name", pojo.getData().getName());
                mViewBinding.tvPhoneno.setText(pojo.getData().getMobile());
                mVerifyStatus = pojo.getData().getVerifyStatus();
                // 审核状态显示
                if (mVerifyStatus == 3 || mVerifyStatus == 5) {
                    mViewBinding.ivVerifystatus.setImageDrawable(
                            ContextCompat.getDrawable(mActivity, R.drawable.v_ok));
                    mActivity.updateVerifyIcon(true);

                } else {
                    if (mVerifyStatus == 1) {
                        mViewBinding.ivVerifystatus.setImageDrawable(
                                ContextCompat.getDrawable(mActivity, R.drawable.v_ing));
                    } else {
                        showVerifyDialog();
                        if (mVerifyStatus == 0) {
                            mViewBinding.ivVerifystatus.setImageDrawable(
                                    ContextCompat.getDrawable(mActivity, R.drawable.v_pre));
                        } else {
                            mViewBinding.ivVerifystatus.setImageDrawable(
                                    ContextCompat.getDrawable(mActivity, R.drawable.v_failed));
                        }
                    }
                    mActivity.updateVerifyIcon(false);
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Glide draws the URL as a circle, with ic_avatar shown while it loads. A null or empty URL
     * leaves the placeholder handling to Glide.
     */
    private void loadHeaderPortrait(String headerPortraitUrl) {
        RequestOptions options = new RequestOptions();
        Glide.with(mActivity)
                .load(headerPortraitUrl)
                .placeholder(R.drawable.ic_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(mViewBinding.ivHeaderPortrait);
        // The URL is written to MMKV each time, whether it came from a driver-info response or
        // from a freshly uploaded avatar.
        MMKVManager.get().encode("header_portrait", headerPortraitUrl);
    }

    /**
     * Registers a single binder for MineItemBean and fills mItems in display order. The truck-only
     * rows are inserted between the contract row and the trailing rows, so row positions differ by
     * transport type.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(MineItemBean.class, new MineItemViewBinder(this));
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerview.setAdapter(mAdapter);
        // Replaces the list created in the field initializer, so onItemClick must always read the
        // list given to the adapter below.
        mItems = new ArrayList<>();
        mItems.add(serviceBean);
        mItems.add(infoFeeManageBean);
        mItems.add(contractBean);
        // transportType must already have been read from MMKV. With "1" the list has 12 rows; with
        // any other value the 6 truck-only rows are left out, leaving 6.
        if (transportType.equals("1")) {
            mItems.add(authContractBean);
            mItems.add(new MineItemBean(19));
            mItems.add(carCaptainBean);
            mItems.add(refuelRecordBean);
            mItems.add(new MineItemBean(8));
            mItems.add(new MineItemBean(9));
            mItems.add(documentUpdateBean);
        }
        mItems.add(new MineItemBean(14));
        mItems.add(new MineItemBean(15));
        mItems.add(new MineItemBean(17));

        // The adapter receives this same list instance, so a later notifyDataSetChanged shows
        // message changes made to the field beans.
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only clicks on the row view R.id.item_mine are handled. The row's type code, not its
     * position, picks the destination, and codes with no case are ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.item_mine) {
            switch (mItems.get(position).getType()) {
                case 1:
                    // The info detail screen opens only while driverStatusBean is still null,
                    // which means no verify-status response with data has been received.
                    if (driverStatusBean == null) {
                        ActivityUtils.startActivity(mActivity, MyInfoDetailActivity.class, false);
                    }
                    break;
                case 2:
                    // The wallet row is blocked with a toast unless the last driver-info status
                    // was 3 or 5. Type 12 below opens the same wallet screen without this check.
                    if (mVerifyStatus != 5 && mVerifyStatus != 3) {
                        ToastUtil.showShortToast(mActivity, "认证未通过，不能查看钱包");
                        return;
                    }
                    WalletActivity.runActivity(mActivity);
                    break;
                case 12:
                    WalletActivity.runActivity(mActivity);
                    break;
                case 4:
                    // Types 4 and 10 open the same contract screen and pass their own code, so the
                    // screen can tell which contract row started it.
                    SignContractActivity.runActivity(mActivity, 4);
                    break;
                case 6:
                    CostActivity.runActivity(mActivity);
                    break;
                case 8:
                    MyExceptionActivity.runActivity(mActivity);
                    break;
                case 9:
                    MyComplaintActivity.runActivity(mActivity);
                    break;
                case 10:
                    SignContractActivity.runActivity(mActivity, 10);
                    break;
                case 11:
                    MyCarCaptionActivity.Companion.runActivity(mActivity);
                    break;
                case 15:
                    EvaluateActivity.Companion.runActivity(mActivity);
                    break;
                case 14:
                    BadgeActivity.Companion.runActivity(mActivity);
                    break;
                case 13:
                    DocumentUpdateActivity.Companion.runActivity(mActivity);
                    break;
                case 18:
                    RefuelRecordActivity.Companion.runActivity(mActivity);
                    break;
                case 17:
                    AddWidgetActivity.runActivity(mActivity);
                    break;
                case 19:
                    AgreementSignActivity.Companion.runActivity(mActivity);
                    break;
                case 20:
                    InfoFeeManageActivity.runActivity(mActivity);
                    break;
            }
        }
    }

    /**
     * Set by queryVerifyStatus when the response has data, and read by onItemClick for type 1.
     */
    private DriverStatusBean driverStatusBean;

    /**
     * Fetches verification, vehicle, contract, license and medal state for the current transport
     * type. It fills the row messages, saves the contract and license flags to MMKV, and may
     * prompt for signing.
     */
    private void queryVerifyStatus() {
        MKClient.getDownloadService().getDriverStatus(TAG, transportType).enqueue(new MKCallback<DriverStatusPOJO>() {
            @Override
            public void onSuccess(DriverStatusPOJO pojo) {
                if (pojo == null || pojo.getData() == null) {
                    return;
                }

                // personalVerifyStatus is what the header verify button and the verify dialog use
                // to choose between certification and the data home for truck drivers.
                personalVerifyStatus = pojo.getData().getPersonalVerifyStatus();
                driverStatusBean = pojo.getData();
                myInfoBean.setMessage(ConfigUtil.getVerifyStatus(driverStatusBean.getVerifyStatus()));
                // The vehicle message depends on count and default plate: count 0 gives the
                // unbound text; count 2 with an empty plate gives the "2 vehicles, no default"
                // text; count 2 with a plate gives "2 vehicles, current" followed by that plate.
                if (driverStatusBean.getVehicleCount() != 0) {
                    if (Utils.isEmpty(driverStatusBean.getVehicleNo())) {
                        myCarBean.setMessage("共" + driverStatusBean.getVehicleCount() + "辆，无默认车辆");
                    } else {
                        myCarBean.setMessage("共" + driverStatusBean.getVehicleCount() + "辆，当前绑定" + driverStatusBean.getVehicleNo());
                    }
                } else {
                    myCarBean.setMessage("未绑定");
                }
                // The flag is stored before the branch, so MMKV holds the server's answer even
                // when the dialog is not shown.
                MMKVManager.get().encode("is_sign_contract", driverStatusBean.isSign());
                if (driverStatusBean.isSign()) {
                    contractBean.setMessage("已签订");
                } else {
                    // In the unsigned case the signing prompt appears only when the driver is
                    // already verified (3 or 5 in mVerifyStatus as last set by a driver-info
                    // response). It can reappear on every resume until the contract is signed.
                    contractBean.setMessage("未签订");
                    if (mVerifyStatus == 3 || mVerifyStatus == 5) {
                        showNoSignDialog();
                    }
                }
                MMKVManager.get().encode("is_license", driverStatusBean.isLicense());
                if (driverStatusBean.isLicense()) {
                    authContractBean.setMessage("已签订");
                } else {
                    authContractBean.setMessage("未签订");
                }
                // When there is no medal, loading an empty string replaces any earlier Glide
                // request on annualAccount, so an old icon does not stay after a refresh.
                if (pojo.getData().getMedalInfo() != null) {
                    Glide.with(mActivity)
                            .load(pojo.getData().getMedalInfo().getIconUrl())
                            .into(mViewBinding.annualAccount);
                } else {
                    Glide.with(mActivity)
                            .load("")
                            .into(mViewBinding.annualAccount);
                }
                // One refresh covers the message changes to myInfoBean, myCarBean, contractBean
                // and authContractBean made above.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Holds the last wallet data with content. Only its member number is read here, to feed
     * getBalance.
     */
    private WalletInfoBean mWalletInfoBean;

    /**
     * Requests wallet state for the stored driver_id with the fixed "T4" argument, maps the status
     * code to the wallet row text, and then fetches the balance for the returned member number.
     */
    private void queryWalletInfo() {
        MKClient.getDownloadService().getWalletInfo(TAG,
                MMKVManager.get().decodeInt("driver_id"),
                "T4").enqueue(new MKCallback<WalletInfoPOJO>() {
            @Override
            public void onSuccess(WalletInfoPOJO pojo) {
                // A missing response or missing data is shown as not opened. It returns before
                // mbrNo changes, so the number from an earlier response stays in use.
                if (pojo == null || pojo.getData() == null) {
                    walletBean.setMessage("未开通");
                    return;
                }
                if ("S".equals(pojo.getData().getStatus())) {
                    walletBean.setMessage("已开通");
                } else if ("N".equals(pojo.getData().getStatus())) {
                    walletBean.setMessage("未开通");
                } else if ("F".equals(pojo.getData().getStatus())) {
                    walletBean.setMessage("开通钱包失败");
                } else if ("I".equals(pojo.getData().getStatus())) {
                    walletBean.setMessage("提交银行审核中");
                }
                // mbrNo is stored so that the next refreshData can request the balance right away
                // without waiting for this response.
                mWalletInfoBean = pojo.getData();
                mbrNo = mWalletInfoBean.getMbrNo();
                getBalance(mbrNo);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Recursively inserts a space after every full group of four characters. "123456789" gives
     * "1234 " + "5678 " + "9" = "1234 5678 9". "12345678" ends with an empty call, giving "1234
     * 5678 " with a trailing space. Null or empty input returns "".
     */
    private String handleBankCard(String bankCard) {
        String result = "";
        if (!TextUtils.isEmpty(bankCard)) {
            if (bankCard.length() >= 4) {
                result += bankCard.substring(0, 4) + " " + handleBankCard(bankCard.substring(4));
            } else {
                result += bankCard;
            }
        }
        return result;
    }

    /**
     * Filled by getBalance from the balance response; a failure or empty data leaves the previous
     * value.
     */
    private double avaBal;
    // 会员编号
    private String mbrNo;

    /**
     * The member number is passed in rather than read from the field, so callers choose which
     * number is queried.
     */
    private void getBalance(String mbrNo) {
        MKClient.getDownloadService().getWalletBalance(TAG, mbrNo).enqueue(new MKCallback<BalancePOJO>() {
            @Override
            public void onSuccess(BalancePOJO pojo) {
                if (pojo == null || pojo.getData() == null) {
                    return;
                }
                avaBal = pojo.getData().getAvaBal();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Tells the server the new avatar URL while a progress dialog blocks the screen, then redraws
     * and caches the avatar once the server accepts it.
     */
    private void uploadDriverHeaderPortrait(String imageUrl) {
        Log.d("TAGG", "MineFragment uploadDriverHeaderPortrait fileName " + imageUrl);
        // mProgressDialogUtil is created in initData, so this requires initData to have run before
        // any upload.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().getDriverHeaderPortrait(TAG, imageUrl)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO pojo) {
                        Log.d("TAGG", "MineFragment uploadDriverHeaderPortrait onSuccess ");
                        // Reloads from the imageUrl field, not the parameter. If a newer
                        // getTemporaryUrl response has changed the field in the meantime, that
                        // newer URL is drawn.
                        loadHeaderPortrait(MineFragment.this.imageUrl);
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        Log.d("TAGG", "MineFragment uploadDriverHeaderPortrait onFail errorMsg :" + errorMsg + " code " + errorCode);
                        // The server's message is shown to the user as is; the avatar keeps its
                        // previous image.
                        ToastUtil.showShortToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "MineFragment uploadDriverHeaderPortrait onComplete");
                        // The dialog is closed in onComplete rather than in onSuccess and onFail,
                        // so a single place covers both outcomes.
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }
    /**
     * Asks the driver to sign the platform contract. Confirming opens SignContractActivity with
     * type 4, the same as the contract row, and declining only closes the dialog.
     */
    private void showNoSignDialog() {
        AlertContractDialog alertDialogUtil = AlertContractDialog.getInstance();
        alertDialogUtil.showConfirmDialog(mActivity, "",
                "为了保证您的权益和安全，在使用相关功能前，平台需要您签署相关合同，是否现在签署?");
        alertDialogUtil.setOnDialogButtonClickListener(new AlertContractDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                SignContractActivity.runActivity(mActivity, 4);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Offers to open verification. Driver type comes from ConfigUtil rather than transportType.
     * Type "1" with personalVerifyStatus 0 goes to certification, otherwise to the data home; type
     * "2" goes to the ship data home.
     */
    private void showVerifyDialog() {
        DialogUtil.showVerifyTipDialog(mActivity, new DialogUtil.DialogClickListener() {
            @Override
            public void okAction() {
                // personalVerifyStatus may still be the int default 0 if queryVerifyStatus has not
                // answered yet, and then this branch opens certification.
                if (ConfigUtil.getDriverType().equals("1")) {
                    if (personalVerifyStatus == 0) {
                        CertificationActivity.runActivity(mActivity);
                    } else {
                        ActivityUtils.startActivity(mActivity, DriverDataHomeActivity.class, false);
                    }
                } else if (ConfigUtil.getDriverType().equals("2")) {
                    ActivityUtils.startActivity(mActivity, DriverShipDataHomeActivity.class, false);
                }
            }

            @Override
            public void cancelAction() {

            }
        });
    }

    /**
     * Shows or clears the document-update badge. A response with data means at least one document
     * needs updating, and its warning level sets the badge color.
     */
    private void queryUpdateRecord() {
        MKClient.getDownloadService().queryUpdateRecord(TAG)
                .enqueue(new MKCallback<UpdateNotifyResponse>() {
                    @Override
                    public void onSuccess(UpdateNotifyResponse response) {
                        // No data clears both the text and the background, so a badge from an
                        // earlier refresh does not remain after documents are updated.
                        if (response == null || response.getData() == null) {
                            mViewBinding.documentUpdateStatus.setBackgroundColor(Color.TRANSPARENT);
                            mViewBinding.documentUpdateStatus.setText("");
                            return;
                        }
                        mViewBinding.documentUpdateStatus.setText("待更新");
                        // Level "1" and level "2" each get their own color. Any other value,
                        // including null, falls to the last color. The literal-first equals keeps
                        // a null level from throwing.
                        String warnLevel = response.getData().getWarnLevel();
                        if ("1".equals(warnLevel)) {
                            mViewBinding.documentUpdateStatus.setBackgroundColor(Color.parseColor("#FFFA64"));
                        } else if ("2".equals(warnLevel)) {
                            mViewBinding.documentUpdateStatus.setBackgroundColor(Color.parseColor("#FF9696"));
                        } else {
                            mViewBinding.documentUpdateStatus.setBackgroundColor(Color.parseColor("#FF6464"));
                        }
                        LogUtils.d("queryUpdateRecord", "onSuccess warnLevel " + warnLevel);
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        LogUtils.e("queryUpdateRecord", "onFail " + errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("queryUpdateRecord", "onComplete");
                    }
                });
    }

    /**
     * Requests one pending expiry notice, converts its document type code to a display name, and
     * opens the expiry dialog with the notice's ids and dates.
     */
    private void queryUpdateNotify() {
        MKClient.getDownloadService().queryUpdateNotify(TAG)
                .enqueue(new MKCallback<UpdateNotifyResponse>() {
                    @Override
                    public void onSuccess(UpdateNotifyResponse response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getData() != null) {
                            String modeType = response.getData().getModeType();
                            String expireDays = response.getData().getExpireDays();
                            long expireTime = response.getData().getExpireTime();
                            String documentName = "";
                            // Codes "1" to "5" name the document. An unlisted code leaves
                            // documentName empty, and the dialog still opens with an empty name.
                            switch (modeType) {
                                case "1":
                                    documentName = "身份证";
                                    break;
                                case "2":
                                    documentName = "驾驶证";
                                    break;
                                case "3":
                                    documentName = "从业资格证";
                                    break;
                                case "4":
                                    documentName = "行驶证";
                                    break;
                                case "5":
                                    documentName = "道路运输证";
                                    break;
                            }
                            // verificationId and modeType are passed on so that the dialog's
                            // checkbox can mark this exact notice through updateNotifyStatus.
                            showDocumentDialog(documentName, expireDays, response.getData().getVerificationId(), modeType, expireTime);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        LogUtils.e("queryUpdateList", "onFail " + errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("queryUpdateList", "onComplete");
                    }
                });
    }

    /**
     * Builds HTML-tagged text that highlights the document name and expiry date, then shows it in
     * the document dialog. The wording depends on whether the expiry date has passed.
     */
    private void showDocumentDialog(String documentTitle, String expireDays, String verificationId,
                                    String modeType, long expireTime) {
        AlertDocumentDialog alertDialogUtil = AlertDocumentDialog.getInstance();
        String spannedText;
        // The day count comes from the server as text; the sign of the parsed value selects the
        // wording, while the date shown always comes from expireTime.
        int expireDayInt = Utils.parseStringToInt(expireDays);
        String time = TimeUtils.formatTimeTo_yyyy年MM月dd日(expireTime);
        // Zero or more days gives the "will expire on" text, and a negative count gives the "has
        // expired on" text. For example, "3" gives the future wording and "-2" the past wording,
        // both with the formatted expireTime date.
        if (expireDayInt >= 0) {
            spannedText =
                    "您的<font color=\"#9A1F2B\">" + documentTitle + "</font>将于" +
                            "<font color=\"#9A1F2B\">" + time + "</font>" +
                            "过期，需要尽快更新，以免影响您正常提现，谢谢！";
        } else {
            spannedText = "您的<font color=\"#9A1F2B\">" + documentTitle + "</font>于" +
                                    "<font color=\"#9A1F2B\">" + time + "</font>" +
                                    "已过期，需要尽快更新，以免影响您正常提现，谢谢！";
        }
        alertDialogUtil.showConfirmDialog(mActivity, "", spannedText);
        // Both buttons close the dialog and read the same checkbox state. Only the positive button
        // also opens the document update screen.
        alertDialogUtil.setOnDialogButtonClickListener(new AlertDocumentDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog, boolean isCheck) {
                alertDialog.dismiss();
                DocumentUpdateActivity.Companion.runActivity(mActivity);
                // The screen is started before the status call, and the notice is marked only when
                // the checkbox was ticked; leaving it unticked lets the notice come back on the
                // next initData.
                if (isCheck) {
                    updateNotifyStatus(verificationId, modeType);
                }
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog, boolean isCheck) {
                alertDialog.dismiss();
                if (isCheck) {
                    updateNotifyStatus(verificationId, modeType);
                }
            }
        });
    }

    /**
     * Sends the notice id and document type to the server and only logs the outcome; nothing on
     * screen changes either way.
     */
    private void updateNotifyStatus(String verificationId, String modeType) {
        MKClient.getDownloadService().updateNotifyStatus(TAG, verificationId, modeType)
                .enqueue(new MKCallback<UpdateNotifyResponse>() {
                    @Override
                    public void onSuccess(UpdateNotifyResponse response) {
                        LogUtils.d("updateNotifyStatus", "onSuccess");
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        LogUtils.e("updateNotifyStatus", "onFail " + errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("updateNotifyStatus", "onComplete");
                    }
                });
    }

    /**
     * Checks for operator-partner agreements waiting to be signed and marks the captain row. This
     * is called from onResume alongside refreshData.
     */
    private void getOperatorPartner() {
        MKClient.getDownloadService().getOperatorAgreementSigning("TAG")
                .enqueue(new MKCallback<OperatorPartnerResponse>() {
                    @Override
                    public void onSuccess(OperatorPartnerResponse pojo) {
                        LogUtils.d(TAG, "getOperatorAgreementSigning: " + (pojo));
                        // A missing response, data or list returns early and leaves the captain
                        // row's message and icon as they were.
                        if (pojo == null || pojo.getData() == null || pojo.getData().getList() == null) {
                            return;
                        }
                        // A list with one or more entries sets the pending text and the agreement
                        // icon, and an empty list clears both. The change is made on the shared
                        // carCaptainBean field, which only the truck list contains.
                        if (pojo.getData().getList().size() >= 1) {
                            carCaptainBean.setMessage("有待签署");
                            carCaptainBean.setIcon(ContextCompat.getDrawable(mActivity, R.mipmap.agreement_icon));
                        } else {
                            carCaptainBean.setMessage("");
                            carCaptainBean.setIcon(null);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        LogUtils.e(TAG, "getOperatorAgreementSigning " + errorMsg + " code " + errorCode);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d(TAG, "getOperatorAgreementSigning onComplete");
                    }
                });
    }
}
