/*
 * Lets a driver attach photos of a vehicle protocol in one of two modes and hands the result back
 * to the screen that opened it. A caller starts it through runActivity with a VehicleProtocolData
 * extra, initData restores that data, and the standard checkbox switches between a front and back
 * pair and a grid of any number of photos. Album picks, camera shots and grid uploads each end in
 * an image URL that becomes an Attachment in attachmentList, which is also set on
 * driverProtocolParams. Submitting returns driverProtocolParams under REQUEST_PROTOCOL_BODY with
 * RESULT_CODE, and only when the list has at least one entry.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.guoqi.actionsheet.ActionSheet;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.cstmcamera.camera.CameraActivity;
import com.galdelin.hzb.driver.module.mine.adapter.AlbumProtocolAdapter;
import com.galdelin.hzb.driver.module.mine.bean.Attachment;
import com.galdelin.hzb.driver.module.mine.bean.DriverProtocolParams;
import com.galdelin.hzb.driver.module.mine.bean.VehicleProtocolData;
import com.galdelin.hzb.driver.module.oss.OssService;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class UploadProtocolActivity extends BaseActivity implements UploadImageListener, AlbumProtocolAdapter.OnProtocolItemClickListener {
    /**
     * Which side the next camera upload belongs to. The front and back taps set it to 1 or 2
     * before the sheet opens, and onUploadSuccess compares it with ID_PROTOCOL_FRONT and
     * ID_PROTOCOL_BACK. Album picks do not read it, because their own listeners write the side
     * directly.
     */
    private int photoType = 0;
    private final int ID_PROTOCOL_FRONT = 1;
    private final int ID_PROTOCOL_BACK = 2;
    @BindView(R.id.protocol_front_img)
    ImageView protocol_front_img;
    @BindView(R.id.protocol_back_img)
    ImageView protocol_back_img;
    @BindView(R.id.protocol_back_delete)
    ImageView protocol_back_delete;
    @BindView(R.id.protocol_front_delete)
    ImageView protocol_front_delete;
    @BindView(R.id.protocol_photo_rv)
    RecyclerView mRecyclerViewProtocol;
    private AlbumProtocolAdapter mAlbumProtocolAdapter;
    /**
     * Result handed back by btnSubmit. Its standard flag follows the checkbox, and its attachment
     * list is set to attachmentList after every add.
     */
    private DriverProtocolParams driverProtocolParams = new DriverProtocolParams();
    private VehicleProtocolData mVehicleProtocolData;
    /**
     * One list serves both modes: in standard mode it holds the front and back entries, in
     * non-standard mode the grid photos. It is the object passed to AlbumProtocolAdapter and is
     * never reassigned, so it is changed in place and followed by notifyDataSetChanged where the
     * grid must refresh.
     */
    private ArrayList<Attachment> attachmentList = new ArrayList<>();
    private CheckBox standardCb;
    @BindView(R.id.standard_ll)
    LinearLayout standard_ll;
    @BindView(R.id.non_standard_ll)
    LinearLayout non_standard_ll;
    /**
     * When Utils.isEmpty reports a side's URL empty, a tap on that side opens the picker;
     * otherwise the tap opens the full-screen preview.
     */
    private String imageUrlFront;
    private String imageUrlBack;
    /**
     * Callers of runActivity get REQUEST_CODE back in their onActivityResult, and RESULT_CODE
     * marks a submitted result that carries REQUEST_PROTOCOL_BODY.
     */
    public static final int REQUEST_CODE = 24;

    public static final int RESULT_CODE = 25;

    public static final String DISPLAY_DATA_BODY = "display_data_body";

    public static final String REQUEST_PROTOCOL_BODY = "request_protocol_body";

    /**
     * Opens this screen for a result with REQUEST_CODE. The bean is read back with
     * getSerializableExtra under DISPLAY_DATA_BODY; if it is null, initData restores nothing.
     */
    public static void runActivity(Activity activity, VehicleProtocolData bean) {

        Intent destIntent = new Intent(activity, UploadProtocolActivity.class);
        destIntent.putExtra(DISPLAY_DATA_BODY, bean);
        activity.startActivityForResult(destIntent, REQUEST_CODE);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.left_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_protocol;
    }

    @Override
    protected void initView() {
        // The adapter has to exist before the checkbox listener or initData calls
        // notifyDataSetChanged on it.
        initNonStandardRV();
        standardCb = findViewById(R.id.standard_cb);
        // This fires on every real change of the checked state, including the setChecked calls in
        // initData. Each switch between standard and non-standard empties attachmentList and puts
        // the front and back back to their placeholders, so photos from the other mode are neither
        // shown nor submitted.
        standardCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.d(TAG, "standard_cb onCheckedChanged " + b);
                driverProtocolParams.setStandard(b);
                attachmentList.clear();
                mAlbumProtocolAdapter.notifyDataSetChanged();
                imageUrlFront = "";
                imageUrlBack = "";
                protocol_front_delete.setVisibility(View.GONE);
                protocol_back_delete.setVisibility(View.GONE);
                Glide.with(UploadProtocolActivity.this).load(R.mipmap.agreement_front).override(150).into(protocol_front_img);
                Glide.with(UploadProtocolActivity.this).load(R.mipmap.agreement_back).override(150).into(protocol_back_img);
                if (b) {
                    standard_ll.setVisibility(View.VISIBLE);
                    non_standard_ll.setVisibility(View.GONE);
                } else {
                    standard_ll.setVisibility(View.GONE);
                    non_standard_ll.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    @Override
    public void initData() {
        // Relies on initView having already set standardCb and mAlbumProtocolAdapter.
        mVehicleProtocolData = (VehicleProtocolData) getIntent().getSerializableExtra(DISPLAY_DATA_BODY);
        // In standard mode the front and back URLs, their previews and their attachments are
        // restored after setChecked has emptied attachmentList. An attachment with num 1 is the
        // front, and any other num is taken as the back.
        if (mVehicleProtocolData != null && mVehicleProtocolData.getIsStandard()) {
            standardCb.setChecked(true);
            Log.d(TAG, "数据 " +  mVehicleProtocolData.toString());
            for (Attachment attachment : mVehicleProtocolData.getAttachmentList()) {
                if (attachment.getNum() == 1) {
                    imageUrlFront = attachment.getAttachmentUrl();
                    setIdProtocolFront(attachment.getAttachmentUrl());
                } else {
                    imageUrlBack = attachment.getAttachmentUrl();
                    setIdProtocolBack(attachment.getAttachmentUrl());
                }
            }
        }
        // attachmentList is filled only after setChecked(false), so the listener's clear cannot
        // wipe the restored grid photos; swapping these steps would lose them.
        if (mVehicleProtocolData != null && !mVehicleProtocolData.getIsStandard()) {
            standardCb.setChecked(false);
            attachmentList.addAll(mVehicleProtocolData.getAttachmentList());
            driverProtocolParams.setAttachmentList(attachmentList);
            mAlbumProtocolAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 协议正面选择拍照或相册
     */
    @OnClick(R.id.protocol_front_ll)
    void protocolFrontLl() {
        // With no front yet, an action sheet offers the album (action id 100) or the camera
        // (action id 200). photoType is set first so that a camera result lands on the front. With
        // a front already present, it is previewed instead.
        if (Utils.isEmpty(imageUrlFront)) {
            photoType = 1;
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int actionId) {
                    switch (actionId) {
                        case 100:
                            //从相册选择
                            PhotoUtil.get().uploadPicBySelector(UploadProtocolActivity.this, new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String s) {
                                    Log.d("TAGG", "ivIdCardFront onUploadSuccess " + s);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Skips the update once the screen is finishing, since
                                            // the upload can complete after the user has left.
                                            if (isFinishing()) return;
                                            imageUrlFront = s;
                                            setIdProtocolFront(s);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(UploadProtocolActivity.this, errMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:
                            //拍照
                            takePhoto(8);
                            break;
                    }
                }
            }, null);
        } else {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageUrlFront, false));
        }
    }

    /**
     * 协议反面选择拍照或相册
     */
    @OnClick(R.id.protocol_back_ll)
    void protocolBackLl() {
        // Same flow as the front, with photoType 2, imageUrlBack and the back slot.
        if (Utils.isEmpty(imageUrlBack)) {
            photoType = 2;
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int actionId) {
                    switch (actionId) {
                        case 100:
                            //从相册选择
                            PhotoUtil.get().uploadPicBySelector(UploadProtocolActivity.this, new UploadImageListener() {
                                @Override
                                public void onUploadSuccess(String s) {
                                    Log.d("TAGG", "ivIdCardFront onUploadSuccess " + s);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isFinishing()) return;
                                            imageUrlBack = s;
                                            setIdProtocolBack(s);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFailed(String errMsg) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(UploadProtocolActivity.this, errMsg);
                                        }
                                    });
                                }
                            });
                            break;
                        case 200:
                            //拍照
                            takePhoto(8);
                            break;
                    }
                }
            }, null);
        } else {
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageUrlBack, false));
        }
    }

    /**
     * 拍照
     */
    private void takePhoto(int takeType) {
        // Without camera permission it only requests it with code 18, and this call ends without
        // opening the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            // Request code 19 is what onActivityResult matches to recognise a photo.
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("take_type", takeType);
            startActivityForResult(intent, 19);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 19 with result code 20 counts as a photo. The path from
        // CameraActivity.getImagePath is uploaded to OSS with this activity as the listener, and
        // an empty path is ignored.
        if (requestCode == 19 && resultCode == 20) {
            //拍照回调
            String fileUrl = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(fileUrl)) {
                Log.d("TAGG", "onActivityResult " + fileUrl);
                OssService.newInstance().asyncUploadImage(fileUrl, this);
            }
        }
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        Log.d("TAGG", "onUploadSuccess imageUrl " + imageUrl);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                switch (photoType) {
                    case ID_PROTOCOL_FRONT://协议正面
                        imageUrlFront = imageUrl;
                        setIdProtocolFront(imageUrl);
                        break;
                    case ID_PROTOCOL_BACK://协议反面
                        imageUrlBack = imageUrl;
                        setIdProtocolBack(imageUrl);
                        break;
                }
            }
        });
    }

    @Override
    public void onUploadFailed(String errMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast(UploadProtocolActivity.this, errMsg);
            }
        });
    }

    private void setIdProtocolFront(String url) {
        // Each call adds a new entry. A new front can only be picked once the delete icon or a
        // switch of mode has taken the earlier front entry out of attachmentList.
        Attachment ad1 = new Attachment(1, 1, url);

        attachmentList.add(ad1);
        driverProtocolParams.setAttachmentList(attachmentList);
        displayPic(url, protocol_front_img);
    }

    /**
     * Mirrors setIdProtocolFront with arguments (2, 2). The back delete icon later removes every
     * entry whose num is not 1.
     */
    private void setIdProtocolBack(String url) {
        Attachment ad2 = new Attachment(2, 2, url);
        attachmentList.add(ad2);
        driverProtocolParams.setAttachmentList(attachmentList);
        displayPic(url, protocol_back_img);
    }

    /**
     * Loads the URL with 10-pixel rounded corners. The listener returns false in both cases, so
     * Glide still sets the image or its failure handling as usual. Only a successful load calls
     * reLoadPic, so the delete icons appear once an image is actually shown.
     */
    private void displayPic(String url, ImageView image) {
        Glide
                .with(this)
                .load(url)
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(10)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        reLoadPic();
                        return false;
                    }
                }).into(image);
    }

    /**
     * Shows each delete icon only when its side has a URL. It installs fresh click listeners on
     * every call, and these replace the earlier ones because a view keeps a single
     * OnClickListener.
     */
    private void reLoadPic() {
        if (!Utils.isEmpty(imageUrlFront)) {
            protocol_front_delete.setVisibility(View.VISIBLE);
        } else {
            protocol_front_delete.setVisibility(View.GONE);
        }
        if (!Utils.isEmpty(imageUrlBack)) {
            protocol_back_delete.setVisibility(View.VISIBLE);
        } else {
            protocol_back_delete.setVisibility(View.GONE);
        }

        protocol_front_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the URL lets the next tap open the picker again. The front entry leaves
                // attachmentList.
                imageUrlFront = "";
                // Walking from the end keeps the remaining indexes valid while removing. Every
                // entry with num 1 goes, so [front(1), back(2)] leaves [back(2)].
                for (int i = attachmentList.size() - 1; i >= 0; i--) {
                    if (attachmentList.get(i).getNum() == 1) {
                        attachmentList.remove(i);
                    }
                }
                protocol_front_delete.setVisibility(View.GONE);
                Glide.with(UploadProtocolActivity.this).load(R.mipmap.agreement_front).override(150).into(protocol_front_img);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        protocol_back_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageUrlBack = "";
                // Removes every entry whose num is not 1, so only front entries survive.
                for (int i = attachmentList.size() - 1; i >= 0; i--) {
                    if (attachmentList.get(i).getNum() != 1) {
                        attachmentList.remove(i);
                    }
                }
                protocol_back_delete.setVisibility(View.GONE);
                Glide.with(UploadProtocolActivity.this).load(R.mipmap.agreement_back).override(150).into(protocol_back_img);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void initNonStandardRV() {
        // A three-column grid over attachmentList, with this activity receiving both item clicks
        // and remove clicks.
        mAlbumProtocolAdapter = new AlbumProtocolAdapter(this, attachmentList, 4, this);
        mRecyclerViewProtocol.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerViewProtocol.setHasFixedSize(true);
        mRecyclerViewProtocol.setAdapter(mAlbumProtocolAdapter);
    }

    @Override
    public void onItemProtocolClick(View v, int pos) {
        // A position equal to the list size is the slot after the last photo and starts a new
        // upload. With 2 photos, pos 2 uploads while pos 0 or 1 opens a preview.
        if (attachmentList.size() == pos) {
            //上传协议照片
            uploadProtocolPhoto();
        } else {
            //大图预览
            Attachment attachment = attachmentList.get(pos);
            PhotoPreviewActivity.runActivity(this, new PhotoItemBean(attachment.getAttachmentUrl(), false));
        }
    }


    @Override
    public void onItemProtocolRemoveClick(int pos) {
        //删除非标协议照片
        attachmentList.remove(pos);
        mAlbumProtocolAdapter.notifyDataSetChanged();
    }

    /**
     * 协议照片上传功能
     */
    private void uploadProtocolPhoto() {
        // Both location permissions and the camera permission are requested. Only when every one
        // is granted does the loading dialog open and the camera upload start; otherwise the
        // denied names are shown in a toast.
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList,
                                "即将申请的权限是程序必须依赖的权限",
                                "去设置")
                )
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList,
                                "您需要去应用程序设置当中手动开启权限",
                                "去设置")
                )
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        CustomProgressDialog.showLoading(this, "正在上传...");
                        PhotoUtil.get().uploadByCamera(UploadProtocolActivity.this, new UploadImageListener() {
                            @Override
                            public void onUploadSuccess(String imageUrl) {
                                runOnUiThread(() -> {
                                    // Numbers come from the list size at the moment of success:
                                    // with 2 photos, the new attachment is built as (2, 3, url).
                                    // After a removal from the middle, a new entry can carry the
                                    // same numbers as one still in the list.
                                    Attachment attachment = new Attachment(attachmentList.size(), attachmentList.size() + 1, imageUrl);
                                    attachmentList.add(attachment);

                                    mAlbumProtocolAdapter.notifyDataSetChanged();
                                    driverProtocolParams.setAttachmentList(attachmentList);
                                    CustomProgressDialog.stopLoading();
                                });

                            }

                            @Override
                            public void onUploadFailed(String errMsg) {
                                // On failure the dialog closes and no message is shown.
                                runOnUiThread(CustomProgressDialog::stopLoading);

                            }
                        });
                    } else {
                        ToastUtil.showShortToast(this, "您拒绝了如下权限：" + deniedList);
                    }
                });
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_submit)
    void btnSubmit() {
        // An empty list blocks submit in either mode. In standard mode, a back photo alone is
        // enough to pass.
        if (attachmentList.size() == 0) {
            ToastUtil.showShortToast(this, "请上传协议");
        } else {
            Log.e(TAG, "onActivityResult to " + driverProtocolParams.toString());
            Intent intent = new Intent();
            intent.putExtra(REQUEST_PROTOCOL_BODY, driverProtocolParams);
            // The result is set before exit, so it reaches the caller when finish runs.
            setResult(RESULT_CODE, intent);

            ToastUtil.showShortToast(this, "请继续上传协议");
            exit();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the same animation as the close button and consumes the key. No result
        // is set here, so unless submit set one, the caller gets Android's default canceled
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    /**
     * 退出页面
     */
    private void exit() {
        finish();
        // Plays the exit animation that pairs with the one runActivity uses on entry.
        overridePendingTransition(R.anim.left_in, R.anim.bottom_out);
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog left open by an upload still in progress, then empties the
        // list.
        super.onDestroy();
        CustomProgressDialog.stopLoading();
        attachmentList.clear();
        mVehicleProtocolData = null;
    }
}
